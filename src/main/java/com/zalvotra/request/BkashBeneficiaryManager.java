/*
 * Manages bKash payees and transfers: adding and removing a payee, fetching the payee list and
 * sending money to a payee, plus routing for several card-related listeners. Every public method
 * records its listener and request id in fields and then calls httpRequest. The ApiHandler made in
 * the constructor routes loading, success and fail callbacks back by comparing the incoming id
 * with those fields in a fixed order. The payee list is stored encrypted in LocalStorage under
 * bkash_payee_list when it is fetched, and decrypted again when it is served from there. One
 * shared securityListener, replaced by every call, takes any response that carries a middleware
 * value.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotra.presenter.callback.BkashAddListener;
import com.zalvotra.presenter.callback.BkashBeneficiariesCallback;
import com.zalvotra.presenter.callback.CardDeleteListener;
import com.zalvotra.presenter.callback.CardWhereAboutListener;
import com.zalvotra.presenter.callback.OwnSbacCardSubmitCallback;
import com.zalvotra.presenter.callback.OwnSbacCardTransferCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.presenter.callback.SendMoneyListener;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.BkashBeneficiariesResponse;
import com.zalvotra.model.response.OwnSbacCardRequestListModel;
import com.zalvotra.model.util.LocalStorage;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.request.crypto.DataDecryptor;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BkashBeneficiaryManager {
    Context context;
    BkashAddListener addBkashListener;
    /**
     * Ids like this one hold the latest call of each kind. A callback whose id equals none of them
     * reaches no listener.
     */
    String addBkashId;
    String bkashListId;
    BkashBeneficiariesCallback bkashListListener;
    /**
     * Shared by all operations. Each public method replaces it with the callback it was given.
     */
    SecurityVerificationCallback securityListener;
    private ApiHandler apiHandler;
    String sendMoneyId;
    SendMoneyListener sendMoneyListener;
    /**
     * Id and listener used by deleteBkashBeneficiary when removing a payee.
     */
    String cardDeleteId;
    private CardDeleteListener cardDeleteListener;

    private CardWhereAboutListener cardWhereAboutListener;
    String cardWhereAboutId;

    private OwnSbacCardTransferCallback ownSbacCardTransferListener;
    String ownSbacCardTransferId;

    private OwnSbacCardSubmitCallback ownSbacCardSubmitListener;
    String ownSbacCardSubmitId;

    public BkashBeneficiaryManager(Context context) {
        this.context = context;
        // Each callback tests the ids in the order add, list, send, delete, whereabouts, own-card
        // transfer, own-card submit. The first match wins.
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestId) {
                if (requestId.equals(addBkashId))
                    addBkashListener.startLoading(requestId);
                else if (requestId.equals(bkashListId))
                    bkashListListener.startLoading(requestId);
                else if (requestId.equals(sendMoneyId))
                    sendMoneyListener.startLoading(requestId);
                else if (requestId.equals(cardDeleteId))
                    cardDeleteListener.startLoading(requestId);
                else if (requestId.equals(cardWhereAboutId))
                    cardWhereAboutListener.startLoading(requestId);
                else if (requestId.equals(ownSbacCardTransferId))
                    ownSbacCardTransferListener.startLoading(requestId);
                else if (requestId.equals(ownSbacCardSubmitId))
                    ownSbacCardSubmitListener.startLoading(requestId);
            }

            @Override
            public void endApiCall(String requestId) {
                if (requestId.equals(addBkashId))
                    addBkashListener.endLoading(requestId);
                else if (requestId.equals(bkashListId))
                    bkashListListener.endLoading(requestId);
                else if (requestId.equals(sendMoneyId))
                    sendMoneyListener.endLoading(requestId);
                else if (requestId.equals(cardDeleteId))
                    cardDeleteListener.endLoading(requestId);
                else if (requestId.equals(cardWhereAboutId))
                    cardWhereAboutListener.endLoading(requestId);
                else if (requestId.equals(ownSbacCardTransferId))
                    ownSbacCardTransferListener.endLoading(requestId);
                else if (requestId.equals(ownSbacCardSubmitId))
                    ownSbacCardSubmitListener.endLoading(requestId);
            }

            @Override
            public void successResponse(String requestId, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) {
                Gson jsonParser = new Gson();
                BasicResponse basicResponse = jsonParser.fromJson(response.toString(),
                        BasicResponse.class);
                // A non-empty middleware value sends the response, with the original URL, path,
                // method and params, to the security listener, and no other listener is told.
                if (!TextUtils.isEmpty(basicResponse.getMiddleware()) && securityListener != null) {
                    securityListener.checkSecurityVerification(basicResponse, requestId, baseUrl, path, method, params);
                } else {
                    // The list branch decrypts the data field and parses it into a list of payees.
                    // A TypeToken is used because Gson needs the full generic type to build the
                    // List elements.
                    if (requestId.equals(bkashListId)) {
                        try {
                            Type type = new TypeToken<List<BkashBeneficiariesResponse.Data>>() {
                            }.getType();
                            List<BkashBeneficiariesResponse.Data> data1 = jsonParser.fromJson(DataDecryptor.getInstance().
                                    decryptData(response.getString("data")), type);
                            // The encrypted string, not the parsed list, is written to
                            // LocalStorage, and retrieveBkashBeneficiarieyList decrypts that
                            // string when it serves from cache. It is written only after
                            // decryption and parsing succeeded.
                            LocalStorage.getInstance().setData(context, "bkash_payee_list", response.getString("data"));
                            // The message comes from the raw messages array: its first entry, or
                            // an empty string when the array is empty.
                            bkashListListener.bkashBeneficiariesRetrieveSuccess(data1,
                                    response.getJSONArray("messages").length() > 0 ?
                                            response.getJSONArray("messages").getString(0) : "");
                        } catch (JSONException e) {
                            // On a JSONException the list listener gets the fail callback.
                            e.printStackTrace();
                            bkashListListener.bkashBeneficiariesRetrieveFail(0, e.getMessage());
                        }
                    } else if (requestId.equals(addBkashId))
                        addBkashListener.addSuccess(basicResponse.getMessages().size() > 0 ?
                                basicResponse.getMessages().get(0) : "");
                    else if (requestId.equals(sendMoneyId))
                        sendMoneyListener.sendMoneySuccess(basicResponse.getMessages().size() > 0 ?
                                basicResponse.getMessages().get(0) : "");
                    else if (requestId.equals(ownSbacCardTransferId)) {
                        // Own-card transfer responses decrypt the data field into a list of
                        // OwnSbacCardRequestListModel.Datum, again through a TypeToken for the
                        // generic list.
                        try {
                            List<OwnSbacCardRequestListModel.Datum> ownSbacCardRequestListModelList;
                            ownSbacCardRequestListModelList = jsonParser.fromJson(DataDecryptor.getInstance().decryptData(response.getString("data")),
                                    new TypeToken<List<OwnSbacCardRequestListModel.Datum>>() {
                                    }.getType());
                            ownSbacCardTransferListener.ownSbacCardTransferSuccess(ownSbacCardRequestListModelList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (requestId.equals(ownSbacCardSubmitId))
                        ownSbacCardSubmitListener.ownSbacCardSubmitSuccess(basicResponse.getMessages().size() > 0 ?
                                basicResponse.getMessages().get(0) : "");
                    else if (requestId.equals(cardDeleteId))
                        cardDeleteListener.cardDeleteSuccess(basicResponse.getMessages().size() > 0 ?
                                basicResponse.getMessages().get(0) : "");
                }
            }

            @Override
            public void failResponse(String requestId, int errorCode, String message) {
                // Failures cover all seven ids in the same order as startApiCall. Each passes the
                // error code and message through as received.
                if (requestId.equals(addBkashId))
                    addBkashListener.addFail(errorCode, message);
                else if (requestId.equals(bkashListId))
                    bkashListListener.bkashBeneficiariesRetrieveFail(errorCode, message);
                else if (requestId.equals(sendMoneyId))
                    sendMoneyListener.sendMonryFail(errorCode, message);
                else if (requestId.equals(cardDeleteId))
                    cardDeleteListener.cardDeleteFail(errorCode, message);
                else if (requestId.equals(cardWhereAboutId))
                    cardWhereAboutListener.cardWhereAboutFail(errorCode, message);
                else if (requestId.equals(ownSbacCardTransferId))
                    ownSbacCardTransferListener.ownSbacCardTransferFail(errorCode, message);
                else if (requestId.equals(ownSbacCardSubmitId))
                    ownSbacCardSubmitListener.ownSbacCardSubmitFail(errorCode, message);
            }
        };
    }

    /**
     * Posts nick_name and mobile_no to bkash/payee/store. Success reports the first server
     * message, or an empty string, through addSuccess.
     */
    public void addBkashBeneficiary(String nickName, String mobileNo,
                                    String requestId, BkashAddListener callback,
                                    SecurityVerificationCallback callback1) {
        addBkashListener = callback;
        securityListener = callback1;

        addBkashId = requestId;

        HashMap<String, String> params = new HashMap<>();
        params.put("nick_name", nickName);
        params.put("mobile_no", mobileNo);

        // Like the transfer and remove calls, this passes true as the last httpRequest argument,
        // whereas the list fetch passes false.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bkash/payee/store", "post", addBkashId, params, true);
    }

    public void retrieveBkashBeneficiarieyList(boolean isForce, String requestId, BkashBeneficiariesCallback callback,
                                               SecurityVerificationCallback callback1) {
        bkashListListener = callback;
        securityListener = callback1;

        bkashListId = requestId;

        // With isForce the list is always fetched from the server. Otherwise the stored copy is
        // tried first.
        if (isForce) {
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bkash/payee/list", "get", requestId,
                    new HashMap<String, String>(), false);
        } else {
            // A cached list exists: no request is made
            String cachedList = LocalStorage.getInstance().getStringData(context, "bkash_payee_list");
            // Only a non-null stored string is tried. If decrypting or parsing it throws, the
            // exception is printed and the method falls through to the network request below,
            // whose success then rewrites the stored copy.
            if (cachedList != null) {
                // The cached list is delivered through the success callback; no loading callback fires on this path.
                try {
                    Type type = new TypeToken<List<BkashBeneficiariesResponse.Data>>() {
                    }.getType();
                    List<BkashBeneficiariesResponse.Data> cachedData = new Gson().fromJson(
                            DataDecryptor.getInstance().decryptData(cachedList), type);
                    bkashListListener.bkashBeneficiariesRetrieveSuccess(cachedData, "");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reached when no string is stored, or when the stored one failed to load.
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bkash/payee/list", "get", requestId,
                    new HashMap<String, String>(), false);
        }
    }

    /**
     * The payee id is sent as id, the amount as the string given, and the purpose under remarks.
     */
    public void sendMoney(String bkashId, String amount, String purpose, String requestId,
                          SendMoneyListener callback, SecurityVerificationCallback callback1) {
        sendMoneyListener = callback;
        securityListener = callback1;

        sendMoneyId = requestId;

        HashMap<String, String> params = new HashMap<>();
        params.put("id", bkashId);
        params.put("amount", amount);
        params.put("remarks", purpose);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bkash/transfer", "post", sendMoneyId, params, true);
    }

    /**
     * Removes a payee by posting its id to bkash/payee/remove. Success and failure arrive through
     * the CardDeleteListener stored in cardDeleteListener.
     */
    public void deleteBkashBeneficiary(String requestId, String cardId, CardDeleteListener callback, SecurityVerificationCallback callback1) {
        cardDeleteListener = callback;
        securityListener = callback1;

        cardDeleteId = requestId;

        HashMap<String, String> params = new HashMap<>();
        params.put("id", cardId);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bkash/payee/remove", "post", cardDeleteId, params, true);
    }
}
