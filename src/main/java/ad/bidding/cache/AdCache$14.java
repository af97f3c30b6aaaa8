/*
 * Task that asks SplashFetcher for a splash ad for one slot. If an ad comes back while the AdCache
 * instance is not yet marked splash-done, the task clears the splash handler's pending callbacks
 * and messages, marks the request done and hands the ad to the listener.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionSplashAd;

public final class AdCache$14 implements Runnable {
   public final AdCache val$cache;
   public final long val$slotId;
   public final UnionSplashAd.UnionSplashAdListener val$listener;

   public AdCache$14(AdCache cache, long slotId, UnionSplashAd.UnionSplashAdListener listener) {
      this.val$cache = cache;
      this.val$slotId = slotId;
      this.val$listener = listener;
   }

   @Override
   public final void run() {
      try {
         UnionSplashAd ad = SplashFetcher.fetch(this.val$slotId, AdCache.isSplashDone(this.val$cache));
         // The done flag is read again after the fetch, because the fetch may finish after another
         // path has already delivered an ad; a null listener or null ad skips delivery.
         if (this.val$listener != null && ad != null && !AdCache.isSplashDone(this.val$cache)) {
            AdCache.getSplashHandler(this.val$cache).removeCallbacksAndMessages(null);
            // The flag is set before onLoad, so a task that checks it afterwards will not deliver
            // a second ad.
            AdCache.markSplashDone(this.val$cache);
            BLogger.d("UAD_LOG", "开屏加载成功返回");
            this.val$listener.onLoad(ad);
         }
      } catch (Exception e) {
      }

   }
}
