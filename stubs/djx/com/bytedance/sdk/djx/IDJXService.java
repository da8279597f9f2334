// Stand-in for the DJX short-drama SDK's data service (com.bytedance.sdk.djx.IDJXService): answers from
// the server stand-in (/sdk/djx/dramas...), callbacks on the main thread.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;
import java.util.Map;

public interface IDJXService {

    interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);

        void onError(DJXError error);
    }

    /** The dramas with these ids, in the order asked; unknown ids are left out (all unknown: an error). */
    void requestDrama(List<Long> dramaIds, IDJXCallback<List<DJXDrama>> callback);

    /**
     * One map per episode of the drama: "index" (Integer, 1-based) and "locked" (Boolean), with
     * episodes 1..freeSet free and the others locked unless unlocked on this device.
     */
    void getEpisodesStatus(long dramaId, int freeSet, IDJXCallback<List<Map<String, Object>>> callback);
}
