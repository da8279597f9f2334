/*
 * Implements DouYinTicketApi by forwarding every call to the TicketManager singleton and keeps no
 * state of its own. Access tickets are addressed by client key and open id, while client tickets
 * use the client key alone. The get methods read what TicketManager holds locally, and the header
 * methods build header pairs for a request path. The tryUpdate methods report through a callback
 * rather than a return value.
 */
package com.bytedance.sdk.open.aweme.openticket

import android.util.Pair

import com.bytedance.sdk.open.aweme.core.OpenCallback
import com.bytedance.sdk.open.aweme.core.OpenResult
import com.bytedance.sdk.open.aweme.openticket.api.DouYinTicketApi
import com.bytedance.sdk.open.aweme.openticket.openmodel.AccessTicketData

class TicketApiImpl : DouYinTicketApi{
    /**
     * Reads only through getLocalAccessTicket; the callback-based fetch is reached through
     * tryUpdateAccessTicket.
     */
    override fun getAccessTicket(clientKey: String?, openId: String?): AccessTicketData? {

        return TicketManager.getInstance().getLocalAccessTicket(clientKey, openId)
    }

    override fun getAccessTicketHeaderWithRefresh(
        clientKey: String?,
        openId: String?,
        path: String?
    ) : OpenResult<List<Pair<String, String>>> {
        return TicketManager.getInstance().getActHeaders(clientKey, openId, path)
    }

    override fun getClientTicket(clientKey: String?): String? {
        return TicketManager.getInstance().getLocalClientTicket(clientKey)
    }

    /**
     * Returns a plain list, unlike getClientTicketHeaderWithRefresh, so no error code reaches the
     * caller.
     */
    override fun getClientTicketHeader(
        clientKey: String?,
        path: String?
    ): List<Pair<String, String>> {
        return TicketManager.getInstance().getClientConsumerHeaders(clientKey, path)
    }

    override fun getClientTicketHeaderWithRefresh(
        clientKey: String?,
        path: String?
    ) : OpenResult<List<Pair<String, String>>> {
        return TicketManager.getInstance().getClientHeaders(clientKey, path)
    }

    /**
     * Uses the caller's ticket directly instead of looking one up by client key.
     */
    override fun getHeadersWithTicket(
        ticket: String?,
        path: String?
    ): List<Pair<String, String>> {
        return TicketManager.getInstance()
            .fetchConsumerHeaders(ticket, path, 3)
    }

    override fun removeAccessTicket(clientKey: String?, openId: String?) {
        TicketManager.getInstance().removeAccessTicket(clientKey, openId)
    }

    override fun removeClientTicket(clientKey: String?) {
        TicketManager.getInstance().removeClientTicket(clientKey)
    }

    override fun tryUpdateAccessTicket(
        clientKey: String?,
        openId: String?,
        callback: OpenCallback<AccessTicketData>?
    ) {
        TicketManager.getInstance().getAccessTicket(clientKey, openId , callback)
    }

    override fun tryUpdateClientTicket(
        clientKey: String?,
        callback: OpenCallback<String>?
    ) {
        TicketManager.getInstance().getClientTicket(clientKey,callback)
    }
}
