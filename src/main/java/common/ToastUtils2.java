/*
 * Five names for one action: each makes and shows a Toast with the caller's context, text and
 * duration.
 */
package common;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast; each name takes the context, the text and the Toast duration.
 */
public class ToastUtils2 {

    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showMessage(Context context, String text, int duration) {
        show(context, text, duration);
    }

    public static void showText(Context context, String text, int duration) {
        show(context, text, duration);
    }

    public static void showToast(Context context, String text, int duration) {
        show(context, text, duration);
    }

    /**
     * The duration is the caller's, as for the others; the name does not force Toast.LENGTH_LONG.
     */
    public static void showLongToast(Context context, String text, int duration) {
        show(context, text, duration);
    }
}
