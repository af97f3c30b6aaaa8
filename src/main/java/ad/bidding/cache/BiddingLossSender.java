/*
 * Walks the bidding cache entries stored for one slot. Each entry that has ad info is flagged as
 * lost, and if its mark state is NOT_MARKED a loss notice goes to the reward-video class for its
 * platform string. The ad argument is passed unchanged to every sendBiddingLoss call. Every access
 * re-reads AdCache.biddingCache by slot id, so the method depends on that shared map holding a
 * list for the slot when it runs.
 */
package ad.bidding.cache;

import app.noah.rewardvideo.GdtRewardVideo;
import app.noah.rewardvideo.NoahRewardVideo;
import app.noah.rewardvideo.OpRewardVideo;
import app.noah.rewardvideo.PddRewardVideo;
import app.noah.rewardvideo.SspRewardVideo;
import app.noah.rewardvideo.TtRewardVideo;
import app.noah.rewardvideo.VvRewardVideo;
import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.bidding.KsRewardVideo;
import com.liquid.union.sdk.UnionRewardVideoAd;

public final class BiddingLossSender {
    public static void sendLossNotifications(long slotId, UnionRewardVideoAd ad) {
        try {
            // The loop bound is re-read on each pass. If any step here throws, the catch below
            // logs the message and the remaining entries are left unprocessed.
            for (int i = 0; i < AdCache.biddingCache.get(Long.valueOf(slotId)).size(); i++) {
                if (AdCache.biddingCache.get(Long.valueOf(slotId)).get(i).getAdInfo() == null) {
                    continue;
                }
                // lossMarked is set before the mark check, so every entry with ad info is flagged,
                // including the ones that are then not reported.
                AdCache.biddingCache.get(Long.valueOf(slotId)).get(i).getAdInfo().lossMarked = true;
                BLogger.e("UAD_BIDDING_NEW_LOG", "第" + i + "个cacheBiddingVideoAdNew缓存" + (AdCache.biddingCache.get(Long.valueOf(slotId)).get(i).getAdInfo().markState == WfIndexHelper.NOT_MARKED ? "没有标记，正常竞价上报" : "被标记，不做上报"));
                // Only entries whose mark state is NOT_MARKED are reported; marked ones are just
                // flagged lost.
                if (AdCache.biddingCache.get(Long.valueOf(slotId)).get(i).getAdInfo().markState == WfIndexHelper.NOT_MARKED) {
                    // A platform string other than gdt, tt, ks, ssp, vv, op, pdd or noah matches
                    // no branch, so that entry is flagged but gets no notice.
                    if ("gdt".equals(AdCache.biddingCache.get(Long.valueOf(slotId)).get(i).getAdInfo().platform)) {
                        GdtRewardVideo.sendBiddingLoss(slotId, ad, AdCache.biddingCache.get(Long.valueOf(slotId)).get(i));
                    } else if ("tt".equals(AdCache.biddingCache.get(Long.valueOf(slotId)).get(i).getAdInfo().platform)) {
                        TtRewardVideo.sendBiddingLoss(slotId, ad, AdCache.biddingCache.get(Long.valueOf(slotId)).get(i));
                    } else if ("ks".equals(AdCache.biddingCache.get(Long.valueOf(slotId)).get(i).getAdInfo().platform)) {
                        KsRewardVideo.sendBiddingLoss(slotId, ad, AdCache.biddingCache.get(Long.valueOf(slotId)).get(i));
                    } else if ("ssp".equals(AdCache.biddingCache.get(Long.valueOf(slotId)).get(i).getAdInfo().platform)) {
                        SspRewardVideo.sendBiddingLoss(slotId, ad, AdCache.biddingCache.get(Long.valueOf(slotId)).get(i));
                    } else if ("vv".equals(AdCache.biddingCache.get(Long.valueOf(slotId)).get(i).getAdInfo().platform)) {
                        VvRewardVideo.sendBiddingLoss(slotId, ad, AdCache.biddingCache.get(Long.valueOf(slotId)).get(i));
                    } else if ("op".equals(AdCache.biddingCache.get(Long.valueOf(slotId)).get(i).getAdInfo().platform)) {
                        OpRewardVideo.sendBiddingLoss(slotId, ad, AdCache.biddingCache.get(Long.valueOf(slotId)).get(i));
                    } else if ("pdd".equals(AdCache.biddingCache.get(Long.valueOf(slotId)).get(i).getAdInfo().platform)) {
                        PddRewardVideo.sendBiddingLoss(slotId, ad, AdCache.biddingCache.get(Long.valueOf(slotId)).get(i));
                    } else if ("noah".equals(AdCache.biddingCache.get(Long.valueOf(slotId)).get(i).getAdInfo().platform)) {
                        NoahRewardVideo.sendBiddingLoss(slotId, ad, AdCache.biddingCache.get(Long.valueOf(slotId)).get(i));
                    }
                }
            }
            // Logged once after the loop, whether or not any notice was sent.
            BLogger.e("UAD_BIDDING_NEW_LOG", "ThridNewBiddingManager sendLossNotification");
        } catch (Exception e) {
            BLogger.e("UAD_BIDDING_NEW_LOG", "ThridNewBiddingManager error:" + e.getMessage());
        }
    }
}
