/*
 * Drives the dashboard through the UI against the test server: balances, the unread badge and menu
 * navigation, adding a primary account with its OTP, sharing and scanning a QR code, and a deep
 * link followed by a stored push message. Tests change server state under the server lock, then
 * wait for the screen to reflect the change or trigger a refresh. Static helpers at the end read
 * the dashboard header's binding by reflection and report which activity a click started. An
 * instance helper waits for the newest dialog that holds a given view.
 */
package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalvotra.AppTestBase;
import com.zalvotra.R;
import com.zalvotra.databinding.AccountSummaryBinding;
import com.zalvotra.databinding.MainDrawerBinding;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.model.util.StoreInformation;
import com.zalvotra.view.activity.utility.UtilitiesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;

/**
 * J11 to J13 and J18: the dashboard, adding a primary account, my QR code, the request-money link
 * and a stored push message.
 */
public class DashboardTest extends AppTestBase {

    /** J11: account and wallet balances on tap, the unread badge, refresh, the menu pages and the drawer. */
    @Test
    public void j11DashboardShowsAccountsAndOpensItsScreens() {
        MainActivity main = signIn();
        MainDrawerBinding drawer = field(main, BaseAuthActivity.class, "binding");
        assertEquals("", drawer.headerInclude.nameText.getText().toString());
        AccountSummaryBinding card = card(main);
        // Dashboard data arrive asynchronously, so the test waits for both the unread count of 1
        // and the account number before tapping anything.
        waitFor(() -> card.notificationBadge.getText().toString().equals("1")
                && card.accountCard.accountNumberText.getText().toString().equals("1011000000017"));
        // Balances stay hidden until tapped; each tap here reveals one of them.
        click(card.accountCard.balanceText);
        assertEquals("৳150000.00", card.accountCard.balanceText.getText().toString());
        click(card.accountCard.walletBalanceText);
        assertEquals("৳5000.00", card.accountCard.walletBalanceText.getText().toString());

        synchronized (server) {
            // A debit of 500 and a new notice are added on the server, so after the refresh the
            // badge should read 2 and the balance 150000.00 - 500 = 149500.00.
            server.bank.post(server.bank.account("1011000000017"), new BigDecimal("-500"), "ATM withdrawal");
            server.bank.notice(server.bank.user(MOBILE), "Withdrawal", "BDT 500 was withdrawn");
        }
        // After five seconds of main-looper time the revealed balance is hidden again, as the next
        // assertion shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Tap for balance", card.accountCard.balanceText.getText().toString());
        click(card.refreshButton);
        waitFor(() -> card.notificationBadge.getText().toString().equals("2"));
        // The account information answers on its own; tap until the new balance shows.
        waitFor(() -> {
            click(card.accountCard.balanceText);
            return card.accountCard.balanceText.getText().toString().equals("৳149500.00");
        });

        // The first fragment's view and the second's hold different menu tiles; each opened call
        // below checks which screen one tile starts.
        View menu = main.getSupportFragmentManager().getFragments().get(0).getView();
        View cashOutMenu = main.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(MyAccountActivity.class, opened(main, menu.findViewById(R.id.icPaymentLayout)));
        assertEquals(MyWalletActivity.class, opened(main, menu.findViewById(R.id.myAccountLayout)));
        assertEquals(AccountListActivity.class, opened(main, cashOutMenu.findViewById(R.id.statements)));
        assertEquals(UtilitiesActivity.class, opened(main, cashOutMenu.findViewById(R.id.payBillsLayout)));
        assertEquals(MyCardsActivity.class, opened(main, main.findViewById(R.id.menuAllCards)));
        assertEquals(AllTransactionHistoryActivity.class, opened(main, main.findViewById(R.id.menuStatements)));
        assertEquals(SettingsActivity.class, opened(main, main.findViewById(R.id.menuSettings)));
        assertEquals(NotificationActivity.class, opened(main, card.notificationButton));
    }

    /** J12: with no linked account the dashboard offers to add one; after the OTP it awaits approval. */
    @Test
    public void j12AddedAccountAwaitsApproval() {
        synchronized (server) {
            // With no linked account, the dashboard shows the no-account alert as soon as it
            // opens.
            server.bank.user(MOBILE).accounts.clear();
        }
        MainActivity main = signIn();
        Dialog alert = dialogWith(R.id.continueBtn);
        assertEquals(main.getString(R.string.no_account_alert), text(alert, R.id.alertBody));
        click(alert.findViewById(R.id.continueBtn));
        Dialog add = dialogWith(R.id.btnAddAccount);
        // The add form comes filled in with the user's name.
        assertEquals("Rahim Uddin", text(add, R.id.editAccountName));
        ((TextView) add.findViewById(R.id.editAccountNo)).setText("1011000000025");
        click(add.findViewById(R.id.btnAddAccount));
        Dialog otp = dialogWith(R.id.otpCode);
        ((TextView) otp.findViewById(R.id.otpCode)).setText(server.lastOtp(MOBILE));
        click(otp.findViewById(R.id.continueBtn));
        waitForToast("The account 1011000000025 (Rahim Uddin) has been added and is awaiting approval");
        AccountSummaryBinding card = card(main);
        waitFor(() -> card.accountCard.balanceText.getText().toString().equals(main.getString(R.string.awaiting_approval)));
        synchronized (server) {
            // The server stores a newly added account with the value 0, which the dashboard shows
            // as awaiting approval.
            assertEquals(Integer.valueOf(0), server.bank.user(MOBILE).accounts.get("1011000000025"));
        }
    }

    /** Adding an account: an unknown number, another's account and a wrong OTP are refused; an account awaiting approval opens no service. */
    @Test
    public void addAccountRefusalsAndAnAccountAwaitingApproval() {
        synchronized (server) {
            server.bank.user(MOBILE).accounts.clear();
            // The user's only account has the value 0, so the dashboard shows the approval alert
            // and the menu refuses to open an account screen.
            server.bank.user(MOBILE).accounts.put("1011000000017", 0);
        }
        MainActivity main = signIn();
        Dialog alert = dialogWith(R.id.continueBtn);
        assertEquals("Your account is in approval state", text(alert, R.id.alertBody));
        click(alert.findViewById(R.id.cancelBtn));
        click(main.findViewById(R.id.menuMyAccount));
        assertEquals(main.getString(R.string.primary_account_not_activated), lastToast());
        // No activity was started after the refusal.
        assertNull(shadowOf(main).getNextStartedActivity());

        // The form is opened directly because the alert was cancelled; each refused attempt needs
        // a fresh form.
        main.addPrimaryAccount();
        Dialog add = dialogWith(R.id.btnAddAccount);
        ((TextView) add.findViewById(R.id.editAccountNo)).setText("999");
        click(add.findViewById(R.id.btnAddAccount));
        waitForToast("No account with the number 999 was found");
        main.addPrimaryAccount();
        add = dialogWith(R.id.btnAddAccount);
        ((TextView) add.findViewById(R.id.editAccountNo)).setText("1012000000031");
        click(add.findViewById(R.id.btnAddAccount));
        waitForToast("The account 1012000000031 is not held by you");
        main.addPrimaryAccount();
        add = dialogWith(R.id.btnAddAccount);
        ((TextView) add.findViewById(R.id.editAccountNo)).setText("1011000000025");
        click(add.findViewById(R.id.btnAddAccount));
        Dialog otp = dialogWith(R.id.otpCode);
        ((TextView) otp.findViewById(R.id.otpCode)).setText(server.lastOtp(MOBILE).equals("000000") ? "111111" : "000000");
        click(otp.findViewById(R.id.continueBtn));
        waitForToast("The OTP is not valid");
        synchronized (server) {
            // The refused OTP leaves the account unlinked.
            assertFalse(server.bank.user(MOBILE).accounts.containsKey("1011000000025"));
        }
    }

    /** J13: the share button shows a QR code of the signed-in mobile number. */
    @Test
    public void j13MyQrCodeHoldsMyMobileNumber() throws Exception {
        MainActivity main = signIn();
        click(card(main).shareButton);
        Dialog qr = dialogWith(R.id.qrToShow);
        ImageView image = qr.findViewById(R.id.qrToShow);
        // The QR image is generated asynchronously, so the test waits until the view holds a
        // bitmap.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The bitmap's ARGB pixels are turned into a luminance source and binarized, so that ZXing
        // can decode it.
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // The code holds the mobile number with a "+88" prefix.
        assertEquals("+88" + MOBILE, new QRCodeReader().decode(binary).getText());
    }

    /** The QR tile asks for the camera; once it is allowed, the scanner opens without a second tap. */
    @Test
    public void qrTileOpensTheScannerOnceTheCameraIsAllowed() {
        MainActivity main = signIn();
        // The tile is tapped only after the dashboard data have loaded.
        waitFor(() -> StoreInformation.getInstance().getDashboardData(main) != null);
        click(main.findViewById(R.id.icBkashPaymentLayout));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Robolectric only records the permission request, so the test grants the camera and calls
        // the result callback itself. The scanner then starts with no second tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        next(main, QRScanActivity.class);
    }

    /** J18: a request-money link opens the app, passes the sign-in and opens send money; a stored push shows once. */
    @Test
    public void j18RequestMoneyLinkAndPushMessage() {
        // The push message is stored before sign-in, so the dashboard shows it when it opens.
        ShareInfo.getInstance().saveNotificationData("Cashback", "You got BDT 20 cashback", RuntimeEnvironment.getApplication());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zalvotra://wallet/requestMoney?mobile=%2B8801812000002&amount=250&uuid=1"));
        // The link resolves to the login screen, which is how it reaches the app.
        assertEquals(LoginActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        LoginActivity login = open(LoginActivity.class, link);
        ((TextView) login.findViewById(R.id.mobile)).setText(MOBILE);
        ((TextView) login.findViewById(R.id.password)).setText(PASSWORD);
        click(login.findViewById(R.id.loginBtn));
        OtpActivity otpScreen = next(login, OtpActivity.class);
        ((TextView) otpScreen.findViewById(R.id.password)).setText(server.lastOtp(MOBILE));
        click(otpScreen.findViewById(R.id.loginBtn));
        MainActivity main = next(otpScreen, MainActivity.class);

        Dialog push = dialogWith(R.id.done);
        assertEquals("Cashback", text(push, R.id.title));
        assertEquals("You got BDT 20 cashback", text(push, R.id.message));
        click(push.findViewById(R.id.done));
        SendOrRequestMoneyActivity send = next(main, SendOrRequestMoneyActivity.class);
        assertEquals("send_money_via_request", send.getIntent().getStringExtra("from"));
        // The link's mobile reaches the send screen without the +88 prefix, and the amount is
        // passed on as text.
        assertEquals("01812000002", send.getIntent().getStringExtra("mobile"));
        assertEquals("250", send.getIntent().getStringExtra("amount"));

        // Counts the push dialogs shown so far. Opening the dashboard again must add none, so the
        // stored push is shown only once.
        long pushes = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.done) != null).count();
        open(MainActivity.class, new Intent());
        assertEquals(pushes, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.done) != null).count());
    }

    /** The dashboard's header, read from its private binding. */
    static AccountSummaryBinding card(MainActivity main) {
        // The header is the walletCard binding inside the private binding field that MainActivity
        // declares, read in two reflective steps.
        return field(field(main, MainActivity.class, "binding"), "walletCard");
    }

    /** Clicks the view and returns the screen it started. */
    static Class<?> opened(Activity from, View view) {
        view.performClick();
        // Idling the main looper lets the click's work run, so the started activity is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The recorded intent's class name is turned into a Class; a name that does not
            // resolve fails the test as an assertion.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the latest dialog to show a view with this id. */
    Dialog dialogWith(int id) {
        // The newest dialog must be showing and must hold the view, which tells it apart from
        // earlier or loading dialogs.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        // Expects the view with this id to be a TextView.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
