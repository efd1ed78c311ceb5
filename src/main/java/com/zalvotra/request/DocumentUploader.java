/*
 * Uploads an image file, either a profile photo alone or an identity document with its type and
 * id, as a multipart request through the ApiHandler created in the constructor. Each submit method
 * saves its listeners and tag into shared fields, validates the path, builds the file part and
 * calls httpRequest with method "img". The handler's hooks compare each result's tag with the
 * latest stored tag, so a newer submit takes over all later callbacks and results for the older
 * tag are dropped.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zalvotra.R;
import com.zalvotra.presenter.callback.UploadPhotoListenerCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.util.ShareInfo;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DocumentUploader {
    /**
     * Kept so the validation message can be read from string resources.
     */
    Context context;
    private ApiHandler apiHandler;
    private UploadPhotoListenerCallback documentListener;
    private String uploadTag;
    private SecurityVerificationCallback securityListener;

    public DocumentUploader(Context context) {
        this.context = context;
        apiHandler = new ApiHandler(context) {
            @Override
            public void successResponse(String tag, JSONObject result, String baseUrl, String path, String method, Map params) {
                BasicResponse response = new Gson().fromJson(result.toString(), BasicResponse.class);
                if (!TextUtils.isEmpty(response.getMiddleware()) && securityListener != null) {
                    securityListener.checkSecurityVerification(response, tag, baseUrl, path, method, params);
                } else {
                    if (tag.equals(uploadTag)) {
                        // The success callback gets the first server message, or an empty string
                        // when the messages list is empty.
                        documentListener.uploadPhotoListenerSuccess(response.getMessages().size() > 0 ? response.getMessages().get(0) : "");
                    }
                }
            }

            @Override
            public void failResponse(String tag, int code, String message) {
                if (tag.equals(uploadTag))
                    documentListener.uploadPhotoListenerFail(code, message);
            }

            @Override
            public void startApiCall(String tag) {
                if (tag.equals(uploadTag))
                    documentListener.startLoading(tag);
            }

            @Override
            public void endApiCall(String tag) {
                if (tag.equals(uploadTag))
                    documentListener.endLoading(tag);
            }
        };
    }

    /**
     * Only checks that the path string is non-empty, not that the file exists; failure reports
     * "docValidation" with the photo_validation string and sends nothing.
     */
    private boolean isPathValid(String image) {
        if (TextUtils.isEmpty(image)) {
            documentListener.uploadPhotoListenerValidationError("docValidation", context.getString(R.string.photo_validation));
            return false;
        }
        return true;
    }

    public void uploadPhotoSubmit(String image, String tag, UploadPhotoListenerCallback documentListener, SecurityVerificationCallback securityListener) {
        this.documentListener = documentListener;
        this.securityListener = securityListener;
        this.uploadTag = tag;
        if (isPathValid(image)) {
            // The photo upload sends no text fields, so this map stays empty and only the
            // multipart part carries data.
            Map map = new HashMap();

            RequestBody imgFile = null;
            // A failure here is only logged; imgFile then stays null and the part below is built
            // with it.
            try {
                File file = new File(image);
                imgFile = RequestBody.create(MediaType.parse("image/png"), file);
            } catch (Exception e) {
                Log.d("TAG", "ignored image:" + e.getMessage());
            }
            // The file name sent to the server comes from the millisecond clock, so a clock value
            // of 123 gives "image_123.png"; the body is always declared image/png whatever the
            // file holds.
            String imagePart = "image_" + System.currentTimeMillis() + ".png";
            // The form field is "photo" here and "document" in uploadDocumentSubmit.
            MultipartBody.Part imageMultiPart = MultipartBody.Part.createFormData("photo", imagePart, imgFile);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "user/upload-photo", "img", uploadTag, map, imageMultiPart, false);
        }
    }
    public void uploadDocumentSubmit( String id_dropdwon, String idTxt,String image, String tag, UploadPhotoListenerCallback documentListener, SecurityVerificationCallback securityListener) {
        this.documentListener = documentListener;
        this.securityListener = securityListener;
        this.uploadTag = tag;
        if (isPathValid(image)) {
            Map map = new HashMap();
            // The document type and id are wrapped as text/plain bodies because they travel in the
            // same multipart request as the image.
            map.put("document_type", RequestBody.create(MediaType.parse("text/plain"), id_dropdwon));
            map.put("document_id", RequestBody.create(MediaType.parse("text/plain"), idTxt));
            RequestBody imgFile = null;
            try {
                File file = new File(image);
                imgFile = RequestBody.create(MediaType.parse("image/png"), file);
            } catch (Exception e) {
                Log.d("TAG", "ignored image:" + e.getMessage());
            }
            String imagePart = "image_" + System.currentTimeMillis() + ".png";
            // Same file name scheme and image/png type as the photo upload, under the "document"
            // field.
            MultipartBody.Part imageMultiPart = MultipartBody.Part.createFormData("document", imagePart, imgFile);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "user/upload-verification-document", "img", uploadTag, map, imageMultiPart, false);
        }
    }

}
