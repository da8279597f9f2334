// Stand-in for the Douyin open SDK's profile model com.bytedance.sdk.open.aweme.openprofile.openmodel.OpenBaseInfo (missing
// from the tree's openprofile): a profile card's user part.
package com.bytedance.sdk.open.aweme.openprofile.openmodel;

public class OpenBaseInfo {
    public String nickName;
    public String avatar;
    public long fanCount;
    public long videoDiggCount;
    public boolean isSecret;
    public boolean hasSetCustomVideo;
    public String showType;
    public int customVideoCount;
    public boolean authCardVideo;
    public boolean isViewMore;
    public String signature;
    public String uniqueId;
}
