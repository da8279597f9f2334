// Stand-in for the Douyin open SDK's profile module piece com.bytedance.sdk.open.aweme.openprofile.ProfileVideoItem (missing
// from the tree's openprofile): one video of a profile card as the server describes it.
package com.bytedance.sdk.open.aweme.openprofile;

import java.util.List;

public class ProfileVideoItem {
    public String videoId;
    public String title;
    public long diggCount;
    public int videoHeight;
    public int videoWidth;
    public List<String> coverUrlList;
    public List<String> videoUrlList;
    public boolean isClientTop;
}
