/*
 * Declares recording operations: locking a sized canvas, unlocking it, drawing onto a canvas,
 * reporting size and readiness, and recycling.
 */
package com.weltatra.ztdh.app.read;

import android.graphics.Canvas;

public interface PictureRecorder {

    void invalidate();

    boolean isReady();

    Canvas lockCanvas(int width, int height);

    void unlockCanvas();

    void draw(Canvas canvas);

    int getWidth();

    int getHeight();

    void recycle();
}
