/*
 * Implements the SDK ticket service by delegating each call to the TicketManager singleton, except
 * enableDefaultTicketGuard, which goes to TicketGuard. initTicketGuard passes the Context to the
 * manager's init. The ticket getters read locally stored tickets. Both header methods that return
 * OpenResult catch any exception, log it and return code 40001 with the exception message instead
 * of throwing. getHeaderForCTK, by contrast, lets JSONException reach the caller.
 */
package com.bytedance.sdk.open.aweme.openticket;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Keep;

import com.bytedance.sdk.open.aweme.core.OpenResult;
import com.bytedance.sdk.open.aweme.core.OpenSdkTicketService;
import com.bytedance.sdk.open.aweme.openticket.openmodel.AccessTicketData;
import com.bytedance.sdk.open.aweme.utils.LogUtils;

import java.util.List;

import org.json.JSONException;

@Keep
public class OpenSdkTicketServiceImpl implements OpenSdkTicketService {

    private static final String TAG = "OpenSdkTicketServiceImp";

    @Override
    public String getClientTicket(String clientKey) {
        return TicketManager.getInstance().getLocalClientTicket(clientKey);
    }

    @Override
    public String getAccessTicket(String clientKey, String openId) {
        AccessTicketData localTicket = TicketManager.getInstance().getLocalAccessTicket(clientKey, openId);
        // The ticket is returned only when a local record exists, its ticket is non-empty and
        // isExpire() reports true. Every other case yields null.
        if (localTicket != null && !TextUtils.isEmpty(localTicket.getTicket()) && localTicket.isExpire()) {
            return localTicket.getTicket();
        }
        return null;
    }

    @Override
    public OpenResult<List<Pair<String, String>>> getHeaderForCTKWithRefresh(String clientKey, String openId) {
        try {
            return TicketManager.getInstance().getClientHeaders(clientKey, openId);
        } catch (Exception exception) {
            LogUtils.e(TAG, exception);
            // The message passed on can be null when the exception carries none.
            return new OpenResult<>(40001, exception.getMessage());
        }
    }

    @Override
    public OpenResult<List<Pair<String, String>>> getHeaderForAct(String clientKey, String openId, String actName) {
        try {
            return TicketManager.getInstance().getActHeaders(clientKey, openId, actName);
        } catch (Exception e) {
            LogUtils.e(TAG, e);
            return new OpenResult<>(40001, e.getMessage());
        }
    }


    @Override
    public void initTicketGuard(Context context) {
        TicketManager.getInstance().init(context);
    }

    @Override
    public void enableDefaultTicketGuard() {
        TicketGuard.enableDefault();
    }

    @Override
    public void removeClientTicket(String clientKey) {
        TicketManager.getInstance().removeClientTicket(clientKey);
    }

    @Override
    public void removeAccessTicket(String clientKey, String userKey) {
        // userKey is passed unchanged as the manager's second key.
        TicketManager.getInstance().removeAccessTicket(clientKey, userKey);
    }

    @Override
    public List<Pair<String, String>> getHeaderForCTK(String clientKey, String openId) throws JSONException {
        // Unlike getHeaderForCTKWithRefresh, nothing is caught here.
        return TicketManager.getInstance().getClientConsumerHeaders(clientKey, openId);
    }
}
