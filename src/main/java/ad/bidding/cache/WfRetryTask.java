/*
 * Retries a waterfall load for one slot, limited by maxRetry and by one in-flight retry at a time.
 * Two shared static maps of AdCache, keyed by the slotId field, track this: retryingMap as the
 * in-flight flag and retryCountMap as the attempt counter. When a retry is allowed, run sets the
 * flag, increments the count, stamps the count on the slot, builds the request list with
 * WfListBuilder and calls cacheWfList with a reward and a full-screen listener. Each callback
 * clears the flag, removes the slot through SlotCacheOperator and calls notifyWfResult, with "-1"
 * on error or the ad's wfSort on success. Only full-screen successes are written to a cache here
 * (fullScreenCache).
 */
package ad.bidding.cache;

import static ad.bidding.cache.AdCache.cacheWfList;
import static ad.bidding.cache.AdCache.fullScreenCache;
import static ad.bidding.cache.AdCache.notifyWfResult;
import static ad.bidding.cache.AdCache.retryCountMap;
import static ad.bidding.cache.AdCache.retryingMap;
import static ad.bidding.cache.AdCache.rewardCache;

import android.text.TextUtils;

import ad.bidding.slot.SlotCacheOperator;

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

public final class WfRetryTask implements Runnable {

    public final AdCache cache;
    public final UnionAdSlot slot;
    public final long slotId;
    public final int maxRetry;

    public WfRetryTask(AdCache cache, UnionAdSlot slot, long slotId, int maxRetry) {
        this.cache = cache;
        this.slot = slot;
        this.slotId = slotId;
        this.maxRetry = maxRetry;
    }

    @Override
    public final void run() {
        final List<AdSetting.Data.As.Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
        boolean isWfReq = wfSoList != null && wfSoList.size() != 0
                && !TextUtils.isEmpty(wfSoList.get(0).getSi());
        // Without a usable waterfall the task returns silently, with no log and no change to the
        // counters.
        if (!isWfReq) {
            return;
        }
        // msg is set only in the two skip branches. The request branch returns at the end, so the
        // final log line only records why a run was skipped.
        String msg;
        // Skip while a retry is still running or once the retry limit is reached
        if (retryingMap.containsKey(slotId)
                && retryingMap.get(slotId) != null
                && retryingMap.get(slotId)) {
            msg = "重试请求正在执行，return";
        } else {
            // The null check guards the unboxing in the comparison. For example, with maxRetry 3,
            // a stored count of 3 skips, while a count of 2 proceeds and becomes 3.
            if (retryCountMap.containsKey(slotId)
                    && retryCountMap.get(slotId) != null
                    && retryCountMap.get(slotId) >= maxRetry) {
                msg = slotId + "重试请求次数超过" + maxRetry + ", return";
            } else {
                // The flag is set before the request starts, so a later run that arrives while
                // this one is in flight takes the first skip branch.
                retryingMap.put(slotId, true);
                // The first retry for a slot stores 1; each later one stores the previous count
                // plus 1.
                retryCountMap.put(slotId, !retryCountMap.containsKey(slotId) ? 1 : retryCountMap.get(slotId) + 1);
                // The current attempt number travels on the slot into the request.
                slot.setRty_cn(retryCountMap.get(slotId));
                CopyOnWriteArrayList<AdSetting.Data.As.Wf.So> list = WfListBuilder.build(slot.getSlotId(), wfSoList);
                BLogger.d("UAD_WF_RETRY_LOG", "重试 slotId=" + slot.getSlotId() + " 重试次数=" + retryCountMap.get(slotId) + " wfList.size= " + list.size());
                cacheWfList(cache, list, slot, new UnionRewardVideoAd.UnionRewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Clearing the flag first lets the next run retry again, provided the
                        // count is still under maxRetry.
                        retryingMap.put(slotId, false);
                        BLogger.e("UAD_WF_RETRY_LOG", "slotId=" + slotId + " 第" + retryCountMap.get(slotId) + "次重试" + " 缓存激励视频失败: " + message);
                        SlotCacheOperator.remove(slot);
                        notifyWfResult(cache, slot.getSlotId(), "-1");
                    }

                    @Override
                    public void onLoad(UnionRewardVideoAd video) {
                        try {
                            // The flag is cleared and the slot removed before anything that can
                            // throw. If the logging lines below throw, the exception is caught and
                            // notifyWfResult is skipped, but the flag is already reset.
                            retryingMap.put(slotId, false);
                            SlotCacheOperator.remove(slot);
                            BLogger.e("UAD_RETRY_LOG", Thread.currentThread().getName() + " 重试" + " slotId=" + slot.getSlotId() + " 缓存激励视频成功 cpm=" + video.getCpm() + " wfSort=" + video.getWfSort() + " unitId=" + video.getAdInfo().unitId);
                            // Reward ads are not added to rewardCache in this listener; this line
                            // only reads the size of the slot's existing list.
                            BLogger.d("UAD_WF_RETRY_LOG", "第" + retryCountMap.get(slotId) + "次重试成功" + " 瀑布流激励视频缓存广告位 " + slot.getSlotId() + " 缓存大小 " + rewardCache.get(slot.getSlotId()).size());
                            notifyWfResult(cache, slot.getSlotId(), video.getWfSort());
                        } catch (Exception e) {
                            BLogger.e("UAD_WF_RETRY_LOG", "第" + retryCountMap.get(slotId) + "次重试 激励视频缓存异常: " + e.getMessage());
                        }
                    }
                }, new UnionFullScreenVideoAd.UnionFullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        retryingMap.put(slotId, false);
                        BLogger.e("UAD_WF_RETRY_LOG", "slotId=" + slotId + " 第" + retryCountMap.get(slotId) + "次重试 缓存全屏视频失败: " + message);
                        SlotCacheOperator.remove(slot);
                        notifyWfResult(cache, slot.getSlotId(), "-1");
                    }

                    @Override
                    public void onLoad(UnionFullScreenVideoAd video) {
                        try {
                            retryingMap.put(slotId, false);
                            SlotCacheOperator.remove(slot);
                            BLogger.e("UAD_WF_RETRY_LOG", "第" + retryCountMap.get(slotId) + "次重试 缓存全屏视频成功 cpm=" + video.getCpm());
                            // The first full-screen ad for a slot creates a one-element list.
                            // Later ones are appended, and the list is re-sorted with
                            // FullComparatorSort.
                            if (fullScreenCache.containsKey(slot.getSlotId())) {
                                fullScreenCache.get(slot.getSlotId()).add(video);
                                Collections.sort(fullScreenCache.get(slot.getSlotId()), new FullComparatorSort());
                            } else {
                                List<UnionFullScreenVideoAd> videoList = new ArrayList<>();
                                videoList.add(video);
                                fullScreenCache.put(slot.getSlotId(), videoList);
                            }
                            BLogger.d("UAD_WF_RETRY_LOG", "第" + retryCountMap.get(slotId) + "次重试 瀑布流全屏视频缓存广告位 " + slot.getSlotId() + " 缓存大小 " + fullScreenCache.get(slot.getSlotId()).size());
                            // The result is reported only after the cache update, so the ad with
                            // the reported wfSort is already in fullScreenCache.
                            notifyWfResult(cache, slot.getSlotId(), video.getWfSort());
                            BLogger.d("UAD_WF_RETRY_LOG", "第" + retryCountMap.get(slotId) + "次重试 wfSoList.size= " + wfSoList.size());
                        } catch (Exception e) {
                            BLogger.e("UAD_WF_RETRY_LOG", "第" + retryCountMap.get(slotId) + "次重试 全屏视频缓存异常: " + e.getMessage());
                        }
                    }
                });
                return;
            }
        }

        // Only reached from the two skip branches above.
        BLogger.d("UAD_WF_RETRY_LOG", msg);
    }
}
