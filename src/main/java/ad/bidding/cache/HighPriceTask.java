/*
 * Loads a "high price" prefix of a slot's waterfall and stores the resulting ads in the shared
 * static caches of AdCache. run reads the slot's waterfall entries and finds an end index with
 * WfIndexHelper. It hands entries from the top down to that index to AdCache.cacheWfList, together
 * with a reward-video listener and a full-screen listener. Reward ads are appended to
 * highPriceRewardCache and full-screen ads to highPriceFullCache, each list keyed by
 * slot.getSlotId() and re-sorted after each add. Only the reward listener calls notifyHighPrice,
 * and only when isRetry is false.
 */
package ad.bidding.cache;

import static ad.bidding.cache.AdCache.cacheWfList;
import static ad.bidding.cache.AdCache.highPriceFullCache;
import static ad.bidding.cache.AdCache.highPriceRewardCache;
import static ad.bidding.cache.AdCache.notifyHighPrice;

import android.text.TextUtils;

import com.liquid.adx.sdk.AdTool;
import com.liquid.adx.sdk.entity.AdSetting;
import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionFullScreenVideoAd;
import com.liquid.union.sdk.UnionRewardVideoAd;
import com.liquid.union.sdk.utils.ComparatorSort;
import com.liquid.union.sdk.utils.FullComparatorSort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HighPriceTask implements Runnable {

    public final AdCache cache;
    public final UnionAdSlot slot;
    public final boolean isRetry;
    public final long slotId;

    public HighPriceTask(AdCache cache, UnionAdSlot slot, long slotId, boolean isRetry) {
        this.cache = cache;
        this.slot = slot;
        this.slotId = slotId;
        this.isRetry = isRetry;
    }

    @Override
    public void run() {
        final List<AdSetting.Data.As.Wf.So> wfSoList = AdTool.getAdTool().getAdxManager().getWfSoList(slot.getSlotId());
        // The waterfall path runs only when the list is non-null and non-empty and its first entry
        // has a non-empty getSi; the size check comes before get(0), so an empty list never
        // reaches the index access.
        boolean isWfReq = wfSoList != null && wfSoList.size() != 0 && !TextUtils.isEmpty(wfSoList.get(0).getSi());
        BLogger.d("UAD_FIVE", "高价请求：isWfReq " + isWfReq);
        if (isWfReq) {
            // A negative index ends the task here, with no request and no notification.
            int targetPos = WfIndexHelper.findIndex(slotId, wfSoList);
            BLogger.d("UAD_FIVE", "从顶部到第" + targetPos + "层进行高价请求");
            if (targetPos < 0) {
                return;
            }
            // Clamp to the last layer of the waterfall
            if (targetPos + 1 > wfSoList.size()) {
                // For example, with 3 entries and targetPos 5, targetPos becomes 2, so the loop
                // below copies indices 0 to 2 and never reads past the end.
                targetPos = wfSoList.size() - 1;
            }
            // The copy includes targetPos itself: a targetPos of 1 copies entries 0 and 1.
            // Building a new list leaves the list returned by getWfSoList untouched.
            CopyOnWriteArrayList<AdSetting.Data.As.Wf.So> list = new CopyOnWriteArrayList<>();
            for (int i = 0; i < targetPos + 1; i++) {
                list.add(wfSoList.get(i));
            }
            BLogger.d("UAD_FIVE", "高价 isRetry=" + isRetry + " slotId=" + slot.getSlotId() + " wfList.size= " + list.size());
            cacheWfList(cache, list, slot, new UnionRewardVideoAd.UnionRewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    BLogger.e("UAD_FIVE", "高价 缓存激励视频失败: " + message + " 是否进行重试" + !isRetry);
                    // On a first attempt a reward failure is still reported, with true and a cpm
                    // of "0"; retry runs only log it.
                    if (!isRetry) {
                        notifyHighPrice(cache, slot.getSlotId(), true, "0");
                    }
                }

                @Override
                public void onLoad(UnionRewardVideoAd video) {
                    try {
                        BLogger.e("UAD_FIVE", Thread.currentThread().getName() + " 高价" + " slotId=" + slot.getSlotId() + " 缓存激励视频成功 cpm=" + video.getCpm() + " wfSort=" + video.getWfSort() + " unitId=" + video.getAdInfo().unitId);
                        // The first ad for a slot starts a one-element ArrayList. Later ads are
                        // appended to the existing list, and the whole list is re-sorted with
                        // ComparatorSort on every add.
                        if (highPriceRewardCache.containsKey(slot.getSlotId())) {
                            highPriceRewardCache.get(slot.getSlotId()).add(video);
                            Collections.sort(highPriceRewardCache.get(slot.getSlotId()), new ComparatorSort());
                        } else {
                            List<UnionRewardVideoAd> videoList = new ArrayList<>();
                            videoList.add(video);
                            highPriceRewardCache.put(slot.getSlotId(), videoList);
                        }
                        BLogger.d("UAD_FIVE", "高价 瀑布流激励视频缓存广告位 " + slot.getSlotId() + " 缓存大小 " + highPriceRewardCache.get(slot.getSlotId()).size());
                        BLogger.d("UAD_FIVE", "高价 缓存成功 是否进行重试 " + !isRetry);
                        // Only a first attempt reports success, passing this ad's cpm to
                        // notifyHighPrice.
                        if (!isRetry) {
                            notifyHighPrice(cache, slot.getSlotId(), true, video.getCpm());
                        }
                    } catch (Exception e) {
                        BLogger.e("UAD_FIVE", "高价 isRetry=" + isRetry + " 激励视频缓存异常: " + e.getMessage());
                    }
                }
            }, new UnionFullScreenVideoAd.UnionFullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // A full-screen failure is only logged: nothing is notified and no cache
                    // changes.
                    BLogger.e("UAD_FIVE", "高价 缓存全屏视频失败: " + message);
                }

                @Override
                public void onLoad(UnionFullScreenVideoAd video) {
                    try {
                        BLogger.e("UAD_FIVE", "高价 缓存全屏视频成功 cpm=" + video.getCpm());
                        // Same append-or-create pattern as the reward cache, ordered here by
                        // FullComparatorSort.
                        if (highPriceFullCache.containsKey(slot.getSlotId())) {
                            highPriceFullCache.get(slot.getSlotId()).add(video);
                            Collections.sort(highPriceFullCache.get(slot.getSlotId()), new FullComparatorSort());
                        } else {
                            List<UnionFullScreenVideoAd> videoList = new ArrayList<>();
                            videoList.add(video);
                            highPriceFullCache.put(slot.getSlotId(), videoList);
                        }
                        BLogger.d("UAD_FIVE", "高价 瀑布流全屏视频缓存广告位 " + slot.getSlotId() + " 缓存大小 " + highPriceFullCache.get(slot.getSlotId()).size());
                        // wfSoList is the list captured when run started, read later inside this
                        // callback.
                        BLogger.d("UAD_FIVE", "高价 wfSoList.size= " + wfSoList.size());
                    } catch (Exception e) {
                        BLogger.e("UAD_FIVE", "高价 全屏视频缓存异常: " + e.getMessage());
                    }
                }
            });
        }
    }
}
