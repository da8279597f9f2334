// Stand-in for the Douyin open SDK's profile model com.bytedance.sdk.open.aweme.openprofile.openmodel.OpenProfileModel (missing
// from the tree's openprofile): a profile card with its videos.
package com.bytedance.sdk.open.aweme.openprofile.openmodel;

import java.util.List;

public class OpenProfileModel {
    public int errCode;
    public String errMsg;
    public int subErrCode;
    public String subErrMsg;
    public OpenBaseInfo baseInfo;
    public List<OpenVideoInfo> openVideoInfos;
}
