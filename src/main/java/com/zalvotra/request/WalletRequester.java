/*
 * One ApiHandler serves eight request kinds. Each public method fills its own tag and listener
 * fields and then sends. The handler's four callbacks walk the same chain of tags to find whose
 * listener to call. A success goes first to security verification when it carries a middleware
 * value and a security listener is set. Otherwise the statement and pending list are decrypted
 * from the data field, the QR lookup is parsed from the whole response, and the rest pass on the
 * BasicResponse or its first message.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotra.R;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.CashOutFromBankQRDataModel;
import com.zalvotra.model.response.PendingRequestMoneyListResponse;
import com.zalvotra.model.response.WalletStatementModel;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.presenter.callback.CashOutCallback;
import com.zalvotra.presenter.callback.CashOutCallback2;
import com.zalvotra.presenter.callback.PendingRequestMoneyCallback;
import com.zalvotra.presenter.callback.RequestMoneyCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.presenter.callback.SendMoneyCallback;
import com.zalvotra.presenter.callback.StatementCallback;
import com.zalvotra.presenter.callback.UpdateRequestMoneyCallback;
import com.zalvotra.request.crypto.DataDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Wallet requests: the statement, sending money (to a mobile, paying a money request "RM" or a
 * floating agent's cash-out "FC"), loading money from an account or card, money requests and the
 * pending ones, and cash-out at a branch (its QR lookup, then from the wallet or an account).
 * Each kind keeps its own tag and listener; all share the security listener of the last call.
 */
public class WalletRequester {
    /**
     * Used only to read the missing-amount text from string resources for validation errors.
     */
    Context context;
    private ApiHandler apiHandler;
    /**
     * Null until a public method runs; while it is null, middleware answers fall through to the
     * tag branches like ordinary successes.
     */
    private SecurityVerificationCallback securityListener;

    /**
     * The eight tag values all differ, so at most one branch of each chain matches. Unset tags are
     * null, and tag.equals(null) is false, so kinds never requested are skipped.
     */
    private String statementTag, sendMoneyTag, loadMoneyTag, requestMoneyTag, pendingListTag, updateRequestTag, qrDataTag, cashOutTag;
    private StatementCallback statementListener;
    private SendMoneyCallback sendMoneyListener;
    /**
     * loadMoney uses the same callback type as sendMoney but its own field and tag, so a load and
     * a send report to separate listeners.
     */
    private SendMoneyCallback loadMoneyListener;
    private RequestMoneyCallback requestMoneyListener;
    private PendingRequestMoneyCallback pendingListListener;
    private UpdateRequestMoneyCallback updateRequestListener;
    private CashOutCallback qrDataListener;
    /**
     * Both cash-out submit methods set this one listener and cashOutTag, so responses from the two
     * variants cannot be told apart here.
     */
    private CashOutCallback2 cashOutListener;

    public WalletRequester(Context context) {
        this.context = context;
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String tag) {
                // A tag matching no kind is ignored, so no listener sees loading for it.
                if (tag.equals(statementTag))
                    statementListener.startLoading(tag);
                else if (tag.equals(sendMoneyTag))
                    sendMoneyListener.startLoading(tag);
                else if (tag.equals(loadMoneyTag))
                    loadMoneyListener.startLoading(tag);
                else if (tag.equals(requestMoneyTag))
                    requestMoneyListener.startLoading(tag);
                else if (tag.equals(pendingListTag))
                    pendingListListener.startLoading(tag);
                else if (tag.equals(updateRequestTag))
                    updateRequestListener.startLoading(tag);
                else if (tag.equals(qrDataTag))
                    qrDataListener.startLoading(tag);
                else if (tag.equals(cashOutTag))
                    cashOutListener.startLoading(tag);
            }

            @Override
            public void endApiCall(String tag) {
                // Walks the tags in the same order as startApiCall, so each kind's end reaches the
                // same listener as its start.
                if (tag.equals(statementTag))
                    statementListener.endLoading(tag);
                else if (tag.equals(sendMoneyTag))
                    sendMoneyListener.endLoading(tag);
                else if (tag.equals(loadMoneyTag))
                    loadMoneyListener.endLoading(tag);
                else if (tag.equals(requestMoneyTag))
                    requestMoneyListener.endLoading(tag);
                else if (tag.equals(pendingListTag))
                    pendingListListener.endLoading(tag);
                else if (tag.equals(updateRequestTag))
                    updateRequestListener.endLoading(tag);
                else if (tag.equals(qrDataTag))
                    qrDataListener.endLoading(tag);
                else if (tag.equals(cashOutTag))
                    cashOutListener.endLoading(tag);
            }

            @Override
            public void successResponse(String tag, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) {
                // The whole body is read as BasicResponse first, whatever kind the tag names, for
                // its middleware value and messages.
                Gson gson = new Gson();
                BasicResponse basicResponse = gson.fromJson(response.toString(), BasicResponse.class);
                // A null or empty message list gives "" instead of failing on get(0); only the
                // cash-out submit branch uses this value.
                String message = basicResponse.getMessages() != null && basicResponse.getMessages().size() > 0 ? basicResponse.getMessages().get(0) : "";
                // A step-up answer goes only to security verification; its re-send ends in the
                // screen's validationComplete.
                if (!TextUtils.isEmpty(basicResponse.getMiddleware()) && securityListener != null) {
                    // The request's base URL, path, method and parameters go along so verification
                    // can send the same call again.
                    securityListener.checkSecurityVerification(basicResponse, tag, baseUrl, path, method, params);
                } else if (tag.equals(statementTag)) {
                    // The statement and the pending list arrive encrypted.
                    ArrayList<WalletStatementModel> statements = gson.fromJson(DataDecryptor.getInstance().decryptData(response.optString("data")),
                            new TypeToken<ArrayList<WalletStatementModel>>() {
                            }.getType());
                    // The decrypted text is a JSON array; the TypeToken gives Gson the generic
                    // element type it cannot get from the class alone.
                    statementListener.statementList(statements);
                } else if (tag.equals(sendMoneyTag))
                    sendMoneyListener.sendMoneySuccess(basicResponse);
                else if (tag.equals(loadMoneyTag))
                    loadMoneyListener.sendMoneySuccess(basicResponse);
                else if (tag.equals(requestMoneyTag))
                    requestMoneyListener.requestMoneySuccess(basicResponse);
                else if (tag.equals(pendingListTag)) {
                    // Same decrypt-then-parse path as the statement, here into a list of pending
                    // request objects.
                    List<PendingRequestMoneyListResponse.PendingRequestMoneyObject> requests = gson.fromJson(DataDecryptor.getInstance().decryptData(response.optString("data")),
                            new TypeToken<List<PendingRequestMoneyListResponse.PendingRequestMoneyObject>>() {
                            }.getType());
                    pendingListListener.pendingRequestMoneySuccess(requests);
                } else if (tag.equals(updateRequestTag))
                    updateRequestListener.updateRequestMoneySuccess(basicResponse);
                else if (tag.equals(qrDataTag))
                    qrDataListener.cashOutFromBankSuccess(gson.fromJson(response.toString(), CashOutFromBankQRDataModel.class).getData());
                else if (tag.equals(cashOutTag))
                    cashOutListener.cashOutFromBankSubmitSuccess(message);
            }

            @Override
            public void failResponse(String tag, int code, String message) {
                // Failures skip the middleware check; the QR lookup and cash-out listeners receive
                // only the message, all others the code as well.
                if (tag.equals(statementTag))
                    statementListener.failToGetStatement(code, message);
                else if (tag.equals(sendMoneyTag))
                    sendMoneyListener.sendMoneyFail(code, message);
                else if (tag.equals(loadMoneyTag))
                    loadMoneyListener.sendMoneyFail(code, message);
                else if (tag.equals(requestMoneyTag))
                    requestMoneyListener.requestMoneyFail(code, message);
                else if (tag.equals(pendingListTag))
                    pendingListListener.pendingRequestMoneyFail(code, message);
                else if (tag.equals(updateRequestTag))
                    updateRequestListener.updateRequestMoneyFail(code, message);
                else if (tag.equals(qrDataTag))
                    qrDataListener.cashOutFromBankFail(message);
                else if (tag.equals(cashOutTag))
                    cashOutListener.cashOutFromBankSubmitFail(message);
            }
        };
    }

    /**
     * Every POST except the QR lookup goes through here, with the shared base URL and true as the
     * last argument; GET calls pass false directly.
     */
    private void post(String path, String tag, Map<String, String> params) {
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), path, "post", tag, params, true);
    }

    /**
     * The wallet statement from fromDate to toDate (MM/dd/yyyy), the period the screen shows.
     */
    public void getWalletStatement(String fromDate, String toDate, StatementCallback listener, SecurityVerificationCallback securityListener) {
        this.statementListener = listener;
        this.securityListener = securityListener;
        this.statementTag = "wallet_statement";
        // The dates are sent exactly as given; no format check happens here.
        Map<String, String> params = new HashMap<>();
        params.put("from_date", fromDate);
        params.put("to_date", toDate);
        // Sent as a GET with the dates as parameters, not through post.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "wallet/statement", "get", statementTag, params, false);
    }

    /**
     * Sends wallet money to the wallet of mobileNumber ("+8801…").
     */
    public void sendMoney(String amount, String mobileNumber, SendMoneyCallback listener, SecurityVerificationCallback securityListener) {
        // Delegates with a null type and id, which leaves both keys out of the request.
        sendMoney(null, null, amount, mobileNumber, listener, securityListener);
    }

    /**
     * Sends wallet money for a purpose: type "RM" pays the money request id, "FC" pays the agent
     * of the cash-out request id; mobileNumber is the one paid.
     */
    public void sendMoney(String type, String id, String amount, String mobileNumber, SendMoneyCallback listener, SecurityVerificationCallback securityListener) {
        // Replaces any earlier send's listener; both sendMoney overloads share sendMoneyTag and so
        // report to the latest listener.
        this.sendMoneyListener = listener;
        this.securityListener = securityListener;
        this.sendMoneyTag = "send_money";
        Map<String, String> params = new HashMap<>();
        // type and id are sent only together, and a null type drops id even when id is set. For
        // example, ("RM", "42", "100", number) posts type, id, amount and mobile_number, while
        // (null, "42", "100", number) posts only amount and mobile_number.
        if (type != null) {
            params.put("type", type);
            params.put("id", id);
        }
        params.put("amount", amount);
        params.put("mobile_number", mobileNumber);
        post("wallet/send-money", sendMoneyTag, params);
    }

    /**
     * Loads the wallet from one of the user's accounts (type "account") or cards (type "card").
     */
    public void loadMoney(String type, String number, String amount, SendMoneyCallback listener, SecurityVerificationCallback securityListener) {
        this.loadMoneyListener = listener;
        this.securityListener = securityListener;
        this.loadMoneyTag = "load_money";
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // The key follows the type: "card" sends card_number, and any other value, including
        // "account", sends account_number. For example, ("card", n, "500") posts type=card,
        // card_number=n and amount=500.
        params.put(type.equals("card") ? "card_number" : "account_number", number);
        params.put("amount", amount);
        post("wallet/load-money", loadMoneyTag, params);
    }

    /**
     * Asks the wallet of mobileNumber for money; the request shows in that user's pending list.
     */
    public void requestMoney(String amount, String mobileNumber, String narration, RequestMoneyCallback listener, SecurityVerificationCallback securityListener) {
        this.requestMoneyListener = listener;
        this.securityListener = securityListener;
        // The fields are set before validation, so this call's listener replaces the previous one
        // even when it stops early.
        this.requestMoneyTag = "request_money";
        // An empty or null amount is reported as a validation error under the key "amount", and no
        // request is made, so no loading callbacks follow.
        if (TextUtils.isEmpty(amount)) {
            listener.requestMoneyValidationError("amount", context.getString(R.string.insert_amount));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("mobile_number", mobileNumber);
        // The mobile number and narration are sent as given, without checks here.
        params.put("narration", narration);
        post("wallet/request-money", requestMoneyTag, params);
    }

    /**
     * The money requests other users sent to this wallet that wait for an answer.
     */
    public void getPendingRequestMoneyList(PendingRequestMoneyCallback listener, SecurityVerificationCallback securityListener) {
        this.pendingListListener = listener;
        this.securityListener = securityListener;
        this.pendingListTag = "pending_request_money";
        // A GET with no parameters; the answer is handled in the pendingListTag branch of
        // successResponse.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "wallet/request-money/pending", "get", pendingListTag, new HashMap<String, String>(), false);
    }

    /**
     * Answers a pending money request; the screen sends status "Deny" (paying goes through sendMoney "RM").
     */
    public void updatePendingRequestMoneyList(Integer id, String status, UpdateRequestMoneyCallback listener, SecurityVerificationCallback securityListener) {
        this.updateRequestListener = listener;
        this.securityListener = securityListener;
        this.updateRequestTag = "update_request_money";
        Map<String, String> params = new HashMap<>();
        // The Integer is sent as text, so a null id becomes the string "null".
        params.put("id", String.valueOf(id));
        params.put("status", status);
        post("wallet/request-money/update", updateRequestTag, params);
    }

    /**
     * Reads a scanned branch cash-out QR text; success gives the branch's name, code and routing number.
     */
    public void getQRData(String qrText, CashOutCallback listener, SecurityVerificationCallback securityListener) {
        this.qrDataListener = listener;
        this.securityListener = securityListener;
        this.qrDataTag = "CASH_OUT_FROM_BANK";
        Map<String, String> params = new HashMap<>();
        params.put("qr_text", qrText);
        // Sent through httpRequest with false as the last argument, unlike the post helper; the
        // whole answer is later parsed into CashOutFromBankQRDataModel.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "wallet/cash-out/qr-details", "post", qrDataTag, params, false);
    }

    /**
     * Cash-out at the branch's counter from one of the user's accounts.
     */
    public void submitCashOutFromWalletData(String branchCode, String amount, String accountNumber, CashOutCallback2 listener, SecurityVerificationCallback securityListener) {
        // cashOutParams sets the listeners and tag and checks the amount; null means the error was
        // already reported, so nothing is sent.
        Map<String, String> params = cashOutParams(branchCode, amount, listener, securityListener);
        if (params != null) {
            // Only this variant adds account_number and posts to the bank path.
            params.put("account_number", accountNumber);
            post("bank/cash-out", cashOutTag, params);
        }
    }

    /**
     * Cash-out at the branch's counter from the wallet.
     */
    public void submitCashOutData(String branchCode, String amount, CashOutCallback2 listener, SecurityVerificationCallback securityListener) {
        Map<String, String> params = cashOutParams(branchCode, amount, listener, securityListener);
        if (params != null) {
            // The same branch and amount, posted to the wallet path without an account number.
            post("wallet/cash-out", cashOutTag, params);
        }
    }

    /**
     * The branch and amount of a cash-out, or null after telling the listener the amount is missing.
     */
    private Map<String, String> cashOutParams(String branchCode, String amount, CashOutCallback2 listener, SecurityVerificationCallback securityListener) {
        this.cashOutListener = listener;
        this.securityListener = securityListener;
        // Assigned before the amount check, so even a call that stops early replaces the previous
        // cash-out listener.
        this.cashOutTag = "CASH_OUT_FROM_BANK_SUBMIT";
        // For example, amount "" reports ("amount", insert_amount text) and returns null, while
        // amount "250" returns {branch_code, amount=250}; branchCode itself is never checked.
        if (TextUtils.isEmpty(amount)) {
            listener.cashOutFromBankSubmitValidationError("amount", context.getString(R.string.insert_amount));
            return null;
        }
        Map<String, String> params = new HashMap<>();
        params.put("branch_code", branchCode);
        params.put("amount", amount);
        return params;
    }
}
