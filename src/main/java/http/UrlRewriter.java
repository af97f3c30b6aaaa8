package http;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlRewriter {

    /**
     * url resolved against base; url itself when either cannot be parsed.
     */
    public static String resolve(String url, String base) {
        try {
            return new URL(new URL(base), url).toString();
        } catch (MalformedURLException e) {
            return url;
        }
    }
}
