/*
 * Picks which waterfall entries of an interstitial slot to try and makes sure AdCache.slotAds has
 * a list for the slot. It then submits a SlotLoadTask to a pool from ExecutorServiceFactory, with
 * a CacheLoadListener that points back at this task. The offset from WfListBuilder limits how many
 * entries from the start of the list are used.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.entity.AdSetting;
import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionInteractionAd;
import com.liquid.union.sdk.utils.ExecutorServiceFactory;

import java.util.ArrayList;
import java.util.List;

public final class WaterfallLoadTask implements Runnable {
    public final AdCache cache;
    public final UnionAdSlot slot;
    public final List raw;

    public WaterfallLoadTask(AdCache cache, UnionAdSlot slot, List list) {
        this.cache = cache;
        this.slot = slot;
        raw = list;
    }

    @Override
    public final void run() {
        int wfOffset = WfListBuilder.getWfOffset(slot.getSlotId());
        BLogger.d("UAD_LOG", "插屏wfOffset= " + wfOffset);
        List wfList = new ArrayList();
        int i = 0;
        // With offset n, the first n+1 entries are taken, clipped to the list size. For a 5-entry
        // list and offset 2 that is entries 0 to 2; for a 2-entry list and offset 4 it is entries
        // 0 and 1. A negative offset takes the whole list.
        if (wfOffset >= 0) {
            int wfOffset2 = wfOffset+1;
            for (; i < wfOffset2; i++) {
                // When n+1 fits in the list, the first test alone is true, since i stays below
                // n+1; otherwise i < raw.size() keeps get in range.
                if (wfOffset2 <= raw.size() || i < raw.size()) {
                    wfList.add((AdSetting.Data.As.Wf.So) raw.get(i));
                }
            }
        } else {
            while (i < raw.size()) {
                wfList.add((AdSetting.Data.As.Wf.So) raw.get(i));
                i++;
            }
        }
        BLogger.d("UAD_LOG", "插屏wfList.size=" + wfList.size());
        // CacheLoadListener.onLoad ignores results unless this list exists, so it must be created
        // before the load is submitted.
        if (!AdCache.slotAds.containsKey(slot.getSlotId())) {
            AdCache.slotAds.put(slot.getSlotId(), new ArrayList<UnionInteractionAd>());
        }
        CacheLoadListener loadListener = new CacheLoadListener(this);
        // The chosen entries are in a new list, so the removals made by SlotLoadTask leave raw
        // unchanged.
        ExecutorServiceFactory.getThreadPool(6).submit(new SlotLoadTask(this, wfList, loadListener));
    }
}
