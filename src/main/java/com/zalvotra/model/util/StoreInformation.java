/*
 * Stores strings and booleans in private SharedPreferences files and reads cached server data back
 * as model objects. Each method without a preference-name parameter forwards to its overload with
 * the file named by GENERIC_PREF_NAME. The account, card and beneficiary lists take another path:
 * they are written and read through LocalStorage under keys that ShareInfo.clearLocalData removes.
 * Each of their getters decrypts the stored string with DataDecryptor before Gson parses it, while
 * dashboard data is parsed without decryption.
 */
package com.zalvotra.model.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.zalvotra.request.crypto.DataDecryptor;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.model.response.BeneficiaryListModel;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.model.response.PrimaryAccountListModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StoreInformation {

    /**
     * File name used by every overload that takes no preference name.
     */
    private String GENERIC_PREF_NAME = "SbacNew";
    public static final String ENCRYPTION_KEY = "encryption_key";

    private static final StoreInformation ourInstance = new StoreInformation();

    public static StoreInformation getInstance() {
        return ourInstance;
    }

    /**
     * MODE_PRIVATE limits the file to this app, and the platform caches each named file, so
     * repeated calls return the same SharedPreferences instance.
     */
    private SharedPreferences getPref(Context context, String preferenceName) {
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public String getData(Context context, String key) {
        return getData(context, GENERIC_PREF_NAME, key);
    }

    public boolean setData(Context context, String key, String value) {
        return setData(context, GENERIC_PREF_NAME, key, value);
    }

    public boolean removeAll(Context context) {
        return removeAll(context, GENERIC_PREF_NAME);
    }

    public boolean clearData(Context context, String key) {
        return clearData(context, GENERIC_PREF_NAME, key);
    }

    /**
     * Absent keys read as false; isLogin applies the same default to its fixed key.
     */
    public boolean getBoolean(Context context, String key) {
        return getPref(context, GENERIC_PREF_NAME).getBoolean(key, false);
    }

    public void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getPref(context, GENERIC_PREF_NAME).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean isLogin(Context context) {
        return getPref(context, GENERIC_PREF_NAME).getBoolean("is_user_logged_in", false);
    }

    /**
     * Returns null, not an empty string, when the key is missing.
     */
    public String getData(Context context, String preferenceName, String key) {
        return getPref(context, preferenceName).getString(key, null);
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background, so true means
     * the edit was queued, not that it reached disk; false is returned only if the edit throws.
     */
    public boolean setData(Context context, String preferenceName, String key, String value) {
        try {
            getPref(context, preferenceName).edit().putString(key, value).apply();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true unconditionally, since apply reports no result.
     */
    public boolean clearData(Context context, String preferenceName, String key) {
        getPref(context, preferenceName).edit().remove(key).apply();
        return true;
    }

    public boolean removeAll(Context context, String preferenceName) {
        getPref(context, preferenceName).edit().clear().apply();
        return true;
    }

    public void savePrimaryAccounts(Context context, String jsonList) {
        LocalStorage.getInstance().setData(context, "primary_account", jsonList);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic list type that erasure would drop, so
     * Gson builds Datum objects rather than maps. A missing value, a decryption failure or
     * malformed JSON all reach the catch and return null.
     */
    public List<PrimaryAccountListModel.Datum> getPrimaryAccounts(Context context) {
        try {
            String clientDataList = LocalStorage.getInstance().getStringData(context, "primary_account");
            Type listType = new TypeToken<ArrayList<PrimaryAccountListModel.Datum>>() {
            }.getType();
            String decryptedData = DataDecryptor.getInstance().decryptData(clientDataList);
            return new Gson().fromJson(decryptedData, listType);
        } catch (Exception ex) {
            return null;
        }
    }

    public void saveCardList(Context context, String info) {
        LocalStorage.getInstance().setData(context, "card_list", info);
    }

    /**
     * Same read, decrypt and parse path as getPrimaryAccounts, for a single object; null on any
     * failure.
     */
    public CardListResponse.Data getCardList(Context context) {
        try {
            String cardListData = LocalStorage.getInstance().getStringData(context, "card_list");
            String decryptedData = DataDecryptor.getInstance().decryptData(cardListData);
            return new Gson().fromJson(decryptedData, CardListResponse.Data.class);
        } catch (Exception ex) {
            return null;
        }
    }

    public void saveBeneficiaries(Context context, String info) {
        LocalStorage.getInstance().setData(context, "beneficiaries", info);
    }

    /**
     * Same read, decrypt and parse path, returning null on any failure.
     */
    public BeneficiaryListModel.Data getBeneficiaries(Context context) {
        try {
            String beneficiaryListData = LocalStorage.getInstance().getStringData(context, "beneficiaries");
            String decryptedData = DataDecryptor.getInstance().decryptData(beneficiaryListData);
            return new Gson().fromJson(decryptedData, BeneficiaryListModel.Data.class);
        } catch (Exception ex) {
            return null;
        }
    }

    public void saveDashBoardData(Context context, String info) {
        LocalStorage.getInstance().setData(context, "dashboard_data", info);
    }

    /**
     * Parses the stored string directly, with no DataDecryptor and no catch, so malformed JSON
     * throws from Gson; null or empty stored text returns null.
     */
    public AccountInformationResponse.Data getDashboardData(Context context) {
        String response = LocalStorage.getInstance().getStringData(context, "dashboard_data");
        return TextUtils.isEmpty(response) ? null : new Gson().fromJson(LocalStorage.getInstance().getStringData(context, "dashboard_data"), AccountInformationResponse.Data.class);
    }

    /**
     * Reads this class's own preference file, not LocalStorage; null if the key was never set.
     */
    public static String getEncryptionKey(Context context) {
        return getInstance().getData(context, ENCRYPTION_KEY);
    }
}
