// Part of the stand-in for the Nov story SDK: the story home widget and the reader.
package com.bytedance.sdk.nov.api.internal;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.nov.api.INovWidgetFactory;
import com.bytedance.sdk.nov.api.iface.INovWidget;
import com.bytedance.sdk.nov.api.params.NovWidgetHomeParams;
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;

public final class NovWidgetFactoryImpl implements INovWidgetFactory {
    @Override
    public INovWidget createStoryHome(NovWidgetHomeParams params) {
        final StoryHomeFragment fragment = StoryHomeFragment.create(params);
        return new INovWidget() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }
        };
    }

    @Override
    public void openReader(NovWidgetReaderParams params) {
        Activity activity = NovRuntime.frontActivity();
        if (params == null || params.story == null || activity == null) {
            Log.w("NovStandIn", "openReader: no story or no activity in front");
            return;
        }
        new ReaderDialog(activity, params.story, params.readerConfig).show();
    }
}
