/*
 * Builds one banner page's view from a context, a position and an untyped adapter object.
 */
package banner;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page.
 */
public interface BannerViewFactory {

    View createView(Context context, int position, Object adapter);
}
