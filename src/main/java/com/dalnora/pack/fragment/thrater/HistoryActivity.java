/*
 * Shows the user's watch history as a two-column grid that supports pull-to-refresh and load-more
 * paging, and opens the video player when an item is tapped. onCreate sets up the status bar and
 * binding, then init wires the title bar, builds the grid and requests the first page. Each
 * request posts a zero-based page index and a page size of 20. On a success code of 1, the items
 * are added to mHistoryList, which is the same list the adapter draws, and pageNum moves forward.
 * Both the refresh and the load-more handlers go through the single requestHistory method, so
 * pageNum is shared between them.
 */
package com.dalnora.pack.fragment.thrater;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.BarUtils;
import com.dalnora.pack.adapter.HistoryAdapter;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.fragment.dphome.DPPlayVideoKS2Activity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorbeza.akjc.R;
import com.lorbeza.akjc.databinding.ActivityHistoryLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.Logger;
import common.ToastUtils;

import com.dalnora.pack.FeatureSwitch;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import statusbar.StatusBarHelper;

public class HistoryActivity extends AppBaseActivity {
    /**
     * Holds this activity so the anonymous network and click callbacks can use it as the Context
     * for toasts and for starting the player.
     */
    private HistoryActivity mActivity = this;
    private HistoryAdapter adapter;
    /**
     * The same instance is handed to HistoryAdapter in initRecycler, so changing it and calling
     * notifyDataSetChanged updates the grid. It must exist before requestHistory runs.
     */
    private List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO>  mHistoryList;

    private ActivityHistoryLayoutBinding mBinding;


    /**
     * Zero-based page index sent as "page". It is reset to 0 on refresh and incremented only after
     * a page with a non-null item list has been appended.
     */
    private int pageNum;

    /**
     * isRefresh true restarts from page 0 and replaces the list on success, while false asks for
     * the next page and appends to it. Callers here pass only the literals true and false.
     */
    private void requestHistory(final Boolean isRefresh){
        if(isRefresh)
            pageNum=0;

        Map<String,Object> params = new HashMap<>();
        params.put("page",pageNum);
        // The page size of 20 is also the threshold in the no-more-data check below.
        params.put("page_num",20);
        // The map is serialised to JSON and AES-encrypted through AesUtils only when
        // FeatureSwitch.enableEncryption is set. Otherwise the plain JSON is sent as
        // business_data.
        String business_data = FeatureSwitch.enableEncryption? AesUtils.encrypt(new Gson().toJson(params)):new Gson().toJson(params);
        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/video/history_skits");
        postRequest.params("business_data", business_data);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                Logger.print("requestHistory=onSuccess" +data);
                if(data!=null){
                    TheaterTopHistoryBean resultBean = GsonUtils.fromJson(data,new TypeToken<TheaterTopHistoryBean>() {}.getType());
                    if(resultBean.getCode()==1){
                        if(isRefresh){
                            // The list is cleared only after a successful response, so a failed
                            // refresh leaves the old items on screen.
                            mHistoryList.clear();
                        }
                        if(resultBean.getData()!=null)
                        {
                            if(resultBean.getData().getHistory_skits()!=null)
                            {
                                mHistoryList.addAll(resultBean.getData().getHistory_skits());
                                adapter.notifyDataSetChanged();
                                // If the item list is null, pageNum stays the same, so the next
                                // load-more asks for the same page again.
                                pageNum++;
                            }
                            else
                                ToastUtils.show(mActivity,"没有数据了",Toast.LENGTH_SHORT);

                            // The third argument marks that there is no more data when the list is
                            // null or holds fewer than 20 items. For example, 12 items gives true,
                            // which ends paging, and exactly 20 gives false.
                            mBinding.layoutSmart.finishLoadMore(100, true, resultBean.getData().getHistory_skits() == null || resultBean.getData().getHistory_skits().size()<20);
                        }
                    } else {
                        ToastUtils.show(mActivity, resultBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                    // Both indicators are finished after every parsed response, whether or not the
                    // code was 1.
                    mBinding.layoutSmart.finishRefresh();
                    mBinding.layoutSmart.finishLoadMore();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On a network error both indicators are finished so paging is not left blocked.
                super.onError(e);
                mBinding.layoutSmart.finishRefresh();
                mBinding.layoutSmart.finishLoadMore();
            }
        });
    }


    public static void startAction(Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    public void init() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.layoutTitle);
        // Tapping anywhere on the title bar closes the screen.
        mBinding.layoutTitle.setOnClickListener(v->{this.finish();});
        initRecycler();
        // The first load uses refresh mode, which sets pageNum to 0.
        requestHistory(true);
    }



    public void initRecycler() {


        mHistoryList=new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        mBinding.recyclerMain.setLayoutManager(gridLayoutManager);
        adapter = new HistoryAdapter(mHistoryList);
        mBinding.recyclerMain.setAdapter(adapter);
        // A pull-down reloads page 0 and replaces the list. A pull-up fetches page pageNum and
        // appends it.
        mBinding.layoutSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestHistory(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestHistory(false);

            }
        });

        adapter.setOnClickListener(new HistoryAdapter.HistoryClickListener() {
            @Override
            public void onItemClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO historyData) {
                // Passes the item's tv id, channel type and inner data string straight to the
                // player activity.
                extracted(historyData.getTv_id(),historyData.getChannel_type(),historyData.getInnerDataStr());
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.with(
                HistoryActivity.this)
                .statusBarDarkFont(true)
                .init();

        // mBinding has to be assigned before init, because init and initRecycler both read it.
        mBinding= (ActivityHistoryLayoutBinding) DataBindingUtil.setContentView(this,R.layout.activity_history_layout);
        init();
    }

    private void extracted(String tvId,String channelType,String intentData) {
        DPPlayVideoKS2Activity.startAction(mActivity,tvId,channelType,intentData);
    }

    @Override
    public String getPageId() {
        return "p_history";
    }
}
