/*
 * Abstract Android service base that sets its context and default shared preferences in onCreate,
 * builds an ApiService for a given base URL and treats code 200 as success.
 */
package com.weltetor.app.common.net.http;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.weltetor.app.common.net.bean.BaseResponse;

public abstract class BaseService extends Service {
    protected String TAG = this.getClass().getName();
    protected Context mContext;
    protected SharedPreferences mSetting;

    /**
     * Call only after onCreate, because mContext is null until then.
     */
    public ApiService getApiService(String baseUrl) {
        return new ApiFactory(mContext, baseUrl).getRetrofitInstance(null).create(ApiService.class);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mSetting = PreferenceManager.getDefaultSharedPreferences(this);
    }

    public boolean serverSuccess(BaseResponse response) {
        // Only exactly 200 counts; any other code, other 2xx values included, is a failure.
        return response.getCode() == 200;
    }

}
