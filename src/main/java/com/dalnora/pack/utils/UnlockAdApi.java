/*
 * Two groups share the class. buildParams and requestUnlock make the reward claim: the map is
 * serialized to one JSON string, posted, and the answer goes back raw through UnlockCallback. The
 * play methods animate views the caller owns. playCashFly also adds temporary coin views to layer
 * and removes each one when its flight ends.
 */
package com.dalnora.pack.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.FeatureSwitch;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Claims the reward of a watched reward video from the backend, and plays the cash animations
 * the screens show after a reward.
 */
public class UnlockAdApi {

    /**
     * The only endpoint this class calls; every claim from requestUnlock goes here.
     */
    private static final String URL_VIDEO_REWARD = "http://api.example/behaviors/video_reward";

    public interface UnlockCallback {
        /** The backend's answer: code, message and data{cash_balance, cash_reward, bubble_balance, ...}. */
        void onResult(String body);

        /** The request did not reach the backend. */
        void onFailure();
    }

    /** The claim's parameters, from the reward callback's arguments. */
    public static HashMap<String, Object> buildParams(String adSource, boolean skipped, String cpm, String duration,
                                                      boolean exactPrice, boolean verified) {
        // Booleans stay booleans while ecpm and duration stay strings, so Gson writes them as JSON
        // true/false and as quoted text.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ad_source", adSource);
        params.put("is_skip", skipped);
        params.put("ecpm", cpm);
        params.put("duration", duration);
        params.put("ecpm_exact", exactPrice);
        params.put("reward_verify", verified);
        return params;
    }

    /** Claims the reward; the callers add video_type (and task_id, no_end, ad_data) first. */
    public static void requestUnlock(HashMap<String, Object> params, final UnlockCallback callback) {
        // The whole map becomes one JSON string sent as the single business_data field. It goes
        // through AesUtils.encrypt when FeatureSwitch.encryptEnabled is on.
        String json = new Gson().toJson(params);
        RetrofitHttpManager.post(URL_VIDEO_REWARD)
                .params("business_data", FeatureSwitch.encryptEnabled ? AesUtils.encrypt(json) : json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String body) {
                        // The body is handed on unparsed, so an answer whose code reports a
                        // refusal still arrives here; the caller reads code and data itself.
                        callback.onResult(body);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The exception is dropped; the callback learns only that the request
                        // failed.
                        callback.onFailure();
                    }
                });
    }

    /** Pulses the toast's cash icon, repeat times more after the first, each beat lasting beat x 300 ms. */
    public static void playCashAnim(Context context, ImageView icon, RelativeLayout layer, int repeat, boolean visible, int beat) {
        // When visible is false, INVISIBLE keeps the icon's space, and the pulse still runs on it.
        icon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        ObjectAnimator pulse = ObjectAnimator.ofFloat(icon, "scaleX", 1f, 1.3f, 1f);
        ObjectAnimator pulseY = ObjectAnimator.ofFloat(icon, "scaleY", 1f, 1.3f, 1f);
        for (ObjectAnimator a : new ObjectAnimator[]{pulse, pulseY}) {
            // repeatCount counts extra runs, so repeat 1 and beat 2 give two 600 ms pulses, 1.2 s
            // in all. scaleX and scaleY share the duration and stay in step.
            a.setDuration(300L * beat);
            a.setRepeatCount(repeat);
            a.start();
        }
    }

    /**
     * Shows the reward toast, flies coins from it to the title bar's cash icon (target) within
     * layer, and then hides the toast when hideToast. from, targetText and onEnd may be null:
     * from defaults to the toast. The amount is shown by the caller in the toast.
     */
    public static void playCashFly(Context context, RelativeLayout layer, View from, View target, View targetText,
                                   final View toast, View titleBar, int coins, double amount, final boolean hideToast,
                                   final Runnable onEnd) {
        toast.setVisibility(View.VISIBLE);
        View start = from != null ? from : toast;
        // These are window coordinates of the layer, the start view and the target. Subtracting
        // the layer's origin turns the other two into positions inside layer, where the coins are
        // added.
        int[] origin = new int[2];
        int[] a = new int[2];
        int[] b = new int[2];
        layer.getLocationInWindow(origin);
        start.getLocationInWindow(a);
        target.getLocationInWindow(b);
        // At least one coin flies even when coins is 0 or negative.
        for (int k = 0; k < Math.max(1, coins); k++) {
            final ImageView coin = new ImageView(context);
            if (target instanceof ImageView) {
                coin.setImageDrawable(((ImageView) target).getDrawable());
            }
            // A coin takes the target's size, or 60 px a side when the target has no size yet, so
            // a sized coin lands covering the target.
            layer.addView(coin, new RelativeLayout.LayoutParams(target.getWidth() > 0 ? target.getWidth() : 60,
                    target.getHeight() > 0 ? target.getHeight() : 60));
            // setX and setY place the coin's top-left corner at the centre of the start view.
            coin.setX(a[0] - origin[0] + start.getWidth() / 2f);
            coin.setY(a[1] - origin[1] + start.getHeight() / 2f);
            // Only the last coin ends the sequence: it starts latest and runs the same 700 ms, so
            // it finishes last. With 3 coins the delays are 0, 120 and 240 ms, and all is done at
            // 940 ms.
            final boolean last = k == Math.max(1, coins) - 1;
            coin.animate().x(b[0] - origin[0]).y(b[1] - origin[1]).setStartDelay(120L * k).setDuration(700)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Each coin removes itself from layer once its flight ends, so
                            // repeated calls do not pile up views.
                            layer.removeView(coin);
                            if (!last) {
                                return;
                            }
                            if (hideToast) {
                                toast.setVisibility(View.GONE);
                            }
                            if (onEnd != null) {
                                onEnd.run();
                            }
                        }
                    });
        }
    }

    /** A small "+x元" packet text rises and fades for seconds s; it stays shown when keep. */
    public static void playFlyAnim(Context context, final TextView text, RelativeLayout layer, int seconds, final boolean keep) {
        text.setVisibility(View.VISIBLE);
        text.setAlpha(1f);
        // Reset first, so a text left raised or faded by an earlier run starts again from its
        // place.
        text.setTranslationY(0f);
        // Rises 40 dp over seconds x 1000 ms. With keep, the alpha target is 1, so the text stays
        // visible where it ends.
        text.animate().translationY(-text.getResources().getDisplayMetrics().density * 40).alpha(keep ? 1f : 0f)
                .setDuration(seconds * 1000L).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Without keep, the text hides and its translation and alpha return to
                        // their start values, ready for the next call.
                        if (!keep) {
                            text.setVisibility(View.INVISIBLE);
                            text.setTranslationY(0f);
                            text.setAlpha(1f);
                        }
                    }
                });
    }

    /** The red packet collecting the reward: it shows and bounces repeat times more after the first. */
    public static void playCollectAnim(Context context, RelativeLayout layer, ImageView packet, int repeat) {
        packet.setVisibility(View.VISIBLE);
        ObjectAnimator bounce = ObjectAnimator.ofFloat(packet, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator bounceY = ObjectAnimator.ofFloat(packet, "scaleY", 1f, 1.2f, 1f);
        for (ObjectAnimator a : new ObjectAnimator[]{bounce, bounceY}) {
            // Each bounce takes 400 ms and repeat adds runs: repeat 2 gives three bounces, 1.2 s
            // in all.
            a.setDuration(400);
            a.setRepeatCount(repeat);
            a.start();
        }
    }
}
