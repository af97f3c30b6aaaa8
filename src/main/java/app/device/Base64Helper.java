/*
 * Returns the id from DeviceInfo.getDeviceId as UTF-8 bytes in Base64 without line breaks. A null
 * or empty id gives an empty string, and a failed encoding returns the id unencoded.
 */
package app.device;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.report.DeviceInfo;

public class Base64Helper {

    public static String encodeToBase64(){
        String imei = DeviceInfo.getDeviceId();
        if (TextUtils.isEmpty(imei))
            return "";

        try {
            imei = Base64.encodeToString(imei.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception ignored) {
        }
        return imei;
    }

}
