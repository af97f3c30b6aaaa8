// Stands in for NewbieGuide's GuidePage (com.app.hubert.guide.model): one page's highlights, layout and listener.
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<Highlight> highlights = new ArrayList<>();
    private boolean everywhereCancelable = true;
    private int layoutResId;
    private int[] clickToDismissIds = new int[0];
    private OnLayoutInflatedListener onLayoutInflatedListener;

    /** One highlighted view and what a tap on it does. */
    public static class Highlight {
        public final View view;
        public final View.OnClickListener onClickListener;

        Highlight(View view, View.OnClickListener onClickListener) {
            this.view = view;
            this.onClickListener = onClickListener;
        }
    }

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * Shape, round and padding are ignored here, and only the options' click listener is kept,
     * whereas the library uses them to draw the highlight.
     */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highlights.add(new Highlight(view, options == null ? null : options.onClickListener));
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    /** The page's own layout; taps on the given ids move past the page. */
    public GuidePage setLayoutRes(int resId, int... id) {
        this.layoutResId = resId;
        this.clickToDismissIds = id;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    public List<Highlight> getHighlights() {
        return highlights;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }
}
