package com.weltetor.app.common.net.bean;

public class BalanceDetailBean {
    /**
     * remark : 订单编号:20191021163110814227
     * amount : -200
     * id : 1
     * time : 2019-10-21 16:31:10
     * status : 0
     * title : 余额提现
     */
    public String remark;
    public String amount;
    public String id;
    public String time;
    // 列表 中为 0收入   1支出    另一列表中为 1待结算  2已结算  3失效
    public int status;
    public String title;
}
