/*
 * Drives the settings reached from the drawer. It checks the account shown and the changes of
 * e-mail, password, PIN and date of birth, the profile photo from the gallery and the NID upload.
 * settings() signs in and opens Settings. enterOtp answers a step-up code dialog with the server's
 * latest code for the given mobile or e-mail. waitForDialog polls the result dialog's message, and
 * user() reads the server's record of the signed-in mobile. Each change is checked both on screen
 * and in that server record, and failed changes must leave the old value in place.
 */
package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.zalvotra.R;
import com.zalvotra.AppTestBase;
import com.zalvotra.bankserver.Bank;
import com.zalvotra.databinding.AbstractEditFormBinding;
import com.zalvotra.databinding.AccountFormBinding3;
import com.zalvotra.databinding.ChangePinBinding;
import com.zalvotra.databinding.EmailFormBaseBinding;
import com.zalvotra.databinding.FormBinding;
import com.zalvotra.databinding.MainDrawerBinding;
import com.zalvotra.databinding.PinBaseBinding;
import com.zalvotra.databinding.ProfileBinding;
import com.zalvotra.databinding.RadioFormBinding3;
import com.zalvotra.databinding.TitledToolbarBinding;
import com.zalvotra.model.util.ShareInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

/**
 * J65-J70, J76: the settings screen from the drawer, the changes of e-mail, password, PIN and
 * date of birth, the profile photo and the NID document.
 */
public class SettingsTest extends AppTestBase {

    private Bank.User user() {
        // Holds the server's monitor while reading the user record.
        synchronized (server) {
            return server.bank.user(MOBILE);
        }
    }

    /** Signs in and opens Settings from the drawer. */
    private SettingsActivity settings() {
        MainActivity main = signIn();
        MainDrawerBinding drawer = field(main, BaseAuthActivity.class, "binding");
        // The account row in the drawer header opens Settings.
        click(drawer.headerInclude.accountLayout);
        return next(main, SettingsActivity.class);
    }

    /** Answers the step-up OTP dialog with the code the server sent to this mobile or e-mail address. */
    private void enterOtp(Activity screen, String sentTo) {
        // The dialog field is null until the screen asks for a code, so this waits for it.
        waitFor(() -> field(screen, "otpDialog") != null);
        FormBinding otp = field(field(screen, "otpDialog"), "binding");
        otp.input.setText(server.lastOtp(sentTo));
        // Tapping the dialog's title view submits the code.
        click(otp.title);
    }

    /** Waits for the app's result dialog with this message. */
    private void waitForDialog(BaseActivity screen, String message) {
        // Needs an exact match with the message, not just an open dialog.
        waitFor(() -> screen.dialogBinding != null && message.equals(screen.dialogBinding.messageText.getText().toString()));
    }

    @Test
    public void j65SettingsShowTheAccount() {
        SettingsActivity settings = settings();
        ProfileBinding profile = field(settings, "binding");
        // The profile loads later; codeText ends up holding the name and nameText the mobile in
        // international form.
        waitFor(() -> profile.codeText.getText().length() > 0);
        assertEquals("Rahim Uddin", profile.codeText.getText().toString());
        assertEquals("+8801711000001", profile.nameText.getText().toString());
    }

    @Test
    public void j66ChangeEmailWithTheEmailedCodeAndPassword() {
        SettingsActivity settings = settings();
        click(((ProfileBinding) field(settings, "binding")).firstLayout);
        ChangeEmailActivity screen = next(settings, ChangeEmailActivity.class);
        EmailFormBaseBinding form = field(screen, "binding");
        form.emailInput.setText("rahim.new@example");
        click(form.changeEmailText);
        // The malformed address is refused at once with a toast, before any code is sent.
        assertEquals("Please enter valid email", lastToast());
        form.emailInput.setText("rahim.new@example.com");
        click(form.changeEmailText);
        // The code goes to the new address, not to the mobile.
        enterOtp(screen, "rahim.new@example.com");
        // After the code comes a password dialog; its passwordVisibility view tells it apart from
        // the code dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.passwordVisibility) != null);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText(PASSWORD);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.continueBtn));
        waitForToast("Your e-mail address is now rahim.new@example.com");
        assertEquals("rahim.new@example.com", user().email);
    }

    @Test
    public void j67ChangePasswordThenSignInWithIt() {
        SettingsActivity settings = settings();
        click(((ProfileBinding) field(settings, "binding")).secondLayout);
        ChangePasswordActivity screen = next(settings, ChangePasswordActivity.class);
        AccountFormBinding3 form = field(screen, "binding");
        // nameInput holds the current password, amountInput the new one and numberInput the
        // confirmation, as changePasswordMessages confirms through the order of its messages.
        form.nameInput.setText(PASSWORD);
        form.amountInput.setText("Fresh@456");
        form.numberInput.setText("Fresh@456");
        click(form.titleText);
        waitForDialog(screen, "Your password has been changed");
        // The result dialog's deleteButton dismisses it and closes the screen.
        click(screen.dialogBinding.deleteButton);
        assertTrue(screen.isFinishing());

        // With the token cleared, login asks for mobile and password; with a token, it goes to the
        // PIN screen, as in j68.
        ShareInfo.getInstance().setAuthenticationToken(screen, "");
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((TextView) login.findViewById(R.id.mobile)).setText(MOBILE);
        ((TextView) login.findViewById(R.id.password)).setText("Fresh@456");
        click(login.findViewById(R.id.loginBtn));
        next(login, OtpActivity.class);
    }

    @Test
    public void changePasswordMessages() {
        SettingsActivity settings = settings();
        click(((ProfileBinding) field(settings, "binding")).secondLayout);
        ChangePasswordActivity screen = next(settings, ChangePasswordActivity.class);
        AccountFormBinding3 form = field(screen, "binding");
        click(form.titleText);
        // Empty fields are reported one at a time: current, then new, then confirmation.
        assertEquals("Please enter current password", lastToast());
        form.nameInput.setText("Wrong@123");
        click(form.titleText);
        assertEquals("Please enter new password", lastToast());
        form.amountInput.setText("Fresh@456");
        click(form.titleText);
        assertEquals("Please enter new confirm password", lastToast());
        form.numberInput.setText("Fresh@456");
        click(form.titleText);
        // All three filled with a wrong current password: the server refuses, and the stored
        // password stays PASSWORD.
        waitForToast("The current password is not correct");
        assertEquals(PASSWORD, user().password);
    }

    @Test
    public void j68ChangePinWithTheSmsCode() {
        SettingsActivity settings = settings();
        click(((ProfileBinding) field(settings, "binding")).thirdLayout);
        ChangePinActivity screen = next(settings, ChangePinActivity.class);
        ChangePinBinding form = field(screen, "binding");
        form.oldPinInput.setText(PIN);
        form.newPinInput.setText("246810");
        form.confirmPinInput.setText("246810");
        click(form.submitButton);
        // The PIN change needs the code sent to the mobile.
        enterOtp(screen, MOBILE);
        waitForDialog(screen, "Your PIN has been changed");
        assertEquals("246810", user().pin);

        // The next sign-in on this device asks for the PIN (twice): the new one opens the dashboard.
        LoginActivity login = open(LoginActivity.class, new Intent());
        // The token is still stored, so the login screen goes straight to the PIN screen.
        PinActivity pinScreen = next(login, PinActivity.class);
        AbstractEditFormBinding pin = field(pinScreen, "binding");
        // The same PIN goes in over two rounds of six digit fields.
        for (int round = 0; round < 2; round++) {
            TextView[] digits = {pin.pinDigit1, pin.pinDigit2, pin.pinDigit3, pin.pinDigit4, pin.pinDigit5, pin.pinDigit6};
            for (int i = 0; i < 6; i++) {
                digits[i].setText("246810".substring(i, i + 1));
            }
            click(pin.nextButton);
        }
        next(pinScreen, MainActivity.class);
    }

    @Test
    public void changePinMessages() {
        SettingsActivity settings = settings();
        click(((ProfileBinding) field(settings, "binding")).thirdLayout);
        ChangePinActivity screen = next(settings, ChangePinActivity.class);
        ChangePinBinding form = field(screen, "binding");
        click(form.submitButton);
        // With nothing entered, the old PIN is asked for first.
        assertEquals(screen.getString(R.string.enter_old_pin), lastToast());
        form.oldPinInput.setText("111111");
        form.newPinInput.setText("246810");
        click(form.submitButton);
        // An empty confirmation counts as a mismatch with the new PIN.
        assertEquals(screen.getString(R.string.pin_doesnt_matched), lastToast());
        form.confirmPinInput.setText("246810");
        click(form.submitButton);
        // The form checks pass; the server rejects the old PIN, and the stored PIN stays PIN.
        waitForToast("The old PIN is not correct");
        assertEquals(PIN, user().pin);
    }

    @Test
    public void j69UpdateDateOfBirthWithThePin() {
        SettingsActivity settings = settings();
        click(((ProfileBinding) field(settings, "binding")).fourthLayout);
        DateOfBirthUpdateActivity screen = next(settings, DateOfBirthUpdateActivity.class);
        TitledToolbarBinding form = field(screen, "binding");
        // The subtitle view submits; with no date chosen, a toast asks for one.
        click(form.subtitleText);
        assertEquals("Please enter date of birth", lastToast());
        // Calls the screen's date listener directly with no picker; month 2 is 0-based, so the
        // date is 5 March 1990.
        screen.onDateSet(null, 1990, 2, 5);
        click(form.subtitleText);
        waitFor(() -> field(screen, "pinDialog") != null);
        PinBaseBinding pin = field(field(screen, "pinDialog"), "binding");
        TextView[] digits = {pin.pin1, pin.pin2, pin.pin3, pin.pin4, pin.pin5, pin.pin6};
        for (int i = 0; i < 6; i++) {
            digits[i].setText(PIN.substring(i, i + 1));
        }
        click(pin.continueBtn);
        // Submitting a date asks for the PIN first; only then is the date saved, in year-month-day
        // form.
        waitForToast("Your date of birth is now 1990-03-05");
        assertEquals("1990-03-05", user().dateOfBirth);
    }

    @Test
    public void j70ProfilePhotoFromTheGallery() throws Exception {
        MainActivity main = signIn();
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainDrawerBinding drawer = field(main, BaseAuthActivity.class, "binding");
        click(drawer.headerInclude.numberText);
        // The popup is the support library's, which Robolectric does not shadow: its item is fed to the app's handler.
        PopupMenu popup = new PopupMenu(main, drawer.headerInclude.numberText);
        popup.inflate(R.menu.popup_menu);
        // onPopupMenuItemClicked is private on BaseAuthActivity, so it is reached by reflection
        // and given the gallery item.
        Method chosen = BaseAuthActivity.class.getDeclaredMethod("onPopupMenuItemClicked", MenuItem.class);
        chosen.setAccessible(true);
        chosen.invoke(main, popup.getMenu().findItem(R.id.gallery));
        // Choosing the gallery starts an ACTION_GET_CONTENT request for a result.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picked image comes back as a file URI with RESULT_OK.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("picked"))));
        waitForToast("Your profile photo has been updated");
        // The server's photoUrl must point to a non-empty file, so the image was uploaded and
        // stored.
        assertTrue(new File(Uri.parse(user().photoUrl).getPath()).length() > 0);
    }

    @Test
    public void j76UploadTheNid() throws Exception {
        SettingsActivity settings = settings();
        click(((ProfileBinding) field(settings, "binding")).fifthLayout);
        DocumentsUploadActivity screen = next(settings, DocumentsUploadActivity.class);
        RadioFormBinding3 form = field(screen, "binding");
        form.inputField.setText("1990123456789");
        click(form.title);
        // A 13-digit NID is refused on the field.
        assertEquals(screen.getString(R.string.invalid_nid), form.inputField.getError().toString());
        form.inputField.setText("19901234567890123");
        click(form.title);
        // A 17-digit NID passes the field check; without a photo, the form then asks for one.
        assertEquals(screen.getString(R.string.photo_validation), lastToast());

        // The icon starts the picker, and its result supplies the document image.
        click(form.icon);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("nid"))));
        click(form.title);
        waitForDialog(screen, "Your document has been submitted for verification");
        // The server logs requests by endpoint; the first upload carries the NID as document_id.
        assertEquals("19901234567890123", user().requests.get("user/upload-verification-document").get(0).get("document_id"));
    }

    /** A small picture file, as the gallery hands one back. */
    private File image(String name) throws Exception {
        // Written to the app's cache directory, so a file URI can be handed back as the picker's
        // result.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 44 by 44 PNG; the stream closes before the file is returned, so its bytes are on
            // disk.
            Bitmap.createBitmap(44, 44, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
