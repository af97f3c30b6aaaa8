// Stands in for the Kuaishou SDK's drama list callback (com.kwad.sdk.api.tube.request).
package com.kwad.sdk.api.tube.request;

public interface KSTubeLoadListener {
    void onSuccess(KSTubeResult result);

    void onError(int code, String msg);
}
