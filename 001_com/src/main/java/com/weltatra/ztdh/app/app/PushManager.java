/*
 * Coordinates SDK registration and the user binding through small state guarded by the instance
 * lock. After registration, setAliasAndTags binds at once. Before it, only the latest alias and
 * VIP flag are kept. The registration success callback marks the manager registered and replays
 * that stored binding once. No binding happens unless initUmeng runs, because it sets appContext
 * and starts registration.
 */
package com.weltatra.ztdh.app.app;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.tag.TagManager;

import logging.Logger2;

/**
 * UMeng push: starts the SDK after privacy consent (App.onAgreementAgree) and binds the device to
 * the signed-in user, an alias made from the user id and a tag for the VIP state, so pushes can be
 * sent per user or to VIPs only.
 * <p>
 * AppRepository may bind a user before the SDK has started; the binding is then kept and made
 * once registration succeeds.
 */
public class PushManager {

    private static final String TAG = "PushManager";

    /** Channel name, the same App.initSdks gives UMConfigure.preInit. */
    public static final String CHANNEL = "meile";
    public static final String ALIAS_TYPE = "user_id";
    public static final String TAG_VIP = "vip";
    public static final String TAG_NORMAL = "normal";

    private static volatile PushManager instance;

    private Context appContext;
    /**
     * This is set only on registration success. After a failure it stays false, so later bindings
     * keep waiting.
     */
    private boolean registered;
    private String pendingAlias;
    private int pendingIsVip;
    /**
     * A separate flag is needed because a null alias can also be the pending value.
     */
    private boolean hasPending;

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    public void initUmeng(Context context) {
        appContext = context.getApplicationContext();
        // The app carries no message secret, so none is passed.
        UMConfigure.init(appContext, AppConfig.umengKey, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);
        PushAgent.getInstance(appContext).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Logger2.info(TAG, "register success, deviceToken: " + deviceToken);
                onRegistered();
            }

            @Override
            public void onFailure(String code, String msg) {
                Logger2.error(TAG, "register failure: " + code + " " + msg);
            }
        });
    }

    /**
     * Binds the device to the user: the alias replaces any earlier one of the same type, and the
     * device gets the "vip" tag when isVip is 1, the "normal" tag otherwise (the other one is
     * removed).
     */
    public void setAliasAndTags(String alias, int isVip) {
        synchronized (this) {
            if (!registered) {
                // If two calls arrive before registration, the second overwrites the first, so
                // only the last user is bound.
                pendingAlias = alias;
                pendingIsVip = isVip;
                hasPending = true;
                return;
            }
        }
        // bind runs outside the lock, so the SDK calls never hold it.
        bind(alias, isVip);
    }

    private void onRegistered() {
        String alias;
        int isVip;
        synchronized (this) {
            registered = true;
            if (!hasPending) {
                return;
            }
            // Clearing the flag under the lock makes the pending binding happen once, even if
            // registration succeeds again.
            hasPending = false;
            alias = pendingAlias;
            isVip = pendingIsVip;
        }
        bind(alias, isVip);
    }

    private void bind(String alias, int isVip) {
        PushAgent pushAgent = PushAgent.getInstance(appContext);
        pushAgent.setAlias(alias, ALIAS_TYPE, (success, message) ->
                Logger2.debug(TAG, "setAlias " + alias + " " + success + " " + message));
        // Any value other than 1 counts as not VIP; for example, 0 or 2 both get the "normal" tag.
        boolean vip = isVip == 1;
        TagManager tagManager = pushAgent.getTagManager();
        // The opposite tag is removed and the matching one added, so a change of VIP state swaps
        // one tag for the other.
        tagManager.deleteTags((success, result) ->
                Logger2.debug(TAG, "deleteTags " + success), vip ? TAG_NORMAL : TAG_VIP);
        tagManager.addTags((success, result) ->
                Logger2.debug(TAG, "addTags " + success), vip ? TAG_VIP : TAG_NORMAL);
    }
}
