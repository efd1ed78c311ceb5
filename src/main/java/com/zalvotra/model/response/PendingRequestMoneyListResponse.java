/*
 * Gson element type for pending money requests. Each entry names a request by its numeric id and
 * gives the requester's name and mobile number, the amount and the narration. The outer class
 * declares no fields of its own and only holds this entry type.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Money requests other users sent to this wallet and that wait for an answer.
 */
public class PendingRequestMoneyListResponse {

    public class PendingRequestMoneyObject {
        /**
         * Integer rather than int, so a missing id stays null instead of becoming 0. Check it
         * before unboxing.
         */
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("mobile_number")
        private String mobileNumber;
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("narration")
        private String narration;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getAmount() {
            return amount;
        }

        public String getNarration() {
            return narration;
        }
    }
}
