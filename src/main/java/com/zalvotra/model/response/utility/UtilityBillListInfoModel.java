/*
 * Describes one bill type of a utility. It holds four UtilityInfoModel blocks, under bill_info,
 * bill_status, bill_payment and bill_cancel, and each block pairs an action URL with its request
 * parameters. It also holds a bill type string and two key strings. A caller picks the block for
 * the step it needs and reads the URL and parameters from it. No method here chooses among the
 * blocks or checks that one is present.
 */
package com.zalvotra.model.response.utility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UtilityBillListInfoModel implements Serializable {
    /**
     * Any of the four blocks stays null when its key is absent, so callers must check before
     * reading its action URL or parameters.
     */
    @Expose
    @SerializedName("bill_info")
    private UtilityInfoModel billInfo;

    @Expose
    @SerializedName("bill_status")
    private UtilityInfoModel billStatus;

    @Expose
    @SerializedName("bill_payment")
    private UtilityInfoModel billPayment;

    /**
     * Both key strings are stored and returned exactly as received, with no processing in this
     * class.
     */
    @Expose
    @SerializedName("utility_auth_key")
    private String utilityAuthKey;

    @Expose
    @SerializedName("utility_secret_key")
    private String utilitySecretKey;

    @Expose
    @SerializedName("utility_bill_type")
    private String utilityBillType;

    @Expose
    @SerializedName("bill_cancel")
    private UtilityInfoModel billCancel;

    public UtilityInfoModel getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(UtilityInfoModel billInfo) {
        this.billInfo = billInfo;
    }

    public UtilityInfoModel getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(UtilityInfoModel billStatus) {
        this.billStatus = billStatus;
    }

    public UtilityInfoModel getBillPayment() {
        return billPayment;
    }

    public void setBillPayment(UtilityInfoModel billPayment) {
        this.billPayment = billPayment;
    }

    public String getUtilityAuthKey() {
        return utilityAuthKey;
    }

    public void setUtilityAuthKey(String utilityAuthKey) {
        this.utilityAuthKey = utilityAuthKey;
    }

    public String getUtilitySecretKey() {
        return utilitySecretKey;
    }

    public void setUtilitySecretKey(String utilitySecretKey) {
        this.utilitySecretKey = utilitySecretKey;
    }

    public String getUtilityBillType() {
        return utilityBillType;
    }

    public void setUtilityBillType(String utilityBillType) {
        this.utilityBillType = utilityBillType;
    }

    public UtilityInfoModel getBillCancel() {
        return billCancel;
    }

    public void setBillCancel(UtilityInfoModel billCancel) {
        this.billCancel = billCancel;
    }
}
