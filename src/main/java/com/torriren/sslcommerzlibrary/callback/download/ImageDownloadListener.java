package com.torriren.sslcommerzlibrary.callback.download;

import android.graphics.Bitmap;

/**
 * Result of an ImageDownloader: the loaded bitmap, or a message on failure.
 */
public interface ImageDownloadListener {

    void downloadSuccess(Bitmap bitmap);

    void downloadFailed(String message);
}
