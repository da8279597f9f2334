// Stand-in for the Douyin open SDK's ticket guard com.bytedance.android.sdk.bdticketguard.ILogger (not served here): where the guard logs.
package com.bytedance.android.sdk.bdticketguard;

public interface ILogger {
    void log(String tag, String msg);
}
