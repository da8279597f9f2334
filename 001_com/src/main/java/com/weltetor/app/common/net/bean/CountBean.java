/*
 * Plain holder without Gson annotations for one numbered entry with a title and two flags, select
 * and lock, each readable and settable through its accessor pair; both flags start false.
 */
package com.weltetor.app.common.net.bean;

public class CountBean {
    public int index;
    public String title;
    public boolean isSelect;
    public boolean isLock; //是否锁

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLock() {
        return isLock;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
