/*
 * Each run adds one to a counter and logs the count with the thread name, slot id and val$total;
 * the completion line is logged only on the run where the count equals val$total.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;

// Counts finished waterfall tasks and logs once all of them are done.
public final class AdCache$18 implements Runnable {
   /**
    * This counter lasts as long as the instance and is never reset, so runs beyond val$total keep
    * counting.
    */
   public int completedCount;
   public final AdCache val$cache;
   public final UnionAdSlot val$slot;
   public final int val$total;

   public AdCache$18(AdCache cache, UnionAdSlot slot, int total) {
      this.val$cache = cache;
      this.val$slot = slot;
      this.val$total = total;
   }

   @Override
   public final void run() {
      ++this.completedCount;
      BLogger.e("UAD_WF_LOG", Thread.currentThread().getName() + " " + this.val$slot.getSlotId() + " 完成" + this.completedCount + "次任务 总任务：" + this.val$total);
      // The test is for equality, so with a total of 4 the completion line is logged on the fourth
      // run only, and never if the total is 0 or negative.
      if (this.completedCount == this.val$total) {
         BLogger.d("UAD_WF_LOG", "整套瀑布流执行完毕");
      }

   }
}
