/*
 * Sends a money withdrawal to a chosen account and routes the reply to the caller's callback.
 * withDrawMoney stores the callback, security handler and id, checks that amount and account are
 * non-empty, then posts them to wallet/withdraw-money. The ApiHandler's hooks forward start, end
 * and failure only for the stored id. A reply with a middleware field goes to the security handler
 * with the original request details; otherwise the first message is reported as success.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.presenter.callback.WithdrawMoneyCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WithdrawMoneyManager {
    Context context;

    String withdrawRequestId;
    WithdrawMoneyCallback withdrawCallback;
    SecurityVerificationCallback securityVerificationHandler;

    private ApiHandler apiHandler;

    public WithdrawMoneyManager(Context context) {
        this.context = context;
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestId) {
                if (requestId.equals(withdrawRequestId)) {
                    withdrawCallback.startLoading(requestId);
                }
            }

            @Override
            public void endApiCall(String requestId) {
                if (requestId.equals(withdrawRequestId)) {
                    withdrawCallback.endLoading(requestId);
                }
            }

            @Override
            public void failResponse(String requestId, int errorCode, String errorMsg) {
                if (requestId.equals(withdrawRequestId)) {
                    withdrawCallback.withdrawMoneyFail(errorCode, errorMsg);
                }
            }

            @Override
            public void successResponse(String requestId, JSONObject response, String baseUrl, String path, String method, Map params) {
                Gson jsonParser = new Gson();
                BasicResponse basicResponse = jsonParser.fromJson(response.toString(), BasicResponse.class);
                // With a null security handler, a middleware reply is handled like any other
                // success.
                if (!TextUtils.isEmpty(basicResponse.getMiddleware()) && securityVerificationHandler != null) {
                    securityVerificationHandler.checkSecurityVerification(basicResponse, requestId, baseUrl, path, method, params);
                }
                else {
                    if (requestId.equals(withdrawRequestId)) {
                        // Success is reported for every reply that reaches here, whatever code the
                        // body carries, with the first message or "".
                        withdrawCallback.withdrawMoneySuccess(basicResponse.getMessages().size() > 0 ? basicResponse.getMessages().get(0) : "");
                    }
                }
            }

        };
    }

    /**
     * Amount is checked first, so with both fields empty only the amount error is reported. Only
     * emptiness is tested: "0" or "abc" pass. Needs withdrawCallback to be set.
     */
    private boolean validateWithdrawFields(String balance, String accountNumber) {
        if (TextUtils.isEmpty(balance)) {
            withdrawCallback.withdrawMoneyValidationError("amount", context.getString(R.string.insert_amount));
            return false;
        } else if (TextUtils.isEmpty(accountNumber)) {
            withdrawCallback.withdrawMoneyValidationError("account_number", context.getString(R.string.account_number_selection_invalid));
            return false;
        } else {
            return true;
        }
    }

    public void withDrawMoney(String balance, String accountNumber, String requestId, WithdrawMoneyCallback callback, SecurityVerificationCallback securityVerificationHandler) {
        // Assigned before validation because validateWithdrawFields reports through
        // withdrawCallback.
        this.withdrawCallback = callback;
        this.securityVerificationHandler = securityVerificationHandler;
        this.withdrawRequestId = requestId;
        if (this.validateWithdrawFields(balance, accountNumber)) {
            Map requestParams = new HashMap();
            requestParams.put("amount", balance);
            // The amount is sent as the text given, and the account goes under
            // "to_account_number".
            requestParams.put("to_account_number", accountNumber);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "wallet/withdraw-money", "post", withdrawRequestId, requestParams, true);
        }
    }
}
