/*
 * Task that starts third-party bidding for each slot id in a list. For each slot it reads the bso
 * list from the adx manager, then clears and restarts that slot's BsoRequestRecorder record. For
 * every bso entry it builds a fresh one-ad slot and passes it to BiddingTimerManager, together
 * with a reward listener and a full-screen listener bound to that slot.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.AdTool;
import com.liquid.adx.sdk.entity.AdSetting;
import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;

import java.util.List;

public final class AdCache$16 implements Runnable {
   public final AdCache this$0;
   public final List val$slotIds;
   /**
    * This flag is final and set to false in the constructor; both listeners read it through
    * this$1.
    */
   public final boolean retry;

   public AdCache$16(AdCache cache, List slotIds) {
      this.this$0 = cache;
      this.val$slotIds = slotIds;
      this.retry = false;
   }

   @Override
   public final void run() {
      for(int i = 0; i < this.val$slotIds.size(); ++i) {
         List<AdSetting.Data.As.Wf.Bso> bsoList = AdTool.getAdTool().getAdxManager().getBsoList((Long)this.val$slotIds.get(i));
         // The record is cleared and restarted before the null check, so a slot with no bso
         // entries still gets a new start record.
         BsoRequestRecorder.clearRecord((Long)this.val$slotIds.get(i));
         BsoRequestRecorder.recordStart((Long)this.val$slotIds.get(i));
         if (bsoList != null && bsoList.size() > 0) {
            for(int j = 0; j < bsoList.size(); ++j) {
               // A new slot is built for each entry, so each pair of listeners caches under its
               // own slot object.
               UnionAdSlot slot = (new UnionAdSlot.Builder()).setSlotId((Long)this.val$slotIds.get(i)).setAdCount(1).build();
               BLogger.d("UAD_BIDDING_LOG", (this.retry ? "发起第三方bidding竞价重试请求:slot_id=" : "发起第三方bidding竞价请求:slot_id=") + this.val$slotIds.get(i));
               if (this.retry) {
                  slot.setRty_cn(1);
               }

               // The timer is reset before each request; with three entries for a slot it is reset
               // three times.
               BiddingTimerManager.resetTimer();
               BiddingTimerManager.requestBidding(slot, bsoList.get(j), new AdCache$16$1_(this, slot), new AdCache$16$1(this, slot));
            }
         }
      }

   }
}
