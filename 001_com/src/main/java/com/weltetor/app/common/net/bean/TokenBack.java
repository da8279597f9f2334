/*
 * Gson maps capitalized JSON keys such as Message and Success onto fields of the same name;
 * Success defaults to false when missing.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class TokenBack {
    @SerializedName("Message")
    public String Message;
    @SerializedName("RequestId")
    public String RequestId;
    @SerializedName("Model")
    public String Model;
    @SerializedName("Code")
    public String Code;
    @SerializedName("Success")
    public boolean Success;

    /**
     * Strings are wrapped in single quotes, and Success is printed bare as true or false.
     */
    @Override
    public String toString() {
        return "TokenBack{" +
                "Message='" + Message + '\'' +
                ", RequestId='" + RequestId + '\'' +
                ", Model='" + Model + '\'' +
                ", Code='" + Code + '\'' +
                ", Success=" + Success +
                '}';
    }
}
