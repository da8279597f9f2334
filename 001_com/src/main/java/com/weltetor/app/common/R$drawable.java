/*
 * Static int identifiers for two drawables, looked up by field name.
 */
package com.weltetor.app.common;

public final class R$drawable {
    private R$drawable() {
    }

    public static int bg_loading_dialog = 2131230988;
    public static int progressbar = 2131232045;
}
