/*
 * Task that starts one splash bidding fetch for entry val$i of the shared bso list. It clones the
 * slot and passes the clone both to AdCache.fetchBiddingSplash and to a new AdCache$1$1. That
 * listener keys the cache by the clone's slot id and reaches this task's counter, listener,
 * sequence and timeout through this$1.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.entity.AdSetting;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionSplashAd;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdCache$1 implements Runnable {
   public final AdCache this$0;
   public final UnionAdSlot val$slot;
   public final List val$bsoList;
   public final int val$i;
   public final AtomicInteger val$count;
   public final UnionSplashAd.UnionSplashAdListener val$listener;
   public final int val$sequence;
   public final long val$timeout;

   public AdCache$1(AdCache cache, UnionAdSlot slot, List bsoList, int i, AtomicInteger count, UnionSplashAd.UnionSplashAdListener listener, int sequence, long timeout) {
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
         // Only the listener increments the counter, so an exception discarded here leaves the
         // count unchanged for this entry.
         AdCache.fetchBiddingSplash(fetchSlot, (AdSetting.Data.As.Wf.Bso)this.val$bsoList.get(this.val$i), new AdCache$1$1(this, fetchSlot), this.val$timeout);
      } catch (Exception e) {
      }

   }
}
