// Stand-in for the Douyin open SDK's profile model com.bytedance.sdk.open.aweme.openprofile.openmodel.OpenVideoInfo (missing
// from the tree's openprofile): one playable video of a profile card.
package com.bytedance.sdk.open.aweme.openprofile.openmodel;

import java.util.List;

public class OpenVideoInfo {
    public String videoId;
    public String title;
    public long diggCount;
    public int videoHeight;
    public int videoWidth;
    public List<String> coverUrlList;
    public List<String> videoUrlList;
    public boolean isClientTop;
}
