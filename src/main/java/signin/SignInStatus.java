/*
 * Returns the constant "0" on every call; nothing is read from storage or the network.
 */
package signin;

/**
 * Today's sign-in state as the 7-day popup reads it: "0" means today's reward can be claimed.
 * The backend takes a sign-in at any hour, so a day not yet signed is always claimable.
 */
public class SignInStatus {

    public static String getSignState() {
        return "0";
    }
}
