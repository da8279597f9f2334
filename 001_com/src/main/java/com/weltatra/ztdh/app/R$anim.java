/*
 * Holds the integer IDs of the app's animation resources as public static fields, all with the
 * prefix 0x7f01, for calls that take an animation ID such as AnimationUtils.loadAnimation.
 */
package com.weltatra.ztdh.app;

public final class R$anim {
    /**
     * IDs rise with the name order but skip values, for example 0x7f01000d to 0x7f010012, so a
     * field's ID cannot be worked out by adding one to its neighbour's.
     */
    public static int alivc_slide_in_from_bottom = 0x7f01000c;
    public static int alivc_slide_out_to_bottom = 0x7f01000d;
    public static int anim_readbook_bottom_in = 0x7f010012;
    public static int anim_readbook_bottom_out = 0x7f010013;
    public static int anim_readbook_top_in = 0x7f010014;
    public static int anim_readbook_top_out = 0x7f010015;
    public static int chapter_controller_bottom_in = 0x7f010029;
    public static int chapter_controller_bottom_out = 0x7f01002a;
    public static int chapter_controller_top_in = 0x7f01002b;
    public static int chapter_controller_top_out = 0x7f01002c;
    public static int dialog_bottom_enter = 0x7f01003c;
    public static int dialog_bottom_exit = 0x7f01003d;
    public static int left_in = 0x7f010060;
    public static int left_out = 0x7f010061;
    public static int read_setting_bottom_enter = 0x7f010077;
    public static int read_setting_bottom_exit = 0x7f010078;
    public static int read_setting_top_enter = 0x7f010079;
    public static int read_setting_top_exit = 0x7f01007a;
    public static int right_in = 0x7f010082;
    public static int right_out = 0x7f010083;
    public static int slide_in_bottom = 0x7f010088;
    public static int slide_out_top = 0x7f010089;

    /**
     * The constructor is private, so no instance exists and the fields are read only statically.
     */
    private R$anim() {
    }
}
