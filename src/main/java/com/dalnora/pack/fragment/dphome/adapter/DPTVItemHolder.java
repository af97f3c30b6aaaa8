/*
 * Hosts a DPSdk draw widget inside one RecyclerView row. The constructor finds the row's views and
 * gives its draw container a freshly generated id. setData stores the Context and calls
 * initWidget. initWidget builds the widget with fixed display options and a listener that only
 * logs events, then swaps the widget's fragment into that container. The Context passed to setData
 * must be a FragmentActivity, because the transaction runs through its support fragment manager.
 */
package com.dalnora.pack.fragment.dphome.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.retrofithttp.GsonUtils;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.dalnora.pack.video.VideoPlayer;
import com.dalnora.pack.video.entity.TVEntity;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.itemholder.BaseViewHolder;
import com.liquid.union.sdk.R;

import java.util.List;
import java.util.Map;

import util.LogUtils;

public class DPTVItemHolder extends BaseViewHolder<TVEntity> {
    public VideoPlayer videoLayout;
    public ImageView isShowVideo;
    public TextView tv_title,tv_title2;
    public ImageView isShowVideoTitle;
    public RelativeLayout rootView;

    private final static String TAG = "DPTVItemHolder";
    private String currentUrl = "";
    private Context mContext;

    /**
     * Widget built by the latest successful initWidget call; each call replaces it.
     */
    private IDPWidget idpWidget;
    private Fragment mFragment;
    /**
     * Set once in the constructor and reused by every initWidget call as the fragment container.
     */
    private int mDrawContainerId;

    public DPTVItemHolder(View convertView) {
        super(convertView);
        videoLayout = convertView.findViewById(R.id.TVVideoView);
        rootView = convertView.findViewById(R.id.rootView);
        isShowVideo = convertView.findViewById(R.id.isShowVideo);
        isShowVideoTitle = convertView.findViewById(R.id.isShowVideoTitle);
        tv_title = convertView.findViewById(R.id.tv_title);
        tv_title2 = convertView.findViewById(R.id.tv_title2);
        // The layout's shared flDraw id is replaced by a generated one so each row's fragment
        // transaction targets its own container. With the shared id, replace could resolve to
        // another row's view.
        mDrawContainerId = View.generateViewId();
        convertView.findViewById(R.id.flDraw).setId(mDrawContainerId);
    }

    @Override
    public void setUpView(TVEntity item, int position, RecyclerView.Adapter adapter) {

    }

    /**
     * Runs on every setData call, so each bind builds a new widget and replaces whatever fragment
     * the container held. mContext must already be set.
     */
    public void initWidget() {
        DPDramaDetailConfig dramaDetailConfig = DPDramaDetailConfig.obtain("common");
        dramaDetailConfig.freeSet = -1;
        dramaDetailConfig.lockSet = -1;

        // Without a factory, the method returns before creating or attaching anything, and
        // idpWidget and mFragment keep their earlier values (null on the first call).
        if (DPSdk.factory() == null) {
            return;
        }
        // Hides the close button, channel name, drama info, drama entry and follow control, and
        // enables refresh; the numeric options are handed to the SDK as given.
        idpWidget = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain()
                .adOffset(100)
                .drawContentType(4)
                .drawChannelType(1)
                .hideClose(true, null)
                .hideChannelName(true)
                .enableRefresh(true)
                .hideDramaInfo(true)
                .hideDramaEnter(true)
                .hideFollow(true)
                .dramaDetailConfig(dramaDetailConfig)
                .listener(new IDPDrawListener() {
                    // Each callback calls the base listener method first, then logs the event with
                    // its payload serialized by GsonUtils.
                    @Override
                    public void onDPVideoPlay(Map<String, Object> data) {
                        super.onDPVideoPlay(data);
                        LogUtils.log(TAG,"onDPVideoPlay = " + GsonUtils.toJson(data));
                        if (data != null) {
                            try {
                                data.size();
                            } catch (NumberFormatException ex) {
                                LogUtils.log(TAG,"onDPVideoPlay 保存历史时出错");
                                throw new RuntimeException(ex);
                            }
                        }
                    }

                    @Override
                    public void onDPPageChange(int position, Map<String, Object> data) {
                        super.onDPPageChange(position, data);
                        LogUtils.log(TAG,"onDPPageChange = " + GsonUtils.toJson(data));
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        super.onDPRefreshFinish();
                        LogUtils.log(TAG,"onDPRefreshFinish");
                    }

                    @Override
                    public void onDPListDataChange(Map<String, Object> data) {
                        super.onDPListDataChange(data);
                        String voidInfo = "";
                        // Expects a non-null map. Each value's JSON is appended in the map's
                        // iteration order with no separator.
                        for(Object i: data.values()){
                            voidInfo += GsonUtils.toJson(i);
                        }
                        LogUtils.log(TAG,"onDPListDataChange = " + voidInfo);
                    }

                    @Override
                    public void onDPClose() {
                        super.onDPClose();
                        LogUtils.log(TAG,"onDPClose");
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> data) {
                        super.onDPVideoPause(data);
                        LogUtils.log(TAG,"onDPVideoPause = " + GsonUtils.toJson(data));
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> data) {
                        super.onDPVideoContinue(data);
                        LogUtils.log(TAG,"onDPVideoContinue = " + GsonUtils.toJson(data));
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> data) {
                        super.onDPVideoCompletion(data);
                        LogUtils.log(TAG,"onDPVideoCompletion = " + GsonUtils.toJson(data));
                    }

                    @Override
                    public void onDPPageStateChanged(DPPageState state) {
                        super.onDPPageStateChanged(state);
                        LogUtils.log(TAG,"onDPPageStateChanged = " + GsonUtils.toJson(state));
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> data) {
                        super.onDPVideoOver(data);
                        LogUtils.log(TAG,"onDPVideoOver = " + GsonUtils.toJson(data));
                    }
                }));
        // The cast throws ClassCastException if mContext is not a FragmentActivity.
        // commitAllowingStateLoss still commits after the activity has saved its state, and such a
        // change can be lost on restore.
        mFragment = idpWidget.getFragment();

        ((FragmentActivity) mContext).getSupportFragmentManager()
                .beginTransaction()
                .replace(mDrawContainerId, idpWidget.getFragment())
                .commitAllowingStateLoss();
    }

    /**
     * The context is stored before initWidget runs, because the widget's fragment transaction
     * casts it.
     */
    public void setData(VideoPlayData data, Context context, int position, List<VideoPlayData> mList) {
        this.mContext = context;

        LogUtils.log("DPTVItemHolder","mContext = "+mContext);

        initWidget();
    }
}
