package com.zalvotra.model.basic;

/**
 * One mobile operator in the airtime recharge grid: its logo, its one-letter code and whether
 * it is the chosen one.
 */
public class OperatorSelectionModel {

    private int image;
    private String operatorName;
    private boolean selected;

    public OperatorSelectionModel(int image, String operatorName) {
        this.image = image;
        this.operatorName = operatorName;
    }

    public int getImage() {
        return image;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
