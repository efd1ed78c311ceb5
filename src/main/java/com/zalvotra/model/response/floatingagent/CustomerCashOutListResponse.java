/*
 * Holds one parsed reply listing cash-out requests, shaped like AgentCashOutListResponse, but data
 * is a single Data object rather than a list. Each DataList row here adds id, name, mobile_number,
 * money_sent and an Agent object, and has no commission or requester fields. Agent, Source and
 * Destination are nested inside DataList rather than beside it, so they are different classes from
 * the same-named types in the agent reply and cannot be exchanged with them. Gson builds the whole
 * tree from the @SerializedName keys, and any key absent from the reply leaves its field null.
 */
package com.zalvotra.model.response.floatingagent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerCashOutListResponse {

    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("messages")
    private List<String> messages = null;
    /**
     * A single object, not a list as in the agent reply, so a JSON array under data makes Gson
     * fail with an expected-object error.
     */
    @Expose
    @SerializedName("data")
    private Data data = null;

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    /**
     * Splits rows into current and processed; an empty JSON array gives an empty list, while a
     * missing key leaves null.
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
     * cash_out_amount and charge are strings, so a JSON number keeps its text, e.g. 100 becomes
     * "100"; only inBetweenMiles and money_sent are parsed as numbers.
     */
    public class DataList {
        @Expose
        @SerializedName("cash_out_amount")
        private String cashOutAmount;
        @Expose
        @SerializedName("charge")
        private String charge;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("destination")
        private Destination destination;
        @Expose
        @SerializedName("id")
        private String id;
        /**
         * Gson accepts 3 or "3" here but fails the whole parse on a fractional value such as 2.5.
         */
        @Expose
        @SerializedName("in_between_miles")
        private Integer inBetweenMiles;
        /**
         * Row-level coordinates sit alongside Source, Destination and the agent's own pair; none
         * of these are linked or checked against each other.
         */
        @Expose
        @SerializedName("latitude")
        private String latitude;
        @Expose
        @SerializedName("longitude")
        private String longitude;
        @Expose
        @SerializedName("mobile_number")
        private String mobileNumber;
        /**
         * An Integer, unlike the string amounts beside it: 1 or "1" parse, a fractional or
         * non-numeric value fails the whole reply, and a missing key gives null, not 0. The
         * snake_case name carries into getMoney_sent and setMoney_sent.
         */
        @Expose
        @SerializedName("money_sent")
        private Integer money_sent;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("source")
        private Source source;

        @Expose
        @SerializedName("status")
        private String status;

        /**
         * Starts null and stays null when the row has no agent key, so getAgent() can return null
         * even for a fully parsed row; check it before reading its fields.
         */
        @Expose
        @SerializedName("agent")
        private Agent agent = null;

        public Agent getAgent() {
            return agent;
        }

        public String getCashOutAmount() {
            return cashOutAmount;
        }

        public String getCharge() {
            return charge;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Destination getDestination() {
            return destination;
        }

        public String getId() {
            return id;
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

        public String getMobileNumber() {
            return mobileNumber;
        }

        public Integer getMoney_sent() {
            return money_sent;
        }

        public String getName() {
            return name;
        }

        public Source getSource() {
            return source;
        }

        public String getStatus() {
            return status;
        }

        public void setAgent(Agent agent) {
            this.agent = agent;
        }

        public void setCashOutAmount(String cashOutAmount) {
            this.cashOutAmount = cashOutAmount;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDestination(Destination destination) {
            this.destination = destination;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public void setMoney_sent(Integer money_sent) {
            this.money_sent = money_sent;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSource(Source source) {
            this.source = source;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Ratings and coordinates are strings, so a numeric rating such as 4.5 arrives as "4.5"
         * and needs parsing before any comparison.
         */
        public class Agent {
            @Expose
            @SerializedName("latitude")
            private String latitude;
            @Expose
            @SerializedName("longitude")
            private String longitude;
            @Expose
            @SerializedName("mobile_number")
            private String mobileNumber;
            @Expose
            @SerializedName("name")
            private String name;
            @Expose
            @SerializedName("ratings")
            private String ratings;

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getMobileNumber() {
                return mobileNumber;
            }

            public String getName() {
                return name;
            }

            public String getRatings() {
                return ratings;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setMobileNumber(String mobileNumber) {
                this.mobileNumber = mobileNumber;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRatings(String ratings) {
                this.ratings = ratings;
            }
        }


        /**
         * Nested in DataList, so this is CustomerCashOutListResponse.DataList.Destination, a
         * different type from AgentCashOutListResponse.Destination despite the same keys.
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
         * Same keys as Destination, but Gson chooses the class from the field's declared type, so
         * the source key always fills this class; a missing coordinate key leaves that field null.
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




}
