// Stand-in for UMeng push's answer to switching push on or off.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String msg);
}
