/*
 * Creates the shared WeChat API handle and registers it with the app id from AppConfig whenever it
 * is constructed with a non-null context.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatApiHolder {

    /**
     * Static, so each successful construction replaces the handle that every instance returns.
     */
    public static IWXAPI wxApi;

    public WeChatApiHolder(Context context) {
        if (context == null) {
            return;
        }
        wxApi = WXAPIFactory.createWXAPI(context, AppConfig.getAppId(), true);
        wxApi.registerApp(AppConfig.getAppId());
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

}
