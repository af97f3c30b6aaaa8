// Stands in for the DP drama SDK's widget factory (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);
}
