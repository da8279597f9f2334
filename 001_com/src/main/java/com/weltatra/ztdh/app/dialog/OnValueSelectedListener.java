/*
 * Callback type that receives one selected int value.
 */
package com.weltatra.ztdh.app.dialog;

public interface OnValueSelectedListener {
    void onValueSelected(int value);
}
