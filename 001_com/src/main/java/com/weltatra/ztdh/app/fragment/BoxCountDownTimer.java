/*
 * Counts down until the box can be claimed, writing the remaining seconds into the fragment's time
 * label on each tick. When time runs out it relabels the box, makes it tappable and spins its icon
 * endlessly.
 */
package com.weltatra.ztdh.app.fragment;

import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.weltatra.ztdh.app.databinding.AcMoneyBinding;
import com.weltatra.ztdh.app.view.CustomRotateAnim;

public class BoxCountDownTimer extends CountDownTimer {

    public final MoneyFragment fragment;

    public BoxCountDownTimer(MoneyFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only whole seconds are passed on; for example, 90500 ms left gives 90.
        fragment.viewBinding.tvTime.setText(fragment.formatTime(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        fragment.viewBinding.tvTime.setText("立即领取");
        // A tap reaches openBox2 through this timer's fragment field.
        fragment.viewBinding.rlBox.setOnClickListener(new BoxClickListener(this));
        Animation customRotateAnim = CustomRotateAnim.getCustomRotateAnim();
        customRotateAnim.setDuration(500);
        customRotateAnim.setRepeatCount(Animation.INFINITE);
        customRotateAnim.setInterpolator(new LinearInterpolator());
        fragment.viewBinding.ivBox.startAnimation(customRotateAnim);
    }
}
