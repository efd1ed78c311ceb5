/*
 * Sits at the top of the utility response tree: a status string and a list of CategoryModel under
 * data. Each category leads down to UtilityListModel and then to the bill info.
 */
package com.zalvotra.model.response.utility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UtilityResponseModel implements Serializable {

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Null rather than empty when data is missing.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<CategoryModel> categoryModel;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<CategoryModel> getCategoryModel() {
        return categoryModel;
    }

    public void setCategoryModel(ArrayList<CategoryModel> categoryModel) {
        this.categoryModel = categoryModel;
    }
}
