/*
 * Draws the picture through three matrices. baseMatrix fits the drawable's intrinsic size,
 * centred, into the padded view. zoomMatrix holds the user's pinch, drag and double-tap changes on
 * top of that, and drawMatrix is their product, set as the image matrix. Every change goes through
 * applyMatrix, which first calls keepInBounds to shift zoomMatrix so the picture covers the view
 * or is centred in it. fitToView rebuilds baseMatrix whenever the size or drawable changes, and
 * onTouchEvent feeds each event to both gesture detectors before deciding whether the parent may
 * intercept.
 */
package com.weltatra.ztdh.app.read;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for looking at a picture closely: the picture first fits the view, two fingers
 * zoom it (up to four times), one finger moves a zoomed picture about, and a double tap zooms in to
 * twice the size at the tapped point or back out to fit.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array for Matrix.getValues in getZoom, reused on every call.
     */
    private final float[] values = new float[9];
    private final RectF rect = new RectF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
        init();
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With MATRIX scale type the view draws with the matrix passed to setImageMatrix; any
        // other scale type would ignore drawMatrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getZoom();
                float factor = detector.getScaleFactor();
                // Keep the zoom between fitting the view and MAX_SCALE times that.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                // The factor is recomputed from the clamped target so the zoom stops exactly at
                // the limit. For example, at zoom 3.5 a gesture factor of 1.5 would give 5.25, so
                // it becomes 4 / 3.5 ≈ 1.14.
                factor = target / scale;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down event is what lets GestureDetector go on to report
                // scrolls and taps for this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At fitted size (zoom 1) a drag moves nothing, and onTouchEvent leaves the touch
                // to the parent.
                if (getZoom() > 1f) {
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above fit goes straight back to fit. At fit the picture doubles around
                // the tapped point, so the spot under the finger stays where it was.
                if (getZoom() > 1f) {
                    zoomMatrix.reset();
                } else {
                    zoomMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout has passed, so a double tap never also
                // counts as a click.
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture starts again fitted to the view. The super constructor can set a drawable
        // before the matrices exist.
        if (zoomMatrix != null) {
            zoomMatrix.reset();
            fitToView();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToView();
    }

    private void fitToView() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        // With no drawable, a view not yet laid out, or a drawable with no intrinsic size,
        // baseMatrix stays the identity.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // Example: a 2000×1000 picture in a 1000×1600 view is scaled by 0.5 to 1000×500 and
            // moved down by 550 so it sits in the middle.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** How many times larger than the fitted size the picture is now shown. */
    private float getZoom() {
        zoomMatrix.getValues(values);
        // zoomMatrix only ever receives uniform scales, translations and resets, so its X scale is
        // the zoom, and 1 means fitted.
        return values[Matrix.MSCALE_X];
    }

    private void applyMatrix() {
        keepInBounds();
        drawMatrix.set(baseMatrix);
        // postConcat applies zoomMatrix after baseMatrix, so zooming and panning work in view
        // coordinates on the already fitted picture.
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    /**
     * Moves the picture back so that no gap shows at an edge while it is larger than the view,
     * and centres it along a side where it is smaller.
     */
    private void keepInBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(zoomMatrix);
        // rect now holds where the picture lands in the view under the current matrices.
        m.mapRect(rect);
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // Example for a view 1000 wide: a picture 2000 wide with its left edge at 100 gets dx =
        // -100, so its left edge meets the view's; a picture 800 wide at left 0 gets dx = 100,
        // which centres it.
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        // The correction is posted into zoomMatrix itself, so the next gesture starts from the
        // corrected place.
        zoomMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        // The gesture detector is called first in this expression, so it sees every event even
        // when the scale detector already handled it.
        handled = gestureDetector.onTouchEvent(event) || handled;
        if (getParent() != null) {
            // While zoomed in the picture keeps the touch, so a pager around it does not turn.
            getParent().requestDisallowInterceptTouchEvent(getZoom() > 1f);
        }
        return handled || super.onTouchEvent(event);
    }
}
