package sign;

/**
 * The name DPHomeFragment uses for the sign-in watch timer; it is SignTimer.
 */
public class SignTimeManager extends SignTimer {
}
