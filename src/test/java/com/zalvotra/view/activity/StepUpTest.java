/*
 * Runs two step-up chains end to end against the bank held in server. One is a wallet send that
 * passes a summary dialog and then a six-digit PIN dialog. The other is an e-mail change that
 * passes an OTP dialog and then a password dialog. Each test first enters a wrong PIN or code,
 * checks the refusal toast and that the dialog is still showing, then completes the chain and
 * checks the bank's state. Dialogs are found through Robolectric's latest-dialog record by a view
 * that only the wanted dialog holds, and bank data is read inside synchronized (server).
 */
package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.zalvotra.AppTestBase;
import com.zalvotra.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/**
 * J9: sensitive calls pass the bank's step-up chain: send money shows the summary dialog, then the
 * PIN dialog; the e-mail change shows the OTP dialog, then the password dialog. A wrong PIN or
 * code is refused and the dialog stays open for another try.
 */
public class StepUpTest extends AppTestBase {

    @Test
    public void summaryThenPinCompleteTheCallAndAWrongPinIsRefused() {
        MainActivity main = signIn();
        click(main.findViewById(R.id.myAccountLayout));
        MyWalletActivity wallet = next(main, MyWalletActivity.class);
        click(wallet.findViewById(R.id.sendMoney));
        SendOrRequestMoneyActivity send = next(wallet, SendOrRequestMoneyActivity.class);
        ((TextView) send.findViewById(R.id.mobileNumber)).setText("01812000002");
        ((TextView) send.findViewById(R.id.amount)).setText("500");
        click(send.findViewById(R.id.sendBtn));

        // Waiting on alertBody picks out the summary dialog, because the latest dialog must hold
        // that view before the wait ends.
        Dialog summary = waitForDialog(R.id.alertBody);
        assertEquals(send.getString(R.string.summary), text(summary, R.id.alertTitle));
        assertTrue(text(summary, R.id.alertBody).startsWith("Send \u09F3500.00 to Karima Begum"));
        click(summary.findViewById(R.id.continueBtn));

        Dialog pin = waitForDialog(R.id.pin6);
        typePin(pin, "999999");
        waitForToast("The PIN is not correct");
        assertTrue(pin.isShowing());
        // The refused PIN leaves the wallet at 5000.00. Only the right PIN takes the 500, giving
        // 4500.00 at the end.
        assertEquals(new BigDecimal("5000.00"), walletBalance());
        typePin(pin, PIN);
        waitFor(() -> !pin.isShowing());
        // The result is shown in the activity's own dialog, not the PIN dialog, so the test waits
        // for the PIN dialog to close and then for send.dialog to show.
        waitFor(() -> send.dialog != null && send.dialog.isShowing());
        assertEquals("\u09F3500.00 has been sent to Karima Begum", send.dialogBinding.messageText.getText().toString());
        assertEquals(new BigDecimal("4500.00"), walletBalance());
    }

    /** The e-mail change asks for the code sent to the new address, then the password: a wrong code is refused. */
    @Test
    public void otpThenPasswordStepUpRefusesAWrongCode() {
        MainActivity main = signIn();
        click(main.findViewById(R.id.menuSettings));
        SettingsActivity settings = next(main, SettingsActivity.class);
        click(settings.findViewById(R.id.layoutChangeEmail));
        ChangeEmailActivity change = next(settings, ChangeEmailActivity.class);
        ((TextView) change.findViewById(R.id.email)).setText("rahim.new@example.com");
        click(change.findViewById(R.id.changeEmail));

        Dialog otp = waitForDialog(R.id.otpCode);
        String code = server.lastOtp("rahim.new@example.com");
        ((TextView) otp.findViewById(R.id.otpCode)).setText(code.equals("000000") ? "111111" : "000000");
        click(otp.findViewById(R.id.continueBtn));
        waitForToast("The OTP is not valid");
        assertTrue(otp.isShowing());
        ((TextView) otp.findViewById(R.id.otpCode)).setText(code);
        click(otp.findViewById(R.id.continueBtn));

        Dialog password = waitForDialog(R.id.passwordVisibility);
        // By the time the password dialog shows, the OTP dialog must already be closed.
        assertTrue(!otp.isShowing());
        click(password.findViewById(R.id.continueBtn));
        // Read with lastToast and not waitForToast, because the empty-password refusal is expected
        // as soon as the click returns.
        assertEquals("Please insert password", lastToast());
        ((TextView) password.findViewById(R.id.password)).setText(PASSWORD);
        click(password.findViewById(R.id.continueBtn));
        waitForToast("Your e-mail address is now rahim.new@example.com");
        synchronized (server) {
            assertEquals("rahim.new@example.com", server.bank.user(MOBILE).email);
        }
    }

    private BigDecimal walletBalance() {
        synchronized (server) {
            return server.bank.user(MOBILE).walletBalance;
        }
    }

    /** Waits for the latest dialog to be one that shows this view. */
    private Dialog waitForDialog(int id) {
        // The latest dialog must exist, be showing and hold the given view, so an earlier or
        // different dialog keeps the wait going.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Unlike SignInTest's typePin, this one also clicks continueBtn, so one call enters and
     * submits a PIN. The digits must have at least six characters or substring throws.
     */
    private void typePin(Dialog dialog, String digits) {
        int[] ids = {R.id.pin1, R.id.pin2, R.id.pin3, R.id.pin4, R.id.pin5, R.id.pin6};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) dialog.findViewById(ids[i])).setText(digits.substring(i, i + 1));
        }
        click(dialog.findViewById(R.id.continueBtn));
    }
}
