// Stands in for the in-house HTTP library's entry point (com.appbox.retrofithttp), over OkHttp.
package com.appbox.retrofithttp;

import com.appbox.retrofithttp.request.PostRequest;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

public class RetrofitHttpManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** Requests sent whose callback has not yet run on the main looper (for test harnesses). */
    public static final AtomicInteger IN_FLIGHT = new AtomicInteger();

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** The backend's base URL: the setting backend.url, read on every request. */
    public static String baseUrl() {
        return System.getProperty("backend.url", "http://127.0.0.1:18080");
    }

    public static OkHttpClient client() {
        return CLIENT;
    }
}
