/*
 * Serves as one shared data layer for the app: it lazily builds a Retrofit ApiService, runs each
 * backend request on the IO scheduler and hands results to ResultCallback on the main thread. Most
 * getters keep the last good reply in a field. With a value held and no forced refresh, the
 * callback fires at once with changed set to false. Otherwise a request starts, the method returns
 * the copy saved earlier in preferences, and the callback later reports the fresh value. Version
 * checks open the update dialogs, and an expired token clears the login, relaunches SplashActivity
 * and ends the process.
 */
package com.weltatra.ztdh.app.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.weltatra.ztdh.app.R;
import com.weltatra.ztdh.app.activity.SplashActivity;
import com.weltatra.ztdh.app.app.App;
import com.weltatra.ztdh.app.app.AppConfig;
import com.weltatra.ztdh.app.app.PushManager;
import com.weltetor.app.common.net.bean.AgentWithdrawalConfig;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.CheckTypeBack;
import com.weltetor.app.common.net.bean.DouyinAuthBean;
import com.weltetor.app.common.net.bean.PlatFormBack;
import com.weltetor.app.common.net.bean.ProtocolBack;
import com.weltetor.app.common.net.bean.SwitchConfig;
import com.weltetor.app.common.net.bean.TaskConfigBean;
import com.weltetor.app.common.net.bean.TaskIdsBack;
import com.weltetor.app.common.net.bean.UserInfoBean;
import com.weltetor.app.common.net.bean.VersionBack;
import com.weltetor.app.common.net.bean.VideoSearch;
import com.weltetor.app.common.net.bean.WelfareBean;
import com.weltetor.app.common.net.bean.WithdrawalConfig;
import com.weltetor.app.common.net.bean.XJAuthBean;
import com.weltetor.app.common.net.bean.XJAuthOV;
import com.weltetor.app.common.net.http.ApiFactory;
import com.weltetor.app.common.net.http.ApiService;
import com.weltetor.app.common.net.http.TokenInterceptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.PermissionSpUtils;

import nd.AppInfoUtil;
import nd.ApiHeaderProvider;
import nd.Md5Util;

import loading.LoadingDialog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import logging.Logger2;

import app.util.ToastUtil2;

public class AppRepository {

    public static final Logger LOGGER = LoggerFactory.getLogger(AppRepository.class);

    /**
     * No-op base for ResultCallback, so a caller can override only the callback it needs.
     */
    public abstract static class SimpleResultCallback<T> implements ResultCallback<T> {

        @Override
        public void onResult(boolean changed, T data) {

        }

        @Override
        public void onError2(Exception e) {

        }
    }

    /**
     * changed is false when a value comes from a field already held in memory. For fresh replies
     * it tells whether the new value differs from the previous one, though some handlers pass a
     * fixed value. onError2 gets an Exception built from the non-200 response's toString, from the
     * throwable's toString, or from a fixed network-error message.
     */
    public interface ResultCallback<T> {
        void onResult(boolean changed, T data);

        void onError2(Exception e);
    }

    /**
     * Both services are created lazily from the same ApiFactory and are cleared together by
     * resetApiFactory.
     */
    public ApiService apiService;
    public ApiService apiServiceWithTimeout;
    public ApiFactory apiFactory;
    /**
     * Shared by all instances and passed to ApiFactory only at the moment getApiFactory creates
     * it.
     */
    public static Map extraHeaders;
    /**
     * Last successful replies, kept in memory and null until the first 200 reply; isSmsEnabled and
     * isOnekeyEnabled read switchConfig only from here.
     */
    public SwitchConfig switchConfig;
    public WithdrawalConfig withdrawalConfig;
    /**
     * Handed to every Retrofit instance the factory builds, so an expiry signal from the token
     * interceptor ends up in handleTokenExpired.
     */
    public TokenInterceptor.OnTokenExpiredListener tokenExpiredListener = this::onTokenExpired;


    public AppRepository() {

    }

    public abstract static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialised, which the JVM does once, under its
         * class-initialisation lock, on the first getInstance call.
         */
        public static AppRepository instance = new AppRepository();

        public static AppRepository getInstance() {
            return instance;
        }
    }

    public static AppRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Builds the factory on first use with the base URL and extraHeaders. It then sets
     * ApiFactory's static header token from preferences, along with the app version name and code;
     * the code becomes a string, e.g. 57 becomes "57". Later calls return the same factory until
     * resetApiFactory nulls it.
     */
    public final ApiFactory getApiFactory() {
        if (apiFactory == null) {
            apiFactory = new ApiFactory(App.instance, ApiHeaderProvider.getBaseUrl(), extraHeaders);
            ApiFactory.apiHeaderToken =
                PermissionSpUtils.getApiHeaderToken(PreferenceManager.getDefaultSharedPreferences(App.instance));
            ApiFactory.versionName = AppInfoUtil.getVersionName(App.instance);
            ApiFactory.versionCode = AppInfoUtil.getVersionCode(App.instance) + "";
        }
        return apiFactory;
    }

    /**
     * Creates the service once from the factory's Retrofit instance wired to tokenExpiredListener;
     * every request method below goes through here.
     */
    public ApiService getApiService() {
        if (apiService == null) {
            apiService =
                getApiFactory().getRetrofitInstance(tokenExpiredListener)
                    .create(ApiService.class);
        }
        return apiService;
    }

    /**
     * timeoutMs only counts on the call that creates the instance. Later calls return the cached
     * service whatever timeout they pass, until resetApiFactory clears it.
     */
    public ApiService getApiServiceWithTimeout(long timeoutMs) {
        if (apiServiceWithTimeout == null) {
            apiServiceWithTimeout =
                getApiFactory().getRetrofitInstance(tokenExpiredListener,
                    timeoutMs).create(ApiService.class);
        }
        return apiServiceWithTimeout;
    }


    /**
     * 处理 Token 过期的逻辑
     */
    private void onTokenExpired() {
        handleTokenExpired();
    }

    /**
     * Drops the factory and both services so the next getApiService rebuilds them. The token set
     * here lasts only until that rebuild, because getApiFactory then reloads apiHeaderToken from
     * preferences.
     */
    public void resetApiFactory(String headerToken) {
        apiFactory = null;
        apiService = null;
        apiServiceWithTimeout = null;
        ApiFactory.apiHeaderToken = headerToken;
    }


    /**
     * Runs when the token interceptor reports expiry, and synchronized keeps concurrent reports
     * from running the teardown at the same time. With no stored token, nothing happens. Otherwise
     * it clears the saved login, resets the HTTP stack with an empty token, starts SplashActivity
     * and kills the process, so all in-memory state of this singleton is lost.
     */
    public final synchronized void handleTokenExpired() {
        String token =
            PermissionSpUtils.getApiHeaderToken(PreferenceManager.getDefaultSharedPreferences(App.instance));
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Logger2.debug("aaaa", "aaaa token  expired");
        PermissionSpUtils.clearLoginInfo(PreferenceManager.getDefaultSharedPreferences(App.instance));
        resetApiFactory("");
        Intent intent = new Intent(App.instance, SplashActivity.class);
        // Required because the activity is started from the Application context rather than from
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.instance.startActivity(intent);
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
        System.exit(0);
    }

    /**
     * 自定义请求头
     *
     * @param headerName  请求头名称
     * @param headerValue 请求头值
     */
    public static void putExtraHeader(String headerName, String headerValue) {
        // Headers added while a factory already exists reach a factory only after resetApiFactory
        // forces a rebuild. If the map was still null when the factory was built, the factory was
        // given null.
        if (extraHeaders == null) {
            extraHeaders = new HashMap<>();
        }
        extraHeaders.put(headerName, headerValue);
    }

    /**
     * Full check-type tree from the last 200 reply of checkTypeList; once set, getCheckTypeList
     * serves every later call from it without a request.
     */
    public List checkTypes;

    /**
     * showLoading marks a user-triggered check. It shows the loading dialog and also enables the
     * "already latest" dialog and the network-error toast.
     */
    public void checkVersion(Context context, boolean showLoading) {
        if (showLoading) {
            LoadingDialog.show(context);
        }
        Map<String, String> map = new HashMap<>();
        map.put("phoneEnum", "ANDROID");
        // The returned Disposable is not kept, so the request cannot be cancelled and its handlers
        // run even after the calling screen is gone. The same holds for the other requests in this
        // class.
        getApiService().getVersion(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onVersionResponse(context, showLoading, baseResponse), e -> onVersionFailure(showLoading, context, e)).isDisposed();
    }

    /**
     * b is the showLoading flag, and the loading dialog is dismissed for every reply. On a 200
     * reply, a server veriosnNum above the installed versionCode opens UpdateDialog only when
     * isUpdate is 1; e.g. server 12, installed 11 and isUpdate 1 shows it, while isUpdate 0 shows
     * nothing. When the installed build is not older, the latest-version dialog appears only for a
     * user-triggered check. Non-200 replies show nothing.
     */
    private void onVersionResponse(Context context, boolean b, BaseResponse baseResponse) {
        LoadingDialog.dismiss();
        if (baseResponse.getCode() == 200) {
            VersionBack data = (VersionBack) baseResponse.getData();
            if (data.veriosnNum > getAppVersionCode(context)) {
                if (data.isUpdate == 1) {
                    showUpdateDialog(context, data);
                }
            } else if (b) {
                new XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true).navigationBarColor(context.getColor(R.color.main_color_night)).enableDrag(false).hasShadowBg(true).asCustom(new LatestVersionDialog(this, context)).show();
            }
        }
    }

    /**
     * Dismisses loading even for silent checks, but tells the user about the failure only when the
     * check was user-triggered.
     */
    private static void onVersionFailure(boolean showLoading, Context context, Throwable e) {
        e.printStackTrace();
        LoadingDialog.dismiss();
        if (showLoading) {
            ToastUtil2.showShortToast(context, "网络异常，请稍后再试");
        }
    }

    /**
     * Returns -1 when the package lookup fails, so any server version number of 0 or more then
     * counts as newer.
     */
    public static int getAppVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;

        } catch (Exception e) {
            e.printStackTrace();

        }
        return -1;

    }

    /**
     * Back press and outside taps close the dialog only when isForce is 0. The same context is
     * passed both as the popup's context and as the one later used for installing.
     */
    public final void showUpdateDialog(Context context, VersionBack data) {
        if (context != null) {
            new XPopup.Builder(context).dismissOnBackPressed(data.isForce == 0).dismissOnTouchOutside(data.isForce == 0).navigationBarColor(context.getColor(R.color.main_color_night)).enableDrag(false).hasShadowBg(true).asCustom(new UpdateDialog(this, context, data, context)).show();
        }
    }

    /**
     * Builds the option list for the 类型 child of checkTypes[pos]. It starts with a synthetic 全部
     * entry, selected and carrying that child's id and parentId, followed by the child's own
     * entries. For example, children [A, 类型(id 7, entries x, y)] give [全部(id 7), x, y]; if no
     * child is named 类型, the list is empty. With the tree cached, the callback fires at once with
     * changed false; otherwise the tree is fetched first. pos must be a valid index into the tree.
     */
    public void getCheckTypeList(ResultCallback callback, int pos) {
        if (checkTypes != null) {
            List<CheckTypeBack.ChildrenDTO> children = ((CheckTypeBack) checkTypes.get(pos)).children;
            List<CheckTypeBack.ChildrenDTO.ChildrenBean> dd = new ArrayList<>();
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i).name.equals("类型")) {
                    CheckTypeBack.ChildrenDTO.ChildrenBean childrenBean = new CheckTypeBack.ChildrenDTO.ChildrenBean();
                    childrenBean.name = "全部";
                    childrenBean.id = children.get(i).id;
                    childrenBean.parentId = children.get(i).parentId;
                    childrenBean.setSelect(true);
                    dd.add(childrenBean);
                    // the cached entries may still be selected from an earlier use
                    for (CheckTypeBack.ChildrenDTO.ChildrenBean childBean : children.get(i).children) {
                        childBean.setSelect(false);
                    }
                    // The cached entry objects themselves are added, not copies, so selection
                    // changes the caller makes later also alter the cache.
                    dd.addAll(children.get(i).children);
                    break;
                }
            }
            if (callback != null) {
                callback.onResult(false, dd);
            }
            return;
        }
        getApiService().checkTypeList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onCheckTypeResponse(pos, callback, baseResponse), e -> onCheckTypeFailure(callback, e)).isDisposed();
    }

    /**
     * Caches the whole tree only on a 200 reply, then builds the same list as the cached path and
     * reports changed as true.
     */
    private void onCheckTypeResponse(int pos, ResultCallback callback, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            checkTypes = (List) baseResponse.getData();
            List<CheckTypeBack.ChildrenDTO> children = ((CheckTypeBack) checkTypes.get(pos)).children;
            List<CheckTypeBack.ChildrenDTO.ChildrenBean> dd = new ArrayList<>();
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i).name.equals("类型")) {
                    CheckTypeBack.ChildrenDTO.ChildrenBean childrenBean = new CheckTypeBack.ChildrenDTO.ChildrenBean();
                    childrenBean.name = "全部";
                    childrenBean.id = children.get(i).id;
                    childrenBean.parentId = children.get(i).parentId;
                    childrenBean.setSelect(true);
                    dd.add(childrenBean);
                    dd.addAll(children.get(i).children);
                    break;
                }
            }
            if (callback != null) {
                callback.onResult(true, dd);
            }
        } else {
            if (callback != null) {
                callback.onError2(new Exception(baseResponse.toString()));
            }
        }
    }

    private static void onCheckTypeFailure(ResultCallback callback, Throwable e) {
        e.printStackTrace();
        if (callback != null) {
            callback.onError2(new Exception(e.toString()));
        }
    }

    /**
     * setValue is only called from onUserInfoResponse, which runs on the main thread as LiveData
     * requires.
     */
    public MutableLiveData userInfoLiveData = new MutableLiveData<UserInfoBean>();

    /**
     * Exposes the same object as read-only LiveData for observers.
     */
    public LiveData getUserInfoLiveData() {
        return userInfoLiveData;
    }

    /**
     * Delivers rows only for a 200 reply with at least one row; empty lists and failures produce
     * no callback. callback must not be null here, because the handler calls it without a check.
     */
    public void getHotSearch(ResultCallback callback) {
        getApiService().hotSearch().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onHotSearchResponse(callback, baseResponse), AppRepository::logThrowable).isDisposed();
    }

    /**
     * Handles the response from the hot search API call.
     *
     * @param callback     the result callback
     * @param baseResponse the response from the API
     */
    private static void onHotSearchResponse(ResultCallback callback, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            List rows = (List) baseResponse.getData();
            if (rows.size() > 0) {
                callback.onResult(true, rows);
            }
        }
    }

    /**
     * Used only by getHotSearch, so hot search failures reach no callback and are only printed.
     */
    private static void logThrowable(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Unlike getHotSearch, this passes every 200 reply through, even an empty list, and reports
     * failures to onError2.
     */
    public void getPosterList2(ResultCallback callback) {
        getApiService().getPosterList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onPosterListResponse(callback, baseResponse), e -> onPosterListFailure(callback, e)).isDisposed();
    }

    /**
     * Forwards the failure without printing it.
     */
    private static void onPosterListFailure(ResultCallback callback, Throwable e) {
        if (callback != null) {
            callback.onError2(new Exception(e.toString()));
        }
    }

    private static void onPosterListResponse(ResultCallback callback, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            List rows = (List) baseResponse.getData();
            if (callback != null) {
                callback.onResult(true, rows);
            }
        } else {
            if (callback != null) {
                callback.onError2(new Exception(baseResponse.toString()));
            }
        }
    }

    /**
     * Returns the in-memory user info without any request; it is null until the first successful
     * getUserInfo.
     */
    public UserInfoBean getUserInfo2() {
        return (UserInfoBean) userInfoLiveData.getValue();
    }

    /**
     * With cached info and force false, answers at once with changed false. Otherwise it starts a
     * request and returns the current value right away. That value is null before the first load,
     * or the older info while a refresh runs. The fresh info arrives only through the callback and
     * the LiveData.
     */
    public UserInfoBean getUserInfo(ResultCallback callback, boolean force) {
        if (userInfoLiveData.getValue() != null && !force) {
            if (callback != null) {
                callback.onResult(false, (UserInfoBean) userInfoLiveData.getValue());
            }
            return (UserInfoBean) userInfoLiveData.getValue();
        }
        getApiService().getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onUserInfoResponse(callback, baseResponse), e -> onUserInfoFailure(callback, e)).isDisposed();
        return (UserInfoBean) userInfoLiveData.getValue();
    }

    /**
     * When a request is made, the return value is the copy saved in preferences by an earlier
     * successful call, read after the request has started; the fresh config comes later through
     * the callback.
     */
    public SwitchConfig getSwitchConfig2(ResultCallback callback, boolean force) {
        SwitchConfig switchConfigSp;
        if (switchConfig != null && !force) {
            if (callback != null) {
                callback.onResult(false, switchConfig);
            }
            return switchConfig;
        }
        getApiService().getSwitchConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onSwitchConfigResponse(callback, baseResponse), e -> onSwitchConfigFailure(callback, e)).isDisposed();
        switchConfigSp = PermissionSpUtils.getSwitchConfig(PreferenceManager.getDefaultSharedPreferences(App.instance));
        return switchConfigSp;
    }

    /**
     * Same cache-or-fetch pattern as getSwitchConfig2, applied to the withdrawal config and its
     * own preference entry.
     */
    public WithdrawalConfig getWithdrawalConfig2(ResultCallback callback, boolean force) {
        WithdrawalConfig withdrawSp;
        if (withdrawalConfig != null && !force) {
            if (callback != null) {
                callback.onResult(false, withdrawalConfig);
            }
            return withdrawalConfig;
        }
        getApiService().getWithdrawalConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onWithdrawalConfigResponse(callback, baseResponse), e -> onWithdrawalConfigFailure(callback, e)).isDisposed();
        withdrawSp = PermissionSpUtils.getWithdrawalConfig(PreferenceManager.getDefaultSharedPreferences(App.instance));
        return withdrawSp;
    }

    public TaskConfigBean taskConfig;

    /**
     * Same cache-or-fetch pattern as getSwitchConfig2, applied to the task base config held in
     * taskConfig.
     */
    public TaskConfigBean getTaskBaseConfig2(ResultCallback callback, boolean force) {
        TaskConfigBean configSp;
        if (taskConfig != null && !force) {
            if (callback != null) {
                callback.onResult(false, taskConfig);
            }
            return taskConfig;
        }
        getApiService().getTaskBaseConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onTaskBaseConfigResponse(callback, baseResponse), e -> onTaskBaseConfigFailure(callback, e)).isDisposed();
        configSp = PermissionSpUtils.getTaskConfig(PreferenceManager.getDefaultSharedPreferences(App.instance));
        return configSp;
    }

    private static void onTaskBaseConfigFailure(ResultCallback callback, Throwable throwable) {
        if (callback != null) {
            callback.onError2(new Exception(throwable.toString()));
        }
        Logger2.debug("yj", "更新taskBaseConfig 失败！");
    }

    /**
     * The server sends a list and only its first element is used; a 200 reply with an empty list
     * is reported as an error. The callback runs before the config is written to preferences.
     */
    private void onTaskBaseConfigResponse(ResultCallback callback, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            ArrayList listBeans = (ArrayList) baseResponse.getData();
            if (listBeans.size() > 0) {
                taskConfig = (TaskConfigBean) listBeans.get(0);
                if (callback != null) {
                    callback.onResult(true, taskConfig);
                }
                PermissionSpUtils.saveTaskConfig(PreferenceManager.getDefaultSharedPreferences(App.instance), taskConfig);
            } else {
                if (callback != null) {
                    callback.onError2(new Exception(baseResponse.toString()));
                }
            }
        } else {
            if (callback != null) {
                callback.onError2(new Exception(baseResponse.toString()));
            }
        }
    }


    /**
     * changed is true on the first load or when the new config is not equal to the held one; a
     * refresh that returns an equal config reports false. The field is replaced before the
     * callback, so isSmsEnabled and isOnekeyEnabled already see the new value inside it.
     */
    private void onSwitchConfigResponse(ResultCallback callback, BaseResponse baseResponse) {
        Logger2.debug("aaaa", "aaaa  response :" + baseResponse.toString());
        if (baseResponse.getCode() == 200) {
            SwitchConfig newConfig = (SwitchConfig) baseResponse.getData();
            boolean change = switchConfig == null || (switchConfig != null && !switchConfig.equals(newConfig));
            switchConfig = newConfig;
            if (callback != null) {
                callback.onResult(change, newConfig);
            }
            PermissionSpUtils.saveSwitchConfig(PreferenceManager.getDefaultSharedPreferences(App.instance), newConfig);
        } else {
            if (callback != null) {
                callback.onError2(new Exception(baseResponse.toString()));
            }
        }
    }

    /**
     * Replaces the throwable's detail with a fixed user-facing message; the real cause is only
     * printed.
     */
    private static void onSwitchConfigFailure(ResultCallback callback, Throwable throwable) {
        throwable.printStackTrace();
        if (callback != null) {
            callback.onError2(new Exception("网络异常，请稍后再试"));
        }
    }

    private static void onWithdrawalConfigFailure(ResultCallback callback, Throwable throwable) {
        throwable.printStackTrace();
        if (callback != null) {
            callback.onError2(new Exception("网络异常，请稍后再试"));
        }
    }

    private void onWithdrawalConfigResponse(ResultCallback callback, BaseResponse baseResponse) {
        Logger2.debug("aaaa", "aaaa  response :" + baseResponse.toString());
        if (baseResponse.getCode() == 200) {
            WithdrawalConfig newConfig = (WithdrawalConfig) baseResponse.getData();
            boolean change = withdrawalConfig == null || (withdrawalConfig != null && !withdrawalConfig.equals(newConfig));
            withdrawalConfig = newConfig;
            if (callback != null) {
                callback.onResult(change, newConfig);
            }
            PermissionSpUtils.saveWithdrawalConfig(PreferenceManager.getDefaultSharedPreferences(App.instance), newConfig);
        } else {
            if (callback != null) {
                callback.onError2(new Exception(baseResponse.toString()));
            }
        }
    }

    /**
     * changed compares the new info with the current LiveData value, so the first load, where the
     * value is null, gives true under the equals contract. After the update, the push alias is set
     * to an MD5 of a fixed prefix plus the user id, together with the VIP flag.
     */
    private void onUserInfoResponse(ResultCallback callback, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            UserInfoBean newUserInfo = (UserInfoBean) baseResponse.getData();
            boolean b = !newUserInfo.equals(userInfoLiveData.getValue());
            userInfoLiveData.setValue(newUserInfo);
            if (callback != null) {
                callback.onResult(b, (UserInfoBean) userInfoLiveData.getValue());
            }
            Logger2.info(newUserInfo.toString());
            Logger2.debug("aaaa", "aaaa tag:" + newUserInfo.id + "  md5:" + Md5Util.md5("weltatra" + newUserInfo.id));
            PushManager.getInstance().setAliasAndTags(Md5Util.md5("weltatra" + newUserInfo.id), newUserInfo.isVip);
        } else {
            if (callback != null) {
                callback.onError2(new Exception(baseResponse.toString()));
            }
        }
    }

    private static void onUserInfoFailure(ResultCallback callback, Throwable e) {
        e.printStackTrace();
        if (callback != null) {
            callback.onError2(new Exception("网络异常，请稍后再试"));
        }
    }

    private static void onProtocolFailure(ResultCallback callback, Throwable throwable) {
        throwable.printStackTrace();
        if (callback != null) {
            callback.onError2(new Exception(throwable.toString()));
        }
    }

    private static void onTaskIdsFailure(ResultCallback callback, Throwable throwable) {
        if (callback != null) {
            callback.onError2(new Exception(throwable.toString()));
        }
        Logger2.debug("yj", "更新taskIds 失败！");
    }

    private static void onPhotoAdsFailure(ResultCallback callback, Throwable throwable) {
        if (callback != null) {
            callback.onError2(new Exception(throwable.toString()));
        }
        Logger2.debug("yj", "更新taskIds 失败！");
    }

    public ArrayList protocols;

    /**
     * Looks up the protocol whose flag equals name, with changed always false. The cached list is
     * searched first unless request is true. A miss in the cache falls through to a fresh request
     * for the whole list.
     */
    public void getProtocol2(String name, ResultCallback callback, boolean request) {
        if (protocols != null && !request) {
            for (ProtocolBack protocol : (ArrayList<ProtocolBack>) protocols) {
                if (protocol.flag.equals(name)) {
                    if (callback != null) {
                        callback.onResult(false, protocol);
                    }
                    return;
                }
            }
        }

        getInstance().getApiService().getProtocol().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onProtocolResponse(name, callback, baseResponse), e -> onProtocolFailure(callback, e)).isDisposed();
    }

    /**
     * Replaces the cached list on a 200 reply and searches it again. A name absent from the fresh
     * list, or a non-200 reply, is reported through onError2 with the response's text.
     */
    private void onProtocolResponse(String name, ResultCallback callback, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            protocols = (ArrayList) baseResponse.getData();
            for (ProtocolBack protocol : (ArrayList<ProtocolBack>) protocols) {
                if (protocol.flag.equals(name)) {
                    if (callback != null) {
                        callback.onResult(false, protocol);
                    }
                    return;
                }
            }
        }
        if (callback != null) {
            callback.onError2(new Exception(baseResponse.toString()));
        }
    }


    /**
     * Unlike the config getters, this returns the platform field rather than a saved copy, so it
     * returns null while the first request is still running.
     */
    public PlatFormBack getPlatform2(ResultCallback callback, boolean request) {
        if (platform != null && !request) {
            if (callback != null) {
                callback.onResult(false, platform);
            }
            return platform;
        }

        getApiService().getPlatform().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onPlatformResponse(callback, baseResponse), e -> onPlatformFailure(callback, e)).isDisposed();
        return platform;
    }

    private static void onPlatformFailure(ResultCallback callback, Throwable e) {
        e.printStackTrace();
        if (callback != null) {
            callback.onError2(new Exception("网络异常，请稍后再试"));
        }
    }

    private void onPlatformResponse(ResultCallback callback, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            PlatFormBack newPlatform = (PlatFormBack) baseResponse.getData();
            boolean change = platform == null || (platform != null && !platform.equals(newPlatform));
            platform = newPlatform;
            if (callback != null) {
                callback.onResult(change, platform);

            }
            // The share image is preloaded into Glide's cache only when the platform changed, so a
            // repeated equal reply does not load it again.
            if (change) {
                Glide.with(App.instance).load(platform.shareImg).preload();
            }
            PermissionSpUtils.savePlatform(PreferenceManager.getDefaultSharedPreferences(App.instance), platform);
        } else {
            if (callback != null) {
                callback.onError2(new Exception(baseResponse.toString()));
            }
        }
    }

    public PlatFormBack platform;

    /**
     * The request carries AppConfig.appId and the given code challenge; a 200 reply delivers the
     * data as XJAuthOV.
     */
    public void auth(String codeChallenge, ResultCallback callback) {
        XJAuthBean authBean = new XJAuthBean();
        authBean.setAppId(AppConfig.appId);
        authBean.setCodeChallenge(codeChallenge);
        getApiService().auth(authBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onAuthResponse(callback, baseResponse), e -> onRequestFailure(callback, e)).isDisposed();
    }

    private static void onAuthResponse(ResultCallback callback, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            if (callback != null) {
                callback.onResult(true, (XJAuthOV) baseResponse.getData());
            }
        } else {
            if (callback != null) {
                callback.onError2(new Exception(baseResponse.toString()));
            }
        }
    }

    /**
     * Shared failure handler for auth, the Douyin calls, searchAds and fetchAgentWithdrawalConfig;
     * callers see only the fixed message.
     */
    private static void onRequestFailure(ResultCallback callback, Throwable e) {
        e.printStackTrace();
        if (callback != null) {
            callback.onError2(new Exception("网络异常，请稍后再试"));
        }
    }

    private static void onBindDouyinResponse(ResultCallback callback, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            if (callback != null) {
                callback.onResult(true, (String) baseResponse.getData());
            }
        } else {
            if (callback != null) {
                callback.onError2(new Exception(baseResponse.toString()));
            }
        }
    }

    public void unbindDouyin(ResultCallback callback) {
        getApiService().unBindDouyin().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onUnbindDouyinResponse(callback, baseResponse), e -> onRequestFailure(callback, e)).isDisposed();
    }

    private static void onUnbindDouyinResponse(ResultCallback callback, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            if (callback != null) {
                callback.onResult(true, (String) baseResponse.getData());
            }
        } else {
            if (callback != null) {
                callback.onError2(new Exception(baseResponse.toString()));
            }
        }
    }

    private static void onCheckBindDouyinResponse(ResultCallback callback, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            if (callback != null) {
                callback.onResult(true, (Boolean) baseResponse.getData());
            }
        } else {
            if (callback != null) {
                callback.onError2(new Exception(baseResponse.toString()));
            }
        }
    }

    /**
     * The response code is not checked, so every reply that arrives is reported as a success, with
     * its data cast to VideoSearch.
     */
    private static void onVideoSearchResponse(ResultCallback callback, BaseResponse baseResponse) {
        if (callback != null) {
            callback.onResult(true, (VideoSearch) baseResponse.getData());
        }
    }

    private void onAgentWithdrawalConfigResponse(ResultCallback callback, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            if (callback != null) {
                AgentWithdrawalConfig withdrawalData2 = (AgentWithdrawalConfig) baseResponse.getData();
                callback.onResult(true, withdrawalData2);
            }
        } else {
            if (callback != null) {
                callback.onError2(new Exception(baseResponse.toString()));
            }
        }
    }

    /**
     * Not cached: every call makes a new request and reports the AgentWithdrawalConfig with
     * changed true.
     */
    public void fetchAgentWithdrawalConfig(ResultCallback callback) {
        getApiService().getUserWithdrawalConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onAgentWithdrawalConfigResponse(callback, baseResponse), e -> onRequestFailure(callback, e)).isDisposed();
    }

    public TaskIdsBack photoAdsTaskIds;

    /**
     * Same cache-or-fetch pattern as getTaskIds, kept in photoAdsTaskIds and in its own preference
     * entry.
     */
    public TaskIdsBack getPhotoAds2(ResultCallback callback, boolean force) {
        TaskIdsBack taskIdsSp;
        if (photoAdsTaskIds != null && !force) {
            if (callback != null) {
                callback.onResult(false, photoAdsTaskIds);
            }

            return photoAdsTaskIds;
        }
        getApiService().getPhotoAds().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onPhotoAdsResponse(callback, baseResponse), e -> onPhotoAdsFailure(callback, e)).isDisposed();
        taskIdsSp = PermissionSpUtils.getPhotoAdsTaskIds(PreferenceManager.getDefaultSharedPreferences(App.instance));
        return taskIdsSp;
    }

    private void onPhotoAdsResponse(ResultCallback callback, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            photoAdsTaskIds = (TaskIdsBack) baseResponse.getData();
            if (callback != null) {
                callback.onResult(true, photoAdsTaskIds);
            }
            PermissionSpUtils.savePhotoAdsTaskIds(PreferenceManager.getDefaultSharedPreferences(App.instance), photoAdsTaskIds);
        } else {
            if (callback != null) {
                callback.onError2(new Exception(baseResponse.toString()));
            }
        }
    }

    public TaskIdsBack taskIds;

    /**
     * Returns the in-memory ids when present and force is false. Otherwise it requests them and
     * returns the copy saved in preferences by an earlier successful call.
     */
    public TaskIdsBack getTaskIds(ResultCallback callback, boolean force) {
        TaskIdsBack taskIdsSp;
        if (taskIds != null && !force) {
            if (callback != null) {
                callback.onResult(false, taskIds);
            }
            return taskIds;
        }
        getApiService().getTaskId().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onTaskIdsResponse(callback, baseResponse), e -> onTaskIdsFailure(callback, e)).isDisposed();
        taskIdsSp = PermissionSpUtils.getTaskIds(PreferenceManager.getDefaultSharedPreferences(App.instance));
        return taskIdsSp;
    }

    private void onTaskIdsResponse(ResultCallback callback, BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            taskIds = (TaskIdsBack) baseResponse.getData();
            if (callback != null) {
                callback.onResult(true, taskIds);
            }
            PermissionSpUtils.saveTaskIds(PreferenceManager.getDefaultSharedPreferences(App.instance), taskIds);
        } else {
            if (callback != null) {
                callback.onError2(new Exception(baseResponse.toString()));
            }
        }
    }

    public void checkBindDouyin(ResultCallback callback) {
        getApiService().checkBindDouyin().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onCheckBindDouyinResponse(callback, baseResponse), e -> onRequestFailure(callback, e)).isDisposed();
    }

    /**
     * Sends the code inside a DouyinAuthBean; a 200 reply delivers the data as a String.
     */
    public void bindDouyin(String douyinCode, ResultCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", douyinCode);
        DouyinAuthBean douyinAuthBean = new DouyinAuthBean();
        douyinAuthBean.setCode(douyinCode);
        getApiService()
            .bindDouyin(douyinAuthBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(baseResponse -> onBindDouyinResponse(callback, baseResponse), e -> onRequestFailure(callback, e))
            .isDisposed();

    }


    private static void onAdsWatchFailure(Throwable throwable) {
        Logger2.debug("addAdsWatch", "addAdsWatch 记录失败！");
    }


    private static void onAdsWatchSuccess(BaseResponse baseResponse) {
        Logger2.debug("addAdsWatch", "addAdsWatch 记录成功！");
    }

    /**
     * adType is passed straight to searchCsj; replies are handled as described at
     * onVideoSearchResponse.
     */
    public void searchAds(int adType, ResultCallback callback) {
        getApiService().searchCsj(adType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> onVideoSearchResponse(callback, baseResponse), e -> onRequestFailure(callback, e)).isDisposed();
    }


    /**
     * Records an ad view with type pos and config id id, and nothing reports back to the caller.
     * Without observeOn the handlers run on the IO thread; they only log, so nothing touches the
     * UI.
     */
    public void recordAdsWatch(int pos, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", pos);
        map.put("adTypeSubAdListConfigId", id);
        Logger2.debug("addAdsWatch", "addAdsWatch type->" + pos + " id->" + id);
        getApiService().addAdsWatch(map).subscribeOn(Schedulers.io()).subscribe(AppRepository::onAdsWatchSuccess, AppRepository::onAdsWatchFailure).isDisposed();
    }

    /**
     * False until a switch config has been loaded into memory; the copy in preferences is not
     * consulted.
     */
    public boolean isSmsEnabled() {
        if (switchConfig == null) {
            return false;
        } else {
            return switchConfig.smsEnabled;
        }
    }

    public boolean isOnekeyEnabled() {
        if (switchConfig == null) {
            return false;
        } else {
            return switchConfig.onekeyEnabled;
        }
    }

    public boolean isFeatureEnabled() {
        return false;
    }

    /**
     * Last 200 reply of getHotShort, kept whole; hasUnfinishedWelfare reads its data as a
     * WelfareBean.
     */
    public BaseResponse hotShort;

    public void fetchHotShort() {
        // Failures are only printed and leave hotShort as it was.
        getInstance().getApiService().getHotShort().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onHotShortResponse, AppRepository::logHotShortError).isDisposed();
    }

    private void onHotShortResponse(BaseResponse baseResponse) {
        if (baseResponse.getCode() == 200) {
            hotShort = baseResponse;
        }
    }

    private static void logHotShortError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * True only when a reply is held, its data is not done, and its shortList has at least one
     * entry; each check guards the next one.
     */
    public boolean hasUnfinishedWelfare() {
        return hotShort != null && hotShort.getData() != null && !((WelfareBean) hotShort.getData()).isDone && ((WelfareBean) hotShort.getData()).shortList != null && ((WelfareBean) hotShort.getData()).shortList.size() != 0;
    }

    /**
     * Lets callers replace or clear the held reply, which changes hasUnfinishedWelfare directly.
     */
    public void setHotShort(BaseResponse hotShort) {
        this.hotShort = hotShort;
    }
}
