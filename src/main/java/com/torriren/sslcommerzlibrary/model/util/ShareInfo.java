/*
 * Holds one eagerly created instance that is reached through getInstance; showToast shows the
 * message as a long toast in the given context.
 */
package com.torriren.sslcommerzlibrary.model.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shared helpers of the gateway library.
 */
public class ShareInfo {

    private static final ShareInfo instance = new ShareInfo();

    public static ShareInfo getInstance() {
        return instance;
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
