/*
 * Connects the Noah rewarded video SDK to the ad union layer. initSdk must succeed first, because
 * loadRewardVideo rejects every request with 60006 while the static initialized flag is false. A
 * successful load wraps the SDK ad in an AdHolder with a filled AdInfo and skips duplicates by
 * session id across the three AdCache maps. It then caches the ad and hands it to request.callback
 * for buffer loads or request.listener otherwise. Later SDK events go to the holder's interaction
 * listener and SlotCacheHelper reports, and sendBiddingLoss reports a lost auction back to the
 * SDK.
 */
package app.noah.rewardvideo;

import android.app.Application;
import android.text.TextUtils;

import com.liquid.adx.sdk.AdTool;
import com.liquid.adx.sdk.base.GlobalConfig;
import com.liquid.adx.sdk.entity.BiddingReportData;
import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.AdUnionTool;
import com.liquid.union.sdk.UnionAdSlot;
import com.liquid.union.sdk.UnionRewardVideoAd;
import com.noah.api.AdError;
import com.noah.api.NoahSdk;
import com.noah.api.NoahSdkConfig;
import com.noah.api.RewardedVideoAd;

import ad.bidding.cache.AdCache;
import ad.bidding.cache.BiddingReporter;
import ad.bidding.cache.WfIndexHelper;
import ad.cache.slot.SlotCacheHelper;
import ad.union.callback.LoadCallback;
import ad.union.model.AdHolder;
import ad.union.model.AdInfo;
import ad.union.model.LoadRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 请求激励视频广告
 */
public final class NoahRewardVideo {

    /**
     * Set only after NoahSdk.init returns without throwing; it is the one gate loadRewardVideo
     * checks before requesting.
     */
    public static boolean initialized = false;

    /**
     * Returns early on an empty appId or once an earlier call succeeded, so repeat calls after
     * success do nothing. An exception is reported with result 0 and its message (empty when null)
     * and leaves initialized false, so a later call can try again.
     */
    public static void initSdk(Application application, String appId) {

        try {

            if (TextUtils.isEmpty(appId)) {

                return;

            }

            if(initialized){

                return;

            }

            // The OAID is given through a callback that reads GlobalConfig whenever the SDK asks,
            // not a value fixed at init time.
            NoahSdk.init(application, new NoahSdkConfig.Builder()

                    .setAppKey(appId)

                    .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {

                        @Override

                        public String getOAID() {

                            return GlobalConfig.getOAID();

                        }

                    })

                    .build(), new com.noah.api.GlobalConfig.Builder().build());

            initialized = true;

            SlotCacheHelper.reportInitResult("noah", 1, "");

            BLogger.d("UAD_LOG", "noah sdk init success", true);

        } catch (Exception e) {

            SlotCacheHelper.reportInitResult("noah", 0, e.getMessage() != null ? e.getMessage() : "");

            BLogger.e("UAD_LOG", "noah sdk init fail:" + e.getMessage(), true);

            e.printStackTrace();

        }

    }

    /**
     * 判断回调的数据RequestId是否和缓存中的广告一致
     * @param slotId 广告位id
     * @return 缓存中是否已有相同RequestId的广告
     */
    public static boolean hasSameRequestId(long slotId, RewardedVideoAd rewardedVideoAd) {

        try{

            // The SDK session id is the request id compared against AdInfo.requestId of every ad
            // already held for this slot.
            String RequestId = rewardedVideoAd.getSessionId();

            BLogger.d("UAD_LOG", "noah RequestId:" + RequestId);

            // The same guarded scan runs over cachedAds, then preloadedAds, then biddingAds; each
            // map is checked for null, emptiness, the key and an empty list before iterating, and
            // the first match returns true.
            if(AdCache.cachedAds != null && AdCache.cachedAds.size() > 0 && AdCache.cachedAds.containsKey(slotId) && AdCache.cachedAds.get(slotId) != null && AdCache.cachedAds.get(slotId).size() > 0){

                for(int i = 0; i < AdCache.cachedAds.get(slotId).size(); i++){

                    if(RequestId.equals(AdCache.cachedAds.get(slotId).get(i).getAdInfo().requestId)){

                        return true;

                    }

                }

            }
            if(AdCache.preloadedAds != null && AdCache.preloadedAds.size() > 0 && AdCache.preloadedAds.containsKey(slotId) && AdCache.preloadedAds.get(slotId) != null &&AdCache.preloadedAds.get(slotId).size() > 0){

                for(int i = 0; i < AdCache.preloadedAds.get(slotId).size(); i++){

                    if(RequestId.equals(AdCache.preloadedAds.get(slotId).get(i).getAdInfo().requestId)){

                        return true;

                    }

                }

            }
            if(AdCache.biddingAds != null && AdCache.biddingAds.size() > 0 && AdCache.biddingAds.containsKey(slotId) && AdCache.biddingAds.get(slotId) != null && AdCache.biddingAds.get(slotId).size() > 0){

                for(int i = 0; i < AdCache.biddingAds.get(slotId).size(); i++){

                    if(RequestId.equals(AdCache.biddingAds.get(slotId).get(i).getAdInfo().requestId)){

                        return true;

                    }

                }

            }

        }catch (Exception e){

            // Any exception, such as from a null ad, is only logged and falls through to false, so
            // a failed check lets the new ad be cached as if unique.
            BLogger.e("UAD_LOG", "noah RequestId Exception:" + e.getMessage());

        }

        return false;

    }

    /**
     * 竞败方通知接口，向败方广告上报竞败
     * @param slotId 当前广告位ID
     * @param winAd  赢家广告物料
     * @param lossAd 败家广告物料
     */
    public static void sendBiddingLoss(long slotId, Object winAd, Object lossAd){

        try {

            // Runs only when either side is a UnionRewardVideoAd, then splits into two cases: a
            // winner with an AdInfo, or no winner but a loser.
            if (winAd instanceof UnionRewardVideoAd || lossAd instanceof UnionRewardVideoAd) {

                BLogger.d("UAD_BIDDING_LOG", "noah 竞败");

                if(winAd != null && ((UnionRewardVideoAd)winAd).getAdInfo() != null){

                    int lowestCpm = AdTool.getAdTool().getAdxManager().getLowestCpm(((UnionRewardVideoAd)winAd).getAdInfo().slotId);

                    // A winner cpm of exactly "1" is replaced by the slot's lowest cpm from the
                    // adx manager; otherwise the winner's cpm string is used, scaled by 100.
                    // Example: cpm "12.5" gives 1250.0, so reportPrice is 1250.
                    double price = Double.parseDouble("1".equals(((UnionRewardVideoAd)winAd).getAdInfo().cpm) ? String.valueOf(lowestCpm) : ((UnionRewardVideoAd)winAd).getAdInfo().cpm) * 100;

                    int reportPrice = (int)price;

                    BLogger.d("UAD_BIDDING_LOG", "noah sendLossNotification lowestCpm:" + lowestCpm + " reportPrice:" + reportPrice  + " strPrice：" + price, true);

                    BiddingReportData data = BiddingReporter.getReportData("noah", (UnionRewardVideoAd) winAd, (UnionRewardVideoAd) lossAd);

                    // When BiddingReporter names a non-empty source, its cpm replaces the computed
                    // price and is also written back to the loser's AdInfo price and
                    // biddingSource.
                    if (!TextUtils.isEmpty(data.getSource())) {

                        reportPrice = (int)data.getReportCpm() * 100;

                        ((UnionRewardVideoAd) lossAd).getAdInfo().price = reportPrice / 100 + "";

                        ((UnionRewardVideoAd) lossAd).getAdInfo().biddingSource = data.getSource();

                    }

                    // The value passed to sendLossNotification stays in the same ×100 units as
                    // reportPrice.
                    BLogger.d("UAD_BIDDING_LOG", "noah sendLossNotification reportPrice:" + reportPrice);

                    ((AdHolder)lossAd).rewardedVideoAd.sendLossNotification(reportPrice, 1);

                    // The loss is reported with the winner's AdInfo under the reason
                    // "third_bidding_loss".
                    SlotCacheHelper.reportLoss("noah", slotId, ((UnionRewardVideoAd) winAd).getAdInfo(), (UnionRewardVideoAd) lossAd, "third_bidding_loss");

                }else if(winAd == null && lossAd != null){

                    // With no winner, the loss price is the slot's average cpm, cut to an int
                    // before scaling. Example: 8.7 becomes 8, and 800 is sent.
                    int avgCpm = (int)AdTool.getAdTool().getAdxManager().getAvgCpm(slotId) ;

                    BLogger.d("UAD_BIDDING_LOG", "noah sendLossNotification:" + avgCpm);

                    ((AdHolder)lossAd).rewardedVideoAd.sendLossNotification(avgCpm * 100, 1);

                    SlotCacheHelper.reportLoss("noah", slotId, null, (UnionRewardVideoAd) lossAd, "third_bidding_loss");

                }

            }

        }catch (Exception e){

            BLogger.e("UAD_BIDDING_LOG", "noah sendLossNotification Exception:" + e.getMessage());

            // Any failure in either branch is reported as a bidding exception under the same
            // reason, so no exception leaves this method.
            SlotCacheHelper.reportBiddingException("noah", slotId, "third_bidding_loss",  e.getLocalizedMessage());

        }

    }

    /**
     * Requests one rewarded video for the slot. A request with isBuff set fills the cache and
     * reports through request.callback; otherwise the ad or error goes to request.listener. A null
     * request is ignored silently.
     */
    public static void loadRewardVideo(final UnionAdSlot slot, final LoadRequest request) {

        if(request == null){

            return;

        }

        // A missing slot or an uninitialized SDK gives the listener 60006. For non-buffer requests
        // the error is reported as 60001 when the SDK is initialized (so the slot was null), else
        // 60006, with slot id 0 when there is no slot.
        if (slot == null || !initialized) {

            if(request.listener != null){

                request.listener.onError(60006, "noah请求激励视频广告错误");

            }
            if (request.isBuff) {

                if(slot != null){

                    slot.getSlotId();

                }

            } else {

                SlotCacheHelper.reportError(slot == null ? 0 : slot.getSlotId(), "noah", initialized ? 60001 : 60006, "");

            }

            BLogger.e("UAD_LOG", "noah请求激励视频广告错误:60006", true);

            return;

        }

        // A buffer request for a unit that already has a waterfall index stops with 60007;
        // fallback runs only if handleError returns false.
        if (request.isBuff && WfIndexHelper.hasWfIndex(slot.getUnitId())) {

            if (request.callback != null && !request.callback.handleError(60007, slot.getUnitId() + "广告位已经存在缓存")) {

                request.callback.fallback("noah");

            }

            return;

        }

        BLogger.d("UAD_LOG", "noah请求激励视频广告unitId:" + slot.getUnitId() + " wfSwitch:" + slot.getWf_switch());

        // The ad count is forced to 1 before the request is reported and sent.
        slot.setAdCount(1);

        SlotCacheHelper.reportRequest(slot, "noah", request.isBuff);

        // Created before the request so every listener callback below shares it; its AdInfo is set
        // only in onAdLoaded, which show, click and close reports depend on.
        final AdHolder adHolder = new AdHolder("noah");

        RewardedVideoAd.getAd(AdUnionTool.getAdTool().getContext(), slot.getUnitId(), new RewardedVideoAd.AdListener() {

            // Recorded in onAdShown and used in onAdClosed for play duration; it stays 0 if close
            // comes without a show.
            private long shownTime;

            /**
             * 广告加载完成
             */
            @Override
            public void onAdLoaded(RewardedVideoAd rewardedVideoAd) {

                // A null ad counts as no fill: the callback falls back or the listener gets -1,
                // and non-buffer requests are reported as 60008.
                if (rewardedVideoAd == null) {

                    if(request.callback != null && !request.callback.canFallback()){

                        request.callback.fallback("noah");

                    }else {

                        if(request.listener != null){

                            request.listener.onError(-1, "请求noah激励视频广告无返回数据");

                        }

                    }

                    if(request.isBuff){

                        slot.getSlotId();

                    }else {

                        SlotCacheHelper.reportError(slot.getSlotId(), "noah", 60008, "");

                    }


                    BLogger.e("UAD_LOG", "noah请求激励视频广告无返回数据");

                    return;

                }

                // The AdInfo copies waterfall settings from the slot, and loadDuration is measured
                // from the slot's start fetch time to this callback.
                AdInfo adInfo = AdInfo.create(slot.getSlotId(), slot.getUnitId(), rewardedVideoAd);

                adInfo.bidType = request.bidType;

                adInfo.appInfo = slot.getAppInfo();

                adInfo.webInfo = slot.getWebInfo();

                adInfo.wfSwitch = slot.getWf_switch();

                adInfo.wfSort = slot.getWf_sort();

                adInfo.validTime = slot.getValid_time();

                adInfo.loadDuration = System.currentTimeMillis() - slot.getStartFetchTime();

                adInfo.reqCount = slot.getReq_count();

                adInfo.rtyCount = slot.getRty_cn();

                adInfo.isForce = slot.isIs_force();

                adInfo.adSource = "noah";

                try{

                    String cpm = slot.getCpm();

                    // When wf switch is "2", the cpm comes from the ad's live price, with the raw
                    // value kept in priceInt; otherwise the slot's configured cpm is kept.
                    // Example: price 1234 formats to "12.34". The comma replace covers locales
                    // whose decimal mark is a comma, since String.format uses the default locale.
                    if("2".equals(slot.getWf_switch())){

                        BLogger.d("UAD_LOG", "noah cpm:" + rewardedVideoAd.getPrice());

                        adInfo.priceInt = (int) rewardedVideoAd.getPrice();

                        cpm = String.format("%.2f", (float) rewardedVideoAd.getPrice() / 100);

                        cpm = cpm.replace(",", ".");

                    }

                    adInfo.cpm = cpm;

                }catch (Exception e){

                }

                adHolder.setAdInfo(adInfo);

                adHolder.rewardedVideoAd = rewardedVideoAd;

                // Duplicate detection compares this ad's session id with ads already held for the
                // slot.
                boolean isSameRequestId = NoahRewardVideo.hasSameRequestId(slot.getSlotId(), adHolder.rewardedVideoAd);

                BLogger.d("UAD_LOG", "noah isSameRequestId:" + isSameRequestId + " isBuff:" + request.isBuff);

                // Duplicates are dropped only for buffer requests; a direct request with a
                // repeated id is still cached and delivered.
                if(request.isBuff && isSameRequestId){

                    BLogger.d("UAD_LOG", "noah请求激励视频广告成功、存在相同的物料，不做缓存");

                    SlotCacheHelper.reportDuplicate(adInfo);

                    if (request.callback != null && !request.callback.handleError(60007, "noah请求激励视频广告成功、存在相同的物料，不做缓存")) {

                        request.callback.fallback("noah");

                    }

                    return;

                }

                // The ad is cached before loadDuration is reset, so cacheAd sees the measured
                // duration and later uses of this AdInfo see 0.
                SlotCacheHelper.cacheAd(adInfo);

                adInfo.loadDuration = 0;

                // Only direct requests are enqueued; buffer loads are just cached.
                if(!request.isBuff){

                    SlotCacheHelper.enqueueAd(adInfo);

                }

                BLogger.d("UAD_LOG", "noah请求激励视频广告成功");

                // Buffer loads with a callback go to onLoad of the callback; every other case goes
                // to the listener if present.
                if(request.callback != null && request.isBuff){

                    request.callback.onLoad(adHolder);

                }else {

                    if(request.listener != null){

                        request.listener.onLoad(adHolder);

                    }

                }

            }

            /**
             * 广告加载失败
             */
            @Override
            public void onAdError(AdError errorInfo) {

                BLogger.d("UAD_LOG", "noah onAdError:" + errorInfo.toString());

                // Load failures are reported only for direct requests. The callback takes
                // precedence over the listener and falls back when handleError returns false.
                if(!request.isBuff){

                    SlotCacheHelper.reportLoadFail(slot, "noah", errorInfo.toString());

                }

                BLogger.e("UAD_LOG", slot.getUnitId() + "noah请求激励视频广告失败：" + errorInfo.toString());

                if(request.callback != null){

                    if (!request.callback.handleError(errorInfo.getErrorCode(), errorInfo.getErrorMessage())) {

                        request.callback.fallback("noah");

                    }

                }else if(request.listener != null){

                    request.listener.onError(errorInfo.getErrorCode(), errorInfo.getErrorMessage());

                }

            }


            /**
             * 广告展示
             */
            @Override
            public void onAdShown(RewardedVideoAd rewardedVideoAd) {

                BLogger.d("UAD_LOG", "noah onAdShown cpm:" + rewardedVideoAd.getPrice());

                // Show time is taken before reporting, so the close handler can measure play
                // duration from it.
                shownTime = System.currentTimeMillis();

                SlotCacheHelper.reportShow(adHolder.getAdInfo());

                if (adHolder.getAdInteractionListener() != null) {

                    adHolder.getAdInteractionListener().onAdShow();

                }

            }


            /**
             * 广告点击
             */
            @Override
            public void onAdClicked(RewardedVideoAd rewardedVideoAd) {

                // A click is forwarded as onAdVideoBarClick before the click report.
                BLogger.d("UAD_LOG", "noah onAdClicked cpm:" + rewardedVideoAd.getPrice());

                if (adHolder.getAdInteractionListener() != null) {

                    adHolder.getAdInteractionListener().onAdVideoBarClick();

                }

                SlotCacheHelper.reportClick(adHolder.getAdInfo());

            }


            /**
             * 广告关闭
             */
            @Override
            public void onAdClosed(RewardedVideoAd rewardedVideoAd) {

                try{

                    BLogger.d("UAD_LOG", "noah onAdClosed cpm:" + rewardedVideoAd.getPrice());

                    if (adHolder.getAdInteractionListener() != null) {

                        adHolder.getAdInteractionListener().onAdClose();

                    }

                    SlotCacheHelper.reportClose(adHolder.getAdInfo());

                    // Play duration is close time minus shownTime.
                    SlotCacheHelper.reportPlayDuration(adHolder.getAdInfo(), System.currentTimeMillis() - shownTime);

                    List<Long> slots = new ArrayList<>();

                    long biddingSlotId = AdTool.getAdTool().getAdxManager().getBiddingSlotId();

                    long highestSlotId = AdTool.getAdTool().getAdxManager().getHighestSlotId();

                    long otherAdSlotId = AdTool.getAdTool().getAdxManager().getOtherAdSlotId();

                    // The slot to refill is the ad's parent slot when the ad came from the
                    // bidding, highest or other ad slot and a parent id above 0; otherwise it is
                    // the ad's own slot.
                    slots.add((biddingSlotId == adHolder.getAdInfo().slotId || highestSlotId == adHolder.getAdInfo().slotId || otherAdSlotId == adHolder.getAdInfo().slotId) && adHolder.getAdInfo().parentSlotId > 0 ? adHolder.getAdInfo().parentSlotId : adHolder.getAdInfo().slotId);

                    // A replacement is preloaded through AdCache.preLoadWfVideoAd for the chosen
                    // slot as soon as the ad closes; any exception here is only logged.
                    AdCache.getInstance().preLoadWfVideoAd(0, slots, true);

                }catch (Exception e){

                    BLogger.e("UAD_LOG", "noah onAdClosed Exception:" + e.getMessage());

                }

            }


            /**
             * 广告激励
             */
            @Override
            public void onRewarded(RewardedVideoAd rewardedVideoAd) {

                BLogger.d("UAD_LOG", "noah onRewarded cpm:" + rewardedVideoAd.getPrice());

                if (adHolder.getAdInteractionListener() != null) {

                    // The reward is always forwarded as verified, with 0 and an empty string as
                    // the other arguments.
                    adHolder.getAdInteractionListener().onRewardVerify(true, 0, "");

                }

                SlotCacheHelper.reportReward(adHolder.getAdInfo());

            }


            /**
             * 视频开始播放
             */
            @Override
            public void onVideoStart(RewardedVideoAd rewardedVideoAd) {

                // Video start is only logged; nothing is forwarded or reported.
                BLogger.d("UAD_LOG", "noah onVideoStart cpm:" + rewardedVideoAd.getPrice());

            }


            /**
             * 视频播放结束
             */
            @Override
            public void onVideoEnd(RewardedVideoAd rewardedVideoAd) {

                BLogger.d("UAD_LOG", "noah onVideoEnd cpm:" + rewardedVideoAd.getPrice());

                // Video end is forwarded as onVideoComplete and then reported.
                if (adHolder.getAdInteractionListener() != null){

                    adHolder.getAdInteractionListener().onVideoComplete();

                }

                SlotCacheHelper.reportVideoEnd(adHolder.getAdInfo());

            }

        });

    }

}
