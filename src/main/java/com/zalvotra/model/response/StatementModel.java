package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Account statement lines. The list of Datum is parsed from the decrypted "data"; the keys
 * are the core banking columns.
 */
public class StatementModel {

    /**
     * drCr is "CR" or "DR"; cheqeNo is null or blank without a cheque.
     */
    public class Datum {
        @Expose
        @SerializedName("accountno")
        private String accountno;
        @Expose
        @SerializedName("amount_tk")
        private String amountTk;
        @Expose
        @SerializedName("amtbal_Tk")
        private String amtbalTk;
        @Expose
        @SerializedName("cheqe_no")
        private String cheqeNo;
        @Expose
        @SerializedName("dr_cr")
        private String drCr;
        @Expose
        @SerializedName("remark")
        private String remark;
        @Expose
        @SerializedName("tdate")
        private String tdate;
        @Expose
        @SerializedName("traceno")
        private String traceno;

        public String getAccountno() {
            return accountno;
        }

        public String getAmountTk() {
            return amountTk;
        }

        public String getAmtbal_Tk() {
            return amtbalTk;
        }

        public String getCheqe_no() {
            return cheqeNo;
        }

        public String getDrCr() {
            return drCr;
        }

        public String getRemark() {
            return remark;
        }

        public String getTdate() {
            return tdate;
        }

        public String getTraceno() {
            return traceno;
        }
    }
}
