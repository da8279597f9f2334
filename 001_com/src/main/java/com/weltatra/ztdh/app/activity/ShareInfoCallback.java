/*
 * Answers the invite page jump. It receives platform data and opens the share screen from
 * HomeActivity with the share link and image from that data and a fixed title and description. A
 * failed request only shows a toast.
 */
package com.weltatra.ztdh.app.activity;

import com.weltatra.ztdh.app.base.AppRepository;
import com.weltatra.ztdh.app.util.DialogManager;
import com.weltatra.ztdh.app.util.WxShare;
import com.weltetor.app.common.net.bean.PlatFormBack;

import app.util.ToastUtil2;

//请求分享通知管理
public class ShareInfoCallback implements AppRepository.ResultCallback {
    public final TabJumpCallback tabJumpCallback;

    public ShareInfoCallback(TabJumpCallback tabJumpCallback) {
        this.tabJumpCallback = tabJumpCallback;
    }

    @Override
    public void onError2(Exception e) {
        //分享信息获取不到,只需要toast提示一下就好
        ToastUtil2.showShortToast(tabJumpCallback.fragmentInitCallback.activity, "信息获取失败！");
    }

    @Override
    public void onResult(boolean isSuccess, Object obj) {
        // The result object is cast to PlatFormBack and passed on together with isSuccess, which
        // showShareDialog does not read.
        showShareDialog(isSuccess, (PlatFormBack) obj);
    }

    public void showShareDialog(boolean isSuccess, PlatFormBack data) {
        WxShare.ShareInfo info = new WxShare.ShareInfo();
        info.url = data.shareUrl;
        info.title = "全网热门短剧免费看！重点是还能赚钱！";
        info.des = "每天观看就看赚钱，提现立刻到账，赶紧下载吧！";
        info.imgUrl = data.shareImg;
        DialogManager.getInstance().openShareActivity(tabJumpCallback.fragmentInitCallback.activity, info);

    }
}
