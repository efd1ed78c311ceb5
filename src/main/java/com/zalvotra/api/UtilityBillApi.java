/*
 * Posts the entered bill values to utility/bill-summary under the shared base URL through one
 * ApiHandler that the constructor builds. Each of that handler's start, end, failure and success
 * callbacks is passed to the BillSummaryCallback given to getBillSummery, but only when the
 * callback's tag is the bill-summary tag.
 */
package com.zalvotra.api;

import android.content.Context;

import com.zalvotra.api.callback.BillSummaryCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.util.ShareInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Looks up a utility bill for the values of a biller's bill-info form and hands on the summary
 * (the "data" JSON text) that the payment step is built from.
 */
public class UtilityBillApi {

    private BillSummaryCallback billSummaryListener;
    private String billSummaryTag;
    private ApiHandler apiHandler;

    public UtilityBillApi(Context context) {
        apiHandler = new ApiHandler(context) {
            @Override
            public void startApiCall(String requestTag) {
                if (requestTag.equals(billSummaryTag)) {
                    billSummaryListener.startLoading(requestTag);
                }
            }

            @Override
            public void endApiCall(String requestTag) {
                if (requestTag.equals(billSummaryTag)) {
                    billSummaryListener.endLoading(requestTag);
                }
            }

            @Override
            public void failResponse(String requestTag, int code, String message) {
                if (requestTag.equals(billSummaryTag)) {
                    billSummaryListener.errorToGetSummery(code, message);
                }
            }

            @Override
            public void successResponse(String requestTag, JSONObject response, String baseUrl, String path, String method, Map<String, String> params) {
                if (requestTag.equals(billSummaryTag)) {
                    // optString gives an empty string when the response has no data key, so the
                    // listener gets text rather than null.
                    billSummaryListener.successfullyGetSummery(response.optString("data"));
                }
            }
        };
    }

    /**
     * The listener and tag are stored before the request starts so the handler's callbacks can
     * match them. A later call replaces the listener, and because the tag is fixed, any earlier
     * request still running then reports to the new listener.
     */
    public void getBillSummery(HashMap<String, String> infoMap, BillSummaryCallback listener) {
        this.billSummaryListener = listener;
        this.billSummaryTag = "get_bill_summary";
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "utility/bill-summary", "post", billSummaryTag, infoMap, false);
    }
}
