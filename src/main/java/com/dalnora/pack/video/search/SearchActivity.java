/*
 * Runs a keyword search against the server and lists the matches. search() trims the query,
 * refuses an empty one with a toast, and wraps it as JSON under "keyword". It encrypts that JSON
 * when FeatureSwitch.encryptEnabled is on and posts it as business_data. The success callback
 * checks code == 1, parses data.search_skits into VideoPlayData and switches between the list and
 * the no-result view; network and parse failures are only logged. A tap on a match hands its ids
 * to DPPlayVideoKS2Activity.
 */
package com.dalnora.pack.video.search;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.FeatureSwitch;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.fragment.dphome.DPPlayVideoKS2Activity;
import com.dalnora.pack.video.adapter.SearchResultListAdapter;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorbeza.akjc.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.Logger;
import common.ToastUtils2;

/**
 * Drama search: the keyword goes to video/search, the matches (data.search_skits) are listed, and
 * "watch now" on a match opens its player.
 */
public class SearchActivity extends AppBaseActivity {
    private static final String TAG = "SearchActivity";
    private EditText editQuery;
    private RecyclerView resultList;
    private View noResult;
    private SearchResultListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        editQuery = findViewById(R.id.edit_query);
        noResult = findViewById(R.id.no_search_rl);
        resultList = findViewById(R.id.serch_result_list);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchResultListAdapter(this);
        resultList.setAdapter(adapter);
        // The adapter reports the tapped match's data itself, not a position, so no index lookup
        // is needed here.
        adapter.setOnItemClickListener((view, data) ->
                DPPlayVideoKS2Activity.startAction(this, data.getTv_id(), data.getChannel_type(), data.getInnerDataStr()));
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.iv_search).setOnClickListener(v -> search());
        // Any editor action, not only the keyboard's search key, runs a search, and returning true
        // consumes the event.
        editQuery.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
    }

    private void search() {
        // Trimmed first, so a query of spaces only counts as empty and never reaches the server.
        String keyword = editQuery.getText().toString().trim();
        if (keyword.isEmpty()) {
            ToastUtils2.show(this, "请输入短剧名称", Toast.LENGTH_SHORT);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // The one parameter travels as a JSON object string inside business_data, for example
        // {"keyword":"abc"}, encrypted as a whole when the switch is on.
        String postData = new Gson().toJson(params);
        if (FeatureSwitch.encryptEnabled) postData = AesUtils.encrypt(postData);
        // The post is asynchronous, and each answer overwrites the list, so with two searches in
        // flight the one answered last is shown.
        RetrofitHttpManager.post("http://api.example/video/search")
                .params("business_data", postData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        try {
                            JSONObject root = new JSONObject(response);
                            // Any code other than 1, including a missing one (optInt gives 0),
                            // shows the server's message and leaves the previous results in place.
                            if (root.optInt("code") != 1) {
                                ToastUtils2.show(SearchActivity.this, root.optString("message"), Toast.LENGTH_SHORT);
                                return;
                            }
                            // getJSONObject throws when data is missing, which lands in the catch
                            // below. A missing search_skits array is read as "[]", giving an empty
                            // list and the no-result view.
                            JSONArray skits = root.getJSONObject("data").optJSONArray("search_skits");
                            List<VideoPlayData> found = GsonUtils.fromJson(skits == null ? "[]" : skits.toString(),
                                    new TypeToken<List<VideoPlayData>>() {
                                    }.getType());
                            // The adapter keeps its old rows for an empty list, so no match hides the list.
                            noResult.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
                            resultList.setVisibility(found.isEmpty() ? View.GONE : View.VISIBLE);
                            adapter.setDataList(found);
                        } catch (Exception e) {
                            // A parse failure leaves the previous results showing and tells the
                            // user nothing.
                            Logger.log(TAG, "search parse " + e);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Network errors are logged only; the screen keeps its previous state.
                        Logger.log(TAG, "search onError " + e.getMessage());
                    }
                });
    }

    @Override
    public String getPageId() {
        return "p_search";
    }
}
