/*
 * Listener for one splash bidding fetch started by AdCache$1. A loaded ad joins the slot's list in
 * AdCache.splashBiddingCache, which is re-sorted with ComparatorSort. Load, error and timeout each
 * add one to the counter shared by the batch's fetches and then call AdCache.onSplashFetched with
 * the slot id, the caller's listener, the sequence and the new count, so that method sees how many
 * fetches have answered.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionSplashAd;
import com.liquid.union.sdk.utils.ComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdCache$1$1 implements UnionSplashAd.UnionSplashAdListener {
   public final AdCache$1 this$1;
   public final UnionAdSlot val$fetchSlot;

   public AdCache$1$1(AdCache$1 outer, UnionAdSlot fetchSlot) {
      this.this$1 = outer;
      this.val$fetchSlot = fetchSlot;
   }

   @Override
   public final void onLoad(UnionSplashAd ad) {
      // The count goes up before the ad is cached; the onSplashFetched call below runs only after
      // the insert.
      this.this$1.val$count.incrementAndGet();
      // The first ad for a slot creates the list; later ads append to it. The check, put, add and
      // sort run under the map's lock so loads on different threads do not interleave.
      synchronized (AdCache.splashBiddingCache) {
         if (!AdCache.splashBiddingCache.containsKey(this.val$fetchSlot.getSlotId())) {
            List<UnionSplashAd> list = new ArrayList<>();
            list.add(ad);
            AdCache.splashBiddingCache.put(this.val$fetchSlot.getSlotId(), list);
         } else {
            AdCache.splashBiddingCache.get(this.val$fetchSlot.getSlotId()).add(ad);
         }

         // The whole list is sorted again after each insert, so it stays in ComparatorSort order
         // whichever insert branch ran.
         Collections.sort(AdCache.splashBiddingCache.get(this.val$fetchSlot.getSlotId()), new ComparatorSort());
         BLogger.d("UAD_LOG", "缓存开屏bidding广告成功 size = " + AdCache.splashBiddingCache.get(this.val$fetchSlot.getSlotId()).size());
      }
      // This call runs outside the lock and passes the count read after this fetch's increment;
      // with three fetches in a batch, the last one to answer passes 3.
      AdCache.onSplashFetched(this.this$1.this$0, this.val$fetchSlot.getSlotId(), this.this$1.val$listener, this.this$1.val$sequence, this.this$1.val$count.get());
   }

   @Override
   public final void onError(int code, String message) {
      // A failed fetch caches nothing but still counts, so the batch count still reaches its total
      // when bidders fail.
      this.this$1.val$count.incrementAndGet();
      AdCache.onSplashFetched(this.this$1.this$0, this.val$fetchSlot.getSlotId(), this.this$1.val$listener, this.this$1.val$sequence, this.this$1.val$count.get());
   }

   @Override
   public final void onZoomOut() {
   }

   @Override
   public final boolean isSupportZoomOut() {
      // Reports no zoom-out support, and onZoomOut above does nothing.
      return false;
   }

   @Override
   public final void onTimeout() {
      // A timeout is logged with the unit id and then counted and reported like an error.
      BLogger.d("UAD_LOG", "开屏bidding广告超时 unitId:" + this.val$fetchSlot.getUnitId());
      this.this$1.val$count.incrementAndGet();
      AdCache.onSplashFetched(this.this$1.this$0, this.val$fetchSlot.getSlotId(), this.this$1.val$listener, this.this$1.val$sequence, this.this$1.val$count.get());
   }
}
