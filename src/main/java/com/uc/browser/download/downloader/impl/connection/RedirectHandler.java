/*
 * Checks whether a response is a redirect. If it is, it resolves the target and reports a single
 * outcome to a RedirectCallback. redirectCount keeps its value across calls, so hops are counted
 * over the whole redirect chain.
 */
package com.uc.browser.download.downloader.impl.connection;

import android.text.TextUtils;

import http.HttpHeaders;
import common.Logger;

import java.net.URI;

public class RedirectHandler {
    public final int maxRedirects = 5;
    public int redirectCount = 0;

    /**
     * Returns true for any 3xx code, even when an error was reported. Other codes return false and
     * trigger no callback.
     */
    public boolean handleRedirect(int responseCode, String requestUrl, String redirectLocation, RedirectCallback callback) {
        if (responseCode >= 300 && responseCode < 400) {
            if (TextUtils.isEmpty(redirectLocation)) {
                callback.onRedirectUrlError("");
                return true;
            }

            final String location = HttpHeaders.normalizeUrl(redirectLocation);
            Logger.info("[RedirectHandler] newUrl:" +location);

            String newUrl;
            if (HttpHeaders.isAbsoluteUrl(location)) {
                newUrl = location;
            } else {
                // 相对地址按请求地址解析
                try {
                    newUrl = URI.create(requestUrl)
                            .resolve(location)
                            .toString();
                } catch (Exception e) {
                    callback.onRedirectUrlError(location);
                    Logger.error("[RedirectHandler] createUrl error:" +e.getMessage());
                    return true;
                }
            }

            // Only a direct redirect back to the same URL is caught; a longer cycle runs into the
            // hop limit instead.
            if (requestUrl.equals(newUrl)) {
                callback.onRedirectLoop();
                return true;
            }

            // With maxRedirects at 5, five redirects go through and the sixth reports
            // onRedirectMax.
            if (redirectCount >= maxRedirects) {
                callback.onRedirectMax();
                return true;
            }

            redirectCount++;
            callback.onRedirect(newUrl);
            Logger.debug("[RedirectHandler] cur redirect count:" +redirectCount);
            return true;
        }
        return false;
    }

    public interface RedirectCallback {
        void onRedirect(String newUrl);

        void onRedirectUrlError(String location);

        void onRedirectMax();

        void onRedirectLoop();
    }
}
