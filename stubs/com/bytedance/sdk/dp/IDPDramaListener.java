// Stands in for the DP drama SDK's drama-detail listener (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDramaListener extends IDPWidgetListener {
    /** What an unlock ad reports back to the player. */
    public interface Callback {
    }

    public abstract boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map);

    public abstract void onDramaSwitch(Map<String, Object> map);

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {
    }

    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }
}
