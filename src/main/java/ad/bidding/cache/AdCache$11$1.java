/*
 * Listener for one splash waterfall fetch started by AdCache$11. A loaded ad joins the slot's list
 * in AdCache.splashWaterfallCache, which is kept in ComparatorSort order. Load, timeout and error
 * each bump the batch counter and report to AdCache.onSplashFetched with the slot id, the caller's
 * listener, the sequence and the count.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionSplashAd;
import com.liquid.union.sdk.utils.ComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdCache$11$1 implements UnionSplashAd.UnionSplashAdListener {
   public final AdCache$11 this$1;
   public final UnionAdSlot val$fetchSlot;

   public AdCache$11$1(AdCache$11 outer, UnionAdSlot fetchSlot) {
      this.this$1 = outer;
      this.val$fetchSlot = fetchSlot;
   }

   @Override
   public final void onLoad(UnionSplashAd ad) {
      // Locking the map makes the contains check, put or add, and sort one step, so two loads for
      // the same slot cannot both create a list and drop one ad.
      synchronized (AdCache.splashWaterfallCache) {
         if (!AdCache.splashWaterfallCache.containsKey(this.val$fetchSlot.getSlotId())) {
            List<UnionSplashAd> list = new ArrayList<>();
            list.add(ad);
            AdCache.splashWaterfallCache.put(this.val$fetchSlot.getSlotId(), list);
         } else {
            AdCache.splashWaterfallCache.get(this.val$fetchSlot.getSlotId()).add(ad);
         }

         Collections.sort(AdCache.splashWaterfallCache.get(this.val$fetchSlot.getSlotId()), new ComparatorSort());
         BLogger.d("UAD_LOG", "缓存开屏瀑布流广告成功 size = " + AdCache.splashWaterfallCache.get(this.val$fetchSlot.getSlotId()).size());
      }
      // The count rises only after the synchronized block, so any thread that reads a count
      // including this load can already find the ad in the list.
      this.this$1.val$count.incrementAndGet();
      AdCache.onSplashFetched(this.this$1.this$0, this.val$fetchSlot.getSlotId(), this.this$1.val$listener, this.this$1.val$sequence, this.this$1.val$count.get());
   }

   @Override
   public final void onZoomOut() {
   }

   @Override
   public final boolean isSupportZoomOut() {
      // Zoom-out is not supported, and onZoomOut above is empty.
      return false;
   }

   @Override
   public final void onTimeout() {
      // A timeout caches nothing but still counts toward the batch.
      this.this$1.val$count.incrementAndGet();
      AdCache.onSplashFetched(this.this$1.this$0, this.val$fetchSlot.getSlotId(), this.this$1.val$listener, this.this$1.val$sequence, this.this$1.val$count.get());
   }

   @Override
   public final void onError(int code, String message) {
      // An error is counted and reported the same way as a timeout.
      this.this$1.val$count.incrementAndGet();
      AdCache.onSplashFetched(this.this$1.this$0, this.val$fetchSlot.getSlotId(), this.this$1.val$listener, this.this$1.val$sequence, this.this$1.val$count.get());
   }
}
