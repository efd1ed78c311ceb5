/*
 * Tests the account screens against the local bank server. Each test first changes the seeded bank
 * under the server's lock and then signs in. It reaches the screen through the dashboard, the
 * drawer or a direct open, and waits for its RecyclerView, toast or dialog. count reads an
 * adapter's row total, and text flattens a row's visible TextViews into newline-separated lines
 * for contains checks.
 */
package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.AppTestBase;
import com.zalvotra.R;
import com.zalvotra.bankserver.Bank;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * J14 to J17: linking my other accounts, the account list and statements, the combined history
 * and the balance enquiry.
 */
public class AccountsTest extends AppTestBase {

    /** J14: opening My Account links my unlinked accounts after the OTP. */
    @Test
    public void j14MyAccountLinksMyOtherAccounts() {
        synchronized (server) {
            // Dropping 1011000000025 from my accounts leaves it unlinked for My Account to find.
            server.bank.user(MOBILE).accounts.remove("1011000000025");
        }
        MainActivity main = signIn();
        // The dashboard's first fragment holds the My Account entry.
        click(main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.icPaymentLayout));
        MyAccountActivity account = next(main, MyAccountActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.otpCode) != null);
        Dialog otp = ShadowDialog.getLatestDialog();
        ((TextView) otp.findViewById(R.id.otpCode)).setText(server.lastOtp(MOBILE));
        click(otp.findViewById(R.id.continueBtn));
        waitFor(() -> account.dialog != null && account.dialog.isShowing() && account.dialogBinding.messageText.getText().toString()
                .equals("Your accounts 1011000000025 have been linked to your profile"));
        synchronized (server) {
            // After linking, the account maps to 1; the period test stores 0 to leave an account
            // awaiting approval.
            assertEquals(Integer.valueOf(1), server.bank.user(MOBILE).accounts.get("1011000000025"));
        }
    }

    /** J15: the dashboard's Statements lists my accounts; an account's last 10 lines, newest first. */
    @Test
    public void j15AccountListOpensTheAccountStatement() {
        synchronized (server) {
            // A 300 debit that becomes the newest line on the account.
            server.bank.post(server.bank.account("1011000000025"), new BigDecimal("-300"), "Mobile top-up");
        }
        MainActivity main = signIn();
        click(main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.statements));
        AccountListActivity list = next(main, AccountListActivity.class);
        RecyclerView accounts = list.findViewById(R.id.recyclerView);
        // There are two accounts, and row 1 is the one that received the new line.
        waitFor(() -> accounts.getChildCount() == 2);
        assertTrue(text(accounts.getChildAt(1)).contains("1011000000025"));
        click(accounts.getChildAt(1));
        AccountStatementsActivity statement = next(list, AccountStatementsActivity.class);
        RecyclerView lines = statement.findViewById(R.id.recyclerView);
        waitFor(() -> lines.getChildCount() == 2);
        assertTrue(text(lines.getChildAt(0)), text(lines.getChildAt(0)).contains("Remarks: Mobile top-up"));
        // 42200.50 equals j17's 42500.50 less the 300 posted above.
        assertTrue(text(lines.getChildAt(0)).contains("Balance: 42200.50"));
        assertTrue(text(lines.getChildAt(1)).contains("Remarks: Cheque deposit"));
    }

    /** Statement periods keep the lines of the chosen span; an account awaiting approval has no statement. */
    @Test
    public void statementPeriodsAndAnAccountAwaitingApproval() {
        signIn();
        AccountStatementsActivity statement = open(AccountStatementsActivity.class,
                new Intent().putExtra("account_id", "1011000000017"));
        RecyclerView lines = statement.findViewById(R.id.recyclerView);
        // count reads the adapter, so rows scrolled off screen still count.
        waitFor(() -> count(lines) == 3);
        Spinner periods = statement.findViewById(R.id.toolbarSpinner);
        // Spinner positions and the lines they keep: 7 days, 3 months, 6 months (the seed's lines are 3, 20 and 100 days old).
        for (int[] span : new int[][]{{1, 1}, {3, 2}, {4, 3}}) {
            periods.setSelection(span[0]);
            // Advances the main looper's clock by 100 ms so that work the selection posted with a
            // delay can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            waitFor(() -> count(lines) == span[1]);
        }

        synchronized (server) {
            // With 0 stored for the account, opening its statement gives the awaiting-approval
            // toast instead of lines.
            server.bank.user(MOBILE).accounts.put("1011000000025", 0);
        }
        open(AccountStatementsActivity.class, new Intent().putExtra("account_id", "1011000000025"));
        waitForToast("The account 1011000000025 is awaiting approval");
    }

    /** J16: the drawer's transaction history lists the accounts' and the wallet's movements, newest first. */
    @Test
    public void j16CombinedHistoryListsAccountsAndWallet() {
        synchronized (server) {
            Bank.WalletEntry received = new Bank.WalletEntry();
            received.amount = "100.00";
            // Stamped now, in yyyy-MM-dd HH:mm form, so it is the newest row.
            received.at = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            received.flow = "+";
            received.type = "Receive Money";
            received.remarks = "Lunch";
            server.bank.user(MOBILE).walletStatement.add(received);
        }
        MainActivity main = signIn();
        click(main.findViewById(R.id.menuStatements));
        AllTransactionHistoryActivity history = next(main, AllTransactionHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitFor(() -> count(rows) > 0);
        // The + flow prints before the taka amount; row 1 is the account's POS purchase debit.
        assertTrue(text(rows.getChildAt(0)), text(rows.getChildAt(0)).contains("+ ৳ 100.00\n"));
        assertTrue(text(rows.getChildAt(0)).contains("Wallet: Receive Money\n"));
        assertTrue(text(rows.getChildAt(1)).contains("- ৳ 1200.00\n"));
        assertTrue(text(rows.getChildAt(1)).contains("Account 1011000000017\n"));
        assertTrue(text(rows.getChildAt(1)).contains("Remarks: POS purchase"));
    }

    /** J17: the account card's balance label opens the balance enquiry; a tapped account shows its balance. */
    @Test
    public void j17BalanceEnquiryShowsTheTappedAccountsBalance() {
        MainActivity main = signIn();
        // The balance label on the dashboard's account card opens the enquiry.
        click(DashboardTest.card(main).accountCard.balanceLayout);
        CheckBalanceAccountListActivity enquiry = next(main, CheckBalanceAccountListActivity.class);
        RecyclerView accounts = enquiry.findViewById(R.id.accountList);
        waitFor(() -> accounts.getChildCount() == 2);
        click(accounts.getChildAt(1));
        // The balance appears in the tapped row's description rather than on a new screen.
        TextView balance = accounts.getChildAt(1).findViewById(R.id.description);
        waitFor(() -> balance.getText().toString().equals("Total Balance: ৳42500.50"));
    }

    /** The number of rows in the list (the rows on screen are fewer). */
    private static int count(RecyclerView list) {
        // Returns -1 before an adapter is set, so a wait for 0 rows cannot pass early.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Every text shown in the view, one per line. */
    private static String text(View view) {
        if (view instanceof TextView) {
            // Visibility is checked on each TextView itself; a TextView adds its text and a
            // newline, and other leaf views add nothing.
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + "\n" : "";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
