/*
 * Stores the feed ads loaded by one FeedPreloadTask request in AdCache.feedCache under the slot
 * id, appending them to any existing list and re-sorting it with ComparatorSort. Load failures are
 * only logged, and exceptions while caching are ignored.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionFeedAd;
import com.liquid.union.sdk.utils.ComparatorSort;

import java.util.Collections;
import java.util.List;

/**
 * feed流预加载监听器
 */
public final class FeedPreloadListener implements UnionFeedAd.UnionFeedAdListener {
    public final FeedPreloadTask outer;
    public final UnionAdSlot slot;

    public FeedPreloadListener(FeedPreloadTask outer, UnionAdSlot slot) {
        this.outer = outer;
        this.slot = slot;
    }

    @Override
    public void onError(int code, String message) {
        BLogger.d("UAD_FEED_LOG", "预加载缓存feed bid失败：" + code + " :" + message);
    }

    @Override
    public void onLoad(List<UnionFeedAd> ads) {
        try {

            // A key that maps to null is handled like a missing key, so a new entry is stored.
            if (AdCache.feedCache.get(slot.getSlotId()) != null) {
                AdCache.feedCache.get(slot.getSlotId()).addAll(ads);
            } else {
                // The list handed over by the SDK becomes the cached list itself, so later loads
                // append to it. If that list cannot be modified, the addAll above throws, and the
                // catch drops those ads without logging.
                AdCache.feedCache.put(slot.getSlotId(), ads);
            }
            // The sort runs after both branches, so the first batch is ordered too.
            Collections.sort(AdCache.feedCache.get(slot.getSlotId()), new ComparatorSort());
            BLogger.d("UAD_FEED_LOG", "预加载feed bidding缓存成功，队列大小：" + AdCache.feedCache.get(slot.getSlotId()).size());
        } catch (Exception e) {
            // 缓存异常忽略
        }
    }
}
