// Stands in for the liquid union ad SDK's entry point (vendor-only SDK). Loads fill at once unless
// the system property liquid.ad.fill is "false", which makes every load fail with no fill.
package com.liquid.union.sdk;

import android.os.Handler;
import android.os.Looper;

public class AdUnionTool {
    private static final AdUnionTool INSTANCE = new AdUnionTool();
    private int requests;

    public static AdUnionTool getAdTool() {
        return INSTANCE;
    }

    /** Nothing to set up: loads fill from the start. */
    public void init() {
    }

    public void loadRewardVideoAd(UnionAdSlot slot, UnionRewardVideoAd.UnionRewardVideoAdListener listener) {
        boolean fill = !"false".equals(System.getProperty("liquid.ad.fill"));
        String requestId = slot.getSlotId() + "-" + (++requests);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                // Every fill is priced at a fixed 1200; the SDK prices each fill.
                listener.onLoad(new UnionRewardVideoAd(requestId, 1200));
            } else {
                listener.onError(20001, "no fill");
            }
        });
    }
}
