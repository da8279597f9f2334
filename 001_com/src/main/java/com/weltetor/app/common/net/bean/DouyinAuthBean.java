/*
 * Holds a single code string behind a getter and setter; the field itself is package-private.
 */
package com.weltetor.app.common.net.bean;

public class DouyinAuthBean {
    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
