/*
 * Starts the app as an existing member and reads what the server and the screen show. login makes
 * members at the server by phone code. launch stores a member's token and consent the way a first
 * run would, then starts the app from its launcher. close undoes the process-wide state
 * afterwards, so every launch in a test needs a close after it. api, server and reply ask the
 * server directly, and screen reads the newest view dump the host wrote.
 */
package com.weltatra.ztdh.app.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import androidx.lifecycle.MutableLiveData;

import com.weltatra.ztdh.app.app.App;
import com.weltetor.app.common.net.bean.UserInfoBean;
import com.weltetor.app.common.net.bean.BaseRequestBean;
import com.weltetor.app.common.net.bean.BaseResponse;
import com.weltetor.app.common.net.http.ApiFactory;
import com.weltetor.app.common.net.http.ApiService;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import app.weltetor.bridge.WelteTorSdkHelper;
import nd.ApiHeaderProvider;
import prefs.PermissionSpUtils;
import start.AppHost;

/**
 * The app started again by a member whose first run stored consent and token (as StartTest's
 * second start), members made at the server stand-in by phone code, and what the server and the
 * screen show, for the tests of the member jobs.
 */
public final class MemberStart {

    /**
     * No instances; the class has only static helpers.
     */
    private MemberStart() {
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The app's own service, with the token as the app saved it. */
    public static ApiService api() {
        // A new factory and service on each call, so nothing is cached between calls here.
        return new ApiFactory(RuntimeEnvironment.getApplication(), ApiHeaderProvider.getBaseUrl())
                .getRetrofitInstance(null).create(ApiService.class);
    }

    /** Each tap, then the app settles; the screen in front at the end. */
    public static Activity tapAndSettle(AppHost host, String... taps) {
        for (String tap : taps) {
            host.tap(tap);
            host.settle();
        }
        // Returns the front screen after the last settle, or the current front screen when no taps
        // are given.
        return host.front();
    }

    /** A phone number no earlier run has used (the server may outlive a run). */
    public static String newPhone() {
        // Eight random digits, zero-padded, so nextInt 4215 gives 13900004215. A repeat is
        // unlikely but not ruled out.
        return "139" + String.format("%08d", new Random().nextInt(100_000_000));
    }

    /** A member's token, by phone code login, invited by [recommend] when it is not empty. */
    public static String login(String phone, String recommend) {
        Map<String, String> body = new HashMap<>();
        body.put("phone", phone);
        // A code is requested before the login; the call is waited for, but its answer is not
        // read.
        api().getPhoneCode(body).blockingFirst();
        BaseRequestBean login = new BaseRequestBean();
        login.phone = phone;
        login.code = "123456";
        BaseResponse<?> member = api().phoneLogin(recommend, login).blockingFirst();
        assertEquals(200, member.getCode());
        // A successful login's data is the token; a non-200 code fails the test before the cast.
        return (String) member.getData();
    }

    /** The app started from its launcher by the member of [token], as a new process reads the stored state. */
    public static AppHost launch(String token, File screens) {
        // A new host first: it closes the screens an earlier test left open before the state changes.
        AppHost host = new AppHost(screens);
        // The order is the token, the task ids, consent, then the in-memory resets and
        // App.onCreate. This way the app reads the stored values as a new process would.
        PermissionSpUtils.saveToken(prefs(), token);
        // Task ids are fetched and stored now, before onCreate runs.
        PermissionSpUtils.saveTaskIds(prefs(), api().getTaskId().blockingFirst().getData());
        PermissionSpUtils.setPrivacyAgreed(prefs(), true);
        // Clears the cached user so the launch has no user left from before.
        AppRepository.getInstance().userInfoLiveData.setValue(null);
        AppRepository.getInstance().resetApiFactory("");
        ApiFactory.packageName = "";
        WelteTorSdkHelper.setLoggedIn(false);
        // onCreate runs again to rebuild the app's start-up state from the new preferences.
        App.instance.onCreate();
        host.launch();
        host.settle();
        return host;
    }

    /**
     * Closes the app's screens, as the end of its process does, so that nothing of this run (its
     * event subscribers, stopped fragments) is reached by the next test's start.
     */
    public static void close(AppHost host) {
        // Finishes the front screen and runs 100 ms so the next one comes to the front, until none
        // is left; a null host skips the loop.
        for (Activity a = host == null ? null : host.front(); a != null; a = host.front()) {
            a.finish();
            host.run(Duration.ofMillis(100));
        }
        if (host != null) {
            // What the screens had in flight (a reward after an ad, a request) ends under this member.
            host.settle();
        }
        // The user and the SDK's login live as long as the process: the next test's start is a new one.
        AppRepository.getInstance().userInfoLiveData = new MutableLiveData<UserInfoBean>();
        // A new LiveData object, rather than a null value, so observers from this run are not
        // attached to the one the next test uses.
        AppRepository.getInstance().resetApiFactory("");
        WelteTorSdkHelper.setLoggedIn(false);
    }

    /** The view tree of the screen in front with its dialogs and popups, as the start writes it. */
    public static String screen(AppHost host, File screens) throws IOException {
        // record writes a dump and returns its name; the files written for it end in "-" + name +
        // ".txt".
        String name = host.record();
        File[] shots = screens.listFiles((dir, file) -> file.endsWith("-" + name + ".txt"));
        // At least one dump must match, because shots[0] is read first; the greatest file name is
        // then taken as the last dump.
        File last = shots[0];
        for (File f : shots) {
            last = f.getName().compareTo(last.getName()) > 0 ? f : last;
        }
        return new String(Files.readAllBytes(last.toPath()), StandardCharsets.UTF_8);
    }

    /** The data the server stand-in answers at [path] (GET; its own /stub/ pages or a member's call with [token]). */
    public static JsonElement server(String path, String token) throws IOException {
        // Sends the token in the "token" header and returns only the data field, so
        // server("/v1/app/user/userInfo", t) gives the user object.
        return reply(path, "token", token).get("data");
    }

    /** The whole answer of the server stand-in at [path] (GET), asked with the [header] given when not null. */
    public static JsonObject reply(String path, String header, String value) throws IOException {
        // The path's first character is dropped before it is joined to the base URL, so paths are
        // written with a leading slash.
        HttpURLConnection c = (HttpURLConnection) new URL(ApiHeaderProvider.getBaseUrl() + path.substring(1)).openConnection();
        if (value != null) {
            c.setRequestProperty(header, value);
        }
        // An error status of 400 or above makes getInputStream throw IOException, which the caller
        // receives.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
