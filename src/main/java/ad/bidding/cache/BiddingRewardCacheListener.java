/*
 * Handles reward video results for one slot requested by BiddingRequestTask. Each loaded ad is
 * flagged as biddingCached in its ad info and put into AdCache.biddingRewardQueue, a per-slot list
 * that is re-sorted with ComparatorSort while the map is locked. For non-retry tasks the slot id
 * and cpm are then passed to AdCache.onBiddingRewardCached. Errors are only logged.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionRewardVideoAd;
import com.liquid.union.sdk.utils.ComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * bidding激励视频缓存监听器
 */
public final class BiddingRewardCacheListener implements UnionRewardVideoAd.UnionRewardVideoAdListener {
    /**
     * The creating task; its isRetry flag picks the log text and decides whether
     * onBiddingRewardCached is called.
     */
    public final BiddingRequestTask outer;
    public final UnionAdSlot slot;

    public BiddingRewardCacheListener(BiddingRequestTask outer, UnionAdSlot slot) {
        this.outer = outer;
        this.slot = slot;
    }

    @Override
    public void onError(int code, String message) {
        BLogger.e("UAD_BIDDING_NEW_LOG", slot.getSlotId() + ":bidding缓存激励视频失败: " + message);
    }

    @Override
    public void onLoad(UnionRewardVideoAd ad) {

        try {
            if (outer.isRetry) {
                BLogger.e("UAD_BIDDING_NEW_LOG", Thread.currentThread().getName()+" slotId=" + slot.getSlotId() + " 重试缓存bidding激励视频成功 cpm=" + ad.getCpm()+" unitId="+ad.getAdInfo().unitId);
            } else {
                BLogger.e("UAD_BIDDING_NEW_LOG", Thread.currentThread().getName() + " slotId=" + slot.getSlotId() + " 缓存bidding激励视频成功 cpm=" + ad.getCpm()+" unitId="+ad.getAdInfo().unitId);
            }

            if (ad.getAdInfo()!=null){
                ad.getAdInfo().biddingCached = true;
            }

            // The same map lock as other code that synchronizes on biddingRewardQueue, so the
            // create or append and the sort happen as one step.
            synchronized (AdCache.biddingRewardQueue) {
                if (AdCache.biddingRewardQueue.containsKey(slot.getSlotId())) {
                    AdCache.biddingRewardQueue.get(slot.getSlotId()).add(ad);
                    // The full list is re-sorted after each append with ComparatorSort.
                    Collections.sort(AdCache.biddingRewardQueue.get(slot.getSlotId()), new ComparatorSort());
                } else {
                    List<UnionRewardVideoAd> rewardAds = new ArrayList<>();
                    rewardAds.add(ad);
                    AdCache.biddingRewardQueue.put(slot.getSlotId(), rewardAds);
                }
            }

            // The ad is cached before this call, so the callback can already find it in
            // biddingRewardQueue; retry tasks only cache and do not report.
            if (!outer.isRetry) {
                AdCache.onBiddingRewardCached(outer.adCache, slot.getSlotId(), false,ad.getCpm());
            }

            if (outer.isRetry) {
                BLogger.d("UAD_BIDDING_NEW_LOG", "bidding新队列激励视频缓存广告位 "
                        + slot.getSlotId() + " 缓存大小 " + AdCache.biddingRewardQueue.get(slot.getSlotId()).size());
            } else {
                BLogger.d("UAD_BIDDING_NEW_LOG", "bidding新队列激励视频缓存广告位 "
                        + slot.getSlotId() + " 缓存大小 " + AdCache.biddingRewardQueue.get(slot.getSlotId()).size());
            }
        } catch (Exception e) {
            // An exception thrown after the insert, for example from onBiddingRewardCached, leaves
            // the ad in the queue.
            BLogger.e("UAD_BIDDING_NEW_LOG", "bidding新队列激励视频缓存异常: " + e.getMessage());
        }
    }
}
