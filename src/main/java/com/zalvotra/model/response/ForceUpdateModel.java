package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the app version check: the common code, middleware and messages, and the version the
 * bank requires.
 */
public class ForceUpdateModel extends BasicResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("version_code")
        private int versionCode;
        @Expose
        @SerializedName("force_update")
        private boolean forceUpdate;

        public int getVersionCode() {
            return versionCode;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }
    }
}
