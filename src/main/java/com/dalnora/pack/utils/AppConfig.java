/*
 * Supplies the app's request URLs and fixed credentials. The two URL builders read a main or
 * fallback address from FeatureSwitch.AppConfig. They append channel, version, device and debug
 * query parameters only when the address does not already contain version_name, and they always
 * finish with an fd flag. The remaining getters return constant strings or a number, except
 * getConfigValue, which reads a slot id from the same switch.
 */
package com.dalnora.pack.utils;

import app.report.DeviceInfo;

import com.dalnora.pack.FeatureSwitch;

import common.AppContext;
import common.ChannelUtils;

public class AppConfig {

    /**
     * 构建主URL，可排除device_id
     * @param excludeDeviceId 是否排除device_id参数
     * @return 完整的URL
     */
    public static String buildUrl(boolean excludeDeviceId) {
        String baseUrl = FeatureSwitch.AppConfig.baseUrl;

        // 如果baseUrl中没有版本参数，则添加默认参数
        String finalUrl = baseUrl;
        // Every parameter is joined with & and never with ?, so the base address must already
        // carry a query string. Passing true still writes the key, just empty, as in
        // ...&device_id=&debug=false.
        if(!finalUrl.contains("&version_name=")){
            String deviceId = excludeDeviceId ? "" : DeviceInfo.getDeviceUuid();
            finalUrl = baseUrl + "&channel_name=" + ChannelUtils.getChannelName(AppContext.getContext()) +
                    "&version_name=1.0.4.0&version_code=20231008" +
                    "&device_id=" + deviceId +
                    "&debug=false";
        }

        // 添加fd参数
        return finalUrl + "&fd=" + (FeatureSwitch.AppConfig.fdFlag == 1 ? 1 : 0);
    }

    /**
     * 构建降级URL，可排除device_id
     * @param excludeDeviceId 是否排除device_id参数
     * @return 完整的降级URL
     */
    public static String buildFallbackUrl(boolean excludeDeviceId) {
        String fallbackUrl = FeatureSwitch.AppConfig.fallbackUrl;

        // 如果fallbackUrl中没有版本参数，则添加默认参数
        String finalUrl = fallbackUrl;
        // Applies the same check and the same parameters as buildUrl, but to the fallback address.
        if(!finalUrl.contains("&version_name=")){
            String deviceId = excludeDeviceId ? "" : DeviceInfo.getDeviceUuid();
            finalUrl = fallbackUrl + "&channel_name=" + ChannelUtils.getChannelName(AppContext.getContext()) +
                    "&version_name=1.0.4.0&version_code=20231008" +
                    "&device_id=" + deviceId +
                    "&debug=false";
        }

        // 添加fd参数
        return finalUrl + "&fd=" + (FeatureSwitch.AppConfig.fdFlag == 1 ? 1 : 0);
    }

    public static String getPublicKey() {
        return "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBANP1WuftIk7jZTNT7xUNaaOgA472qpqyYvqo1hCEP22VN+ul+3uqGjuJRdbT22Wd7sm+lzHeh/Ign2pYDilK8/kCAwEAAQ==";
    }

    public static String getMerchantId() {
        return "YOUR_MERCHANT_ID";
    }

    public static String getAppId() {
        return "YOUR_WECHAT_APP_ID";
    }

    public static String getAppCode() {
        return "akjc_an";
    }

    public static String getSignKey() {
        return "YOUR_SIGN_KEY";
    }

    public static String getAppTag() {
        return "hx-akjc";
    }

    public static String getAppKey() {
        return "YOUR_APP_KEY";
    }

    public static String getSlotId() {
        return "YOUR_SLOT_ID";
    }

    /**
     * Unlike getSlotId, this value comes from the runtime switch and not from a constant.
     */
    public static String getConfigValue() {
        return FeatureSwitch.AppConfig.slotId;
    }

    public static String getChannelId() {
        return "YOUR_CHANNEL_ID";
    }

    public static long getProductId() {
        return 0L;
    }

    public static String getProjectId() {
        return "YOUR_PROJECT_ID";
    }
    public static String getCipherText() {
        return "0BAtUDw8iQ8G3ktOmjdbZo2eke+kWLXhSmTVVc3Pg6HIF5sBFu1n9qG8txI2b+u2xTMgzmjcyBTVMFL0sQ9FPBYxFRntWgzHaGEolT1/SmgtE1nvGLeHp1PiQoQxn3gzOWfZs3OmmeshIbbTimLlsMC6lsWpzMzav+82iVQTrcuci7VctIBtHg1mxS3z2gIcG9GWuDnvhhAyMQHY/4Zz3m92g/8v0FG03+TxBfR4UCS6TW9ARd+zNgl6ZuqhRm4O710hYSkuwNPU/k2UFDB3VC8jCUcN+4nEX3RdiUO0vsH7z17G";
    }
}
