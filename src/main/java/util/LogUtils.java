package util;

/**
 * The name two adapters log through; it is common.Logger.
 */
public class LogUtils extends common.Logger {
}
