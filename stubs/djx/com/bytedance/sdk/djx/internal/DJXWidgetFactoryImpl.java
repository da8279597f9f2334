// Part of the stand-in for the DJX short-drama SDK: makes the detail and draw widgets.
package com.bytedance.sdk.djx.internal;

import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.IDJXWidgetFactory;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

public final class DJXWidgetFactoryImpl implements IDJXWidgetFactory {
    @Override
    public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
        if (params == null || !DJXRuntime.isStarted()) {
            return null;
        }
        return DramaWidget.detail(params);
    }

    @Override
    public IDJXWidget createDraw(DJXWidgetDrawParams params) {
        if (params == null || !DJXRuntime.isStarted()) {
            return null;
        }
        return DramaWidget.draw(params);
    }
}
