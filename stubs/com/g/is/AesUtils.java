// Stands in for the report SDK's crypto helper (com.g.is.AesUtils, vendor-only): init only; the stand-in log producer sends nothing to encrypt.
package com.g.is;

import android.content.Context;

public class AesUtils {
    private static final AesUtils INSTANCE = new AesUtils();

    public static AesUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
