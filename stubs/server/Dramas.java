// Stands in for the app server's drama catalogue and records (backend replacement); the catalogue is catalogue.json beside it.
package server;

import static server.Backend.fail;
import static server.Backend.i;
import static server.Backend.m;
import static server.Backend.ok;
import static server.Backend.s;
import static server.Backend.yuan;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Dramas {
    static final class Drama {
        String tv_id;
        String title;
        String category;
        String channel_type;
        int total;
        boolean hot;
    }

    static final List<Drama> ALL = new ArrayList<>();
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("/video/config", "/video/video_types", "/video/choice_skits",
            "/video/hot_skit", "/video/search", "/video/view_others", "/video/show_recommend", "/video/history_skits", "/video/video"));
    static final Set<String> USER = new HashSet<>(Arrays.asList("/video/play_video", "/video/win_reward", "/video/win_submit",
            "/video/collect", "/video/cancel_collect", "/video/start_video"));
    static final int PAGE_SIZE = 6;
    static final long RED_ONLY = 30;
    static final long RED_VIDEO = 150;

    private Dramas() {
    }

    /** Reads the catalogue: the setting backend.catalogue, else stubs/server/catalogue.json from here or above the classes. */
    static synchronized void load() {
        if (!ALL.isEmpty()) return;
        Path file = Paths.get(System.getProperty("backend.catalogue", "stubs/server/catalogue.json"));
        try {
            if (!Files.exists(file)) {
                Path dir = Paths.get(Dramas.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                for (; !Files.exists(file) && dir != null; dir = dir.getParent()) file = dir.resolve("stubs/server/catalogue.json");
            }
            ALL.addAll(Backend.GSON.<List<Drama>>fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8),
                    new TypeToken<List<Drama>>() { }.getType()));
        } catch (Exception e) {
            throw new IllegalStateException("drama catalogue not readable: " + file, e);
        }
    }

    static Drama find(String id) {
        for (Drama d : ALL) if (d.tv_id.equals(id)) return d;
        return null;
    }

    static Object route(String path, User u, JsonObject req) {
        if (!OPEN.contains(path) && !USER.contains(path)) return null;
        if (u == null && USER.contains(path)) return fail(-1, "请先登录");
        Drama d = find(s(req, "skit_id"));
        switch (path) {
            case "/video/config":
                Map<String, Object> day = skit(u, recommend(u).get(0));
                day.put("video_level_cash", yuan(RED_VIDEO));
                return ok(m("unlock_skit_cfg", m("video_unlock_count", Rewards.UNLOCK_COUNT, "max_video_level_cash", RED_VIDEO),
                        "circle_ttl_ts", 300, "day_recommend", day));
            case "/video/video_types":
                List<String> types = new ArrayList<>(List.of("推荐"));
                for (Drama x : ALL) if (!types.contains(x.category)) types.add(x.category);
                return ok(m("video_types", types));
            case "/video/choice_skits": {
                String type = s(req, "s_type");
                List<Drama> chosen = new ArrayList<>();
                for (Drama x : ALL) if (type.isEmpty() || "推荐".equals(type) || type.equals(x.category)) chosen.add(x);
                int page = Math.max(0, i(req, "page"));
                List<Object> items = new ArrayList<>();
                for (int k = page * PAGE_SIZE; k < Math.min(chosen.size(), (page + 1) * PAGE_SIZE); k++) items.add(skit(u, chosen.get(k)));
                return ok(m("choice_skits", items, "total_page", Math.max(0, (chosen.size() - 1) / PAGE_SIZE)));
            }
            case "/video/hot_skit":
                List<Object> hot = new ArrayList<>();
                for (Drama x : ALL) if (x.hot) hot.add(skit(u, x));
                return ok(m("hot_skit", hot));
            case "/video/search":
                String word = s(req, "keyword").trim();
                List<Object> found = new ArrayList<>();
                for (Drama x : ALL) if (!word.isEmpty() && (x.title.contains(word) || x.category.contains(word))) found.add(skit(u, x));
                return ok(m("search_skits", found));
            case "/video/view_others":
                String last = u == null || u.history.isEmpty() ? "" : new ArrayList<>(u.history.keySet()).get(u.history.size() - 1);
                for (Drama x : ALL) if (!x.tv_id.equals(last)) return ok(m("skit_info", skit(u, x)));
                return fail(0, "暂无其他短剧");
            case "/video/show_recommend":
                List<Object> reco = new ArrayList<>();
                for (Drama x : recommend(u)) if (reco.size() < 2) reco.add(skit(u, x));
                return ok(m("recommend_skits", reco));
            case "/video/history_skits": {
                List<String> ids = u == null ? new ArrayList<>() : new ArrayList<>(u.history.keySet());
                int size = Math.max(1, i(req, "page_num"));
                int page = Math.max(0, i(req, "page"));
                List<Object> items = new ArrayList<>();
                for (int k = ids.size() - 1 - page * size; k >= 0 && items.size() < size; k--) items.add(skit(u, find(ids.get(k))));
                return ok(m("history_skits", items, "novice_info", novice(u)));
            }
            case "/video/start_video":
                return ok(m("novice_info", novice(u)));
            case "/video/win_submit":
                return winSubmit(u);
            default:
        }
        if (d == null) return fail(0, "短剧不存在");
        switch (path) {
            case "/video/video":
                Map<String, Object> res = skit(u, d);
                res.put("collect_skits_status", u != null && u.collected.contains(d.tv_id) ? 1 : 0);
                res.put("time_counter", 0);
                res.put("play_time", "");
                return ok(m("res_data", res));
            case "/video/play_video":
                return play(u, d, i(req, "count"));
            case "/video/win_reward":
                int count = i(req, "count");
                if (count < 1 || count > d.total) return fail(0, "集数不存在");
                if (u.unlockList(d.tv_id).contains(count)) return ok(m("show_force_video", false));
                u.pendSkit = d.tv_id;
                u.pendCount = count;
                u.pendOnly = RED_ONLY;
                u.pendVideo = RED_VIDEO;
                return ok(m("show_big_red_info", m("only_level_cash", yuan(RED_ONLY), "video_level_cash", yuan(RED_VIDEO),
                        "circle_count", u.packets + 1), "show_force_video", false));
            case "/video/collect":
            case "/video/cancel_collect":
                if (path.endsWith("/collect")) u.collected.add(d.tv_id);
                else u.collected.remove(d.tv_id);
                return ok(m("collect_skits_status", u.collected.contains(d.tv_id) ? 1 : 0));
            default:
                return null;
        }
    }

    /** The red packet offered by win_reward, taken without a video. */
    static Object winSubmit(User u) {
        if (u.pendSkit == null) return fail(0, "没有可领取的红包");
        long reward = u.pendOnly;
        takePacket(u);
        u.credit("red_packet", reward);
        Map<String, Object> data = Rewards.claimAnswer(u, reward);
        data.put("guide", u.packets == 1);
        return ok(data);
    }

    static void takePacket(User u) {
        User.of(u.redTaken, u.pendSkit).add(u.pendCount);
        u.pendSkit = null;
        u.packets++;
    }

    /** Records an episode watched: history, daily count, level, challenge and lots progress. */
    private static Object play(User u, Drama d, int count) {
        if (count < 1 || count > d.total) return fail(0, "集数不存在");
        boolean first = User.of(u.watched, d.tv_id).add(count);
        u.history.remove(d.tv_id);
        u.history.put(d.tv_id, count);
        boolean finished = false;
        if (first) {
            u.watchedToday++;
            if (u.draws > 0) u.sinceDraw++;
            if (u.challengeAccepted && !u.challengeDone && u.reach < Rewards.CHALLENGE_TARGET) {
                u.reach++;
                finished = u.reach == Rewards.CHALLENGE_TARGET;
            }
        }
        return ok(m("tab_msg", Rewards.tabMsg(u), "achieve_amount", Rewards.achieve(u), "finish_challenge_flag", finished,
                "reach_video_count", u.reach));
    }

    private static Map<String, Object> novice(User u) {
        int need = u == null || u.noviceTaken ? 0 : Rewards.NOVICE_NEED;
        return m("need", need, "current", u == null ? 0 : Math.min(need, u.totalWatched()), "video_type", "newer_red");
    }

    /** Dramas the user has not watched first, then the rest; hot ones lead. */
    private static List<Drama> recommend(User u) {
        List<Drama> list = new ArrayList<>();
        for (int pass = 0; pass < 4; pass++) {
            for (Drama x : ALL) {
                boolean seen = u != null && u.history.containsKey(x.tv_id);
                if (seen == pass >= 2 && x.hot == (pass % 2 == 0)) list.add(x);
            }
        }
        return list;
    }

    /** One drama as every list and detail answer shows it, with this user's records. */
    static Map<String, Object> skit(User u, Drama d) {
        int taken = u == null ? 0 : User.of(u.redTaken, d.tv_id).size();
        boolean ks = "ks".equals(d.channel_type);
        return m("tv_id", d.tv_id, "title", d.title, "total", d.total, "tv_type", d.category, "cover_image", "",
                "play_count", u == null ? 1 : Math.max(1, u.history.getOrDefault(d.tv_id, 1)), "red_count", d.total - taken,
                "channel_type", d.channel_type, "innerDataStr", ks ? "{\"tube_id\":" + d.tv_id + "}" : "",
                "url_prefix", Backend.base() + "/media/" + d.tv_id + "/%%.mp4",
                "unlock_list", u == null ? new ArrayList<>() : u.unlockList(d.tv_id),
                "is_collect", u != null && u.collected.contains(d.tv_id) ? 1 : 0, "video_level_cash", yuan(RED_VIDEO));
    }
}
