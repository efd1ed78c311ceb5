/*
 * Reports an e-commerce activation request as a result code and message on failure, a success
 * message, or a validation error given as a key and message.
 */
package com.zalvotra.presenter.callback;

public interface EcommerceActivationRequestCallback extends LoadingCallback2 {
    public void ecommerceActivationRequestFail(int resultCode, String message);

    public void ecommerceActivationRequestSuccess(String message);

    public void ecommerceActivationRequestValidationError(String key, String msg);
}
