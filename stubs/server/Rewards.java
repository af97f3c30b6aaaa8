// Stands in for the app server's reward rules (backend replacement): sign-in, tasks, video claims, lots, challenge, bag, cash-out.
package server;

import static server.Backend.fail;
import static server.Backend.m;
import static server.Backend.money;
import static server.Backend.ok;
import static server.Backend.s;
import static server.Backend.today;
import static server.Backend.yuan;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Rewards {
    static final Set<String> PATHS = new HashSet<>(Arrays.asList("/behaviors/check_task_info", "/behaviors/check_in",
            "/behaviors/task_reward", "/behaviors/video_reward", "/behaviors/draw", "/behaviors/draw_info",
            "/behaviors/accpet_challenge", "/video/lucky_bag_reward", "/behaviors/additional_reward", "/tasks/lucky_draw",
            "/behaviors/extract_cash_info", "/behaviors/extract_cash", "/behaviors/extract_records"));
    static final long[] SIGN = {100, 150, 200, 250, 300, 500, 800};
    /** Limit rewards: id, title, begin, end, reward with a video, reward without. */
    static final String[][] LIMITS = {{"breakfast", "早餐红包", "07:00", "09:00", "300", "50"},
            {"lunch", "午餐红包", "11:00", "13:00", "300", "50"}, {"dinner", "晚餐红包", "17:00", "19:00", "300", "50"},
            {"sleep", "睡前红包", "21:00", "23:00", "300", "50"}};
    /** Daily tasks: id, text, need, what is counted, reward with a video, reward without. */
    static final String[][] TASKS = {{"watch_5", "观看5集短剧", "5", "watch", "200", "50"},
            {"watch_20", "观看20集短剧", "20", "watch", "500", "100"}, {"withdraw_1", "完成1次提现", "1", "withdraw", "300", "100"}};
    static final double[] RATIOS = {0.01, 0.012, 0.015, 0.3, 1, 2};
    static final int[] TIER_LEVELS = {0, 5, 15, 25, 30, 35};
    static final long MIN_CASH_OUT = 30;
    static final long ENVELOPE = 1000;
    static final long BAG_VIDEO = 200;
    static final long BAG_ONLY = 50;
    static final int BAGS_PER_DAY = 10;
    static final int CHALLENGE_TARGET = 10;
    static final long CHALLENGE_REWARD = 1000;
    static final int NOVICE_NEED = 3;
    static final long NOVICE_REWARD = 500;
    static final int UNLOCK_COUNT = 3;
    static final long UNLOCK_REWARD = 10;
    static final int DRAW_NEED_VIDEOS = 5;
    static final long[] LUCKY = {50, 100, 200, 500};
    static final String[] POEMS = {"诚心求签，每日一签", "春风得意马蹄疾", "长风破浪会有时", "守得云开见月明", "柳暗花明又一村",
            "千里之行始于足下", "好事多磨终有成", "静待花开自有时"};
    static final String[] VERDICTS = {"", "上上签", "上签", "上签", "中签", "中签", "中平签", "下签"};
    /** Recent cash-outs of all users, newest last, for the scrolling banner. */
    static final List<Map<String, Object>> RECENT = new ArrayList<>();

    private Rewards() {
    }

    static Object route(String path, User u, JsonObject req) {
        if ("/behaviors/scroll".equals(path)) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int k = RECENT.size() - 1; k >= 0 && list.size() < 20; k--) list.add(RECENT.get(k));
            return ok(m("money_list", list));
        }
        if (!PATHS.contains(path)) return null;
        if (u == null) return fail(-1, "请先登录");
        switch (path) {
            case "/behaviors/check_task_info":
                return ok(taskInfo(u));
            case "/behaviors/check_in":
                return checkIn(u, s(req, "check_type"));
            case "/behaviors/task_reward":
                return taskReward(u, s(req, "task_id"));
            case "/behaviors/video_reward":
                return videoReward(u, req);
            case "/behaviors/draw_info":
                return ok(lots(u));
            case "/behaviors/draw":
                return draw(u, s(req, "draw_type"));
            case "/behaviors/accpet_challenge":
                if (u.challengeDone) return fail(0, "挑战已完成");
                u.challengeAccepted = true;
                return ok(m("challenge_target_count", CHALLENGE_TARGET, "is_accpet_challenge", true, "reach_video_count", u.reach));
            case "/video/lucky_bag_reward":
                if (u.bags >= BAGS_PER_DAY) return fail(0, "今日福袋已领完");
                u.bags++;
                u.credit("lucky_bag", BAG_ONLY);
                return ok(m("only_bag_reward", yuan(BAG_ONLY), "cash_balance", u.balance()));
            case "/behaviors/additional_reward":
                if (u.envelopeTaken) return fail(0, "新人红包已领取");
                u.envelopeTaken = true;
                u.credit("additional", ENVELOPE);
                return ok(m("reward", yuan(ENVELOPE), "cash_balance", u.balance()));
            case "/tasks/lucky_draw":
                return luckyDraw(u, s(req, "task_id"));
            case "/behaviors/extract_cash_info":
                return ok(cashInfo(u));
            case "/behaviors/extract_cash":
                return cashOut(u, s(req, "id"));
            case "/behaviors/extract_records":
                List<Map<String, Object>> records = new ArrayList<>(u.withdrawals);
                Collections.reverse(records);
                return ok(m("records", records));
            default:
                return null;
        }
    }

    static String drawRule() {
        return System.getProperty("backend.draw_rule", "s1");
    }

    static boolean ejectDraw(User u) {
        return "s1".equals(drawRule()) && u.draws == 0;
    }

    static boolean ejectChallenge(User u) {
        return "s2".equals(drawRule()) && !u.challengeAccepted && !u.challengeDone;
    }

    /** 1 taken today, 2 not begun, 3 can be taken now, 4 missed. */
    static int limitStatus(User u, String[] limit) {
        LocalTime now = LocalTime.now(Backend.clock);
        if (u.claimedToday.contains(limit[0])) return 1;
        if (now.isBefore(LocalTime.parse(limit[2]))) return 2;
        return now.isBefore(LocalTime.parse(limit[3])) ? 3 : 4;
    }

    static int taskProgress(User u, String[] task) {
        return Math.min(Integer.parseInt(task[2]), "watch".equals(task[3]) ? u.watchedToday : u.withdrawsToday);
    }

    /** 0 to do, 1 can be taken, 2 taken today. */
    static int taskStatus(User u, String[] task) {
        if (u.claimedToday.contains(task[0])) return 2;
        return taskProgress(u, task) >= Integer.parseInt(task[2]) ? 1 : 0;
    }

    /** What waits to be taken: limit rewards open now and tasks done, at their video rewards. */
    static double achieve(User u) {
        long sum = 0;
        for (String[] l : LIMITS) if (limitStatus(u, l) == 3) sum += Long.parseLong(l[4]);
        for (String[] t : TASKS) if (taskStatus(u, t) == 1) sum += Long.parseLong(t[4]);
        return yuan(sum);
    }

    static double signInReward(User u) {
        return u.signedToday(today()) ? 0 : yuan(SIGN[u.signDays(today())]);
    }

    static String tabMsg(User u) {
        return "再看" + u.toNextLevel() + "集升至" + (u.level() + 1) + "级";
    }

    static Map<String, Object> taskInfo(User u) {
        int days = u.signDays(today());
        List<Object> sign = new ArrayList<>();
        for (int k = 0; k < SIGN.length; k++) sign.add(m("id", String.valueOf(k + 1), "amount", yuan(SIGN[k]), "sign_in_days", k + 1));
        List<Object> limits = new ArrayList<>();
        for (String[] l : LIMITS) {
            limits.add(m("id", l[0], "title", l[1], "begin_time", l[2], "end_time", l[3],
                    "show_reward", money(Long.parseLong(l[4])), "only_reward", money(Long.parseLong(l[5])), "status", limitStatus(u, l)));
        }
        List<Object> tasks = new ArrayList<>();
        for (String[] t : TASKS) {
            int need = Integer.parseInt(t[2]);
            tasks.add(m("id", t[0], "desc", t[1], "status", taskStatus(u, t), "need_count", need,
                    "now_count", String.valueOf(taskProgress(u, t)), "show_reward", Long.parseLong(t[4]) / 100,
                    "only_reward", yuan(Long.parseLong(t[5])), "process", taskProgress(u, t) / (double) need));
        }
        int step = User.EPISODES_PER_LEVEL - u.toNextLevel();
        return m("is_sign_in", u.signedToday(today()), "sign_in_days", days, "all_sign_in_count", String.valueOf(u.signTotal),
                "sign_point_text", "已连续签到<font color='#FF2E16'>" + days + "</font>天", "tab_msg", tabMsg(u),
                "achieve_amount", achieve(u), "sign_in_list", sign, "limit_reward_info", limits, "task_list", tasks,
                "bottom_info", m("level", u.level(), "process", step / (double) User.EPISODES_PER_LEVEL,
                        "bottom_text", "再看<font color='#FF2E16'>" + u.toNextLevel() + "</font>集升至" + (u.level() + 1) + "级"));
    }

    /** Takes today's sign-in: the round goes on from yesterday, or starts again at day 1. */
    static long sign(User u) {
        int days = u.signDays(today());
        u.signCycle = days == 0 ? 1 : days + 1;
        u.lastSign = today();
        u.signTotal++;
        long reward = SIGN[u.signCycle - 1];
        u.credit("sign", reward);
        return reward;
    }

    private static String[] find(String[][] table, String id) {
        for (String[] row : table) if (row[0].equals(id)) return row;
        return null;
    }

    private static String refusal(int status) {
        return status == 1 ? "奖励已领取" : status == 2 ? "活动未开始" : "奖励已超时";
    }

    static Object checkIn(User u, String type) {
        long reward;
        if ("sign".equals(type)) {
            if (u.signedToday(today())) return fail(0, "今日已签到");
            if (u.signDays(today()) >= 6) return fail(0, "第7天红包需观看视频领取");
            reward = sign(u);
        } else {
            String[] limit = find(LIMITS, type);
            if (limit == null) return fail(0, "未知签到类型");
            if (limitStatus(u, limit) != 3) return fail(0, refusal(limitStatus(u, limit)));
            u.claimedToday.add(type);
            reward = Long.parseLong(limit[5]);
            u.credit(type, reward);
        }
        return ok(m("reward", yuan(reward), "cash_balance", u.balance()));
    }

    static Object taskReward(User u, String id) {
        String[] task = find(TASKS, id);
        if (task == null) return fail(0, "任务不存在");
        if (taskStatus(u, task) != 1) return fail(0, taskStatus(u, task) == 2 ? "奖励已领取" : "任务未完成");
        u.claimedToday.add(id);
        long reward = Long.parseLong(task[5]);
        u.credit(id, reward);
        return ok(m("reward", yuan(reward), "cash_balance", u.balance()));
    }

    /** The claim after a reward video: what it pays depends on video_type. */
    static Object videoReward(User u, JsonObject req) {
        String type = s(req, "video_type");
        String[] limit = find(LIMITS, type);
        long reward;
        List<Integer> unlocked = null;
        if ("sign".equals(type)) {
            if (u.signedToday(today())) return fail(0, "今日已签到");
            reward = sign(u);
        } else if (limit != null) {
            if (limitStatus(u, limit) != 3) return fail(0, refusal(limitStatus(u, limit)));
            u.claimedToday.add(type);
            reward = Long.parseLong(limit[4]);
        } else if ("day_task".equals(type)) {
            String[] task = find(TASKS, s(req, "task_id"));
            if (task == null || taskStatus(u, task) != 1) return fail(0, "任务未完成或已领取");
            u.claimedToday.add(task[0]);
            reward = Long.parseLong(task[4]);
        } else if ("big_red".equals(type) || "force_round".equals(type)) {
            if (u.pendSkit == null) return fail(0, "没有可领取的红包");
            reward = "big_red".equals(type) ? u.pendVideo : u.pendOnly;
            Dramas.takePacket(u);
        } else if ("bag_reward".equals(type)) {
            if (u.bags >= BAGS_PER_DAY) return fail(0, "今日福袋已领完");
            u.bags++;
            reward = BAG_VIDEO;
        } else if ("challenge".equals(type)) {
            if (!u.challengeAccepted || u.challengeDone || u.reach < CHALLENGE_TARGET) return fail(0, "挑战未完成");
            u.challengeDone = true;
            reward = CHALLENGE_REWARD;
        } else if ("newer_red".equals(type)) {
            if (u.noviceTaken || u.totalWatched() < NOVICE_NEED) return fail(0, "新人红包不可领取");
            u.noviceTaken = true;
            reward = NOVICE_REWARD;
        } else if ("unlock_skit".equals(type)) {
            JsonArray ad = req.has("ad_data") && req.get("ad_data").isJsonArray() ? req.getAsJsonArray("ad_data") : new JsonArray();
            Dramas.Drama d = ad.size() < 2 ? null : Dramas.find(ad.get(0).getAsString());
            if (d == null) return fail(0, "短剧不存在");
            int from = ad.get(1).getAsInt() + 1;
            for (int k = from; k < from + UNLOCK_COUNT && k <= d.total; k++) User.of(u.unlocked, d.tv_id).add(k);
            unlocked = u.unlockList(d.tv_id);
            reward = UNLOCK_REWARD;
        } else {
            return fail(0, "未知奖励类型");
        }
        if (!"sign".equals(type)) u.credit(type, reward);
        Map<String, Object> data = claimAnswer(u, reward);
        if (unlocked != null) data.put("unlock_counts", unlocked);
        return ok(data);
    }

    static Map<String, Object> claimAnswer(User u, long reward) {
        return m("cash_balance", u.balance(), "cash_reward", yuan(reward), "bubble_balance", String.valueOf(achieve(u)),
                "achieve_amount", achieve(u), "challenge_completed", u.challengeDone,
                "eject_draw_window_flag", ejectDraw(u), "eject_challenge_window_flag", ejectChallenge(u));
    }

    static Map<String, Object> lots(User u) {
        return m("is_draw", u.draws > 0, "is_separate_draw", u.separated, "already_draw_chance", u.draws,
                "video_count", u.sinceDraw, "need_video_count", DRAW_NEED_VIDEOS,
                "draw_info", m("_id", String.valueOf(u.sType), "s_type", u.sType, "draw_type", u.separated ? "separate" : "draw",
                        "poetry_text", POEMS[u.sType], "Divination", VERDICTS[u.sType], "describe", POEMS[u.sType], "image_addr", ""));
    }

    /** "draw" is the day's first draw, "separate" reads it, anything else redraws after enough episodes. */
    static Object draw(User u, String type) {
        if ("draw".equals(type)) {
            if (u.draws > 0) return fail(0, "今日已抽签");
        } else if (u.draws == 0) {
            return fail(0, "请先抽签");
        } else if ("separate".equals(type)) {
            u.separated = true;
            return ok(lots(u));
        } else if (u.draws > 1) {
            return fail(0, "今日抽签次数已用完");
        } else if (u.sinceDraw < DRAW_NEED_VIDEOS) {
            return fail(0, "今日看完" + DRAW_NEED_VIDEOS + "集后可重抽");
        }
        int pick = Math.floorMod((u.yid + today() + u.draws).hashCode(), 7) + 1;
        u.sType = pick == u.sType ? pick % 7 + 1 : pick;
        u.draws++;
        u.sinceDraw = 0;
        return ok(lots(u));
    }

    static Object luckyDraw(User u, String taskId) {
        if (!u.claimedToday.add("lucky:" + taskId)) return fail(0, "今日已抽奖");
        long reward = LUCKY[Math.floorMod((u.yid + taskId + today()).hashCode(), LUCKY.length)];
        u.credit("lucky_draw", reward);
        return ok(m("cash_balance", u.balance(), "lottery_type", 1, "reward", money(reward), "id", "ld" + u.ledger.size()));
    }

    static double bestRatio(User u) {
        double best = RATIOS[0];
        for (int k = 0; k < RATIOS.length; k++) if (u.level() >= TIER_LEVELS[k]) best = RATIOS[k];
        return best;
    }

    /** What a cash-out at this ratio pays, in cents: the balance times the ratio, cut to cents. */
    static long payout(User u, double ratio) {
        return BigDecimal.valueOf(u.cents).multiply(BigDecimal.valueOf(ratio)).setScale(0, RoundingMode.DOWN).longValue();
    }

    private static String percent(double part, double whole) {
        return whole <= 0 || part >= whole ? "100" : BigDecimal.valueOf(part * 100 / whole).setScale(1, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString();
    }

    static Map<String, Object> cashInfo(User u) {
        List<Object> tiers = new ArrayList<>();
        for (int k = 0; k < RATIOS.length; k++) {
            int need = TIER_LEVELS[k];
            tiers.add(m("id", String.valueOf(k + 1), "cash", RATIOS[k], "limit_login", 0, "limit_level", 0,
                    "limit_reading_level", need, "limit_daily_chapter", 0,
                    "desc", m("desc1", "追剧等级达到" + need + "级", "desc2", "可提现金额满" + money(MIN_CASH_OUT) + "元", "desc3", ""),
                    "progress", m("progress1", percent(u.level(), need), "progress2", percent(payout(u, RATIOS[k]), MIN_CASH_OUT)),
                    "click_desc", u.level() < need ? "追剧等级达到" + need + "级可提现" : ""));
        }
        return m("cash_balance", u.balance(), "read_chapter_count", 0, "game_level", u.level(), "need_game_count", u.toNextLevel(),
                "day_age", 0, "extract_ratio", bestRatio(u), "user_level", u.level(),
                "notes", "1. 可提现金额 = 红包余额 × 提现比例<br>2. 每次提现金额满" + money(MIN_CASH_OUT) + "元", "info", tiers);
    }

    /** Checks the tier and the amount, deducts the converted part of the balance and records the cash-out. */
    static Object cashOut(User u, String id) {
        int k = id.matches("[1-9]") ? Integer.parseInt(id) - 1 : -1;
        if (k < 0 || k >= RATIOS.length) return fail(0, "提现档位不存在");
        if (u.tourist) return fail(0, "请先绑定微信");
        if (u.level() < TIER_LEVELS[k]) return fail(0, "追剧等级达到" + TIER_LEVELS[k] + "级可提现");
        long amount = payout(u, RATIOS[k]);
        if (amount < MIN_CASH_OUT) return fail(0, "可提现金额不足" + money(MIN_CASH_OUT) + "元");
        long used = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(RATIOS[k]), 0, RoundingMode.HALF_UP).longValue();
        u.credit("withdraw", -Math.min(used, u.cents));
        u.lastWithdrawCents = amount;
        u.withdrawsToday++;
        String time = LocalDateTime.now(Backend.clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        u.withdrawals.add(m("title", "微信提现", "status", 1, "withdraw_time", time, "withdraw_num", money(amount), "tip", "", "desc", "已到账"));
        RECENT.add(m("head", u.headimgurl, "name", u.nickname.substring(0, 1) + "**", "ratio", money(Math.round(RATIOS[k] * 10000)),
                "money", money(amount)));
        return ok(m("price", yuan(amount), "cash_balance", u.balance()));
    }
}
