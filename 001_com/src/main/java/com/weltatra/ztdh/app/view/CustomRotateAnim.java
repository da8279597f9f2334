/*
 * An Animation that turns its view from 0 to 360 degrees about the view's centre, which is taken
 * when the animation is initialized.
 */
package com.weltatra.ztdh.app.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * One full turn (0 to 360 degrees) about the centre of the view it runs on. The caller sets the
 * duration, repeat count and interpolator; the welfare tab spins the ready box with it.
 */
public class CustomRotateAnim extends Animation {

    private float pivotX;
    private float pivotY;

    /** A new instance each call, so two views never share one running animation. */
    public static CustomRotateAnim getCustomRotateAnim() {
        return new CustomRotateAnim();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The pivot comes from the view's own size: a 200×100 view turns about (100, 50).
        pivotX = width / 2f;
        pivotY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // An interpolated time of 0.5 gives 180 degrees.
        t.getMatrix().setRotate(360f * interpolatedTime, pivotX, pivotY);
    }
}
