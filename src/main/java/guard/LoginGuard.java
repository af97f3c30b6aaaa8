/*
 * Static checks that ask UserAccountManager for the login state and, for clicks, also consult
 * ClickGuard.
 */
package guard;

import app.account.UserAccountManager;
import common.ClickGuard;

/**
 * Login checks before a popup action; the click forms also drop a repeated fast click.
 */
public class LoginGuard {

    private static final int SHAKE_CLICK = 1;
    private static final int DRAW_CLICK = 2;

    public static boolean isLoggedIn() {
        return UserAccountManager.getInstance().isUserLogin();
    }

    public static boolean checkLogin() {
        return isLoggedIn();
    }

    public static boolean allowClick() {
        // && stops before ClickGuard when the user is logged out, so that click is not recorded;
        // ids 1 and 2 still share ClickGuard's single slot.
        return isLoggedIn() && !ClickGuard.isFastClick(SHAKE_CLICK);
    }

    public static boolean allowDrawClick() {
        return isLoggedIn() && !ClickGuard.isFastClick(DRAW_CLICK);
    }
}
