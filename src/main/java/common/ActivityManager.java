package common;

/**
 * The name TitleView reaches the top activity through; it is ActivityTracker.
 */
public class ActivityManager extends ActivityTracker {
}
