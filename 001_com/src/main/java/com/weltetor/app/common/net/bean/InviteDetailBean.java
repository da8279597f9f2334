/*
 * Holds one invitation detail row: amount, cover, id, status, time, title, nickname, mobile, an
 * operation name and a level.
 */
package com.weltetor.app.common.net.bean;

public class InviteDetailBean {


    public String amount;

    public String cover;

    public String id;

    /**
     * status and level are int and read as 0 when absent; every other field is a String and stays
     * null.
     */
    public int status;

    public String time;

    public String title;

    public String nickName;

    public String operationEnum;

    public String mobile;

    public int level;

    @Override
    public String toString() {
        return "InviteDetailBean{" +
                "amount='" + amount + '\'' +
                ", cover='" + cover + '\'' +
                ", id='" + id + '\'' +
                ", status=" + status +
                ", time='" + time + '\'' +
                ", title='" + title + '\'' +
                ", nickName='" + nickName + '\'' +
                ", operationEnum='" + operationEnum + '\'' +
                ", mobile='" + mobile + '\'' +
                ", level=" + level +
                '}';
    }
}
