// Stand-in for the Nov story SDK's story-home parameters (com.bytedance.sdk.nov.api.params.NovWidgetHomeParams).
package com.bytedance.sdk.nov.api.params;

public class NovWidgetHomeParams {
    /** Used for every story opened from the home list. */
    public final NovReaderConfig readerConfig;

    public NovWidgetHomeParams(NovReaderConfig readerConfig) {
        this.readerConfig = readerConfig;
    }
}
