/*
 * Fetches three kinds of transaction lists through one ApiHandler built in the constructor:
 * account statements, a combined statement history, and latest transactions by type. Each public
 * method saves its listener, the security listener and its tag into per-kind fields, then sends
 * the request; the handler's hooks compare an incoming tag with the three stored tags in a fixed
 * order to pick the listener. Replies carry an encrypted "data" string that is decrypted with
 * DataDecryptor and parsed by Gson into a typed list. The two statement methods share one tag and
 * listener, so the later call owns statement results.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotra.R;
import com.zalvotra.presenter.callback.LatestTransactionListener;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.presenter.callback.StatementListener;
import com.zalvotra.presenter.callback.AllTransactionHistoryCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.AllTransactionHistoryModel;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.StatementModel;
import com.zalvotra.model.response.latestTransaction.DataItem;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.request.crypto.DataDecryptor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionListApi {

   /**
    * Used only to read the validation message from string resources.
    */
   Context context;
    private ApiHandler apiHandler;
    private String statementTag;
    private String allTransactionTag;
    private String latestTransactionTag;
    private StatementListener statementListener;
    /**
     * One security listener serves all three request kinds; whichever call ran last sets it for
     * every reply.
     */
    private SecurityVerificationCallback securityListener;
    private AllTransactionHistoryCallback allTransactionListener;
    private LatestTransactionListener latestTransactionListener;


    public TransactionListApi(Context ctx) {
        context=ctx;
        apiHandler = new ApiHandler(context) {
            @Override
            public void successResponse(String tag, JSONObject result, String baseUrl, String path, String method, Map params) {
                // One Gson instance parses both the response envelope and the decrypted list.
                Gson parser = new Gson();
                BasicResponse response = parser.fromJson(result.toString(), BasicResponse.class);
                // A non-empty middleware value sends the reply to the security check whatever its
                // tag, before any decryption.
                if (!TextUtils.isEmpty(response.getMiddleware()) && securityListener != null)
                    securityListener.checkSecurityVerification(response, tag, baseUrl, path, method, params);
                else {
                    // Tags are tested statement first, then all transactions, then latest; if one
                    // tag were used for two kinds, the first match would take the result.
                    if (tag.equals(statementTag)) {
                        try {
                            // The anonymous TypeToken subclass keeps the generic element type,
                            // which a plain class literal would lose to erasure, so Gson builds
                            // StatementModel.Datum items rather than maps.
                            Type listType = new TypeToken<ArrayList<StatementModel.Datum>>() {
                            }.getType();
                            String decrytedData = DataDecryptor.getInstance().decryptData(result.getString("data"));
                            List<StatementModel.Datum> statementList = parser.fromJson(decrytedData, listType);
                            // The message is the first entry of the raw "messages" array, or ""
                            // when it is empty.
                            String statementMessage = result.getJSONArray("messages").length() > 0 ? result.getJSONArray("messages").getString(0) : "";
                            statementListener.statementSuccess(statementList, statementMessage);
                        } catch (Exception e) {
                            // Any exception from reading, decrypting or parsing becomes a fail
                            // with code 0 and the exception's message.
                            statementListener.statementFail(0, e.getMessage());
                          }
                    } else if (tag.equals(allTransactionTag)) {
                        try {
                            Type listType = new TypeToken<List<AllTransactionHistoryModel.Datum>>() {}.getType();
                            String decrytedData = DataDecryptor.getInstance().decryptData(result.getString("data"));
                            List<AllTransactionHistoryModel.Datum> allTransactionList = parser.fromJson(decrytedData, listType);
                            allTransactionListener.allTransactionHistorySuccess(allTransactionList);
                        } catch (JSONException e) {
                            // This branch catches only JSONException, such as a missing "data"
                            // key, and turns it into a fail with code 0.
                            e.printStackTrace();
                            allTransactionListener.allTransactionHistoryFail(0, e.getMessage());
                        }
                    } else if (tag.equals(latestTransactionTag)) {
                        try {
                            Type listType = new TypeToken<List<DataItem>>() {}.getType();
                            String decrytedData = DataDecryptor.getInstance().decryptData(result.getString("data"));
                            List<DataItem> latestTransactionList = parser.fromJson(decrytedData, listType);
                            latestTransactionListener.latestTransactionSuccess(latestTransactionList);
                        } catch (JSONException e) {
                            // As above, only a JSONException becomes a fail with code 0.
                            e.printStackTrace();
                            latestTransactionListener.latestTransactionFail(0, e.getMessage());
                        }
                    }
                }
            }

            @Override
            public void failResponse(String tag, int code, String message) {
                // Failures follow the same tag order as successes; a tag matching none of the
                // three is dropped.
                if (tag.equals(statementTag))
                    statementListener.statementFail(code, message);
                else if (tag.equals(allTransactionTag))
                    allTransactionListener.allTransactionHistoryFail(code, message);
                else if (tag.equals(latestTransactionTag))
                    latestTransactionListener.latestTransactionFail(code, message);
            }

            @Override
            public void startApiCall(String tag) {
                if (tag.equals(statementTag))
                    statementListener.startLoading(tag);
                else if (tag.equals(allTransactionTag))
                    allTransactionListener.startLoading(tag);
                else if (tag.equals(latestTransactionTag))
                    latestTransactionListener.startLoading(tag);
            }

            @Override
            public void endApiCall(String tag) {
                if (tag.equals(statementTag))
                    statementListener.endLoading(tag);
                else if (tag.equals(allTransactionTag))
                    allTransactionListener.endLoading(tag);
                else if (tag.equals(latestTransactionTag))
                    latestTransactionListener.endLoading(tag);
            }
        };
    }

    /**
     * If any of the three values is empty, nothing is sent and the error goes out under
     * "intraTransfer" with the document_validation string.
     */
    private boolean isStatementInputValid(String accountName, String fromDate, String toDate) {
        if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(fromDate) || TextUtils.isEmpty(toDate)) {

            statementListener.statementValidationError("intraTransfer", context.getString(R.string.document_validation));
            return false;
        } else
            return true;
    }


    public void getAllTransactionList(String tag, AllTransactionHistoryCallback allTransactionListener, SecurityVerificationCallback securityListener) {
        this.allTransactionListener = allTransactionListener;
        this.securityListener = securityListener;
        this.allTransactionTag = tag;
        // The combined statement request carries an empty parameter map.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "user/combined-statement", "get", allTransactionTag, new HashMap<>(), true);
    }


    public void getLastTenTransactionStatementList(String accountName, String tag, StatementListener statementListener, SecurityVerificationCallback securityListener) {
        this.statementListener = statementListener;
        this.securityListener = securityListener;
        this.statementTag = tag;
        // Unlike getStatementList this performs no validation, sending only account_number to the
        // same endpoint and under the shared statement tag.
        Map map = new HashMap();
        map.put("account_number", accountName);

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "user/account-statement", "post", statementTag, map, true);

    }

    public void getLatestTransactionList(String transaction_type_id, String tag, LatestTransactionListener latestTransactionListener, SecurityVerificationCallback securityListener) {
        this.latestTransactionListener = latestTransactionListener;
        this.securityListener = securityListener;
        this.latestTransactionTag = tag;
        Map map = new HashMap();
        map.put("transaction_type_id", transaction_type_id);
        // The type id is passed in the parameter map with method "get"; how it is encoded is left
        // to ApiHandler.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "top-transactions", "get", latestTransactionTag, map, true);

    }


    public void getStatementList(String accountName, String fromDate, String toDate, String tag, StatementListener statementListener, SecurityVerificationCallback securityListener) {
        this.statementListener = statementListener;
        this.securityListener = securityListener;
        // The tag and listener are stored before validation, so even rejected input replaces the
        // previous statement tag and listener.
        this.statementTag = tag;
        if (isStatementInputValid(accountName, fromDate, toDate)) {
            Map map = new HashMap();
            map.put("account_number", accountName);
            map.put("from_date", fromDate);
            map.put("to_date", toDate);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "user/account-statement", "post", statementTag, map, true);
        }
    }
}
