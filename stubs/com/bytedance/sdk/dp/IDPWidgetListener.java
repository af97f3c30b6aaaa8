// Stands in for the DP drama SDK's common player callbacks (com.bytedance.sdk.dp): no-ops the screens override.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPWidgetListener {
    public void onDPClose() {
    }

    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onDPSeekTo(int position, long time) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }
}
