/*
 * Pairs an action URL string with the list of RequestParameterModel entries that go with it.
 * UtilityBillListInfoModel holds one of these for each bill step.
 */
package com.zalvotra.model.response.utility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UtilityInfoModel implements Serializable {
    @Expose
    @SerializedName("action_url")
    private String actionUrl;

    /**
     * Stays null, not empty, when request_parameter is missing from the JSON.
     */
    @Expose
    @SerializedName("request_parameter")
    private ArrayList<RequestParameterModel> requestParameter;

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public ArrayList<RequestParameterModel> getRequestParameter() {
        return requestParameter;
    }

    public void setRequestParameter(ArrayList<RequestParameterModel> requestParameter) {
        this.requestParameter = requestParameter;
    }
}
