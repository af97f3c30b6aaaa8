/*
 * A public static flag, true by default, that any code can change.
 */
package feature;

/**
 * Whether the home screen's money pop also counts the sign-in reward.
 */
public class MoneyPopSwitch {
    public static boolean enabled = true;

    public static boolean isMoneyPopEnabled() {
        return enabled;
    }
}
