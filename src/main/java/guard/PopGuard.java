/*
 * Reads LotsRewardHandler's three lots popup fields; a field holding a dismissed popup or null
 * does not block, since only isShow counts.
 */
package guard;

import com.lxj.xpopup.core.BasePopupView;

import popup.LotsRewardHandler;

/**
 * Tells whether a page may open a popup of its own: not while a lots popup is on screen.
 */
public class PopGuard {

    public static boolean canPop() {
        return !showing(LotsRewardHandler.firstPop) && !showing(LotsRewardHandler.secondPop)
                && !showing(LotsRewardHandler.thirdPop);
    }

    private static boolean showing(BasePopupView pop) {
        return pop != null && pop.isShow();
    }
}
