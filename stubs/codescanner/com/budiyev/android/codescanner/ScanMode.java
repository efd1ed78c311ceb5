package com.budiyev.android.codescanner;

/**
 * Stand-in for the code-scanner library's ScanMode: SINGLE stops the preview after one code,
 * PREVIEW never decodes.
 */
public enum ScanMode {
    SINGLE,
    PREVIEW
}
