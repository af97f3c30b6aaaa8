/*
 * Shows a withdrawal success screen with the credited amount taken from the starting intent and a
 * thank-you line built from the app name. Both the history icon and the redeem button simply close
 * the screen. The static helper starts the screen and silently ignores any failure to do so.
 */
package com.dalnora.pack.fragment.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.utils.AppNameUtils;
import com.lorbeza.akjc.R;

import statusbar.StatusBarHelper;

public class AutoCashDetailActivity extends AppBaseActivity implements View.OnClickListener {

    private TextView tvMoney;

    private void initViews() {
        findViewById(R.id.iv_history).setOnClickListener(this);
        tvMoney = (TextView) findViewById(R.id.tv_money);

        String money = getIntent().getStringExtra("money");
        // A missing or empty extra leaves the layout's own text in place. A value such as "5.00"
        // is shown as "+5.00".
        if (!TextUtils.isEmpty(money)) tvMoney.setText("+" + money);

        TextView tvSuccess = (TextView) findViewById(R.id.tv_success);
        String name = AppNameUtils.getAppName();
        // The thank-you text embeds the name returned by AppNameUtils.getAppName().
        tvSuccess.setText("感谢对" + name + "的支持");

        findViewById(R.id.bt_redeem).setOnClickListener(this);
    }

    public static void startActivity(Context context, String money) {
        // Any exception from building or starting the intent is caught and dropped, so the caller
        // gets no sign that the screen did not open.
        try {
            Intent intent = new Intent(context , AutoCashDetailActivity.class);
            intent.putExtra("money", money);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void initImmersionBar() {
        StatusBarHelper.with(this)
                .statusBarColor(R.color.auto_cash_title_bg)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both clickable views registered in initViews close the screen, and other ids are
        // ignored.
        if (id == R.id.iv_history || id == R.id.bt_redeem) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before initViews because the findViewById lookups depend on it.
        setContentView(R.layout.activity_withdraw_success);
        initViews();
    }

    @Override
    public String getPageId() {
        return "p_auto_cash_detail";
    }
}
