/*
 * Hosts a WithDrawFragment that fills the content container of a data-bound layout. The integer
 * "from" extra supplied to startAction is read in onCreate, defaulting to 0, and passed to the
 * fragment's constructor. Nothing else is done here besides reporting the page id.
 */
package com.dalnora.pack.fragment.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalnora.pack.base.AppBaseActivity;
import com.kwad.sdk.R;
import com.lorbeza.akjc.databinding.ActivityTaskLayoutBinding;

public class WithDrawActivity extends AppBaseActivity {
    private ActivityTaskLayoutBinding mBinding;
    private int from;
    /**
     * Puts the caller's from code into the intent so onCreate can read it back.
     */
    public static void startAction(Context context, int from) {
        Intent intent = new Intent(context, WithDrawActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= (ActivityTaskLayoutBinding) DataBindingUtil.setContentView(this,R.layout.activity_task_layout);
        // Defaults to 0 when the intent carries no "from" extra.
        from = getIntent().getIntExtra("from", 0);
        // init runs after from is read, because the fragment is constructed with that value.
        init();

    }

    @Override
    public String getPageId() {
        return "p_withdraw_activity";
    }

    public void init() {

        WithDrawFragment rewardFragment = new WithDrawFragment(from);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so each run of init, including
        // after the activity is recreated, installs a new WithDrawFragment.
        transaction.replace(R.id.content, rewardFragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
