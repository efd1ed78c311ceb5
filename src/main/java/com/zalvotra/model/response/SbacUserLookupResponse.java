package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Account holder found for an own-bank account number. Data is parsed from the decrypted "data".
 */
public class SbacUserLookupResponse {

    public class Data {
        @Expose
        @SerializedName("account_name")
        private String accountName;
        @Expose
        @SerializedName("branch_id")
        private Integer branchId;

        public String getAccount_name() {
            return accountName;
        }

        public Integer getBranch_id() {
            return branchId;
        }
    }
}
