/*
 * Handles the result of an interstitial retry load. Both callbacks clear the slot's entry in
 * retryingMap, call SlotCacheOperator.remove(slot) and then report through
 * notifyInterstitialResult. On error the result is "-1". On load, the ads are merged into
 * interactionCache under slot.getSlotId() and the wfSort of the first received ad is reported.
 */
package ad.bidding.cache;

import static ad.bidding.cache.AdCache.interactionCache;
import static ad.bidding.cache.AdCache.notifyInterstitialResult;
import static ad.bidding.cache.AdCache.retryCountMap;
import static ad.bidding.cache.AdCache.retryingMap;

import ad.bidding.slot.SlotCacheOperator;

import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionInteractionAd;
import com.liquid.union.sdk.utils.ComparatorSort;

import java.util.Collections;
import java.util.List;

public final class InterstitialRetryListener implements UnionInteractionAd.UnionInteractionAdListener {

    public final UnionAdSlot slot;
    public final AdCache cache;
    public final long slotId;

    public InterstitialRetryListener(AdCache cache, UnionAdSlot slot, long slotId) {
        this.cache = cache;
        this.slot = slot;
        this.slotId = slotId;
    }

    @Override
    public void onError(int code, String message) {
        // On error the retrying flag is keyed by slot.getSlotId(), while onLoad below keys it by
        // the slotId field.
        retryingMap.put(slot.getSlotId(), false);
        BLogger.e("UAD_CP_LOG", "第" + retryCountMap.get(slot.getSlotId()) + "次重试" + "缓存插屏广告失败 " + code + " : " + message);

        SlotCacheOperator.remove(slot);
        BLogger.d("UAD_CP_LOG", "插屏重试 重试onError...");
        notifyInterstitialResult(cache, slot.getSlotId(), "-1");
    }

    @Override
    public void onLoad(List<UnionInteractionAd> ads) {
        retryingMap.put(slotId, false);
        SlotCacheOperator.remove(slot);
        BLogger.d("UAD_CP_LOG", "插屏重试" + "缓存插屏广告成功" + "unitId:" + slot.getUnitId() + " cpm:" + slot.getCpm() + " wfSort:" + slot.getWf_sort());
        // A null list returns after the flag is cleared and the slot removed, so nothing is cached
        // and no result is reported.
        if (ads == null) {
            return;
        }

        // When the slot already has a list, each new ad is appended and the whole list is
        // re-sorted with ComparatorSort. Otherwise the received list object itself is stored as
        // the cache entry.
        if (interactionCache.get(slot.getSlotId()) != null) {
            for (int i = 0; i < ads.size(); i++) {
                interactionCache.get(slot.getSlotId()).add(ads.get(i));
            }

            Collections.sort(interactionCache.get(slot.getSlotId()), new ComparatorSort());
            BLogger.d("UAD_CP_LOG", "插屏重试" + "重试缓存瀑布流插屏广告成功" + " size = " + interactionCache.get(slot.getSlotId()).size());
        } else {
            interactionCache.put(slot.getSlotId(), ads);
        }
        BLogger.d("UAD_CP_LOG", "插屏重试 重试onLoad...");
        // This reports the first ad of the received list, not the top of the sorted cache list.
        notifyInterstitialResult(cache, slot.getSlotId(), ads.get(0).getWfSort());
    }
}
