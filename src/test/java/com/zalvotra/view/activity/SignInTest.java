package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zalvotra.AppTestBase;
import com.zalvotra.R;
import com.zalvotra.model.util.ShareInfo;

import org.junit.Test;

/**
 * J1, J2: sign in with mobile, password and the SMS code; J3: unlock a stored session with the PIN.
 */
public class SignInTest extends AppTestBase {

    @Test
    public void passwordAndOtpOpenTheDashboard() {
        MainActivity main = signIn();
        assertFalse(ShareInfo.getInstance().getAuthenticationToken(main).isEmpty());
        assertEquals("+88" + MOBILE, ShareInfo.getInstance().getMobileNumber(main));
    }

    /** J3: back from the background the stored token leads to the PIN screen, and the PIN to the dashboard. */
    @Test
    public void storedSessionUnlocksWithPin() {
        signIn();
        LoginActivity login = open(LoginActivity.class, new Intent());
        PinActivity pin = next(login, PinActivity.class);
        enterPinTwice(pin, PIN);
        next(pin, MainActivity.class);
    }

    /** A wrong OTP or PIN is refused with the bank's message, and so is a PIN call without a token. */
    @Test
    public void wrongOtpOrPinAndMissingTokenAreRefused() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((TextView) login.findViewById(R.id.mobile)).setText(MOBILE);
        ((TextView) login.findViewById(R.id.password)).setText(PASSWORD);
        click(login.findViewById(R.id.loginBtn));
        OtpActivity otp = next(login, OtpActivity.class);
        click(otp.findViewById(R.id.loginBtn));
        assertEquals(otp.getString(R.string.please_enter_the_otp), lastToast());
        ((TextView) otp.findViewById(R.id.password)).setText(server.lastOtp(MOBILE).equals("000000") ? "111111" : "000000");
        click(otp.findViewById(R.id.loginBtn));
        waitForToast("The OTP is not valid");

        PinActivity pin = open(PinActivity.class, new Intent().putExtra("flag", "fromLogin"));
        enterPinTwice(pin, PIN);
        waitForToast("Your session has ended. Please sign in again");

        signIn();
        pin = open(PinActivity.class, new Intent().putExtra("flag", "fromLogin"));
        enterPinTwice(pin, "999999");
        waitForToast("The PIN is not correct");
    }

    /** PinActivity's own checks: all six digits, and the same PIN twice. */
    @Test
    public void pinScreenChecksItsFields() {
        PinActivity pin = open(PinActivity.class, new Intent().putExtra("flag", "fromLogin"));
        click(pin.findViewById(R.id.loginBtn));
        assertEquals(pin.getString(R.string.pin_validation), lastToast());
        typePin(pin, PIN);
        click(pin.findViewById(R.id.loginBtn));
        typePin(pin, "654321");
        click(pin.findViewById(R.id.loginBtn));
        assertEquals(pin.getString(R.string.pin_doesnt_matched), lastToast());
    }

    /** J8: a forced newer version shows the bank's message and closes PIN unlock, login and registration. */
    @Test
    public void forcedUpdateBlocksLogin() {
        signIn();
        synchronized (server) {
            server.bank.version.addProperty("version_code", 99);
            server.bank.version.addProperty("version_name", "9.9");
            server.bank.version.addProperty("force_update", true);
        }
        LoginActivity login = open(LoginActivity.class, new Intent());
        waitFor(() -> login.dialog != null && login.dialog.isShowing());
        assertEquals("Version 9.9", login.dialogBinding.messageText.getText().toString());
        assertFalse(login.findViewById(R.id.loginBtn).isEnabled());
        assertFalse(login.findViewById(R.id.register).isEnabled());
        assertFalse(login.findViewById(R.id.passwordText).isEnabled());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    static void typePin(PinActivity pin, String digits) {
        int[] ids = {R.id.pin1, R.id.pin2, R.id.pin3, R.id.pin4, R.id.pin5, R.id.pin6};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) pin.findViewById(ids[i])).setText(digits.substring(i, i + 1));
        }
    }

    /** Enters the PIN, Continue, enters it again, Verify. */
    void enterPinTwice(PinActivity pin, String digits) {
        typePin(pin, digits);
        click(pin.findViewById(R.id.loginBtn));
        typePin(pin, digits);
        click(pin.findViewById(R.id.loginBtn));
    }
}
