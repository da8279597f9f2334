/*
 * Pairs an attribute array with index constants into it. DYLoadingView holds the twelve R$attr
 * values in declaration order, and each DYLoadingView_ constant is that attribute's position in
 * the array, so the two must change together. For example, DYLoadingView_gap is 3, and
 * DYLoadingView[3] is 2130969360, the value of R$attr.gap.
 */
package com.weltetor.app.common;

public final class R$styleable {
    public static int DYLoadingView_color1 = 0;
    public static int DYLoadingView_color2 = 1;
    public static int DYLoadingView_duration = 2;
    public static int DYLoadingView_gap = 3;
    public static int DYLoadingView_ltrScale = 4;
    public static int DYLoadingView_mixColor = 5;
    public static int DYLoadingView_pauseDuration = 6;
    public static int DYLoadingView_radius1 = 7;
    public static int DYLoadingView_radius2 = 8;
    public static int DYLoadingView_rtlScale = 9;
    public static int DYLoadingView_scaleEndFraction = 10;
    public static int DYLoadingView_scaleStartFraction = 11;
    public static int[] DYLoadingView = new int[]{
            2130968888,
            2130968889,
            2130969206,
            2130969360,
            2130969795,
            2130969893,
            2130970006,
            2130970093,
            2130970094,
            2130970153,
            2130970155,
            2130970157
    };

    private R$styleable() {
    }
}
