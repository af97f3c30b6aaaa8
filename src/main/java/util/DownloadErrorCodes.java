/*
 * Translates a failed transfer's IOException into a numeric code by checking its type against a
 * fixed order of java.net and SSL exception classes. The first matching type wins, and anything
 * unmatched becomes the generic I/O code.
 */
package util;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * Error codes of failed transfers: 801-823 are network errors (see HttpUtils.isNetworkError).
 */
public class DownloadErrorCodes {
    public static final int CONNECT_FAILED = 801;
    public static final int TIMEOUT = 802;
    public static final int UNKNOWN_HOST = 804;
    public static final int SSL_ERROR = 805;
    public static final int CONNECTION_LOST = 806;
    public static final int IO_ERROR = 820;

    public static int getErrorCode(IOException e) {
        if (e instanceof ConnectException) {
            return CONNECT_FAILED;
        }
        if (e instanceof SocketTimeoutException) {
            return TIMEOUT;
        }
        if (e instanceof UnknownHostException) {
            return UNKNOWN_HOST;
        }
        if (e instanceof SSLException) {
            return SSL_ERROR;
        }
        // ConnectException is itself a SocketException, so it must stay checked first; any other
        // SocketException gives 806.
        if (e instanceof SocketException) {
            return CONNECTION_LOST;
        }
        // Anything else, such as an exception from a local file, gives 820.
        return IO_ERROR;
    }
}
