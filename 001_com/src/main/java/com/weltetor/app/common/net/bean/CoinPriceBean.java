/*
 * Gson holder for a dated rate: a double ratio plus two int amounts, with the date kept as text.
 */
package com.weltetor.app.common.net.bean;

public class CoinPriceBean {

    /**
     * date : 2023-08-01
     * ratio : 0.94
     * cnyRatioAmount : 100
     * coinRatioAmount : 106
     */

    public String date;
    public double ratio;
    public int cnyRatioAmount;
    public int coinRatioAmount;
}
