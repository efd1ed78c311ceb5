package com.zalvotra.model.response.utility;

import c.a.b.v.a_2;
import c.a.b.v.c_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One category: its name, its image and the utilities under it. It is Serializable, so every
 * nested model it holds must stay Serializable too.
 */
public class CategoryModel implements Serializable {
    @a_2
    @c_2("data")
    private ArrayList<UtilityListModel> utilityListModel;

    @a_2
    @c_2("category_name")
    private String catagoryName;

    @a_2
    @c_2("category_image")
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
