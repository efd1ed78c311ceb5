/*
 * Looks up QR code details and confirms payments through one ApiHandler, routing its hooks by two
 * fixed tags instead of caller-supplied ones. The public methods store the listener and security
 * verifier that the hooks will call: payment hooks go to paymentListener and scan hooks go to
 * qrListener. Any response with a middleware value is handed to securityVerifier without a null
 * test, so a public method must set it before any response arrives.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvotra.presenter.callback.PaymentCallback;
import com.zalvotra.presenter.callback.QRScanCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.QRScanResponse;
import com.zalvotra.model.util.ShareInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QrPaymentService {
    PaymentCallback paymentListener;
    QRScanCallback qrListener;
    SecurityVerificationCallback securityVerifier;
    ApiHandler apiHandler;

    public QrPaymentService(Context context) {
        apiHandler=new ApiHandler(context) {
            @Override
            public void startApiCall(String requestTag) {
                // Because the tags are fixed, two payment confirmations in flight share one tag
                // and one listener field.
                if(requestTag.equals("payment_confirmation")){
                    paymentListener.startLoading(requestTag);
                }
                else if(requestTag.equals("qr_scan_response")){
                    qrListener.startLoading(requestTag);
                }
            }

            @Override
            public void endApiCall(String requestTag) {

                if(requestTag.equals("payment_confirmation")){
                    paymentListener.endLoading(requestTag);
                }
                else if(requestTag.equals("qr_scan_response")){
                    qrListener.endLoading(requestTag);
                }
            }

            @Override
            public void failResponse(String requestTag, int code, String messages) {

                if(requestTag.equals("payment_confirmation")){
                    paymentListener.paymentFail(code,messages);
                }
                else if(requestTag.equals("qr_scan_response")){
                    qrListener.fail(code,messages);
                }
            }

            @Override
            public void successResponse(String requestTag, JSONObject response, String baseUrl, String path, String method, Map<String,String> params) {

                Gson parser = new Gson();
                BasicResponse basicResponse = parser.fromJson(response.toString(), BasicResponse.class);
                // A middleware value means the server asks for a security verification first
                if (!TextUtils.isEmpty(basicResponse.getMiddleware())){
                    // Unlike the other services, this check does not test whether a verifier
                    // exists before calling it.
                    securityVerifier.checkSecurityVerification(basicResponse,requestTag,baseUrl,path,method,params);
                    return;
                }

                if(requestTag.equals("payment_confirmation")) {
                    // A payment success passes the whole BasicResponse rather than only its first
                    // message.
                    paymentListener.paymentSuccess(basicResponse);
                }
                else if(requestTag.equals("qr_scan_response")){
                    // The scan result parses the same response a second time, into QRScanResponse.
                    QRScanResponse qrResponse =parser.fromJson(response.toString(),QRScanResponse.class);
                    qrListener.success(qrResponse);
                }
            }
        };
    }



    /**
     * Posts the caller's params to a caller-supplied path under the payment tag. The request is
     * identical to the one confirmPayment sends.
     */
    public void banglaQRConfirmPayment(String url, Map<String, String> otpParams, PaymentCallback listener, SecurityVerificationCallback securityListener){
        this.paymentListener=listener;
        this.securityVerifier=securityListener;

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), url,"post","payment_confirmation",otpParams,true);
    }
    public void confirmPayment(String url, Map<String, String> otpParams, PaymentCallback listener, SecurityVerificationCallback securityListener){
        this.paymentListener=listener;
        this.securityVerifier=securityListener;

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), url,"post","payment_confirmation",otpParams,true);
    }

    /**
     * The scanned text is sent as qrText, and the result reaches qrListener under the fixed scan
     * tag.
     */
    public void getQRResponse(String mQrCode, QRScanCallback listener, SecurityVerificationCallback securityListener){
        this.qrListener=listener;
        this.securityVerifier=securityListener;
        HashMap<String, String> params = new HashMap<>();
        params.put("qrText", mQrCode);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "payment/qr/details", "post", "qr_scan_response", params, false);
    }
}
