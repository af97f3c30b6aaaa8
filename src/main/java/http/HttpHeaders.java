/*
 * Stateless static helpers for the download connection: case-insensitive header lookup,
 * Content-Range parsing into a mutable ContentRange, light URL checks, and the Host header value.
 */
package http;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Header helpers of the download connection. app.download.task.HttpUtils extends this class, so
 * both names share one ContentRange.
 */
public class HttpHeaders {

    /**
     * "bytes start-end/total"; a part given as "*" is -1.
     */
    public static class ContentRange {
        /**
         * -1 means the header gave "*" for that part.
         */
        public long start = -1;
        public long end = -1;
        public long total = -1;

        @Override
        public String toString() {
            return start + "-" + end + "/" + total;
        }
    }

    /**
     * Header names are compared ignoring case; null when absent.
     */
    public static String getHeader(String name, Map<String, String> headers) {
        if (headers == null) {
            return null;
        }
        // If two keys differ only in case, which one wins depends on the map's iteration order.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Null for a missing header; a malformed one throws.
     */
    public static ContentRange parseContentRange(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String spec = value.trim();
        // The "bytes" unit is optional, so "0-499/1234" parses like "bytes 0-499/1234".
        if (spec.startsWith("bytes")) {
            spec = spec.substring(5).trim();
        }
        int slash = spec.indexOf('/');
        String span = spec.substring(0, slash).trim();
        String total = spec.substring(slash + 1).trim();
        ContentRange range = new ContentRange();
        if (!"*".equals(span)) {
            int dash = span.indexOf('-');
            range.start = Long.parseLong(span.substring(0, dash).trim());
            range.end = Long.parseLong(span.substring(dash + 1).trim());
        }
        if (!"*".equals(total)) {
            range.total = Long.parseLong(total);
        }
        return range;
    }

    public static String normalizeUrl(String url) {
        // Only spaces are encoded.
        return url.trim().replace(" ", "%20");
    }

    public static boolean isAbsoluteUrl(String url) {
        return url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*");
    }

    /**
     * host, or host:port when the port is given and is not the scheme's default (or
     * withDefaultPort is set).
     */
    public static String getHostValue(URL url, boolean withDefaultPort) {
        int port = url.getPort();
        if (port == -1 || (!withDefaultPort && port == url.getDefaultPort())) {
            return url.getHost();
        }
        return url.getHost() + ":" + port;
    }

    public static long getLongHeader(HttpURLConnection connection, String name, long defaultValue) {
        // HttpURLConnection returns defaultValue when the header is absent or not a number.
        return connection.getHeaderFieldLong(name, defaultValue);
    }
}
