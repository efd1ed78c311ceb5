package com.zalvotra.model.response.utility;

import c.a.b.v.a_2;
import c.a.b.v.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Root of the utility tree: a status plus categories, each holding utilities, each holding bill
 * types.
 */
public class UtilityResponseModel implements Serializable {

    @a_2
    @c_2("status")
    private String status;

    @a_2
    @c_2("data")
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
