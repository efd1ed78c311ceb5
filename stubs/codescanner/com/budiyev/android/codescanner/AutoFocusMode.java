package com.budiyev.android.codescanner;

/**
 * Stand-in for the code-scanner library's AutoFocusMode (no camera is used here).
 */
public enum AutoFocusMode {
    SAFE
}
