/*
 * Task that takes the next entry of a shared waterfall list and starts a full-screen or reward
 * video load for it. While holding a lock on the AdCache instance, it gets an AdTypeInfo from
 * AdCache.nextAdTypeInfo, logs which scene the slot is in and removes the list's first element. It
 * then builds an AdRequest that carries the shared success and fail counters and both listeners.
 * It attaches a FullScreenLoader or RewardLoader that also gets the list, the barrier and the
 * executor. Finally it calls ToastUtil according to the entry's video type.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.entity.AdTypeInfo;
import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionFullScreenVideoAd;
import com.liquid.union.sdk.UnionRewardVideoAd;
import request.AdRequest;
import loader.FullScreenLoader;
import loader.RewardLoader;

import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdCache$12 implements Runnable {
   public final AdCache val$cache;
   public final UnionAdSlot val$slot;
   public final List val$bsoList;
   public final AtomicInteger val$failCount;
   public final AtomicInteger val$successCount;
   public final boolean val$retry;
   public final UnionFullScreenVideoAd.UnionFullScreenVideoAdListener val$fullScreenListener;
   public final UnionRewardVideoAd.UnionRewardVideoAdListener val$rewardListener;
   public final CyclicBarrier val$barrier;
   public final ExecutorService val$executor;

   public AdCache$12(AdCache cache, UnionAdSlot slot, List bsoList, AtomicInteger failCount, AtomicInteger successCount, UnionFullScreenVideoAd.UnionFullScreenVideoAdListener fullScreenListener, UnionRewardVideoAd.UnionRewardVideoAdListener rewardListener, CyclicBarrier barrier, ExecutorService executor) {
      this.val$cache = cache;
      this.val$slot = slot;
      this.val$bsoList = bsoList;
      this.val$failCount = failCount;
      this.val$successCount = successCount;
      // This is not a constructor parameter and is always true; it becomes the builder's timerTask
      // flag below.
      this.val$retry = true;
      this.val$fullScreenListener = fullScreenListener;
      this.val$rewardListener = rewardListener;
      this.val$barrier = barrier;
      this.val$executor = executor;
   }

   @Override
   public final void run() {
      try {
         // Each run works on its own clone, so setting wf_switch below does not change the slot
         // shared by other tasks.
         UnionAdSlot slot = this.val$slot.clone();
         AdTypeInfo info;
         synchronized(this.val$cache) {
            info = AdCache.nextAdTypeInfo(this.val$bsoList);
            // With no info, the task ends and releases the lock without removing anything, sending
            // a request or touching the counters or barrier.
            if (info == null) {
               return;
            }

            // The order of the branches sets precedence. A slot with Rty_cn above 0 that is not
            // isOtherAD logs as a retry even if it is also bidding or high-price. For example,
            // Rty_cn 1 with isBidding true takes the first branch.
            if (slot.getRty_cn() > 0 && !slot.isOtherAD()) {
               BLogger.e("UAD_LOG", slot.getSlotId() + " 请求重试场景广告  unitId=" + info.getUnitId());
            } else if (slot.isBidding()) {
               BLogger.e("UAD_LOG", slot.getSlotId() + " 请求bidding场景广告  unitId=" + info.getUnitId());
            } else if (slot.isHigh()) {
               BLogger.e("UAD_LOG", slot.getSlotId() + " 请求高价场景广告  unitId=" + info.getUnitId());
            } else if (slot.isOtherAD()) {
               BLogger.e("UAD_THIRD", slot.getSlotId() + " 请求06场景广告  unitId=" + info.getUnitId());
            } else {
               BLogger.e("UAD_WF_LOG", slot.getSlotId() + " 请求00、02场景广告 size=" + this.val$bsoList.size() + " unitId=" + info.getUnitId());
            }

            // The head is dropped while the lock is still held; the loader built below gets this
            // same, now shorter list.
            this.val$bsoList.remove(0);
            slot.setWf_switch("1");
         }

         BLogger.e("UAD_LOG", "线程" + Thread.currentThread().getName() + ":" + Thread.currentThread().getName() + "执行第1步。");
         BLogger.e("UAD_WF_LOG", "请求瀑布流激励视频wfSoList.unitid= " + info.getUnitId());
         AdRequest.Builder builder = new AdRequest.Builder();
         builder.failCount = this.val$failCount;
         builder.successCount = this.val$successCount;
         // Passes val$retry, always true here, as the request's timerTask.
         builder.timerTask = this.val$retry;
         builder.fullScreenListener = this.val$fullScreenListener;
         builder.rewardVideoListener = this.val$rewardListener;
         AdRequest request = builder.build();
         // Only a video type of "fs", in any letter case, takes the full-screen path; any other
         // value, null included, takes the reward path.
         if ("fs".equalsIgnoreCase(info.getVideoAdType())) {
            BLogger.e("UAD_FULL_LOG", "请求瀑布流全屏视频 ");
            // The loader is set on the request before the ToastUtil call, so that call gets a
            // request whose loader is already set.
            request.loader = new FullScreenLoader(slot, request, this.val$bsoList, this.val$barrier, this.val$executor);
            ToastUtil.loadFullScreen(slot, request, info);
         } else {
            BLogger.e("UAD_WF_LOG", "请求瀑布流激励视频 ");
            request.loader = new RewardLoader(slot, request, this.val$bsoList, this.val$barrier, this.val$executor);
            ToastUtil.loadReward(slot, request, info);
         }

         BLogger.e("UAD_WF_LOG", "线程" + Thread.currentThread().getName() + ":" + slot.getSlotId() + "执行第2步。");
      } catch (Exception e) {
         // Any failure, including one from the clone or from nextAdTypeInfo, is only logged; no
         // counter is changed.
         BLogger.e("UAD_LOG", "fetchWfRewardVideoAd error:" + e.getMessage());
      }

   }
}
