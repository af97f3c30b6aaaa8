// Stands in for the in-house HTTP library's error (com.appbox.retrofithttp): an HTTP status or -1 for a network failure.
package com.appbox.retrofithttp.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
