/*
 * Plain holder pairing a count and a type, both strings, with an isSelect flag that starts false
 * and is flipped through setSelect.
 */
package com.weltetor.app.common.net.bean;

public class SourceBean {
    String count;
    String type;
    boolean isSelect;

    public String getCount() {
        return count;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(String type) {
        this.type = type;
    }
}
