/*
 * Builders for a ColorStateList and a StateListDrawable keyed on the disabled, pressed, selected,
 * focused and checked view states. Each per-state setter stores a value and raises a flag, and the
 * setAll methods copy a common value only into the states whose flags are still down. The two
 * builders treat unset states differently: ColorStateBuilder always emits all six entries and uses
 * the base color for unset states, while StateDrawableBuilder emits an entry only for states with
 * a set fill or stroke. Builders come from INSTANCE and are filled by chained calls before build.
 */
package com.weltatra.ztdh.app.read;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.ColorInt;

public final class DrawableStyles {
    /**
     * Holds no state; each factory call returns a fresh builder, so separate builders never share
     * settings.
     */
    public static final DrawableStyles INSTANCE = new DrawableStyles();
    public final ColorStateBuilder newColorStateBuilder() {
        return new ColorStateBuilder();
    }

    public final StateDrawableBuilder newStateDrawableBuilder() {
        return new StateDrawableBuilder();
    }

    /**
     * Each state color reaches the list only when its flag is set; otherwise that state resolves
     * to baseColor.
     */
    public static final class ColorStateBuilder {
        public int baseColor = Color.BLACK;

        public boolean disabledColorSet;
        public boolean pressedColorSet;
        public boolean focusedColorSet;
        public boolean selectedColorSet;
        public boolean checkedColorSet;

        public int disabledColor = Color.GRAY;

        public int pressedColor = Color.BLACK;

        /**
         * Defaults to 0 and setAllColors never copies into it, but build reads it only after
         * setCheckedColor raises its flag.
         */
        public int checkedColor;

        public int selectedColor = Color.BLACK;

        public int focusedColor = Color.BLACK;

        // The first matching state wins; the empty state set is the fallback.
        public final ColorStateList build() {
            // The first matching entry wins, in the order disabled, pressed, selected, focused,
            // checked, default. For example, with only setSelectedColor(red), a view that is both
            // pressed and selected matches the pressed entry first and shows baseColor rather than
            // red. A disabled view that is also pressed always gets the disabled entry.
            ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_selected}, new int[]{android.R.attr.state_focused}, new int[]{android.R.attr.state_checked}, new int[0]}, new int[]{this.disabledColorSet ? this.disabledColor : this.baseColor, this.pressedColorSet ? this.pressedColor : this.baseColor, this.selectedColorSet ? this.selectedColor : this.baseColor, this.focusedColorSet ? this.focusedColor : this.baseColor, this.checkedColorSet ? this.checkedColor : this.baseColor, this.baseColor});
            return colorStateList;
        }

        public final ColorStateBuilder setCheckedColor(@ColorInt int color) {
            this.checkedColor = color;
            this.checkedColorSet = true;
            return this;
        }

        public final ColorStateBuilder setSelectedColor(@ColorInt int color) {
            this.selectedColor = color;
            this.selectedColorSet = true;
            return this;
        }

        public final ColorStateBuilder setPressedColor(@ColorInt int color) {
            this.pressedColor = color;
            this.pressedColorSet = true;
            return this;
        }

        /**
         * Call order does not matter for explicitly set states. After setPressedColor(red) then
         * setAllColors(blue), pressed stays red because its flag blocks the copy. build ignores
         * the copied values anyway, since unset states use baseColor.
         */
        public final ColorStateBuilder setAllColors(@ColorInt int color) {
            this.baseColor = color;
            if (!this.disabledColorSet) {
                this.disabledColor = color;
            }

            if (!this.pressedColorSet) {
                this.pressedColor = color;
            }

            if (!this.selectedColorSet) {
                this.selectedColor = color;
            }

            if (!this.focusedColorSet) {
                this.focusedColor = color;
            }

            return this;
        }

        public final ColorStateBuilder setDisabledColor(@ColorInt int color) {
            this.disabledColor = color;
            this.disabledColorSet = true;
            return this;
        }
    }

    /**
     * Unset states get no entry here and fall through to the default drawable. All colors, the
     * corner radius and the stroke width start at 0, so an unset color is fully transparent.
     */
    public static final class StateDrawableBuilder {
        /**
         * No setter changes this; it is read for every state's drawable.
         */
        public int shape = GradientDrawable.RECTANGLE;

        public int cornerRadius;

        public int strokeWidth;

        public int defaultColor;

        public int defaultStrokeColor;

        public int disabledColor;

        public int focusedColor;

        public int disabledStrokeColor;

        public int pressedStrokeColor;

        public int selectedStrokeColor;

        public int focusedStrokeColor;

        public int checkedStrokeColor;

        public int checkedColor;

        /**
         * Fill and stroke have separate flags; a state gets its own drawable when either flag is
         * set.
         */
        public boolean disabledStrokeSet;

        public boolean pressedStrokeSet;

        public boolean selectedStrokeSet;

        public boolean focusedStrokeSet;

        public boolean checkedStrokeSet;

        public boolean disabledColorSet;

        public boolean pressedColorSet;

        public boolean selectedColorSet;

        public boolean focusedColorSet;

        public boolean checkedColorSet;

        public int pressedColor;

        public int selectedColor;

        /**
         * Builds a new drawable on every call, so no state shares a drawable instance with
         * another.
         */
        public final GradientDrawable createDrawable(int shape, int cornerRadius, int fillColorInt, int strokeWidth, int strokeColorInt) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape);
            drawable.setStroke(strokeWidth, strokeColorInt);
            drawable.setCornerRadius(cornerRadius);
            drawable.setColor(fillColorInt);
            return drawable;
        }

        public final StateListDrawable build() {
            StateListDrawable stateListDrawable = new StateListDrawable();
            // A state's drawable takes both that state's fill and its stroke, including whichever
            // one was never set. Example: setAllColors(white), setAllStrokeColors(gray),
            // setPressedColor(blue) gives pressed a blue fill with a gray stroke, since gray was
            // copied into the unset pressed stroke.
            if (this.disabledColorSet || this.disabledStrokeSet) {
                stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, createDrawable(this.shape, this.cornerRadius, this.disabledColor, this.strokeWidth, this.disabledStrokeColor));
            }

            if (this.pressedColorSet || this.pressedStrokeSet) {
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, createDrawable(this.shape, this.cornerRadius, this.pressedColor, this.strokeWidth, this.pressedStrokeColor));
            }

            if (this.selectedColorSet || this.selectedStrokeSet) {
                stateListDrawable.addState(new int[]{android.R.attr.state_selected}, createDrawable(this.shape, this.cornerRadius, this.selectedColor, this.strokeWidth, this.selectedStrokeColor));
            }

            if (this.focusedColorSet || this.focusedStrokeSet) {
                stateListDrawable.addState(new int[]{android.R.attr.state_focused}, createDrawable(this.shape, this.cornerRadius, this.focusedColor, this.strokeWidth, this.focusedStrokeColor));
            }

            // setAllColors and setAllStrokeColors never copy into the checked values. With only
            // setCheckedStrokeColor called, the checked drawable has fill 0, which is transparent.
            if (this.checkedColorSet || this.checkedStrokeSet) {
                stateListDrawable.addState(new int[]{android.R.attr.state_checked}, createDrawable(this.shape, this.cornerRadius, this.checkedColor, this.strokeWidth, this.checkedStrokeColor));
            }

            // The empty state set matches any view, so it must be added last to keep earlier state
            // entries reachable.
            stateListDrawable.addState(new int[0], createDrawable(this.shape, this.cornerRadius, this.defaultColor, this.strokeWidth, this.defaultStrokeColor));
            return stateListDrawable;
        }

        /**
         * One radius and one stroke width apply to every state's drawable.
         */
        public final StateDrawableBuilder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public final StateDrawableBuilder setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        /**
         * Sets the default fill and copies it into each unset disabled, pressed, selected and
         * focused fill; explicitly set fills keep their values whatever the call order.
         */
        public final StateDrawableBuilder setAllColors(@ColorInt int color) {
            this.defaultColor = color;
            if (!this.disabledColorSet) {
                this.disabledColor = color;
            }

            if (!this.pressedColorSet) {
                this.pressedColor = color;
            }

            if (!this.selectedColorSet) {
                this.selectedColor = color;
            }

            if (!this.focusedColorSet) {
                this.focusedColor = color;
            }

            return this;
        }

        public final StateDrawableBuilder setDisabledStrokeColor(@ColorInt int color) {
            this.disabledStrokeColor = color;
            this.disabledStrokeSet = true;
            return this;
        }

        public final StateDrawableBuilder setPressedColor(@ColorInt int color) {
            this.pressedColor = color;
            this.pressedColorSet = true;
            return this;
        }

        public final StateDrawableBuilder setCheckedColor(@ColorInt int color) {
            this.checkedColor = color;
            this.checkedColorSet = true;
            return this;
        }

        /**
         * Stroke counterpart of setAllColors, with the same flag rule; the checked stroke is left
         * alone.
         */
        public final StateDrawableBuilder setAllStrokeColors(@ColorInt int color) {
            this.defaultStrokeColor = color;
            if (!this.disabledStrokeSet) {
                this.disabledStrokeColor = color;
            }

            if (!this.pressedStrokeSet) {
                this.pressedStrokeColor = color;
            }

            if (!this.selectedStrokeSet) {
                this.selectedStrokeColor = color;
            }

            if (!this.focusedStrokeSet) {
                this.focusedStrokeColor = color;
            }

            return this;
        }

        public final StateDrawableBuilder setCheckedStrokeColor(@ColorInt int color) {
            this.checkedStrokeColor = color;
            this.checkedStrokeSet = true;
            return this;
        }

        public final StateDrawableBuilder setSelectedStrokeColor(@ColorInt int color) {
            this.selectedStrokeColor = color;
            this.selectedStrokeSet = true;
            return this;
        }
    }
}
