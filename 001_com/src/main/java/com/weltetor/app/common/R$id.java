/*
 * Static int identifiers for two view ids, looked up by field name.
 */
package com.weltetor.app.common;

public final class R$id {
    private R$id() {
    }

    public static int dy = 2131296997;
    public static int txt_loading_tips = 2131300135;
}
