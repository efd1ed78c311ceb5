/*
 * Loads the cached dashboard data when created, exposes it under three field names, and offers
 * image picking to subclasses. A pick stores the target file name and callback, then starts the
 * gallery or camera activity. onActivityResult reads the returned picture, writes it to the cache
 * folder and reports to the callback once. Only one pick can be pending at a time: a second call
 * before the result replaces the stored name and callback.
 */
package com.zalvotra.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

import com.zalvotra.R;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.model.util.LibStaticData;
import com.zalvotra.model.util.StoreInformation;
import com.zalvotra.presenter.callback.DocumentsUploadView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Base of BaseAuthActivity: the cached dashboard data, and picking an image from the gallery or
 * the camera. The picked image is saved as "<fileName>.png" in the cache folder and handed to the
 * DocumentsUploadView with its bitmap.
 */
public abstract class BaseActivity2 extends BaseActivity {

    protected AccountInformationResponse.Data dashboardData;
    protected AccountInformationResponse.Data userInfo;
    protected AccountInformationResponse.Data accountInfo;

    private String imageFileName;
    private DocumentsUploadView imageCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dashboardData = StoreInformation.getInstance().getDashboardData(this);
        // All three fields hold the same object, so a change made through one is seen through the
        // others.
        userInfo = dashboardData;
        accountInfo = dashboardData;
    }

    public void getImageFromGallery(String fileName, DocumentsUploadView callback) {
        pickImage(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), LibStaticData.GALLERY_IMAGE_REQUEST, fileName, callback);
    }

    /**
     * The camera hands back its preview-size picture (no output file is given to it).
     */
    public void getImageFromCamera(String fileName, DocumentsUploadView callback) {
        pickImage(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), LibStaticData.CAMERA_REQUEST, fileName, callback);
    }

    private void pickImage(Intent intent, int requestCode, String fileName, DocumentsUploadView callback) {
        imageFileName = fileName;
        imageCallback = callback;
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or results arriving with no pending callback, are left
        // untouched here.
        if ((requestCode != LibStaticData.GALLERY_IMAGE_REQUEST && requestCode != LibStaticData.CAMERA_REQUEST) || imageCallback == null) {
            return;
        }
        DocumentsUploadView callback = imageCallback;
        // Cleared before any work, so the callback is told at most once even if a later result
        // carries the same request code.
        imageCallback = null;
        try {
            Bitmap bitmap = null;
            if (resultCode == RESULT_OK && data != null && requestCode == LibStaticData.CAMERA_REQUEST) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            if (bitmap == null) {
                callback.failToGetImage(getString(R.string.photo_validation));
                return;
            }
            // Picking again with the same file name overwrites the earlier image. PNG is lossless,
            // so the quality value of 100 has no effect.
            File file = new File(getCacheDir(), imageFileName + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            callback.successfullyGetImage(file, bitmap);
        } catch (Exception e) {
            callback.failToGetImage(e.getMessage());
        }
    }
}
