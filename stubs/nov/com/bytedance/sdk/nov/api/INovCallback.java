// Stand-in for the Nov story SDK's result callback (com.bytedance.sdk.nov.api.INovCallback); called on
// the main thread.
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;

public interface INovCallback {
    /** data: a List of NovStory or of NovCategory, as the request says. */
    void onSuccess(Object data, DJXOthers others);

    void onError(DJXError error);
}
