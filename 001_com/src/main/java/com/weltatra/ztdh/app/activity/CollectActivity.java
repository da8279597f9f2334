/*
 * Shows a HomeTabCollectFragment full-screen. The int extra "type" (default 0) is read once in
 * onCreate and passed to the fragment after it is added. The other lifecycle hooks inherited from
 * BaseActivity are empty.
 */
package com.weltatra.ztdh.app.activity;

import android.os.Bundle;

import com.weltatra.ztdh.app.base.BaseActivity;
import com.weltatra.ztdh.app.databinding.ActivityCollectBinding;
import com.weltatra.ztdh.app.fragment.collect.HomeTabCollectFragment;

public class CollectActivity extends BaseActivity<ActivityCollectBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int type = getIntent().getIntExtra("type", 0);
        final HomeTabCollectFragment fragment = new HomeTabCollectFragment();
        // commitAllowingStateLoss does not throw if the state has already been saved. The commit
        // runs asynchronously, so the fragment is not attached yet on the next line.
        getSupportFragmentManager().beginTransaction().replace(mViewBinding.flCollect.getId(), fragment).commitAllowingStateLoss();
        // Apply the type once the fragment has been attached to the container.
        mViewBinding.flCollect.post(() -> applyFragmentType(fragment, type));
    }

    @Override
    public void initHeadView(Bundle in) {
    }

    @Override
    public void initView() {
    }

    @Override
    public void bodyMethod() {

    }

    /**
     * Static helper that only forwards the type to the fragment's setCollectType.
     */
    public static void applyFragmentType(final HomeTabCollectFragment fragment, final int type) {
        fragment.setCollectType(type);
    }
}
