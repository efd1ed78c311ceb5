/*
 * Wraps cash-out lists, agent availability, status updates, cancellation options, agent status and
 * map routes behind one ApiHandler, keeping one callback and one latest request id per kind of
 * call. Each request method takes a new id (from ShareInfo, or built from tempId for routes),
 * stores it with its callback, sends the request and returns the id. The four handler methods walk
 * the same chain of id comparisons to deliver success, failure and loading events to the matching
 * callback. Only the two cash-out list replies go through the middleware check. Three reply kinds
 * carry an encrypted data field that is decrypted before parsing.
 */
package com.zalvotra.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.presenter.callback.AgentCashOutCallback;
import com.zalvotra.presenter.callback.AgentCashOutListCallback;
import com.zalvotra.presenter.callback.AgentEnableDisableCallback;
import com.zalvotra.presenter.callback.AgentStatusCallback;
import com.zalvotra.presenter.callback.CancellationOptionsCallback;
import com.zalvotra.presenter.callback.CashOutNearestCallback;
import com.zalvotra.presenter.callback.CashOutStatusView;
import com.zalvotra.presenter.callback.CustomerCashOutRequestListCallback;
import com.zalvotra.presenter.callback.DirectionsCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.model.datamodel.ApiHandler;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.floatingagent.AgentCashOutListResponse;
import com.zalvotra.model.response.floatingagent.AgentStatusResponse;
import com.zalvotra.model.response.floatingagent.CancellationReasonResponse;
import com.zalvotra.model.response.floatingagent.CustomerCashOutListResponse;
import com.zalvotra.model.response.floatingagent.FloatingAgentCommonPostResponse;
import com.zalvotra.model.util.ShareInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.zalvotra.request.crypto.DataDecryptor;

public class FloatingAgentRequester {

    private Context context;
    private CustomerCashOutRequestListCallback customerCashOutCallback;
    /**
     * Each id field below pairs with the callback field next to it. A new call of that kind
     * overwrites both, so only its latest request is routed.
     */
    private String customerCashOutRequestId;
    private String agentCashOutRequestId;
    private AgentCashOutListCallback agentCashOutCallback;
    private CashOutNearestCallback cashOutNearestCallback;
    private String cashOutNearestRequestId;
    private AgentEnableDisableCallback agentEnableDisableCallback;
    private String agentEnableDisableRequestId;
    private ApiHandler apiHandler;
    private AgentCashOutCallback agentStatusUpdateCallback;
    private String agentStatusUpdateRequestId;
    private CashOutStatusView customerStatusUpdateCallback;
    private String customerStatusUpdateRequestId;
    /**
     * Package-private, unlike most fields here. Holds the callback and id of the latest route
     * request.
     */
    DirectionsCallback googleMapRouteCallback;
    String googleMapRequestId;
    private CancellationOptionsCallback cancellationOptionsCallback;
    private String cancellationOptionsRequestId;
    private AgentStatusCallback agentStatusCallback;
    private String agentStatusRequestId;
    /**
     * Written by every method that takes a security callback, so the latest of them decides where
     * middleware replies of either cash-out list go.
     */
    private SecurityVerificationCallback securityCallback;


    public FloatingAgentRequester(Context context) {
        this.context = context;

        // Each handler method tests the stored ids in the same fixed order and acts on the first
        // equal one. An id that matches none is ignored.
        apiHandler = new ApiHandler(context) {
            @Override
            public void successResponse(String requestId, JSONObject responseObject, String baseUrl, String path, String method, Map params) {
                Gson gson = new Gson();
                if (requestId.equals(customerCashOutRequestId)) {
                    // The whole body is read as BasicResponse only to look at its middleware field
                    // before anything is decrypted.
                    BasicResponse loginResponse = gson.fromJson(responseObject.toString(), BasicResponse.class);
                    if (!TextUtils.isEmpty(loginResponse.getMiddleware()) && securityCallback != null) {
                        securityCallback.checkSecurityVerification(loginResponse, requestId, baseUrl, path, method, params);
                    } else {
                        // If decrypting or parsing "data" fails, control lands in the catch below.
                        // The fail callback then runs for this request with status 422.
                        try {
                            // Decrypting data gives JSON for one CustomerCashOutListResponse.Data
                            // object rather than a list. It is passed on with the first message,
                            // or an empty string when there is none.
                            CustomerCashOutListResponse.Data customerCashOutListResponse = new Gson().fromJson(DataDecryptor.getInstance().decryptData(responseObject.getString("data")), CustomerCashOutListResponse.Data.class);
                            customerCashOutCallback.customerCashOutRequestListSuccess(customerCashOutListResponse, responseObject.getJSONArray("messages").length() > 0 ? responseObject.getJSONArray("messages").getString(0) : "");
                        } catch (Exception e) {
                            // Unreadable response data is reported as a failure.
                            customerCashOutCallback.customerCashOutRequestListFail(422, e.getMessage());
                        }

                    }
                } else if (requestId.equals(agentCashOutRequestId)) {
                    BasicResponse loginResponse = gson.fromJson(responseObject.toString(), BasicResponse.class);
                    if (!TextUtils.isEmpty(loginResponse.getMiddleware()) && securityCallback != null) {
                        securityCallback.checkSecurityVerification(loginResponse, requestId, baseUrl, path, method, params);
                    } else {

                        // Same handling as the customer list: a bad "data" field produces the
                        // fail callback.
                        try {
                            // Parsed as a single AgentCashOutListResponse.Data. Any exception from
                            // decrypting, parsing or reading messages ends in the 422 fail call
                            // below.
                            AgentCashOutListResponse.Data agentCashOutListResponse = new Gson().fromJson(DataDecryptor.getInstance().decryptData(responseObject.getString("data")), AgentCashOutListResponse.Data.class);
                            agentCashOutCallback.agentCashOutRequestListSuccess(agentCashOutListResponse,
                                    responseObject.getJSONArray("messages").length() > 0 ? responseObject.getJSONArray("messages").getString(0) : "");
                        } catch (Exception e) {
                            // Unreadable response data is reported as a failure.
                            agentCashOutCallback.agentCashOutRequestListFail(422, e.getMessage());
                        }
                    }
                } else if (requestId.equals(cashOutNearestRequestId)) {
                    // Post replies are not decrypted: the plain body is parsed as
                    // FloatingAgentCommonPostResponse and its first message is handed on. The next
                    // three branches do the same for their own callbacks.
                    FloatingAgentCommonPostResponse commonPostResponse = gson.fromJson(responseObject.toString(), FloatingAgentCommonPostResponse.class);
                    cashOutNearestCallback.cashOutFromNearestSuccess(commonPostResponse.getMessages().get(0));
                } else if (requestId.equals(agentEnableDisableRequestId)) {
                    FloatingAgentCommonPostResponse commonPostResponse = gson.fromJson(responseObject.toString(), FloatingAgentCommonPostResponse.class);
                    agentEnableDisableCallback.agentEnableDisableSuccess(commonPostResponse.getMessages().get(0));
                } else if (requestId.equals(agentStatusUpdateRequestId)) {
                    FloatingAgentCommonPostResponse commonPostResponse = gson.fromJson(responseObject.toString(), FloatingAgentCommonPostResponse.class);
                    agentStatusUpdateCallback.requestStatusUpdateSuccess(commonPostResponse.getMessages().get(0));
                } else if (requestId.equals(customerStatusUpdateRequestId)) {
                    FloatingAgentCommonPostResponse commonPostResponse = gson.fromJson(responseObject.toString(), FloatingAgentCommonPostResponse.class);
                    customerStatusUpdateCallback.requestStatusUpdateSuccessSuccess(commonPostResponse.getMessages().get(0));
                } else if (requestId.equals(googleMapRequestId)) {
                    // Route results are passed on as raw JSON text together with the request id,
                    // leaving all parsing to the DirectionsCallback.
                    googleMapRouteCallback.googleMapRouteSuccess(responseObject.toString(), requestId);
                } else if (requestId.equals(cancellationOptionsRequestId)) {
                    // This local variable shadows the field of the same name, so the field is
                    // reached through FloatingAgentRequester.this.
                    CancellationReasonResponse cancellationOptionsCallback = gson.fromJson(responseObject.toString(), CancellationReasonResponse.class);
                    FloatingAgentRequester.this.cancellationOptionsCallback.agentCancellationOptionsSuccess(cancellationOptionsCallback);
                } else if (requestId.equals(agentStatusRequestId)) {
                    // Agent status is decrypted without a middleware check. A failure here also
                    // reaches the caller through the fail callback.
                    try {
                        // No middleware check runs for agent status: the data field is decrypted
                        // and parsed as AgentStatusResponse.Data directly.
                        AgentStatusResponse.Data agentStatusResponse = new Gson().fromJson(DataDecryptor.getInstance().decryptData(responseObject.getString("data")), AgentStatusResponse.Data.class);
                        agentStatusCallback.agentStatusSuccess(agentStatusResponse);
                    } catch (Exception e) {
                        // Unreadable response data is reported as a failure.
                        agentStatusCallback.agentStatusFail(422, e.getMessage());
                    }
                }
            }

            @Override
            public void failResponse(String requestId, int statusCode, String errorMessage) {
                // Routes ApiHandler failures to the fail method of the matching kind, passing its
                // status code and message unchanged.
                if (requestId.equals(customerCashOutRequestId)) {
                    customerCashOutCallback.customerCashOutRequestListFail(statusCode, errorMessage);
                } else if (requestId.equals(agentCashOutRequestId)) {
                    agentCashOutCallback.agentCashOutRequestListFail(statusCode, errorMessage);
                } else if (requestId.equals(cashOutNearestRequestId)) {
                    cashOutNearestCallback.cashOutFromNearesttFail(statusCode, errorMessage);
                } else if (requestId.equals(agentEnableDisableRequestId)) {
                    agentEnableDisableCallback.agentEnableDisableFail(statusCode, errorMessage);
                } else if (requestId.equals(agentStatusUpdateRequestId)) {
                    agentStatusUpdateCallback.requestStatusUpdateFail(statusCode, errorMessage);
                } else if (requestId.equals(customerStatusUpdateRequestId)) {
                    customerStatusUpdateCallback.requestStatusUpdateFail(statusCode, errorMessage);
                } else if (requestId.equals(googleMapRequestId)) {
                    googleMapRouteCallback.googleMapRouteDataFail(statusCode, errorMessage);
                } else if (requestId.equals(cancellationOptionsRequestId)) {
                    cancellationOptionsCallback.agentCancellationOptionsFail(statusCode, errorMessage);
                } else if (requestId.equals(agentStatusRequestId)) {
                    agentStatusCallback.agentStatusFail(statusCode, errorMessage);
                }
            }

            @Override
            public void startApiCall(String requestId) {
                // Start and end events are routed by the same id chain, so each callback can show
                // and hide progress for its own request id.
                if (requestId.equals(customerCashOutRequestId)) {
                    customerCashOutCallback.startLoading(requestId);
                } else if (requestId.equals(agentCashOutRequestId)) {
                    agentCashOutCallback.startLoading(requestId);
                } else if (requestId.equals(cashOutNearestRequestId)) {
                    cashOutNearestCallback.startLoading(requestId);
                } else if (requestId.equals(agentEnableDisableRequestId)) {
                    agentEnableDisableCallback.startLoading(requestId);
                } else if (requestId.equals(agentStatusUpdateRequestId)) {
                    agentStatusUpdateCallback.startLoading(requestId);
                } else if (requestId.equals(customerStatusUpdateRequestId)) {
                    customerStatusUpdateCallback.startLoading(requestId);
                } else if (requestId.equals(googleMapRequestId)) {
                    googleMapRouteCallback.startLoading(requestId);
                } else if (requestId.equals(cancellationOptionsRequestId)) {
                    cancellationOptionsCallback.startLoading(requestId);
                } else if (requestId.equals(agentStatusRequestId)) {
                    agentStatusCallback.startLoading(requestId);
                }
            }

            @Override
            public void endApiCall(String requestId) {
                if (requestId.equals(customerCashOutRequestId)) {
                    customerCashOutCallback.endLoading(requestId);
                } else if (requestId.equals(agentCashOutRequestId)) {
                    agentCashOutCallback.endLoading(requestId);
                } else if (requestId.equals(cashOutNearestRequestId)) {
                    cashOutNearestCallback.endLoading(requestId);
                } else if (requestId.equals(agentEnableDisableRequestId)) {
                    agentEnableDisableCallback.endLoading(requestId);
                } else if (requestId.equals(agentStatusUpdateRequestId)) {
                    agentStatusUpdateCallback.endLoading(requestId);
                } else if (requestId.equals(customerStatusUpdateRequestId)) {
                    customerStatusUpdateCallback.endLoading(requestId);
                } else if (requestId.equals(googleMapRequestId)) {
                    googleMapRouteCallback.endLoading(requestId);
                } else if (requestId.equals(cancellationOptionsRequestId)) {
                    cancellationOptionsCallback.endLoading(requestId);
                } else if (requestId.equals(agentStatusRequestId)) {
                    agentStatusCallback.endLoading(requestId);
                }
            }

        };
    }

    public String agentEnableDisableRequest(String latitude, String longitude, String availableCash, String status, AgentEnableDisableCallback agentEnableDisableCallback, SecurityVerificationCallback securityCallback) {
        // The new id is stored before httpRequest, so any handler event carrying it finds a match.
        // It also replaces any earlier enable/disable id.
        agentEnableDisableRequestId = ShareInfo.getInstance().getRequestId();
        this.agentEnableDisableCallback = agentEnableDisableCallback;
        this.securityCallback = securityCallback;
        Map<String, String> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("available_cash", availableCash);
        params.put("status", status);
        // Position, cash on hand and status are sent as given, with no checks on their values.
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "agent/cash-out/enable-disable", "post", agentEnableDisableRequestId, params, true);
        return agentEnableDisableRequestId;
    }

    public String cashoutFromNearestAgent(String cashOutAmount, String searchMiles, String latitude, String longitude, CashOutNearestCallback cashOutNearestCallback, SecurityVerificationCallback securityCallback) {
        // The id is generated, stored and returned even when an input check below fails and no
        // request is sent.
        cashOutNearestRequestId = ShareInfo.getInstance().getRequestId();
        this.cashOutNearestCallback = cashOutNearestCallback;
        this.securityCallback = securityCallback;
        Map<String, String> params = new HashMap<>();
        params.put("cash_out_amount", cashOutAmount);
        params.put("in_between_miles", searchMiles);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("key", "YOUR_GOOGLE_API_KEY");
        // The checks run after params are built. An empty amount, or a searchMiles equal to the
        // text of the search_between_miles resource, is reported as a 422 failure directly through
        // the callback, with no network call and no loading events.
        if (TextUtils.isEmpty(cashOutAmount)) {
            cashOutNearestCallback.cashOutFromNearesttFail(422, context.getString(R.string.insert_amount));
        } else if (searchMiles.equals(context.getString(R.string.search_between_miles))) {
            cashOutNearestCallback.cashOutFromNearesttFail(422, context.getString(R.string.please_select_search_between_miles));
        } else {
            apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "customer/cash-out/store", "post", cashOutNearestRequestId, params, true);
        }
        return cashOutNearestRequestId;
    }

    /**
     * Sends an empty parameter map. The reply goes through the middleware check and decryption in
     * successResponse.
     */
    public String getAgentCashOutRequestList(AgentCashOutListCallback agentCashOutListCallback, SecurityVerificationCallback securityCallback) {
        agentCashOutRequestId = ShareInfo.getInstance().getRequestId();
        this.agentCashOutCallback = agentCashOutListCallback;
        this.securityCallback = securityCallback;
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "agent/cash-out/list", "get", agentCashOutRequestId, new HashMap<String, String>(), false);
        return agentCashOutRequestId;
    }

    /**
     * Customer-side counterpart of getAgentCashOutRequestList, sent to customer/cash-out/list.
     */
    public String getCustomerCashOutRequestList(CustomerCashOutRequestListCallback customerCashOutListCallback, SecurityVerificationCallback securityCallback) {
        customerCashOutRequestId = ShareInfo.getInstance().getRequestId();
        customerCashOutCallback = customerCashOutListCallback;
        this.securityCallback = securityCallback;
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "customer/cash-out/list", "get", customerCashOutRequestId, new HashMap<String, String>(), false);
        return customerCashOutRequestId;
    }

    /**
     * The requestId argument names the cash-out request being updated and is sent as request_id.
     * The id used to route handler events, and returned, is a fresh one from ShareInfo.
     */
    public String requestAgentStatusUpdate(String requestId, String status, String rating, String feedback, AgentCashOutCallback agentStatusUpdateCallback, SecurityVerificationCallback securityCallback) {
        agentStatusUpdateRequestId = ShareInfo.getInstance().getRequestId();
        this.agentStatusUpdateCallback = agentStatusUpdateCallback;
        this.securityCallback = securityCallback;
        Map<String, String> params = new HashMap<>();
        params.put("request_id", requestId);
        params.put("status", status);
        params.put("rating", rating);
        params.put("feedback", feedback);
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "agent/cash-out/update", "post",
                agentStatusUpdateRequestId, params, true);
        return agentStatusUpdateRequestId;
    }

    /**
     * Same parameters as requestAgentStatusUpdate, posted to customer/cash-out/update with its own
     * id and callback.
     */
    public String requestCustomerStatusUpdate(String requestId, String status, String rating, String feedback, CashOutStatusView customerStatusUpdateCallback, SecurityVerificationCallback securityCallback) {
        customerStatusUpdateRequestId = ShareInfo.getInstance().getRequestId();
        this.customerStatusUpdateCallback = customerStatusUpdateCallback;
        this.securityCallback = securityCallback;
        Map<String, String> params = new HashMap<>();
        params.put("request_id", requestId);
        params.put("status", status);
        params.put("rating", rating);
        params.put("feedback", feedback);
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "customer/cash-out/update", "post",
                customerStatusUpdateRequestId, params, true);
        return customerStatusUpdateRequestId;
    }

    public String getMapDirectionResponse(String tempId, LatLng sourceLatLng, LatLng destinationLatLng, DirectionsCallback directionsCallback) {
        // The routing id is built from tempId, so two calls with the same tempId share an id. Only
        // the latest callback stored for it is used.
        googleMapRequestId = "GOOGLE_MAP_ROUTE_REQUEST_ID_" + tempId;
        googleMapRouteCallback = directionsCallback;
        Map<String, String> params = new HashMap<>();
        // Coordinates are sent as latitude,longitude text; for example, a point at 23.5 and 90.25
        // becomes 23.5,90.25.
        params.put("origin", sourceLatLng.latitude + "," + sourceLatLng.longitude);
        params.put("destination", destinationLatLng.latitude + "," + destinationLatLng.longitude);
        params.put("sensor", "false");
        params.put("key", context.getString(R.string.google_map_key));
        // The directions request goes to the maps URL plus directions/, with json as the path. The
        // security callback field is left unchanged.
        apiHandler.httpRequest(ShareInfo.getInstance().getMapsUrl() + "directions/", "json", "get", googleMapRequestId,
                params, false);
        return googleMapRequestId;
    }

    /**
     * Builds a static map URL locally without sending any request. It asks for a 400x200 image
     * centred on latLng at zoom 16, with the path string after enc: drawn in red at weight 3. %7C
     * is the URL-encoded pipe that separates those style parts.
     */
    public String getStaticMapImage(LatLng latLng, String path) {
        String mapURL = ShareInfo.getInstance().getMapsUrl() + "staticmap?size=400x200&center=" + latLng.latitude + "," + latLng.longitude + "&zoom=16&path=" + "weight:3%7Ccolor:red%7Cenc:" + path + "&key=" + context.getString(R.string.google_map_key);
        return mapURL;

    }

    /**
     * Fetches cancellation options with no parameters and without changing the security callback.
     * The reply is parsed whole as CancellationReasonResponse.
     */
    public String getAgentCancellationValues(CancellationOptionsCallback cancellationOptionsCallback) {
        cancellationOptionsRequestId = ShareInfo.getInstance().getRequestId();
        this.cancellationOptionsCallback = cancellationOptionsCallback;
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "repo/floating-agent/config/cancellation", "get", cancellationOptionsRequestId, new HashMap<String, String>(), false);
        return cancellationOptionsRequestId;
    }

    /**
     * A plain get with no parameters. Its reply skips the middleware check and is decrypted
     * directly in successResponse.
     */
    public String getAgentStatus(AgentStatusCallback agentStatusCallback) {
        agentStatusRequestId = ShareInfo.getInstance().getRequestId();
        this.agentStatusCallback = agentStatusCallback;
        apiHandler.httpRequest(ShareInfo.getInstance().getBaseUrl(), "agent/status", "get", agentStatusRequestId, new HashMap<String, String>(), false);
        return agentStatusRequestId;
    }
}
