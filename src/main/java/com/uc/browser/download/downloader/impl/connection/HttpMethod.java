/*
 * The two request methods a download connection can use, GET and POST.
 */
package com.uc.browser.download.downloader.impl.connection;

public enum HttpMethod {
    GET,
    POST
}
