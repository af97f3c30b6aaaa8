/*
 * Full-screen video listener for one bidding fetch started by AdCache$16. A loaded ad is added to
 * the slot's list in AdCache.fullScreenBiddingCache, and an error is only logged. Unlike the
 * splash listeners, it keeps no counter and calls no other listener.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionFullScreenVideoAd;
import com.liquid.union.sdk.utils.FullComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdCache$16$1 implements UnionFullScreenVideoAd.UnionFullScreenVideoAdListener {
   public final AdCache$16 this$1;
   public final UnionAdSlot val$fetchSlot;

   public AdCache$16$1(AdCache$16 outer, UnionAdSlot fetchSlot) {
      this.this$1 = outer;
      this.val$fetchSlot = fetchSlot;
   }

   @Override
   public final void onError(int code, String message) {
      BLogger.e("UAD_FULL_LOG", "缓存bidding全屏视频失败: " + String.valueOf(message));
   }

   @Override
   public final void onLoad(UnionFullScreenVideoAd ad) {
      try {
         // If this log line throws, for example while reading getAdInfo(), the catch below is
         // reached and the ad is not cached.
         BLogger.e("UAD_FULL_LOG", "缓存bidding全屏视频成功 cpm=" + ad.getCpm() + " unitId:" + ad.getAdInfo().unitId + " source:" + ad.getAdInfo().source);
         synchronized (AdCache.fullScreenBiddingCache) {
            if (AdCache.fullScreenBiddingCache.containsKey(this.val$fetchSlot.getSlotId())) {
               AdCache.fullScreenBiddingCache.get(this.val$fetchSlot.getSlotId()).add(ad);
               // Only an existing list is sorted, since a new one-ad list is already in order;
               // full-screen ads use FullComparatorSort.
               Collections.sort(AdCache.fullScreenBiddingCache.get(this.val$fetchSlot.getSlotId()), new FullComparatorSort());
            } else {
               List<UnionFullScreenVideoAd> list = new ArrayList<>();
               list.add(ad);
               AdCache.fullScreenBiddingCache.put(this.val$fetchSlot.getSlotId(), list);
            }
         }

         // The size is read after the lock is released and can already include ads that other
         // loads added.
         BLogger.d("UAD_FULL_LOG", "bidding全屏视频缓存广告位 " + this.val$fetchSlot.getSlotId() + " 缓存大小 " + AdCache.fullScreenBiddingCache.get(this.val$fetchSlot.getSlotId()).size());
      } catch (Exception e) {
         // A failure is logged and the ad is dropped; nothing is retried.
         BLogger.e("UAD_FULL_LOG", "bidding全屏视频缓存异常: " + e.getMessage());
      }

   }
}
