/*
 * Plain holder for one pay option; isChecked has a setter but no getter, so readers use the public
 * field.
 */
package com.weltetor.app.common.net.bean;

/**
 * One row of the pay-type list: the type name ("ALI", "WECHAT"...) and whether it is the chosen one.
 */
public class PayTypeBean {
    public String type;
    public boolean isChecked;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
