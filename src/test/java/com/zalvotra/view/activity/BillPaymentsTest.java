/*
 * Walks the airtime recharge and utility bill flows from the dashboard tiles to
 * ConfirmPaymentActivity and checks the balances the server ends with. One signed-in dashboard is
 * kept in main and created on first use, so airtime(), utilities() and billForm() can be called
 * more than once in a test while sharing that sign-in. Views are looked up by name through
 * Screens.view. pay() selects the funding source, slides, answers the PIN and waits for the result
 * dialog to show the expected text. Wallet balances are read under the server lock and compared
 * with compareTo.
 */
package com.zalvotra.view.activity;

import static com.zalvotra.view.activity.Screens.clickRow;
import static com.zalvotra.view.activity.Screens.dialogSays;
import static com.zalvotra.view.activity.Screens.slideToPay;
import static com.zalvotra.view.activity.Screens.texts;
import static com.zalvotra.view.activity.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.AppTestBase;
import com.zalvotra.R;
import com.zalvotra.view.activity.utility.UtilitiesActivity;
import com.zalvotra.view.activity.utility.UtilityBillListActivity;
import com.zalvotra.view.activity.utility.UtilityFormActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/**
 * J55 mobile airtime recharge and J56 utility bill payment, from the dashboard's tiles through
 * the payment confirmation (slide, PIN), and the checks on the way.
 */
public class BillPaymentsTest extends AppTestBase {

    /**
     * Null until dashboard() signs in. JUnit creates a new instance for each test, so each test
     * signs in at most once.
     */
    private MainActivity main;

    @Test
    public void j55AirtimeRechargeFromAnAccount() {
        AirtimeRechargeActivity airtime = airtime();
        clickRow((RecyclerView) view(airtime, "itemsList"), 0);
        ((TextView) view(airtime, "firstInput")).setText("01812000002");
        ((TextView) view(airtime, "secondInput")).setText("50");
        ((CompoundButton) view(airtime, "radioButtonSecond")).setChecked(true);
        click(airtime.findViewById(R.id.btnRecharge));
        pay(next(airtime, ConfirmPaymentActivity.class), "accountRadio", "BDT 50.00 recharged to +8801812000002 (Airtel)");
        // assertEquals on BigDecimal also compares scale, so the account balance must come back
        // with exactly two decimals. The 50.00 recharge takes it from 150000.00 to 149950.00.
        assertEquals(new BigDecimal("149950.00"), server.balance("1011000000017"));
        // Reopening the airtime screen shows the recharge just made in the history subtitle.
        assertEquals("Last 1 Transactions", ((TextView) view(airtime(), "subtitleText")).getText().toString());
    }

    @Test
    public void j56UtilityBillFromTheWallet() {
        UtilityFormActivity form = billForm(2, "DWASA");
        // A customer number with an unpaid bill, whose summary dialog lists total_amount 645.00.
        type(form, "7001234");
        Dialog summary = submitForSummary(form);
        assertTrue(texts(summary.findViewById(R.id.details)).contains("total_amount : 645.00"));
        click(summary.findViewById(R.id.confirmBtn));
        pay(next(form, ConfirmPaymentActivity.class), "walletRadio", "Your DWASA Water bill of BDT 645.00 is paid");
        synchronized (server) {
            // The wallet starts at 5000 (as the checks test asserts), and paying 645.00 from it
            // leaves 4355.00. compareTo ignores scale, so 4355 and 4355.00 both pass.
            assertEquals(0, new BigDecimal("4355.00").compareTo(server.bank.user(MOBILE).walletBalance));
        }
    }

    /** Airtime names the first missing input; an empty category, an unknown or declined bill pay nothing. */
    @Test
    public void checksOnTheWayToPay() {
        AirtimeRechargeActivity airtime = airtime();
        // With every input empty, the first message is the amount hint. Filling the amount next
        // brings up the operator message, and then an invalid number is reported, so the order of
        // these taps follows the order of the checks.
        click(airtime.findViewById(R.id.btnRecharge));
        assertEquals(airtime.getString(R.string.hint_check_mobile_recharge_amount), lastToast());
        ((TextView) view(airtime, "secondInput")).setText("50");
        click(airtime.findViewById(R.id.btnRecharge));
        assertEquals("Please select operator", lastToast());
        clickRow((RecyclerView) view(airtime, "itemsList"), 0);
        ((TextView) view(airtime, "firstInput")).setText("0121234567");
        click(airtime.findViewById(R.id.btnRecharge));
        assertEquals(airtime.getString(R.string.invalid_mobile), ((TextView) view(airtime, "firstInput")).getError().toString());
        assertNull(shadowOf(airtime).peekNextStartedActivity());

        UtilitiesActivity utilities = utilities();
        // Category position 1 has no billers, so the screen stays put and only shows a toast.
        clickRow((RecyclerView) view(utilities, "recyclerView"), 1);
        assertEquals("No data found for Gas", lastToast());

        UtilityFormActivity form = billForm(2, "DWASA");
        // An unknown customer number gets a "no unpaid bill" reply. The reply arrives
        // asynchronously, so the test waits for the toast instead of reading lastToast at once.
        type(form, "999");
        click(button(form.getWindow().getDecorView()));
        waitForToast("No unpaid DWASA Water bill for 999");
        type(form, "7001234");
        Dialog summary = submitForSummary(form);
        // Cancel closes the summary without opening the payment screen, and the wallet stays at
        // 5000.
        click(summary.findViewById(R.id.cancelBtn));
        assertFalse(summary.isShowing());
        assertNull(shadowOf(form).peekNextStartedActivity());
        synchronized (server) {
            assertEquals(0, new BigDecimal("5000").compareTo(server.bank.user(MOBILE).walletBalance));
        }
    }

    private AirtimeRechargeActivity airtime() {
        click(dashboard().findViewById(R.id.airtimeLayout));
        AirtimeRechargeActivity airtime = next(main, AirtimeRechargeActivity.class);
        // The progress bar is hidden once the operators and history have loaded.
        waitFor(() -> view(airtime, "progressBar").getVisibility() == View.GONE);
        return airtime;
    }

    private UtilitiesActivity utilities() {
        click(dashboard().findViewById(R.id.payBillsLayout));
        UtilitiesActivity utilities = next(main, UtilitiesActivity.class);
        waitFor(() -> ((RecyclerView) view(utilities, "recyclerView")).getAdapter() != null);
        return utilities;
    }

    /** Opens the category at the position, then its first biller's form. */
    private UtilityFormActivity billForm(int category, String biller) {
        UtilitiesActivity utilities = utilities();
        clickRow((RecyclerView) view(utilities, "recyclerView"), category);
        UtilityBillListActivity billers = next(utilities, UtilityBillListActivity.class);
        // The biller is only checked to be listed, but row 0 is tapped, so the named biller has to
        // be the first row.
        assertTrue(texts(view(billers, "recyclerView")).contains(biller));
        clickRow((RecyclerView) view(billers, "recyclerView"), 0);
        return next(billers, UtilityFormActivity.class);
    }

    private MainActivity dashboard() {
        if (main == null) {
            main = signIn();
        }
        return main;
    }

    /** Types the customer number into the bill form's first field. */
    private void type(UtilityFormActivity form, String customer) {
        // Sets the first EditText that find returns in the form's window, which is taken to be the
        // customer number field.
        find(form.getWindow().getDecorView(), EditText.class).setText(customer);
    }

    private Dialog submitForSummary(UtilityFormActivity form) {
        click(button(form.getWindow().getDecorView()));
        // Another dialog can be the latest one, so this waits for a showing dialog that has
        // confirmBtn, meaning the summary.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Pays from the chosen source (accountRadio or walletRadio) with the PIN; waits for the result. */
    private void pay(ConfirmPaymentActivity confirm, String source, String result) {
        // The confirm screen checks accountRadio once it is set up. Waiting for that before
        // choosing the source means the choice is made on a ready screen.
        waitFor(() -> ((CompoundButton) view(confirm, "accountRadio")).isChecked());
        ((CompoundButton) view(confirm, source)).setChecked(true);
        slideToPay(confirm);
        // The PIN dialog is recognised by its pin1 field before enterPin answers it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pin1) != null);
        enterPin();
        waitFor(() -> dialogSays(confirm, result));
    }

    private static Button button(View root) {
        return find(root, Button.class);
    }
}
