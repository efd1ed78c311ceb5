package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the code-scanner library's CodeScannerView: an empty frame where the camera preview
 * would be. It knows the CodeScanner attached to it, so a test can reach the scanner from the view.
 */
public class CodeScannerView extends FrameLayout {

    private CodeScanner codeScanner;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setCodeScanner(CodeScanner codeScanner) {
        this.codeScanner = codeScanner;
    }

    /** The scanner made for this view, or null before one is. */
    public CodeScanner getCodeScanner() {
        return codeScanner;
    }
}
