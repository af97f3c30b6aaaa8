/*
 * Posts the channel to the config endpoint and hands the config_data object from the reply's data,
 * as a JSON string, to the caller's listener. The listener is called only when code is 1,
 * config_data is present and the given activity is not finishing; any other reply produces no
 * callback, and a reply that cannot be read is only logged.
 */
package common;

import android.app.Activity;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;

import org.json.JSONObject;

/**
 * Loads the app config for a screen and hands its config_data to the screen's listener, unless
 * the screen is gone by then.
 */
public class ConfigLoader {
    private static final ConfigLoader INSTANCE = new ConfigLoader();

    public interface ConfigListener {
        void onConfig(String config);
    }

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public void loadConfig(Activity activity, String channel, ConfigListener listener) {
        RetrofitHttpManager.post("https://api.example/config")
                .params("channel", channel)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);
                        // getJSONObject throws when data is absent, which lands in the catch
                        // below.
                        try {
                            JSONObject object = new JSONObject(content);
                            JSONObject config = object.getJSONObject("data").optJSONObject("config_data");
                            if (object.optInt("code") == 1 && config != null && !activity.isFinishing()) {
                                listener.onConfig(config.toString());
                            }
                        } catch (Exception e) {
                            Logger.d("ConfigLoader", "config not read: " + e.getMessage());
                        }
                    }
                });
    }
}
