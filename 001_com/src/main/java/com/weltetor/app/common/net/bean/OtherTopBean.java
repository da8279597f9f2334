/*
 * Holds a classify and type string pair plus a selection flag, each behind a getter and setter.
 */
package com.weltetor.app.common.net.bean;

public class OtherTopBean {

    String classify;
    String type;

    /**
     * Starts false; only setSelected changes it, and isSelected reports it.
     */
    boolean isSelected;

    public String getClassify() {
        return classify;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    /**
     * Assigns the field directly because the parameter is named selected, not isSelected, so there
     * is no shadowing.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints type before classify, the reverse of their declaration order.
        return "OtherTopBean{" +
                "type='" + type + '\'' +
                ", classify='" + classify + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
