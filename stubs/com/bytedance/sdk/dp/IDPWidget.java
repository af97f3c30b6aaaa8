// Stands in for the DP drama SDK's widget (com.bytedance.sdk.dp): the player fragment and its controls.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();

    /** Moves the playing episode to this position, in milliseconds. */
    void seekTo(int position);

    /** Plays this episode (1-based) of the drama. */
    void setCurrentDramaIndex(int index);

    void resumeForWatchTogether();
}
