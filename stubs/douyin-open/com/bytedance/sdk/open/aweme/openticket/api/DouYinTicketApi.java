// Stand-in for the Douyin open SDK's ticket API com.bytedance.sdk.open.aweme.openticket.api.DouYinTicketApi (missing from the
// tree's openticket): the public ticket calls (the tree's TicketApiImpl does them).
package com.bytedance.sdk.open.aweme.openticket.api;

import android.util.Pair;

import com.bytedance.sdk.open.aweme.core.OpenCallback;
import com.bytedance.sdk.open.aweme.core.OpenResult;
import com.bytedance.sdk.open.aweme.openticket.openmodel.AccessTicketData;

import java.util.List;

public interface DouYinTicketApi {
    AccessTicketData getAccessTicket(String clientKey, String openId);

    OpenResult<List<Pair<String, String>>> getAccessTicketHeaderWithRefresh(String clientKey, String openId, String path);

    String getClientTicket(String clientKey);

    List<Pair<String, String>> getClientTicketHeader(String clientKey, String path);

    OpenResult<List<Pair<String, String>>> getClientTicketHeaderWithRefresh(String clientKey, String path);

    List<Pair<String, String>> getHeadersWithTicket(String ticket, String path);

    void removeAccessTicket(String clientKey, String openId);

    void removeClientTicket(String clientKey);

    void tryUpdateAccessTicket(String clientKey, String openId, OpenCallback<AccessTicketData> callback);

    void tryUpdateClientTicket(String clientKey, OpenCallback<String> callback);
}
