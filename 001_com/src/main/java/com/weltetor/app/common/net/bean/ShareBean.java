/*
 * Holds a share record as plain fields with getters and setters. count and days are kept as
 * strings, while type is an int.
 */
package com.weltetor.app.common.net.bean;

public class ShareBean {

    String count;
    String days;
    int type;

    public String getCount() {
        return count;
    }

    public String getDays() {
        return days;
    }

    public int getType() {
        return type;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setType(int type) {
        this.type = type;
    }
}
