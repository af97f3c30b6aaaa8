// Stands in for the in-house HTTP library's cookie store (com.appbox.retrofithttp): cookies sent with every request.
package com.appbox.retrofithttp;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CookieUtils {
    private static final Map<String, String> COOKIES = new LinkedHashMap<>();

    public static void init() {
        RetrofitHttpManager.client();
    }

    public static synchronized void addCookie(String name, String value) {
        COOKIES.put(name, value);
    }

    public static synchronized void removeCookie(String name) {
        COOKIES.remove(name);
    }

    /** The Cookie header for a request, or null when there is none. */
    public static synchronized String header() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : COOKIES.entrySet()) {
            sb.append(sb.length() == 0 ? "" : "; ").append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    /** Keeps the name=value part of each Set-Cookie header of a response. */
    public static synchronized void save(List<String> setCookies) {
        for (String c : setCookies) {
            String pair = c.split(";", 2)[0];
            int eq = pair.indexOf('=');
            if (eq > 0) COOKIES.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
    }
}
