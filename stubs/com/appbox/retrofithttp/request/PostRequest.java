// Stands in for the in-house HTTP library's POST (com.appbox.retrofithttp): OkHttp to the URL's path on backend.url, callback on the main looper.
package com.appbox.retrofithttp.request;

import android.os.Handler;
import android.os.Looper;

import com.appbox.retrofithttp.CookieUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class PostRequest {
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** The code's hosts are placeholders: only the path and query of the URL are kept. */
    HttpUrl target() {
        HttpUrl base = HttpUrl.get(RetrofitHttpManager.baseUrl());
        HttpUrl own = HttpUrl.get(url);
        String prefix = base.encodedPath().endsWith("/")
                ? base.encodedPath().substring(0, base.encodedPath().length() - 1) : base.encodedPath();
        return base.newBuilder().encodedPath(prefix + own.encodedPath()).encodedQuery(own.encodedQuery()).build();
    }

    public void execute(final SimpleCallBack<String> callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        Request.Builder builder = new Request.Builder().url(target()).post(form.build());
        String cookie = CookieUtils.header();
        if (cookie != null) builder.header("Cookie", cookie);
        RetrofitHttpManager.IN_FLIGHT.incrementAndGet();
        RetrofitHttpManager.client().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callBack, null, new ApiException(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    CookieUtils.save(r.headers("Set-Cookie"));
                    String body = r.body() == null ? "" : r.body().string();
                    if (r.isSuccessful()) {
                        deliver(callBack, body, null);
                    } else {
                        deliver(callBack, null, new ApiException(r.code(), r.message()));
                    }
                } catch (IOException e) {
                    deliver(callBack, null, new ApiException(-1, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    private static void deliver(final SimpleCallBack<String> callBack, final String body, final ApiException error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (callBack == null) return;
                if (error == null) callBack.onSuccess(body);
                else callBack.onError(error);
            } finally {
                RetrofitHttpManager.IN_FLIGHT.decrementAndGet();
            }
        });
    }
}
