// Stand-in for the Douyin open SDK's com.bytedance.sdk.open.aweme.core.OpenSdkTicketService (the SDK is not served here): the
// ticket service the openticket module implements (the tree's OpenSdkTicketServiceImpl) and the
// request interceptor uses.
package com.bytedance.sdk.open.aweme.core;

import android.content.Context;
import android.util.Pair;

import org.json.JSONException;

import java.util.List;

public interface OpenSdkTicketService {
    String getClientTicket(String clientKey);

    String getAccessTicket(String clientKey, String openId);

    OpenResult<List<Pair<String, String>>> getHeaderForCTKWithRefresh(String clientKey, String path);

    OpenResult<List<Pair<String, String>>> getHeaderForAct(String clientKey, String openId, String path);

    void initTicketGuard(Context context);

    void enableDefaultTicketGuard();

    void removeClientTicket(String clientKey);

    void removeAccessTicket(String clientKey, String openId);

    List<Pair<String, String>> getHeaderForCTK(String clientKey, String path) throws JSONException;
}
