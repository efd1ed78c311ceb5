package com.zalvotra.presenter.callback;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Receives the picture taken with the camera or picked from the gallery.
 */
public interface DocumentsUploadView {
    public void failToGetImage(String message);

    public void successfullyGetImage(File file, Bitmap bitmap);
}
