/*
 * Wraps three POST requests for red-envelope rewards and hands each parsed result on through a
 * callback or the event bus. requestLuckyDraw builds a JSON map of type and task id, sends it as
 * the single business_data form field (AES-encrypted when AppConfig.aesEnabled is set), then uses
 * org.json to pick out the reward fields or an error. requestAdditionalReward sends no parameters,
 * refreshes the user account and then posts a red-envelope animation event. requestScrollData maps
 * a successful reply into ScrollData with Gson and passes only its money list to the caller.
 */
package com.dalnora.pack.utils;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import app.account.UserAccountManager;
import com.dalnora.pack.FeatureSwitch.AppConfig;
import eventbus.EventBusHelper;
import common.Logger;

/**
 * 红包请求接口工具类
 *
 * 用来调用加密和请求接口
 */
public class RedRequestUtil {

    /**
     * Log tag returned by getTag() and used by every callback here; it is public and not final, so
     * reassigning it changes the tag of later log lines.
     */
    public static String TAG = "RedRequestUtil";


    /**
     * 数据回调接口
     */
    public interface LuckyDrawCallback {
        /**
         * Receives the id, cash_balance, lottery_type and reward fields of the data object;
         * missing fields arrive as "", 0.0, 0 and "" respectively.
         */
        void onLuckyDraw(String redId, double cashBalance, int lotteryType, String reward);
        /**
         * Gets either "onError" followed by the exception text when the request fails, or the
         * server's message when code is not 1.
         */
        void onError(String errorMessage);
    }

    /**
     * 请求抽奖数据
     */
    public static void requestLuckyDraw(String taskId, String type, LuckyDrawCallback callback) {

        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("task_id", taskId);

        String data;
        // Both branches serialize the same two-key map to JSON; the only difference is whether
        // that JSON is AES-encrypted before it is sent.
        if (AppConfig.aesEnabled){
            String encrypt = AesUtils.encrypt(new Gson().toJson(params));
            data = encrypt;
        }else {
            Gson gson = new Gson();
            data = gson.toJson(params);
        }
        RetrofitHttpManager.post("https://api.app.example/tasks/lucky_draw").params("business_data", data).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.log(getTag(), "getLuckyDrawData>>>>onError e " + e);
                // The callback may be null, in which case the request still runs and failures are
                // only logged.
                if (callback != null) {
                    callback.onError("onError" + e);
                }
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Logger.log(getTag(), "getLuckyDrawData>>>>result>>>> " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // If code is absent or not numeric, getInt throws, the catch below only prints
                    // the trace, and neither callback method runs.
                    int code = jsonObject.getInt("code");
                    // Code 1 marks success; any other value is routed to onError with the server's
                    // message.
                    if (code == 1) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        double cashBalance = data.optDouble("cash_balance", 0.0);
                        int lotteryType = data.optInt("lottery_type", 0);
                        String reward = data.optString("reward", "");
                        String id = data.optString("id", "");
                        if (callback != null) {
                            callback.onLuckyDraw(id,cashBalance,lotteryType,reward);
                        }
                    } else {
                        if (callback != null) {
                            // optString returns an empty string when the reply has no message
                            // field, so onError can receive "".
                            callback.onError(jsonObject.optString("message"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Sends a request with no parameters; the reply body is never read, and a failed request
     * triggers neither the account refresh nor the event.
     */
    public static void requestAdditionalReward() {
        RetrofitHttpManager.post("https://api.app.example/behaviors/additional_reward").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                UserAccountManager.getInstance().updateUserInfo(new UserAccountManager.UserInfoCallback() {
                    @Override
                    public void onUserInfoUpdated(boolean isLogin) {
                        // The reward value is read inside the update callback, so the event
                        // carries the refreshed value; it is posted whether or not isLogin is
                        // true.
                        EventBusHelper.getBus().post(new LottieRedMessageEvent(LottieRedMessageEvent.NEWER_REWARD, UserAccountManager.getInstance().additionalEnvelopeReward));
                    }
                });
            }
        });
    }

    /**
     * 数据回调接口
     */
    public interface ScrollDataCallback {
        void onSuccess(List<ScrollData.DataBeans.MoneyListBeans> moneyList);
    }

    public static void requestScrollData(ScrollDataCallback callback) {
        RetrofitHttpManager.post("https://api.app.example/behaviors/scroll").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.log(getTag(), "getLuckyDrawData>>>>onError e " + e);
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                try {
                    JSONObject jsonObject = new JSONObject(result);//转换为jsonObject
                    int code = jsonObject.getInt("code");
                    // Only code 1 reaches the callback; other codes and parse failures produce no
                    // callback at all.
                    if (code == 1) {
                        Gson gson = GsonUtils.getGson();
                        // The whole reply string is parsed a second time, this time with Gson into
                        // the ScrollData bean, to reach data.money_list.
                        ScrollData scrollData = gson.fromJson(result, ScrollData.class);//通过gson.fromJson 映射实体类
                        if (callback != null) {
                            callback.onSuccess(scrollData.getData().getMoney_list());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log(getTag(), "HomeFragmentDP getLuckyDrawData>>>>e.printStackTrace()" + e);
                }
            }
        });
    }



    public static String getTag() {
        return TAG;
    }



}
