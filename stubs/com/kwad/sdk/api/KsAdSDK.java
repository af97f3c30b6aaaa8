// Stands in for the Kuaishou SDK's entry point (com.kwad.sdk.api): tube pages over the backend's catalogue, and the
// pause/resume of the player shown last.
package com.kwad.sdk.api;

import sdkplayer.EpisodePlayerFragment;

public final class KsAdSDK {
    static EpisodePlayerFragment current;

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        // Scene and param are both ignored here; the SDK's loader uses them.
        return (scene, param) -> new KsTubePage();
    }

    public static void pauseCurrentPlayer() {
        if (current != null) current.pausePlay();
    }

    public static void resumeCurrentPlayer() {
        if (current != null && current.isResumed()) current.resumePlay();
    }
}
