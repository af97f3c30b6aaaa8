/*
 * A SurfaceView used as a video output. VideoSizeHelper stores the video size, surface size,
 * rotation and scale mode, and onMeasure takes the view's size from it. The nested SurfaceCallback
 * records the holder's state from SurfaceHolder events and forwards each event to registered
 * listeners. Every event comes with a SurfaceTarget, through which a UserRepository can be bound
 * as the display. A listener added after the surface exists is replayed the created and changed
 * events for the current state.
 */
package com.norveza.controller.player.view;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import video.VideoSizeHelper;

import media.UserRepository;

class VideoSurfaceView extends SurfaceView implements VideoSurface {

    /**
     * Shared by the size setters and onMeasure; each setter changes it and then asks for a new
     * layout pass.
     */
    public final VideoSizeHelper sizeHelper = new VideoSizeHelper();

    public SurfaceCallback callback;

    public VideoSurfaceView(Context context) {
        super(context);
        init(context);
    }

    @Override
    public View asView() {
        return this;
    }

    @Override
    public boolean isSurfaceReady() {
        // always true
        return true;
    }

    @Override
    public void setVideoSize(int width, int height) {
        // Non-positive sizes are ignored. For example, setVideoSize(0, 720) before decoding starts
        // leaves the previous size and the buffer untouched.
        if (width > 0 && height > 0) {
            sizeHelper.setVideoSize(width, height);
            // Fixing the buffer size makes the surface buffer match the video resolution, whatever
            // size the view is laid out at.
            getHolder().setFixedSize(width, height);
            requestLayout();
        }
    }

    @Override
    public void setSurfaceSize(int width, int height) {
        // Unlike setVideoSize, this only updates the helper and leaves the holder's buffer size
        // alone.
        if (width > 0 && height > 0) {
            sizeHelper.setSurfaceSize(width, height);
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        sizeHelper.measure(widthMeasureSpec, heightMeasureSpec);
        // The measured size comes entirely from the helper, and super.onMeasure is not called.
        setMeasuredDimension(sizeHelper.getMeasuredWidth(), sizeHelper.getMeasuredHeight());
    }

    public final void init(Context context) {
        // Built during construction, so callback exists before any addListener or removeListener
        // call can reach it.
        callback = new SurfaceCallback(this);

        // Let the SurfaceView always on top.
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);

        getHolder().addCallback(callback);
    }

    @Override
    public void setRotation(int degree) {
        sizeHelper.setRotation(degree);
        requestLayout();
    }

    @Override
    public void setScaleMode(int scaleMode) {
        // No requestLayout here, so a new scale mode takes effect only at the next measure pass.
        sizeHelper.setScaleMode(scaleMode);
    }

    @Override
    public void addListener(@NonNull Callback cb) {
        callback.addListener(cb);
    }

    @Override
    public void removeListener(@NonNull Callback cb) {
        callback.removeListener(cb);
    }

    public static final class SurfaceCallback implements SurfaceHolder.Callback {

        public SurfaceHolder surfaceHolder;
        public boolean surfaceReady;
        /**
         * These mirror the last surfaceChanged call and go back to zero on both create and
         * destroy.
         */
        public int format, width, height;

        public final VideoSurfaceView surfaceView;

        /**
         * Keyed by the listener itself, so adding the same listener twice keeps one entry. The
         * concurrent map also lets listeners be added or removed while an event is being
         * dispatched.
         */
        public final Map<Callback, Object> listeners = new ConcurrentHashMap<>();

        public SurfaceCallback(@NonNull VideoSurfaceView surfaceView) {
            this.surfaceView = surfaceView;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceHolder = holder;
            // Listeners always see width and height 0 in a live onSurfaceCreated, because real
            // sizes arrive only with surfaceChanged.
            surfaceReady = false;
            format = 0;
            width = 0;
            height = 0;

            SurfaceTarget target = new SurfaceTarget(surfaceView, holder);
            for (Callback callback : listeners.keySet()) {
                callback.onSurfaceCreated(target, width, height);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            surfaceHolder = holder;
            surfaceReady = true;
            this.format = format;
            this.width = width;
            this.height = height;

            SurfaceTarget target = new SurfaceTarget(surfaceView, holder);
            for (Callback callback : listeners.keySet()) {
                callback.onSurfaceChanged(target, format, width, height);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Once the holder is null, listeners added later get no replay, although the target
            // sent with this event still wraps the old holder.
            surfaceHolder = null;
            surfaceReady = false;
            format = 0;
            width = 0;
            height = 0;

            SurfaceTarget target = new SurfaceTarget(surfaceView, holder);
            for (Callback callback : listeners.keySet()) {
                callback.onSurfaceDestroyed(target);
            }
        }

        public void addListener(@NonNull Callback cb) {
            // The listener is stored before the replay, and adding it again replays the events
            // again.
            listeners.put(cb, cb);

            // notifyCallbackWhenAdded，判断surfaceHolder 是否为空
            SurfaceHolder holder = this.surfaceHolder;
            SurfaceTarget target = null;
            if (holder != null) {
                target = new SurfaceTarget(surfaceView, holder);
                cb.onSurfaceCreated(target, width, height);
            }
            // Replay example: after surfaceChanged(format, 1080, 1920), a new listener gets
            // onSurfaceCreated(target, 1080, 1920) and then onSurfaceChanged(target, format, 1080,
            // 1920). Unlike the live event, the replayed onSurfaceCreated carries real sizes.
            if (surfaceReady) {
                if (target == null) {
                    target = new SurfaceTarget(surfaceView, surfaceHolder);
                }
                cb.onSurfaceChanged(target, format, width, height);
            }
        }

        public void removeListener(@NonNull Callback cb) {
            listeners.remove(cb);
        }
    }

    /**
     * Pairs the view with the holder of one surface event, and binds that holder to a player on
     * request.
     */
    public static final class SurfaceTarget implements Holder {

        public VideoSurfaceView owner;
        public SurfaceHolder holder;

        public SurfaceTarget(@NonNull VideoSurfaceView owner, @Nullable SurfaceHolder holder) {
            this.owner = owner;
            this.holder = holder;
        }

        @NonNull
        @Override
        public VideoSurface getOwner() {
            return owner;
        }

        @Override
        public void bindTo(UserRepository player) {
            // A null player is ignored. Otherwise the player is given this target's holder, which
            // may be null.
            if (player != null) {
                player.setDisplay(holder);
            }
        }
    }

}
