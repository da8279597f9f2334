/*
 * Builds a benefits page fragment for a requested type and returns it to the caller through the
 * reflective SDK callback. The public method first rejects logged-in sessions that have no home
 * URL. It then derives the store URL from the API base URL and stores it. Finally it asks the
 * private overload for a fragment, and a null result becomes an error callback.
 */
package com.weltetor.core.sdk;

import androidx.fragment.app.Fragment;

import com.weltetor.core.common.bean.SDKConfig;
import com.weltetor.core.common.bean.SdkCallbackModel;
import com.weltetor.core.common.enums.SdkCoreEnum;
import com.weltetor.core.common.http.api.BaseApi;
import com.weltetor.core.common.http.utils.SdkLog;
import com.weltetor.core.common.utils.ReflectionUtils;
import com.weltetor.core.common.utils.StringUtils;
import com.weltetor.core.views.XJBenefitsFragment;

import org.json.JSONObject;

public class BenefitsUi extends BaseSdk {



    public static void getFragment(String type,JSONObject jsonObject){
        try{
            SdkCallbackModel callback = ReflectionUtils.getSdkCallbackModel(jsonObject);
            // Only a logged-in session with no home URL fails here; when not logged in, the call
            // goes on and still derives the store URL.
            if(SDKConfig.getInstance().isLogin()&&
                    StringUtils.isEmpty(SDKConfig.getInstance().getHomeUrl())){
                ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), SdkCoreEnum.SDK_GET_USER_INFO_FAIL);
                return;
            }
            String baseUrl = BaseApi.BASE_URL;
            // A base URL containing "dev2" gets a fixed store address; any other has every "sdk."
            // replaced by "sdk-h5." and then "/storeManagement" appended.
            if (baseUrl.contains("dev2")) {
                baseUrl = "http://192.168.1.86:3000/storeManagement";
            } else {
                baseUrl = baseUrl.replace("sdk.", "sdk-h5.") + "/storeManagement";
            }
            // The store URL is stored before the fragment is built because the private overload
            // checks it for the "store" type.
            SDKConfig.getInstance().setStoreUrl(baseUrl);

            Fragment fragment = getFragment(type);
            SdkLog.info("获取Fragment 收到2:"+type +" , "+fragment );
            SdkLog.info("获取Fragment 收到3:"+SDKConfig.getInstance().getHomeUrl() +" , "+SDKConfig.getInstance().getStoreUrl() );
            if(fragment!=null){
                ReflectionUtils.invokeSdkCallbackSuccess(callback.getCallbackId(), SdkCoreEnum.SDK_SUCCESS, fragment);
            }else{
                ReflectionUtils.invokeSdkCallbackError(callback.getCallbackId(), SdkCoreEnum.SDK_GET_USER_INFO_FAIL);
            }

        }catch(Exception e){
            // Any failure, including one from the callback helpers, is rethrown unchecked, so the
            // caller gets no error callback in that case.
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a fragment only for "home" or "mall_home" with a non-empty home URL, or for "store"
     * with a non-empty store URL; any other type, including null, yields null.
     */
    private static Fragment getFragment(String type){

        Fragment fragment = null;
        if("home".equals(type)
                || "mall_home".equals(type) ){
            if(StringUtils.isEmpty(SDKConfig.getInstance().getHomeUrl())){

            }else{
                fragment = new XJBenefitsFragment(type);
            }


        }else if("store".equals(type)){

            if(StringUtils.isEmpty(SDKConfig.getInstance().getStoreUrl())){

            }else{
                fragment = new XJBenefitsFragment(type);
            }


        }
        return fragment;
    }

}
