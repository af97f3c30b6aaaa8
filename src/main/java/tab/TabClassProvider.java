/*
 * Maps home-pager tab positions to fully qualified fragment class names held in three fixed
 * arrays. Each public getter indexes its own table through at, which turns any out-of-range
 * position into null instead of throwing.
 */
package tab;

/**
 * The home pager's tables: the fragment class of each tab position, as Fragment.instantiate needs
 * it. One table when not under review, one for oppo/xiaomi/vivo under review, one for huawei under
 * review. A position past the end of a table gives null.
 */
public class TabClassProvider {
    /**
     * The names are joined from this prefix and must spell the real fully qualified classes, since
     * they are instantiated by name.
     */
    private static final String PKG = "com.dalnora.pack.";
    private static final String THEATER = PKG + "fragment.TheaterFragment";
    private static final String RECOMMEND = PKG + "fragment.dphome.DPHomeFragment";
    private static final String VIDEO = PKG + "video.VideoTheaterFragment";
    private static final String TASK = PKG + "fragment.task.TaskFragment";
    private static final String WITHDRAW = PKG + "fragment.withdraw.WithDrawFragment";

    // The start tab (1, or 0 for huawei under review) is made visible before it is attached, so it
    // cannot be the recommend feed (its player needs the activity) nor the withdraw page. The
    // recommend feed opens the task screen as TaskActivity, so the two are not tabs together.
    private static final String[] TABS = {RECOMMEND, THEATER, VIDEO, WITHDRAW};
    private static final String[] REVIEW_TABS = {TASK, THEATER, VIDEO};
    /**
     * Only positions 0 and 1 exist here; position 2 gives null.
     */
    private static final String[] HUAWEI_TABS = {THEATER, VIDEO};

    public static String getTabClass(int position) {
        return at(TABS, position);
    }

    public static String getReviewTabClass(int position) {
        return at(REVIEW_TABS, position);
    }

    public static String getHuaweiTabClass(int position) {
        return at(HUAWEI_TABS, position);
    }

    private static String at(String[] table, int position) {
        // With REVIEW_TABS of length 3, position 3 and position -1 both give null.
        return position >= 0 && position < table.length ? table[position] : null;
    }
}
