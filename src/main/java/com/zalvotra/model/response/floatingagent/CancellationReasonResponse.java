package com.zalvotra.model.response.floatingagent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reasons a customer or an agent may give for cancelling a cash-out, parsed from the whole
 * response.
 */
public class CancellationReasonResponse {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @Expose
        @SerializedName("for_agent")
        private List<ForAgent> forAgent;
        @Expose
        @SerializedName("for_customer")
        private List<ForCustomer> forCustomer;

        public List<ForAgent> getForAgent() {
            return forAgent;
        }

        public List<ForCustomer> getForCustomer() {
            return forCustomer;
        }
    }

    /**
     * key is sent with the cancellation, value is shown.
     */
    public class ForAgent {
        @Expose
        @SerializedName("key")
        private String key;
        @Expose
        @SerializedName("value")
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Same shape as ForAgent.
     */
    public class ForCustomer extends ForAgent {
    }
}
