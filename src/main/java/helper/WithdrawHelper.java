package helper;

/**
 * Withdraw helper that TitleView creates when it shows the withdraw bubble; it holds no state and
 * nothing calls into it.
 */
public class WithdrawHelper {
}
