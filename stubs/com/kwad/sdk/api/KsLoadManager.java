// Stands in for the Kuaishou SDK's loader (com.kwad.sdk.api).
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

public interface KsLoadManager {
    KsTubePage loadTubePage(KsScene scene, KSTubeParam param);
}
