package com.zalvotra.model.response.utility;

/**
 * A titled picture for the utility category and biller grids.
 */
public class ImageDataModel {

    private String title;
    private String image;

    public ImageDataModel(String title, String image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
