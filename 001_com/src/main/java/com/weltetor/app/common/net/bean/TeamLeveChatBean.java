/*
 * dataList starts empty, so callers can add to it without a null check.
 */
package com.weltetor.app.common.net.bean;

import java.util.ArrayList;

public class TeamLeveChatBean {
    public ArrayList<String> dataList = new ArrayList<>();
}
