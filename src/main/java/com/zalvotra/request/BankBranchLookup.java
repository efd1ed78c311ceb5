/*
 * Runs three lookups against the shared base URL: the bank list, the branches of one bank, and the
 * details behind an account number. Each result goes to the listener supplied with that call. Each
 * public method stores its listener and request id in fields and then calls httpRequest. The
 * anonymous ApiHandler later routes its loading, success and fail callbacks by comparing the
 * incoming id with those fields. The bank and branch calls share one listener field and one result
 * type. A single securityListener field is shared by all three calls, so whichever call ran last
 * decides who receives middleware responses.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvotra.presenter.callback.AccountLookupListener;
import com.zalvotra.presenter.callback.BankWithBranchCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BankWithBranchResponse;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.SbacUserLookupResponse;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.request.crypto.DataDecryptor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BankBranchLookup {
    private String bankRequestId;
    private String branchRequestId;
    private String accountLookupId;

    private BankWithBranchCallback bankListener;
    SecurityVerificationCallback securityListener;
    private AccountLookupListener accountLookupListener;

    private ApiHandler apiHandler;

    public BankBranchLookup(Context context) {
        // Callbacks arrive keyed only by request id. An id that equals none of the stored ids,
        // such as one from an earlier call whose field has since been overwritten, is ignored by
        // every callback.
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestId) {
                if (requestId.equals(bankRequestId) || requestId.equals(branchRequestId))
                    bankListener.startLoading(requestId);
                else if (requestId.equals(accountLookupId))
                    accountLookupListener.startLoading(requestId);
            }

            @Override
            public void endApiCall(String requestId) {
                if (requestId.equals(bankRequestId) || requestId.equals(branchRequestId))
                    bankListener.endLoading(requestId);
                else if (requestId.equals(accountLookupId))
                    accountLookupListener.endLoading(requestId);
            }

            @Override
            public void successResponse(String requestId, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) {

                Gson jsonParser = new Gson();
                BasicResponse basicResponse = jsonParser.fromJson(response.toString(),
                        BasicResponse.class);
                // A non-empty middleware value sends the response to the security listener, along
                // with the request's base URL, path, method and params, and no lookup listener is
                // called. When no security listener is set, the response is dispatched normally.
                if (!TextUtils.isEmpty(basicResponse.getMiddleware()) && securityListener != null) {
                    securityListener.checkSecurityVerification(basicResponse, requestId,
                            baseUrl, path, method, params);
                } else {
                    // Bank and branch responses both parse into BankWithBranchResponse and reach
                    // the same success method, which receives only getData() and not which of the
                    // two ids produced it.
                    if (requestId.equals(bankRequestId) || requestId.equals(branchRequestId)) {
                        BankWithBranchResponse bankWithBranchResponse = jsonParser.fromJson(response.toString(),
                                BankWithBranchResponse.class);
                        bankListener.bankWithBranchRequestSuccess(bankWithBranchResponse.getData());
                    } else if (requestId.equals(accountLookupId)) {
                        try {
                            // The lookup payload in "data" is decrypted before it is parsed. A
                            // JSONException is logged and reported to the listener as a fail.
                            String decryptedData = DataDecryptor.getInstance().decryptData(response.getString("data"));
                            SbacUserLookupResponse.Data data1 = jsonParser.fromJson(decryptedData, SbacUserLookupResponse.Data.class);
                            accountLookupListener.onUserLookupSuccess(data1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            accountLookupListener.onUserLookupFail(-1, e.getMessage());
                        }
                    }
                }
            }

            @Override
            public void failResponse(String requestId, int errorCode, String message) {
                // Failures reported by ApiHandler use the same id routing. Parse failures of the
                // account lookup reach onUserLookupFail with code -1 instead.
                if (requestId.equals(bankRequestId) || requestId.equals(branchRequestId))
                    bankListener.bankWithRequestFail(errorCode, message);
                else if (requestId.equals(accountLookupId))
                    accountLookupListener.onUserLookupFail(errorCode, message);
            }
        };
    }

    public void bankRequest(String requestId, BankWithBranchCallback callback,
                            SecurityVerificationCallback callback1) {
        bankListener = callback;
        securityListener = callback1;

        this.bankRequestId = requestId;
        HashMap<String, String> params = new HashMap<>();

        // The bank list is a GET with no parameters.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "repo/banks",
                "get", requestId, params, false);
    }

    public void branchRequest(String requestId, String bankId, BankWithBranchCallback callback,
                              SecurityVerificationCallback callback1) {
        bankListener = callback;
        securityListener = callback1;

        this.branchRequestId = requestId;
        HashMap<String, String> params = new HashMap<>();
        // The branch request posts the chosen bank's id as bank_id.
        params.put("bank_id", bankId);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "repo/branches",
                "post", requestId, params, false);
    }

    public void accountLookup(String accountLookupId, String accountNumber, AccountLookupListener accountLookupListener,
                              SecurityVerificationCallback callback1) {
        this.accountLookupListener = accountLookupListener;
        securityListener = callback1;

        this.accountLookupId = accountLookupId;

        HashMap<String, String> requestParams = new HashMap<>();
        // The account number is sent as account_number. The data field of the reply is decrypted
        // in successResponse before Gson parses it.
        requestParams.put("account_number", accountNumber);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "beneficiary/fetch-details",
                "post", this.accountLookupId, requestParams, false);
    }

}
