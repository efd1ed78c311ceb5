package com.zalvotra.view.custom;

import android.app.ProgressDialog;
import android.content.Context;

import com.zalvotra.R;

/**
 * Progress dialog in the app's CustomProgress style.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context) {
        super(context, R.style.CustomProgress);
    }
}
