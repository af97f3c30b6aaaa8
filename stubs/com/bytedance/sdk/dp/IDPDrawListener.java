// Stands in for the DP drama SDK's feed listener (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDrawListener extends IDPWidgetListener {
    public void onDPRefreshFinish() {
    }

    public void onDPPageStateChanged(DPPageState state) {
    }

    public void onDPListDataChange(Map<String, Object> map) {
    }
}
