// Stands in for the DP drama SDK's feed page state (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

public enum DPPageState {
    IDLE, LOADING
}
