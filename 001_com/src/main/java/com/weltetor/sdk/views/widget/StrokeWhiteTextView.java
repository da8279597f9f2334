/*
 * Draws its text twice at the same point, first as an outline with strokePaint and then filled
 * with the view's own paint, which gives the white text a black border. It never calls the parent
 * onDraw, so it positions the text itself, centred inside the padding.
 */
package com.weltetor.sdk.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class StrokeWhiteTextView extends TextView {

    private Paint strokePaint;
    private Paint textPaint;

    // 默认的描边宽度
    private float strokeWidth = 4f;
    // 默认的描边颜色（黑色）
    private int strokeColor = Color.BLACK;
    // 默认的文字颜色（白色）
    private int textColor = Color.WHITE;

    public StrokeWhiteTextView(Context context) {
        super(context);
        init();
    }

    public StrokeWhiteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * textPaint is the view's own paint object, set to white here. strokePaint copies it,
     * including its text size and typeface at this moment, then switches to a black stroke.
     */
    private void init() {
        // 初始化文字画笔
        textPaint = getPaint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);

        // 初始化描边画笔
        strokePaint = new Paint(textPaint);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        // 确保onDraw会被调用
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        String text = getText().toString();
        if (text.isEmpty()) {
            return;
        }
        // 计算文字位置，确保居中
        Rect textBounds = new Rect();
        // Centring example: a width of 200 with padding 10 on each side and text width 80 gives x
        // = 10 + (180 - 80) / 2 = 60. A height of 100 with no padding and bounds 30 high puts the
        // baseline at y = 65.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float textWidth = textPaint.measureText(text);
        
        // 计算可用宽度（减去左右padding）
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // 计算x坐标，在可用宽度内居中
        float x = getPaddingLeft() + (availableWidth - textWidth) / 2;
        
        // 计算文字高度
        float textHeight = textBounds.bottom - textBounds.top;
        // 计算可用高度（减去上下padding）
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // 计算y坐标，在可用高度内居中
        float y = getPaddingTop() + (availableHeight + textHeight) / 2;

        // 先绘制描边
        canvas.drawText(text, x, y, strokePaint);
        // 再绘制文字
        canvas.drawText(text, x, y, textPaint);
    }

    // 设置描边宽度
    public void setStrokeWidth(float width) {
        // The width is always stored, but it is applied and redrawn only once strokePaint exists.
        strokeWidth = width;
        if (strokePaint != null) {
            strokePaint.setStrokeWidth(width);
            invalidate();
        }
    }

    // 设置文字内容时重新绘制
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        invalidate();
    }

    // 设置文字大小时重新绘制
    @Override
    public void setTextSize(float size) {
        // The null check covers calls made before init. getTextSize returns pixels, so the stroke
        // matches the converted size, not the raw sp argument.
        super.setTextSize(size);
        if (strokePaint != null) {
            strokePaint.setTextSize(getTextSize());
            invalidate();
        }
    }
}
