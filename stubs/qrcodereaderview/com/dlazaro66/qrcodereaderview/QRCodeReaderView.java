package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for QRCodeReaderView (a camera preview that decodes QR codes): it never opens a camera.
 * It keeps the camera settings and whether the camera runs, and decode(text) plays the part of a
 * code seen by the camera.
 */
public class QRCodeReaderView extends View {

    /** Receives each decoded text and the code's finder points in view coordinates. */
    public interface OnQRCodeReadListener {

        void onQRCodeRead(String text, PointF[] points);
    }

    private OnQRCodeReadListener listener;
    private boolean backCamera = true;
    private long autofocusInterval;
    private boolean cameraRunning;

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setBackCamera() {
        backCamera = true;
    }

    public void setAutofocusInterval(long autofocusIntervalInMs) {
        autofocusInterval = autofocusIntervalInMs;
    }

    public void startCamera() {
        cameraRunning = true;
    }

    public void stopCamera() {
        cameraRunning = false;
    }

    /**
     * Feeds a QR code holding text, as if the camera had decoded it: the listener gets it only
     * while the camera runs. The points array is empty. Returns whether it was delivered.
     */
    public boolean decode(String text) {
        if (!cameraRunning || listener == null) {
            return false;
        }
        listener.onQRCodeRead(text, new PointF[0]);
        return true;
    }
}
