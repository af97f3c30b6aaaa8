/*
 * Sends one feed bidding request for the bso entry at index in bsoList. The settings are set on a
 * clone of baseSlot: the entry's vt as valid time, its si as unit id, and the current time as
 * start time. The clone, the entry id and a FeedPreloadListener go to AdCache.requestFeedAd, and
 * the listener fills AdCache.feedCache.
 */
package ad.bidding.cache;

import com.liquid.adx.sdk.entity.AdSetting;
import com.liquid.union.sdk.UnionAdSlot;

import java.util.List;

/**
 * 预加载feed bidding广告
 */
public final class FeedPreloadTask implements Runnable {

    public final AdCache adCache;
    public final UnionAdSlot baseSlot;
    /**
     * Raw list whose element at index is cast to Bso; a wrong type or an index out of range throws
     * in run and is ignored by the last catch, so no request is sent.
     */
    public final List bsoList;
    public final int index;

    public FeedPreloadTask(AdCache adCache, UnionAdSlot baseSlot, List bsoList, int index) {
        this.adCache = adCache;
        this.baseSlot = baseSlot;
        this.bsoList = bsoList;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            UnionAdSlot slot = baseSlot.clone();
            FeedPreloadListener listener = new FeedPreloadListener(this, slot);
            String soId;
            slot.setWf_switch("2");
            soId = ((AdSetting.Data.As.Wf.Bso) bsoList.get(index)).getId();
            slot.setValid_time(((AdSetting.Data.As.Wf.Bso) bsoList.get(index)).getVt());
            slot.setUnitId(((AdSetting.Data.As.Wf.Bso) bsoList.get(index)).getSi());
            // The start time is set just before the request, after the other fields are filled.
            slot.setStartFetchTime(System.currentTimeMillis());
            AdCache.requestFeedAd(slot, soId, listener, null);

        } catch (CloneNotSupportedException e) {
            // If cloning fails, the stack trace is printed and no request is sent.
            e.printStackTrace();
        } catch (Exception e) {
            // 请求异常忽略
        }
    }
}
