/*
 * Sends positive-pay requests and list fetches through one ApiHandler. The handler's callbacks
 * route each response by comparing its request tag with the tags stored by the most recent
 * addPositivePay and getPositivePayList calls. addPositivePay validates four fields before posting
 * them. getPositivePayList sends a GET to the same path with no parameters. The view, listener and
 * tag fields are overwritten on every call, so a response reaches whichever view was last
 * registered for its tag. The single security listener is shared by both request kinds.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotra.R;
import com.zalvotra.presenter.callback.PositivePayListCallback;
import com.zalvotra.presenter.callback.PositivePayView;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.request.crypto.DataDecryptor;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.PositivePayListResponse;
import com.zalvotra.model.util.ShareInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PositivePayManager {

    private Context context;
    private ApiHandler apiHandler;
    private PositivePayView positivePayView;
    private String requestTag;
    private String listRequestTag;
    private PositivePayListCallback listView;
    private SecurityVerificationCallback securityListener;

    public PositivePayManager(Context context) {
        this.context = context;
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestTag) {
                // The add tag is checked first, so if both stored tags are equal the add view
                // wins. A tag matching neither gets no loading callback.
                if (requestTag.equals(PositivePayManager.this.requestTag)) {
                    positivePayView.startLoading(requestTag);
                } else if (requestTag.equals(listRequestTag)) {
                    listView.startLoading(requestTag);
                } else {
                    return;
                }
            }

            @Override
            public void successResponse(String requestTag, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) throws JSONException {
                Gson parser=new Gson();
                BasicResponse basicResponse = parser.fromJson(response.toString(), BasicResponse.class);

                // When the response carries a middleware value and a listener is set, the listener
                // gets the original base URL, path, method and params. The views are then skipped.
                // With no listener, the response is handled normally even if middleware is
                // present.
                if (!TextUtils.isEmpty(basicResponse.getMiddleware()) && securityListener != null) {
                    securityListener.checkSecurityVerification(basicResponse, requestTag, baseUrl, path, method, params);
                } else {
                    if (requestTag.equals(PositivePayManager.this.requestTag)) {
                        // Passes the first server message, or an empty string when the list is
                        // empty.
                        positivePayView.addPositivePaySuccess((basicResponse.getMessages().size() > 0) ?
                                basicResponse.getMessages().get(0) : "");
                    } else if (requestTag.equals(PositivePayManager.this.listRequestTag)) {
                        Type positiveListResponse = new TypeToken<List<PositivePayListResponse.Data>>() {
                        }.getType();

                        // The "data" field holds an encrypted string that is decrypted before Gson
                        // parses it as a JSON array. A missing "data" field throws JSONException
                        // out of successResponse, because this call is outside the try.
                        String responseData=DataDecryptor.getInstance().decryptData(response.getString("data"));
                        List<PositivePayListResponse.Data> positivePayList=parser.fromJson(responseData, positiveListResponse);

                        // If "messages" is missing or unreadable, the catch still delivers the
                        // parsed list, with an empty message.
                        try {
                            listView.positivePayListSuccess(positivePayList, (response.getJSONArray("messages").length()>0)?response.getJSONArray("messages").getString(0):"");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listView.positivePayListSuccess(positivePayList, "");
                        }
                    }
                }
            }

            @Override
            public void failResponse(String requestTag, int errorCode, String errorMessage) {
                // Failures whose tag matches neither stored tag are dropped silently.
                if (requestTag.equals(PositivePayManager.this.requestTag)) {
                    positivePayView.addPositivePayFail(errorCode, errorMessage);
                } else if (requestTag.equals(listRequestTag)) {
                    listView.positivePayListFail(errorCode, errorMessage);
                }
            }

            @Override
            public void endApiCall(String requestTag) {
                if (requestTag.equals(PositivePayManager.this.requestTag)) {
                    positivePayView.endLoading(requestTag);
                }else if(requestTag.equals(listRequestTag)){
                    listView.endLoading(requestTag);
                } else {
                    return;
                }
            }
        };
    }

    /**
     * Checks run in a fixed order and report only the first empty field, under its request key.
     * Null and "" both count as empty. Example: account filled and cheque leaf empty reports
     * "cheque_leaf_no" and returns false without checking amount or beneficiary.
     */
    private boolean validateFields(String accNumber, String chequeLeafNumber, String amount, String beneficiary) {
        if (TextUtils.isEmpty(accNumber)) {
            positivePayView.addPositivePayValidationError("account_number", context.getString(R.string.empty_account_number));
            return false;
        } else if (TextUtils.isEmpty(chequeLeafNumber)) {
            positivePayView.addPositivePayValidationError("cheque_leaf_no", context.getString(R.string.empty_cheque_leaf_no));
            return false;
        } else if (TextUtils.isEmpty(amount)) {
            positivePayView.addPositivePayValidationError("amount", context.getString(R.string.empty_amount));
            return false;
        } else if (TextUtils.isEmpty(beneficiary)) {
            positivePayView.addPositivePayValidationError("beneficiary_name", context.getString(R.string.empty_beneficiary_name));
            return false;
        } else {
            return true;
        }
    }

    /**
     * The view is stored before validation because validateFields reports errors through
     * positivePayView. If validation fails, no request is sent and the stored tag simply stays
     * set.
     */
    public void addPositivePay(String accNumber,String chequeLeafNumber,String amount,String beneficiaryName,String requestTag,PositivePayView positivePayView,SecurityVerificationCallback securityListener){
        this.positivePayView=positivePayView;
        this.securityListener=securityListener;
        this.requestTag=requestTag;

        if (validateFields(accNumber, chequeLeafNumber, amount, beneficiaryName)) {
            Map<String,String> requestParams=new HashMap<>();
            requestParams.put("account_number",accNumber);
            requestParams.put("cheque_leaf_no",chequeLeafNumber);
            requestParams.put("amount",amount);
            requestParams.put("beneficiary_name",beneficiaryName);

            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/positive-pay-request", "post", requestTag, requestParams, true);
        }
    }

    public void getPositivePayList(String requestTag, PositivePayListCallback listView, SecurityVerificationCallback securityListener){
        this.listView=listView;
        this.securityListener=securityListener;
        this.listRequestTag=requestTag;

        Map<String,String> requestParams=new HashMap<>();

        // Same path as the add request but with GET and an empty parameter map.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/positive-pay-request", "get", listRequestTag, requestParams, false);

    }
}
