/*
 * Holds one parsed reply listing cash-out requests, nested in four levels: the envelope holds
 * code, string messages and a list of Data; each Data splits requests into current and processed
 * lists of DataList rows; each row carries amounts, requester details, a status and two coordinate
 * objects, Source and Destination. Gson walks this tree by the @SerializedName keys and builds
 * each nested type from a field's declared type. A misspelt key string leaves only that one field
 * null, with no error. Source and Destination have the same shape but are separate types, so a
 * value of one cannot be assigned to the other.
 */
package com.zalvotra.model.response.floatingagent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgentCashOutListResponse {

    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("messages")
    private List<String> messages = null;
    /**
     * Declared as a list even though each element already splits current and processed requests;
     * an empty array gives an empty list, while a missing key gives null.
     */
    @Expose
    @SerializedName("data")
    private List<Data> data = null;

    public Integer getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    /**
     * An empty JSON array yields an empty list and an absent key leaves the list null, so a caller
     * sees two different cases for no rows.
     */
    public class Data {

        @Expose
        @SerializedName("current")
        private List<DataList> current = null;
        @Expose
        @SerializedName("processed")
        private List<DataList> processed = null;

        public List<DataList> getCurrent() {
            return current;
        }

        public List<DataList> getProcessed() {
            return processed;
        }

        public void setCurrent(List<DataList> current) {
            this.current = current;
        }

        public void setProcessed(List<DataList> processed) {
            this.processed = processed;
        }

    }


    /**
     * cash_out_amount, charge and commission are strings; a JSON number is stored as its text,
     * e.g. 250.5 becomes "250.5", so sums need parsing first.
     */
    public class DataList {
        @Expose
        @SerializedName("cash_out_amount")
        private String cashOutAmount;
        @Expose
        @SerializedName("charge")
        private String charge;
        @Expose
        @SerializedName("commission")
        private String commission;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("destination")
        private Destination destination;
        /**
         * Unlike the money values this is an Integer, so 3 and "3" both parse, but a fractional
         * value such as 2.5 makes Gson fail the whole reply; a missing key gives null, not 0.
         */
        @Expose
        @SerializedName("in_between_miles")
        private Integer inBetweenMiles;
        /**
         * The row holds its own latitude and longitude next to the Source and Destination objects;
         * the three coordinate pairs are separate fields, and nothing here keeps them consistent.
         */
        @Expose
        @SerializedName("latitude")
        private String latitude;
        @Expose
        @SerializedName("longitude")
        private String longitude;
        @Expose
        @SerializedName("request_id")
        private String requestId;
        @Expose
        @SerializedName("requestor_mobile_number")
        private String requestorMobileNumber;
        @Expose
        @SerializedName("requestor_name")
        private String requestorName;
        /**
         * The snake_case field name carries into the accessors getRequestor_rating and
         * setRequestor_rating, unlike the camelCase names around it; the rating is text, so 4.5
         * arrives as "4.5".
         */
        @Expose
        @SerializedName("requestor_rating")
        private String requestor_rating;
        /**
         * Filled from the nested source object; when the reply omits it, getSource() returns null.
         */
        @Expose
        @SerializedName("source")
        private Source source;
        @Expose
        @SerializedName("status")
        private String status;

        public String getCashOutAmount() {
            return cashOutAmount;
        }

        public String getCharge() {
            return charge;
        }

        public String getCommission() {
            return commission;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Destination getDestination() {
            return destination;
        }

        public Integer getInBetweenMiles() {
            return inBetweenMiles;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getRequestorMobileNumber() {
            return requestorMobileNumber;
        }

        public String getRequestorName() {
            return requestorName;
        }

        public String getRequestor_rating() {
            return requestor_rating;
        }

        public Source getSource() {
            return source;
        }

        public String getStatus() {
            return status;
        }

        public void setCashOutAmount(String cashOutAmount) {
            this.cashOutAmount = cashOutAmount;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDestination(Destination destination) {
            this.destination = destination;
        }

        public void setInBetweenMiles(Integer inBetweenMiles) {
            this.inBetweenMiles = inBetweenMiles;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setRequestorMobileNumber(String requestorMobileNumber) {
            this.requestorMobileNumber = requestorMobileNumber;
        }

        public void setRequestorName(String requestorName) {
            this.requestorName = requestorName;
        }

        public void setRequestor_rating(String requestor_rating) {
            this.requestor_rating = requestor_rating;
        }

        public void setSource(Source source) {
            this.source = source;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }


    /**
     * Both coordinates are strings, so a distance calculation must parse them first; a missing key
     * leaves that coordinate null.
     */
    public class Destination {
        @Expose
        @SerializedName("latitude")
        private String latitude;
        @Expose
        @SerializedName("longitude")
        private String longitude;



        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }


    /**
     * Uses the same two keys as Destination, but Gson picks the class from the field's declared
     * type, so the source key always fills a Source.
     */
    public class Source {
        @Expose
        @SerializedName("latitude")
        private String latitude;
        @Expose
        @SerializedName("longitude")
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

    }
}
