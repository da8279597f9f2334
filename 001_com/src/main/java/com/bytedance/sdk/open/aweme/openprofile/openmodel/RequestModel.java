/*
 * Describes a profile-card request, assembled through the nested Builder. Callers set the host
 * open ID, the shown-card open ID and an extra Bundle. build() then derives whether the shown card
 * is the host's own and computes a lookup key from the shown ID and card type. No setter exists
 * for the card type, so it always stays NONE.
 */
package com.bytedance.sdk.open.aweme.openprofile.openmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.open.aweme.openprofile.CardType;

public class RequestModel {

    private String key;
    private String hostOpenId = "";
    private boolean isHost = false;
    @NonNull
    private CardType cardType = CardType.NONE;
    @NonNull
    private String showCardOpenId = "";

    private Bundle extra = new Bundle();

    /**
     * Joins the open ID and the card type value with an underscore. For example, open ID "abc" and
     * a type whose value is v give "abc_v".
     */
    private static String key(String openId, CardType cardType) {
        return openId + "_" + cardType.value;
    }

    /**
     * Private so that instances come only from Builder.
     */
    private RequestModel() {
    }

    public Bundle getExtra() {
        return extra;
    }

    public String getHostOpenId() {
        return hostOpenId;
    }

    public String getKey() {
        return key;
    }

    public @NonNull String getShowCardOpenId() {
        return showCardOpenId;
    }

    public boolean isHost() {
        return isHost;
    }

    public static class Builder {
        /**
         * build() returns this same object, so setter calls made after build() still change the
         * model already returned.
         */
        private RequestModel model = new RequestModel();


        public Builder setExtra(Bundle extra) {
            model.extra = extra;
            return this;
        }

        public Builder setHostOpenId(String hostOpenId) {
            model.hostOpenId = hostOpenId;
            return this;
        }

        public Builder setShowOpenId(String showOpenId) {
            model.showCardOpenId = showOpenId;
            return this;
        }

        public RequestModel build() {
            // TextUtils.equals treats two nulls as equal. Since both IDs default to "", a request
            // with neither ID set counts as host.
            model.isHost = TextUtils.equals(model.showCardOpenId, model.hostOpenId);
            // The key is fixed at build time from the shown ID, never the host ID.
            model.key = RequestModel.key(model.showCardOpenId, model.cardType);

            return model;
        }
    }
}
