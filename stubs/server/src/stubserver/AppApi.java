// Stands in for the app's backend (stubs/server): every path of ApiService (v1/app/..., auth/...,
// login, logOutUser, file/upload, app/douyin/..., v1/sys/ad/...), answering with the shapes of the
// app's beans (com.weltetor.app.common.net.bean) inside {code, msg, data}; the token header names
// the user; member-only calls without a member answer code 401 as TokenInterceptor expects.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The app backend's endpoints. */
final class AppApi {

    /** The code every phone gets (no SMS here); only a code that was asked for is accepted. */
    static final String SMS_CODE = "123456";

    private interface UserHandler {
        Reply handle(Req r, State.User u) throws Exception;
    }

    private final State state;
    private final Content content;
    private final Welfare welfare;
    private final KeyCrypto keys;

    AppApi(State state, Content content, Welfare welfare, KeyCrypto keys) {
        this.state = state;
        this.content = content;
        this.welfare = welfare;
        this.keys = keys;
    }

    // ---------------------------------------------------------------- access

    private State.User user(Req r) {
        return state.byToken(r.header("token"));
    }

    /** Anyone: the handler gets the user or null. */
    private Router.Handler open(UserHandler h) {
        return r -> h.handle(r, user(r));
    }

    /** A valid token (visitor or member); otherwise 401. */
    private Router.Handler anyUser(UserHandler h) {
        return r -> {
            State.User u = user(r);
            if (u == null) {
                return Reply.expired("登录已失效，请重新登录");
            }
            return h.handle(r, u);
        };
    }

    /** A member; a visitor or no token gets 401. */
    private Router.Handler member(UserHandler h) {
        return r -> {
            State.User u = user(r);
            if (u == null || !u.isMember()) {
                return Reply.expired("请先登录");
            }
            return h.handle(r, u);
        };
    }

    // ---------------------------------------------------------------- routes

    void register(Router rt) {
        // accounts
        rt.get("/v1/app/user/visitorInfo", this::visitorInfo);
        rt.get("/v1/app/user/userInfo", anyUser((r, u) -> Reply.ok(userInfo(u, r))));
        rt.post("/login", this::login);
        rt.post("/v1/app/user/register", this::register);
        rt.post("/v1/app/user/resetPassword", this::resetPassword);
        rt.get("/auth/code", this::phoneCode);
        rt.post("/auth/phoneLogin", this::phoneLogin);
        rt.get("/auth/wxlogin", this::wxLogin);
        rt.post("/auth/wxBingLogin", this::wxBindLogin);
        rt.post("/auth/getWithFusionAuthToken", this::fusionToken);
        rt.post("/auth/verifyWithFusionAuthToken", this::quickLogin);
        rt.get("/auth/bingPhone", member(this::bindPhone));
        rt.post("/auth/logOut", this::logOut);
        rt.post("/logOutUser", member(this::logOff));
        rt.post("/v1/app/user/updateInfo", member(this::updateInfo));
        rt.post("/file/upload", r -> upload(r, true));
        rt.post("/v1/app/log/upload", r -> upload(r, false));
        rt.get("/v1/app/log/config/get", r -> Reply.ok(false));
        rt.get("/v1/app/help/getIp", r -> Reply.ok(r.remoteIp()));

        // configuration and texts
        rt.post("/v1/app/platform/getPlatform", r -> Reply.ok(absolutize(content.section("platform"), r)));
        rt.post("/v1/app/platform/getSwitchConfig", r -> Reply.ok(absolutize(content.section("switchConfig"), r)));
        rt.post("/v1/app/platform/getWithdrawalConfig", r -> Reply.ok(content.section("withdrawalConfig")));
        rt.get("/v1/app/withdrawal/getUserWithdrawalConfig", anyUser(this::userWithdrawalConfig));
        rt.post("/v1/app/ad/getByConfigId", r -> Reply.ok(J.a(adConfig())));
        rt.post("/v1/app/ad/getByConfigGomore", r -> Reply.ok(codeIds()));
        rt.post("/v1/app/ad/getPhotoAds", r -> Reply.ok(photoAds(r)));
        rt.post("/v1/app/ad/addPhotoAds", open((r, u) -> record(r, u, "addPhotoAds")));
        rt.post("/v1/app/ad/collectUserAd", open((r, u) -> {
            record(r, u, "collectUserAd");
            return Reply.ok("ok");
        }));
        rt.post("/v1/sys/ad/{uid}/appUploadECPMInfo", open((r, u) -> record(r, u, "ecpm:" + r.params.get("uid"))));
        rt.post("/v1/app/welfare/watchCoin", open((r, u) -> record(r, u, "watchCoin")));
        rt.post("/v1/app/interface/page", r -> Reply.ok(content.list("pageConfig")));
        rt.get("/v1/app/version/get", this::version);
        rt.post("/v1/app/essay/list", r -> Reply.ok(aboutList()));
        rt.get("/v1/app/essay/get", this::essay);
        rt.get("/v1/app/protocol/list", r -> Reply.ok(protocols()));
        rt.post("/v1/app/help/list", r -> Reply.ok(content.list("help")));
        rt.post("/v1/app/feedback/add", open((r, u) -> keep(state.feedback, r, u, "感谢您的反馈")));
        rt.post("/v1/app/cooperate/add", open((r, u) -> keep(state.cooperation, r, u, "提交成功，我们会尽快联系您")));
        rt.get("/v1/app/poster/list", this::posters);

        // catalogue
        rt.post("/v1/app/search/searchMovie", open(this::search));
        rt.get("/v1/app/search/searchcsj", this::searchCsj);
        rt.post("/v1/app/search/hotSearch", r -> Reply.ok(hotSearch()));
        rt.post("/v1/app/search/addSearchRecord", open(this::addSearchRecord));
        rt.post("/v1/app/search/hotPlay", this::hotPlay);
        rt.post("/v1/app/search/tipSearch", this::tipSearch);
        rt.post("/v1/app/index/columnPage", r -> Reply.ok(columns()));
        rt.post("/v1/app/index/bannerPage", r -> Reply.ok(banners(r)));
        rt.post("/v1/app/index/hotRank", this::hotRank);
        rt.post("/v1/app/index/hotRankList", this::hotRankList);
        rt.post("/v1/app/index/lastTimeRecord", open(this::lastRecord));
        rt.post("/v1/app/recommend/recommendList", this::recommendList);
        rt.post("/v1/app/recommend/recommendSubList", open(this::recommendSubList));
        rt.post("/v1/app/flow/flowList", open(this::flowList));
        for (String rank : new String[]{"newDramaRank", "wordMouthRank", "hotSearchRank", "dramaListRank", "realHotRank"}) {
            rt.post("/v1/app/rank/" + rank, open((r, u) -> rank(r, u, rank)));
        }
        rt.post("/v1/app/screen/screenType", r -> Reply.ok(checkTypes()));
        rt.post("/v1/app/screen/screenMovie", open(this::screen));
        rt.post("/v1/app/play/movieDetails", open(this::detail));
        rt.post("/v1/app/play/movieDesc", open(this::desc));
        rt.post("/v1/app/play/guessLike", open(this::guessLike));
        rt.post("/v1/app/play/totalPraise", open(this::totalPraise));
        rt.post("/v1/app/play/collectMovie", anyUser(this::collect));
        rt.post("/v1/app/play/praiseMovie", anyUser(this::praise));
        rt.post("/v1/app/play/historyMovie", anyUser(this::history));
        rt.get("/v1/app/play/analysisMovieUrl", this::analysis);
        rt.post("/v1/app/play/analysUrl", this::trueUrl);
        rt.post("/v1/app/moviePlayer/getByMoiveId", this::sources);
        rt.post("/v1/app/play/buyEpisode", member(this::buyEpisode));

        // collects, history, likes
        rt.post("/v1/app/collect/page", anyUser((r, u) -> page(r, u, u.collects, "collect")));
        rt.post("/v1/app/history/page", anyUser((r, u) -> page(r, u, null, "history")));
        rt.post("/v1/app/thumbsUp/page", anyUser((r, u) -> page(r, u, u.likes, "like")));
        rt.post("/v1/app/collect/del", anyUser((r, u) -> delete(r, u.collects)));
        rt.post("/v1/app/history/del", anyUser((r, u) -> delete(r, u.history)));
        rt.post("/v1/app/thumbsUp/del", anyUser((r, u) -> delete(r, u.likes)));

        // welfare
        rt.post("/v1/app/welfare/list", open((r, u) -> Reply.ok(welfare.list(u, r))));
        rt.post("/v1/app/welfare/signDetails", open((r, u) -> Reply.ok(welfare.signDetails(u))));
        rt.post("/v1/app/welfare/sign", member((r, u) -> done(welfare.signToday(u), "签到成功", "今日已签到")));
        rt.post("/v1/app/welfare/signEat", member((r, u) -> doneBool(welfare.eatNow(u), "本时段补贴已领取")));
        rt.post("/v1/app/welfare/repairSign", member((r, u) -> done(welfare.repairSign(u, r.intParam("configId", 0)), "补签成功", "该日无需补签")));
        rt.post("/v1/app/welfare/repairSignEat", member((r, u) -> doneBool(welfare.repairEat(u, r.intParam("configId", 0)), "该时段无需补领")));
        rt.post("/v1/app/welfare/treasureDuration", open((r, u) -> Reply.ok(u == null || !u.isMember() ? -1L : welfare.boxSeconds(u))));
        rt.post("/v1/app/welfare/treasureOpen", member(this::openBox));
        rt.post("/v1/app/welfare/watchAd", member(this::watchAd));
        rt.post("/v1/app/welfare/receiveRewards", member((r, u) -> done(welfare.challenge(u), "领取成功", "任务尚未完成或已领取")));
        rt.post("/v1/app/welfare/watchComicCoin", open((r, u) -> Reply.ok(welfare.section(u, "WATCH_COMIC", r))));
        rt.post("/v1/app/welfare/watchNovelCoin", open((r, u) -> Reply.ok(welfare.section(u, "LISTEN", r))));
        rt.post("/v1/app/welfare/watchShortCoin", open((r, u) -> Reply.ok(welfare.section(u, "WATCH_SHORT_COIN", r))));
        rt.post("/v1/app/welfare/hotShort", open((r, u) -> Reply.ok(welfare.section(u, "HOT_SHORT", r))));
        rt.post("/v1/app/welfare/watch", anyUser(this::watchTime));
        rt.post("/v1/app/welfare/newUser", member((r, u) -> done(welfare.newUser(u), "领取成功", "已领取过新人礼")));
        rt.post("/v1/app/welfare/newUserSeven", member((r, u) -> done(welfare.newUserSeven(u), "领取成功", "今日已领取")));
        rt.post("/v1/app/welfare/addShare", anyUser(this::addShare));

        // money and team
        rt.post("/v1/app/fundDetails/fundPage", member(this::fundPage));
        rt.post("/v1/app/fundDetails/fundInvitatePage", member(this::fundInvitePage));
        rt.post("/v1/app/fundDetails/coinRateList", r -> Reply.ok(coinRates()));
        rt.post("/v1/app/fundDetails/fundInvitateTotal", member(this::inviteTotal));
        rt.post("/v1/app/fundDetails/inviteList", member(this::inviteList));
        rt.post("/v1/app/fundDetails/statisticTotal", member(this::teamStatistic));
        rt.post("/v1/app/agent/getAgentList", r -> Reply.ok(J.o("records", pageOf(r, toList(content.list("teamLevels"))))));
        rt.post("/v1/app/withdrawal/page", open(this::withdrawOptions));
        rt.post("/v1/app/withdrawal/withdrawalList", member(this::withdrawals));
        rt.post("/v1/app/withdrawal/bindUser", member(this::bindPayAccount));
        rt.post("/v1/app/withdrawal/addWithdrawal", member(this::addWithdrawal));

        // VIP and orders
        rt.post("/v1/app/vip/payList", r -> Reply.ok(J.a("ALI", "WECHAT")));
        rt.post("/v1/app/vip/activateVip", member(this::openVip));
        rt.post("/v1/app/vip/page", r -> Reply.ok(J.o("records", vipPlans())));
        rt.post("/v1/app/vip/get/{id}", this::vipPlan);
        rt.post("/v1/app/vip/lockOrderPage", member((r, u) -> orders(r, u, "EPISODE")));
        rt.post("/v1/app/vip/rechargeList", member((r, u) -> orders(r, u, "VIP")));

        // Douyin binding and the WelteTor SDK's authorisation
        rt.post("/app/douyin/login", member(this::bindDouyin));
        rt.get("/app/douyin/status/login", anyUser((r, u) -> Reply.ok(u.douyinBound)));
        rt.get("/app/douyin/logout", member((r, u) -> {
            u.douyinBound = false;
            return Reply.ok("解绑成功");
        }));
        rt.post("/v1/app/apk/xjsdk/auth", member(this::sdkAuth));
    }

    // ---------------------------------------------------------------- helpers

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(ms));
    }

    static String abs(String url, Req r) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        return url.startsWith("/") ? r.origin() + url : url;
    }

    /** A copy of the object with every string value that is a server path made absolute. */
    static JsonObject absolutize(JsonObject o, Req r) {
        JsonObject c = J.copy(o);
        for (String k : c.keySet()) {
            JsonElement v = c.get(k);
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("/")) {
                c.addProperty(k, abs(v.getAsString(), r));
            }
        }
        return c;
    }

    private static List<JsonObject> toList(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The page the body asks for (pageNum from 1, pageSize), of any list. */
    static <T> List<T> pageOf(Req r, List<T> all) {
        JsonObject b = r.jsonObject();
        int pageNum = Math.max(1, J.i(b, "pageNum", J.parseInt(r.param("pageNum"), 1)));
        int pageSize = J.i(b, "pageSize", J.parseInt(r.param("pageSize"), 20));
        if (pageSize <= 0) {
            pageSize = 20;
        }
        int from = (pageNum - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static Reply done(int result, String okMsg, String failMsg) {
        return result < 0 ? Reply.fail(500, failMsg) : Reply.ok(okMsg, okMsg);
    }

    private static Reply doneBool(int result, String failMsg) {
        return result < 0 ? Reply.fail(500, failMsg) : Reply.ok(true);
    }

    private Reply record(Req r, State.User u, String kind) {
        JsonObject rec = J.o("kind", kind, "userId", u == null ? null : u.id, "time", time(System.currentTimeMillis()),
                "body", r.json().isJsonNull() ? J.el(r.form()) : r.json());
        state.adReports.add(rec);
        return Reply.ok(null);
    }

    private Reply keep(List<JsonObject> into, Req r, State.User u, String msg) {
        JsonObject body = J.copy(r.jsonObject());
        body.addProperty("userId", u == null ? null : u.id);
        body.addProperty("time", time(System.currentTimeMillis()));
        into.add(body);
        return Reply.ok(null, msg);
    }

    // ---------------------------------------------------------------- accounts

    JsonObject userInfo(State.User u, Req r) {
        Welfare.UserState ws = Welfare.fresh(u);
        String agentName = "";
        int agentId = 0;
        if (u.isMember()) {
            int direct = 0;
            for (State.User[] m : state.team(u)) {
                if (m[1] == null) {
                    direct++;
                }
            }
            for (JsonElement e : content.list("teamLevels")) {
                JsonObject lv = e.getAsJsonObject();
                if (direct >= J.i(lv, "inviteMin", 0)) {
                    agentName = J.str(lv, "name", "");
                    agentId = J.i(lv, "id", 0);
                }
            }
        }
        State.User parent = state.memberByInviteCode(u.parentRecommend);
        return J.o("id", u.id, "userName", u.userName == null ? "" : u.userName, "nickName", u.nickName,
                "realName", "", "userType", u.userType, "email", u.email, "isVip", u.isVip() ? 1 : 0,
                "walletAddress", "", "goldBalance", u.coins, "integral", u.integral,
                "isBindAli", u.payBindings.containsKey("ALI"), "phonenumber", u.phone == null ? "" : u.phone,
                "sex", u.sex == null ? "" : u.sex, "isSign", ws.signedDays.contains(Welfare.signDay(ws)),
                "authLevel", 0, "facebookId", "", "twitterId", "", "avatar", abs(u.avatar, r),
                "birthday", u.birthday == null ? "" : u.birthday, "region", u.region, "recommend", u.recommend,
                "parentRecommend", u.parentRecommend, "password", "", "transactionPassword", "", "googleSecret", "",
                "isAuth", "0", "status", "0", "isDelete", "0", "loginIp", u.loginIp, "loginDate", time(u.lastLogin),
                "createBy", "", "createTime", time(u.createTime), "updateBy", "", "updateTime", time(u.lastLogin),
                "remark", "", "roles", "", "roleList", "", "balance", u.cash(), "vipExpire", u.vipDaysLeft(),
                "agentName", agentName, "agentId", agentId, "parentName", parent == null ? "" : parent.nickName,
                "parentId", parent == null ? "" : String.valueOf(parent.id), "frozenGoldBalance", u.frozenCoins,
                "openStore", u.isMember(), "result", 0);
    }

    private Reply visitorInfo(Req r) {
        String device = r.header("deviceId");
        if (device == null || device.isBlank()) {
            device = "ip:" + r.remoteIp();
        }
        Integer id = state.visitorsByDevice.get(device);
        State.User v = id == null ? null : state.users.get(id);
        if (v == null) {
            v = state.newUser(0);
            v.deviceId = device;
            v.userName = "visitor" + v.id;
            state.visitorsByDevice.put(device, v.id);
        }
        v.lastLogin = System.currentTimeMillis();
        v.loginIp = r.remoteIp();
        String token = state.newToken(v);
        return Reply.ok(J.o("id", v.id, "userName", v.userName, "password", "", "nickName", v.nickName,
                "region", v.region, "avatar", abs(v.avatar, r), "email", v.email, "sex", v.sex == null ? "" : v.sex,
                "phonenumber", "", "realName", "", "birthday", "", "balance", (int) (v.cashCents / 100),
                "status", "0", "loginIp", v.loginIp, "loginDate", time(v.lastLogin), "remark", "",
                "deviceid", device, "createTime", time(v.createTime), "updateTime", time(v.lastLogin),
                "isVip", 0, "recommend", v.recommend, "parentRecommend", "", "token", token, "isAuth", "0",
                "userType", 0, "isDelete", "0", "createBy", "", "updateBy", "", "integral", v.integral,
                "goldBalance", v.coins));
    }

    private Reply signedIn(State.User u, Req r, String msg) {
        u.lastLogin = System.currentTimeMillis();
        u.loginIp = r.remoteIp();
        return Reply.ok(state.newToken(u), msg);
    }

    private Reply login(Req r) {
        JsonObject b = r.jsonObject();
        String name = trim(J.str(b, "userName", J.str(b, "phone")));
        String password = J.str(b, "password");
        if (name.isEmpty() || password == null || password.isEmpty()) {
            return Reply.fail(500, "请输入账号和密码");
        }
        State.User u = state.memberByName(name);
        if (u == null || u.password == null || !u.password.equals(password)) {
            return Reply.fail(500, "账号或密码错误");
        }
        return signedIn(u, r, "登录成功");
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    /** A new member, invited by the holder of the code when there is one. */
    private State.User newMember(String recommend) {
        State.User u = state.newUser(1);
        State.User inviter = state.memberByInviteCode(recommend);
        if (inviter != null) {
            u.parentRecommend = inviter.recommend;
            JsonObject wc = content.section("withdrawalConfig");
            long coins = J.l(wc, "inviteCoinSubsidy", 0);
            long cents = Math.round(Double.parseDouble(J.str(wc, "inviteCnySubsidy", "0")) * 100);
            if (coins > 0) {
                inviter.coins += coins;
                state.addFund(inviter, 0, "邀请好友奖励", coins, "ADD", u.id, 1);
            }
            if (cents > 0) {
                inviter.cashCents += cents;
                state.addFund(inviter, 1, "邀请好友奖励", cents, "ADD", u.id, 1);
            }
        }
        return u;
    }

    private Reply register(Req r) {
        JsonObject b = r.jsonObject();
        String name = trim(J.str(b, "userName"));
        String password = trim(J.str(b, "password"));
        String command = trim(J.str(b, "command"));
        if (name.isEmpty()) {
            return Reply.fail(500, "请输入账号");
        }
        if (password.length() < 6) {
            return Reply.fail(500, "密码长度至少为6位");
        }
        if (command.length() != 6) {
            return Reply.fail(500, "密码口令为6位数字");
        }
        if (state.memberByName(name) != null) {
            return Reply.fail(500, "该账号已注册");
        }
        String recommend = J.str(b, "recommend", r.header("recommend"));
        State.User u = newMember(recommend);
        u.userName = name;
        if (name.matches("1\\d{10}")) {
            u.phone = name;
        }
        u.password = password;
        u.command = command;
        return Reply.ok(null, "注册成功");
    }

    private Reply resetPassword(Req r) {
        JsonObject b = r.jsonObject();
        String name = trim(J.str(b, "userName"));
        String password = trim(J.str(b, "password"));
        String command = trim(J.str(b, "command"));
        State.User u = state.memberByName(name);
        if (u == null) {
            return Reply.fail(500, "账号不存在");
        }
        if (u.command == null || !u.command.equals(command)) {
            return Reply.fail(500, "密码口令错误");
        }
        if (password.length() < 6) {
            return Reply.fail(500, "密码长度至少为6位");
        }
        u.password = password;
        state.dropTokens(u);
        return Reply.ok(null, "密码修改成功");
    }

    private Reply phoneCode(Req r) {
        String phone = trim(r.param("phone"));
        if (!phone.matches("\\d{5,15}")) {
            return Reply.fail(500, "请输入正确的手机号");
        }
        state.smsCodes.put(phone, new String[]{SMS_CODE, String.valueOf(System.currentTimeMillis())});
        return Reply.ok(null, "验证码已发送");
    }

    /** True when the code is the one last sent to the phone within ten minutes. */
    private boolean codeOk(String phone, String code) {
        String[] sent = state.smsCodes.get(phone);
        return sent != null && sent[0].equals(code) && System.currentTimeMillis() - Long.parseLong(sent[1]) < 600_000;
    }

    private State.User memberForPhone(String phone, String recommend) {
        State.User u = state.memberByPhone(phone);
        if (u == null) {
            u = newMember(recommend);
            u.phone = phone;
            u.userName = phone;
        }
        return u;
    }

    private Reply phoneLogin(Req r) {
        JsonObject b = r.jsonObject();
        String phone = trim(J.str(b, "phone", J.str(b, "userName")));
        String code = trim(J.str(b, "code"));
        if (!codeOk(phone, code)) {
            return Reply.fail(500, "验证码错误或已过期");
        }
        state.smsCodes.remove(phone);
        return signedIn(memberForPhone(phone, r.header("recommend")), r, "登录成功");
    }

    private Reply wxLogin(Req r) {
        String code = trim(r.param("code"));
        if (code.isEmpty()) {
            return Reply.fail(500, "微信授权失败");
        }
        // The open id is built from the login code itself, with no exchange. WeChat issues a fresh
        // single-use code for each authorisation, and its real exchange gives the same openid for
        // the same user, so here the openid changes with each new code.
        State.User u = state.memberByWx("wx-" + code);
        if (u == null || u.phone == null) {
            // An account not yet bound to a phone: the app goes on to bind one (auth/wxBingLogin).
            return Reply.json(200, J.o("code", 202, "msg", "请绑定手机号", "data", code));
        }
        return signedIn(u, r, "登录成功");
    }

    private Reply wxBindLogin(Req r) {
        String phone = trim(r.param("phone"));
        String wxCode = trim(r.param("code"));
        String sms = trim(r.param("smsCode"));
        if (!codeOk(phone, sms)) {
            return Reply.fail(501, "验证码错误或已过期");
        }
        State.User byPhone = state.memberByPhone(phone);
        String openId = "wx-" + wxCode;
        // The open id differs with every WeChat code. Trace: a phone bound under code A holds
        // "wx-A". A later login with code B finds no "wx-B" account and answers 202. The bind then
        // meets "wx-A" ≠ "wx-B" and fails with the message below.
        if (byPhone != null && byPhone.wxOpenId != null && !byPhone.wxOpenId.equals(openId)) {
            return Reply.fail(500, "该手机号已绑定其他微信");
        }
        State.User u = byPhone != null ? byPhone : memberForPhone(phone, r.header("recommend"));
        u.wxOpenId = openId;
        state.smsCodes.remove(phone);
        return signedIn(u, r, "绑定成功");
    }

    private Reply fusionToken(Req r) {
        // The token is random and is not stored. The real number-authentication service issues a
        // token that its verify call turns into the phone number.
        String t = "fusion-" + Long.toHexString(state.random.nextLong());
        return Reply.ok(J.o("Message", "请求成功", "RequestId", Long.toHexString(state.random.nextLong()),
                "Model", t, "Code", "OK", "Success", true));
    }

    /** One-key login: the carrier's number is not to be had here, so the token stands for a fixed test number. */
    private Reply quickLogin(Req r) {
        // The body's token is never read, and the phone parameter, when present, chooses the
        // account. The real verify call instead returns only the number bound to the token it was
        // given.
        String phone = trim(r.param("phone"));
        if (phone.isEmpty()) {
            phone = "17000000000";
        }
        return signedIn(memberForPhone(phone, r.header("recommend")), r, "登录成功");
    }

    private Reply bindPhone(Req r, State.User u) {
        String phone = trim(r.param("phone"));
        String code = trim(r.param("code"));
        if (!codeOk(phone, code)) {
            return Reply.fail(500, "验证码错误或已过期");
        }
        State.User other = state.memberByPhone(phone);
        if (other != null && other != u) {
            return Reply.fail(500, "该手机号已绑定其他账号");
        }
        u.phone = phone;
        state.smsCodes.remove(phone);
        return Reply.ok(null, "绑定成功");
    }

    private Reply logOut(Req r) {
        String token = r.header("token");
        if (token != null) {
            state.tokens.remove(token.trim());
        }
        return Reply.ok(null, "已退出登录");
    }

    private Reply logOff(Req r, State.User u) {
        u.deleted = true;
        state.dropTokens(u);
        return Reply.ok(null, "账号已注销");
    }

    private Reply updateInfo(Req r, State.User u) {
        JsonObject b = r.jsonObject();
        String nick = J.str(b, "nickName");
        if (nick != null && !nick.isBlank()) {
            u.nickName = nick.trim();
        }
        String sex = J.str(b, "sex");
        if (sex != null && !sex.isBlank()) {
            u.sex = sex;
        }
        String avatar = J.str(b, "avatar");
        if (avatar != null && !avatar.isBlank()) {
            u.avatar = avatar;
        }
        String birthday = J.str(b, "birthday");
        if (birthday != null && !birthday.isBlank()) {
            u.birthday = birthday;
        }
        welfare.profileUpdated(u);
        return Reply.ok(null, "修改成功");
    }

    /** Stores the uploaded file; its URL comes back in msg (where the callers read it) and data. */
    Reply upload(Req r, boolean urlInMsg) {
        Req.Part file = null;
        for (Req.Part p : r.parts()) {
            if (p.fileName != null || "file".equals(p.name)) {
                file = p;
                break;
            }
        }
        if (file == null) {
            return Reply.fail(500, "未收到文件");
        }
        String name = state.newUploadName(file.fileName);
        String type = file.contentType == null || file.contentType.contains("*") ? StubServer.typeOf(name) : file.contentType;
        state.uploads.put(name, new Object[]{type, file.data});
        String url = r.origin() + "/files/uploads/" + name;
        return urlInMsg ? Reply.ok(url, url) : Reply.ok(url, "上传成功");
    }

    // ---------------------------------------------------------------- configuration

    private Reply userWithdrawalConfig(Req r, State.User u) {
        long today = 0;
        for (State.Withdrawal w : u.withdrawals) {
            if (LocalDate.ofEpochDay(w.time / 86_400_000L).equals(LocalDate.now())) {
                today++;
            }
        }
        JsonObject wc = content.section("withdrawalConfig");
        return Reply.ok(J.o("agentId", 0, "day", 1, "id", 1, "money", 0.3,
                "number", Math.max(0, J.i(wc, "dayWithdrawalNum", 3) - today), "status", 1));
    }

    private static final String[] AD_GROUPS = {"SPLASH", "BANNER", "REWARD", "DRAW", "INTERSTITIAL", "FULL_SCREEN"};
    private static final String[] AD_KEYS = {"SPLASH", "APP_RESUME", "SEARCH", "RECOMMEND", "HOME_LOCAL", "MINE",
            "COLLECT", "HISTORY", "LIKE", "MOVIE_DETAIL", "DRAMA_DETAIL", "SHORT_VIDEO", "VIP_SHORT_VIDEO", "CSJ_DRAMA",
            "BOOK_DETAIL", "COMIC_DETAIL", "READER", "NOVEL"};

    /** The value of an ad setting: data ads.values "GROUP/KEY", else "GROUP", else the default. */
    private String adValue(String group, String key) {
        JsonObject ads = content.section("ads");
        JsonObject values = J.sub(ads, "values");
        String v = J.str(values, group + "/" + key);
        if (v == null) {
            v = J.str(values, group);
        }
        return v == null ? J.str(ads, "default", "1") : v;
    }

    /** The ad settings (TaskConfigBean): each group holds each page, each with a value per user type. */
    private List<JsonObject> adConfig() {
        JsonArray types = new JsonArray();
        int id = 1;
        List<String> groups = new ArrayList<>(List.of(AD_GROUPS));
        groups.add("UNLOCK");
        for (String g : groups) {
            JsonArray pages = new JsonArray();
            String[] keys = "UNLOCK".equals(g) ? new String[]{"FREE_COUNT", "STEP"} : AD_KEYS;
            for (String k : keys) {
                JsonArray users = new JsonArray();
                for (int type = 0; type <= 1; type++) {
                    users.add(J.o("id", id * 10 + type, "name", k, "userPageId", id, "type", type, "value", adValue(g, k)));
                }
                pages.add(J.o("id", id, "name", k, "flag", k, "sort", id, "userList", users));
                id++;
            }
            types.add(J.o("id", 100 + types.size(), "name", g, "flag", g, "isEnabled", 1, "adPageConfigList", pages));
        }
        List<JsonObject> out = new ArrayList<>();
        out.add(J.o("id", 1, "flag", "DEFAULT", "name", "广告配置", "adTypeConfigList", types));
        return out;
    }

    /** The ad code ids (TaskIdsBack): a code id per group and page, which the ad stand-ins accept. */
    private JsonObject codeIds() {
        JsonArray types = new JsonArray();
        int id = 1;
        for (String g : AD_GROUPS) {
            JsonArray pages = new JsonArray();
            for (String k : AD_KEYS) {
                pages.add(J.o("id", id++, "name", k, "flag", k, "type", 0, "value", "stub-" + g.toLowerCase() + "-" + k.toLowerCase()));
            }
            types.add(J.o("id", 100 + types.size(), "name", g, "flag", g, "adPageConfigList", pages,
                    "adTypeSubAdListConfig", new JsonArray()));
        }
        return J.o("id", 1, "flag", "GROMORE", "name", "广告位", "adTypeConfigList", types);
    }

    /** The app's own image ads (TaskIdsBack): from data ads.photoAds, one group per page key. */
    private JsonObject photoAds(Req r) {
        JsonArray types = new JsonArray();
        int id = 1;
        for (JsonElement e : J.arr(content.section("ads"), "photoAds")) {
            JsonObject pa = e.getAsJsonObject();
            String key = J.str(pa, "key", "SPLASH");
            JsonArray params = new JsonArray();
            params.add(J.o("id", id * 10 + 1, "name", "跳过", "flag", "SKIPPED", "type", 0, "value", J.str(pa, "skipped", "3")));
            params.add(J.o("id", id * 10 + 2, "name", "倒计时", "flag", "COUNT_DOWN", "type", 0, "value", J.str(pa, "countDown", "5")));
            JsonArray subs = new JsonArray();
            subs.add(J.o("id", id, "adTypeSubId", id, "click", 0, "show", 0, "url", abs(J.str(pa, "img", "/media/cover.png?ad=" + key), r),
                    "params", J.str(pa, "link", "")));
            types.add(J.o("id", 200 + id, "name", key, "flag", key, "adPageConfigList", params, "adTypeSubAdListConfig", subs));
            id++;
        }
        return J.o("id", 2, "flag", "PHOTO", "name", "图片广告", "adTypeConfigList", types);
    }

    private Reply version(Req r) {
        JsonObject v = J.copy(content.section("version"));
        v.addProperty("loadUrl", abs(J.str(v, "loadUrl", "/files/app/app-latest.apk"), r));
        v.addProperty("qrcode", abs(J.str(v, "qrcode", "/media/cover.png?qr=1"), r));
        return Reply.ok(v);
    }

    private JsonArray aboutList() {
        JsonArray out = new JsonArray();
        int id = 1;
        for (JsonElement e : content.list("essays")) {
            JsonObject es = e.getAsJsonObject();
            if (!J.b(es, "about", true)) {
                continue;
            }
            out.add(J.o("id", id++, "name", J.str(es, "name", ""), "flag", J.str(es, "flag", ""),
                    "content", J.str(es, "content", ""), "url", J.str(es, "url", ""), "deleteFlag", "0",
                    "createBy", "", "createTime", "2024-01-01 00:00:00", "updateBy", "", "updateTime", "2024-01-01 00:00:00"));
        }
        return out;
    }

    private JsonObject protocol(JsonObject p, int id) {
        return J.o("id", id, "name", J.str(p, "name", ""), "flag", J.str(p, "flag", ""), "content", J.str(p, "content", ""),
                "url", J.str(p, "url", ""), "deleteFlag", false, "createBy", "", "createTime", "2024-01-01 00:00:00",
                "updateBy", "", "updateTime", "2024-01-01 00:00:00");
    }

    private JsonArray protocols() {
        JsonArray out = new JsonArray();
        int id = 1;
        for (JsonElement e : content.list("protocols")) {
            out.add(protocol(e.getAsJsonObject(), id++));
        }
        return out;
    }

    private Reply essay(Req r) {
        String flag = trim(r.param("essayEnum"));
        int id = 1;
        for (String key : new String[]{"essays", "protocols"}) {
            for (JsonElement e : content.list(key)) {
                JsonObject p = e.getAsJsonObject();
                if (flag.equals(J.str(p, "flag", ""))) {
                    return Reply.ok(protocol(p, id));
                }
                id++;
            }
        }
        return Reply.fail(500, "文章不存在");
    }

    private Reply posters(Req r) {
        int category = J.parseInt(r.param("categoryId"), 1);
        JsonArray out = new JsonArray();
        for (JsonElement e : content.list("posters")) {
            JsonObject p = e.getAsJsonObject();
            if (J.i(p, "categoryId", 1) != category) {
                continue;
            }
            JsonObject c = absolutize(p, r);
            if (!c.has("status")) {
                c.addProperty("status", 1);
            }
            c.addProperty("deleteFlag", false);
            out.add(c);
        }
        return Reply.ok(out);
    }

    // ---------------------------------------------------------------- catalogue

    /** A title as a list item (VideoBack). */
    JsonObject videoBack(Content.Item it, Req r) {
        int[] c = state.counters(it.id);
        List<Content.Episode> eps = it.episodes();
        JsonArray labels = new JsonArray();
        for (JsonElement e : J.arr(it.raw, "labels")) {
            JsonObject l = e.getAsJsonObject();
            labels.add(J.o("id", J.i(l, "id", labels.size() + 1), "flag", J.str(l, "flag", ""), "name", J.str(l, "name", ""),
                    "weight", J.i(l, "weight", 1), "createTime", "2024-01-01 00:00:00", "LabelFuncitonList", new JsonArray()));
        }
        return J.o("id", it.id, "movieId", String.valueOf(it.id), "name", it.name, "cover", abs(it.cover(), r),
                "desc", it.str("desc", ""), "classify", it.str("classify", ""), "typeId", it.typeId,
                "type", content.typeName(it.typeId), "source", String.valueOf(it.source), "filings", it.str("filings", ""),
                "hotNum", it.hot() + c[2], "hotSreachNum", it.hot() / 2 + state.searchCounts.getOrDefault(it.name, 0),
                "playTotalNum", it.hot() * 3 + c[2], "playNum", c[2], "collectNum", J.i(it.raw, "collectBase", 100) + c[1],
                "rank", 0, "rankNum", it.hot(), "totalEpisode", it.isBook() || it.isComic() ? it.chapters.size() : eps.size(),
                "labelList", labels, "url", eps.isEmpty() ? "" : abs(eps.get(0).url, r), "episodeIndex", 0,
                "sort", 0, "duration", 0, "historyEpisode", "", "thirdPlayId", it.source == 1 ? it.id : 0,
                "area", it.str("area", ""), "year", it.str("year", ""), "shortFee", shortFee(it), "checked", false,
                "shortId", String.valueOf(it.id), "freeEpisode", freeEpisodes(it), "unlockOne", J.str(J.sub(it.raw, "fee"), "unlockOne", ""),
                "unlockAll", J.str(J.sub(it.raw, "fee"), "unlockAll", ""), "createTime", it.str("year", "2024") + "-01-01 00:00:00");
    }

    private static int freeEpisodes(Content.Item it) {
        return J.i(J.sub(it.raw, "fee"), "freeEpisode", it.isVip() ? 3 : 0);
    }

    private static JsonObject shortFee(Content.Item it) {
        if (!it.isVip()) {
            return null;
        }
        JsonObject fee = J.sub(it.raw, "fee");
        return J.o("shortId", String.valueOf(it.id), "freeEpisode", freeEpisodes(it),
                "unlockOne", J.str(fee, "unlockOne", "1.00"), "unlockAll", J.str(fee, "unlockAll", "9.90"));
    }

    private JsonObject listOf(Req r, List<Content.Item> items) {
        List<JsonObject> all = new ArrayList<>();
        for (Content.Item it : items) {
            all.add(videoBack(it, r));
        }
        List<JsonObject> page = pageOf(r, all);
        for (int i = 0; i < page.size(); i++) {
            page.get(i).addProperty("rank", i + 1);
        }
        return J.o("records", J.a(page), "total", all.size());
    }

    private boolean matches(Content.Item it, String word) {
        if (word == null || word.isBlank()) {
            return true;
        }
        String w = word.trim().toLowerCase();
        return it.name.toLowerCase().contains(w) || it.str("desc", "").toLowerCase().contains(w)
                || it.str("classify", "").toLowerCase().contains(w) || it.str("author", "").toLowerCase().contains(w)
                || it.str("star", "").toLowerCase().contains(w);
    }

    private Reply search(Req r, State.User u) {
        JsonObject cond = J.sub(r.jsonObject(), "condition");
        String word = J.str(cond, "value", "");
        String typeId = J.str(cond, "typeId", "");
        List<Content.Item> found = new ArrayList<>();
        for (Content.Item it : content.ofType(typeId)) {
            if (matches(it, word)) {
                found.add(it);
            }
        }
        if (!word.isBlank() && J.i(r.jsonObject(), "pageNum", 1) <= 1) {
            state.searchCounts.merge(word.trim(), 1, Integer::sum);
        }
        return Reply.ok(listOf(r, found));
    }

    private Reply searchCsj(Req r) {
        Content.Item it = content.itemOrEpisode(J.parseInt(r.param("id"), 0));
        if (it == null) {
            return Reply.fail(500, "未找到该剧");
        }
        return Reply.ok(J.o("id", String.valueOf(it.id)));
    }

    private JsonArray hotSearch() {
        Map<String, Integer> words = new LinkedHashMap<>();
        int base = 1000;
        for (JsonElement e : content.list("hotWords")) {
            words.put(e.getAsString(), base);
            base -= 50;
        }
        for (Map.Entry<String, Integer> e : state.searchCounts.entrySet()) {
            words.merge(e.getKey(), e.getValue() * 100, Integer::sum);
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(words.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : sorted.subList(0, Math.min(10, sorted.size()))) {
            out.add(J.o("value", e.getKey(), "total", e.getValue()));
        }
        return out;
    }

    private Reply addSearchRecord(Req r, State.User u) {
        JsonObject b = r.jsonObject();
        String name = J.str(b, "movieName", "");
        if (u != null) {
            u.searchRecords.add(new String[]{J.str(b, "movieId", ""), name, J.str(b, "typeId", "")});
        }
        if (!name.isBlank()) {
            state.searchCounts.merge(name, 1, Integer::sum);
        }
        return Reply.ok(true);
    }

    private List<Content.Item> byHot(List<Content.Item> items) {
        List<Content.Item> out = new ArrayList<>(items);
        out.sort(Comparator.comparingInt((Content.Item it) -> -(it.hot() + state.counters(it.id)[2] * 10
                + state.searchCounts.getOrDefault(it.name, 0) * 10)));
        return out;
    }

    private Reply hotPlay(Req r) {
        JsonArray out = new JsonArray();
        for (Content.Item it : byHot(new ArrayList<>(content.items.values())).subList(0, Math.min(10, content.items.size()))) {
            out.add(J.o("movieId", it.id, "movieType", 0, "name", it.name, "total", it.hot()));
        }
        return Reply.ok(out);
    }

    private Reply tipSearch(Req r) {
        String word = trim(r.param("value"));
        JsonArray out = new JsonArray();
        if (!word.isEmpty()) {
            for (Content.Item it : content.items.values()) {
                if (matches(it, word) && out.size() < 10) {
                    out.add(J.o("value", it.name));
                }
            }
        }
        return Reply.ok(out);
    }

    private JsonArray columns() {
        JsonArray out = new JsonArray();
        for (JsonObject t : content.types) {
            out.add(J.o("id", J.str(t, "id", ""), "name", J.str(t, "name", "")));
        }
        return out;
    }

    private JsonArray banners(Req r) {
        JsonArray out = new JsonArray();
        int id = 1;
        for (JsonElement e : content.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            Content.Item it = content.item(J.i(b, "targetId", 0));
            out.add(J.o("id", id, "name", J.str(b, "name", it == null ? "" : it.name),
                    "img", abs(J.str(b, "img", it == null ? "/media/cover.png?banner=" + id : it.cover()), r),
                    "jumpUrl", J.str(b, "jumpUrl", ""), "targetId", it == null ? J.str(b, "targetId", "") : String.valueOf(it.id),
                    "typeId", it == null ? J.str(b, "typeId", "") : it.typeId, "sort", id, "status", 1, "deleteFlag", false,
                    "createBy", "", "createTime", "2024-01-01 00:00:00", "updateBy", "", "updateTime", "2024-01-01 00:00:00"));
            id++;
        }
        return out;
    }

    private JsonObject rankItem(Content.Item it, int rank, Req r) {
        return J.o("id", String.valueOf(it.id), "movieId", it.id, "name", it.name, "cover", abs(it.cover(), r),
                "desc", it.str("desc", ""), "area", it.str("area", ""), "year", it.str("year", ""),
                "type", it.str("classify", ""), "typeId", it.typeId, "rank", rank, "rankNum", it.hot() + state.counters(it.id)[2],
                "source", String.valueOf(it.source));
    }

    private Reply hotRank(Req r) {
        JsonArray out = new JsonArray();
        int rank = 1;
        for (Content.Item it : byHot(new ArrayList<>(content.items.values()))) {
            if (rank > 10) {
                break;
            }
            out.add(rankItem(it, rank++, r));
        }
        return Reply.ok(out);
    }

    private Reply hotRankList(Req r) {
        String typeId = J.str(J.sub(r.jsonObject(), "condition"), "typeId", "");
        List<JsonObject> all = new ArrayList<>();
        int rank = 1;
        for (Content.Item it : byHot(content.ofType(typeId))) {
            all.add(rankItem(it, rank++, r));
        }
        return Reply.ok(J.o("records", J.a(pageOf(r, all))));
    }

    private Reply lastRecord(Req r, State.User u) {
        if (u == null || u.history.isEmpty()) {
            return Reply.ok(null);
        }
        State.History h = null;
        for (State.History x : u.history.values()) {
            h = x;
        }
        Content.Item it = content.item(h.itemId);
        if (it == null) {
            return Reply.ok(null);
        }
        return Reply.ok(J.o("name", it.name, "movieId", it.id, "cover", abs(it.cover(), r), "typeId", it.typeId,
                "watchEpisode", h.episode == null ? "1" : h.episode.replaceAll("\\D", "").isEmpty() ? h.episode : h.episode.replaceAll("\\D", ""),
                "totalEpisode", it.episodes().size()));
    }

    /** The recommend categories (tabs): data "recommend", each listing titles of a type or given ids. */
    private List<Content.Item> recommendItems(JsonObject cat) {
        List<Content.Item> out = new ArrayList<>();
        JsonArray ids = J.arr(cat, "items");
        if (ids.size() > 0) {
            for (JsonElement e : ids) {
                Content.Item it = content.item(e.getAsInt());
                if (it != null) {
                    out.add(it);
                }
            }
        } else {
            String typeId = J.str(cat, "typeId", null);
            if (typeId != null) {
                out.addAll(content.ofType(typeId));
            }
        }
        return out;
    }

    private Reply recommendList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : content.list("recommend")) {
            JsonObject cat = e.getAsJsonObject();
            JsonArray subs = new JsonArray();
            int sort = 1;
            for (Content.Item it : recommendItems(cat)) {
                subs.add(J.o("id", String.valueOf(it.id), "name", it.name, "cover", abs(it.cover(), r),
                        "recommendSubId", J.i(cat, "id", 0), "sort", sort++, "typeId", it.typeId));
            }
            out.add(J.o("id", J.i(cat, "id", 0), "title", J.str(cat, "title", ""), "cover", abs(J.str(cat, "cover", ""), r),
                    "desc", J.str(cat, "desc", ""), "sort", J.i(cat, "id", 0), "recommendSubList", subs));
        }
        return Reply.ok(out);
    }

    private Reply recommendSubList(Req r, State.User u) {
        int catId = J.i(r.jsonObject(), "condition", 0);
        for (JsonElement e : content.list("recommend")) {
            JsonObject cat = e.getAsJsonObject();
            if (J.i(cat, "id", -1) == catId) {
                return Reply.ok(listOf(r, recommendItems(cat)));
            }
        }
        return Reply.ok(J.o("records", new JsonArray(), "total", 0));
    }

    private Reply flowList(Req r, State.User u) {
        List<Content.Item> dramas = new ArrayList<>();
        for (Content.Item it : content.items.values()) {
            if (it.isDrama() && it.source == 0 && !it.isVip()) {
                dramas.add(it);
            }
        }
        int mode = J.i(J.sub(r.jsonObject(), "condition"), "mode", 0);
        return Reply.ok(listOf(r, mode == 1 ? byHot(dramas) : dramas));
    }

    private Reply rank(Req r, State.User u, String rank) {
        JsonObject cond = J.sub(r.jsonObject(), "condition");
        List<Content.Item> items = filtered(cond);
        switch (rank) {
            case "newDramaRank":
                items.sort(Comparator.comparing((Content.Item it) -> it.str("year", "")).reversed()
                        .thenComparing(it -> -it.id));
                break;
            case "wordMouthRank":
                items.sort(Comparator.comparingDouble((Content.Item it) -> -J.parseInt(it.str("score", "0").replace(".", ""), 0)));
                break;
            case "hotSearchRank":
                items.sort(Comparator.comparingInt((Content.Item it) -> -(state.searchCounts.getOrDefault(it.name, 0) * 1000 + it.hot() / 2)));
                break;
            case "dramaListRank":
                items.sort(Comparator.comparingInt((Content.Item it) -> -(state.counters(it.id)[1] * 100 + J.i(it.raw, "collectBase", 100))));
                break;
            default:
                items = byHot(items);
        }
        return Reply.ok(listOf(r, items));
    }

    /** Titles matching a filter condition (typeId, classify, region, year). */
    private List<Content.Item> filtered(JsonObject cond) {
        String typeId = J.str(cond, "typeId", "");
        String classify = J.str(cond, "classify", "");
        String region = J.str(cond, "region", "");
        String year = J.str(cond, "year", "");
        List<Content.Item> out = new ArrayList<>();
        for (Content.Item it : content.ofType(typeId)) {
            if (!classify.isEmpty() && !"全部".equals(classify) && !it.str("classify", "").contains(classify)) {
                continue;
            }
            if (!region.isEmpty() && !"全部".equals(region) && !it.str("area", "").contains(region)) {
                continue;
            }
            if (!year.isEmpty() && !"全部".equals(year) && !it.str("year", "").equals(year)) {
                continue;
            }
            out.add(it);
        }
        return out;
    }

    /** The filter tree (CheckTypeBack): each type, with its groups 类型, 地区, 年份 and their values. */
    private JsonArray checkTypes() {
        JsonArray out = new JsonArray();
        for (JsonObject t : content.types) {
            String typeId = J.str(t, "id", "");
            JsonArray groups = new JsonArray();
            String[][] fields = {{"类型", "classify"}, {"地区", "area"}, {"年份", "year"}};
            int g = 1;
            for (String[] f : fields) {
                String groupId = typeId + "-" + g;
                JsonArray values = new JsonArray();
                int v = 1;
                for (String value : content.values(typeId, f[1])) {
                    values.add(J.o("id", groupId + "-" + v, "name", value, "parentId", groupId, "sort", v, "weight", v,
                            "isSelect", false));
                    v++;
                }
                groups.add(J.o("id", groupId, "name", f[0], "parentId", typeId, "sort", g, "weight", g,
                        "isSelect", false, "children", values));
                g++;
            }
            out.add(J.o("id", typeId, "name", J.str(t, "name", ""), "parentId", "0", "sort", out.size() + 1,
                    "weight", out.size() + 1, "isSelect", false, "children", groups));
        }
        return out;
    }

    private Reply screen(Req r, State.User u) {
        JsonObject cond = J.sub(r.jsonObject(), "condition");
        List<Content.Item> items = filtered(cond);
        String order = J.str(cond, "sreecnTypeEnum", "");
        switch (order) {
            case "NEWEST":
                items.sort(Comparator.comparing((Content.Item it) -> it.str("year", "")).reversed());
                break;
            case "COLLECT":
                items.sort(Comparator.comparingInt((Content.Item it) -> -(state.counters(it.id)[1] + J.i(it.raw, "collectBase", 100))));
                break;
            case "POPULARITY":
            case "HOT":
                items = byHot(items);
                break;
            default:
                break;
        }
        return Reply.ok(listOf(r, items));
    }

    private void remember(State.User u, Content.Item it, String episode) {
        if (u != null && it != null) {
            u.lastItemId = it.id;
            u.lastTypeId = it.typeId;
            if (episode != null) {
                u.lastEpisode = episode;
            }
        }
    }

    /** Whether an episode (index from 0) is locked for the user: only VIP titles lock, past their free episodes. */
    private boolean locked(Content.Item it, int index, State.User u) {
        if (!it.isVip() || index < freeEpisodes(it)) {
            return false;
        }
        if (u == null) {
            return true;
        }
        return !(u.isVip() || u.unlocked.contains(it.id + ":*") || u.unlocked.contains(it.id + ":" + index));
    }

    private JsonObject episodeJson(Content.Item it, Content.Episode ep, int index, State.User u, Req r) {
        boolean lock = locked(it, index, u);
        String url = it.isBook() ? abs("/com/book/" + it.id + ".txt", r) : it.isComic() ? abs("/com/comic/" + it.id + ".epub", r)
                : lock ? "" : abs(ep.url, r);
        return J.o("episode", ep.title, "id", ep.id, "lock", lock, "url", url);
    }

    private Reply detail(Req r, State.User u) {
        JsonObject b = r.jsonObject();
        Content.Item it = content.itemOrEpisode(J.i(b, "id", 0));
        if (it == null) {
            return Reply.fail(500, "该内容不存在或已下架");
        }
        Content.Source src = it.sources.get(0);
        int playerId = J.i(b, "playerId", 0);
        for (Content.Source s : it.sources) {
            if (s.id == playerId) {
                src = s;
            }
        }
        List<Content.Episode> eps = src.episodes;
        int index = -1;
        int episodeId = J.i(b, "episodeId", 0);
        for (int i = 0; i < eps.size(); i++) {
            if (eps.get(i).id == episodeId) {
                index = i;
            }
        }
        if (index < 0) {
            index = J.i(b, "episodeIndex", -1);
        }
        State.History h = u == null ? null : u.history.get(it.id);
        if (index < 0 && h != null) {
            index = Math.max(0, h.episodeIndex);
        }
        index = Math.max(0, Math.min(eps.size() - 1, index));
        JsonArray list = new JsonArray();
        for (int i = 0; i < eps.size(); i++) {
            list.add(episodeJson(it, eps.get(i), i, u, r));
        }
        JsonArray players = new JsonArray();
        for (Content.Source s : it.sources) {
            players.add(J.o("moviePlayerName", s.name, "id", s.id, "episodeTotal", s.episodes.size(), "typeId", it.typeId,
                    "isSelect", s == src));
        }
        JsonObject vb = videoBack(it, r);
        JsonObject cur = list.get(index).getAsJsonObject();
        remember(u, it, J.str(cur, "episode"));
        return Reply.ok(J.o("id", it.id, "typeId", it.typeId, "name", it.name, "url", J.str(cur, "url", ""),
                "source", it.source, "episodeIndex", index, "playerId", src.id, "totalEpisode", eps.size(),
                "currentEpisode", cur, "previousEpisode", index > 0 ? list.get(index - 1) : null,
                "nextEpisode", index + 1 < list.size() ? list.get(index + 1) : null, "episodeList", list,
                "moviePlayerList", players, "area", it.str("area", ""), "cover", abs(it.cover(), r),
                "desc", it.str("desc", ""), "thirdPlayId", it.source == 1 ? it.id : 0, "year", it.str("year", ""),
                "classify", it.str("classify", ""), "filings", it.str("filings", ""), "labelRVO", vb.get("labelList"),
                "shortFee", shortFee(it), "historyId", h == null ? null : String.valueOf(it.id),
                "duration", h == null ? 0 : h.duration));
    }

    private Reply desc(Req r, State.User u) {
        JsonObject b = r.jsonObject();
        Content.Item it = content.itemOrEpisode(J.i(b, "id", 0));
        if (it == null) {
            return Reply.fail(500, "该内容不存在或已下架");
        }
        remember(u, it, null);
        int[] c = state.counters(it.id);
        return Reply.ok(J.o("id", it.id, "typeId", it.typeId, "name", it.name, "cover", abs(it.cover(), r),
                "area", it.str("area", ""), "classify", it.str("classify", ""), "year", it.str("year", ""),
                "director", it.str("director", it.str("author", "")), "watch", String.valueOf(it.hot() + c[2]),
                "star", it.str("star", ""), "filings", it.str("filings", ""), "score", it.str("score", "8.0"),
                "introduce", it.str("desc", "")));
    }

    private Reply guessLike(Req r, State.User u) {
        String typeId = trim(r.param("typeId"));
        int except = J.parseInt(r.param("movieId"), u == null ? 0 : u.lastItemId);
        JsonArray out = new JsonArray();
        for (Content.Item it : byHot(content.ofType(typeId))) {
            if (it.id != except && out.size() < 6) {
                out.add(J.o("movieId", String.valueOf(it.id), "cover", abs(it.cover(), r), "typeId", it.typeId, "name", it.name));
            }
        }
        return Reply.ok(out);
    }

    private Reply totalPraise(Req r, State.User u) {
        Content.Item it = content.itemOrEpisode(J.parseInt(r.param("movieId"), 0));
        if (it == null) {
            return Reply.fail(500, "该内容不存在或已下架");
        }
        remember(u, it, null);
        int[] c = state.counters(it.id);
        return Reply.ok(J.o("collect", u != null && u.collects.containsKey(it.id), "praise", u != null && u.likes.containsKey(it.id),
                "total", J.i(it.raw, "praiseBase", 50) + c[0], "collectNum", J.i(it.raw, "collectBase", 100) + c[1],
                "shareNum", c[3]));
    }

    /** The payload of a KeyBean body (the server's key pair, or plain JSON); empty when its key does not open. */
    private JsonObject keyPayload(Req r, State.User u) {
        JsonObject p = keys.open(J.str(r.jsonObject(), "key"));
        return p != null ? p : new JsonObject();
    }

    private Reply collect(Req r, State.User u) {
        JsonObject p = keyPayload(r, u);
        Content.Item it = content.itemOrEpisode(J.i(p, "id", J.i(p, "movieId", 0)));
        if (it == null) {
            return Reply.fail(500, "该内容不存在或已下架");
        }
        boolean on = p.has("action") ? J.i(p, "action", 1) == 1 : !u.collects.containsKey(it.id);
        if (on && !u.collects.containsKey(it.id)) {
            u.collects.put(it.id, System.currentTimeMillis());
            state.counters(it.id)[1]++;
            welfare.collected(u, it.id);
        } else if (!on && u.collects.remove(it.id) != null) {
            state.counters(it.id)[1]--;
        }
        return Reply.ok(null, on ? "收藏成功" : "已取消收藏");
    }

    private Reply praise(Req r, State.User u) {
        JsonObject p = keyPayload(r, u);
        Content.Item it = content.itemOrEpisode(J.i(p, "movieId", J.i(p, "id", 0)));
        if (it == null) {
            return Reply.fail(500, "该内容不存在或已下架");
        }
        boolean on = p.has("action") ? J.i(p, "action", 1) == 1 : !u.likes.containsKey(it.id);
        if (on && !u.likes.containsKey(it.id)) {
            u.likes.put(it.id, System.currentTimeMillis());
            state.counters(it.id)[0]++;
            welfare.liked(u, it.id);
        } else if (!on && u.likes.remove(it.id) != null) {
            state.counters(it.id)[0]--;
        }
        return Reply.ok(on, on ? "点赞成功" : "已取消点赞");
    }

    private Reply history(Req r, State.User u) {
        JsonObject p = keyPayload(r, u);
        Content.Item it = content.itemOrEpisode(J.i(p, "id", 0));
        if (it == null) {
            return Reply.fail(500, "该内容不存在或已下架");
        }
        State.History h = u.history.remove(it.id);
        boolean first = h == null;
        if (h == null) {
            h = new State.History();
            h.itemId = it.id;
        }
        h.typeId = it.typeId;
        String episode = J.str(p, "episode", h.episode);
        h.episode = episode;
        h.playerId = J.str(p, "playerId", h.playerId);
        h.episodeIndex = episodeIndex(it, episode, h.playerId);
        h.duration = J.i(p, "playDuration", h.duration);
        h.time = System.currentTimeMillis();
        u.history.put(it.id, h);
        if (first) {
            state.counters(it.id)[2]++;
        }
        welfare.watched(u, it, null, J.i(p, "watchDuration", 0));
        return Reply.ok(null);
    }

    /** The index (from 0) of an episode given by its title or its number. */
    private static int episodeIndex(Content.Item it, String episode, String playerId) {
        if (episode == null) {
            return 0;
        }
        List<Content.Episode> eps = it.episodes();
        for (Content.Source s : it.sources) {
            if (String.valueOf(s.id).equals(playerId)) {
                eps = s.episodes;
            }
        }
        for (int i = 0; i < eps.size(); i++) {
            if (episode.equals(eps.get(i).title)) {
                return i;
            }
        }
        int n = J.parseInt(episode.replaceAll("\\D", ""), 1);
        return Math.max(0, Math.min(eps.size() - 1, n - 1));
    }

    private Reply analysis(Req r) {
        String url = trim(r.param("playerUrl"));
        if (url.isEmpty()) {
            return Reply.fail(500, "播放地址解析失败");
        }
        return Reply.ok(abs(url, r));
    }

    private Reply trueUrl(Req r) {
        JsonObject b = r.jsonObject();
        String url = J.str(b, "playerUrl", J.str(b, "url", ""));
        if (url == null || url.isEmpty()) {
            return Reply.fail(500, "播放地址解析失败");
        }
        return Reply.ok(abs(url, r));
    }

    private Reply sources(Req r) {
        Content.Item it = content.itemOrEpisode(J.parseInt(r.param("movieId"), J.parseInt(r.param("id"), 0)));
        JsonArray out = new JsonArray();
        if (it != null) {
            for (Content.Source s : it.sources) {
                out.add(J.o("id", s.id, "isSelect", out.size() == 0, "movieId", String.valueOf(it.id),
                        "moviePlayerName", s.name, "movieType", it.typeId, "episodeTotal", s.episodes.size(), "typeId", it.typeId));
            }
        }
        return Reply.ok(out);
    }

    /** The order string the payment SDK takes: an Alipay-style query, or WeChat's fields as JSON. */
    private static String payString(State.Order o) {
        String amount = String.format("%d.%02d", o.amountCents / 100, o.amountCents % 100);
        if ("WECHAT".equals(o.payType)) {
            // A real WeChat Pay app order carries the merchant's app id and a signature over these
            // fields. Here appid is empty and sign is the fixed "stub", so this is not a payable
            // WeChat order.
            return J.o("appid", "", "partnerid", "stub", "prepayid", o.orderId, "noncestr", o.orderId.substring(2),
                    "timestamp", String.valueOf(o.time / 1000), "package", "Sign=WXPay", "sign", "stub", "orderId", o.orderId,
                    "orderTotalPrice", amount).toString();
        }
        // A real Alipay app-pay string carries charset, timestamp, version, sign_type and a sign,
        // with out_trade_no, total_amount and subject inside biz_content. This one has none of
        // those and app_id is fixed at "stub".
        return "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + o.orderId + "&total_amount=" + amount
                + "&subject=" + o.name;
    }

    private static long cents(String yuan) {
        try {
            return Math.round(Double.parseDouble(yuan) * 100);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private Reply buyEpisode(Req r, State.User u) {
        JsonObject b = r.jsonObject();
        Content.Item it = content.item(J.i(b, "shortId", 0));
        if (it == null || !it.isVip()) {
            return Reply.fail(500, "该剧无需购买");
        }
        State.Order o = state.newOrder(u, "EPISODE");
        o.shortId = it.id;
        o.allUnlock = J.b(b, "allUnlock", false);
        o.episodeIndex = J.str(b, "episodeIndex", "0");
        o.payType = J.str(b, "payTypeEnum", "ALI");
        JsonObject fee = J.sub(it.raw, "fee");
        o.amountCents = cents(o.allUnlock ? J.str(fee, "unlockAll", "9.90") : J.str(fee, "unlockOne", "1.00"));
        o.name = it.name + (o.allUnlock ? " 全集解锁" : " 第" + (J.parseInt(o.episodeIndex, 0) + 1) + "集");
        return Reply.ok(payString(o), "下单成功");
    }

    // ---------------------------------------------------------------- collects, history, likes

    private Reply page(Req r, State.User u, LinkedHashMap<Integer, Long> map, String kind) {
        List<JsonObject> all = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(kind.equals("history") ? u.history.keySet() : map.keySet());
        java.util.Collections.reverse(ids);
        for (int id : ids) {
            Content.Item it = content.item(id);
            if (it == null) {
                continue;
            }
            JsonObject vb = videoBack(it, r);
            State.History h = u.history.get(id);
            if (h != null) {
                vb.addProperty("historyEpisode", h.episode == null ? "" : h.episode.replaceAll("\\D", ""));
                vb.addProperty("episodeIndex", h.episodeIndex);
                vb.addProperty("duration", h.duration);
            }
            all.add(vb);
        }
        return Reply.ok(J.o("records", J.a(pageOf(r, all)), "total", all.size()));
    }

    private Reply delete(Req r, Map<Integer, ?> map) {
        JsonElement body = r.json();
        int removed = 0;
        if (body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                Object gone = map.remove(e.getAsInt());
                if (gone != null) {
                    removed++;
                }
            }
        }
        return Reply.ok(removed, "删除成功");
    }

    // ---------------------------------------------------------------- welfare

    private Reply openBox(Req r, State.User u) {
        int coins = welfare.openBox(u);
        if (coins == -1) {
            return Reply.fail(500, "今日宝箱已开完");
        }
        if (coins == -2) {
            return Reply.fail(500, "宝箱还未到开启时间");
        }
        return Reply.ok(coins, "开启成功");
    }

    private Reply watchAd(Req r, State.User u) {
        int coins = welfare.watchedAd(u);
        if (coins < 0) {
            return Reply.fail(500, "今日看视频任务已完成");
        }
        return Reply.ok(coins, "领取成功");
    }

    private Reply watchTime(Req r, State.User u) {
        JsonObject b = r.jsonObject();
        Content.Item it = content.itemOrEpisode(J.i(b, "movieId", 0));
        welfare.watched(u, it, J.str(b, "welfareFlagEnum"), J.i(b, "watchDuration", 0));
        return Reply.ok(null);
    }

    private Reply addShare(Req r, State.User u) {
        Content.Item it = content.itemOrEpisode(J.parseInt(r.param("movieId"), 0));
        if (it != null) {
            state.counters(it.id)[3]++;
        }
        welfare.shared(u);
        return Reply.ok(null, "分享成功");
    }

    // ---------------------------------------------------------------- money and team

    private JsonObject fundJson(State.Fund f) {
        State.User from = f.fromUserId == null ? null : state.users.get(f.fromUserId);
        return J.o("id", String.valueOf(f.id), "amount", f.amount, "cover", from == null ? "" : from.avatar,
                "status", 1, "time", time(f.time), "title", f.title, "nickName", from == null ? "" : from.nickName,
                "operationEnum", f.operation, "mobile", from == null ? "" : mask(from.phone), "level", f.level);
    }

    static String mask(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** The app's record type 1 lists coins (currency 0), type 2 cash (currency 1). */
    private Reply fundPage(Req r, State.User u) {
        int type = J.i(J.sub(r.jsonObject(), "condition"), "type", -1);
        List<JsonObject> all = new ArrayList<>();
        for (int i = u.funds.size() - 1; i >= 0; i--) {
            State.Fund f = u.funds.get(i);
            if (type < 1 || type > 2 || f.currency == type - 1) {
                all.add(fundJson(f));
            }
        }
        return Reply.ok(J.o("records", J.a(pageOf(r, all)), "total", all.size()));
    }

    private Reply fundInvitePage(Req r, State.User u) {
        int type = J.i(J.sub(r.jsonObject(), "condition"), "type", -1);
        List<JsonObject> all = new ArrayList<>();
        for (int i = u.funds.size() - 1; i >= 0; i--) {
            State.Fund f = u.funds.get(i);
            if (f.fromUserId != null && (type < 1 || type > 2 || f.currency == type - 1)) {
                all.add(fundJson(f));
            }
        }
        return Reply.ok(J.o("records", J.a(pageOf(r, all)), "total", all.size()));
    }

    private JsonArray coinRates() {
        JsonObject wc = content.section("withdrawalConfig");
        int cny = J.i(wc, "cnyRatioAmount", 1);
        int coin = J.i(wc, "coinRatioAmount", 10000);
        JsonArray out = new JsonArray();
        for (int d = 6; d >= 0; d--) {
            LocalDate day = LocalDate.now().minusDays(d);
            double ratio = Math.round((1.0 + 0.05 * Math.sin(day.toEpochDay())) * 100) / 100.0;
            out.add(J.o("date", day.toString(), "ratio", ratio, "cnyRatioAmount", cny, "coinRatioAmount", coin));
        }
        return out;
    }

    private Reply inviteTotal(Req r, State.User u) {
        long coins = 0;
        long cashCents = 0;
        for (State.Fund f : u.funds) {
            if (f.fromUserId != null) {
                if (f.currency == 0) {
                    coins += Long.parseLong(f.amount);
                } else {
                    cashCents += cents(f.amount);
                }
            }
        }
        return Reply.ok(J.o("cashTotal", String.format("%d.%02d", cashCents / 100, cashCents % 100), "coinTotal", coins));
    }

    private Reply inviteList(Req r, State.User u) {
        int mode = J.i(J.sub(r.jsonObject(), "condition"), "mode", 0);
        List<JsonObject> all = new ArrayList<>();
        for (State.User[] m : state.team(u)) {
            int level = m[1] == null ? 1 : 2;
            if (mode > 0 && mode != level) {
                continue;
            }
            State.User a = m[0];
            all.add(J.o("id", String.valueOf(a.id), "amount", "0", "cover", abs(a.avatar, r), "status", 1,
                    "time", time(a.createTime), "title", "邀请好友", "nickName", a.nickName, "operationEnum", "ADD",
                    "mobile", mask(a.phone), "level", level));
        }
        return Reply.ok(J.o("records", J.a(pageOf(r, all)), "total", all.size()));
    }

    private Reply teamStatistic(Req r, State.User u) {
        List<State.User[]> team = state.team(u);
        long today = team.stream().filter(m -> LocalDate.ofEpochDay(m[0].createTime / 86_400_000L).equals(LocalDate.now())).count();
        long coins = 0;
        long cashCents = 0;
        for (State.Fund f : u.funds) {
            if (f.fromUserId != null) {
                if (f.currency == 0) {
                    coins += Long.parseLong(f.amount);
                } else {
                    cashCents += cents(f.amount);
                }
            }
        }
        String cash = String.format("%d.%02d", cashCents / 100, cashCents % 100);
        return Reply.ok(J.o("performance", cash, "performanceTotal", cash, "todayTotal", String.valueOf(today),
                "total", String.valueOf(team.size()), "totalCoin", String.valueOf(coins), "totalIncome", cash));
    }

    private Reply withdrawOptions(Req r, State.User u) {
        List<JsonObject> all = new ArrayList<>();
        boolean isNew = u == null || u.withdrawals.isEmpty();
        for (JsonElement e : content.list("withdrawOptions")) {
            JsonObject o = J.copy(e.getAsJsonObject());
            if (J.i(o, "isNew", 0) == 1 && !isNew) {
                continue;
            }
            o.addProperty("isCheck", false);
            all.add(o);
        }
        return Reply.ok(J.o("records", J.a(pageOf(r, all)), "total", all.size()));
    }

    private Reply withdrawals(Req r, State.User u) {
        List<JsonObject> all = new ArrayList<>();
        for (int i = u.withdrawals.size() - 1; i >= 0; i--) {
            State.Withdrawal w = u.withdrawals.get(i);
            all.add(J.o("id", String.valueOf(w.id), "title", "提现到" + ("ALI".equals(w.payType) ? "支付宝" : "微信"),
                    "amount", String.format("%d.%02d", w.amountCents / 100, w.amountCents % 100), "time", time(w.time),
                    "status", w.status, "remark", "审核中"));
        }
        return Reply.ok(J.o("records", J.a(pageOf(r, all)), "total", all.size()));
    }

    private Reply bindPayAccount(Req r, State.User u) {
        JsonObject b = r.jsonObject();
        String type = J.str(b, "payTypeEnum", "ALI");
        String code = J.str(b, "authCode", "");
        if (code == null || code.isBlank()) {
            return Reply.fail(500, "授权失败");
        }
        // The authorisation code itself is kept as the binding. A real Alipay or WeChat
        // authorisation code is single-use and is exchanged for the account's user id, which this
        // step never does.
        u.payBindings.put(type, code);
        return Reply.ok(true, "绑定成功");
    }

    private Reply addWithdrawal(Req r, State.User u) {
        JsonObject p = keys.open(J.str(r.jsonObject(), "key"));
        List<JsonObject> options = new ArrayList<>();
        for (JsonElement e : content.list("withdrawOptions")) {
            options.add(e.getAsJsonObject());
        }
        JsonObject option = null;
        String payType = "ALI";
        if (p != null) {
            String optionId = J.str(p, "withdrawalConfigId", "");
            payType = J.str(p, "payTypeEnum", "ALI");
            for (JsonObject o : options) {
                if (optionId.equals(J.str(o, "id", ""))) {
                    option = o;
                }
            }
        } else if (!options.isEmpty()) {
            // An unreadable key: the smallest option, to the first bound account.
            option = options.get(0);
            if (!u.payBindings.isEmpty()) {
                payType = u.payBindings.keySet().iterator().next();
            }
        }
        if (option == null) {
            return Reply.fail(500, "提现档位不存在");
        }
        if (!u.payBindings.containsKey(payType)) {
            return Reply.fail(500, "请先绑定" + ("ALI".equals(payType) ? "支付宝" : "微信"));
        }
        if (J.i(option, "isNew", 0) == 1 && !u.withdrawals.isEmpty()) {
            return Reply.fail(500, "新人专享档位仅限首次提现");
        }
        long amount = cents(J.str(option, "withdrawalAmount", "0"));
        JsonObject wc = content.section("withdrawalConfig");
        long coinsPerYuan = Math.max(1, J.l(wc, "coinRatioAmount", 10000) / Math.max(1, J.l(wc, "cnyRatioAmount", 1)));
        long fromCash = Math.min(u.cashCents, amount);
        long coinsNeeded = (amount - fromCash) * coinsPerYuan / 100;
        if (coinsNeeded > u.coins) {
            return Reply.fail(500, "余额不足");
        }
        if (fromCash > 0) {
            u.cashCents -= fromCash;
            state.addFund(u, 1, "提现", fromCash, "SUB", null, 0);
        }
        if (coinsNeeded > 0) {
            u.coins -= coinsNeeded;
            state.addFund(u, 0, "金币兑换提现", coinsNeeded, "SUB", null, 0);
        }
        state.newWithdrawal(u, amount, payType);
        return Reply.ok(true, "提现申请已提交，请等待审核");
    }

    // ---------------------------------------------------------------- VIP

    private JsonArray vipPlans() {
        JsonArray out = new JsonArray();
        for (JsonElement e : content.list("vipPlans")) {
            JsonObject p = J.copy(e.getAsJsonObject());
            p.addProperty("isChecked", out.size() == 0);
            if (!p.has("status")) {
                p.addProperty("status", 1);
            }
            out.add(p);
        }
        return out;
    }

    private JsonObject vipPlanById(int id) {
        for (JsonElement e : vipPlans()) {
            if (J.i(e.getAsJsonObject(), "id", -1) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Reply vipPlan(Req r) {
        JsonObject p = vipPlanById(J.parseInt(r.params.get("id"), -1));
        return p == null ? Reply.fail(500, "会员套餐不存在") : Reply.ok(p);
    }

    private Reply openVip(Req r, State.User u) {
        JsonObject b = r.jsonObject();
        JsonObject plan = vipPlanById(J.i(b, "vipId", -1));
        if (plan == null) {
            return Reply.fail(500, "会员套餐不存在");
        }
        State.Order o = state.newOrder(u, "VIP");
        o.vipId = J.i(plan, "id", 0);
        o.payType = J.str(b, "payTypeEnum", "ALI");
        o.amountCents = cents(J.str(plan, "price", "0"));
        o.name = J.str(plan, "name", "会员");
        return Reply.ok(payString(o), "下单成功");
    }

    /** Paid orders as the records lists show them (ChargeListBack). */
    private Reply orders(Req r, State.User u, String kind) {
        List<JsonObject> all = new ArrayList<>();
        List<State.Order> list = new ArrayList<>(state.orders.values());
        java.util.Collections.reverse(list);
        for (State.Order o : list) {
            if (o.userId != u.id || !o.paid || !kind.equals(o.kind)) {
                continue;
            }
            Content.Item it = content.item(o.shortId);
            String amount = String.format("%d.%02d", o.amountCents / 100, o.amountCents % 100);
            all.add(J.o("amount", amount, "createTime", time(o.time), "id", o.orderId, "isAllUnlock", o.allUnlock,
                    "orderId", o.orderId, "payAmount", amount, "payMethod", o.payType,
                    "payName", "WECHAT".equals(o.payType) ? "微信" : "支付宝", "shortName", it == null ? "" : it.name,
                    "shortSubIndex", J.parseInt(o.episodeIndex, 0) + 1, "time", time(o.time), "vipName", "VIP".equals(o.kind) ? o.name : ""));
        }
        return Reply.ok(J.o("records", J.a(pageOf(r, all)), "total", all.size()));
    }

    /** Marks an order paid (the stand-in's own route; the billing stand-in never pays). */
    Reply payOrder(String orderId) {
        State.Order o = state.orders.get(orderId);
        if (o == null) {
            return Reply.fail(404, "订单不存在");
        }
        if (!o.paid) {
            o.paid = true;
            State.User u = state.users.get(o.userId);
            if ("VIP".equals(o.kind)) {
                JsonObject plan = vipPlanById(o.vipId);
                int days = plan == null ? 30 : J.i(plan, "duration", 30);
                u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + days * 86_400_000L;
            } else {
                u.unlocked.add(o.shortId + ":" + (o.allUnlock ? "*" : o.episodeIndex));
            }
        }
        return Reply.ok(J.o("orderId", o.orderId, "paid", true));
    }

    // ---------------------------------------------------------------- bindings

    private Reply bindDouyin(Req r, State.User u) {
        String code = J.str(r.jsonObject(), "code", "");
        if (code == null || code.isBlank()) {
            return Reply.fail(500, "抖音授权失败");
        }
        // Any non-blank code binds. A Douyin authorisation code is normally exchanged for an
        // access token and open id; that step is skipped, so only a flag is recorded and no Douyin
        // account.
        u.douyinBound = true;
        return Reply.ok("绑定成功");
    }

    /** Issues a short-lived code that the SDK core exchanges (with the PKCE verifier) at /api/user/sync. */
    private Reply sdkAuth(Req r, State.User u) {
        JsonObject b = r.jsonObject();
        String challenge = J.str(b, "codeChallenge", "");
        if (challenge == null || challenge.isBlank()) {
            return Reply.fail(500, "缺少 codeChallenge");
        }
        String code = "ac-" + Long.toHexString(state.random.nextLong());
        // Only the challenge string is kept, with no challenge method read or stored, though PKCE
        // defines both a plain and an S256 method.
        state.sdkAuthCodes.put(code, new Object[]{u.id, challenge, System.currentTimeMillis() + 300_000L});
        return Reply.ok(J.o("authCode", code, "expires_in", 300));
    }
}
