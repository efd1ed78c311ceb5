package com.zalvotra.view.custom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher for one-digit PIN fields: after each change it tells whether the change removed
 * text (backspace, or the field being cleared), so the caller can move focus back instead of on.
 */
public abstract class FocusTextWatcher implements TextWatcher {

    private boolean isBackspace;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Fewer characters come in than go out: text was deleted.
        isBackspace = after < count;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        afterTextChanged(s, isBackspace);
    }

    public abstract void afterTextChanged(Editable s, boolean isBackspace);
}
