/*
 * Submits a pay order request and fetches the list of existing pay orders, reporting each to its
 * own listener. addPayOrder validates four fields in a fixed order and then posts, while
 * getPayOrderList sends a GET to the same path with no params. Both store their listener, tag and
 * the shared security verifier in fields that the single ApiHandler's hooks read to route
 * callbacks by tag. The most recent call of each kind decides which listener is notified.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotra.R;
import com.zalvotra.presenter.callback.PayOrderAddCallback;
import com.zalvotra.presenter.callback.PayOrderListCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.request.crypto.DataDecryptor;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.PayOrderListResponse;
import com.zalvotra.model.util.ShareInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderService {
    private Context context;
    private ApiHandler apiHandler;
    /**
     * The hooks test the add tag before the list tag, so if both are equal only the add listener
     * is called.
     */
    private String payOrderTag,payOrderListTag;
    private PayOrderAddCallback payOrderListener;
    private PayOrderListCallback payOrderListListener;
    private SecurityVerificationCallback securityVerifier;

    public PayOrderService(Context context) {

        this.context=context;
        apiHandler=new ApiHandler(context) {
            @Override
            public void startApiCall(String requestTag) {
                if(requestTag.equals(payOrderTag)){
                    payOrderListener.startLoading(requestTag);
                }
                else if(requestTag.equals(payOrderListTag)){
                    payOrderListListener.startLoading(requestTag);
                }
            }

            @Override
            public void endApiCall(String requestTag) {
                if(requestTag.equals(payOrderTag)){
                    payOrderListener.endLoading(requestTag);
                }
                else if(requestTag.equals(payOrderListTag)){
                    payOrderListListener.endLoading(requestTag);
                }
            }

            @Override
            public void failResponse(String requestTag, int code, String messages) {
                if(requestTag.equals(payOrderTag)){
                    payOrderListener.addPayOrderFail(code,messages);
                }
                else if(requestTag.equals(payOrderListTag)){
                    payOrderListListener.payOrderListFail(code,messages);
                }
            }

            @Override
            public void successResponse(String requestTag, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) throws JSONException {
                Gson gson = new Gson();
                BasicResponse jsonResponse = gson.fromJson(response.toString(), BasicResponse.class);
                // A middleware value means the server asks for a security verification first
                if (!TextUtils.isEmpty(jsonResponse.getMiddleware())&& securityVerifier!=null){
                    securityVerifier.checkSecurityVerification(jsonResponse,requestTag,baseUrl,path,method,params);
                    return;
                }
                // A successful add passes the first server message, or "" when the messages list
                // is empty.
                if(requestTag.equals(payOrderTag )){
                    payOrderListener.addPayOrderSuccess(jsonResponse.getMessages().size()>0?jsonResponse.getMessages().get(0):"");
                }
                else if(requestTag.equals(payOrderListTag)){
                    // The list payload comes encrypted in "data"
                    List<PayOrderListResponse.Data> list = gson.fromJson(DataDecryptor.getInstance().decryptData(response.getString("data")), new TypeToken<List<PayOrderListResponse.Data>>(){}.getType());
                    // Before this try, the list is parsed from the decrypted "data" string with a
                    // TypeToken, so that Gson keeps the element type PayOrderListResponse.Data.
                    try {
                        // A JSONException while reading "data" propagates out of successResponse.
                        // One while reading "messages" is caught here, and the list is passed
                        // on with "".
                        payOrderListListener.payOrderListSuccess(list,response.getJSONArray("messages").length()>0?response.getJSONArray("messages").getString(0):"");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        payOrderListListener.payOrderListSuccess(list,"");
                    }
                }
            }
        };
    }

    /**
     * The check stops at the first empty field, in the order amount, issue date, pay to, purpose.
     * It reports one error, keyed by that field's parameter name. issue_date is only checked for
     * emptiness, not for format.
     */
    private boolean validatePayOrderFields( String amount, String issue_date, String pay_to, String purpose) {
        if (TextUtils.isEmpty(amount)){
            payOrderListener.addPayOrderValidationError("amount",context.getString(R.string.empty_amount));
            return false;
        }
        else if (TextUtils.isEmpty(issue_date)){
            payOrderListener.addPayOrderValidationError("issue_date",context.getString(R.string.empty_issue_date));
            return false;
        }
        else if (TextUtils.isEmpty(pay_to)){
            payOrderListener.addPayOrderValidationError("pay_to",context.getString(R.string.empty_pay_to));
            return false;
        }
        else if (TextUtils.isEmpty(purpose)){
            payOrderListener.addPayOrderValidationError("purpose",context.getString(R.string.empty_purpose));
            return false;
        }
        else
            return true;
    }




    /**
     * The listener is stored before validation because errors go through payOrderListener. A
     * failed validation sends nothing.
     */
    public void addPayOrder(String amount, String issue_date, String pay_to, String purpose, String requestTag, PayOrderAddCallback listener, SecurityVerificationCallback securityListener){
        this.payOrderListener=listener;
        this.securityVerifier=securityListener;
        this.payOrderTag=requestTag;
        if (validatePayOrderFields(amount,issue_date,pay_to,purpose)) {

            HashMap<String, String> params = new HashMap<>();
            params.put("amount", amount);
            params.put("issue_date", issue_date);
            params.put("pay_to", pay_to);
            params.put("purpose", purpose);
            // The four validated values are posted as params to the pay order path.
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/pay-order-request", "post", payOrderTag, params, true);
        }
    }


    public void getPayOrderList(String requestTag, PayOrderListCallback listener, SecurityVerificationCallback securityListener){
        this.payOrderListListener=listener;
        this.securityVerifier=securityListener;
        this.payOrderListTag=requestTag;
        HashMap<String, String> params = new HashMap<>();
        // Uses the same path as addPayOrder but as a GET with empty params. The tag routes the
        // result to the list listener.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/pay-order-request", "get", payOrderListTag, params, false);
    }
}
