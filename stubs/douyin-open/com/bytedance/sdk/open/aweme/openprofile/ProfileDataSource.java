// Stand-in for the Douyin open SDK's profile module piece com.bytedance.sdk.open.aweme.openprofile.ProfileDataSource (missing
// from the tree's openprofile): where profile cards and their videos come from. They come from
// Douyin's servers for a signed-in Douyin user; this app never signs in to Douyin (it registers
// no OpenHostTicketService), so every request answers "not signed in" without a network call.
package com.bytedance.sdk.open.aweme.openprofile;

import android.content.Context;

import com.bytedance.sdk.open.aweme.openprofile.openmodel.RequestModel;

import org.json.JSONObject;

import java.util.List;

public class ProfileDataSource {
    /** The answer code of every request here: no Douyin user is signed in. */
    public static final int ERR_NOT_SIGNED_IN = 40003;
    public static final String MSG_NOT_SIGNED_IN = "not signed in to Douyin";

    public interface VideoListCallback {
        void onVideoListLoaded(List<ProfileVideoItem> videoInfos, JSONObject filterReason);

        void onFail(int code, String msg);
    }

    public void fetchProfile(Context context, RequestModel model, boolean useTicket,
                             DataCallback<ProfileResponse> callback) {
        callback.onFail(ERR_NOT_SIGNED_IN, MSG_NOT_SIGNED_IN);
    }

    public void fetchVideoList(Context context, RequestModel model, List<String> videoIds,
                               boolean useTicket, VideoListCallback callback) {
        callback.onFail(ERR_NOT_SIGNED_IN, MSG_NOT_SIGNED_IN);
    }

    public void switchShowMode(Context context, RequestModel model, String mode, boolean useTicket,
                               DataCallback<Boolean> callback) {
        callback.onFail(ERR_NOT_SIGNED_IN, MSG_NOT_SIGNED_IN);
    }

    public void updateCoverVideo(Context context, RequestModel model, String videoId,
                                 DataCallback<Boolean> callback) {
        callback.onFail(ERR_NOT_SIGNED_IN, MSG_NOT_SIGNED_IN);
    }
}
