/*
 * Sends three kinds of money transfer (within the bank, to another bank, and to a card) after
 * checking that the required fields are not empty, then reports the results back to the caller's
 * callbacks. Each public method stores its listener, the shared security verifier and its request
 * tag in fields, then calls the one ApiHandler built in the constructor. That handler's overridden
 * hooks compare the incoming tag with the three stored tags to pick which listener hears about
 * loading, failure or success. A later call of the same kind overwrites the earlier listener and
 * tag, so only the newest caller of each kind is notified.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.presenter.callback.IntraFundTransferListener;
import com.zalvotra.presenter.callback.OtherBankFundTransferCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.presenter.callback.TransferMoneyToCardCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.util.ShareInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FundTransferService {
    private IntraFundTransferListener intraListener;
    private OtherBankFundTransferCallback otherBankListener;
    Context context;
    private ApiHandler apiHandler;
    private SecurityVerificationCallback securityVerifier;
    /**
     * The handler hooks match these tags with equals, checking them in the order intra, other
     * bank, card. If two stored tags are equal, the earlier kind wins. A tag that matches none of
     * them is ignored.
     */
    private String intraRequestTag,otherBankRequestTag,cardRequestTag;
    private TransferMoneyToCardCallback cardListener;


    public FundTransferService(Context context) {
        this.context=context;
        // The anonymous ApiHandler is created once per service. Its hooks read the listener and
        // tag fields when they are called, so they see whatever the last public method stored.
        apiHandler=new ApiHandler(context) {
            @Override
            public void startApiCall(String requestTag) {
                // A tag field that was never set is null, and String.equals returns false for
                // null, so that kind is skipped here.
                if(requestTag.equals(intraRequestTag)){
                    intraListener.startLoading(requestTag);
                }
                else if(requestTag.equals(otherBankRequestTag)){
                    otherBankListener.startLoading(requestTag);
                }
                else if(requestTag.equals(cardRequestTag)){
                    cardListener.startLoading(requestTag);
                }
            }

            @Override
            public void endApiCall(String requestTag) {
                if(requestTag.equals(intraRequestTag)){
                    intraListener.endLoading(requestTag);
                }
                else if(requestTag.equals(otherBankRequestTag)){
                    otherBankListener.endLoading(requestTag);
                }
                else if(requestTag.equals(cardRequestTag)){
                    cardListener.endLoading(requestTag);
                }
            }

            @Override
            public void failResponse(String requestTag, int code, String messages) {
                // The handler's code and message are passed unchanged to the matching listener's
                // failure method.
                if(requestTag.equals(intraRequestTag)){
                    intraListener.intraFundTransferFail(code,messages);
                }
                else if(requestTag.equals(otherBankRequestTag)){
                    otherBankListener.otherBankFundTransferFail(code,messages);
                }
                else if(requestTag.equals(cardRequestTag)){
                    cardListener.transferMoneyToCardFail(code,messages);
                }
            }

            @Override
            public void successResponse(String requestTag, JSONObject response, String baseUrl, String path, String method, Map<String,String> params) {
                Gson gson = new Gson();
                BasicResponse jsonResponse = gson.fromJson(response.toString(), BasicResponse.class);
                // A middleware value means the server asks for a security verification first
                if (!TextUtils.isEmpty(jsonResponse.getMiddleware())&& securityVerifier!=null){
                    securityVerifier.checkSecurityVerification(jsonResponse,requestTag,baseUrl,path,method,params);
                    return;
                }
                if(requestTag.equals(intraRequestTag)){
                    // Only the first server message is reported, or "" when the list is empty. For
                    // example, messages ["Done", "Ref 12"] yield "Done".
                    intraListener.intraFundTransferSuccess(jsonResponse.getMessages().size()>0?jsonResponse.getMessages().get(0):"");
                }
                else if(requestTag.equals(otherBankRequestTag)){
                    otherBankListener.otherBankFundTransferSuccess(jsonResponse.getMessages().size()>0?jsonResponse.getMessages().get(0):"");
                }
                else if(requestTag.equals(cardRequestTag)){
                    cardListener.transferMoneyToCardSuccess(jsonResponse.getMessages().size()>0?jsonResponse.getMessages().get(0):"");
                }

            }
        };
    }

    /**
     * The card transfer is rejected if any of account, card number, amount or narration is null or
     * empty; currency is not checked. The error goes through cardListener, which must already be
     * set, under the key "cardTransfer" with one shared message.
     */
    private boolean validateCardFields(String from_account_number, String to_card_number, String amount, String narration) {

        if (TextUtils.isEmpty(from_account_number)||TextUtils.isEmpty(to_card_number)||TextUtils.isEmpty(amount)||TextUtils.isEmpty(narration)){

            cardListener.transferMoneyToCardValidationError("cardTransfer",context.getString(R.string.document_validation));
            return false;
        }
        return true;
    }
    private boolean validateIntraFields(String from_account_number, String to_account_number, String amount, String narration) {

        if (TextUtils.isEmpty(from_account_number)||TextUtils.isEmpty(to_account_number)||TextUtils.isEmpty(amount)||TextUtils.isEmpty(narration)){

            intraListener.intraFundTransferValidationError("intraTransfer",context.getString(R.string.document_validation));
            return false;
        }
        return true;
    }

    /**
     * This is the intra check plus transfer_type. Any single empty field fails the whole set under
     * the key "otherTransfer".
     */
    private boolean validateOtherBankFields(String from_account_number, String to_account_number, String amount, String narration, String transfer_type) {

        if (TextUtils.isEmpty(from_account_number)||TextUtils.isEmpty(to_account_number)||TextUtils.isEmpty(amount)||TextUtils.isEmpty(narration)||TextUtils.isEmpty(transfer_type)){

            otherBankListener.otherBankFundTransferValidationError("otherTransfer",context.getString(R.string.document_validation));
            return false;
        }
        return true;
    }
    /**
     * The fields are assigned before validation because validateIntraFields reports through
     * intraListener. When validation fails, no request is made but the tag stays stored.
     */
    public void intraBankTransferRequest(String from_account_number, String to_account_number, String amount, String narration, String requestTag, IntraFundTransferListener listener, SecurityVerificationCallback securityListener){
        this.intraListener=listener;
        this.securityVerifier=securityListener;
        this.intraRequestTag=requestTag;
        if (validateIntraFields(from_account_number,to_account_number,amount,narration)) {

            HashMap<String, String> params = new HashMap<>();
            params.put("from_account_number", from_account_number);
            params.put("to_account_number", to_account_number);
            params.put("amount", amount);
            params.put("narration", narration);

            // Posts the four fields to the intra-bank transfer path. The outcome arrives later
            // through the handler hooks under intraRequestTag.
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),"bank/fund-transfer/intra","post",intraRequestTag,params,true);
        }
    }
    public void otherBankTransferRequest(String from_account_number, String to_account_number, String amount, String narration, String transfer_type, String requestTag, OtherBankFundTransferCallback listener, SecurityVerificationCallback securityListener){
        this.otherBankListener=listener;
        this.securityVerifier=securityListener;
        this.otherBankRequestTag=requestTag;
        if (validateOtherBankFields(from_account_number,to_account_number,amount,narration,transfer_type)) {

            HashMap<String, String> params = new HashMap<>();
            params.put("from_account_number", from_account_number);
            params.put("to_account_number", to_account_number);
            params.put("amount", amount);
            params.put("narration", narration);
            params.put("transfer_type", transfer_type);

            // Works like the intra request but uses the inter-bank path and adds transfer_type.
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(),"bank/fund-transfer/inter","post",otherBankRequestTag,params,true);
        }
    }
    public void transferMoneyToCard(String from_account_number, String to_card_number, String amount, String currency, String narration, boolean isIntra, String requestTag, TransferMoneyToCardCallback listener, SecurityVerificationCallback securityListener){
        this.cardListener=listener;
        this.securityVerifier=securityListener;
        this.cardRequestTag=requestTag;
        // Currency is sent even when empty, because only the other four fields are validated.
        if (validateCardFields(from_account_number,to_card_number,amount,narration)) {

            HashMap<String, String> params = new HashMap<>();
            params.put("from_account_number", from_account_number);
            params.put("to_card_number", to_card_number);
            params.put("amount", amount);
            params.put("currency", currency);
            params.put("narration", narration);
                // isIntra chooses between the intra and inter card transfer paths; both use the
                // same params and tag.
                apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), isIntra ? "bank/card-fund-transfer/intra" : "bank/card-fund-transfer/inter", "post", cardRequestTag, params, true);

        }
    }

}
