/*
 * Starts one tier of an interstitial waterfall. It reads tier parameters for the given list
 * through AdCache.getAdTypeInfo, copies them onto a clone of the owner's slot, records the slot
 * under its source name and hands it to AdCache.loadWithSource. A RetryLoadTask built on the same
 * list and listener is passed along, so later tries draw from what remains in that list.
 */
package ad.bidding.cache;

import ad.retry.RetryLoadTask;
import ad.slot.CacheCallType;
import com.liquid.adx.sdk.entity.AdTypeInfo;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionInteractionAd;

import java.util.List;

public final class SlotLoadTask implements Runnable {
    public final WaterfallLoadTask owner;
    public final List raw;
    public final UnionInteractionAd.UnionInteractionAdListener listener;

    public SlotLoadTask(WaterfallLoadTask task, List list, UnionInteractionAd.UnionInteractionAdListener listener) {
        owner = task;
        raw = list;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Any exception here is swallowed, with no log and no listener call.
        try {
            // Cloning keeps the tier-specific setters below off the owner's shared slot.
            UnionAdSlot slotCopy = owner.slot.clone();
            AdTypeInfo cacheParam = AdCache.getAdTypeInfo(raw);
            // With no parameters nothing is loaded and the listener is never called, so the
            // waterfall chain ends without any signal.
            if (cacheParam == null) {
                return;
            }
            // Dropping the head before building the RetryLoadTask means a retry sees only the
            // entries after this one. The list is changed in place and is shared with that task.
            raw.remove(0);
            slotCopy.setWf_switch("1");
            String wfName = cacheParam.getSource();
            String unitId = cacheParam.getUnitId();
            slotCopy.setCpm(cacheParam.getCpm());
            // wf_sort is stored on the slot as a string.
            slotCopy.setWf_sort(cacheParam.getWf_sort() + "");
            slotCopy.setValid_time(cacheParam.getValid_time());
            slotCopy.setUnitId(unitId);
            slotCopy.setSlotType(cacheParam.getSt());
            CacheCallType.recordSlot(slotCopy, wfName);
            RetryLoadTask retryLoadTask = new RetryLoadTask(slotCopy, raw, listener);
            AdCache.loadWithSource(slotCopy, wfName, listener, retryLoadTask);
        } catch (Exception e) {
        }
    }
}
