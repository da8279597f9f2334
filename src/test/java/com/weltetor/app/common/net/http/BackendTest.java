package com.weltetor.app.common.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.weltetor.app.common.net.bean.BasePageBean;
import com.weltetor.app.common.net.bean.BaseRequestBean;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.bean.CollectRequestBean;
import com.weltetor.app.common.net.bean.KeyBean;
import com.weltetor.app.common.net.bean.ListBack;
import com.weltetor.app.common.net.bean.VideoBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import nd.ApiHeaderProvider;
import prefs.PermissionSpUtils;

/** The app's ApiFactory and ApiService against the server stand-in that build/test.sh starts (app.baseUrl). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendTest {

    /** As AppRepository.getApiFactory joins it: the base URL from the setting, the token as the app saved it. */
    private ApiService api(String token, TokenInterceptor.OnTokenExpiredListener expired) {
        PermissionSpUtils.saveToken(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), token);
        return new ApiFactory(RuntimeEnvironment.getApplication(), ApiHeaderProvider.getBaseUrl())
                .getRetrofitInstance(expired).create(ApiService.class);
    }

    private String visitorToken() {
        BaseResponse<com.weltetor.app.common.net.bean.VisitorBack> visitor = api("", null).getVisitorInfo().blockingFirst();
        assertEquals(200, visitor.getCode());
        return visitor.getData().token;
    }

    @Test
    public void visitorLogsInByPhoneCodeAndSeesWhatItCollected() {
        String visitor = visitorToken();
        assertFalse(visitor.isEmpty());

        Map<String, String> phone = new HashMap<>();
        phone.put("phone", "13800000001");
        assertEquals(200, api(visitor, null).getPhoneCode(phone).blockingFirst().getCode());
        BaseRequestBean login = new BaseRequestBean();
        login.phone = "13800000001";
        login.code = "123456";
        BaseResponse<?> member = api(visitor, null).phoneLogin("", login).blockingFirst();
        assertEquals(200, member.getCode());
        String token = (String) member.getData();

        CollectRequestBean collect = new CollectRequestBean();
        collect.action = 1;
        collect.id = 101;
        collect.typeId = "S1";
        KeyBean key = new KeyBean();
        key.key = new Gson().toJson(collect);
        assertEquals(200, api(token, null).collectMovie(String.valueOf(System.currentTimeMillis() / 1000), "", key)
                .blockingFirst().getCode());

        BasePageBean page = new BasePageBean();
        page.pageNum = 1;
        page.pageSize = 20;
        BaseResponse<ListBack<VideoBack>> list = api(token, null).collectList(page).blockingFirst();
        assertEquals(200, list.getCode());
        assertEquals(1, list.getData().records.size());
        assertEquals("逆风翻盘的她", list.getData().records.get(0).name);
    }

    @Test
    public void aWrongCodeIsRefusedAndAnUnknownTokenReachesTheExpiredListener() {
        BaseRequestBean login = new BaseRequestBean();
        login.phone = "13800000002";
        login.code = "000000";
        assertEquals(500, api(visitorToken(), null).phoneLogin("", login).blockingFirst().getCode());

        AtomicBoolean expired = new AtomicBoolean();
        BasePageBean page = new BasePageBean();
        page.pageNum = 1;
        page.pageSize = 20;
        BaseResponse<?> list = api("no-such-token", () -> expired.set(true)).collectList(page).blockingFirst();
        assertEquals(401, list.getCode());
        assertTrue(expired.get());
    }
}
