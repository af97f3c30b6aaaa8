/*
 * Runs one retry of the 04 bidding request for the slot id from getBiddingSlotId. It returns early
 * when the slot has no so list or the first entry's si is empty, when AdCache.requestingSlots
 * marks a request for the slot as running, or when AdCache.retryCounts has reached getRetryCount.
 * Otherwise it marks the slot as running, advances its count, builds the waterfall list and calls
 * AdCache.requestBidding with reward and full-screen listeners. The listeners clear the running
 * flag and call AdCache.continueBidding.
 */
package ad.bidding.cache;

import android.text.TextUtils;

import com.liquid.adx.sdk.AdTool;
import com.liquid.adx.sdk.entity.AdSetting;
import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionFullScreenVideoAd;
import com.liquid.union.sdk.UnionRewardVideoAd;
import com.liquid.union.sdk.utils.FullComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import slotcache.SlotCacheOperator;

/**
 * 04竞价重试任务
 */
public final class BiddingRetryTask implements Runnable {

    public final AdCache adCache;

    public BiddingRetryTask(AdCache adCache) {
        this.adCache = adCache;
    }

    @Override
    public void run() {
        //获取04竞价slotId
        final long slotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();

        // The slot is built before the checks, so an early return simply discards it.
        final UnionAdSlot slot = new UnionAdSlot.Builder().setSlotId(slotId).setSlotType(AdTool.getAdTool().getAdxManager().getWfSlotType(slotId)).setAdCount(1).build();

        final List<AdSetting.Data.As.Wf.So> soList = AdTool.getAdTool().getAdxManager().getWfSoList(slotId);
        // The size check runs before get(0), so an empty list never reaches the si lookup.
        if (soList == null || soList.size() == 0 || TextUtils.isEmpty(soList.get(0).getSi())) {
            return;
        }

        final int retryCount = AdTool.getAdTool().getAdxManager().getRetryCount(slotId);

        //判断是否有正在执行的04竞价请求
        if (AdCache.requestingSlots.containsKey(slotId) && AdCache.requestingSlots.get(slotId) != null && AdCache.requestingSlots.get(slotId)) {
            BLogger.d("UAD_FOUR_RETRY", slotId + "请求正在执行，return");
            return;
        }

        //最大请求次数限制
        if (AdCache.retryCounts.containsKey(slotId) && AdCache.retryCounts.get(slotId) != null && AdCache.retryCounts.get(slotId) >= retryCount) {
            BLogger.d("UAD_FOUR_RETRY", slotId + " 场景重试请求次数超过" + retryCount + ", return");
            return;
        }

        // The flag is set before the request is sent, so a run that starts while this request is
        // pending returns at the running check.
        AdCache.requestingSlots.put(slotId, true);

        //自增请求次数，首次记为-1
        AdCache.retryCounts.put(slotId, AdCache.retryCounts.containsKey(slotId) ? AdCache.retryCounts.get(slotId) + 1 : -1);
        BLogger.d("UAD_FOUR", slotId + "进行04竞价请求 重试次数=" + AdCache.retryCounts.get(slotId));

        slot.setBiddingSlot(true);
        slot.setBidding(true);

        // The so list is turned into the waterfall list that requestBidding works through for this
        // slot.
        final CopyOnWriteArrayList wfList = WfListBuilder.build(soList);
        BLogger.d("UAD_FOUR", "竞价 slotId=" + slot.getSlotId() + " wfList.size= " + wfList.size());

        AdCache.requestBidding(adCache, wfList, slot, new UnionRewardVideoAd.UnionRewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The flag is cleared before continueBidding, so the next round triggered from
                // here is not stopped by the running check.
                AdCache.requestingSlots.put(slotId, false);
                BLogger.e("UAD_RETRY_LOG", "第" + AdCache.retryCounts.get(slotId) + "次04竞价 缓存激励视频失败: " + message);
                SlotCacheOperator.removeSlot(slot);
                AdCache.continueBidding(adCache);
            }

            @Override
            public void onLoad(UnionRewardVideoAd ad) {
                try {
                    // The flag is cleared and the slot removed before the logging, so both still
                    // happen if the logging below throws.
                    AdCache.requestingSlots.put(slotId, false);
                    SlotCacheOperator.removeSlot(slot);

                    BLogger.e("UAD_RETRY_LOG", Thread.currentThread().getName() + " 竞价 slotId=" + slot.getSlotId() + " 缓存激励视频成功 cpm=" + ad.getCpm() + " wfSort=" + ad.getWfSort() + " unitId=" + ad.getAdInfo().unitId);
                    // This log reads AdCache.rewardCache, which this listener does not fill; if no
                    // list exists for the slot, the exception is caught below and continueBidding
                    // is skipped.
                    BLogger.d("UAD_RETRY_LOG", "第" + AdCache.retryCounts.get(slotId) + "次04竞价 瀑布流激励视频缓存广告位 "
                            + slot.getSlotId() + " 缓存大小 " + AdCache.rewardCache.get(slot.getSlotId()).size());
                    AdCache.continueBidding(adCache);
                } catch (Exception e) {
                    BLogger.e("UAD_RETRY_LOG", "第" + AdCache.retryCounts.get(slotId) + "次04竞价 激励视频缓存异常: " + e.getMessage());
                }
            }
        }, new UnionFullScreenVideoAd.UnionFullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // This error path calls continueBidding but, unlike the reward error path, does
                // not remove the slot through SlotCacheOperator.
                AdCache.requestingSlots.put(slotId, false);
                BLogger.e("UAD_FOUR", "竞价 缓存全屏视频失败: " + message);
                AdCache.continueBidding(adCache);
            }

            @Override
            public void onLoad(UnionFullScreenVideoAd ad) {
                try {

                    BLogger.e("UAD_FOUR", "竞价 缓存全屏视频成功 cpm=" + ad.getCpm());

                    // A new list is created for the first ad; later ads are appended and the list
                    // is re-sorted with FullComparatorSort.
                    if (AdCache.fullScreenCache.containsKey(slot.getSlotId())) {
                        AdCache.fullScreenCache.get(slot.getSlotId()).add(ad);
                        Collections.sort(AdCache.fullScreenCache.get(slot.getSlotId()), new FullComparatorSort());
                    } else {
                        List<UnionFullScreenVideoAd> fullAds = new ArrayList<>();
                        fullAds.add(ad);
                        AdCache.fullScreenCache.put(slot.getSlotId(), fullAds);
                    }
                    BLogger.d("UAD_FOUR", "竞价 瀑布流全屏视频缓存广告位 "
                            + slot.getSlotId() + " 缓存大小 " + AdCache.fullScreenCache.get(slot.getSlotId()).size());
                    BLogger.d("UAD_FOUR", "竞价 wfSoList.size= " + soList.size());
                    // The flag is cleared only after caching, so if anything above throws, the
                    // slot stays marked as running and later runs return at the running check.
                    AdCache.requestingSlots.put(slotId, false);
                    AdCache.continueBidding(adCache);
                } catch (Exception e) {
                    BLogger.e("UAD_FOUR", "竞价 全屏视频缓存异常: " + e.getMessage());
                }
            }
        });
    }
}
