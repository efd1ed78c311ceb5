/*
 * Registers a new user from the login screen and checks the sign-up form's validation. The happy
 * path fills the form, takes the server's latest code for the new mobile on the OTP screen, and
 * enters a PIN twice on the PIN screen. It then expects the dashboard and a stored token, and
 * checks the name, PIN and date of birth the server keeps. pickDate is shared with
 * ForgotPasswordTest.
 */
package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalvotra.AppTestBase;
import com.zalvotra.R;
import com.zalvotra.bankserver.Bank;
import com.zalvotra.model.util.ShareInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * J4-J6: registration from the login screen: details, SMS code, PIN; and the details form's checks.
 */
public class RegistrationTest extends AppTestBase {

    /**
     * The mobile the new account is created with and later looked up by on the server.
     */
    private static final String NEW_MOBILE = "01912345678";

    @Test
    public void detailsOtpAndPinCreateTheUser() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.register));
        SignUpActivity signUp = next(login, SignUpActivity.class);
        // Matching passwords and accepted terms, so every check of the form passes.
        fill(signUp, NEW_MOBILE, "Nadia@123", "Nadia@123", true);
        click(signUp.findViewById(R.id.signUpBtn));

        OtpActivity otp = next(signUp, OtpActivity.class);
        ((TextView) otp.findViewById(R.id.password)).setText(server.lastOtp(NEW_MOBILE));
        click(otp.findViewById(R.id.loginBtn));

        PinActivity pin = next(otp, PinActivity.class);
        // The PIN screen is filled and submitted twice before the dashboard opens.
        for (int i = 0; i < 2; i++) {
            SignInTest.typePin(pin, "246810");
            click(pin.findViewById(R.id.loginBtn));
        }
        MainActivity main = next(pin, MainActivity.class);
        assertFalse(ShareInfo.getInstance().getAuthenticationToken(main).isEmpty());
        // The user record is read while holding the server's monitor, so the read does not
        // interleave with other code that synchronizes on the same object.
        synchronized (server) {
            Bank.User user = server.bank.user(NEW_MOBILE);
            assertEquals("Nadia Islam", user.name);
            assertEquals("246810", user.pin);
            // pickDate's month 4 is 0-based, so it is May: 1995-05-20.
            assertEquals("1995-05-20", user.dateOfBirth);
        }
    }

    /** SignUpActivity's own check of the mobile number, then the manager's checks in order. */
    @Test
    public void detailsFormShowsItsValidationMessages() {
        SignUpActivity signUp = open(SignUpActivity.class, new Intent());
        // A 10-digit number, one digit shorter than NEW_MOBILE; the error is set on the mobile
        // field itself rather than shown as a toast.
        fill(signUp, "0121234567", "Nadia@123", "Nadia@123", true);
        click(signUp.findViewById(R.id.signUpBtn));
        assertEquals(signUp.getString(R.string.invalid_mobile), ((TextView) signUp.findViewById(R.id.mobile)).getError().toString());

        // The confirmation lacks the last character, so only the password match fails.
        fill(signUp, NEW_MOBILE, "Nadia@123", "Nadia@12", true);
        click(signUp.findViewById(R.id.signUpBtn));
        assertEquals(signUp.getString(R.string.passwords_dont_match), lastToast());

        // Only the terms box is left unchecked, so each case trips exactly one check in the given
        // order.
        fill(signUp, NEW_MOBILE, "Nadia@123", "Nadia@123", false);
        click(signUp.findViewById(R.id.signUpBtn));
        assertEquals(signUp.getString(R.string.please_check_terms_and_condition), lastToast());
    }

    private void fill(SignUpActivity signUp, String mobile, String password, String confirmation, boolean terms) {
        ((TextView) signUp.findViewById(R.id.fullName)).setText("Nadia Islam");
        ((TextView) signUp.findViewById(R.id.mobile)).setText(mobile);
        ((TextView) signUp.findViewById(R.id.password)).setText(password);
        ((TextView) signUp.findViewById(R.id.confirmPassword)).setText(confirmation);
        ((TextView) signUp.findViewById(R.id.email)).setText("nadia@example.com");
        ((TextView) signUp.findViewById(R.id.nid)).setText("1995123456");
        ((CheckBox) signUp.findViewById(R.id.checkbox)).setChecked(terms);
        // The date of birth is set through the picker that dobLayout opens.
        pickDate(signUp.findViewById(R.id.dobLayout), 1995, 4, 20);
    }

    /** Opens the date picker with the view and picks the date (month 0-based). */
    static void pickDate(android.view.View opener, int year, int month, int day) {
        // performClick returns true only when the view has a click listener, so this fails if the
        // view opens no picker.
        assertEquals(true, opener.performClick());
        // The newest dialog must be the date picker; the cast fails otherwise.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // Pressing the positive button passes the updated date to the listener the screen set on
        // the picker.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
    }
}
