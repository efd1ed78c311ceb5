/*
 * Holds app-wide helpers behind one eagerly created singleton: getters and setters that keep
 * string values under fixed keys in LocalStorage or the default SharedPreferences, session
 * teardown, dialog and toast display, request-id generation, character grouping and unit
 * conversion. On logout the access info is removed, then goToLogin clears the cached lists and
 * auth token and starts the login screen on a fresh task. The push dialog lives in one field, so
 * the dismiss handler closes the most recently built dialog. The native getters depend on the
 * library loaded in the static initializer.
 */
package com.zalvotra.model.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.DialogBaseBinding;
import com.zalvotra.view.activity.BaseActivity;
import com.zalvotra.view.activity.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Random;

public class ShareInfo {

    /**
     * Created during class initialization, so getInstance never returns null and needs no locking.
     */
    private static final ShareInfo ourInstance = new ShareInfo();
    private static final String ENGLISH = "en";
    private static final String KURDISTAN = "ku";
    private static final String ARABIC = "ar";
    public static final String ENABLE = "enable";
    public static final String DISABLE = "disable";
    public static final int BENEFICIARY_ADD_CODE = 305;

    /**
     * The first formatter uses a 24-hour numeric pattern. The second uses a 12-hour display
     * pattern with weekday and abbreviated month, and TimeAgoClass uses it for times two days or
     * more in the past. Both use the default locale and time zone.
     */
    public static SimpleDateFormat postDateTimeServerFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat postDateTimeFormat = new SimpleDateFormat("EEEE, MMM dd hh:mm a");

    /**
     * The last dialog built by initPushDialog; a second call replaces this reference, and
     * dismissDialog then closes only the newer dialog.
     */
    private Dialog newDialog;

    public static ShareInfo getInstance() {
        return ourInstance;
    }

    private ShareInfo() {
    }

    public native String getBaseUrl();

    public native String getEncKey();

    /** The maps web service's base address (directions, static map). */
    public native String getMapsUrl();

    static {
        // Runs once when the class is initialized. If loading fails, the error comes out of class
        // initialization, and every later use of ShareInfo fails, including the native getters.
        System.loadLibrary("native-lib");
    }

    /**
     * Call right after startActivity so the enter and exit animations apply to that transition;
     * the context must be an Activity or the cast throws ClassCastException.
     */
    public static void goNextPage(Context mContext) {
        ((Activity) mContext).overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    /**
     * Reverse-direction animations for leaving a screen; the same Activity requirement as
     * goNextPage applies.
     */
    public static void goPreviousPage(Context mContext) {
        ((Activity) mContext).overridePendingTransition(R.anim.activity_in_back, R.anim.activity_out_back);
    }

    public String getAppID() {
        return "YOUR_APP_ID";
    }

    public String getHandsetModel() {
        return "Android....";
    }

    /**
     * Uses getImei from API 26 on and getDeviceId below it. Any exception, such as a
     * SecurityException when the phone-state permission is missing, is caught and null is
     * returned, so callers must handle null.
     */
    @SuppressLint("MissingPermission")
    public String getIMEI(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephonyManager.getImei() : telephonyManager.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A missing value comes back as an empty string rather than null; getFCMToken, getMobileNumber
     * and getAuthenticationToken follow the same rule.
     */
    public String getAccountNumber(Context context) {
        String value = LocalStorage.getInstance().getStringData(context, "account_number");
        return value == null ? "" : value;
    }

    public void setAccountNumber(Context context, String info) {
        LocalStorage.getInstance().setData(context, "account_number", info);
    }

    /**
     * Reads the default SharedPreferences under "status" and returns an empty string when absent.
     */
    public String getEmailStatus(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("status", "");
    }

    /**
     * commit writes synchronously and blocks the caller until the disk write finishes.
     */
    public void saveEmailStatus(String status, Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("status", status);
        editor.commit();
    }

    public String getTitle(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("title", "");
    }

    public String getMessage(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("message", "");
    }

    /**
     * Both keys change in a single edit and are read back by getTitle and getMessage.
     */
    public void saveNotificationData(String title, String body, Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("title", title);
        editor.putString("message", body);
        editor.commit();
    }

    public void saveFCMToken(Context context, String fcmToken) {
        LocalStorage.getInstance().setData(context, "fcm_token", fcmToken);
    }

    public String getFCMToken(Context context) {
        String value = LocalStorage.getInstance().getStringData(context, "fcm_token");
        return value == null ? "" : value;
    }

    /**
     * Returns "en" whatever setLanguageType stored; the stored choice is read through
     * getLanguageType.
     */
    public String getLanguage() {
        return ENGLISH;
    }

    public void logout(Context context) {
        LocalStorage.getInstance().clearData(context, "user_access_info");
        goToLogin(context);
    }

    /**
     * Removes the three list keys that StoreInformation writes through LocalStorage, then stores a
     * null auth token through setAuthenticationToken.
     */
    public void clearLocalData(Context context) {
        LocalStorage.getInstance().clearData(context, "primary_account");
        LocalStorage.getInstance().clearData(context, "beneficiaries");
        LocalStorage.getInstance().clearData(context, "card_list");
        ShareInfo.getInstance().setAuthenticationToken(context, null);
    }


    /**
     * Builds a title-less dialog over a transparent window and fills it from title and message. It
     * then blanks the stored notification, so getTitle and getMessage return empty strings
     * afterwards. The dialog is made non-cancelable after show, so back presses and outside
     * touches don't close it; only the done button does, through dismissDialog.
     */
    public void initPushDialog(String title, String message, Context context) {
        newDialog = new Dialog(context, R.style.customDialog);
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        newDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.push_notification_dialog,
                null,
                false);
        newDialog.setContentView(binding.getRoot());

        binding.titleView.setText(title);
        binding.messageView.setText(message);
        getInstance().saveNotificationData("", "", context);

        binding.doneButton.setOnClickListener(view -> dismissDialog(view));
        newDialog.show();
        newDialog.setCancelable(false);
    }

    /**
     * Builds a new long-duration toast with a custom layout on each call; the message goes into
     * the layout's toastText view.
     */
    public void showToast(Context context, String message) {
        Toast mToast = new Toast(context);
        mToast.setDuration(Toast.LENGTH_LONG);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View mInflaterView = mInflater.inflate(R.layout.custom_toast_layout, null);
        TextView textview = mInflaterView.findViewById(R.id.toastText);
        textview.setText(message);
        mToast.setView(mInflaterView);
        mToast.show();
    }

    private void dismissDialog(View view) {
        newDialog.dismiss();
    }

    public void setUserAccessInformation(Context context, String object) {
        LocalStorage.getInstance().setData(context, "user_access_info", object);
    }

    /**
     * Concatenates the current epoch milliseconds with a random value from 0 to 99999, with no
     * zero padding, so the length varies; for example, millis 1234 and random 567 give "1234567".
     */
    public String getRequestId() {
        Random rnd = new Random();
        String myRandom = "" + System.currentTimeMillis() + rnd.nextInt(100000);
        return String.valueOf(myRandom);
    }

    /**
     * Clears cached data, then starts the login screen with NEW_TASK and CLEAR_TASK so every
     * activity already in the task is removed, and finally calls onBackPressed on the caller. The
     * context must be a BaseActivity, or the last cast throws ClassCastException after the login
     * screen has already been started.
     */
    public void goToLogin(Context context) {
        clearLocalData(context);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((BaseActivity) context).onBackPressed();
    }

    public void setLanguageType(Context context, String lang) {
        LocalStorage.getInstance().setData(context, "language", lang);
    }

    /**
     * Defaults to "ku" when nothing is stored.
     */
    public String getLanguageType(Context context) {
        String type = LocalStorage.getInstance().getStringData(context, "language");
        return type == null ? KURDISTAN : type;
    }

    public void setMobileNumber(Context context, String mobileNumber) {
        LocalStorage.getInstance().setData(context, "mobile_number", mobileNumber);
    }

    public String getMobileNumber(Context context) {
        String userData = LocalStorage.getInstance().getStringData(context, "mobile_number");
        return userData == null ? "" : userData;
    }

    public void setAgentEnabledStatus(Context context, String status) {
        LocalStorage.getInstance().setData(context, "agent_status", status);
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, so either comes back as an empty string.
     */
    public String getAgentEnabledStatus(Context context) {
        String status = LocalStorage.getInstance().getStringData(context, "agent_status");
        return TextUtils.isEmpty(status) ? "" : status;
    }

    public void setAuthenticationToken(Context context, String token) {
        LocalStorage.getInstance().setData(context, "auth_token", token);
    }

    public String getAuthenticationToken(Context context) {
        String authToken = LocalStorage.getInstance().getStringData(context, "auth_token");
        return authToken == null ? "" : authToken;
    }

    public void setUserData(Context context, String userData) {
        LocalStorage.getInstance().setData(context, "account_info", userData);
    }

    public void setUsageInformation(Context context, String object) {
        LocalStorage.getInstance().setData(context, "user_data_usage", object);
    }

    /**
     * Groups characters from the right by inserting padChar. Null input or an offset of zero or
     * less throws, since with such a step the loop index would never move down toward zero.
     */
    public String addPadding(String padChar, String iban, int offset) {
        if (iban == null || offset <= 0) {
            throw new IllegalArgumentException("Don't be silly");
        }

        // A string no longer than one group comes back unchanged, e.g. "ABCD" with offset 4.
        if (iban.length() <= offset) {
            return iban;
        }

        StringBuilder ibanBuilder = new StringBuilder(iban);

        // Insert the separator every 'offset' characters, counting from the end
        for (int i = ibanBuilder.length() - offset; i > 0; i -= offset) {
            // It starts one group in from the end, so nothing is appended after the last group.
            // For example, "ABCDEFGHIJ" with "-" and 4 gives "AB-CDEF-GHIJ".
            ibanBuilder.insert(i, padChar);
        }

        return ibanBuilder.toString();
    }

    /**
     * Uses the system display metrics rather than a given Context's, and truncates toward zero: 10
     * dp at density 2.625 gives 26.25, returned as 26.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int) (dp * displayMetrics.density);
        return px;
    }

    /**
     * scaledDensity includes the user's font scale, so the result follows the system font-size
     * setting; it truncates like dpToPx.
     */
    public int spToPx(float sp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int pixel = (int) (sp * displayMetrics.scaledDensity);
        return pixel;
    }

    /**
     * Inverse of dpToPx, also truncating, so a round trip can lose a unit: 26 px at density 2.625
     * gives 9.9, returned as 9.
     */
    public int getPxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int) (px / displayMetrics.density);
        return dp;
    }

}
