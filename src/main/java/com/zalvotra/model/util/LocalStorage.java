package com.zalvotra.model.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Singleton over the "LocalStorage" preference file: the session token, the cached lists and the
 * user's settings that ShareInfo and StoreInformation keep.
 */
public class LocalStorage {

    private static final String PREF_NAME = "LocalStorage";

    private static final LocalStorage ourInstance = new LocalStorage();

    public static LocalStorage getInstance() {
        return ourInstance;
    }

    private LocalStorage() {
    }

    private SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setData(Context context, String key, String value) {
        getPref(context).edit().putString(key, value).apply();
    }

    /**
     * Returns null when the key is absent.
     */
    public String getStringData(Context context, String key) {
        return getPref(context).getString(key, null);
    }

    public void clearData(Context context, String key) {
        getPref(context).edit().remove(key).apply();
    }
}
