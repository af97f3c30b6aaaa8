/*
 * Stores each full-screen video ad loaded by a bidding request from BiddingRequestTask in
 * AdCache.biddingFullScreenCache, which maps a slot id to a list of ads kept sorted by
 * FullComparatorSort. Failures are only logged, and nothing is retried.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionFullScreenVideoAd;
import com.liquid.union.sdk.utils.FullComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * bidding全屏视频缓存监听器
 */
public final class BiddingFullScreenCacheListener implements UnionFullScreenVideoAd.UnionFullScreenVideoAdListener {
    /**
     * The task that created this listener; BiddingRequestTask makes a new listener pair for every
     * bso entry it requests.
     */
    public final BiddingRequestTask outer;
    /**
     * Slot of the request; its id is the key under which the loaded ad is cached.
     */
    public final UnionAdSlot slot;

    public BiddingFullScreenCacheListener(BiddingRequestTask outer, UnionAdSlot slot) {
        this.outer = outer;
        this.slot = slot;
    }

    @Override
    public void onError(int code, String message) {
        BLogger.e("UAD_BIDDING_NEW_LOG", "缓存bidding全屏视频失败: " + message);
    }

    @Override
    public void onLoad(UnionFullScreenVideoAd ad) {
        try {
            BLogger.e("UAD_BIDDING_NEW_LOG", "缓存bidding全屏视频成功 cpm=" + ad.getCpm());

            // Locking on the map makes the check, create or append, and sort one step for code
            // that also synchronizes on this map, so two first loads for a slot cannot each put a
            // new list.
            synchronized (AdCache.biddingFullScreenCache) {
                if (AdCache.biddingFullScreenCache.containsKey(slot.getSlotId())) {
                    AdCache.biddingFullScreenCache.get(slot.getSlotId()).add(ad);
                    // The whole list is re-sorted after each append, so a fourth ad joins three
                    // sorted ones at its comparator position.
                    Collections.sort(AdCache.biddingFullScreenCache.get(slot.getSlotId()), new FullComparatorSort());
                } else {
                    List<UnionFullScreenVideoAd> fullAds = new ArrayList<>();
                    fullAds.add(ad);
                    AdCache.biddingFullScreenCache.put(slot.getSlotId(), fullAds);
                }
            }
            // The size is read outside the lock, so it can already include ads added by another
            // callback.
            BLogger.d("UAD_BIDDING_NEW_LOG", "bidding全屏视频缓存广告位 "
                    + slot.getSlotId() + " 缓存大小 " + AdCache.biddingFullScreenCache.get(slot.getSlotId()).size());
        } catch (Exception e) {
            // Any exception, for example a null ad failing at getCpm, ends here, and that ad is
            // not cached.
            BLogger.e("UAD_BIDDING_NEW_LOG", "bidding全屏视频缓存异常: " + e.getMessage());
        }
    }
}
