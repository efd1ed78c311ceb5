package com.torriren.sslcommerzlibrary.model.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.torriren.sslcommerzlibrary.callback.download.ImageDownloadListener;

/**
 * Starts loading an image URL into an ImageView as soon as it is built and reports the bitmap or
 * the failure to the listener.
 */
public class ImageDownloader {

    public ImageDownloader(Context context, final ImageView imageView, String url, final ImageDownloadListener listener) {
        Picasso.get().load(url).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                listener.downloadSuccess(((BitmapDrawable) imageView.getDrawable()).getBitmap());
            }

            @Override
            public void onError(Exception e) {
                listener.downloadFailed(e.getMessage());
            }
        });
    }
}
