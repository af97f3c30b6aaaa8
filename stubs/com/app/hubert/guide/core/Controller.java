// Stands in for NewbieGuide's Controller (com.app.hubert.guide.core): lays each page's layout over the activity and reports shown/removed.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private final Builder builder;
    private FrameLayout layer;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
    }

    /** Shows the first page, unless this label was shown before and alwaysShow is off. */
    public void show() {
        SharedPreferences sp = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (!builder.alwaysShow && sp.getBoolean(builder.label, false)) return;
        sp.edit().putBoolean(builder.label, true).apply();
        index = 0;
        showPage();
        if (builder.listener != null) builder.listener.onShowed(this);
    }

    private void showPage() {
        GuidePage page = builder.pages.get(index);
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        if (layer != null) decor.removeView(layer);
        layer = new FrameLayout(builder.activity);
        layer.setBackgroundColor(0xb2000000);
        layer.setClickable(true);
        if (page.isEverywhereCancelable()) layer.setOnClickListener(v -> next());
        // Each highlight with a tap listener gets only an invisible tappable view over its visible
        // rect, and no hole or shape is drawn in the overlay, unlike the library, which cuts each
        // highlight out of the dimmed layer.
        for (GuidePage.Highlight h : page.getHighlights()) {
            if (h.onClickListener == null || h.view == null) continue;
            Rect r = new Rect();
            h.view.getGlobalVisibleRect(r);
            View spot = new View(builder.activity);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Math.max(r.width(), 1), Math.max(r.height(), 1));
            lp.leftMargin = r.left;
            lp.topMargin = r.top;
            spot.setOnClickListener(h.onClickListener);
            layer.addView(spot, lp);
        }
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getLayoutResId() != 0) {
            View content = LayoutInflater.from(builder.activity).inflate(page.getLayoutResId(), layer, false);
            layer.addView(content);
            for (int id : page.getClickToDismissIds()) {
                View v = content.findViewById(id);
                if (v != null) v.setOnClickListener(x -> next());
            }
            if (page.getOnLayoutInflatedListener() != null) page.getOnLayoutInflatedListener().onLayoutInflated(content, this);
        }
    }

    private void next() {
        if (index + 1 < builder.pages.size()) {
            index++;
            showPage();
        } else {
            remove();
        }
    }

    /** Takes the guide off the screen and reports it removed. */
    public void remove() {
        if (layer == null) return;
        ((ViewGroup) builder.activity.getWindow().getDecorView()).removeView(layer);
        layer = null;
        if (builder.listener != null) builder.listener.onRemoved(this);
    }
}
