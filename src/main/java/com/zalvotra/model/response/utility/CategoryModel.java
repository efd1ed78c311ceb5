/*
 * Describes one category in a utility response: a name, an image string and its list of
 * UtilityListModel entries, which in turn hold the bill information. UtilityResponseModel carries
 * a list of these. Serializable covers the whole tree only if every nested type is serializable
 * too.
 */
package com.zalvotra.model.response.utility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModel implements Serializable {
    @Expose
    @SerializedName("data")
    private ArrayList<UtilityListModel> utilityListModel;

    @Expose
    @SerializedName("category_name")
    private String catagoryName;

    @Expose
    @SerializedName("category_image")
    private String catagoryImage;

    public ArrayList<UtilityListModel> getUtilityListModel() {
        return utilityListModel;
    }

    public void setUtilityListModel(ArrayList<UtilityListModel> utilityListModel) {
        this.utilityListModel = utilityListModel;
    }

    public String getCatagoryName() {
        return catagoryName;
    }

    public void setCatagoryName(String catagoryName) {
        this.catagoryName = catagoryName;
    }

    public String getCatagoryImage() {
        return catagoryImage;
    }

    public void setCatagoryImage(String catagoryImage) {
        this.catagoryImage = catagoryImage;
    }

}
