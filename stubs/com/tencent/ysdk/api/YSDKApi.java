// Stands in for Tencent YSDK's YSDKApi (vendor SDK, not served): the activity-result hook the home screen forwards to.
package com.tencent.ysdk.api;

import android.content.Intent;

public class YSDKApi {
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
