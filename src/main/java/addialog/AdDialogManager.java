/*
 * Keeps at most one MediaPlayer for short raw sounds. showDialog releases the previous player
 * first, and the completion callback releases the player when the sound ends, so player is set
 * only while a sound is loaded.
 */
package addialog;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a short raw sound (before a reward video, after a withdrawal); dismiss stops it. One
 * sound at a time: a new one stops the last.
 */
public class AdDialogManager {

    private static final AdDialogManager INSTANCE = new AdDialogManager();
    private MediaPlayer player;

    public static AdDialogManager getInstance() {
        return INSTANCE;
    }

    public void showDialog(Context context, int rawId) {
        dismiss();
        // create returns null when the sound cannot be opened.
        player = MediaPlayer.create(context, rawId);
        if (player != null) {
            // Releasing on completion frees the player without waiting for a dismiss call.
            player.setOnCompletionListener(mp -> dismiss());
            player.start();
        }
    }

    public void dismiss() {
        // The null check makes repeated dismiss calls a no-op.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
