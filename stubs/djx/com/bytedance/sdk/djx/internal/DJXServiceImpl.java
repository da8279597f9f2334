// Part of the stand-in for the DJX short-drama SDK: IDJXService answered from the server stand-in.
package com.bytedance.sdk.djx.internal;

import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DJXServiceImpl implements IDJXService {

    /** GET /sdk/djx/dramas/{id}. */
    public static void fetchDrama(long id, ContentClient.Result<ContentData.Drama> result) {
        ContentClient.get("sdk/djx/dramas/" + id, ContentData.Drama.class, result);
    }

    /** GET /sdk/djx/dramas?page=&size=. */
    public static void fetchDramaPage(int page, int size, ContentClient.Result<List<ContentData.Drama>> result) {
        ContentClient.get("sdk/djx/dramas?page=" + page + "&size=" + size + "&category=",
                new com.google.gson.reflect.TypeToken<List<ContentData.Drama>>() {
                }.getType(), result);
    }

    @Override
    public void requestDrama(final List<Long> dramaIds, final IDJXCallback<List<DJXDrama>> callback) {
        if (dramaIds == null || dramaIds.isEmpty()) {
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(new DJXError(-3, "no drama id given"));
                    }
                }
            });
            return;
        }
        final int n = dramaIds.size();
        final DJXDrama[] found = new DJXDrama[n];
        final int[] pending = {n};
        final DJXError[] lastError = {null};
        for (int i = 0; i < n; i++) {
            final int slot = i;
            Long id = dramaIds.get(i);
            fetchDrama(id == null ? 0 : id, new ContentClient.Result<ContentData.Drama>() {
                @Override
                public void onResult(ContentData.Drama data, int code, String msg) {
                    if (data != null) {
                        found[slot] = data.toDJX(1);
                    } else {
                        lastError[0] = new DJXError(code, msg);
                    }
                    if (--pending[0] > 0 || callback == null) {
                        return;
                    }
                    List<DJXDrama> list = new ArrayList<>();
                    for (DJXDrama d : found) {
                        if (d != null) {
                            list.add(d);
                        }
                    }
                    if (list.isEmpty()) {
                        callback.onError(lastError[0] != null ? lastError[0] : new DJXError(404, "not found"));
                    } else {
                        callback.onSuccess(list, new DJXOthers(false));
                    }
                }
            });
        }
    }

    @Override
    public void getEpisodesStatus(final long dramaId, final int freeSet,
                                  final IDJXCallback<List<Map<String, Object>>> callback) {
        fetchDrama(dramaId, new ContentClient.Result<ContentData.Drama>() {
            @Override
            public void onResult(ContentData.Drama data, int code, String msg) {
                if (callback == null) {
                    return;
                }
                if (data == null) {
                    callback.onError(new DJXError(code, msg));
                    return;
                }
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 1; i <= data.episodeCount(); i++) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("index", i);
                    m.put("locked", UnlockStore.isLocked(dramaId, i, freeSet));
                    list.add(m);
                }
                callback.onSuccess(list, new DJXOthers(false));
            }
        });
    }
}
