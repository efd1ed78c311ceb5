/*
 * Sends bank service requests (cheque books, card and e-commerce activation, EMI, currency
 * conversion and statements) through one ApiHandler, then routes each reply back to the listener
 * that started it. Each public method saves its listener, the shared security-verification
 * listener and a request id into fields. Most then check the inputs, build a parameter map and
 * call httpRequest. The ApiHandler subclass made in the constructor matches each incoming
 * requestId against the saved ids to choose who gets the start, end, fail or success callback.
 * Only one id and listener are kept per request kind, so a newer call of the same kind replaces
 * the older pair.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotra.R;
import com.zalvotra.request.crypto.DataDecryptor;
import com.zalvotra.presenter.callback.CardActivationCallback;
import com.zalvotra.presenter.callback.CardActivationRequestListCallback;
import com.zalvotra.presenter.callback.ChequeBookCallback;
import com.zalvotra.presenter.callback.ChequeBookConfigListener;
import com.zalvotra.presenter.callback.CurrencyConversionCallback;
import com.zalvotra.presenter.callback.CurrencyConversionListView;
import com.zalvotra.presenter.callback.ECommerceActiveRequestListCallback;
import com.zalvotra.presenter.callback.EcommerceActivationRequestCallback;
import com.zalvotra.presenter.callback.EmiActiveRequestCallback;
import com.zalvotra.presenter.callback.EmiActiveRequestListCallback;
import com.zalvotra.presenter.callback.StatementRequestCallback;
import com.zalvotra.presenter.callback.RequestChequeBookListListener;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.presenter.callback.StatementOfflineCallback;
import com.zalvotra.presenter.callback.StopChequeBookRequestListCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.CardActivationRequestListModel;
import com.zalvotra.model.response.ChequeBookRequestModel;
import com.zalvotra.model.response.CurrencyConversionRequestListModel;
import com.zalvotra.model.response.ECommerceActiveRequestListModel;
import com.zalvotra.model.response.EMIActiveRequestListModel;
import com.zalvotra.model.response.RequestChequeBookListModel;
import com.zalvotra.model.response.StatementOfflineModel;
import com.zalvotra.model.response.StopChequeBookRequestListModel;
import com.zalvotra.model.util.ShareInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used for initializing all the functions and
 * validate according to requirement.
 * Set all type of request inside apiHandler class
 */
public class BankRequestManager {

    /**
     * Each id holds the request id of the latest call of its kind, and the callbacks find their
     * target by comparing against these ids with equals. An id that was never set stays null and
     * matches nothing. Calling the same public method again overwrites the id, so replies tagged
     * with the earlier id then match no branch and reach no listener.
     */
    private String chequeBookConfigId, chequeBookRequestId, cardActivationId, emiActiveRequestId, ecommerceActivationId, currencyConversionId, statementRequestId, requestChequeBookListId, emiActiveRequestListId, eCommerceRequestListId, currencyConversionRequestListId, cardActivationRequestListId, chequeBookStopId,
            stopChequeBookRequestListId, statementOfflineListId;
    /**
     * Listener fields are filled by the public methods before any request is sent, and are read
     * later from the ApiHandler callbacks. Each one is replaced on the next call of its kind.
     */
    private ChequeBookConfigListener chequeBookConfigListener;
    /**
     * Both fields share one callback type, so the success, fail and loading methods are the same
     * for issuing and stopping a cheque book. Only the saved ids chequeBookRequestId and
     * chequeBookStopId tell the two apart.
     */
    private ChequeBookCallback chequeBookRequestListener, chequeBookStopListener;
    /**
     * One security-verification listener is shared by every request kind, and each public method
     * overwrites it. It is read only in successResponse, where a non-null value lets a middleware
     * response be diverted to it.
     */
    private SecurityVerificationCallback securityVerificationListener;
    private EmiActiveRequestCallback emiActiveRequestListener;
    private EcommerceActivationRequestCallback ecommerceActivationListener;
    private StatementRequestCallback statementRequestListener;
    private CurrencyConversionCallback currencyConversionListener;
    private CardActivationCallback cardActivationListener;
    private RequestChequeBookListListener requestChequeBookListListener;
    private EmiActiveRequestListCallback emiActiveRequestListListener;
    private ECommerceActiveRequestListCallback eCommerceRequestListListener;
    private CurrencyConversionListView currencyConversionRequestListListener;
    private CardActivationRequestListCallback cardActivationRequestListListener;
    private StopChequeBookRequestListCallback stopChequeBookRequestListListener;
    private StatementOfflineCallback statementOfflineListListener;

    /**
     * Used to read the validation messages from string resources and handed to ApiHandler when it
     * is built.
     */
    Context context;
    /**
     * Created once in the constructor and reused by every request method, so all requests share
     * the callback routing below.
     */
    private ApiHandler apiHandler;

    /**
     * The context must be ready when the manager is built, because the ApiHandler and its callback
     * overrides are created here, before any request method is called.
     */
    public BankRequestManager(Context context) {
        this.context = context;
        // The anonymous subclass overrides the four ApiHandler hooks. Each hook works out which
        // request a reply belongs to only by comparing its requestId with the id fields of this
        // manager.
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestId) {
                // The if-else chain checks ids in a fixed order, and the first match wins, so at
                // most one listener is told. For example, if chequeBookConfigId and
                // chequeBookRequestId were both "7", a requestId of "7" would reach only the
                // config listener. An id matching no field is ignored.
                if (requestId.equals(chequeBookConfigId)) {
                    // startLoading gets the request id, so a listener running several requests can
                    // tell which one started.
                    chequeBookConfigListener.startLoading(requestId);
                } else if (requestId.equals(chequeBookRequestId)) {
                    chequeBookRequestListener.startLoading(requestId);
                } else if (requestId.equals(chequeBookStopId)) {
                    chequeBookStopListener.startLoading(requestId);
                } else if (requestId.equals(emiActiveRequestId)) {
                    emiActiveRequestListener.startLoading(requestId);
                } else if (requestId.equals(ecommerceActivationId)) {
                    ecommerceActivationListener.startLoading(requestId);
                } else if (requestId.equals(statementRequestId)) {
                    statementRequestListener.startLoading(requestId);
                } else if (requestId.equals(currencyConversionId)) {
                    currencyConversionListener.startLoading(requestId);
                } else if (requestId.equals(cardActivationId)) {
                    cardActivationListener.startLoading(requestId);
                } else if (requestId.equals(requestChequeBookListId)) {
                    // The list requests are checked after every submit request, in the same order
                    // used by endApiCall and failResponse.
                    requestChequeBookListListener.startLoading(requestId);
                } else if (requestId.equals(emiActiveRequestListId)) {
                    emiActiveRequestListListener.startLoading(requestId);
                } else if (requestId.equals(eCommerceRequestListId)) {
                    eCommerceRequestListListener.startLoading(requestId);
                } else if (requestId.equals(currencyConversionRequestListId)) {
                    currencyConversionRequestListListener.startLoading(requestId);
                } else if (requestId.equals(cardActivationRequestListId)) {
                    cardActivationRequestListListener.startLoading(requestId);
                } else if (requestId.equals(stopChequeBookRequestListId)) {
                    stopChequeBookRequestListListener.startLoading(requestId);
                } else if (requestId.equals(statementOfflineListId)) {
                    statementOfflineListListener.startLoading(requestId);
                }
            }

            // endApiCall routes through the same ordered chain as startApiCall, so a request's
            // start and end reach the same listener as long as its id field has not been
            // overwritten in between.
            @Override
            public void endApiCall(String requestId) {
                // The first branch is the cheque book config request, matching startApiCall, so
                // the config listener's endLoading pairs with its startLoading.
                if (requestId.equals(chequeBookConfigId)) {
                    chequeBookConfigListener.endLoading(requestId);
                } else if (requestId.equals(chequeBookRequestId)) {
                    chequeBookRequestListener.endLoading(requestId);
                } else if (requestId.equals(chequeBookStopId)) {
                    chequeBookStopListener.endLoading(requestId);
                } else if (requestId.equals(emiActiveRequestId)) {
                    emiActiveRequestListener.endLoading(requestId);
                } else if (requestId.equals(ecommerceActivationId)) {
                    ecommerceActivationListener.endLoading(requestId);
                } else if (requestId.equals(statementRequestId)) {
                    statementRequestListener.endLoading(requestId);
                } else if (requestId.equals(currencyConversionId)) {
                    currencyConversionListener.endLoading(requestId);
                } else if (requestId.equals(cardActivationId)) {
                    cardActivationListener.endLoading(requestId);
                } else if (requestId.equals(requestChequeBookListId)) {
                    requestChequeBookListListener.endLoading(requestId);
                } else if (requestId.equals(emiActiveRequestListId)) {
                    emiActiveRequestListListener.endLoading(requestId);
                } else if (requestId.equals(eCommerceRequestListId)) {
                    eCommerceRequestListListener.endLoading(requestId);
                } else if (requestId.equals(currencyConversionRequestListId)) {
                    currencyConversionRequestListListener.endLoading(requestId);
                } else if (requestId.equals(cardActivationRequestListId)) {
                    cardActivationRequestListListener.endLoading(requestId);
                } else if (requestId.equals(stopChequeBookRequestListId)) {
                    stopChequeBookRequestListListener.endLoading(requestId);
                } else if (requestId.equals(statementOfflineListId)) {
                    statementOfflineListListener.endLoading(requestId);
                }
            }

            // failResponse passes the response code and message from ApiHandler unchanged. Each
            // listener kind has its own fail method, chosen by the same id order as the loading
            // hooks.
            @Override
            public void failResponse(String requestId, int responseCode, String message) {
                if (requestId.equals(chequeBookConfigId)) {
                    // The config request reports failure through the same method name as the
                    // cheque book request callback, but on the config listener type.
                    chequeBookConfigListener.chequeBookRequestFail(responseCode, message);
                } else if (requestId.equals(chequeBookRequestId)) {
                    chequeBookRequestListener.chequeBookRequestFail(responseCode, message);
                } else if (requestId.equals(chequeBookStopId)) {
                    chequeBookStopListener.chequeBookRequestFail(responseCode, message);
                } else if (requestId.equals(emiActiveRequestId)) {
                    emiActiveRequestListener.emiActiveRequestFail(responseCode, message);
                } else if (requestId.equals(ecommerceActivationId)) {
                    ecommerceActivationListener.ecommerceActivationRequestFail(responseCode, message);
                } else if (requestId.equals(statementRequestId)) {
                    statementRequestListener.addNewStatementRequestFail(responseCode, message);
                } else if (requestId.equals(currencyConversionId)) {
                    currencyConversionListener.currencyConversionRequestFail(responseCode, message);
                } else if (requestId.equals(cardActivationId)) {
                    cardActivationListener.cardActivationRequestFail(responseCode, message);
                } else if (requestId.equals(requestChequeBookListId)) {
                    requestChequeBookListListener.requestChequeBookListFail(responseCode, message);
                } else if (requestId.equals(emiActiveRequestListId)) {
                    emiActiveRequestListListener.emiActiveRequestListFail(responseCode, message);
                } else if (requestId.equals(eCommerceRequestListId)) {
                    eCommerceRequestListListener.eCommerceActiveRequestListtFail(responseCode, message);
                } else if (requestId.equals(currencyConversionRequestListId)) {
                    currencyConversionRequestListListener.currencyConversionRequestListtFail(responseCode, message);
                } else if (requestId.equals(cardActivationRequestListId)) {
                    cardActivationRequestListListener.cardActivationRequestListtFail(responseCode, message);
                } else if (requestId.equals(stopChequeBookRequestListId)) {
                    stopChequeBookRequestListListener.stopChequeBookRequestListtFail(responseCode, message);
                } else if (requestId.equals(statementOfflineListId)) {
                    statementOfflineListListener.statementOfflineFail(responseCode, message);
                }
            }

            // Every successful reply first passes a security check, then is routed by id. baseUrl,
            // path, method and params describe the request that produced this reply.
            @Override
            public void successResponse(String requestId, JSONObject jsonObject, String baseUrl, String path, String method, Map params) {
                // A fresh Gson is made for each reply and used both for the envelope and for the
                // decrypted payloads below.
                Gson gson = new Gson();
                // The whole reply is first read as a BasicResponse so that its middleware field
                // and messages list can be checked, whatever the request kind.
                BasicResponse customResponse = gson.fromJson(jsonObject.toString(), BasicResponse.class);
                // A non-empty middleware value sends the reply to security verification only when
                // a security listener is set. If that listener is null, the reply falls through to
                // normal routing by id.
                if (!TextUtils.isEmpty(customResponse.getMiddleware()) && securityVerificationListener != null) {
                    // The original base URL, path, method and params go along, so verification has
                    // everything the first request used. On this path no request listener gets a
                    // success callback from this reply.
                    securityVerificationListener.checkSecurityVerification(customResponse, requestId, baseUrl, path, method, params);
                } else {
                    // The config reply is the only one decoded into a single object, not a list
                    // and not just a message.
                    if (requestId.equals(chequeBookConfigId)) {
                        try {
                            // The string under "data" is decrypted first, and Gson parses the
                            // decrypted text, not the raw field. getString throws JSONException
                            // when "data" is missing.
                            String decryptedResponse = DataDecryptor.getInstance().decryptData(jsonObject.getString("data"));
                            // The decrypted text must hold one JSON object shaped like
                            // ChequeBookRequestModel.Data.
                            ChequeBookRequestModel.Data requestModel = gson.fromJson(decryptedResponse, ChequeBookRequestModel.Data.class);
                            // Messages are read from the raw JSON here, not from customResponse;
                            // an empty messages array gives "" as the message. Any exception in
                            // this block, including a missing data or messages field or a
                            // decryption failure, is reported to the config listener as a fail.
                            chequeBookConfigListener.chequeBookRequestSuccess(requestModel, jsonObject.getJSONArray("messages").length() > 0 ? jsonObject.getJSONArray("messages").getString(0) : "");
                        } catch (Exception e) {
                            // Failures found while decoding have no HTTP code to report, so 0 is
                            // passed with the exception's message.
                            chequeBookConfigListener.chequeBookRequestFail(0, e.getMessage());
                        }
                    } else if (requestId.equals(chequeBookRequestId)) {
                        // The submit-style requests return no data to the listener, only the first
                        // server message, or "" when the messages list is empty. For example,
                        // messages ["Saved","x"] gives "Saved".
                        chequeBookRequestListener.chequeBookRequestSuccess(customResponse.getMessages().size() > 0 ? customResponse.getMessages().get(0) : "");
                    } else if (requestId.equals(chequeBookStopId)) {
                        chequeBookStopListener.chequeBookRequestSuccess(customResponse.getMessages().size() > 0 ? customResponse.getMessages().get(0) : "");
                    } else if (requestId.equals(emiActiveRequestId)) {
                        emiActiveRequestListener.emiActiveRequestSuccess(customResponse.getMessages().size() > 0 ? customResponse.getMessages().get(0) : "");
                    } else if (requestId.equals(ecommerceActivationId)) {
                        ecommerceActivationListener.ecommerceActivationRequestSuccess(customResponse.getMessages().size() > 0 ? customResponse.getMessages().get(0) : "");
                    } else if (requestId.equals(statementRequestId)) {
                        statementRequestListener.addNewStatementRequestSuccess(customResponse.getMessages().size() > 0 ? customResponse.getMessages().get(0) : "");
                    } else if (requestId.equals(currencyConversionId)) {
                        currencyConversionListener.currencyConversionRequestSuccess(customResponse.getMessages().size() > 0 ? customResponse.getMessages().get(0) : "");
                    } else if (requestId.equals(cardActivationId)) {
                        cardActivationListener.cardActivationRequestSuccess(customResponse.getMessages().size() > 0 ? customResponse.getMessages().get(0) : "");
                    } else if (requestId.equals(requestChequeBookListId)) {
                        // List replies follow one pattern: decrypt "data", parse it as a JSON
                        // array of the model's Datum type, and hand over the list. A
                        // JSONException, for example when "data" is missing, becomes a fail with
                        // code 0.
                        try {
                            String decryptedResponse = DataDecryptor.getInstance().decryptData(jsonObject.getString("data"));
                            // The anonymous TypeToken subclass keeps the generic List<Datum> type
                            // at runtime, which Gson needs to build typed elements instead of
                            // generic maps.
                            List<RequestChequeBookListModel.Datum> chequeBookListModel = gson.fromJson(decryptedResponse, new TypeToken<List<RequestChequeBookListModel.Datum>>() {
                            }.getType());
                            // The listener gets the parsed list as Gson returns it, so an empty
                            // JSON array gives an empty list.
                            requestChequeBookListListener.requestChequeBookListSuccess(chequeBookListModel);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Code 0 marks a local parsing failure, not a server response code.
                            requestChequeBookListListener.requestChequeBookListFail(0, e.getMessage());
                        }

                    } else if (requestId.equals(emiActiveRequestListId)) {
                        // Same decrypt-and-parse steps as the cheque book list, with the EMI
                        // request Datum type.
                        try {
                            String decryptedResponse = DataDecryptor.getInstance().decryptData(jsonObject.getString("data"));
                            List<EMIActiveRequestListModel.Datum> emiActiveRequestListModel = gson.fromJson(decryptedResponse, new TypeToken<List<EMIActiveRequestListModel.Datum>>() {
                            }.getType());
                            emiActiveRequestListListener.emiActiveRequestListSuccess(emiActiveRequestListModel);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            emiActiveRequestListListener.emiActiveRequestListFail(0, e.getMessage());
                        }
                    } else if (requestId.equals(eCommerceRequestListId)) {
                        // Same decrypt-and-parse steps, typed for e-commerce activation entries.
                        try {
                            String decryptedResponse = DataDecryptor.getInstance().decryptData(jsonObject.getString("data"));
                            List<ECommerceActiveRequestListModel.Datum> EcommerceActiveRequestListModel = gson.fromJson(decryptedResponse, new TypeToken<List<ECommerceActiveRequestListModel.Datum>>() {
                            }.getType());
                            eCommerceRequestListListener.eCommerceActiveRequestListSuccess(EcommerceActiveRequestListModel);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            eCommerceRequestListListener.eCommerceActiveRequestListtFail(0, e.getMessage());
                        }
                    } else if (requestId.equals(currencyConversionRequestListId)) {
                        // Same decrypt-and-parse steps, typed for currency conversion entries.
                        try {
                            String decryptedResponse = DataDecryptor.getInstance().decryptData(jsonObject.getString("data"));
                            List<CurrencyConversionRequestListModel.Datum> currencyConverisonRequestModel = gson.fromJson(decryptedResponse, new TypeToken<List<CurrencyConversionRequestListModel.Datum>>() {
                            }.getType());
                            currencyConversionRequestListListener.currencyConversionRequestListSuccess(currencyConverisonRequestModel);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            currencyConversionRequestListListener.currencyConversionRequestListtFail(0, e.getMessage());
                        }
                    } else if (requestId.equals(cardActivationRequestListId)) {
                        // Same decrypt-and-parse steps, typed for card activation entries.
                        try {
                            String decryptedResponse = DataDecryptor.getInstance().decryptData(jsonObject.getString("data"));
                            List<CardActivationRequestListModel.Datum> cardActivationRequestList = gson.fromJson(decryptedResponse, new TypeToken<List<CardActivationRequestListModel.Datum>>() {
                            }.getType());
                            cardActivationRequestListListener.cardActivationRequestListSuccess(cardActivationRequestList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            cardActivationRequestListListener.cardActivationRequestListtFail(0, e.getMessage());
                        }
                    } else if (requestId.equals(stopChequeBookRequestListId)) {
                        // Same decrypt-and-parse steps, typed for stop-cheque-book entries.
                        try {
                            String decryptedResponse = DataDecryptor.getInstance().decryptData(jsonObject.getString("data"));
                            List<StopChequeBookRequestListModel.Datum> stopChequeBookRequestListModelList = gson.fromJson(decryptedResponse, new TypeToken<List<StopChequeBookRequestListModel.Datum>>() {
                            }.getType());
                            stopChequeBookRequestListListener.stopChequeBookRequestListSuccess(stopChequeBookRequestListModelList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            stopChequeBookRequestListListener.stopChequeBookRequestListtFail(0, e.getMessage());
                        }
                    } else if (requestId.equals(statementOfflineListId)) {
                        // The statement list branch decodes into StatementOfflineModel entries and
                        // reports through statementOffline callbacks.
                        try {
                            String decryptedResponse = DataDecryptor.getInstance().decryptData(jsonObject.getString("data"));
                            List<StatementOfflineModel.Datum> statementOfflineList = gson.fromJson(decryptedResponse, new TypeToken<List<StatementOfflineModel.Datum>>() {
                            }.getType());
                            statementOfflineListListener.statementOfflineSuccess(statementOfflineList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            statementOfflineListListener.statementOfflineFail(0, e.getMessage());
                        }
                    }
                }
            }
        };
    }

    // email is not required for a statement request
    private boolean isStatementRequestValid(String statementOf, String type, String email, String fromDate, String toDate, String reference) {
        // Returns true only when every checked field is non-empty. On failure the statement
        // listener gets one validation error, so that listener must be set before this is called.
        boolean valid = false;
        // TextUtils.isEmpty treats both null and "" as empty, so a null field fails validation
        // instead of throwing here.
        if (TextUtils.isEmpty(statementOf) || TextUtils.isEmpty(type) || TextUtils.isEmpty(fromDate) || TextUtils.isEmpty(toDate) || TextUtils.isEmpty(reference)) {
            statementRequestListener.addNewStatementRequestValidationError("accountNumber", context.getString(R.string.cheque_book_validation));
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Returns true only when all four card fields are non-null and non-empty. Otherwise it reports
     * one validation error to the card activation listener, which must already be set.
     */
    private boolean isCardActivationValid(String cardNumber, String expiryDate, String dateOfBirth, String mothersName) {
        boolean valid = false;
        if (TextUtils.isEmpty(cardNumber) || TextUtils.isEmpty(expiryDate) || TextUtils.isEmpty(dateOfBirth) || TextUtils.isEmpty(mothersName)) {
            cardActivationListener.cardActivationRequestValidationError("accountNumber", context.getString(R.string.document_validation));
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * All three cheque book fields must be non-empty. For example, numberOfPages "" fails and
     * sends one error to the cheque book request listener before any request goes out.
     */
    private boolean isChequeBookRequestValid(String accountOrCardNumber, String numberOfPages, String type) {
        boolean valid = false;
        if (TextUtils.isEmpty(accountOrCardNumber) || TextUtils.isEmpty(numberOfPages) || TextUtils.isEmpty(type)) {
            chequeBookRequestListener.chequeBookRequestValidationError("accountNumber", context.getString(R.string.cheque_book_validation));
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Checks only that the currencies and amount are present. Their content and format are not
     * checked here.
     */
    private boolean isCurrencyConversionValid(String fromCurrency, String toCurrency, String amount) {
        boolean valid = false;
        if (TextUtils.isEmpty(fromCurrency) || TextUtils.isEmpty(toCurrency) || TextUtils.isEmpty(amount)) {
            currencyConversionListener.currencyConversionRequestValidationError("accountNumber", context.getString(R.string.document_validation));
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * All five e-commerce fields must be non-empty, and on failure one error goes to the
     * e-commerce activation listener.
     */
    private boolean isEcommerceActivationValid(String cardNumber, String fromDate, String toDate, String currency, String amount) {
        boolean valid = false;
        if (TextUtils.isEmpty(cardNumber) || TextUtils.isEmpty(fromDate) || TextUtils.isEmpty(toDate) || TextUtils.isEmpty(currency) || TextUtils.isEmpty(amount)) {
            ecommerceActivationListener.ecommerceActivationRequestValidationError("accountNumber", context.getString(R.string.document_validation));
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * All five EMI fields must be non-empty, and on failure one error goes to the EMI request
     * listener.
     */
    private boolean isEmiActiveRequestValid(String cardNumber, String productName, String merchantName, String purchaseAmount, String instalmentSize) {
        boolean valid = false;
        if (TextUtils.isEmpty(cardNumber) || TextUtils.isEmpty(productName) || TextUtils.isEmpty(merchantName) || TextUtils.isEmpty(purchaseAmount) || TextUtils.isEmpty(instalmentSize)) {
            emiActiveRequestListener.emiActiveRequestValidationError("accountNumber", context.getString(R.string.document_validation));
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Initialize request for  EcommerceActivationRequest
     */
    public void activeEcommerceActivationRequest(String cardNumber, String fromDate, String toDate, String currency, String amount, String requestId, EcommerceActivationRequestCallback activationRequestListener, SecurityVerificationCallback securityVerificationListener) {
        // The listener is saved before validation runs, because the validator reports its error
        // through this field.
        this.ecommerceActivationListener = activationRequestListener;
        this.securityVerificationListener = securityVerificationListener;
        // The id is saved even when validation fails, so it replaces any earlier e-commerce
        // activation id whether or not a request is sent.
        ecommerceActivationId = requestId;
        if (isEcommerceActivationValid(cardNumber, fromDate, toDate, currency, amount)) {
            // Keys in this map are the field names sent to the server. The raw Map type lets
            // values of any type be put in.
            Map requestMap = new HashMap();
            requestMap.put("card_number", cardNumber);
            requestMap.put("from_date", fromDate);
            requestMap.put("to_date", toDate);
            requestMap.put("currency", currency);
            requestMap.put("amount", amount);

            // Sends a POST to the e-commerce activation path. The same path is also used with GET
            // by eCommerceRequestList, so replies are told apart by request id, not by path.
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                    "bank/ecommerce-activation-request",
                    "post",
                    ecommerceActivationId,
                    requestMap, false);
        }
    }

    /* Initialize request for emi active Request */
    public String activeEmiRequest(String cardNumber, String productName, String merchantName, String purchaseAmount, String instalmentSize, EmiActiveRequestCallback emiActiveRequestListener, SecurityVerificationCallback securityVerificationListener) {
        // Returns the generated id so the caller can match later callbacks. The id is returned
        // even when validation fails and no request is sent.
        this.emiActiveRequestListener = emiActiveRequestListener;
        this.securityVerificationListener = securityVerificationListener;
        // Unlike the other methods, the id comes from ShareInfo instead of the caller, and is
        // saved before validation.
        emiActiveRequestId = ShareInfo.getInstance().getRequestId();
        if (isEmiActiveRequestValid(cardNumber, productName, merchantName, purchaseAmount, instalmentSize)) {
            Map requestMap = new HashMap();
            requestMap.put("card_number", cardNumber);
            requestMap.put("product_name", productName);
            requestMap.put("merchant_name", merchantName);
            requestMap.put("purchase_amount", purchaseAmount);
            requestMap.put("instalment_size", instalmentSize);

            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                    "bank/emi-active-request",
                    "post",
                    emiActiveRequestId,
                    requestMap, false);
        }
        // The caller gets the id in both the sent and the not-sent case, and only a
        // validation-error callback shows that nothing was sent.
        return emiActiveRequestId;
    }

    /**
     * Initialize request for add New statement Request
     */
    public void addNewStatementRequest(String statementOf, String type, String email, String fromDate, String toDate, String reference, String statementRequestId, StatementRequestCallback addNewStatementRequestListener, SecurityVerificationCallback securityVerificationListener) {
        // Listener, security listener and id are saved first, because validation reports through
        // statementRequestListener.
        this.statementRequestListener = addNewStatementRequestListener;
        this.securityVerificationListener = securityVerificationListener;
        this.statementRequestId = statementRequestId;
        if (isStatementRequestValid(statementOf, type, email, fromDate, toDate, reference)) {
            Map requestMap = new HashMap();
            requestMap.put("statement_of", statementOf);
            requestMap.put("type", type);
            requestMap.put("from_date", fromDate);
            requestMap.put("to_date", toDate);
            // Email is put in the map even though it is not validated, so a null or empty email is
            // sent as given.
            requestMap.put("email", email);
            requestMap.put("reference", reference);
            // type picks the mail_statement flag: "Online" gives "1" and "Offline" gives "0". The
            // match is case-sensitive, so "online" or any other value leaves mail_statement out of
            // the map.
            if (type.equals("Online")) {
                requestMap.put("mail_statement", "1");
            } else if (type.equals("Offline")) {
                requestMap.put("mail_statement", "0");
            }

            // Posts to bank/statement-requests. statementOfflineList reads the same path with GET,
            // and its own id keeps the replies apart.
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                    "bank/statement-requests",
                    "post",
                    this.statementRequestId,
                    requestMap, false);
        }
    }

    /**
     * Initialize request for  CardActivationRequest
     */
    public void cardActivationRequest(String cardNumber, String expiryDate, String dateOfBirth, String mothersName, String cardActivationId, CardActivationCallback cardActivationListener, SecurityVerificationCallback securityVerificationListener) {
        // The card activation id comes from the caller and is saved before validation, so a failed
        // check still replaces the previous id.
        this.cardActivationListener = cardActivationListener;
        this.securityVerificationListener = securityVerificationListener;
        this.cardActivationId = cardActivationId;
        if (isCardActivationValid(cardNumber, expiryDate, dateOfBirth, mothersName)) {
            Map requestMap = new HashMap();
            requestMap.put("card_number", cardNumber);
            requestMap.put("expiry_date", expiryDate);
            requestMap.put("date_of_birth", dateOfBirth);
            requestMap.put("mothers_name", mothersName);

            // The last httpRequest argument is false here, as in the other submit requests except
            // the two cheque book ones.
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                    "bank/card-activation-request",
                    "post",
                    this.cardActivationId,
                    requestMap, false);
        }
    }

    /**
     * Initialize request for  CardActivationRequestList
     */
    public void cardActivationRequestList(String cardActivationRequestListId, CardActivationRequestListCallback cardActivationRequestListener, SecurityVerificationCallback securityVerificationListener) {
        // List requests take no input to validate, so the request is sent straight after the
        // fields are saved.
        this.cardActivationRequestListListener = cardActivationRequestListener;
        this.securityVerificationListener = securityVerificationListener;
        this.cardActivationRequestListId = cardActivationRequestListId;
        // An empty map is passed because this GET carries no parameters.
        Map requestMap = new HashMap();
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "bank/card-activation-request",
                "get",
                this.cardActivationRequestListId,
                requestMap, true);
    }


    /**
     * Initialize request for  cheque book request validation
     */
    public void chequeBookRequest(String accountOrCardNumber, String numberOfPages, String type, String chequeBookRequestId, ChequeBookCallback chequeBookRequestListener, SecurityVerificationCallback securityVerificationListener) {
        // Saves the listener first so that validation can report to it, then saves the id that
        // later callbacks are matched against.
        this.chequeBookRequestListener = chequeBookRequestListener;
        this.securityVerificationListener = securityVerificationListener;
        this.chequeBookRequestId = chequeBookRequestId;

        // Only the three inputs are checked for presence. Their values are sent as given.
        if (isChequeBookRequestValid(accountOrCardNumber, numberOfPages, type)) {
            Map requestMap = new HashMap();
            requestMap.put("account_or_card_number", accountOrCardNumber);
            requestMap.put("number_of_pages", numberOfPages);
            requestMap.put("type", type);
            // This submit request passes true as the last httpRequest argument, unlike the other
            // submit requests.
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                    "bank/cheque-book/store",
                    "post",
                    this.chequeBookRequestId,
                    requestMap, true);
        }
    }

    /**
     * Initialize request for  cheque book Stop request
     */
    public void chequeBookStopRequest(String accountOrCardNumber, String chequeId, String type, String reason, String chequeBookStopId, ChequeBookCallback chequeBookStopRequestListener, SecurityVerificationCallback securityVerificationListener) {
        // The stop listener gets its own field and id, separate from the cheque book request, even
        // though both use ChequeBookCallback.
        this.chequeBookStopListener = chequeBookStopRequestListener;
        this.securityVerificationListener = securityVerificationListener;
        this.chequeBookStopId = chequeBookStopId;

        // No validation step runs before this request, so empty or null inputs are put in the map
        // and sent as given.
        Map requestMap = new HashMap();
        requestMap.put("account_or_card_number", accountOrCardNumber);
        requestMap.put("cheque_id", chequeId);
        requestMap.put("type", type);
        requestMap.put("reason", reason);
        // Replies are matched to the stop listener by chequeBookStopId, which is checked right
        // after chequeBookRequestId in each callback.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "bank/cheque-book/stop",
                "post",
                this.chequeBookStopId,
                requestMap, true);
    }

    /**
     * Initialize request for  chequebook config
     */
    public void chequebookConfig(String chequeBookConfigId, ChequeBookConfigListener chequeBookConfigListener, SecurityVerificationCallback securityVerificationListener) {
        // The config listener is needed in successResponse, where the reply is decoded into a
        // single Data object.
        this.chequeBookConfigListener = chequeBookConfigListener;
        this.securityVerificationListener = securityVerificationListener;
        this.chequeBookConfigId = chequeBookConfigId;
        Map requestMap = new HashMap();
        // The config is fetched with GET and an empty parameter map.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "bank/cheque-book/config",
                "get",
                this.chequeBookConfigId,
                requestMap, false);
    }

    /**
     * Initialize request for  Currency Converison Request
     */
    public void currencyConverisonRequest(String fromCurrency, String toCurrency, String amount, String currencyConversionId, CurrencyConversionCallback currencyConversionListener, SecurityVerificationCallback securityVerificationListener) {
        // The listener and id are saved before validation so that a failed check can report
        // through currencyConversionListener.
        this.currencyConversionListener = currencyConversionListener;
        this.securityVerificationListener = securityVerificationListener;
        this.currencyConversionId = currencyConversionId;
        if (isCurrencyConversionValid(fromCurrency, toCurrency, amount)) {
            Map requestMap = new HashMap();
            requestMap.put("from_currency", fromCurrency);
            requestMap.put("to_currency", toCurrency);
            requestMap.put("amount", amount);

            // Posts the conversion request. currencyConversionRequestList reads the same path with
            // GET.
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                    "bank/currency-conversion-request",
                    "post",
                    this.currencyConversionId,
                    requestMap, false);
        }
    }

    /**
     * Initialize request for  CurrencyConverisonRequestList
     */
    public void currencyConversionRequestList(String currencyConversionRequestListId, CurrencyConversionListView currencyConversionRequestListListener, SecurityVerificationCallback securityVerificationListener) {
        // Its listener type, CurrencyConversionListView, differs in naming from the other list
        // callbacks, but it is routed the same way through currencyConversionRequestListId.
        this.currencyConversionRequestListListener = currencyConversionRequestListListener;

        this.securityVerificationListener = securityVerificationListener;
        this.currencyConversionRequestListId = currencyConversionRequestListId;
        Map requestMap = new HashMap();
        // Sends a GET with no parameters, and the reply is decrypted and parsed as a list in
        // successResponse.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "bank/currency-conversion-request",
                "get",
                this.currencyConversionRequestListId,
                requestMap, true);
    }


    /**
     * Initialize request for  Ecommerce Activation request list
     */
    public void eCommerceRequestList(String eCommerceRequestListId, ECommerceActiveRequestListCallback eCommerceRequestListListener, SecurityVerificationCallback securityVerificationListener) {
        // Replies share their path with activeEcommerceActivationRequest, so only
        // eCommerceRequestListId sends them to the list listener.
        this.eCommerceRequestListListener = eCommerceRequestListListener;

        this.securityVerificationListener = securityVerificationListener;
        this.eCommerceRequestListId = eCommerceRequestListId;
        Map requestMap = new HashMap();
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "bank/ecommerce-activation-request",
                "get",
                this.eCommerceRequestListId,
                requestMap, true);
    }


    /**
     * Initialize request for  Emi Active request list
     */
    public void emiActiveRequestList(String emiActiveRequestListId, EmiActiveRequestListCallback emiActiveRequestListListener, SecurityVerificationCallback securityVerificationListener) {
        // The EMI list id is passed in by the caller, unlike activeEmiRequest, which makes its own
        // id.
        this.emiActiveRequestListListener = emiActiveRequestListListener;
        this.securityVerificationListener = securityVerificationListener;
        this.emiActiveRequestListId = emiActiveRequestListId;
        Map requestMap = new HashMap();
        // Sends a GET with no parameters to the EMI path that activeEmiRequest posts to.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "bank/emi-active-request",
                "get",
                this.emiActiveRequestListId,
                requestMap, true);
    }


    /**
     * Initialize request for  Cheque book request list
     */
    public void requestChequeBookList(String requestChequeBookListId, RequestChequeBookListListener requestChequeBookListListener, SecurityVerificationCallback securityVerificationListener) {
        // Lists past cheque book requests. Its reply is routed by requestChequeBookListId, which
        // is the first list id checked in each callback.
        this.requestChequeBookListListener = requestChequeBookListListener;
        this.securityVerificationListener = securityVerificationListener;
        this.requestChequeBookListId = requestChequeBookListId;
        Map requestMap = new HashMap();
        // Unlike most list requests, this one passes false as the last httpRequest argument.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "bank/cheque-book/request-list",
                "get",
                this.requestChequeBookListId,
                requestMap, false);
    }

    /**
     * Initialize request for  StatementOffline request list
     */
    public void statementOfflineList(String statementOfflineListId, StatementOfflineCallback statementOfflineListListener, SecurityVerificationCallback securityVerificationListener) {
        // The statement list uses statementOfflineListId, which is the last id checked in each
        // callback chain.
        this.statementOfflineListListener = statementOfflineListListener;
        this.securityVerificationListener = securityVerificationListener;
        this.statementOfflineListId = statementOfflineListId;
        Map requestMap = new HashMap();
        // Sends a GET with no parameters to the path that addNewStatementRequest posts to.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "bank/statement-requests",
                "get",
                this.statementOfflineListId,
                requestMap, true);
    }

    /**
     * Initialize request for  Stop cheque book request list
     */
    public void stopnRequestList(String stopChequeBookRequestListId, StopChequeBookRequestListCallback stopChequeBookRequestListListener, SecurityVerificationCallback securityVerificationListener) {
        // Lists stop-cheque-book requests. Replies are routed by stopChequeBookRequestListId and
        // decoded as StopChequeBookRequestListModel entries.
        this.stopChequeBookRequestListListener = stopChequeBookRequestListListener;
        this.securityVerificationListener = securityVerificationListener;
        this.stopChequeBookRequestListId = stopChequeBookRequestListId;
        Map requestMap = new HashMap();
        // Sends a GET with no parameters to the stop request-list path.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),
                "bank/cheque-book/stop/request-list",
                "get",
                this.stopChequeBookRequestListId,
                requestMap, true);
    }

}
