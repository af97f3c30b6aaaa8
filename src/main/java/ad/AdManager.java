/*
 * Wraps the ad SDK's reward-video flow behind one shared instance. showRewardAd builds a slot from
 * the numeric slot id and asks the SDK to load a video. When onLoad arrives, it attaches an
 * interaction listener and then plays the video, so show, reward and close events reach the
 * caller's AdListener. Those events carry either the slot id or the ad's request data. A load
 * failure is folded into one "code:message" string, and init only starts the SDK's tool.
 */
package ad;

import com.liquid.union.sdk.AdUnionTool;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionRewardVideoAd;

/**
 * The app's reward-video facade over the liquid ad SDK: loads a video for a slot and shows it,
 * passing the SDK's events on to the screen's listener.
 */
public class AdManager {

    /**
     * The default reward slot, handed out by getRewardAdId; showRewardAd parses whatever id it is
     * given as a long.
     */
    private static final String REWARD_SLOT = "10001";
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static String getRewardAdId() {
        return REWARD_SLOT;
    }

    public void init() {
        AdUnionTool.getAdTool().init();
    }

    /**
     * Loads a reward video for slotId and plays it once loaded. showLoading and extra are the
     * SDK's loading view and request options, which the SDK here does not have.
     */
    public void showRewardAd(final AdListener listener, final String slotId, boolean showLoading, Object extra) {
        // parseLong throws NumberFormatException for a null or non-numeric id, before any SDK call
        // is made.
        UnionAdSlot slot = new UnionAdSlot.Builder().setSlotId(Long.parseLong(slotId)).build();
        AdUnionTool.getAdTool().loadRewardVideoAd(slot, new UnionRewardVideoAd.UnionRewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // For example, code 20 with message "no fill" reaches the listener as "20:no
                // fill".
                listener.onError(code + ":" + message);
            }

            @Override
            public void onLoad(final UnionRewardVideoAd ad) {
                // Attached before show so that the show, reward and close events of this play
                // reach the caller.
                ad.setAdInteractionListener(new UnionRewardVideoAd.AdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        listener.onAdShow(slotId);
                    }

                    @Override
                    public void onRewardVerify(boolean verify, int amount, String name) {
                        // cpm and duration are turned into strings; the price is always reported
                        // as exact and the video as not skipped.
                        listener.onReward(ad.getRequestId(), verify, ad.getAdSource(), String.valueOf(ad.getCpm()),
                                String.valueOf(ad.getDuration()), true, false);
                    }

                    @Override
                    public void onAdClose() {
                        listener.onAdClose(slotId);
                    }
                });
                // show is called from onLoad, so the video plays as soon as it is ready and the
                // caller has no separate show step.
                ad.show();
            }
        });
    }

    /**
     * Callbacks for one reward-video play; onAdShow and onAdClose receive the slot id that was
     * passed to showRewardAd.
     */
    public interface AdListener {
        void onAdShow(String slotId);

        /**
         * The reward is earned: the request id, whether the reward was verified, the network,
         * the price (cpm), the video's length in seconds, whether the price is exact, and whether
         * the video was skipped.
         */
        void onReward(String requestId, boolean verified, String adSource, String cpm, String duration,
                      boolean exactPrice, boolean skipped);

        void onError(String message);

        void onAdClose(String slotId);
    }
}
