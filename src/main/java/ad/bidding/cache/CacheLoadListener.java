/*
 * Receives the results of one waterfall cache load for an interstitial slot and keeps the chain
 * going. Loaded ads are appended to the slot's list in AdCache.slotAds, the list is re-sorted with
 * ComparatorSort, and AdCache.loadNextWaterfall is asked for the next tier. The owning
 * WaterfallLoadTask supplies the cache and slot, and it must create the slot's list first, because
 * onLoad does nothing without it.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionInteractionAd;
import com.liquid.union.sdk.utils.ComparatorSort;

import java.util.Collections;
import java.util.List;

public final class CacheLoadListener implements UnionInteractionAd.UnionInteractionAdListener {
    public final WaterfallLoadTask owner;
    public CacheLoadListener(WaterfallLoadTask task) {
        owner = task;
    }
    @Override
    public final void onError(int i, String s) {
        BLogger.e("UAD_LOG", "缓存插屏广告失败 " + i + " : " + s);
        BLogger.d("UAD_CP_LOG", "插屏重试 预加载onError...");
        // An error still advances the waterfall, passing "-1" as the sort position because no ad
        // came back.
        AdCache.loadNextWaterfall(owner.cache, owner.slot.getSlotId(), "-1");
    }

    @Override
    public final void onLoad(List<UnionInteractionAd> list) {
        // When this check fails, loadNextWaterfall is not called, so the chain stops here.
        if (list != null && list.get(0) != null && AdCache.slotAds.get(Long.valueOf(owner.slot.getSlotId())) != null) {
            for (int i = 0; i < list.size(); i++) {
                AdCache.slotAds.get(Long.valueOf(owner.slot.getSlotId())).add(list.get(i));
            }
            Collections.sort(AdCache.slotAds.get(Long.valueOf(owner.slot.getSlotId())), new ComparatorSort());
            BLogger.d("UAD_LOG", "缓存瀑布流插屏广告成功 size = " + AdCache.slotAds.get(Long.valueOf(owner.slot.getSlotId())).size());
            BLogger.d("UAD_LOG", "缓存瀑布流插屏广告成功 当前cpm = " + AdCache.slotAds.get(Long.valueOf(owner.slot.getSlotId())).get(0).getCpm());
            BLogger.d("UAD_CP_LOG", "插屏重试 预加载onLoad...");
            // The sort value of the first ad in this batch, not of the sorted list head, tells the
            // next load where to continue.
            AdCache.loadNextWaterfall(owner.cache, owner.slot.getSlotId(), list.get(0).getWfSort());
        }
    }
}
