/*
 * Holds one page setting: a flag string, its name and an enabled switch, and implements
 * Serializable.
 */
package com.weltetor.app.common.net.bean;

import java.io.Serializable;

public class PageConfigBean implements Serializable {

    public String flag;

    /**
     * A boolean, so it reads false until set.
     */
    public boolean isEnabled;

    public String name;

    @Override
    public String toString() {
        return "PageConfigBean{" +
                "flag='" + flag + '\'' +
                ", isEnabled=" + isEnabled +
                ", name='" + name + '\'' +
                '}';
    }
}
