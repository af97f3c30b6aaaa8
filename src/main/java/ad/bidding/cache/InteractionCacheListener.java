/*
 * Stores the interstitial ads from one InteractionPreloadTask request in AdCache.interactionCache
 * under the slot id, appending them to any existing list and re-sorting it with ComparatorSort.
 * There is no try/catch here, so an exception while caching reaches whoever calls onLoad.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionInteractionAd;
import com.liquid.union.sdk.utils.ComparatorSort;

import java.util.Collections;
import java.util.List;

/**
 * 插屏缓存监听
 */
public final class InteractionCacheListener implements UnionInteractionAd.UnionInteractionAdListener {
    public final InteractionPreloadTask outer;
    public final UnionAdSlot slot;

    public InteractionCacheListener(InteractionPreloadTask outer, UnionAdSlot slot) {
        this.outer = outer;
        this.slot = slot;
    }

    @Override
    public void onError(int code, String message) {
        BLogger.e("UAD_LOG", "缓存bidding插屏广告失败 " + code + " : " + message);
    }

    @Override
    public void onLoad(List<UnionInteractionAd> ads) {
        // A key that maps to null gets a new entry, and the list handed in by the SDK is stored as
        // the cached list itself.
        if (AdCache.interactionCache.get(slot.getSlotId()) != null) {
            AdCache.interactionCache.get(slot.getSlotId()).addAll(ads);
        } else {
            AdCache.interactionCache.put(slot.getSlotId(), ads);
        }
        // The sort covers both branches, so the first batch is also ordered.
        Collections.sort(AdCache.interactionCache.get(slot.getSlotId()), new ComparatorSort());
        BLogger.d("UAD_LOG", "缓存bidding插屏广告成功 size = " + AdCache.interactionCache.get(slot.getSlotId()).size());
    }
}
