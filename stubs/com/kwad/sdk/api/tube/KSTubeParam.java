// Stands in for the Kuaishou SDK's tube page settings (com.kwad.sdk.api.tube); the stand-in's page has none of these.
package com.kwad.sdk.api.tube;

public class KSTubeParam {
    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    /**
     * Setters ignore their argument here, unlike the SDK's KSTubeParam, which keeps each value for
     * the tube page.
     */
    public KSTubeParam setFreeEpisodeCount(int count) {
        return this;
    }

    public KSTubeParam setUnlockEpisodeCount(int count) {
        return this;
    }

    public KSTubeParam setShowTitleBar(boolean show) {
        return this;
    }

    public KSTubeParam setHideDetailPlaySeekbar(boolean hide) {
        return this;
    }

    public KSTubeParam setHideDetailBottomDesc(boolean hide) {
        return this;
    }

    public KSTubeParam setHideDetailBottomTitle(boolean hide) {
        return this;
    }

    public KSTubeParam setHideDetailTitleBar(boolean hide) {
        return this;
    }

    public KSTubeParam setDisableUnLockTipDialog(boolean disable) {
        return this;
    }

    public KSTubeParam setDisableAutoOpenPlayPage(boolean disable) {
        return this;
    }

    public KSTubeParam setDisableShowTubePanelEntry(boolean disable) {
        return this;
    }
}
