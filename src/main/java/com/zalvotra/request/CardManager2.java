/*
 * Sends card requests and routes each result to the callback supplied with that request: listing
 * cards, a whereabouts report with a loss or theft date, listing and submitting withdrawal
 * requests, and removing a card. Each public method records its listener, the shared security
 * listener and a tag, then calls the one ApiHandler, whose overrides pick the listener by tag.
 * Every success is first parsed as a BasicResponse, and a non-empty middleware value hands the
 * response to the security listener instead. Card list and withdrawal list payloads pass through
 * DataDecryptor before parsing, and the card list also has a cached path that skips the network.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotra.R;
import com.zalvotra.presenter.callback.CardDeleteListener;
import com.zalvotra.presenter.callback.CardListCallback;
import com.zalvotra.presenter.callback.CardWhereAboutListener;
import com.zalvotra.presenter.callback.OwnSbacCardSubmitCallback;
import com.zalvotra.presenter.callback.OwnSbacCardTransferCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.model.response.OwnSbacCardRequestListModel;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.model.util.StoreInformation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotra.request.crypto.DataDecryptor;

/**
 * The tag fields start null, and String.equals(null) is false, so an operation that was never
 * started is never matched by the overrides.
 */
public class CardManager2 {
    Context context;
    CardListCallback cardListListener;
    /**
     * One security listener serves all five operations. Each public method overwrites it, so the
     * most recent call's listener receives every later middleware response, whichever operation it
     * came from.
     */
    SecurityVerificationCallback securityListener;
    private ApiHandler apiHandler;
    private CardWhereAboutListener cardWhereAboutListener;
    private OwnSbacCardTransferCallback cardTransferListener;
    private OwnSbacCardSubmitCallback cardSubmitListener;
    private CardDeleteListener cardDeleteListener;
    String cardListTag;
    String cardWhereAboutTag;
    String cardTransferTag;
    String cardSubmitTag;
    String cardDeleteTag;

    public CardManager2(Context context) {
        this.context = context;
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestTag) {
                if (requestTag.equals(cardListTag)) {
                    cardListListener.startLoading(cardListTag);
                } else if (requestTag.equals(cardWhereAboutTag)) {
                    cardWhereAboutListener.startLoading(cardWhereAboutTag);
                } else if (requestTag.equals(cardTransferTag)) {
                    cardTransferListener.startLoading(cardTransferTag);
                } else if (requestTag.equals(cardSubmitTag)) {
                    cardSubmitListener.startLoading(cardSubmitTag);
                } else if (requestTag.equals(cardDeleteTag)) {
                    cardDeleteListener.startLoading(cardDeleteTag);
                }
            }

            @Override
            public void endApiCall(String requestTag) {
                if (requestTag.equals(cardListTag)) {
                    cardListListener.endLoading(cardListTag);
                } else if (requestTag.equals(cardWhereAboutTag)) {
                    cardWhereAboutListener.endLoading(cardWhereAboutTag);
                } else if (requestTag.equals(cardTransferTag)) {
                    cardTransferListener.endLoading(cardTransferTag);
                } else if (requestTag.equals(cardSubmitTag)) {
                    cardSubmitListener.endLoading(cardSubmitTag);
                } else if (requestTag.equals(cardDeleteTag)) {
                    cardDeleteListener.endLoading(cardDeleteTag);
                }
            }

            @Override
            public void successResponse(String requestTag, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) {
                Gson parser = new Gson();
                BasicResponse responseModel = parser.fromJson(response.toString(), BasicResponse.class);
                // A middleware flag means the request needs security verification before it can complete
                if (!TextUtils.isEmpty(responseModel.getMiddleware()) && securityListener != null) {
                    // The original baseUrl, path, method and params go along with the response. No
                    // success callback of the operation fires on this path.
                    securityListener.checkSecurityVerification(responseModel, requestTag, baseUrl, path, method, params);
                } else {
                    if (requestTag.equals(cardListTag)) {
                        try {
                            Gson cardListParser = new Gson();
                            // The "data" string goes through DataDecryptor.decryptData before
                            // being parsed into CardListResponse.Data. The next step saves the raw
                            // string as received, not the decryptor's output.
                            CardListResponse.Data cardListResponse = cardListParser.fromJson(DataDecryptor.getInstance().decryptData(response.getString("data")), CardListResponse.Data.class);
                            StoreInformation.getInstance().saveCardList(context, response.getString("data"));
                            // Messages are read from the raw JSON here. A missing "data" or
                            // "messages" key throws JSONException, which reports -1 with the
                            // exception's message through cardListRetrieveFail.
                            cardListListener.cardListRetrieveSuccess(cardListResponse, response.getJSONArray("messages").length() > 0 ? response.getJSONArray("messages").getString(0) : "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            cardListListener.cardListRetrieveFail(-1, e.getMessage());
                        }
                    } else if (requestTag.equals(cardWhereAboutTag)) {
                        // Whereabouts, submit and delete successes pass only the first server
                        // message, or "" when the list is empty.
                        cardWhereAboutListener.cardWhereAboutSuccess(responseModel.getMessages().size() > 0 ? responseModel.getMessages().get(0) : "");
                    } else if (requestTag.equals(cardTransferTag)) {
                        try {
                            Gson cardTransferParser = new Gson();
                            // The withdrawal request list goes through the same decryptor and is
                            // parsed with a TypeToken, because Gson needs the generic element type
                            // at run time to build a List of Datum.
                            List<OwnSbacCardRequestListModel.Datum> cardListResponse = cardTransferParser.fromJson(DataDecryptor.getInstance().decryptData(response.getString("data")), new TypeToken<List<OwnSbacCardRequestListModel.Datum>>() {
                            }.getType());
                            cardTransferListener.ownSbacCardTransferSuccess(cardListResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            cardTransferListener.ownSbacCardTransferFail(-1, e.getMessage());
                        }
                    } else if (requestTag.equals(cardSubmitTag)) {
                        cardSubmitListener.ownSbacCardSubmitSuccess(responseModel.getMessages().size() > 0 ? responseModel.getMessages().get(0) : "");
                    } else if (requestTag.equals(cardDeleteTag)) {
                        cardDeleteListener.cardDeleteSuccess(responseModel.getMessages().size() > 0 ? responseModel.getMessages().get(0) : "");
                    }
                }
            }

            @Override
            public void failResponse(String requestTag, int errorCode, String message) {
                // Failure routing mirrors success routing, with the code and message taken
                // straight from the handler.
                if (requestTag.equals(cardListTag)) {
                    cardListListener.cardListRetrieveFail(errorCode, message);
                } else if (requestTag.equals(cardWhereAboutTag)) {
                    cardWhereAboutListener.cardWhereAboutFail(errorCode, message);
                } else if (requestTag.equals(cardTransferTag)) {
                    cardTransferListener.ownSbacCardTransferFail(errorCode, message);
                } else if (requestTag.equals(cardSubmitTag)) {
                    cardSubmitListener.ownSbacCardSubmitFail(errorCode, message);
                } else if (requestTag.equals(cardDeleteTag)) {
                    cardDeleteListener.cardDeleteFail(errorCode, message);
                }
            }
        };
    }

    /**
     * All three checks share one error key, "accountNumber", and one resource message. This relies
     * on cardWhereAboutListener being set, which cardWhereAboutRequest does before it validates.
     */
    private boolean validateWhereAboutInput(String accountNumber, String type, String lost_or_stolen_date) {
        if (!TextUtils.isEmpty(accountNumber) && !TextUtils.isEmpty(type) && !TextUtils.isEmpty(lost_or_stolen_date)) {
            return true;
        } else {
            cardWhereAboutListener.cardWhereAboutValidationError("accountNumber", context.getString(R.string.document_validation));
            return false;
        }
    }

    /**
     * Checks the card number first, then the amount, and reports only the first problem, with both
     * under the key "accountNumber". For example, card "1234" with amount "" yields "Please insert
     * amount". An empty card yields "Please select card number" whatever the amount is.
     */
    private boolean validateSubmitInput(String accountNumber, String amount) {
        if (!TextUtils.isEmpty(accountNumber)) {
            if (!TextUtils.isEmpty(amount)) {
                return true;
            } else {
                cardSubmitListener.ownSbacCardSubmitValidationError("accountNumber", "Please insert amount");
                return false;
            }
        } else {
            cardSubmitListener.ownSbacCardSubmitValidationError("accountNumber", "Please select card number");
            return false;
        }
    }

    /**
     * Unlike the other methods, this one makes its own tag from ShareInfo.getRequestId and returns
     * it. The tag is stored and returned even when validation fails and nothing is sent.
     */
    public String cardWhereAboutRequest(String accountNumber, String type, String lost_or_stolen_date, CardWhereAboutListener listener, SecurityVerificationCallback securityVerificationCallback) {
        cardWhereAboutListener = listener;
        securityListener = securityVerificationCallback;
        cardWhereAboutTag = ShareInfo.getInstance().getRequestId();
        if (validateWhereAboutInput(accountNumber, type, lost_or_stolen_date)) {
            Map<String, String> request = new HashMap<String, String>();
            request.put("card_number", accountNumber);
            request.put("type", type);
            request.put("lost_or_stolen_date", lost_or_stolen_date);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "/bank/card-where-about", "post", cardWhereAboutTag, request, true);
        }
        return cardWhereAboutTag;
    }

    /**
     * Sends card_number without any local check, taking the caller's tag as given.
     */
    public void cardDelete(String requestTag, String accountNumber, CardDeleteListener listener, SecurityVerificationCallback securityVerificationCallback) {
        cardDeleteListener = listener;
        securityListener = securityVerificationCallback;
        cardDeleteTag = requestTag;
        Map<String, String> request = new HashMap<String, String>();
        request.put("card_number", accountNumber);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/card/remove", "post", cardDeleteTag, request, true);
    }

    /**
     * A GET on bank/card/withdrawal lists requests, while ownSbacCardRequestSubmit posts
     * card_number and amount to the same path.
     */
    public void ownSbacCardRequestList(String requestTag, OwnSbacCardTransferCallback listener, SecurityVerificationCallback securityVerificationCallback) {
        cardTransferListener = listener;
        securityListener = securityVerificationCallback;
        cardTransferTag = requestTag;
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/card/withdrawal", "get", cardTransferTag, new HashMap<String, String>(), true);
    }

    public void ownSbacCardRequestSubmit(String requestTag, String accountNumber, String amount, OwnSbacCardSubmitCallback listener, SecurityVerificationCallback securityVerificationCallback) {
        cardSubmitListener = listener;
        securityListener = securityVerificationCallback;
        cardSubmitTag = requestTag;
        if (validateSubmitInput(accountNumber, amount)) {
            Map<String, String> request = new HashMap<String, String>();
            request.put("card_number", accountNumber);
            request.put("amount", amount);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/card/withdrawal", "post", cardSubmitTag, request, true);
        }
    }

    /**
     * When isRefresh is true, the request always goes to the network. When it is false, the cached
     * list from StoreInformation is tried first, and a request is sent only when that returns
     * null.
     */
    public void retrieveCardList(boolean isRefresh, String refreshTag, CardListCallback callback, SecurityVerificationCallback securityVerificationCallback) {
        cardListListener = callback;
        securityListener = securityVerificationCallback;
        cardListTag = refreshTag;
        if (isRefresh) {
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/card", "get", cardListTag, new HashMap<String, String>(), false);
        } else {
            // Serve the cached card list when available instead of hitting the network
            if (StoreInformation.getInstance().getCardList(context) != null) {
                // A cache hit calls the success callback directly with an empty message. It skips
                // startLoading and endLoading, because no request is made.
                cardListListener.cardListRetrieveSuccess(StoreInformation.getInstance().getCardList(context), "");
            } else {
                // A cache miss sends the same request as a refresh, and its success saves the list
                // for the next non-refresh call.
                apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/card", "get", cardListTag, new HashMap<String, String>(), false);
            }
        }
    }
}
