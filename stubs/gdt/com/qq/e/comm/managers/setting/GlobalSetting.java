// Stand-in for GlobalSetting of the GDT ad SDK (com.qq.e): process-wide settings of the SDK.
// The conversion optimisation switches are kept (a copy, replacing earlier ones); nothing reads
// them, as the stand-in collects and sends nothing.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public final class GlobalSetting {
    private static final Map<String, Boolean> CONV_OPTIMIZE_INFO = new HashMap<>();

    private GlobalSetting() {
    }

    public static synchronized void setConvOptimizeInfo(Map<String, Boolean> info) {
        CONV_OPTIMIZE_INFO.clear();
        if (info != null) {
            CONV_OPTIMIZE_INFO.putAll(info);
        }
    }
}
