// Stands in for the in-house HTTP library's callback (com.appbox.retrofithttp): concrete hooks, run on the main looper.
package com.appbox.retrofithttp.callback;

import com.appbox.retrofithttp.exception.ApiException;

public class SimpleCallBack<T> {
    public void onSuccess(T t) {
    }

    public void onError(ApiException e) {
    }
}
