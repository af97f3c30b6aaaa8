// Stands in for the DP drama SDK's drama-detail settings (com.bytedance.sdk.dp); the stand-in keeps the listener.
package com.bytedance.sdk.dp;

import android.view.View;

public class DPDramaDetailConfig {
    public int freeSet;
    public int lockSet;
    public boolean mInfiniteScrollEnabled = true;
    IDPDramaListener listener;

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig();
    }

    /**
     * These setters, listener aside, store nothing here; the real config applies them.
     */
    public DPDramaDetailConfig bottomOffset(int offset) {
        return this;
    }

    public DPDramaDetailConfig hideMore(boolean hide) {
        return this;
    }

    public DPDramaDetailConfig hideLeftTopTips(boolean hide, View.OnClickListener onClick) {
        return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DPDramaDetailConfig adListener(IDPAdListener adListener) {
        return this;
    }
}
