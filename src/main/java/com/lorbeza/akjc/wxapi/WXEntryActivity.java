/*
 * Receives the WeChat SDK result when it opens and reports page-view and response events. On
 * ERR_OK it hands the auth code to UserAccountManager, which binds the code to a tourist account
 * if the user is one and otherwise logs in. Any other code posts EventMessage(2) on the account
 * event bus instead. Either branch then finishes the activity. onDestroy clears
 * FeatureSwitch.LoginState.loginType, which onResp includes in its report.
 */
package com.lorbeza.akjc.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.dalnora.pack.utils.WeChatApiHolder;
import com.lorbeza.akjc.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

import event.EventMessage;

import common.Logger;

import stats.EventReporter;

import app.account.UserAccountManager;

import com.dalnora.pack.FeatureSwitch;

import eventbus.EventBusHelper;

public class WXEntryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.wx_entry_activity);
        EventReporter.report("wx_login_page",null);

        // A new holder is built on every creation. handleIntent parses the launching intent and
        // calls onReq or onResp on the anonymous handler.
        WeChatApiHolder weChatApiHolder = new WeChatApiHolder(this);


        //获取注册回调
        weChatApiHolder.getWxApi().handleIntent(getIntent(), new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {
                EventReporter.report("wx_login_on_req",null);
            }

            @Override
            public void onResp(BaseResp baseResp) {
                //登录回调
                Logger.d("WXTest", "baseResp code = " + baseResp.errCode);
                Logger.d("WXTest", "baseResp errStr = " + baseResp.errStr);
                Logger.d("WXTest", "baseResp type = " + baseResp.getType());
                Map<String,String> paras = new HashMap<>();
                // The map holds only strings, so the numeric code and type are turned into text
                // with + "".
                paras.put("errCode",baseResp.errCode+"");
                // loginType is read here and cleared in onDestroy, so it must be set before this
                // screen opens.
                paras.put("mWXFrom", FeatureSwitch.LoginState.loginType);
                paras.put("errStr",baseResp.errStr);
                paras.put("type",baseResp.getType()+"");
                EventReporter.report("wx_login_status",paras);

                // Any non-OK errCode, for example a user cancel or a denial, takes the else branch
                // and never reaches the account manager.
                if(baseResp.errCode==BaseResp.ErrCode.ERR_OK){
                    // The cast assumes a successful response here always comes from a SendAuth
                    // login request.
                    String code = ((SendAuth.Resp)baseResp).code;
                    if (UserAccountManager.getInstance().isTourist()) {
                        UserAccountManager.getInstance().bindTouristWithWeChat(code);
                    } else {
                        UserAccountManager.getInstance().loginWithWeChat(code);
                    }
                    finish();
                }else {
                    EventBusHelper.getAccountListeners().post(new EventMessage(2));
                    finish();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the value here means every later login flow must set loginType again before
        // this screen opens.
        FeatureSwitch.LoginState.loginType = "";
    }
}
