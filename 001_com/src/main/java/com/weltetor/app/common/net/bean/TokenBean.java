/*
 * Token parameter holder mapped by Gson. It mixes string identifiers with int fields such as
 * durationSeconds, ownerId and resourceOwnerId, which default to 0 when unset.
 */
package com.weltetor.app.common.net.bean;

import com.google.gson.annotations.SerializedName;

public class TokenBean {
    @SerializedName("bundleId")
    public String bundleId;
    @SerializedName("durationSeconds")
    public int durationSeconds;
    @SerializedName("ownerId")
    public int ownerId;
    @SerializedName("packageName")
    public String packageName;
    @SerializedName("packageSign")
    public String packageSign;
    @SerializedName("platform")
    public String platform;
    @SerializedName("resourceOwnerAccount")
    public String resourceOwnerAccount;
    @SerializedName("resourceOwnerId")
    public int resourceOwnerId;
    @SerializedName("schemeCode")
    public String schemeCode;

    /**
     * Prints all nine fields, ints bare and strings in single quotes, so an unset string reads
     * 'null'.
     */
    @Override
    public String toString() {
        return "TokenBean{" +
                "bundleId='" + bundleId + '\'' +
                ", durationSeconds=" + durationSeconds +
                ", ownerId=" + ownerId +
                ", packageName='" + packageName + '\'' +
                ", packageSign='" + packageSign + '\'' +
                ", platform='" + platform + '\'' +
                ", resourceOwnerAccount='" + resourceOwnerAccount + '\'' +
                ", resourceOwnerId=" + resourceOwnerId +
                ", schemeCode='" + schemeCode + '\'' +
                '}';
    }
}
