/*
 * Task that starts one splash waterfall fetch for entry val$i of the shared list. It clones the
 * slot and passes the clone both to AdCache.fetchWaterfallSplash and to a new AdCache$11$1. That
 * listener caches under the clone's slot id and updates this task's counter.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.entity.AdSetting;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionSplashAd;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdCache$11 implements Runnable {
   public final AdCache this$0;
   public final UnionAdSlot val$slot;
   public final List val$bsoList;
   public final int val$i;
   public final AtomicInteger val$count;
   public final UnionSplashAd.UnionSplashAdListener val$listener;
   public final int val$sequence;
   public final long val$timeout;

   public AdCache$11(AdCache cache, UnionAdSlot slot, List bsoList, int i, AtomicInteger count, UnionSplashAd.UnionSplashAdListener listener, int sequence, long timeout) {
      this.this$0 = cache;
      this.val$slot = slot;
      this.val$bsoList = bsoList;
      this.val$i = i;
      this.val$count = count;
      this.val$listener = listener;
      this.val$sequence = sequence;
      this.val$timeout = timeout;
   }

   @Override
   public final void run() {
      try {
         UnionAdSlot fetchSlot = this.val$slot.clone();
         // The list is raw, so the cast to So is checked only at run time; a ClassCastException or
         // an out-of-range index is discarded by the catch without changing the count.
         AdCache.fetchWaterfallSplash(fetchSlot, (AdSetting.Data.As.Wf.So)this.val$bsoList.get(this.val$i), new AdCache$11$1(this, fetchSlot), this.val$timeout);
      } catch (Exception e) {
      }

   }
}
