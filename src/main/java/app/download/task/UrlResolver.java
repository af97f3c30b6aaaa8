/*
 * Resolves url against base with UrlRewriter.resolve.
 */
package app.download.task;

import http.UrlRewriter;

public class UrlResolver implements Transformer {

    @Override
    public String transform(String url, String base) {
        return UrlRewriter.resolve(url, base);
    }

}
