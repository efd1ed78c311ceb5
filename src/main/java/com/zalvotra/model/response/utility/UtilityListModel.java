package com.zalvotra.model.response.utility;

import c.a.b.v.a_2;
import c.a.b.v.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One utility within a category, known by its code, with the bill types it offers. Its list uses
 * the same "data" key as CategoryModel, one level down.
 */
public class UtilityListModel implements Serializable {
    @a_2
    @c_2("data")
    private ArrayList<UtilityBillListInfoModel> utilityBillInfo;

    @a_2
    @c_2("utility_image")
    private String utilityImage;

    @a_2
    @c_2("utility_code")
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
