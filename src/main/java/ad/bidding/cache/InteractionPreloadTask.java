/*
 * Sends one interstitial bidding request for the bso entry at index in bsoList. It clones
 * baseSlot, fills in the entry's vt and si, and calls AdCache.requestInteractionAd with an
 * InteractionCacheListener, which fills AdCache.interactionCache. Before sending, if
 * AdCache.interactionQueue already holds ads for the slot, it removes this entry's id from the
 * slot through SlotCacheOperator.removeWf. The request is sent in both cases.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.entity.AdSetting;
import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionInteractionAd;

import java.util.List;

import slotcache.SlotCacheOperator;

/**
 * 预加载bidding插屏广告
 */
public final class InteractionPreloadTask implements Runnable {

    public final AdCache adCache;
    public final UnionAdSlot baseSlot;
    /**
     * Raw list whose element at index is cast to Bso; an index out of range throws, the last catch
     * ignores it, and no request is sent.
     */
    public final List bsoList;
    public final int index;

    public InteractionPreloadTask(AdCache adCache, UnionAdSlot baseSlot, List bsoList, int index) {
        this.adCache = adCache;
        this.baseSlot = baseSlot;
        this.bsoList = bsoList;
        this.index = index;
    }

    @Override
    public void run() {

        try {
            UnionAdSlot slot = baseSlot.clone();
            // The log runs before the slot is filled, so a bad entry fails here, after the clone,
            // and before any request.
            BLogger.d("UAD_LOG", "发起第三方bidding插屏竞价请求:unitId=" + ((AdSetting.Data.As.Wf.Bso) bsoList.get(index)).getSi());
            InteractionCacheListener listener = new InteractionCacheListener(this, slot);
            slot.setWf_switch("2");
            String requestId = ((AdSetting.Data.As.Wf.Bso) bsoList.get(index)).getId();
            String unitId = ((AdSetting.Data.As.Wf.Bso) bsoList.get(index)).getSi();
            slot.setValid_time(((AdSetting.Data.As.Wf.Bso) bsoList.get(index)).getVt());
            slot.setUnitId(unitId);
            // This check reads interactionQueue, a different map from interactionCache, which the
            // listener fills.
            List<UnionInteractionAd> ads = AdCache.interactionQueue.get(slot.getSlotId());
            if (ads != null && ads.size() > 0) {
                // Only the removal depends on cached ads; the request below is sent either way.
                SlotCacheOperator.removeWf(slot, requestId);
            }
            AdCache.requestInteractionAd(slot, requestId, listener, null);
        } catch (CloneNotSupportedException e) {
            // If cloning fails, the stack trace is printed and no request is sent.
            e.printStackTrace();
        } catch (Exception e) {
            // 请求异常忽略
        }
    }
}
