/*
 * Three names for one value: the current display width in pixels from the given context, so it
 * changes with orientation.
 */
package popup;

import android.content.Context;

/**
 * The width a popup may take: the screen width, so the popup's own layout sets its size.
 */
public class PopupSizeHelper {

    public static int getMaxWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int calculateWidth(Context context) {
        return getMaxWidth(context);
    }

    public static int getSize(Context context) {
        return getMaxWidth(context);
    }
}
