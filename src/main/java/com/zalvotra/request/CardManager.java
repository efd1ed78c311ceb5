/*
 * Submits card requests, either a bank card or an own card, and fetches the card request history,
 * reporting to the listener passed with each call. Both addCard overloads first validate their
 * fields. The first empty field is reported through addCardValidationError and nothing is sent;
 * otherwise the request is posted to bank/card/store. The ApiHandler built in the constructor
 * routes loading, success and fail callbacks by matching the request id against addCardId and
 * cardHistoryId. Each history entry gets readable multi-line text built from its displayable map
 * before the list is handed over.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.presenter.callback.AddCardListener;
import com.zalvotra.presenter.callback.CardHistoryListener;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.CarRequestedHistoryResponseModel;
import com.zalvotra.model.util.ShareInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CardManager {

    /**
     * Id of the latest addCard call. It is set even when validation then fails and nothing is
     * sent.
     */
    String addCardId;
    /**
     * Used to load the validation messages from string resources.
     */
    Context context;
    AddCardListener cardListener;
    /**
     * Set only by addCard, so a history request relies on whatever an earlier addCard stored.
     */
    SecurityVerificationCallback securityListener;
    private ApiHandler apiHandler;

    private CardHistoryListener cardHistoryListener;
    private String cardHistoryId;

    /**
     * Checks the fields in the order card number, holder name, type. The first one that
     * TextUtils.isEmpty rejects (null or length 0) is reported with its field key and a string
     * resource, and the check stops there.
     */
    private boolean validateBankCardFields(String cardNumber, String cardHolderName, String type) {
        if (TextUtils.isEmpty(cardNumber)) {
            cardListener.addCardValidationError("card_number", context.getString(R.string.empty_card_number));
            return false;
        }

        if (TextUtils.isEmpty(cardHolderName)) {
            cardListener.addCardValidationError("card_holder_name", context.getString(R.string.empty_card_holder_name));
            return false;
        }

        if (TextUtils.isEmpty(type)) {
            cardListener.addCardValidationError("type", context.getString(R.string.selected_type));
            return false;
        }

        return true;
    }

    /**
     * Same as validateBankCardFields, with own_card checked between the holder name and the type.
     */
    private boolean validateOwnCardFields(String cardNumber, String cardHolderName, String ownCard, String type) {
        if (TextUtils.isEmpty(cardNumber)) {
            cardListener.addCardValidationError("card_number", context.getString(R.string.empty_card_number));
            return false;
        }

        if (TextUtils.isEmpty(cardHolderName)) {
            cardListener.addCardValidationError("card_holder_name", context.getString(R.string.empty_card_holder_name));
            return false;
        }

        if (TextUtils.isEmpty(ownCard)) {
            cardListener.addCardValidationError("own_card", context.getString(R.string.selected_own_card));
            return false;
        }

        if (TextUtils.isEmpty(type)) {
            cardListener.addCardValidationError("type", context.getString(R.string.selected_type));
            return false;
        }

        return true;
    }

    /**
     * Bank-card overload. bankCardName is sent as bank_id, and only the other three fields are
     * validated.
     */
    public void addCard(String bankCardName, String cardNumber, String cardHolderName,
                        String type, String addCardId, AddCardListener callback,
                        SecurityVerificationCallback callback1) {
        cardListener = callback;
        securityListener = callback1;

        // The id is stored before validation, so it is replaced even when no request goes out.
        this.addCardId = addCardId;
        if (validateBankCardFields(cardNumber, cardHolderName, type)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("bank_id", bankCardName);
            params.put("card_number", cardNumber);
            params.put("cardholder_name", cardHolderName);
            params.put("type", type);

            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/card/store",
                    "post", this.addCardId, params, true);
        }
    }

    /**
     * Own-card overload. It sends card_number, cardholder_name, own_card and type once all four
     * pass validation.
     */
    public void addCard(String cardNumber, String cardHolderName,
                        String ownCard, String type, String cardType, String addCardId,
                        AddCardListener callback, SecurityVerificationCallback callback1) {
        cardListener = callback;
        securityListener = callback1;

        this.addCardId = addCardId;
        if (validateOwnCardFields(cardNumber, cardHolderName, ownCard, type)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("card_number", cardNumber);
            params.put("cardholder_name", cardHolderName);
            params.put("own_card", ownCard);
            params.put("type", type);

            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/card/store",
                    "post", this.addCardId, params, true);
        }
    }

    public void getCardRequestHistory(CardHistoryListener callback) {

        cardHistoryListener = callback;

        // The history id is generated here from ShareInfo rather than passed in. This call does
        // not set a security listener.
        cardHistoryId = ShareInfo.getInstance().getRequestId();

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/request-hub", "get", cardHistoryId, new HashMap<String, String>(), false);

    }

    public CardManager(Context context) {
        this.context = context;
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestId) {
                if (requestId.equals(addCardId))
                    cardListener.startLoading(requestId);
                else if (requestId.equals(cardHistoryId)) {
                    cardHistoryListener.startLoading(requestId);
                }
            }

            @Override
            public void endApiCall(String requestId) {
                if (requestId.equals(addCardId))
                    cardListener.endLoading(requestId);
                else if (requestId.equals(cardHistoryId)) {
                    cardHistoryListener.endLoading(requestId);
                }
            }

            @Override
            public void successResponse(String requestId, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) {

                Gson jsonParser = new Gson();
                BasicResponse basicResponse = jsonParser.fromJson(response.toString(),
                        BasicResponse.class);
                // For history responses this uses the securityListener from the last addCard. If
                // none was ever stored, the response is dispatched directly.
                if (!TextUtils.isEmpty(basicResponse.getMiddleware()) && securityListener != null) {
                    securityListener.checkSecurityVerification(basicResponse, requestId,
                            baseUrl, path, method, params);
                } else {
                    if (requestId.equals(addCardId))
                        cardListener.addCardSuccess(basicResponse.getMessages().size() > 0 ?
                                basicResponse.getMessages().get(0) : "");
                    else if (requestId.equals(cardHistoryId)) {

                        // History is parsed from the whole response, not from a decrypted data
                        // field.
                        CarRequestedHistoryResponseModel carRequestedHistoryResponseModel = jsonParser.fromJson(response.toString(),
                                CarRequestedHistoryResponseModel.class);

                        for (CarRequestedHistoryResponseModel.CardHistoryModel cardHistoryModel : carRequestedHistoryResponseModel.getData()) {
                            // The readable text is reset first so each entry starts empty. If
                            // building it fails part way, whatever was already appended stays.
                            cardHistoryModel.setShowDisplayable("");
                            // Turns "{key_name=value, ...}" into "Key name: value" lines
                            try {
                                String displayableString = cardHistoryModel.getDisplayable().toString();
                                // Suppose displayable prints as {card_number=1234,
                                // status=pending}. Dropping the first and last characters and
                                // splitting on commas gives card_number=1234 and "
                                // status=pending".
                                displayableString = displayableString.substring(1, displayableString.length() - 1);
                                String[] keyValuePairs = displayableString.split(",");

                                for (int i = 0; i < keyValuePairs.length; i++) {
                                    // Each key is trimmed and has its underscores turned into
                                    // spaces, so card_number becomes card number.
                                    String key_str = keyValuePairs[i].split("=")[0].trim().replace("_", " ");
                                    // Only the first character is uppercased, giving Card number.
                                    key_str = key_str.toUpperCase().charAt(0) + key_str.substring(1, key_str.length());
                                    // The value is the piece after the first '=', untrimmed. A
                                    // newline follows every pair except the last, so the example
                                    // yields Card number: 1234 and then Status: pending.
                                    cardHistoryModel.setShowDisplayable(cardHistoryModel.getShowDisplayable() +
                                            key_str + ": " + keyValuePairs[i].split("=")[1] + ((i == keyValuePairs.length - 1) ? "" : "\n"));
                                }

                            } catch (Exception e) {
                                // Any failure, such as a pair with no '=' or an empty key, is
                                // printed and the loop moves on to the next entry.
                                e.printStackTrace();
                            }
                        }

                        // The listener gets the same list with showDisplayable filled in.
                        cardHistoryListener.successfullyGetCardHistoryData(carRequestedHistoryResponseModel.getData());
                    }
                }

            }

            @Override
            public void failResponse(String requestId, int errorCode, String message) {
                // Failures are routed by the same two ids and pass the handler's code and message
                // unchanged.
                if (requestId.equals(addCardId))
                    cardListener.addCardFail(errorCode, message);
                else if (requestId.equals(cardHistoryId)) {
                    cardHistoryListener.failToGetCardHistoryData(errorCode, message);
                }
            }
        };
    }
}
