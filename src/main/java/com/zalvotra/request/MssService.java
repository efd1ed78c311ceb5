/*
 * Submits an MSS request and fetches the list of existing ones, reporting each to its own
 * listener. addMssPay validates amount, tenure and effective date before posting, while getMssList
 * sends a GET with no params to the same path. Both store their listener, tag and the shared
 * security verifier in fields that the single ApiHandler's hooks read to route loading, failure
 * and success by tag. A later call of either kind replaces that kind's stored tag and listener.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotra.R;
import com.zalvotra.presenter.callback.MssListListener;
import com.zalvotra.presenter.callback.MssListener;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.request.crypto.DataDecryptor;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.MssListResponse;
import com.zalvotra.model.util.ShareInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MssService {
    private Context context;
    private ApiHandler apiHandler;
    /**
     * The hooks compare against the add tag first, so if both tags are equal the add listener
     * receives every callback.
     */
    private String mssRequestTag,mssListTag;
    private MssListener mssListener;
    private MssListListener mssListListener;
    private SecurityVerificationCallback securityVerifier;

    public MssService(Context context) {
        this.context=context;
        apiHandler=new ApiHandler(context) {
            @Override
            public void startApiCall(String requestTag) {
                if(requestTag.equals(mssRequestTag)){
                    mssListener.startLoading(requestTag);
                }
                else if(requestTag.equals(mssListTag)){
                    mssListListener.startLoading(requestTag);
                }
            }

            @Override
            public void endApiCall(String requestTag) {
                if(requestTag.equals(mssRequestTag)){
                    mssListener.endLoading(requestTag);
                }
                else if(requestTag.equals(mssListTag)){
                    mssListListener.endLoading(requestTag);
                }
            }

            @Override
            public void failResponse(String requestTag, int code, String messages) {
                if(requestTag.equals(mssRequestTag)){
                    mssListener.addMssFail(code,messages);
                }
                else if(requestTag.equals(mssListTag)){
                    mssListListener.mssListFail(code,messages);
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
                // A successful add reports the first server message, or "" when there are none.
                if(requestTag.equals(mssRequestTag )){
                    mssListener.addMssSuccess(jsonResponse.getMessages().size()>0?jsonResponse.getMessages().get(0):"");
                }
                else if(requestTag.equals(mssListTag)){
                    // The list payload comes encrypted in "data"
                    List<MssListResponse.Data> list = gson.fromJson(DataDecryptor.getInstance().decryptData(response.getString("data")), new TypeToken<List<MssListResponse.Data>>(){}.getType());
                    // The list has already been built from the decrypted "data" string before this
                    // try. A JSONException from reading "data" escapes successResponse, which
                    // declares it, while one from reading "messages" is caught here.
                    try {
                        mssListListener.mssListSuccess(list,response.getJSONArray("messages").length()>0?response.getJSONArray("messages").getString(0):"");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

    }


    /**
     * Fields are checked in order (amount, tenure, effective date) and the check stops at the
     * first problem, so at most one validation error is reported per call. Each empty check uses
     * its own key.
     */
    private boolean validateMssFields(String amount, String tenure, String effective_date) {
        if (TextUtils.isEmpty(amount)){
            mssListener.addMssValidationError("empty_amount",context.getString(R.string.empty_amount));
            return false;
        }
        else if (TextUtils.isEmpty(tenure)){
            mssListener.addMssValidationError("empty_tenure",context.getString(R.string.empty_tenure));
            return false;
        }
        else if (TextUtils.isEmpty(effective_date)){
            mssListener.addMssValidationError("empty_effective_date",context.getString(R.string.empty_effective_date));
            return false;
        }
        else {

            // Formatting today and parsing it back gives today at midnight, so the time of day
            // does not make today count as past. An effective date of today passes; yesterday
            // fails.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date todayF= null;
            try {
                todayF = dateFormat.parse(dateFormat.format(new Date()));
                if(dateFormat.parse(effective_date).before(todayF)){
                    // A past date reuses the empty_effective_date key but with a different
                    // message.
                    mssListener.addMssValidationError("empty_effective_date",context.getString(R.string.hint_select_present_day));
                    return false;
                }
                return true;
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
        }
    }


    /**
     * The listener and tag are stored before validation because validateMssFields reports through
     * mssListener.
     */
    public void addMssPay(String amount, String tenure, String effective_date, String requestTag, MssListener listener, SecurityVerificationCallback securityListener){
        this.mssListener=listener;
        this.securityVerifier=securityListener;
        this.mssRequestTag=requestTag;
        if (validateMssFields(amount,tenure,effective_date)) {

            HashMap<String, String> params = new HashMap<>();
            params.put("amount", amount);
            params.put("tenure", tenure);
            params.put("effective_date", effective_date);
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/mss-request", "post", mssRequestTag, params, true);
        }
    }


    public void getMssList(String requestTag, MssListListener listener, SecurityVerificationCallback securityListener){
        this.mssListListener=listener;
        this.securityVerifier=securityListener;
        this.mssListTag=requestTag;
        HashMap<String, String> params = new HashMap<>();
        // An empty params map is sent with the GET. The list comes back through the handler under
        // mssListTag.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/mss-request", "get", mssListTag, params, false);
    }
}
