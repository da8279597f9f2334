// Stand-in for MagicIndicator's ClipPagerTitleView
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.titles), which no registry here
// serves: a tab title drawn in its text colour, and in the clip colour when its tab is selected.
// Its text is also its content description, so it can be found by text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClipPagerTitleView extends View implements IPagerTitleView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int textColor = Color.BLACK;
    private int clipColor = Color.WHITE;
    private boolean selected;

    public ClipPagerTitleView(Context context) {
        super(context);
        paint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        setPadding(padding, 0, padding, 0);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        setContentDescription(this.text);
        requestLayout();
        invalidate();
    }

    public String getText() {
        return text;
    }

    /** The text size, in pixels. */
    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(paint.measureText(text)) + getPaddingLeft() + getPaddingRight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The whole title switches to the clip colour on selection here. In MagicIndicator,
        // onEnter and onLeave instead fill the text with the clip colour in step with the scroll,
        // so a title changes colour part by part during a swipe.
        paint.setColor(selected ? clipColor : textColor);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = (getWidth() - paint.measureText(text)) / 2f;
        float y = (getHeight() - metrics.descent - metrics.ascent) / 2f;
        canvas.drawText(text, x, y, paint);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        selected = true;
        setSelected(true);
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        selected = false;
        setSelected(false);
        invalidate();
    }
}
