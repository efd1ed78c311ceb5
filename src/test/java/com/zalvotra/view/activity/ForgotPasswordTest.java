/*
 * Resets a forgotten password from the login screen and then signs in with it. Mobile, account
 * number and date of birth go in step 1, the server's latest code for that mobile and a new
 * password go in step 2, and the test expects the success toast and the screen to finish. A fresh
 * sign-in with the new password must then reach the OTP screen.
 */
package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvotra.AppTestBase;
import com.zalvotra.R;

import org.junit.Test;

/**
 * J7: reset a forgotten password from the login screen, then sign in with the new one.
 */
public class ForgotPasswordTest extends AppTestBase {

    @Test
    public void otpAndNewPasswordReplaceTheOldOne() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // On the login screen, the passwordText view is what opens the forgot-password screen.
        click(login.findViewById(R.id.passwordText));
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        ((TextView) forgot.findViewById(R.id.mobileNumber)).setText(MOBILE);
        ((TextView) forgot.findViewById(R.id.accountNumber)).setText("1011000000017");
        // The month is 0-based, so this picks 15 January 1990.
        RegistrationTest.pickDate(forgot.findViewById(R.id.dob), 1990, 0, 15);
        click(forgot.findViewById(R.id.forgotPassword));
        // Both steps live in one activity: step 2 is shown and step 1 is hidden, rather than a new
        // screen opening.
        waitFor(() -> forgot.findViewById(R.id.registrationStep2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, forgot.findViewById(R.id.registrationStep1).getVisibility());

        ((TextView) forgot.findViewById(R.id.otpCode)).setText(server.lastOtp(MOBILE));
        ((TextView) forgot.findViewById(R.id.password)).setText("Fresh@456");
        ((TextView) forgot.findViewById(R.id.confirmPassword)).setText("Fresh@456");
        click(forgot.findViewById(R.id.changePassword));
        waitForToast("Your password has been changed. Please sign in with the new password");
        // On success the screen closes itself after the toast.
        assertTrue(forgot.isFinishing());

        // A new login screen is opened instead of reusing the first one.
        login = open(LoginActivity.class, new Intent());
        ((TextView) login.findViewById(R.id.mobile)).setText(MOBILE);
        ((TextView) login.findViewById(R.id.password)).setText("Fresh@456");
        click(login.findViewById(R.id.loginBtn));
        // Reaching OtpActivity shows that the server took the new password.
        next(login, OtpActivity.class);
    }
}
