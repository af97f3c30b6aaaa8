/*
 * Shows one short toast through ToastUtils2 with the application context; nothing else is done.
 */
package permission;

import android.widget.Toast;

import com.dalnora.pack.BaseApplication;

import common.ToastUtils2;

/**
 * What the app does after the user refused permissions.
 */
public class PermissionUtils {

    /** Tells the user that refused permissions must be turned on in the system settings. */
    public static void handleDenied(boolean neverAskAgain, String[] permissions) {
        // A plain denial or an empty permission list shows nothing.
        if (neverAskAgain && permissions.length > 0) {
            ToastUtils2.show(BaseApplication.getAppContext(), "请在系统设置中开启所需权限", Toast.LENGTH_SHORT);
        }
    }
}
