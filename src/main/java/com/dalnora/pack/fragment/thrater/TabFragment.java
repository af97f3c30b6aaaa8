/*
 * Shows a paged two-column list of curated videos and loads further pages when the user scrolls to
 * the last item. onCreateView inflates the binding, builds the list and adapter, and then requests
 * page 0. getChoiceData posts the current page and, on a code of 1, either replaces or extends the
 * adapter's list and records total_page. The scroll listener compares page with that stored total
 * to decide between asking for the next page and showing an end-of-list toast. Nothing is
 * requested until the privacy agreement has been accepted.
 */
package com.dalnora.pack.fragment.thrater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.video.adapter.ChoiceItemLisrAdapter;
import com.dalnora.pack.video.entity.ChoiceData;
import com.google.gson.Gson;
import com.lorbeza.akjc.databinding.FragmentTabBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import privacy.PrivacyUtils;

import com.dalnora.pack.FeatureSwitch;

import common.Logger;
import common.SpUtils;

public class TabFragment extends BaseFragment {
    private static final String TAG = "TabFragment";
    private FragmentTabBinding binding;
    private ChoiceItemLisrAdapter choiceItemLisrAdapter;

    //用于记录当前的页数
    private int page = 0;
    //记录总页数
    private int totalPage = 0;

    //拉取精选接口
    private void getChoiceData() {
        Logger.log(TAG ,"loadData getContext()= " + BaseApplication.getContext());
        // Returns without a request until privacy is accepted. In that case totalPage stays 0, so
        // reaching the bottom later only shows the end toast.
        if(!PrivacyUtils.isPrivacyAccepted(BaseApplication.getContext()))
        {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Only the page index is sent, and the page size is left to the server.
        params.put("page", page);
        String business_data = FeatureSwitch.enableEncryption ? AesUtils.encrypt(new Gson().toJson(params)) : new Gson().toJson(params);
        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/video/choice_skits");
        postRequest.params("business_data", business_data);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    // The code is read with JSONObject before mapping to ChoiceData, so only a
                    // code of 1 is mapped. Parse failures and null fields are caught below and
                    // only logged.
                    JSONObject root = new JSONObject(s);
                    int code = root.optInt("code");
                    if(code == 1)
                    {
                        ChoiceData choiceData = GsonUtils.getGson().fromJson(s, ChoiceData.class);
                        // Page 0 replaces the adapter's choice list; a later page is appended to it.
                        if (page == 0) {
                            choiceItemLisrAdapter.setChoiceDataList(choiceData.getData().getChoice_skits());
                        } else {
                            choiceItemLisrAdapter.addChoiceDataList(choiceData.getData().getChoice_skits());
                        }
                        // Refreshed after every successful page and read by the scroll listener to
                        // decide whether more pages exist.
                        totalPage = choiceData.getData().getTotal_page();
                    }
                } catch (Exception e) {
                    Logger.log(TAG ,"rException = " + e);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors are only logged. page keeps the value it was set to before this request.
                Logger.log(TAG, "loadData onError= " + e.getMessage());
            }
        });
    }

    public static TabFragment newInstance(String label) {
        Bundle args = new Bundle();
        args.putString("label", label);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setReccyclerView(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置垂直布局
        binding.videoList.setLayoutManager(gridLayoutManager);

        // With no item animator, adapter refreshes redraw without change animations.
        binding.videoList.setItemAnimator(null);

        // 设置适配器
        choiceItemLisrAdapter = new ChoiceItemLisrAdapter(getContext());
        binding.videoList.setAdapter(choiceItemLisrAdapter);

        // The preference defaults to true, so only the very first creation turns auto play off and
        // then stores false. Later creations keep the adapter's default setting.
        boolean isFirstVide = SpUtils.getBoolean("is_first_enter_video", true);
        if(isFirstVide)
        {
            //首次进入视频频道 第一个视频不自动播放
            SpUtils.putBoolean("is_first_enter_video", false);
            choiceItemLisrAdapter.setAutoPlay(false);
            choiceItemLisrAdapter.notifyDataSetChanged();
        }

        binding.videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                //  由SCROLL_STATE_IDLE来判断什么时候停下来
                if (lastVisibleItemPosition == layoutManager.getItemCount() - 1 && newState == RecyclerView.SCROLL_STATE_IDLE ) {
                    Logger.log(TAG ,"loadData lastVisibleItemPosition " + BaseApplication.getContext());
                    // For example, with totalPage 3 and page 2, page becomes 3 and page 3 is
                    // requested. At the next bottom stop, 3 < 3 is false and the toast is shown
                    // instead.
                    if(page < totalPage)
                    {
                        page++;
                        getChoiceData(); //加载下一页数据
                    }
                    else
                    {
                        Toast.makeText(getContext(), "已滑动至底部了，我们会持续更新", Toast.LENGTH_SHORT).show();
                    }

                }



            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with the fragment's own inflater and not attached to the container, which is
        // returned to the framework as the root view.
        binding = FragmentTabBinding.inflate(getLayoutInflater());
        setReccyclerView();
        // Runs after setReccyclerView because the response callback writes into
        // choiceItemLisrAdapter.
        getChoiceData();

        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reads back the label that newInstance stored in the arguments.
        String label = getArguments().getString("label");
    }

    @Override
    public String getPageId() {
        return null;
    }
}
