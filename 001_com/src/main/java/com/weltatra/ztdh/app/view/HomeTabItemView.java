/*
 * Bottom-bar tab that switches its label colour and icon between a selected pair and an unselected
 * pair. The constructor reads both pairs, the label and the start state from res-auto attributes.
 * Every path (the constructor, setTextColor and setSelectStatus) stores its state first and then
 * calls refresh, which is the only method that writes to the child views.
 */
package com.weltatra.ztdh.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.weltatra.ztdh.app.databinding.ViewHomeTabItemBinding;

/**
 * One tab of the home bottom bar: an icon over a name (view_home_tab_item). Selected, it shows
 * the selected icon and colour; otherwise the unselected ones. The layout may give the name
 * (ctext), whether the icon shows (isShowIcon), the start state (select), and the two colours and
 * icons (selected_color, unselected_color, selected_res, unselected_res).
 */
public class HomeTabItemView extends FrameLayout {
    /**
     * Namespace of the app: attributes, which are read from the AttributeSet by name, without a
     * styleable declaration.
     */
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final ViewHomeTabItemBinding binding;
    private boolean selected;
    private int selectedColor = Color.BLACK;
    private int unselectedColor = Color.GRAY;
    private int selectedRes;
    private int unselectedRes;

    public HomeTabItemView(Context context) {
        this(context, null);
    }

    public HomeTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the tab's views become children of this FrameLayout.
        binding = ViewHomeTabItemBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            int textRes = attrs.getAttributeResourceValue(NS, "ctext", 0);
            // A string resource reference wins over literal text; with no ctext at all the label
            // is set to null and shows empty.
            binding.txtTabName.setText(textRes != 0 ? context.getString(textRes) : attrs.getAttributeValue(NS, "ctext"));
            // A missing isShowIcon counts as true, so the icon shows unless the layout hides it.
            binding.imgTabIcon.setVisibility(attrs.getAttributeBooleanValue(NS, "isShowIcon", true) ? View.VISIBLE : View.GONE);
            selectedColor = readColor(context, attrs, "selected_color", selectedColor);
            unselectedColor = readColor(context, attrs, "unselected_color", unselectedColor);
            selectedRes = attrs.getAttributeResourceValue(NS, "selected_res", 0);
            unselectedRes = attrs.getAttributeResourceValue(NS, "unselected_res", 0);
            selected = attrs.getAttributeBooleanValue(NS, "select", false);
        }
        // Runs even without attributes, so the default black and gray colours still reach the
        // label.
        refresh();
    }

    /**
     * A resource reference is tried first, then a literal such as "#FF0000" through
     * Color.parseColor, which throws on text it cannot parse; with neither, the fallback is
     * returned.
     */
    private static int readColor(Context context, AttributeSet attrs, String name, int fallback) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            return context.getColor(res);
        }
        String value = attrs.getAttributeValue(NS, name);
        return value == null ? fallback : Color.parseColor(value);
    }

    /** The name's colours when selected and when not. */
    public void setTextColor(int selectedColor, int unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        refresh();
    }

    public void setSelectStatus(boolean selected) {
        this.selected = selected;
        refresh();
    }

    public boolean getSelectStatus() {
        return selected;
    }

    private void refresh() {
        binding.txtTabName.setTextColor(selected ? selectedColor : unselectedColor);
        // A zero id means no icon was given for this state, so the image the layout set stays in
        // place.
        int res = selected ? selectedRes : unselectedRes;
        if (res != 0) {
            binding.imgTabIcon.setImageResource(res);
        }
    }
}
