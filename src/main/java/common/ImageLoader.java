/*
 * Static helpers that build one Glide request per call. load, loadImage and the short forms all
 * end in load(view, url, radius, placeholder). ImageLoadHelper takes a context and separate
 * placeholder and error images.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads an image URL into an ImageView with Glide. A resource id of 0 or less means none.
 */
public class ImageLoader {

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0);
    }

    public static void load(ImageView view, String url, int placeholder) {
        load(view, url, 0, placeholder);
    }

    /** radius: rounded corners in px (0 for none). */
    public static void load(ImageView view, String url, int radius, int placeholder) {
        // Glide.with(view) ties the request to the lifecycle of the view's host, so it is paused
        // or cleared with it.
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (radius > 0) {
            request = request.transform(new RoundedCorners(radius));
        }
        if (placeholder > 0) {
            // The same image is shown while loading and when the load fails.
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }

    public static void loadImage(ImageView view, String url, int placeholder) {
        load(view, url, 0, placeholder);
    }

    /**
     * The same loading, called with a context first.
     */
    public static class ImageLoadHelper {

        public static void load(Context context, String url, ImageView view, int placeholder, int error) {
            // Here the request follows the given context's lifecycle instead of the view's.
            RequestBuilder<Drawable> request = Glide.with(context).load(url);
            if (placeholder > 0) {
                request = request.placeholder(placeholder);
            }
            // Unlike load above, an error image is used only when passed.
            if (error > 0) {
                request = request.error(error);
            }
            request.into(view);
        }

        public static void loadImage(Context context, String url, ImageView view, int placeholder, int error) {
            load(context, url, view, placeholder, error);
        }
    }
}
