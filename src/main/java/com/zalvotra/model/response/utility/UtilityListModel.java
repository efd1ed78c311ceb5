/*
 * Describes one utility inside a CategoryModel: its code, an image string and the list of
 * UtilityBillListInfoModel entries for its bill steps. Gson fills the values, and the getters
 * return them unchanged.
 */
package com.zalvotra.model.response.utility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UtilityListModel implements Serializable {
    /**
     * Reuses the JSON key data, one level below the data list in CategoryModel. A missing key
     * leaves the list null.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<UtilityBillListInfoModel> utilityBillInfo;

    @Expose
    @SerializedName("utility_image")
    private String utilityImage;

    @Expose
    @SerializedName("utility_code")
    private String utilityCode;

    public ArrayList<UtilityBillListInfoModel> getUtilityBillInfo() {
        return utilityBillInfo;
    }

    public void setUtilityBillInfo(ArrayList<UtilityBillListInfoModel> utilityBillInfo) {
        this.utilityBillInfo = utilityBillInfo;
    }

    public String getUtilityImage() {
        return utilityImage;
    }

    public void setUtilityImage(String utilityImage) {
        this.utilityImage = utilityImage;
    }

    public String getUtilityCode() {
        return utilityCode;
    }

    public void setUtilityCode(String utilityCode) {
        this.utilityCode = utilityCode;
    }
}
