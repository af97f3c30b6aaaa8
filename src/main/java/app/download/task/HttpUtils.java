/*
 * Inherits the header helpers and adds static checks for error codes, URL schemes and status
 * codes.
 */
package app.download.task;

import java.util.Locale;

import http.HttpHeaders;

/**
 * http.HttpHeaders (header lookup, Content-Range) plus the checks the task and its workers make.
 */
public class HttpUtils extends HttpHeaders {

    /**
     * The codes util.DownloadErrorCodes gives to network failures.
     */
    public static boolean isNetworkError(int errorCode) {
        // The range is inclusive: 801 and 823 count, while 800 and 824 do not.
        return errorCode >= 801 && errorCode <= 823;
    }

    public static boolean isValidUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase(Locale.ENGLISH);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static boolean isValidStatus(int statusCode) {
        // Any 2xx counts, including 206 for a ranged request.
        return statusCode >= 200 && statusCode < 300;
    }
}
