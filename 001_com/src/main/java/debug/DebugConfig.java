/*
 * Both switches are plain mutable static fields, so a change applies to any read made after it,
 * and nothing here resets them.
 */
package debug;

/**
 * Switches for a debug build. The shipped app is a release build, so both are off.
 */
public final class DebugConfig {

    /**
     * Debug build: WelteTorSdkHelper toasts each play-time report, the WelteTor SDK runs in its
     * debug mode (App sets XJSDK.isDebug from this) and Logger2 keeps its debug lines.
     */
    public static boolean isDebug = false;

    /**
     * Sends the XJ_SDK_HEADER and XJ_SDK_URL string resources, where res/ defines them, as extra
     * request headers (App.onAgreementAgree).
     */
    public static boolean useSdkHeader = false;

    private DebugConfig() {
    }
}
