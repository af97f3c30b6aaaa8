/*
 * Binds one episode row of a scrolling list: it shows the episode number, the unlock counters, the
 * cover and a looping video, and lets the viewer unlock episodes by watching a rewarded ad.
 * setData fills the views, sets up the player and then calls lockTv, which wires the unlock button
 * for the current episode. A verified reward sends the show id and position to the unlock
 * endpoint. A successful reply updates the stored balances, marks unlocked entries in the caller's
 * list and posts events for other screens. currentUrl carries state between binds so that a rebind
 * with the same link does not reload the player.
 */
package com.dalnora.pack.video.itemholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;

import com.appbox.retrofithttp.GsonUtils;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.BubbleBalanceStore;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.utils.UnlockAdApi;
import com.dalnora.pack.video.VideoPlayer;
import com.dalnora.pack.video.entity.TVEntity;
import com.dalnora.pack.video.entity.VideoEntry;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.view.CenterTextView;
import com.google.gson.JsonArray;
import com.tencent.ysdkshell.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

import ad.AdManager;

import eventbus.EventBusHelper;

import app.dialog.DialogHelper;

import com.dalnora.pack.FeatureSwitch.AppConfig;

import common.Logger;
import common.ToastUtils2;
import common.AppContext;
import common.ImageLoader;

import addialog.AdDialogManager;

import stats.EventReporter;

import app.account.UserAccountManager;

/**
 * Binding goes through setData, because the inherited setUpView is left empty; callers must use
 * setData and pass the shared list of episodes that unlocking updates.
 */
public class TVItemHolder extends BaseViewHolder<TVEntity> {

    private static final String TAG = "TVItemHolder";
    private Context mContext;
    public VideoPlayer videoLayout;
    public RelativeLayout rootView;
    public ImageView isShowVideo;
    public ImageView isShowVideoTitle;
    public TextView tv_title;
    public TextView tv_title2;
    public RelativeLayout lock_layout;
    public TextView title_num;
    public TextView num_tv;
    public TextView num_tv2;
    public CenterTextView lock_btn_ad;
    public TextView close;
    public RelativeLayout left_rl2;
    /**
     * Holds the link last given to the player and starts empty, so the first bind with a non-empty
     * link always sets up the player.
     */
    private String currentUrl = "";

    public TVItemHolder(View itemView) {
        super(itemView);
        videoLayout = itemView.findViewById(R.id.video_layout);
        rootView = itemView.findViewById(R.id.root_view);
        isShowVideo = itemView.findViewById(R.id.is_show_video);
        isShowVideoTitle = itemView.findViewById(R.id.is_show_video_title);
        tv_title = itemView.findViewById(com.liquid.union.sdk.R.id.tv_title);
        tv_title2 = itemView.findViewById(R.id.tv_title2);
        lock_layout = itemView.findViewById(R.id.lock_layout);
        title_num = itemView.findViewById(R.id.title_num);
        num_tv = itemView.findViewById(R.id.num_tv);
        num_tv2 = itemView.findViewById(R.id.num_tv2);
        lock_btn_ad = itemView.findViewById(R.id.lock_btn_ad);
        close = itemView.findViewById(R.id.close);
        left_rl2 = itemView.findViewById(R.id.left_rl2);

    }

    /**
     * Compares every list entry with every id, giving a cost of list size times ids size, and sets
     * status 1 on each entry whose position is among the ids; entries that match no id keep their
     * status. For example, ids [3, 4] over positions 1 to 5 mark only entries 3 and 4, and a
     * duplicate id changes nothing.
     */
    private void updateData(List<Integer> ids, List<VideoPlayData> list) {
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < ids.size(); j++) {
                if (list.get(i).getPosition() == ids.get(j)) {
                    list.get(i).setStatus(1);
                    break;
                }
            }

        }
    }

    /**
     * The episode number shown comes from entity.getPosition(), while the position argument is
     * what lockTv later sends to the server and puts into the unlock event.
     */
    public void setData(VideoPlayData entity, Context context, int position, List<VideoPlayData> unlockList) {
        mContext = context;
        title_num.setText("第" + entity.getPosition() + "集");
        // Both counters are read from static AppConfig fields, so every row shows the same values.
        num_tv.setText("" + AppConfig.unlockCount);
        num_tv2.setText("" + AppConfig.totalCount);

        ImageView thumbImageView = (ImageView) videoLayout.findViewById(com.liquid.adx.sdk.R.id.poster);
        JZIjkMediaPlayer.setType(1);
        ImageLoader.load(thumbImageView, entity.getCover_image());
        String videoLink = entity.getUrl_prefix();

        // Rebinding the same link leaves a playing video untouched, while a recycled holder given
        // a different link gets a new data source.
        if (!currentUrl.equals(videoLink)) {
            currentUrl = videoLink;
            LinkedHashMap map = new LinkedHashMap();
            map.put("高清", videoLink);
            JZDataSource jzDataSource = new JZDataSource(map, "");
            // With looping set, the clip restarts by itself and does not stop at its end.
            jzDataSource.looping = true;
            videoLayout.setUp(jzDataSource, 0, JZIjkMediaPlayer.class);
            // Only the row at adapter position 0 starts playing on bind; RecyclerView reports -1
            // for a holder that is not attached, so such a holder never autostarts here.
            if (getAdapterPosition() == 0)
                videoLayout.startVideo();
        }
        // This runs on every bind, so the button always acts on the episode and position bound
        // most recently.
        lockTv(entity, position, unlockList);
    }

    @Override
    public void setUpView(TVEntity entity, int position, RecyclerView.Adapter adapter) {
    }

    private void lockTv(VideoPlayData videoData, int position, List<VideoPlayData> unlockList) {
        // Setting a listener replaces the one from an earlier bind, so a click never acts on an
        // episode that has scrolled away.
        lock_btn_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showRewardAd(new AdManager.AdListener() {
                    @Override
                    public void onAdShow(String slotId) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("ad_type", "unlock_skit");
                        EventReporter.report("b_ad_show", params);
                        AdDialogManager.getInstance().showDialog(mContext, R.raw.ad_before);
                        DialogHelper.showCenterToast("观看视频", "领取大额红包", 0);
                    }

                    @Override
                    public void onAdClose(String slotId) {

                    }

                    @Override
                    public void onReward(String requestId, boolean verified, String adSource, String cpm, String duration, boolean exactPrice, boolean skipped) {
                        // An unverified reward only shows a toast; the lock layout stays visible
                        // and no request is sent.
                        if (!verified) {
                            ToastUtils2.showLongToast(BaseApplication.getContext(), "跳过视频,解锁失败", Toast.LENGTH_LONG);
                        } else {
                            HashMap data = null;
                            data = UnlockAdApi.buildParams(adSource, skipped, cpm, duration, exactPrice, true);
                            // Always 0 here, because this branch runs only when verified is
                            // true.
                            boolean noEnd = !verified;
                            data.put("video_type", "unlock_skit");
                            data.put("no_end", noEnd ? 1 : 0);
                            // The payload lists the show id and then the position; for example,
                            // show 42 at position 3 gives [42, 3].
                            JsonArray jsonElements = new JsonArray();
                            jsonElements.add(videoData.getTv_id());
                            Logger.d(TAG, "loadData position " + position);
                            jsonElements.add(position);
                            data.put("ad_data", jsonElements);
                            HashMap<String, String> params = new HashMap<>();
                            params.put("ad_type", "unlock_skit");
                            params.put("no_end", String.valueOf(noEnd ? 1 : 0));
                            EventReporter.report("b_ad_reward", params);
                            // The overlay is hidden before the server answers, so it stays hidden
                            // whatever the request returns.
                            lock_layout.setVisibility(View.GONE);
                            UnlockAdApi.requestUnlock(data, new UnlockAdApi.UnlockCallback() {
                                @Override
                                public void onResult(String respBody) {
                                    Logger.d(TAG, "loadData result " + respBody);
                                    try {
                                        JSONObject respData = new JSONObject(respBody);
                                        int code = respData.optInt("code");
                                        // optInt returns 0 when "code" is missing, so such a reply
                                        // takes the message branch.
                                        if (code == 1) {
                                            // The reply is read twice: Gson gives the unlock
                                            // counts, and JSONObject gives the balance fields.
                                            VideoEntry result = GsonUtils.getGson().fromJson(respBody, VideoEntry.class);
                                            JSONObject data = respData.getJSONObject("data");
                                            // optDouble yields NaN for a missing field, and that
                                            // NaN is then stored as the balance or passed on as
                                            // the reward.
                                            double cash_balance = data.optDouble("cash_balance");
                                            double cash_reward = data.optDouble("cash_reward");
                                            UserAccountManager.getInstance().setCashBalance(cash_balance);
                                            BubbleBalanceStore.save(data.optString("bubble_balance", ""));
                                            // This changes the caller's list in place, so any code
                                            // that holds unlockList sees the new statuses.
                                            updateData(result.getData().getUnlock_counts(), unlockList);
                                            // Tells listeners that the episode after this 0-based
                                            // position was unlocked; its number is sent as text.
                                            EventBusHelper.getInstance().post(new MessageEvent(MessageEvent.JUMP_TV_NUM, (position + 1) + ""));
                                            // Carries the reward amount from the reply to
                                            // listeners of the lucky animation.
                                            EventBusHelper.getInstance().post(new LottieRedMessageEvent(LottieRedMessageEvent.LOTTIE_LUCK, cash_reward));
                                        } else {
                                            String message = respData.optString("message");
                                            // A reply that fails and has no message gives the
                                            // viewer no feedback.
                                            if (!TextUtils.isEmpty(message)) {
                                                ToastUtils2.showToast(AppContext.getContext(), message, Toast.LENGTH_SHORT);
                                            }
                                        }
                                    } catch (Exception e) {
                                        Logger.d(TAG, "Exception " + e.getMessage());
                                    }
                                }

                                @Override
                                public void onFailure() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                }, AdManager.getRewardAdId(), true,null);
            }
        });
    }
}
