/*
 * Reward video listener for one bidding fetch started by AdCache$16. On load it marks the ad's
 * info as bidding and inserts the ad into the slot's list in AdCache.rewardBiddingCache, kept in
 * ComparatorSort order. Unless the outer task is a retry, it then reports the ad's cpm through
 * AdCache.reportCpm, and it logs the cache size. An error is only logged.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionRewardVideoAd;
import com.liquid.union.sdk.utils.ComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdCache$16$1_ implements UnionRewardVideoAd.UnionRewardVideoAdListener {
   public final AdCache$16 this$1;
   public final UnionAdSlot val$fetchSlot;

   public AdCache$16$1_(AdCache$16 outer, UnionAdSlot fetchSlot) {
      this.this$1 = outer;
      this.val$fetchSlot = fetchSlot;
   }

   @Override
   public final void onError(int code, String message) {
      BLogger.e("UAD_BIDDING_LOG", this.val$fetchSlot.getSlotId() + ":bidding缓存激励视频失败: " + message);
   }

   @Override
   public final void onLoad(UnionRewardVideoAd ad) {
      try {
         // The outer task's retry flag only chooses the wording of this log line.
         BLogger.e("UAD_BIDDING_LOG", this.this$1.retry ? Thread.currentThread().getName() + " slotId=" + this.val$fetchSlot.getSlotId() + " 重试缓存bidding激励视频成功 cpm=" + ad.getCpm() + " unitId=" + ad.getAdInfo().unitId : Thread.currentThread().getName() + " slotId=" + this.val$fetchSlot.getSlotId() + " 缓存bidding激励视频成功 cpm=" + ad.getCpm() + " unitId=" + ad.getAdInfo().unitId);
         if (ad.getAdInfo() != null) {
            // The flag is set before the ad enters the cache, so any reader of the list sees it
            // already marked.
            ad.getAdInfo().bidding = true;
         }

         synchronized (AdCache.rewardBiddingCache) {
            if (AdCache.rewardBiddingCache.containsKey(this.val$fetchSlot.getSlotId())) {
               AdCache.rewardBiddingCache.get(this.val$fetchSlot.getSlotId()).add(ad);
               // Only an existing list is sorted, since a new one-ad list is already in order.
               Collections.sort(AdCache.rewardBiddingCache.get(this.val$fetchSlot.getSlotId()), new ComparatorSort());
            } else {
               List<UnionRewardVideoAd> list = new ArrayList<>();
               list.add(ad);
               AdCache.rewardBiddingCache.put(this.val$fetchSlot.getSlotId(), list);
            }
         }

         // AdCache$16 sets retry to false in its constructor, so for ads from that task the report
         // runs after every successful insert, with false as its third argument.
         if (!this.this$1.retry) {
            AdCache.reportCpm(this.this$1.this$0, this.val$fetchSlot.getSlotId(), false, ad.getCpm());
         }

         // Both branches log the size of the same list; only the wording differs.
         if (this.this$1.retry) {
            BLogger.d("UAD_BIDDING_LOG", "bidding重试激励视频缓存广告位 " + this.val$fetchSlot.getSlotId() + " 缓存大小 " + AdCache.rewardBiddingCache.get(this.val$fetchSlot.getSlotId()).size());
         } else {
            BLogger.d("UAD_BIDDING_LOG", "bidding激励视频缓存广告位 " + this.val$fetchSlot.getSlotId() + " 缓存大小 " + AdCache.rewardBiddingCache.get(this.val$fetchSlot.getSlotId()).size());
         }
      } catch (Exception e) {
         // Any failure in caching or reporting is logged, and the ad may not be cached.
         BLogger.e("UAD_BIDDING_LOG", "bidding激励视频缓存异常: " + e.getMessage());
      }

   }
}
