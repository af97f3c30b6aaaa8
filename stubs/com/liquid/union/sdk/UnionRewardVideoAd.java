// Stands in for the liquid union ad SDK's reward video (vendor-only SDK): showing it plays nothing
// and reports, on the main looper, shown, reward verified and closed, in that order.
package com.liquid.union.sdk;

import android.os.Handler;
import android.os.Looper;

public class UnionRewardVideoAd {

    public interface UnionRewardVideoAdListener {
        void onError(int code, String message);

        void onLoad(UnionRewardVideoAd ad);
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onRewardVerify(boolean verify, int amount, String name);

        void onAdClose();
    }

    private final String requestId;
    private final long cpm;
    private AdInteractionListener listener;

    UnionRewardVideoAd(String requestId, long cpm) {
        this.requestId = requestId;
        this.cpm = cpm;
    }

    public String getRequestId() {
        return requestId;
    }

    /** Price of this impression, in cents per thousand. */
    public long getCpm() {
        return cpm;
    }

    /** The network that filled the slot. */
    public String getAdSource() {
        // Fixed here for every ad, as is the duration below; the SDK reports the network and
        // length of the ad it filled.
        return "liquid";
    }

    /** Length of the video, in seconds. */
    public int getDuration() {
        return 15;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void show() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            listener.onAdShow();
            main.post(() -> {
                listener.onRewardVerify(true, 1, "reward");
                main.post(listener::onAdClose);
            });
        });
    }
}
