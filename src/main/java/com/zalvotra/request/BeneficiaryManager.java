/*
 * Adds, deletes and lists saved bank beneficiaries through the backend, reporting each outcome to
 * the listener given with the call. Every public method stores its listener and request id in
 * fields before calling httpRequest. The ApiHandler built in the constructor routes loading,
 * success and fail callbacks back by matching the id against those fields. A fetched list is
 * decrypted for the caller while its encrypted form is kept in StoreInformation, which
 * getBeneficiaryList serves from unless forced. A successful delete overwrites that stored value
 * with an empty string. One securityListener field, replaced by every call, receives responses
 * that carry a middleware value.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvotra.presenter.callback.AddBeneficiaryListener;
import com.zalvotra.presenter.callback.BeneficiaryDeleteCallback;
import com.zalvotra.presenter.callback.BeneficiaryListCallback;
import com.zalvotra.presenter.callback.BeneficiaryOtpListener;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.BeneficiaryListModel;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.model.util.StoreInformation;
import com.zalvotra.request.crypto.DataDecryptor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BeneficiaryManager {
    /**
     * These fields hold the id of the latest request of each kind. The ApiHandler callbacks
     * compare incoming ids against them, so a newer call of the same kind takes over the routing.
     */
    private String addBeneficiaryId;
    private String addOtpId;
    private String deleteBeneficiaryId;
    private String beneficiaryListId;
    /**
     * Used to read and write the cached list in StoreInformation.
     */
    private Context context;
    private AddBeneficiaryListener addBeneficiaryListener;
    private BeneficiaryOtpListener addOtpListener;
    private BeneficiaryListCallback beneficiaryListListener;
    private BeneficiaryDeleteCallback deleteBeneficiaryListener;
    private SecurityVerificationCallback securityListener;
    private ApiHandler apiHandler;
    /**
     * This id comes from ShareInfo in addBeneficiaryAccount and is returned to its caller. It
     * plays no part in routing callbacks.
     */
    private String requestId;


    public String addBeneficiaryAccount(String requestId, String bank_id, String branch_id, String account_name,
                                        String account_no, AddBeneficiaryListener callback, SecurityVerificationCallback callback1) {
        // The returned id comes from ShareInfo, while routing uses the requestId argument stored
        // in addBeneficiaryId, so the two can differ.
        this.requestId = ShareInfo.getInstance().getRequestId();
        addBeneficiaryListener = callback;
        securityListener = callback1;

        this.addBeneficiaryId = requestId;
        HashMap<String, String> params = new HashMap<>();
        params.put("bank_id", bank_id);
        params.put("branch_id", branch_id);
        params.put("account_name", account_name);
        // The form fields go out under the server's names, for example account_no is sent as
        // account_number.
        params.put("account_number", account_no);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "beneficiary/add",
                "post", this.addBeneficiaryId, params, false);
        return this.requestId;
    }

    public void deleteBeneficiary(String requestId, String accountId, BeneficiaryDeleteCallback callback,
                                  SecurityVerificationCallback callback1) {
        deleteBeneficiaryListener = callback;
        securityListener = callback1;

        this.deleteBeneficiaryId = requestId;
        HashMap<String, String> params = new HashMap<>();
        // Only the beneficiary's id is sent, under the key id.
        params.put("id", accountId);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "beneficiary/delete",
                "post", this.deleteBeneficiaryId, params, false);
    }

    public void getBeneficiaryList(boolean isForce, String requestId, BeneficiaryListCallback callback,
                                   SecurityVerificationCallback callback1) {
        beneficiaryListListener = callback;
        securityListener = callback1;

        this.beneficiaryListId = requestId;
        // With isForce the network is always asked. Otherwise a non-null stored list
        // short-circuits the request.
        if (isForce) {
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "beneficiary-accounts",
                    "get", requestId, new HashMap<String, String>(), false);
        } else {
            // Serve the cached list when there is one
            if (StoreInformation.getInstance().getBeneficiaries(context) != null) {
                // The cached list goes straight to the success callback with an empty message. No
                // startLoading or endLoading fires, because no request is made.
                callback.beneficiaryListSuccess(StoreInformation.getInstance().getBeneficiaries(context), "");
                return;
            }
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "beneficiary-accounts",
                    "get", requestId, new HashMap<String, String>(), false);
        }
    }

    public BeneficiaryManager(Context context) {
        this.context = context;
        // Each callback checks the ids in the same order: add, OTP, list, delete. The first equal
        // id wins, and an id that matches none is dropped.
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestId) {
                if (requestId.equals(addBeneficiaryId))
                    addBeneficiaryListener.startLoading(requestId);
                else if (requestId.equals(addOtpId))
                    addOtpListener.startLoading(requestId);
                else if (requestId.equals(beneficiaryListId))
                    beneficiaryListListener.startLoading(requestId);
                else if (requestId.equals(deleteBeneficiaryId))
                    deleteBeneficiaryListener.startLoading(requestId);
            }

            @Override
            public void endApiCall(String requestId) {
                if (requestId.equals(addBeneficiaryId))
                    addBeneficiaryListener.endLoading(requestId);
                else if (requestId.equals(addOtpId))
                    addOtpListener.endLoading(requestId);
                else if (requestId.equals(beneficiaryListId))
                    beneficiaryListListener.endLoading(requestId);
                else if (requestId.equals(deleteBeneficiaryId))
                    deleteBeneficiaryListener.endLoading(requestId);
            }

            @Override
            public void successResponse(String requestId, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) {

                Gson jsonParser = new Gson();
                BasicResponse basicResponse = jsonParser.fromJson(response.toString(),
                        BasicResponse.class);
                // A non-empty middleware value hands the whole request, with its URL, path, method
                // and params, to the security listener instead of any beneficiary listener.
                if (!TextUtils.isEmpty(basicResponse.getMiddleware()) && securityListener != null) {
                    securityListener.checkSecurityVerification(basicResponse, requestId,
                            baseUrl, path, method, params);
                } else {
                    // Add, OTP and delete successes pass on the first server message, or an empty
                    // string when the messages list is empty.
                    if (requestId.equals(addBeneficiaryId))
                        addBeneficiaryListener.addBeneficiarySuccess(basicResponse.getMessages().size() > 0 ?
                                basicResponse.getMessages().get(0) : "");
                    else if (requestId.equals(addOtpId))
                        addOtpListener.addBeneficiaryVerifyOtpSuccess(basicResponse.getMessages().size() > 0 ?
                                basicResponse.getMessages().get(0) : "");
                    else if (requestId.equals(beneficiaryListId)) {
                        try {
                            // The list payload is decrypted and parsed first. The still-encrypted
                            // data string is saved only after parsing succeeds, so a payload that
                            // fails to decrypt or parse leaves the stored list untouched.
                            String decryptedData = DataDecryptor.getInstance().decryptData(response.getString("data"));
                            BeneficiaryListModel.Data beneficiaryListModel = jsonParser.fromJson(decryptedData,
                                    BeneficiaryListModel.Data.class);
                            StoreInformation.getInstance().saveBeneficiaries(context, response.getString("data"));
                            // Here the message is read from the raw JSON messages array rather
                            // than from basicResponse.
                            beneficiaryListListener.beneficiaryListSuccess(beneficiaryListModel,
                                    response.getJSONArray("messages").length() > 0 ?
                                            response.getJSONArray("messages").getString(0) : "");
                        } catch (Exception e) {
                            // Any exception, including a decrypt or parse failure or a missing
                            // data field, is reported as a list failure with code 0.
                            beneficiaryListListener.beneficiaryListFail(0, e.getMessage());
                        }
                    } else if (requestId.equals(deleteBeneficiaryId)) {
                        // Deleting overwrites the stored list with an empty string before the
                        // listener hears of success.
                        StoreInformation.getInstance().saveBeneficiaries(context, "");
                        deleteBeneficiaryListener.beneficiaryDeleteSuccess(basicResponse.getMessages().size() > 0 ?
                                basicResponse.getMessages().get(0) : "");
                    }
                }
            }

            @Override
            public void failResponse(String requestId, int errorCode, String message) {
                // Failures follow the same id order as the other callbacks. Each one passes the
                // handler's error code and message through unchanged.
                if (requestId.equals(addBeneficiaryId))
                    addBeneficiaryListener.addBeneficiaryFail(errorCode, message);
                else if (requestId.equals(addOtpId))
                    addOtpListener.addBeneficiaryVerifyOtpFail(errorCode, message);
                else if (requestId.equals(beneficiaryListId))
                    beneficiaryListListener.beneficiaryListFail(errorCode, message);
                else if (requestId.equals(deleteBeneficiaryId))
                    deleteBeneficiaryListener.beneficiaryDeleteFail(errorCode, message);
            }
        };
    }

}
