// Stands in for the app's backend and the SDK core's backend (stubs/server): everything the run
// keeps in memory: visitor and member users and their tokens, collects, history, likes, search
// records, coins and cash with their records, sign-ins and tasks (Welfare), withdrawals, invites,
// orders (never paid by the billing stand-in), feedback, uploads, SDK users and reports.
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The run's state. Handlers run one at a time (StubServer holds one lock), so nothing here locks. */
final class State {

    /** A user: a visitor (userType 0, one per device) or a member (userType 1). */
    static final class User {
        int id;
        int userType;
        String userName;
        String nickName;
        String password;
        /** The six-character pass phrase given at registration, asked again to reset the password. */
        String command;
        String phone;
        String avatar = "";
        String sex;
        String birthday;
        String region = "";
        String email = "";
        /** The user's own invitation code. */
        String recommend;
        /** The invitation code of the member who invited this one. */
        String parentRecommend = "";
        String wxOpenId;
        String deviceId;
        long createTime = System.currentTimeMillis();
        long lastLogin = System.currentTimeMillis();
        String loginIp = "127.0.0.1";
        long coins;
        /** Cash in cents. */
        long cashCents;
        long frozenCoins;
        int integral;
        /** VIP until (epoch ms); set only when an order is paid. */
        long vipUntil;
        boolean deleted;
        boolean douyinBound;
        /** Withdrawal accounts bound by pay type (ALI, WECHAT): the auth code given. */
        final Map<String, String> payBindings = new LinkedHashMap<>();
        /** Titles the user collected, liked, watched: title id -> record, newest last. */
        final LinkedHashMap<Integer, Long> collects = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Long> likes = new LinkedHashMap<>();
        final LinkedHashMap<Integer, History> history = new LinkedHashMap<>();
        final List<String[]> searchRecords = new ArrayList<>();
        final List<Fund> funds = new ArrayList<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
        /** Episodes bought (paid orders only): "titleId:index" or "titleId:*". */
        final List<String> unlocked = new ArrayList<>();
        final Welfare.UserState welfare = new Welfare.UserState();
        /** The title the user last opened (detail, description or praise count), with its type. */
        int lastItemId;
        String lastTypeId;
        String lastEpisode;

        boolean isMember() {
            return userType != 0;
        }

        boolean isVip() {
            return vipUntil > System.currentTimeMillis();
        }

        int vipDaysLeft() {
            if (!isVip()) {
                return 0;
            }
            return (int) Math.ceil((vipUntil - System.currentTimeMillis()) / 86_400_000.0);
        }

        String cash() {
            return String.format("%d.%02d", cashCents / 100, cashCents % 100);
        }
    }

    /** One watch record. */
    static final class History {
        int itemId;
        String typeId;
        String episode;
        int episodeIndex;
        int duration;
        String playerId;
        long time;
    }

    /** One coin or cash movement (fund records, invite income). */
    static final class Fund {
        int id;
        /** 0: coins, 1: cash. */
        int currency;
        String title;
        /** Coins, or cash as yuan text. */
        String amount;
        /** ADD or SUB. */
        String operation;
        long time;
        /** For invite income: the invitee. */
        Integer fromUserId;
        int level;
    }

    /** A withdrawal request; the stand-in leaves it waiting for review. */
    static final class Withdrawal {
        int id;
        long amountCents;
        String payType;
        /** 0: under review. */
        int status;
        long time;
    }

    /** An order for VIP or episodes. */
    static final class Order {
        String orderId;
        int userId;
        /** VIP or EPISODE. */
        String kind;
        int vipId;
        int shortId;
        String episodeIndex;
        boolean allUnlock;
        String payType;
        long amountCents;
        String name;
        boolean paid;
        long time;
    }

    /** An SDK core user (after /api/user/sync). */
    static final class SdkUser {
        String sdkUserId;
        int appUserId;
        String thirdUserId;
        String thirdUsername;
        String nickname;
        String avatarUrl;
        String phone;
        long points;
        long createdAt = System.currentTimeMillis() / 1000;
        long lastLogin = System.currentTimeMillis() / 1000;
        final List<String> reports = new ArrayList<>();
    }

    final SecureRandom random = new SecureRandom();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> visitorsByDevice = new HashMap<>();
    /** Phone -> the code last sent to it, and when. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<com.google.gson.JsonObject> feedback = new ArrayList<>();
    final List<com.google.gson.JsonObject> cooperation = new ArrayList<>();
    final List<com.google.gson.JsonObject> adReports = new ArrayList<>();
    /** Uploaded files: name -> {content type, bytes}. */
    final Map<String, Object[]> uploads = new LinkedHashMap<>();
    /** Per title: likes, collects, plays and shares from every user. */
    final Map<Integer, int[]> counters = new HashMap<>();
    /** Hot words searched: word -> count. */
    final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    /** SDK auth codes (from the app's auth call): code -> {app user id, code challenge, expiry}. */
    final Map<String, Object[]> sdkAuthCodes = new HashMap<>();
    final Map<String, SdkUser> sdkUsersByToken = new HashMap<>();
    final Map<String, SdkUser> sdkUsersByThirdId = new HashMap<>();
    private int nextUserId = 10001;
    private int nextFundId = 1;
    private int nextWithdrawalId = 1;
    private int nextUploadId = 1;
    private int nextOrderNo = 1;

    User newUser(int userType) {
        User u = new User();
        u.id = nextUserId++;
        u.userType = userType;
        u.recommend = inviteCode(u.id);
        u.nickName = userType == 0 ? "游客" + u.id : "用户" + u.id;
        users.put(u.id, u);
        return u;
    }

    static String inviteCode(int id) {
        String digits = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        long x = id * 2654435761L % 1_000_000_007L;
        for (int i = 0; i < 6; i++) {
            sb.append(digits.charAt((int) (x % digits.length())));
            x /= digits.length();
        }
        return sb.toString();
    }

    String newToken(User u) {
        byte[] b = new byte[18];
        random.nextBytes(b);
        String t = (u.isMember() ? "m" : "v") + u.id + "." + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(t, u.id);
        return t;
    }

    /** The user a token names, or null (unknown, logged out, or the account logged off). */
    User byToken(String token) {
        if (token == null || token.isBlank()) {
            return null;
        }
        Integer id = tokens.get(token.trim());
        User u = id == null ? null : users.get(id);
        return u == null || u.deleted ? null : u;
    }

    void dropTokens(User u) {
        tokens.values().removeIf(id -> id == u.id);
    }

    User memberByName(String name) {
        if (name == null) {
            return null;
        }
        for (User u : users.values()) {
            if (u.isMember() && !u.deleted && (name.equals(u.userName) || name.equals(u.phone))) {
                return u;
            }
        }
        return null;
    }

    User memberByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (User u : users.values()) {
            if (u.isMember() && !u.deleted && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User memberByInviteCode(String code) {
        if (code == null || code.isBlank()) {
            return null;
        }
        for (User u : users.values()) {
            if (u.isMember() && !u.deleted && code.trim().equalsIgnoreCase(u.recommend)) {
                return u;
            }
        }
        return null;
    }

    User memberByWx(String openId) {
        for (User u : users.values()) {
            if (u.isMember() && !u.deleted && openId.equals(u.wxOpenId)) {
                return u;
            }
        }
        return null;
    }

    /** Members whose inviter is u (level 1) or one of those (level 2). */
    List<User[]> team(User u) {
        List<User[]> out = new ArrayList<>();
        for (User a : users.values()) {
            if (a.isMember() && !a.deleted && u.recommend.equals(a.parentRecommend)) {
                out.add(new User[]{a, null});
                for (User b : users.values()) {
                    if (b.isMember() && !b.deleted && a.recommend.equals(b.parentRecommend)) {
                        out.add(new User[]{b, a});
                    }
                }
            }
        }
        return out;
    }

    int[] counters(int itemId) {
        return counters.computeIfAbsent(itemId, k -> new int[4]);
    }

    Fund addFund(User u, int currency, String title, long amount, String op, Integer fromUserId, int level) {
        Fund f = new Fund();
        f.id = nextFundId++;
        f.currency = currency;
        f.title = title;
        f.amount = currency == 0 ? String.valueOf(amount) : String.format("%d.%02d", amount / 100, amount % 100);
        f.operation = op;
        f.time = System.currentTimeMillis();
        f.fromUserId = fromUserId;
        f.level = level;
        u.funds.add(f);
        return f;
    }

    /** Gives coins and records it. */
    void addCoins(User u, long coins, String title) {
        if (coins <= 0) {
            return;
        }
        u.coins += coins;
        addFund(u, 0, title, coins, "ADD", null, 0);
    }

    /** Gives cash (cents) and records it. */
    void addCash(User u, long cents, String title) {
        if (cents <= 0) {
            return;
        }
        u.cashCents += cents;
        addFund(u, 1, title, cents, "ADD", null, 0);
    }

    Withdrawal newWithdrawal(User u, long cents, String payType) {
        Withdrawal w = new Withdrawal();
        w.id = nextWithdrawalId++;
        w.amountCents = cents;
        w.payType = payType;
        w.time = System.currentTimeMillis();
        u.withdrawals.add(w);
        return w;
    }

    String newUploadName(String original) {
        String ext = "";
        if (original != null && original.lastIndexOf('.') > 0) {
            ext = original.substring(original.lastIndexOf('.')).toLowerCase().replaceAll("[^a-z0-9.]", "");
        }
        return "u" + (nextUploadId++) + ext;
    }

    Order newOrder(User u, String kind) {
        Order o = new Order();
        o.orderId = "SO" + System.currentTimeMillis() + String.format("%04d", nextOrderNo++);
        o.userId = u.id;
        o.kind = kind;
        o.time = System.currentTimeMillis();
        orders.put(o.orderId, o);
        return o;
    }
}
