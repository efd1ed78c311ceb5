/*
 * Sends FDR add and list requests through one ApiHandler. Each ApiHandler event goes back to the
 * caller's callback by matching the event's request id against the id stored when the request was
 * sent. addFDR validates amount, tenure and effective date first, and posts only when all three
 * pass; getFdrList sends a plain get to the same path. Both methods write the one securityCallback
 * field, so whichever ran last receives middleware checks for either request. On success, a
 * non-empty middleware value sends the response to that security callback instead of the result
 * callbacks.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotra.R;
import com.zalvotra.presenter.callback.FdrAddCallback;
import com.zalvotra.presenter.callback.FdrListCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.FdrListResponse;
import com.zalvotra.model.util.ShareInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.zalvotra.request.crypto.DataDecryptor;

public class FdrRequester {
    private FdrAddCallback addFdrCallback;
    private FdrListCallback fdrListCallback;
    private Context context;
    private ApiHandler apiHandler;
    /**
     * Ids of the latest add and list calls. A second call of the same kind replaces its id, so
     * events carrying the earlier id no longer match and are dropped.
     */
    private String addFdrRequestId, fdrListRequestId;
    private SecurityVerificationCallback securityCallback;

    public FdrRequester(Context context) {
        this.context = context;
        // ApiHandler calls these four methods with the request id that was given to httpRequest.
        // Each method compares it with the two stored ids, and an id matching neither does
        // nothing.
        apiHandler = new ApiHandler(context) {


            @Override
            public void successResponse(String requestId, JSONObject jsonObject, String baseUrl, String path, String method, Map params) throws JSONException {
                Gson gson = new Gson();
                // Every success body is first read as BasicResponse, whichever request it answers,
                // so its middleware and messages fields can be inspected.
                BasicResponse loginResponse = gson.fromJson(jsonObject.toString(), BasicResponse.class);
                // Middleware takes priority over the normal result only when a security callback
                // was supplied. With a null security callback, the response falls through to the
                // result callbacks.
                if (!TextUtils.isEmpty(loginResponse.getMiddleware()) && securityCallback != null) {
                    securityCallback.checkSecurityVerification(loginResponse, requestId, baseUrl, path, method, params);
                } else {
                    if (requestId.equals(addFdrRequestId)) {
                        // Passes the first message, or an empty string when the messages list is
                        // empty.
                        addFdrCallback.addFdrSuccess(loginResponse.getMessages().size() > 0 ? loginResponse.getMessages().get(0) : "");
                    } else if (requestId.equals(fdrListRequestId)) {
                        // The list arrives as an encrypted data string: it is decrypted, then
                        // parsed into a List of FdrListResponse.Data. A TypeToken is used because
                        // a generic List type cannot be given to Gson as a plain class.
                        List<FdrListResponse.Data> fdrListResponses = gson.fromJson(DataDecryptor.getInstance().decryptData(jsonObject.getString("data")), new TypeToken<List<FdrListResponse.Data>>() {
                        }.getType());
                        // Only the messages lookup is guarded here: a JSONException from it is
                        // printed and no callback runs. A JSONException from reading data above is
                        // not caught in this method and propagates through the declared throws.
                        try {
                            fdrListCallback.fdrListSuccess(fdrListResponses,
                                    jsonObject.getJSONArray("messages").length() > 0 ? jsonObject.getJSONArray("messages").getString(0) : "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void failResponse(String requestId, int statusCode, String errorMessage) {
                if (requestId.equals(addFdrRequestId)) {
                    addFdrCallback.addFdrFail(statusCode, errorMessage);
                } else if (requestId.equals(fdrListRequestId)) {
                    fdrListCallback.fdrListFail(statusCode, errorMessage);
                }
            }

            @Override
            public void startApiCall(String requestId) {
                if (requestId.equals(addFdrRequestId)) {
                    addFdrCallback.startLoading(requestId);
                } else if (requestId.equals(fdrListRequestId)) {
                    fdrListCallback.startLoading(requestId);
                }
            }

            @Override
            public void endApiCall(String requestId) {
                if (requestId.equals(addFdrRequestId)) {
                    addFdrCallback.endLoading(requestId);
                } else if (requestId.equals(fdrListRequestId)) {
                    fdrListCallback.endLoading(requestId);
                }
            }


        };
    }

    /**
     * Checks amount, tenure and effective date in that order. It reports only the first problem,
     * through addFdrValidationError with a key and a localized message, and then returns false.
     */
    private boolean validateFdrInput(String amount, String tenure, String effectiveDate) {
        if (TextUtils.isEmpty(amount)) {
            addFdrCallback.addFdrValidationError("empty_amount", context.getString(R.string.empty_amount));
            return false;
        }

        if (TextUtils.isEmpty(tenure)) {
            addFdrCallback.addFdrValidationError("empty_tenure", context.getString(R.string.empty_tenure));
            return false;
        }

        if (TextUtils.isEmpty(effectiveDate)) {
            addFdrCallback.addFdrValidationError("empty_effective_date", context.getString(R.string.empty_effective_date));
            return false;
        }

        // Today is formatted to yyyy-MM-dd and parsed back, which drops the time of day. As a
        // result an effective date equal to today passes, while yesterday's date is rejected with
        // the hint_select_present_day message.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateWithSpecificFormat = sdf.format(new Date());
            Date presentDate = sdf.parse(dateWithSpecificFormat);

            Date date = sdf.parse(effectiveDate);
            if(date.before(presentDate)) {
                // The empty_effective_date key is reused for a past date, so a listener keyed on
                // it gets the same key with a different message.
                addFdrCallback.addFdrValidationError("empty_effective_date", context.getString(R.string.hint_select_present_day));
                return false;
            }
            return true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Callback, security callback and id are stored before validation. This lets validation errors
     * and later handler events reach this call's callback.
     */
    public void addFDR(String amount, String tenure, String effectiveDate, String requestId, FdrAddCallback fdrAddCallback, SecurityVerificationCallback securityCallback) {
        this.addFdrCallback = fdrAddCallback;
        this.securityCallback = securityCallback;
        addFdrRequestId = requestId;
        if (validateFdrInput(amount, tenure, effectiveDate)) {
            Map<String, String> params = new HashMap<>();
            params.put("amount", amount);
            params.put("tenure", tenure);
            params.put("effective_date", effectiveDate);
            // Posts amount, tenure and effective_date to bank/fdr-request. Every post in these
            // requesters passes true as the last argument, and every get passes false.
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/fdr-request", "post", addFdrRequestId, params, true);
        }
    }

    /**
     * Unlike addFDR, this runs no validation: an empty parameter map is sent as a get to the same
     * bank/fdr-request path used for adding.
     */
    public void getFdrList(String requestId, FdrListCallback fdrListCallback, SecurityVerificationCallback securityCallback) {

        this.fdrListCallback = fdrListCallback;
        this.securityCallback = securityCallback;
        this.fdrListRequestId = requestId;

        Map<String, String> params = new HashMap<>();

        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "bank/fdr-request", "get", fdrListRequestId, params, false);
    }

}
