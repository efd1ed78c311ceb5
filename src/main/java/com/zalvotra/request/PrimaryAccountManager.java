/*
 * Handles three kinds of primary bank account request: adding one account, listing accounts, and
 * requesting all associated accounts. One ApiHandler routes start, success, failure and end
 * callbacks by matching each request tag against the tag fields. The add and multiple-account
 * calls use fixed tags, while the list call uses the caller's tag. The account list is served from
 * StoreInformation unless a refresh is asked for, and a fetched list is saved there in its
 * still-encrypted form. Responses carrying a middleware value go to the shared security listener
 * when one is set.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotra.presenter.callback.AccountAddView;
import com.zalvotra.presenter.callback.MultiplePrimaryAccountCallback;
import com.zalvotra.presenter.callback.PrimaryAccountCallback;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback2;
import com.zalvotra.presenter.callback.PrimaryAccountWithOtpCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.request.crypto.DataDecryptor;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.model.util.StoreInformation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PrimaryAccountManager {
    Context context;
    private ApiHandler apiHandler;
    private PrimaryAccountCallback primaryAccountView;
    private PrimaryAccountWithOtpCallback primaryOtpView;
    private String primaryAccountTag;
    private String primaryOtpTag;
    private PrimaryAccountListCallback2 accountListView;
    private String accountListTag;
    private String addAccountTag;
    private AccountAddView addAccountView;
    private SecurityVerificationCallback securityListener;
    /**
     * Holds the parameters of the latest addPrimaryAccount call so the middleware branch can
     * resend them.
     */
    private Map<String,String> requestParams;
    private String multipleAccountTag;
    private MultiplePrimaryAccountCallback multipleAccountView;

    public PrimaryAccountManager(final Context context) {
        this.context = context;
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestTag) {
                // The primary and OTP tags share primaryAccountView for loading state. A tag field
                // that was never set is null, so equals on it returns false.
                if (requestTag.equals(primaryAccountTag) || requestTag.equals(primaryOtpTag)) {
                    primaryAccountView.startLoading(requestTag);
                } else if (requestTag.equals(accountListTag)) {
                    accountListView.startLoading(requestTag);
                } else if (requestTag.equals(addAccountTag)) {
                    addAccountView.startLoading(requestTag);
                } else if(requestTag.equals(multipleAccountTag)){
                    multipleAccountView.startLoading(requestTag);
                }
            }

            @Override
            public void successResponse(String requestTag, JSONObject response, String baseUrl, String path, String method, Map<String,String> params) {
                Gson parser = new Gson();

                BasicResponse basicResponse = parser.fromJson(response.toString(), BasicResponse.class);

                // The listener receives the original request details so the call can be repeated
                // after verification. Without a listener, handling falls through to the tag checks
                // below.
                if (!TextUtils.isEmpty(basicResponse.getMiddleware()) && securityListener != null) {
                    securityListener.checkSecurityVerification(basicResponse, requestTag, baseUrl, path, method,params);
                }else {
                    if (requestTag.equals(primaryAccountTag)) {
                        if (TextUtils.isEmpty(basicResponse.getMiddleware())) {
                            primaryAccountView.primaryAccountSuccess((basicResponse.getMessages().size() > 0) ?
                                    basicResponse.getMessages().get(0) : "");
                        } else {
                            securityListener.checkSecurityVerification(basicResponse, requestTag, ShareInfo.getInstance().getBaseUrl(), "primary-bank-account/add", "post", PrimaryAccountManager.this.requestParams);
                            return;
                        }
                    } else if (requestTag.equals(primaryOtpTag)) {
                        primaryOtpView.primaryAccountWithOtpSuccess((basicResponse.getMessages().size() > 0) ?
                                basicResponse.getMessages().get(0) : "");
                    } else if (requestTag.equals(addAccountTag)) {
                        // The add view receives the first message, or an empty string, together
                        // with the whole parsed response.
                        addAccountView.onAccountSuccess((basicResponse.getMessages().size() > 0) ?
                                basicResponse.getMessages().get(0) : "",basicResponse);
                    } else if (requestTag.equals(accountListTag)) {
                        try {
                            Type accountList = new TypeToken<ArrayList<PrimaryAccountListModel.Datum>>() {
                            }.getType();

                            // Only the decrypted text is parsed, while the raw encrypted "data"
                            // string is what gets saved. Any failure in reading, decrypting,
                            // storing or parsing is caught, and the list view then gets neither a
                            // success nor a failure callback.
                            String decryptData = DataDecryptor.getInstance().decryptData(response.getString("data"));
                            StoreInformation.getInstance().savePrimaryAccounts(context,response.getString("data"));
                            List<PrimaryAccountListModel.Datum> accountListResponse = new Gson().fromJson(decryptData, accountList);

                            accountListView.primaryAccountListSuccess(accountListResponse, (response.getJSONArray("messages").length() > 0) ?
                                    response.getJSONArray("messages").getString(0) : "");
                        } catch (Exception e) {
                            return;
                        }
                    }else if(requestTag.equals(multipleAccountTag)){
                        // A successful multiple-account response is only logged;
                        // multipleAccountView gets no success callback.
                        Log.d("TAG,","Response received for multiple account request");
                    }
                }
            }

            @Override
            public void failResponse(String requestTag, int errorCode, String errorMessage) {
                // Failures with a tag matching no stored tag are ignored.
                if (requestTag.equals(primaryAccountTag)) {
                    primaryAccountView.primaryAccountFail(errorCode, errorMessage);
                } else if (requestTag.equals(primaryOtpTag)) {
                    primaryOtpView.primaryAccountWithOtpFail(errorCode, errorMessage);
                } else if (requestTag.equals(accountListTag)) {
                    accountListView.primaryAccountListFail(errorCode, errorMessage);
                } else if (requestTag.equals(addAccountTag)) {
                    addAccountView.onAccountFailed(errorCode, errorMessage);
                } else if(requestTag.equals(multipleAccountTag)){
                    multipleAccountView.multiplePrimaryAccountListFail(errorCode,errorMessage);
                }
            }

            @Override
            public void endApiCall(String requestTag) {
                if (requestTag.equals(primaryAccountTag) || requestTag.equals(primaryOtpTag)) {
                    primaryAccountView.endLoading(requestTag);
                } else if (requestTag.equals(accountListTag)) {
                    accountListView.endLoading(requestTag);
                } else if (requestTag.equals(addAccountTag)) {
                    addAccountView.endLoading(requestTag);
                } else if(requestTag.equals(multipleAccountTag)){
                    multipleAccountView.endLoading(requestTag);
                }
            }
        };
    }

    //Web Service for multiple primary account list
    public void addMultiplePrimaryAccount(MultiplePrimaryAccountCallback multiplePrimaryAccountView,SecurityVerificationCallback securityListener){
        // The fixed tag means repeated calls share one tag, and each call replaces the view that
        // receives the response.
        this.multipleAccountTag="MULTIPLE_ACCOUNT_PRIMARY";
        this.multipleAccountView=multiplePrimaryAccountView;
        this.securityListener=securityListener;

        // POSTs with an empty parameter map.
        Map<String,String> requestParams=new HashMap<>();
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "all-associated-bank-accounts", "post", multipleAccountTag, requestParams, true);

    }

    //Web Service for adding primary account
    public void addPrimaryAccount(String accountName, String accountNumber, AccountAddView accountAddView,SecurityVerificationCallback securityListener) {
        // Uses a fixed tag, and the view and listener replace any earlier ones.
        this.addAccountTag = "ADD_ACCOUNT";
        this.addAccountView = accountAddView;
        this.securityListener=securityListener;
        // A fresh map per call, stored in the field for later resending rather than reused across
        // calls.
        requestParams = new HashMap<>();
        requestParams.put("account_name", accountName);
        requestParams.put("account_number", accountNumber);
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "primary-bank-account/add", "post", addAccountTag, requestParams, true);
    }

    //Webservice for getting primary account list
    public void getPrimaryAccountList(boolean isRefreshing,String requestTag, PrimaryAccountListCallback2 accountListView,SecurityVerificationCallback securityListener) {
        // The view is stored even when the cached branch answers directly, so a later refresh
        // reports to it.
        this.accountListView = accountListView;
        this.securityListener=securityListener;
        this.accountListTag=requestTag;

        Map<String, String> requestParams = new HashMap<>();
        // A refresh always goes to the network. Otherwise the cached accounts are used when
        // StoreInformation returns a non-null list.
        if(isRefreshing){
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "primary-bank-accounts", "get", accountListTag, requestParams, false);
        }else{
            if(StoreInformation.getInstance().getPrimaryAccounts(context)!=null){
                // The cached path calls the view synchronously with an empty message. No request
                // is made, so no start or end loading callbacks fire.
                accountListView.primaryAccountListSuccess(StoreInformation.getInstance().getPrimaryAccounts(context),"");
            }else{
                apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "primary-bank-accounts", "get", accountListTag, requestParams, false);
            }
        }
    }
}
