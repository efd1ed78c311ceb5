package com.budiyev.android.codescanner;

/**
 * Stand-in for the code-scanner library's ErrorCallback: receives camera or decoder errors.
 */
public interface ErrorCallback {

    void onError(Throwable error);
}
