/*
 * Gson-mapped reply carrying a code, a message list and a single Data object that holds a branch
 * name, a routing number and an original code string.
 */
package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CashOutFromBankQRDataModel {
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * Maps the singular JSON key "message", so a reply that sends "messages" instead leaves this
     * field null.
     */
    @Expose
    @SerializedName("message")
    private List<Object> message = null;

    /**
     * Non-static inner class, so a Data instance holds a reference to its enclosing reply.
     */
    public class Data {
        @Expose
        @SerializedName("branch_name")
        private String branchName;
        /**
         * Keeps the snake_case name original_code for both the JSON key and the field, while
         * branch_name and routing_no are renamed to camelCase fields.
         */
        @Expose
        @SerializedName("original_code")
        private String original_code;
        @Expose
        @SerializedName("routing_no")
        private String routingNo;

        public String getBranchName() {
            return this.branchName;
        }

        public String getOriginal_code() {
            return this.original_code;
        }

        public String getRoutingNo() {
            return this.routingNo;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setOriginal_code(String original_code) {
            this.original_code = original_code;
        }

        public void setRoutingNo(String routingNo) {
            this.routingNo = routingNo;
        }
    }

    public Integer getCode() {
        return this.code;
    }

    public Data getData() {
        return this.data;
    }

    public List<Object> getMessage() {
        return this.message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(List<Object> message) {
        this.message = message;
    }
}
