// Stands in for the SDK core's backend (stubs/server): BaseApi's /api/user/sync (PKCE exchange of
// the app's auth code for an SDK token), /api/user/sdk-config, /api/user/info, the signed reports
// /api/user/report-points and /api/user/watch-duration/report (X-Signature: HMAC-SHA256 keyed with
// the X-App-Id over action_id + body, as AppUtils.sign makes it), FileApi's uploads and downloads,
// and the SDK's web pages (home and store) that its WebView loads.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** The core backend's endpoints. */
final class CoreApi {
    /** The code the core reads as "the SDK login is gone" (Sdk.reportEvent logs out on it). */
    static final int CODE_LOGGED_OUT = 100003;

    private final State state;
    private final AppApi app;

    CoreApi(State state, AppApi app) {
        this.state = state;
        this.app = app;
    }

    void register(Router rt) {
        rt.post("/api/user/sync", this::sync);
        rt.post("/api/user/sdk-config", this::sdkConfig);
        rt.get("/api/user/info", this::info);
        rt.post("/api/user/report-points", r -> signed(r, this::reportPoints));
        rt.post("/api/user/watch-duration/report", r -> signed(r, this::watchReport));
        rt.add("PUT", "/app/apk/put/upload", r -> app.upload(r, true));
        rt.post("/app/apk/put/upload", r -> app.upload(r, true));
        rt.add("PUT", "/users/{id}/avatar", this::avatar);
        rt.post("/users/{id}/avatar", this::avatar);
        rt.get("/sdk-h5/home", r -> page(r, "福利中心", "home", "AndroidApi"));
        rt.get("/sdk-h5/home/mallhome", r -> page(r, "商城", "mall_home", "AndroidStoreApi"));
        rt.get("/storeManagement", r -> page(r, "商城", "store", "AndroidApi"));
    }

    private State.SdkUser sdkUser(Req r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        return state.sdkUsersByToken.get(auth.substring(7).trim());
    }

    static String s256(String verifier) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.UTF_8));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
    }

    private Reply sync(Req r) throws Exception {
        JsonObject b = r.jsonObject();
        String code = J.str(b, "auth_code", "");
        Object[] grant = state.sdkAuthCodes.remove(code);
        if (grant == null || (long) grant[2] < System.currentTimeMillis()) {
            return Reply.core(400, "授权码无效或已过期", null);
        }
        String verifier = J.str(b, "code_verifier", "");
        if (verifier == null || !s256(verifier).equals(grant[1])) {
            return Reply.core(400, "code_verifier 校验失败", null);
        }
        State.User appUser = state.users.get((Integer) grant[0]);
        String thirdId = J.str(b, "third_user_id", String.valueOf(appUser.id));
        State.SdkUser su = state.sdkUsersByThirdId.get(thirdId);
        if (su == null) {
            su = new State.SdkUser();
            su.sdkUserId = "sdk" + appUser.id;
            su.appUserId = appUser.id;
            su.thirdUserId = thirdId;
            state.sdkUsersByThirdId.put(thirdId, su);
        }
        su.thirdUsername = J.str(b, "third_username", appUser.nickName);
        su.nickname = J.str(b, "nickname", appUser.nickName);
        su.avatarUrl = J.str(b, "avatar_url", appUser.avatar);
        su.phone = J.str(b, "phone", appUser.phone == null ? "" : appUser.phone);
        su.lastLogin = System.currentTimeMillis() / 1000;
        state.sdkUsersByToken.values().removeIf(x -> x == null);
        String token = "sdk." + Long.toHexString(state.random.nextLong()) + Long.toHexString(state.random.nextLong());
        state.sdkUsersByToken.put(token, su);
        long expire = System.currentTimeMillis() / 1000 + 7 * 86400;
        return Reply.core(200, "ok", J.o("token", token, "sdk_user_id", su.sdkUserId, "expire_at", String.valueOf(expire)));
    }

    private Reply sdkConfig(Req r) {
        JsonObject b = r.jsonObject();
        String origin = r.origin();
        JsonArray ext = new JsonArray();
        // The game wall and mission SDKs start only with an id and a secret; these are the stand-ins'.
        ext.add(J.o("key", "zalrelia", "id", "stub-game-app", "secret", "stub-game-secret"));
        ext.add(J.o("key", "shanyou", "id", "stub-mission-channel", "secret", "stub-mission-secret"));
        // The running core's own version: no newer core to download.
        return Reply.core(200, "ok", J.o("core_version", J.str(b, "core_version", ""), "core_md5", "",
                "core_download_url", "", "ext_config", ext, "home_url", origin + "/sdk-h5/home",
                "store_manager_url", origin + "/storeManagement"));
    }

    private Reply info(Req r) {
        State.SdkUser su = sdkUser(r);
        if (su == null) {
            return Reply.core(CODE_LOGGED_OUT, "登录已失效", null);
        }
        JsonObject ui = J.o("third_user_id", su.thirdUserId, "nickname", su.nickname == null ? "" : su.nickname,
                "avatar_url", su.avatarUrl == null ? "" : su.avatarUrl, "phone", su.phone == null ? "" : su.phone,
                "sdk_user_id", su.sdkUserId, "status", 1, "last_login_time", su.lastLogin, "created_at", su.createdAt,
                "third_username", su.thirdUsername == null ? "" : su.thirdUsername);
        return Reply.core(200, "ok", J.o("user_info", ui, "points", su.points));
    }

    private interface SignedHandler {
        Reply handle(Req r, State.SdkUser su, JsonObject body);
    }

    /** Checks the login and the X-Signature of a report before handling it. */
    private Reply signed(Req r, SignedHandler h) throws Exception {
        State.SdkUser su = sdkUser(r);
        if (su == null) {
            return Reply.core(CODE_LOGGED_OUT, "登录已失效", null);
        }
        JsonObject body = r.jsonObject();
        String actionId = J.str(body, "action_id", "");
        String expected = sign(r.header("X-App-Id"), actionId, r.bodyText());
        String given = r.header("X-Signature");
        if (given == null || !given.equalsIgnoreCase(expected)) {
            return Reply.core(400, "签名错误", null);
        }
        return h.handle(r, su, body);
    }

    /** AppUtils.sign: HMAC-SHA256 keyed with the app id (an empty id: one zero byte) over actionId + body, hex. */
    static String sign(String appId, String actionId, String body) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        byte[] key = (appId == null ? "" : appId).getBytes(StandardCharsets.UTF_8);
        mac.init(new SecretKeySpec(key.length == 0 ? new byte[1] : key, "HmacSHA256"));
        mac.update((actionId == null ? "" : actionId).getBytes(StandardCharsets.UTF_8));
        mac.update((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte x : mac.doFinal()) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private Reply reportPoints(Req r, State.SdkUser su, JsonObject body) {
        String actionId = J.str(body, "action_id", "");
        if (!su.reports.contains("points:" + actionId)) {
            su.reports.add("points:" + actionId);
            su.points += Math.max(0, J.l(body, "ad_points", 0));
        }
        return Reply.core(200, "ok", J.o("points", su.points));
    }

    private Reply watchReport(Req r, State.SdkUser su, JsonObject body) {
        su.reports.add("watch:" + body);
        return Reply.core(200, "ok", J.o("accepted", true));
    }

    private Reply avatar(Req r) {
        State.SdkUser owner = sdkUser(r);
        Reply up = app.upload(r, true);
        if (owner != null) {
            JsonObject reply = J.obj(J.parse(new String(up.body, StandardCharsets.UTF_8)));
            String url = J.str(reply, "msg", null);
            if (url != null && url.startsWith("http")) {
                owner.avatarUrl = url;
            }
        }
        return up;
    }

    /**
     * The SDK's web pages: a plain page that shows the login state through the bridge the
     * WebView registers for it (XJBenefitsFragment: AndroidStoreApi on the mall tab, AndroidApi
     * on the others) and offers its actions.
     */
    private Reply page(Req r, String title, String kind, String bridge) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title><style>body{font-family:sans-serif;margin:24px;background:#fff7f0}"
                + "h1{color:#fe2c49;font-size:22px}.card{background:#fff;border-radius:8px;padding:16px;margin:12px 0}"
                + "button{margin:4px;padding:8px 12px}</style></head>"
                + "<body><h1 id=\"title\">" + title + "</h1>"
                + "<div class=\"card\" id=\"" + kind + "\">" + ("home".equals(kind)
                ? "签到、看广告、做任务，积分天天领。" : "精选好物，积分抵扣。")
                + "</div><div class=\"card\">状态: <span id=\"state\">未连接</span></div>"
                + "<div class=\"card\"><button onclick=\"call('showAd','1','10')\">看广告领积分</button>"
                + "<button onclick=\"call('getUserInfo')\">刷新</button>"
                + "<button onclick=\"call('openGameList')\">游戏</button>"
                + "<button onclick=\"call('openMissionList')\">任务</button></div>"
                + "<script>var api=window." + bridge + ";function call(m,a,b){try{if(api&&api[m]){b===undefined?(a===undefined?api[m]():api[m](a)):api[m](a,b);}}catch(e){}}"
                + "try{var t=api&&api.getToken?api.getToken():'';document.getElementById('state').textContent=t?'已登录':'未登录';}catch(e){}"
                + "</script></body></html>";
        return Reply.text(200, "text/html;charset=UTF-8", html);
    }
}
