// Stands in for the app server's per-user records (backend replacement): account, ledger, sign-in, watching, rewards.
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class User {
    static final int EPISODES_PER_LEVEL = 5;

    final String yid;
    final String userId;
    final String createTime;
    String devToken = "";
    String openid;
    String nickname = "";
    String headimgurl = "";
    boolean tourist = true;

    /** The ledger: balance in cents, and every movement of it. */
    long cents;
    final List<Map<String, Object>> ledger = new ArrayList<>();
    final List<Map<String, Object>> withdrawals = new ArrayList<>();
    long lastWithdrawCents;
    int withdrawsToday;

    LocalDate day;
    /** Ids claimed today: limit rewards, tasks, lucky draws. */
    final Set<String> claimedToday = new HashSet<>();
    LocalDate lastSign;
    int signCycle;
    int signTotal;

    /** skit id -> episodes watched; history keeps the last episode per skit, most recent last. */
    final Map<String, Set<Integer>> watched = new HashMap<>();
    final LinkedHashMap<String, Integer> history = new LinkedHashMap<>();
    int watchedToday;
    final Map<String, Set<Integer>> redTaken = new HashMap<>();
    final Map<String, Set<Integer>> unlocked = new HashMap<>();
    final Set<String> collected = new HashSet<>();
    /** The red packet offered by win_reward and not yet taken. */
    String pendSkit;
    int pendCount;
    long pendOnly;
    long pendVideo;
    int packets;

    boolean challengeAccepted;
    boolean challengeDone;
    int reach;

    int draws;
    int sinceDraw;
    int sType;
    boolean separated;
    int bags;
    boolean envelopeTaken;
    boolean noviceTaken;

    User(String yid, String userId, String createTime, LocalDate today) {
        this.yid = yid;
        this.userId = userId;
        this.createTime = createTime;
        this.day = today;
    }

    /** Daily counters start again on a new day. */
    void roll(LocalDate today) {
        if (today.equals(day)) return;
        day = today;
        claimedToday.clear();
        watchedToday = 0;
        draws = 0;
        sinceDraw = 0;
        sType = 0;
        separated = false;
        bags = 0;
        withdrawsToday = 0;
    }

    void credit(String kind, long amount) {
        cents += amount;
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("kind", kind);
        entry.put("amount", amount);
        entry.put("balance", cents);
        ledger.add(entry);
    }

    double balance() {
        return cents / 100.0;
    }

    int totalWatched() {
        int n = 0;
        for (Set<Integer> s : watched.values()) n += s.size();
        return n;
    }

    int level() {
        return 1 + totalWatched() / EPISODES_PER_LEVEL;
    }

    int toNextLevel() {
        return EPISODES_PER_LEVEL - totalWatched() % EPISODES_PER_LEVEL;
    }

    /** Days signed in the current 7-day round as the app reads them: 0 once day 7 is taken. */
    int signDays(LocalDate today) {
        if (lastSign == null || lastSign.isBefore(today.minusDays(1))) return 0;
        return signCycle % 7;
    }

    boolean signedToday(LocalDate today) {
        return today.equals(lastSign);
    }

    /** Episodes whose packet was taken or that were unlocked: the app's unlock_list. */
    List<Integer> unlockList(String skit) {
        TreeSet<Integer> all = new TreeSet<>(redTaken.getOrDefault(skit, new HashSet<>()));
        all.addAll(unlocked.getOrDefault(skit, new HashSet<>()));
        return new ArrayList<>(all);
    }

    static Set<Integer> of(Map<String, Set<Integer>> map, String skit) {
        return map.computeIfAbsent(skit, k -> new HashSet<>());
    }
}
