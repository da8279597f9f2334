/*
 * Static int identifiers for two arrays, looked up by field name.
 */
package com.weltetor.app.common;

public final class R$array {
    private R$array() {
    }

    public static int backgroundColors = 2130903041;
    public static int textColors = 2130903068;
}
