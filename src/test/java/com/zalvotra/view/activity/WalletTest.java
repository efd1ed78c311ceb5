/*
 * Tests the wallet's money moves: send, request, paying or denying pending requests, withdraw,
 * statement periods, cash-out at a branch by QR, and loading from an account. Each test signs in
 * and reaches its screen through tap on a named target. It types into bound fields, submits and
 * passes the step-up chain, then checks the result message. It also checks balances, notices and
 * requests read back from the bank. Pending requests and extra statement lines are written
 * straight into the bank's data before the screen opens, so the screen must fetch them itself. The
 * numbers imply starting wallets of 5000.00 for the signed-in user and 1200.00 for KARIMA.
 */
package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.zalvotra.R;
import com.zalvotra.bankserver.Bank;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * J22-J28: the wallet's money moves, from My Wallet (load money from My Account's transfer hub).
 */
public class WalletTest extends MoneyTestBase {

    /**
     * Local-form mobile number of the second user. It is typed as input and is also the key passed
     * to server.bank.user.
     */
    private static final String KARIMA = "01812000002";

    private MyWalletActivity myWallet() {
        MainActivity main = signIn();
        click(main.findViewById(R.id.myAccountLayout));
        return next(main, MyWalletActivity.class);
    }

    private BigDecimal wallet(String mobile) {
        synchronized (server) {
            return server.bank.user(mobile).walletBalance;
        }
    }

    /** The text of the user's newest notification. */
    private String lastNotice(String mobile) {
        synchronized (server) {
            List<Bank.Notice> notices = server.bank.user(mobile).notifications;
            // The last notice in the list is taken as the newest one. An empty list would throw.
            return notices.get(notices.size() - 1).body;
        }
    }

    /** Karima asks the signed-in user for money (what her own app's request does). */
    private Bank.MoneyRequest requestFromKarima(String amount, String narration) {
        synchronized (server) {
            Bank.MoneyRequest request = new Bank.MoneyRequest();
            // Ids follow the list length. With no requests yet, the lunch and taxi requests in j24
            // get 1 and 2.
            request.id = server.bank.moneyRequests.size() + 1;
            // KARIMA is the requester and the signed-in user is the payer, the reverse of j23.
            request.requester = server.bank.user(KARIMA);
            request.payer = server.bank.user(MOBILE);
            request.amount = new BigDecimal(amount);
            request.narration = narration;
            server.bank.moneyRequests.add(request);
            return request;
        }
    }

    @Test
    public void j22SendMoneyToAnotherWallet() {
        SendOrRequestMoneyActivity send = tap(myWallet(), "g", SendOrRequestMoneyActivity.class);
        type(bound(send, "noteInput"), KARIMA);
        type(bound(send, "amountInput"), "500");
        click(bound(send, "emptyText"));
        passStepUp(send);
        assertEquals("\u09F3500.00 has been sent to Karima Begum", resultMessage(send));
        assertEquals(new BigDecimal("4500.00"), wallet(MOBILE));
        // KARIMA's wallet goes from 1200.00 to 1700.00, and the sender's from 5000.00 to 4500.00.
        assertEquals(new BigDecimal("1700.00"), wallet(KARIMA));
        assertEquals("Rahim Uddin (+8801711000001) has sent you \u09F3500.00", lastNotice(KARIMA));
    }

    @Test
    public void j23RequestMoneyFromAnotherWallet() {
        SendOrRequestMoneyActivity request = tap(myWallet(), "f", SendOrRequestMoneyActivity.class);
        type(bound(request, "noteInput"), KARIMA);
        type(bound(request, "amountInput"), "300");
        type(bound(request, "secondInput"), "Dinner");
        click(bound(request, "emptyText"));
        passStepUp(request);
        assertEquals("Your request for \u09F3300.00 has been sent to Karima Begum", resultMessage(request));
        synchronized (server) {
            Bank.MoneyRequest sent = server.bank.moneyRequests.get(0);
            // The stored number is in +880 form: "+8801812000002".substring(4) is "1812000002",
            // and adding the leading 0 gives KARIMA back.
            assertEquals(KARIMA, "0" + sent.payer.mobileNumber.substring(4));
            assertEquals("Dinner", sent.narration);
            assertEquals("Pending", sent.status);
        }
        assertEquals("Rahim Uddin (+8801711000001) asks you for \u09F3300.00: Dinner", lastNotice(KARIMA));
    }

    @Test
    public void j24PayOrDenyPendingRequests() {
        Bank.MoneyRequest lunch = requestFromKarima("250", "Lunch");
        Bank.MoneyRequest taxi = requestFromKarima("100", "Taxi");
        RequestMoneyActivity pending = tap(myWallet(), "e", RequestMoneyActivity.class);
        waitFor(() -> listText(bound(pending, "recyclerView")).contains("Taxi"));
        assertTrue(listText(bound(pending, "recyclerView")).contains("Lunch"));

        // The Taxi row is denied first. Its status is then read straight from the request object
        // that was added to the bank.
        click(row(bound(pending, "recyclerView"), "Taxi").findViewById(R.id.deny));
        passStepUp(pending);
        assertEquals("You have denied the request of Karima Begum for \u09F3100.00", resultMessage(pending));
        assertEquals("Denied", taxi.status);

        click(row(bound(pending, "recyclerView"), "Lunch").findViewById(R.id.accept));
        SendOrRequestMoneyActivity pay = next(pending, SendOrRequestMoneyActivity.class);
        type(bound(pay, "amountInput"), "200");
        click(bound(pay, "emptyText"));
        // Paying 200 against a 250 request is refused. Only the full amount passes, which takes
        // KARIMA from 1200.00 to 1450.00.
        waitForToast("This request is for \u09F3250.00");
        type(bound(pay, "amountInput"), "250");
        click(bound(pay, "emptyText"));
        passStepUp(pay);
        assertEquals("\u09F3250.00 has been sent to Karima Begum", resultMessage(pay));
        assertEquals("Paid", lunch.status);
        assertEquals(new BigDecimal("1450.00"), wallet(KARIMA));
    }

    @Test
    public void aPendingRequestIsPaidInFull() {
        Bank.MoneyRequest lunch = requestFromKarima("150.75", "Lunch");
        RequestMoneyActivity pending = tap(myWallet(), "e", RequestMoneyActivity.class);
        waitFor(() -> listText(bound(pending, "recyclerView")).contains("Lunch"));
        click(row(bound(pending, "recyclerView"), "Lunch").findViewById(R.id.accept));
        SendOrRequestMoneyActivity pay = next(pending, SendOrRequestMoneyActivity.class);
        // No amount is typed, yet 150.75 is sent, so the pay screen takes the amount from the
        // request itself.
        click(bound(pay, "emptyText"));
        passStepUp(pay);
        assertEquals("\u09F3150.75 has been sent to Karima Begum", resultMessage(pay));
        assertEquals("Paid", lunch.status);
    }

    @Test
    public void j25WithdrawToTheFirstAccount() {
        WithdrawMoneyActivity withdraw = tap(myWallet(), "j", WithdrawMoneyActivity.class);
        waitFor(() -> text(bound(withdraw, "titleText")).contains("1011000000017"));
        type(bound(withdraw, "searchInput"), "1000");
        click(bound(withdraw, "footerText"));
        passStepUp(withdraw);
        // 1000 moves from the 5000.00 wallet to 1011000000017, giving 4000.00 and 151000.00.
        assertEquals("\u09F31000.00 has been withdrawn to 1011000000017", resultMessage(withdraw));
        assertEquals(new BigDecimal("4000.00"), wallet(MOBILE));
        assertEquals(new BigDecimal("151000.00"), server.balance("1011000000017"));
    }

    @Test
    public void walletRules() {
        MyWalletActivity myWallet = myWallet();
        WithdrawMoneyActivity withdraw = tap(myWallet, "j", WithdrawMoneyActivity.class);
        click(bound(withdraw, "footerText"));
        // A click with no amount typed gives the insert_amount toast. This check runs before the
        // test waits for the account to load.
        waitForToast(withdraw.getString(R.string.insert_amount));
        waitFor(() -> text(bound(withdraw, "titleText")).contains("1011000000017"));
        type(bound(withdraw, "searchInput"), "9000");
        click(bound(withdraw, "footerText"));
        // 9000 exceeds the 5000.00 wallet, and the message quotes that balance.
        waitForToast("Insufficient wallet balance: \u09F35000.00 available");

        SendOrRequestMoneyActivity send = tap(myWallet, "g", SendOrRequestMoneyActivity.class);
        // This number is refused with invalid_mobile as the field's error. The unchanged 5000.00
        // shows that nothing was sent.
        type(bound(send, "noteInput"), "0121234567");
        click(bound(send, "emptyText"));
        assertEquals(send.getString(R.string.invalid_mobile), String.valueOf(((android.widget.TextView) bound(send, "noteInput")).getError()));
        assertEquals(new BigDecimal("5000.00"), wallet(MOBILE));
    }

    @Test
    public void j26WalletStatement() {
        WalletStatementsActivity statement = tap(myWallet(), "h", WalletStatementsActivity.class);
        waitFor(() -> listText(bound(statement, "itemList")).contains("Remarks: Loaded from Rahim Uddin"));
        // The seeded statement holds a load of 5000.00, which matches the starting wallet.
        assertTrue(listText(bound(statement, "itemList")).contains("5000.00"));
    }

    /** The chosen period goes with the request: the first week has the seeded load only, three months add a line 60 days old, not one 120 days old. */
    @Test
    public void aWalletStatementKeepsToItsPeriod() {
        synchronized (server) {
            for (int days : new int[]{60, 120}) {
                Bank.WalletEntry line = new Bank.WalletEntry();
                line.amount = "10.00";
                // Dates are written as yyyy-MM-dd HH:mm, 60 and 120 days before now, so one falls
                // inside a three-month period and the other outside it.
                line.at = LocalDateTime.now().minusDays(days).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                line.flow = "+";
                line.remarks = days + " days ago";
                // Each line is inserted at the front, so after the loop the 120-day line comes
                // first and the 60-day line second.
                server.bank.user(MOBILE).walletStatement.add(0, line);
            }
        }
        WalletStatementsActivity statement = tap(myWallet(), "h", WalletStatementsActivity.class);
        waitFor(() -> listText(bound(statement, "itemList")).contains("Remarks: Loaded from Rahim Uddin"));
        // The default period leaves out both added lines.
        assertFalse(listText(bound(statement, "itemList")).contains("days ago"));
        ((Spinner) bound(statement, "toolbar.periodSpinner")).setSelection(2);
        // Idling the main looper for 100 ms lets queued main-thread work from the selection run
        // before the test waits on the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> listText(bound(statement, "itemList")).contains("Remarks: 60 days ago"));
        assertFalse(listText(bound(statement, "itemList")).contains("120 days ago"));
    }

    /** Scans the Gulshan branch's cash-out QR and opens the confirm screen. */
    private CheckOutFromBranchConfirmPaymentActivity scanBranch(CashOutFromBankActivity scan) {
        // CAMERA is granted and the main looper idled for 200 ms before the label check, so the
        // scan screen has settled with the permission in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("Scan QR code", find(bound(scan, "lastTransactionLayout"), TextView.class).getText().toString());
        click(bound(scan, "lastTransactionLayout"));
        ((QRCodeReaderView) field(scan, "qrReader")).decode("BRANCH:102");
        return next(scan, CheckOutFromBranchConfirmPaymentActivity.class);
    }

    @Test
    public void j27CashOutFromTheWalletAtABranch() {
        CheckOutFromBranchConfirmPaymentActivity confirm = scanBranch(tap(myWallet(), "c", CashOutFromBankActivity.class));
        ((RadioButton) bound(confirm, "walletRadio")).setChecked(true);
        type(bound(confirm, "amountInput"), "700");
        slide(bound(confirm, "sliderThumb"));
        passStepUp(confirm);
        assertEquals("Please collect \u09F3700.00 at the counter of the Gulshan branch", resultMessage(confirm));
        assertEquals(new BigDecimal("4300.00"), wallet(MOBILE));
    }

    @Test
    public void j27CashOutFromAnAccountAtABranch() {
        MainActivity main = signIn();
        click(main.findViewById(R.id.icPaymentLayout));
        CheckOutFromBranchConfirmPaymentActivity confirm = scanBranch(tap(next(main, MyAccountActivity.class), "c", CashOutFromBankActivity.class));
        ((RadioButton) bound(confirm, "accountRadio")).setChecked(true);
        type(bound(confirm, "amountInput"), "2000");
        // With the account radio checked, the test waits for accountInfoData before sliding. 2000
        // taken from 150000.00 leaves 148000.00.
        waitFor(() -> field(confirm, "accountInfoData") != null);
        slide(bound(confirm, "sliderThumb"));
        passStepUp(confirm);
        assertEquals("Please collect \u09F32000.00 at the counter of the Gulshan branch", resultMessage(confirm));
        assertEquals(new BigDecimal("148000.00"), server.balance("1011000000017"));
    }

    @Test
    public void j28LoadMoneyFromAnAccount() {
        MainActivity main = signIn();
        click(main.findViewById(R.id.icPaymentLayout));
        TransferMoneyChooserActivity chooser = tap(next(main, MyAccountActivity.class), "p", TransferMoneyChooserActivity.class);
        LoadMoneyActivity load = tap(chooser, "walletTransferButton", LoadMoneyActivity.class);
        click(bound(load, "accountList"));
        // Loads from 1011000000025: 42500.50 less 2500 leaves 40000.50 there, and the wallet goes
        // from 5000.00 to 7500.00.
        pickRow("1011000000025");
        type(bound(load, "loadMoney"), "2500");
        click(bound(load, "loadMoneySubmitBtn"));
        passStepUp(load);
        assertEquals("\u09F32500.00 has been loaded into your wallet", resultMessage(load));
        assertEquals(new BigDecimal("7500.00"), wallet(MOBILE));
        assertEquals(new BigDecimal("40000.50"), server.balance("1011000000025"));
    }

    /** Drags the slide-to-confirm thumb to its end. */
    private void slide(View thumb) {
        // One ACTION_MOVE at x 0 and y 0, with zero times, is sent. No DOWN or UP event comes with
        // it, so the test depends on the thumb reacting to a move alone.
        thumb.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
    }
}
