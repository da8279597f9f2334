// Stand-in for the Nov story SDK's widget factory (what NovSdk.factory() returns).
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.nov.api.iface.INovWidget;
import com.bytedance.sdk.nov.api.params.NovWidgetHomeParams;
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;

public interface INovWidgetFactory {
    /** A fragment listing the stories; a tap opens the reader. */
    INovWidget createStoryHome(NovWidgetHomeParams params);

    /** Opens the reader over the activity in front. */
    void openReader(NovWidgetReaderParams params);
}
