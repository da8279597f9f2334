package com.weltetor.app.common.net.bean;

/**
 * isCheck has no JSON key and holds only local selection state. It starts as false after parsing.
 */
public class BalanceBean {

    /**
     * withdrawalAmount : 100.00
     * id : 1
     * isNew : 0
     * sort : 0
     * name :
     */

    public String withdrawalAmount;
    public String id;
    public int isNew;
    public int sort;
    public String name;

    /**
     * 是否选中 本地用于区分选中状态
     */
    public boolean isCheck;
}
