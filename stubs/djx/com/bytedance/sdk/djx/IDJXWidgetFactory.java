// Stand-in for the DJX short-drama SDK's widget factory (what DJXSdk.factory() returns).
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

public interface IDJXWidgetFactory {
    /** A detail page for one drama; null when the SDK has not started or no params are given. */
    IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params);

    /** A feed of dramas; null when the SDK has not started or no params are given. */
    IDJXWidget createDraw(DJXWidgetDrawParams params);
}
