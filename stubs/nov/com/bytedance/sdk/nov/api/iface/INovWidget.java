// Stand-in for the Nov story SDK's widget (what NovSdk.factory().createStoryHome returns).
package com.bytedance.sdk.nov.api.iface;

import androidx.fragment.app.Fragment;

public interface INovWidget {
    Fragment getFragment();
}
