/*
 * Reports a photo upload as an error code and message, a success string named isRegistered, or a
 * validation error as a key and message.
 */
package com.zalvotra.presenter.callback;

public interface UploadPhotoListenerCallback extends LoadingCallback2 {

	public void uploadPhotoListenerFail(int error, String errorMsg);

	public void uploadPhotoListenerSuccess(String isRegistered);

	public void uploadPhotoListenerValidationError(String key, String msg);
}
