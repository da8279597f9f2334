/*
 * Static int identifier for one layout, looked up by field name.
 */
package com.weltetor.app.common;

public final class R$layout {
    private R$layout() {
    }

    public static int custom_loading_dialog = 2131493029;
}
