// Stand-in for the Nov story SDK's reader parameters (com.bytedance.sdk.nov.api.params.NovWidgetReaderParams).
package com.bytedance.sdk.nov.api.params;

import com.bytedance.sdk.nov.api.model.NovStory;

public class NovWidgetReaderParams {
    public final NovStory story;
    public final NovReaderConfig readerConfig;

    public NovWidgetReaderParams(NovStory story, NovReaderConfig readerConfig) {
        this.story = story;
        this.readerConfig = readerConfig;
    }
}
