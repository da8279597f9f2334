/*
 * Callback that receives an OkHttp response body.
 */
package app.download;

import okhttp3.ResponseBody;

public interface BodyListener {
    void onBody(ResponseBody body);
}
