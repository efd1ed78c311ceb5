package com.zalvotra.model.response.utility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One input of a biller's form: type is "text", "select" or "hidden", level is the label and
 * dataType the kind of text; a select lists its options.
 */
public class RequestParameterModel implements Serializable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("level")
    private String level;
    @Expose
    @SerializedName("data_type")
    private String dataType;
    @Expose
    @SerializedName("options")
    private List<Options> options;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }

    public String getData_type() {
        return dataType;
    }

    public List<Options> getOptions() {
        return options;
    }

    /**
     * name is sent, value is shown.
     */
    public class Options implements Serializable {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("value")
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
