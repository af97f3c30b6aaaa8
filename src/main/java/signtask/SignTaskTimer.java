package signtask;

/**
 * The name DPPlayVideoActivity uses for the sign-in watch timer; it is sign.SignTimer.
 */
public class SignTaskTimer extends sign.SignTimer {
}
