/*
 * Runs one round of the new bidding queue. It cancels the shared countdown and, while the
 * manager's request count is below the configured bmc, starts a new countdown with a random delay
 * whose listener comes from AdCache. It then sends one bidding request for each bso entry of each
 * slot id. Each request gets its own slot and its own pair of reward and full-screen listeners,
 * which write results into AdCache. This constructor always sets isRetry to false.
 */
package ad.bidding.cache;

import android.os.CountDownTimer;

import com.liquid.adx.sdk.AdTool;
import com.liquid.adx.sdk.entity.AdSetting;
import com.liquid.adx.sdk.tracker.report.util.BLogger;
import com.liquid.union.sdk.UnionAdSlot;

import java.util.List;
import java.util.Random;

/**
 * bidding新队列非重试，普通定时请求
 */
public final class BiddingRequestTask implements Runnable {
    public final AdCache adCache;
    /**
     * Raw list whose elements are cast to Long in run; any other element type throws
     * ClassCastException there.
     */
    public final List slotIds;
    public final boolean isRetry;

    public BiddingRequestTask(AdCache adCache, List slotIds) {
        this.adCache = adCache;
        this.slotIds = slotIds;
        this.isRetry = false;
    }

    /**
     * 执行新队列请求任务
     */
    @Override
    public void run() {

        // The listener is created before the checks below but is only used if a new countdown is
        // started.
        BiddingTimerManager timerManager = BiddingTimerManager.getInstance();
        BiddingTimerManager.BiddingTimerListener listener = AdCache.createTimerListener(adCache);
        CountDownTimer timer = timerManager.countDownTimer;
        // The old countdown is cancelled first so it does not fire alongside the one started
        // below; if brc is null or the count limit is reached, no countdown remains running.
        if (timer != null) {
            timer.cancel();
        }

        // With no control settings, no next round is scheduled, but the requests below are still
        // sent.
        AdSetting.Data.As.Brc brc = AdTool.getAdTool().getAdxManager().getBiddingRequestControl();
        if (brc != null) {
            //最大随机倒计时
            int bbt = brc.getBbt();
            //最小随机倒计时
            int bst = brc.getBst();
            int brt = brc.getBrt();
            int bmc = brc.getBmc();
            if (timerManager.requestCount < bmc) {
                Random random = new Random();
                int diff = bbt - bst;
                // Random.nextInt needs diff above zero, so no random part is added unless bbt is
                // greater than bst. For
                // example, bbt 30, bst 10, brt 2 gives a time from 8 to 27 seconds. The time can
                // be negative if brt is at least bst.
                int time = (diff > 0 ? random.nextInt(diff) : 0) + bst - brt;
                BLogger.e("UAD_BIDDING_NEW_LOG", "随机倒计时 时间:" + time);
                (timerManager.countDownTimer = new RequestCountDownTimer(timerManager, time * 1000, listener)).start();
            }
        }
        for (int i = 0; i < slotIds.size(); i++) {
            // A null or empty bso list means the slot is recorded below but no request is sent for
            // it.
            List<AdSetting.Data.As.Wf.Bso> bso = AdTool.getAdTool().getAdxManager().getBsoListNew((Long) slotIds.get(i));
            BsoRequestRecorder.record((Long) slotIds.get(i));
            if (bso != null && bso.size() > 0) {
                for (int j = 0; j < bso.size(); j++) {
                    // A new slot is built for each entry, so each listener pair keeps its own slot
                    // object.
                    final UnionAdSlot slot = new UnionAdSlot.Builder().setSlotId((Long) slotIds.get(i)).setAdCount(1).build();
                    BLogger.d("UAD_BIDDING_NEW_LOG", isRetry ? "发起第三方new bidding竞价重试请求:slot_id=" + (slotIds.get(i)) : "发起第三方new bidding竞价请求:slot_id=" + (slotIds.get(i)));
                    // setRty_cn(1) is only applied to retry tasks, so requests from this
                    // constructor never carry it.
                    if (isRetry) {
                        slot.setRty_cn(1);
                    }
                    BiddingTimerManager.getInstance().requestBidding(slot, bso.get(j), new BiddingRewardCacheListener(this, slot), new BiddingFullScreenCacheListener(this, slot));
                }
            }
        }
    }
}
