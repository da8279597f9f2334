// Stands in for the welfare part of the app's backend (stubs/server): the task list of the
// welfare tab (new-user gifts, the 7-day sign-in with catch-up, meals, watch-ad tiers, watching
// and reading minutes, likes, collects, shares, profile, hot dramas, the weekly grid) and the
// treasure box, each kept per user and per day, paying coins or cash when a task is done.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Welfare tasks and their per-user state. */
final class Welfare {

    static final int[] SIGN_REWARDS = {10, 20, 30, 40, 50, 60, 100};
    static final int SIGN_BONUS = 200;
    static final int[] AD_TIERS = {1, 3, 5, 8, 10};
    static final int[] AD_REWARDS = {50, 80, 100, 150, 200};
    static final int AD_BONUS = 100;
    static final int[] WATCH_TIERS = {5, 10, 20, 30, 60};
    static final int[] WATCH_REWARDS = {20, 30, 50, 80, 120};
    static final int WATCH_BONUS = 60;
    static final int[] MEAL_REWARDS = {30, 50, 50, 30};
    /** The meals' hours, as the welfare tab shows them: from start to taskNum. */
    static final int[] MEAL_START = {5, 11, 16, 21};
    static final int[] MEAL_END = {10, 15, 20, 24};
    static final int DAILY_GOAL = 3;
    static final int DAILY_GOAL_COINS = 30;
    static final int PROFILE_COINS = 100;
    static final int HOT_SHORT_MINUTES = 10;
    static final int HOT_SHORT_COINS = 100;
    static final int WEEK_MINUTES = 30;
    static final int[] WEEK_REWARDS = {30, 30, 30, 30, 30, 60, 100};
    static final long NEW_USER_CASH = 30;       // cents
    static final long NEW_USER_SEVEN_CASH = 10; // cents a day
    static final int BOX_INTERVAL_SECONDS = 300;
    static final int BOX_PER_DAY = 6;
    static final int BOX_COINS = 30;

    /** One user's welfare state. */
    static final class UserState {
        LocalDate day;
        LocalDate signCycleStart;
        final Set<Integer> signedDays = new HashSet<>();
        boolean signBonusPaid;
        int adsWatched;
        final Set<Integer> adTiers = new HashSet<>();
        boolean adBonusPaid;
        int shortSeconds;
        final Set<Integer> shortTiers = new HashSet<>();
        int listenSeconds;
        final Set<Integer> listenTiers = new HashSet<>();
        int comicSeconds;
        final Set<Integer> comicTiers = new HashSet<>();
        final Set<Integer> meals = new HashSet<>();
        final Set<Integer> likedToday = new HashSet<>();
        final Set<Integer> collectedToday = new HashSet<>();
        int sharesToday;
        boolean likeDone;
        boolean collectDone;
        boolean shareDone;
        int hotShortSeconds;
        boolean hotShortDone;
        int weekSeconds;
        final Set<LocalDate> weekDone = new HashSet<>();
        final Set<LocalDate> newUserSevenDays = new HashSet<>();
        boolean newUserClaimed;
        boolean profileDone;
        boolean challengeClaimed;
        int boxesOpened;
        long nextBoxAt;
    }

    private final State state;
    private final Content content;

    Welfare(State state, Content content) {
        this.state = state;
        this.content = content;
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    /** Starts a new day's counters when the date has moved on. */
    static UserState fresh(State.User u) {
        UserState s = u.welfare;
        LocalDate today = today();
        if (!today.equals(s.day)) {
            s.day = today;
            s.adsWatched = 0;
            s.adTiers.clear();
            s.adBonusPaid = false;
            s.shortSeconds = 0;
            s.shortTiers.clear();
            s.listenSeconds = 0;
            s.listenTiers.clear();
            s.comicSeconds = 0;
            s.comicTiers.clear();
            s.meals.clear();
            s.likedToday.clear();
            s.collectedToday.clear();
            s.sharesToday = 0;
            s.likeDone = false;
            s.collectDone = false;
            s.shareDone = false;
            s.hotShortSeconds = 0;
            s.hotShortDone = false;
            s.weekSeconds = 0;
            s.boxesOpened = 0;
            s.nextBoxAt = 0;
            s.challengeClaimed = false;
        }
        if (s.signCycleStart == null || ChronoUnit.DAYS.between(s.signCycleStart, today) >= 7) {
            s.signCycleStart = today;
            s.signedDays.clear();
            s.signBonusPaid = false;
        }
        return s;
    }

    /** The day of the 7-day sign-in cycle that today is (1..7). */
    static int signDay(UserState s) {
        return (int) ChronoUnit.DAYS.between(s.signCycleStart, today()) + 1;
    }

    /** The meal slot now: 1 breakfast (5-10h), 2 lunch (11-15h), 3 dinner (16-20h), 4 late snack. */
    static int mealSlot() {
        int h = LocalTime.now().getHour();
        if (h >= 5 && h <= 10) {
            return 1;
        }
        if (h >= 11 && h <= 15) {
            return 2;
        }
        if (h >= 16 && h <= 20) {
            return 3;
        }
        return 4;
    }

    // ---------------------------------------------------------------- the list

    /** The welfare list for a user (null: a caller without a token sees the tasks undone). */
    JsonArray list(State.User u, Req r) {
        State.User user = u;
        if (user == null) {
            user = new State.User();
        }
        UserState s = fresh(user);
        JsonArray list = new JsonArray();
        list.add(section(1, "NEW_USER", "新人见面礼", s.newUserClaimed, J.o("rewardCash", cents(NEW_USER_CASH), "taskNum", "1")));
        boolean newUserWeek = ChronoUnit.DAYS.between(LocalDate.ofEpochDay(user.createTime / 86_400_000L), today()) < 7;
        if (newUserWeek) {
            list.add(section(2, "NEW_USER_SEVEN", "新用户七日现金", s.newUserSevenDays.contains(today()),
                    J.o("rewardCash", cents(NEW_USER_SEVEN_CASH), "taskNum", "1")));
        }
        list.add(sign(s));
        list.add(week(s));
        list.add(tiers(4, "WATCH_AD_COIN", "看视频领金币", AD_TIERS, AD_REWARDS, AD_BONUS, s.adsWatched, s.adTiers, 400));
        list.add(tiers(5, "WATCH_SHORT_COIN", "看短剧领金币", WATCH_TIERS, WATCH_REWARDS, WATCH_BONUS, s.shortSeconds / 60, s.shortTiers, 500));
        list.add(tiers(6, "LISTEN", "看小说领金币", WATCH_TIERS, WATCH_REWARDS, WATCH_BONUS, s.listenSeconds / 60, s.listenTiers, 600));
        list.add(tiers(7, "WATCH_COMIC", "看漫画领金币", WATCH_TIERS, WATCH_REWARDS, WATCH_BONUS, s.comicSeconds / 60, s.comicTiers, 700));
        list.add(meals(s));
        list.add(goal(9, "THUMBS_UP_EPISODE", "点赞剧集", s.likedToday.size(), s.likeDone));
        list.add(goal(10, "COLLECT_EPISODE", "收藏新剧", s.collectedToday.size(), s.collectDone));
        list.add(goal(11, "SHARE_EPISODE", "分享新剧", s.sharesToday, s.shareDone));
        list.add(section(12, "PERSONAL_DATA", "完善个人资料", s.profileDone, J.o("rewardCoin", String.valueOf(PROFILE_COINS))));
        list.add(hotShort(s, r));
        return list;
    }

    private static JsonObject section(int id, String flag, String name, boolean done, JsonObject extra) {
        JsonObject o = J.o("id", id, "flag", flag, "name", name, "isDone", done, "extraNum", 0, "extraProgress", 0,
                "extraReached", 0, "rewardCash", "0", "rewardCoin", "0", "taskNum", "0",
                "taskList", new JsonArray(), "shortList", new JsonArray());
        for (String k : extra.keySet()) {
            o.add(k, extra.get(k));
        }
        return o;
    }

    private static JsonObject task(int configId, int number, int taskNum, int reward, boolean done, boolean receive) {
        return J.o("configId", configId, "number", number, "taskNum", taskNum, "rewardNum", reward, "start", 0,
                "isDone", done, "isReceive", receive);
    }

    private JsonObject sign(UserState s) {
        int today = signDay(s);
        JsonArray tasks = new JsonArray();
        for (int n = 1; n <= 7; n++) {
            tasks.add(task(100 + n, n, n, SIGN_REWARDS[n - 1], s.signedDays.contains(n), n == today && !s.signedDays.contains(n)));
        }
        JsonObject o = section(3, "SIGN", "每日签到", s.signedDays.contains(today), J.o());
        o.addProperty("extraProgress", today);
        o.addProperty("extraReached", 7);
        o.addProperty("extraNum", SIGN_BONUS);
        o.add("taskList", tasks);
        return o;
    }

    private JsonObject week(UserState s) {
        LocalDate today = today();
        int dow = today.getDayOfWeek().getValue();
        LocalDate monday = today.minusDays(dow - 1);
        JsonArray tasks = new JsonArray();
        for (int n = 1; n <= 7; n++) {
            LocalDate d = monday.plusDays(n - 1);
            tasks.add(task(200 + n, n, WEEK_MINUTES, WEEK_REWARDS[n - 1], s.weekDone.contains(d), false));
        }
        JsonObject o = section(13, "EVERY_WEEK_WELFARE", "每周福利", s.weekDone.contains(today), J.o());
        o.addProperty("extraProgress", dow);
        o.addProperty("extraReached", 7);
        o.addProperty("taskNum", String.valueOf(WEEK_MINUTES));
        o.add("taskList", tasks);
        return o;
    }

    private static JsonObject tiers(int id, String flag, String name, int[] tiers, int[] rewards, int bonus, int progress,
                                    Set<Integer> done, int configBase) {
        JsonArray tasks = new JsonArray();
        for (int i = 0; i < tiers.length; i++) {
            tasks.add(task(configBase + i + 1, i + 1, tiers[i], rewards[i], done.contains(i), progress >= tiers[i] && !done.contains(i)));
        }
        JsonObject o = section(id, flag, name, done.size() == tiers.length, J.o());
        o.addProperty("extraProgress", Math.min(progress, tiers[tiers.length - 1]));
        o.addProperty("extraReached", tiers[tiers.length - 1]);
        o.addProperty("extraNum", bonus);
        o.addProperty("taskNum", String.valueOf(tiers[tiers.length - 1]));
        o.add("taskList", tasks);
        return o;
    }

    private JsonObject meals(UserState s) {
        int slot = mealSlot();
        JsonArray tasks = new JsonArray();
        for (int n = 1; n <= 4; n++) {
            JsonObject t = task(300 + n, n, MEAL_END[n - 1], MEAL_REWARDS[n - 1], s.meals.contains(n), n == slot && !s.meals.contains(n));
            t.addProperty("start", MEAL_START[n - 1]);
            tasks.add(t);
        }
        JsonObject o = section(8, "WATCH_EAT_COIN", "吃饭补贴", s.meals.contains(slot), J.o());
        // The tab finds the meal now by its end hour, and missed ones by an earlier end.
        o.addProperty("extraProgress", MEAL_END[slot - 1]);
        o.addProperty("extraReached", 4);
        o.add("taskList", tasks);
        return o;
    }

    private static JsonObject goal(int id, String flag, String name, int progress, boolean done) {
        JsonObject o = section(id, flag, name, done, J.o("rewardCoin", String.valueOf(DAILY_GOAL_COINS)));
        o.addProperty("extraProgress", Math.min(progress, DAILY_GOAL));
        o.addProperty("extraReached", DAILY_GOAL);
        o.addProperty("taskNum", String.valueOf(DAILY_GOAL));
        return o;
    }

    private JsonObject hotShort(UserState s, Req r) {
        JsonArray shorts = new JsonArray();
        for (int id : hotShortIds()) {
            Content.Item it = content.item(id);
            shorts.add(J.o("id", it.id, "cover", AppApi.abs(it.cover(), r), "name", it.name));
        }
        JsonObject o = section(14, "HOT_SHORT", "热门短剧", s.hotShortDone, J.o());
        o.addProperty("extraProgress", Math.min(s.hotShortSeconds / 60, HOT_SHORT_MINUTES));
        o.addProperty("extraReached", HOT_SHORT_MINUTES);
        o.addProperty("extraNum", HOT_SHORT_COINS);
        o.addProperty("taskNum", String.valueOf(HOT_SHORT_MINUTES));
        o.add("shortList", shorts);
        return o;
    }

    /** The first three of the app's own short dramas. */
    List<Integer> hotShortIds() {
        List<Integer> ids = new java.util.ArrayList<>();
        for (Content.Item it : content.items.values()) {
            if (it.isDrama() && it.source == 0 && !it.isVip() && ids.size() < 3) {
                ids.add(it.id);
            }
        }
        return ids;
    }

    JsonObject section(State.User u, String flag, Req r) {
        for (var e : list(u, r)) {
            if (flag.equals(J.str(e.getAsJsonObject(), "flag"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String cents(long c) {
        return String.format("%d.%02d", c / 100, c % 100);
    }

    // ---------------------------------------------------------------- actions (members only)

    /** Signs today. Returns the coins paid, or -1 when today is already signed. */
    int signToday(State.User u) {
        UserState s = fresh(u);
        int today = signDay(s);
        if (s.signedDays.contains(today)) {
            return -1;
        }
        s.signedDays.add(today);
        int coins = SIGN_REWARDS[today - 1];
        state.addCoins(u, coins, "每日签到");
        paySignBonus(u, s);
        return coins;
    }

    /** Catches up a missed day of the cycle (configId 101..107). Returns coins, or -1. */
    int repairSign(State.User u, int configId) {
        UserState s = fresh(u);
        int n = configId - 100;
        if (n < 1 || n >= signDay(s) || s.signedDays.contains(n)) {
            return -1;
        }
        s.signedDays.add(n);
        int coins = SIGN_REWARDS[n - 1];
        state.addCoins(u, coins, "补签");
        paySignBonus(u, s);
        return coins;
    }

    private void paySignBonus(State.User u, UserState s) {
        if (s.signedDays.size() == 7 && !s.signBonusPaid) {
            s.signBonusPaid = true;
            state.addCoins(u, SIGN_BONUS, "连续签到7天奖励");
        }
    }

    /** Claims the meal of the current slot. */
    int eatNow(State.User u) {
        UserState s = fresh(u);
        int slot = mealSlot();
        if (s.meals.contains(slot)) {
            return -1;
        }
        s.meals.add(slot);
        state.addCoins(u, MEAL_REWARDS[slot - 1], "吃饭补贴");
        return MEAL_REWARDS[slot - 1];
    }

    /** Claims a missed earlier meal of today (configId 301..304). */
    int repairEat(State.User u, int configId) {
        UserState s = fresh(u);
        int n = configId - 300;
        if (n < 1 || n >= mealSlot() || s.meals.contains(n)) {
            return -1;
        }
        s.meals.add(n);
        state.addCoins(u, MEAL_REWARDS[n - 1], "补领吃饭补贴");
        return MEAL_REWARDS[n - 1];
    }

    /** One watched reward ad: pays every tier reached. Returns the coins paid now. */
    int watchedAd(State.User u) {
        UserState s = fresh(u);
        if (s.adsWatched >= AD_TIERS[AD_TIERS.length - 1]) {
            return -1;
        }
        s.adsWatched++;
        int paid = 0;
        for (int i = 0; i < AD_TIERS.length; i++) {
            if (s.adsWatched >= AD_TIERS[i] && s.adTiers.add(i)) {
                paid += AD_REWARDS[i];
            }
        }
        if (s.adTiers.size() == AD_TIERS.length && !s.adBonusPaid) {
            s.adBonusPaid = true;
            paid += AD_BONUS;
        }
        state.addCoins(u, paid, "看视频领金币");
        return paid;
    }

    /** Watching or reading time: the kind of title decides the task; pays tiers reached. */
    void watched(State.User u, Content.Item item, String flag, int seconds) {
        if (u == null || !u.isMember() || seconds <= 0) {
            return;
        }
        seconds = Math.min(seconds, 4 * 3600);
        UserState s = fresh(u);
        String f = flag;
        if (f == null || f.isEmpty()) {
            f = item == null ? "WATCH_SHORT_COIN" : item.isBook() ? "LISTEN" : item.isComic() ? "WATCH_COMIC" : "WATCH_SHORT_COIN";
        }
        switch (f) {
            case "LISTEN":
                s.listenSeconds += seconds;
                payTiers(u, s.listenSeconds / 60, s.listenTiers, "看小说领金币");
                break;
            case "WATCH_COMIC":
                s.comicSeconds += seconds;
                payTiers(u, s.comicSeconds / 60, s.comicTiers, "看漫画领金币");
                break;
            default:
                s.shortSeconds += seconds;
                payTiers(u, s.shortSeconds / 60, s.shortTiers, "看短剧领金币");
                s.weekSeconds += seconds;
                if (s.weekSeconds / 60 >= WEEK_MINUTES && s.weekDone.add(today())) {
                    state.addCoins(u, WEEK_REWARDS[today().getDayOfWeek().getValue() - 1], "每周福利");
                }
                if (item != null && hotShortIds().contains(item.id)) {
                    s.hotShortSeconds += seconds;
                    if (!s.hotShortDone && s.hotShortSeconds / 60 >= HOT_SHORT_MINUTES) {
                        s.hotShortDone = true;
                        state.addCoins(u, HOT_SHORT_COINS, "热门短剧");
                    }
                }
        }
    }

    private void payTiers(State.User u, int minutes, Set<Integer> done, String title) {
        for (int i = 0; i < WATCH_TIERS.length; i++) {
            if (minutes >= WATCH_TIERS[i] && done.add(i)) {
                state.addCoins(u, WATCH_REWARDS[i], title);
                if (done.size() == WATCH_TIERS.length) {
                    state.addCoins(u, WATCH_BONUS, title + "额外奖励");
                }
            }
        }
    }

    void liked(State.User u, int itemId) {
        if (u == null || !u.isMember()) {
            return;
        }
        UserState s = fresh(u);
        s.likedToday.add(itemId);
        if (!s.likeDone && s.likedToday.size() >= DAILY_GOAL) {
            s.likeDone = true;
            state.addCoins(u, DAILY_GOAL_COINS, "点赞剧集");
        }
    }

    void collected(State.User u, int itemId) {
        if (u == null || !u.isMember()) {
            return;
        }
        UserState s = fresh(u);
        s.collectedToday.add(itemId);
        if (!s.collectDone && s.collectedToday.size() >= DAILY_GOAL) {
            s.collectDone = true;
            state.addCoins(u, DAILY_GOAL_COINS, "收藏新剧");
        }
    }

    void shared(State.User u) {
        if (u == null || !u.isMember()) {
            return;
        }
        UserState s = fresh(u);
        s.sharesToday++;
        if (!s.shareDone && s.sharesToday >= DAILY_GOAL) {
            s.shareDone = true;
            state.addCoins(u, DAILY_GOAL_COINS, "分享新剧");
        }
    }

    void profileUpdated(State.User u) {
        UserState s = fresh(u);
        if (!s.profileDone && notBlank(u.nickName) && notBlank(u.sex) && notBlank(u.birthday) && notBlank(u.avatar)) {
            s.profileDone = true;
            state.addCoins(u, PROFILE_COINS, "完善个人资料");
        }
    }

    private static boolean notBlank(String s) {
        return s != null && !s.isBlank();
    }

    int newUser(State.User u) {
        UserState s = fresh(u);
        if (s.newUserClaimed) {
            return -1;
        }
        s.newUserClaimed = true;
        state.addCash(u, NEW_USER_CASH, "新人见面礼");
        return (int) NEW_USER_CASH;
    }

    int newUserSeven(State.User u) {
        UserState s = fresh(u);
        if (ChronoUnit.DAYS.between(LocalDate.ofEpochDay(u.createTime / 86_400_000L), today()) >= 7
                || !s.newUserSevenDays.add(today())) {
            return -1;
        }
        state.addCash(u, NEW_USER_SEVEN_CASH, "新用户七日现金");
        return (int) NEW_USER_SEVEN_CASH;
    }

    /** The challenge reward: the watch-ad bonus once every tier of the day is done. */
    int challenge(State.User u) {
        UserState s = fresh(u);
        if (s.challengeClaimed || s.adTiers.size() < AD_TIERS.length) {
            return -1;
        }
        s.challengeClaimed = true;
        state.addCoins(u, AD_BONUS, "挑战任务奖励");
        return AD_BONUS;
    }

    /** Seconds until the next treasure box opens; -1 when today's boxes are used up. */
    long boxSeconds(State.User u) {
        UserState s = fresh(u);
        if (s.boxesOpened >= BOX_PER_DAY) {
            return -1;
        }
        long now = System.currentTimeMillis();
        if (s.nextBoxAt == 0) {
            s.nextBoxAt = now;
        }
        return Math.max(0, (s.nextBoxAt - now + 999) / 1000);
    }

    /** Opens the box when it is due. Returns the coins, -1 when used up, -2 when not due yet. */
    int openBox(State.User u) {
        long left = boxSeconds(u);
        if (left < 0) {
            return -1;
        }
        if (left > 0) {
            return -2;
        }
        UserState s = u.welfare;
        s.boxesOpened++;
        s.nextBoxAt = System.currentTimeMillis() + BOX_INTERVAL_SECONDS * 1000L;
        state.addCoins(u, BOX_COINS, "开宝箱");
        return BOX_COINS;
    }

    /** The sign-in details (SignListBack) of the cycle. */
    JsonArray signDetails(State.User u) {
        State.User user = u == null ? new State.User() : u;
        UserState s = fresh(user);
        JsonArray out = new JsonArray();
        for (int n = 1; n <= 7; n++) {
            out.add(J.o("isDone", s.signedDays.contains(n), "number", n, "rewardNum", SIGN_REWARDS[n - 1], "taskNum", n, "type", 0));
        }
        return out;
    }
}
