// Stands in for the liquid union ad SDK's banner ad (vendor-only SDK): nothing is shown.
package com.liquid.union.sdk;

public class UnionBannerAd {
    public void release() {
    }
}
