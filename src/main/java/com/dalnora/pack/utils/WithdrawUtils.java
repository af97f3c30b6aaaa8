/*
 * Posts one cash-out for a tier id and reports back only through WithdrawCallback.onSuccess. An
 * answer with code 1 takes its price and waits for UserAccountManager's refresh before calling
 * back. The callback receives only the price, whatever the refresh brings.
 */
package com.dalnora.pack.utils;

import android.widget.Toast;
import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.FeatureSwitch.AppConfig;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;

import app.account.UserAccountManager;
import common.AppContext;
import common.Logger;
import common.ToastUtils2;

/**
 * The cash-out request for one withdraw tier.
 */
public class WithdrawUtils {

    public interface WithdrawCallback {
        void onSuccess(double price);
    }

    /** Cashes out the tier; the callback gets the amount paid, only on success and after the account's refresh. A refusal shows the server's message. */
    public static void withdraw(String id, WithdrawCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // The id goes out inside a JSON object as business_data, through AesUtils.encrypt when
        // AppConfig.isEncrypt is set.
        String params = new Gson().toJson(map);
        if (AppConfig.isEncrypt) params = AesUtils.encrypt(params);
        RetrofitHttpManager.post("https://cash-api.example/behaviors/extract_cash")
                .params("business_data", params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A request error is only logged; the callback is not called.
                        Logger.log("WithdrawUtils", "withdraw onError " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject json = new JSONObject(result);
                            if (json.optInt("code") == 1) {
                                // optDouble yields NaN when price is missing, and that value still
                                // reaches the callback.
                                double price = json.getJSONObject("data").optDouble("price");
                                // The account's refresh brings the amount paid and the balance the success dialog shows.
                                UserAccountManager.getInstance().updateUserInfo(updated -> callback.onSuccess(price));
                            } else {
                                // Any code other than 1 shows the message as a short toast, empty
                                // when there is none, and skips the callback.
                                ToastUtils2.show(AppContext.get(), json.optString("message"), Toast.LENGTH_SHORT);
                            }
                        } catch (Exception e) {
                            // A malformed answer, such as data not being an object, is logged and
                            // the callback is skipped.
                            Logger.log("WithdrawUtils", "withdraw " + e.getMessage());
                        }
                    }
                });
    }
}
