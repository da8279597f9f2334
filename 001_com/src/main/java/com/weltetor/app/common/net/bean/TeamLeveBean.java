/*
 * Fields carry no Gson annotations, so any mapping goes by these exact names. Rates are strings,
 * while counts, ids and status are ints that default to 0.
 */
package com.weltetor.app.common.net.bean;

public class TeamLeveBean {

    public int id;
    public int grade;
    public String name;
    public int inviteMin;
    public int inviteMax;
    public String coinOneRate;
    public String coinTwoRate;
    public String caseOneRate;
    public String caseTwoRate;
    public String vipName;
    public int vipId;

    public int condition;
    public int sort;
    public int status;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;

}
