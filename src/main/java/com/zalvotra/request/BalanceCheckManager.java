/*
 * Fetches the balance of one account and hands the decrypted result to the caller's callback.
 * geAccountBalance stores the callback and id, then posts the account number to balance-check; the
 * ApiHandler's hooks forward start, end, fail and success only for that stored id. On success the
 * "data" field is decrypted through DataDecryptor and passed on with the first message.
 */
package com.zalvotra.request;

import android.content.Context;

import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.presenter.callback.BalanceCheckCallback;
import com.zalvotra.request.crypto.DataDecryptor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BalanceCheckManager {

    /**
     * Only the latest call's callback and id are kept, so a reply for an earlier, different id
     * matches nothing and is dropped.
     */
    private BalanceCheckCallback balanceCallback;
    private String balanceRequestId;

    private ApiHandler apiHandler;

    public BalanceCheckManager(Context context) {

        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestId) {
                if (requestId.equals(balanceRequestId)) {
                    balanceCallback.startLoading(requestId);
                }
            }

            @Override
            public void endApiCall(String requestId) {
                if (requestId.equals(balanceRequestId)) {
                    balanceCallback.endLoading(requestId);
                }
            }

            @Override
            public void failResponse(String requestId, int errorCode, String errorMsg) {
                if (requestId.equals(balanceRequestId)) {
                    balanceCallback.balanceCheckFail(errorCode, errorMsg);
                }
            }

            @Override
            public void successResponse(String requestId, JSONObject response, String baseUrl, String path, String method, Map params) {
                if (requestId.equals(balanceRequestId)) {
                    try {
                        // The "data" field is decrypted before it is passed on. If the field is
                        // missing or decryption throws, the exception is caught and reported
                        // as a fail.
                        String responseCode = DataDecryptor.getInstance().decryptData(response.getString("data"));
                        // The first entry of "messages" goes along, or "" when the array is empty;
                        // a missing "messages" array throws and is reported as a fail.
                        balanceCallback.balanceCheckSuccess(responseCode, response.getJSONArray("messages").length() > 0 ? response.getJSONArray("messages").getString(0) : "");
                    } catch (Exception e) {
                        // -1 is passed as the code, with the exception's message as text.
                        balanceCallback.balanceCheckFail(-1, e.getMessage());
                    }
                }
            }
        };
    }

    public void geAccountBalance(String requestId, String accountNumber, BalanceCheckCallback callback) {
        this.balanceCallback = callback;
        this.balanceRequestId = requestId;
        Map requestParams = new HashMap();
        requestParams.put("account_number", accountNumber);
        // Unlike the other managers' requests, the last httpRequest argument here is false.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "balance-check", "post", balanceRequestId, requestParams, false);
    }
}
