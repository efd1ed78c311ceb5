package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/**
 * Stand-in for the code-scanner library's DecodeCallback: receives each decoded code. The library
 * calls it off the main thread; the stand-in calls it on the thread that feeds the code.
 */
public interface DecodeCallback {

    void onDecoded(Result result);
}
