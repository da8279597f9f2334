/*
 * Null-tolerant emptiness checks for any CharSequence. The varargs form returns true as soon as
 * one value is empty.
 */
package com.weltetor.core.common.utils;

/**
 * The core's string checks.
 */
public class StringUtils {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence text) {
        // A string of spaces is not empty here.
        return text == null || text.length() == 0;
    }

    /**
     * True when any of the values is empty, e.g. a key pair with one part missing.
     */
    public static boolean isEmpty(CharSequence... texts) {
        // A call with no values, or with a null array, counts as empty.
        if (texts == null || texts.length == 0) {
            return true;
        }
        for (CharSequence text : texts) {
            if (isEmpty(text)) {
                return true;
            }
        }
        return false;
    }
}
