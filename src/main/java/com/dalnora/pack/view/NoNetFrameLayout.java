/*
 * A FrameLayout that adds a ViewStub at construction and, when asked, inflates it into an error
 * page whose retry button calls the registered RefreshListener. set404Visiable inflates on the
 * first true, then shows the page and brings it to the front, or hides it on false, with
 * showing404 tracking the state.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.dalnora.pack.R;

import common.Logger;

public class NoNetFrameLayout extends FrameLayout {

    /**
     * Kept so initView can build the stub during construction.
     */
    public Context context;
    public ViewStub notNetStub;
    public boolean showing404;
    public View view404;

    public NoNetFrameLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public NoNetFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public NoNetFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * 是否加载404页面
     *
     * @param is true  加载  false 移除
     */
    public void set404Visiable(boolean is) {

        if (is) {
            showing404 = true;
            if (view404 == null) {
                // A ViewStub can inflate only once; caching view404 keeps later calls from
                // inflating again.
                view404 = notNetStub.inflate();
                View btnRefresh = view404.findViewById(R.id.btn_try);
                btnRefresh.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set after inflation still
                        // works.
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    }
                });
            }
            view404.setVisibility(VISIBLE);
            // The stub was the first child, so later children would draw over the page without
            // this.
            bringChildToFront(view404);
        } else {
            // Before the first show, view404 is null and false does nothing.
            if (view404 != null && view404.getVisibility() != GONE) {
                view404.setVisibility(GONE);
                if (showing404) {
                    showing404 = false;
                }
            }
        }
    }

    public final void initView() {
        Logger.log("devtag", "NoNetFrameLayout init");
        // Each constructor calls this, and the guard adds the stub only once.
        if (notNetStub == null) {

            // Created without layout params, so addView applies the FrameLayout defaults.
            notNetStub = new ViewStub(context, R.layout.layout_no_net_viewstup);
            this.addView(notNetStub);

        }
    }

    /**
     * May stay null; retry clicks then do nothing.
     */
    public RefreshListener refreshListener;

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface RefreshListener {
        void onRefresh();
    }
}
