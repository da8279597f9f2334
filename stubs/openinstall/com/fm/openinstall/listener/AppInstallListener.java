// Stand-in for OpenInstall's com.fm.openinstall.listener.AppInstallListener (the
// install-attribution SDK is not served here): the answer to getInstall.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public interface AppInstallListener {
    void onInstallFinish(AppData appData, Error error);
}
