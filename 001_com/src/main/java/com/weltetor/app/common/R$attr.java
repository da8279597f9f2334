/*
 * Static int identifiers for twelve attributes. The same values appear in the same order inside
 * R$styleable.DYLoadingView, so each attribute here pairs with an index constant there.
 */
package com.weltetor.app.common;

public final class R$attr {
    private R$attr() {
    }

    public static int color1 = 2130968888;
    public static int color2 = 2130968889;
    public static int duration = 2130969206;
    public static int gap = 2130969360;
    public static int ltrScale = 2130969795;
    public static int mixColor = 2130969893;
    public static int pauseDuration = 2130970006;
    public static int radius1 = 2130970093;
    public static int radius2 = 2130970094;
    public static int rtlScale = 2130970153;
    public static int scaleEndFraction = 2130970155;
    public static int scaleStartFraction = 2130970157;
}
