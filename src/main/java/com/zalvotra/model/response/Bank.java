package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A beneficiary bank account, as listed in BeneficiaryListModel.Data (own, same-bank and
 * other-bank accounts). Its account_name and account_number keys match those of
 * PrimaryAccountListModel.Datum, so a list converts from one to the other through JSON.
 */
public class Bank implements Serializable {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("account_name")
    private String accountName;
    @Expose
    @SerializedName("account_number")
    private String accountNumber;
    @Expose
    @SerializedName("bank_id")
    private Integer bankId;
    @Expose
    @SerializedName("bank_name")
    private String bankName;
    @Expose
    @SerializedName("branch_name")
    private String branchName;
    @Expose
    @SerializedName("routing_no")
    private String routingNo;
    @Expose
    @SerializedName("is_debitable")
    private boolean isDebitable;

    public Integer getId() {
        return id;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getRoutingNo() {
        return routingNo;
    }

    public boolean isIs_debitable() {
        return isDebitable;
    }
}
