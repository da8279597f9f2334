// Stand-in for the Douyin open SDK's profile module piece com.bytedance.sdk.open.aweme.openprofile.ProfileResponse (missing
// from the tree's openprofile): a profile card as the server answers it.
package com.bytedance.sdk.open.aweme.openprofile;

import java.util.List;

public class ProfileResponse {
    public int errCode;
    public String errMsg;
    public int subErrCode;
    public String subErrMsg;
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
    public int numericUniqueId;
    public List<ProfileVideoItem> videoList;
}
