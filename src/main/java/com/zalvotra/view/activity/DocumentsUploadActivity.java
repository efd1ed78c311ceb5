/*
 * Uploads a photo of an identity document together with its number. viewRelatedTask creates the
 * DocumentUploader and shows the container holding the number field when the launching intent's
 * document type equals SettingsActivity.nidKey. The icon opens the gallery, and the picked image
 * arrives in successfullyGetImage, which previews it and keeps its path. The submit tap checks the
 * number's length, then passes the ID type, number and image path to the uploader with the tag
 * "PHOTO". Results and errors come back through the callback methods.
 */
package com.zalvotra.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.RadioFormBinding3;
import com.zalvotra.presenter.callback.DocumentsUploadView;
import com.zalvotra.request.DocumentUploader;

import java.io.File;

public class DocumentsUploadActivity extends BaseAuthActivity implements DocumentsUploadView{

    private RadioFormBinding3 binding;
    private DocumentUploader presenter;
    /**
     * Passed as the first argument of each upload.
     */
    private String idType = "National ID";
    private String nationalId;
    /**
     * Stays null until an image has been received, and is passed to the upload as it stands.
     */
    private String filePath;

    private void onIdTypeClick(View view) {
        idType="National ID";
    }

    private void onPickPhotoClick(View view) {
        // The current time in milliseconds is passed as the first argument, so each pick gets a
        // different value.
        getImageFromGallery(""+System.currentTimeMillis(),this);
    }

    private void onSubmitClick(View view) {
        String passportVal=binding.inputField.getText().toString();
        // the ID number must be exactly 17 characters long
        if (passportVal.isEmpty() || passportVal.length()!=17) {
            binding.inputField.setError(getString(R.string.invalid_nid));
        }else{
            // Clears any error message left by an earlier failed attempt before the upload is
            // sent.
            binding.inputField.setError(null);
            nationalId = binding.inputField.getText().toString();
            presenter.uploadDocumentSubmit(idType,nationalId,filePath,"PHOTO",this,this);
        }
    }

    @Override
    public void failToGetImage(String errorCause) {
        customToast(this,errorCause);
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_documents_upload,null,false);
    }

    @Override
    public void successfullyGetImage(File imageFile, Bitmap imageBitmap) {
        try {
            binding.backIcon.setImageBitmap(imageBitmap);
            filePath = imageFile.getPath();
        } catch (Exception ex) {
            Toast.makeText(this, "Couldn't load image", Toast.LENGTH_LONG).show();
            Log.e("DocumentsUploadActivity", "exception", ex);
        }
    }

    @Override
    public void uploadPhotoListenerFail(int errorCode, String errorMessage) {
        customToast(this,errorMessage);
    }

    @Override
    public void uploadPhotoListenerSuccess(String successMessage) {
        initDialog(successMessage,true);
    }

    @Override
    public void uploadPhotoListenerValidationError(String fieldName, String errorMessage) {
        customToast(this,errorMessage);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar,getResources().getString(R.string.upload_document),true);
        presenter = new DocumentUploader(this);

        // getStringExtra returns null when the extra is absent, so the launching intent must
        // supply the document type.
        if (getIntent().getStringExtra(SettingsActivity.documentTypeKey).equals(SettingsActivity.nidKey)) {
            binding.container.setVisibility(View.VISIBLE);
        }

        binding.radioButton.setOnClickListener(this::onIdTypeClick);
        binding.icon.setOnClickListener(this::onPickPhotoClick);
        binding.title.setOnClickListener(this::onSubmitClick);
    }
}
