/*
 * Runs the six My Account request screens end to end against the local bank server. The open
 * helper signs in once per test, keeps My Account in myAccount, taps the tile listed in TILES and,
 * when given an add-button id, moves on to the form. Each J test fills the form, submits it, waits
 * for the confirmation dialog, and reads the newest request the bank stored under that list name.
 * It then reopens the list screen to find the new row. The validation test submits each form
 * repeatedly, filling one field at a time, and reads the toast or field error each step produces.
 */
package com.zalvotra.view.activity;

import static com.zalvotra.view.activity.Screens.dialogSays;
import static com.zalvotra.view.activity.Screens.texts;
import static com.zalvotra.view.activity.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.AppTestBase;
import com.zalvotra.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * J49-J54: the account service requests reached from My Account's tiles (cheque book, stop cheque,
 * positive pay, pay order, FDR, MSS): each request sent, shown in its list and kept by the bank,
 * and the forms' own checks.
 */
public class AccountRequestsTest extends AppTestBase {

    /** My Account's tiles (its binding's fields) by the screen they open. */
    private static final Map<Class<?>, String> TILES = Map.of(RequestChequeBookMainActivity.class, "j",
            StopChequeBookRequestListActivity.class, "m", PositivePayActivity.class, "h", PayOrderActivity.class, "g",
            FdrActivity.class, "d", MssActivity.class, "e");

    /**
     * Set by the first open in a test and reused after that; JUnit builds a new instance for each
     * test, so each test signs in afresh.
     */
    private MyAccountActivity myAccount;

    @Test
    public void j49ChequeBookForTheChosenAccount() {
        RequestChequeBookActivity form = next(open(RequestChequeBookMainActivity.class, R.id.fabAddRequestChequeBook), RequestChequeBookActivity.class);
        // Position 2 of each spinner is chosen only once the pages spinner holds 4 entries; the
        // assertions tie that choice to account 1011000000025 and 25 pages.
        waitFor(() -> ((Spinner) view(form, "pagesSpinner")).getCount() == 4);
        ((Spinner) view(form, "accountSpinner")).setSelection(2);
        ((Spinner) view(form, "pagesSpinner")).setSelection(2);
        click(view(form, "requestButton"));
        waitForDialog(form, "Your cheque book request has been submitted");
        assertEquals("1011000000025", lastRequest("bank/cheque-book/request-list").get("account_or_card_number"));
        // Passing 0 reopens the list without tapping add; the row reads account, status and pages
        // joined by |.
        assertRow(open(RequestChequeBookMainActivity.class, 0), "1011000000025|Pending|25 pages");
    }

    @Test
    public void j50StopACheque() {
        StopChequeBookActivity form = next(open(StopChequeBookRequestListActivity.class, R.id.fabAddPositivePay), StopChequeBookActivity.class);
        // The form is used only after its title shows the account number; the card number field
        // stays hidden for this account.
        waitFor(() -> ((TextView) view(form, "titleText")).getText().toString().contains("1011000000017"));
        assertFalse(form.findViewById(R.id.editCardNo).isShown());
        ((TextView) view(form, "nameInput")).setText("100245");
        ((TextView) view(form, "amountInput")).setText("Leaf lost");
        // nameInput carries the cheque number and amountInput the reason; both the dialog and the
        // list then show 100245.
        click(form.findViewById(R.id.btnRequest));
        waitForDialog(form, "Cheque 100245 will be stopped");
        assertEquals("1011000000017", lastRequest("bank/cheque-book/stop/request-list").get("account_or_card_number"));
        assertRow(open(StopChequeBookRequestListActivity.class, 0), "Cheque ID: 100245");
    }

    @Test
    public void j51PositivePay() {
        PositivePayAddActivity form = next(open(PositivePayActivity.class, R.id.fabAddPositivePay), PositivePayAddActivity.class);
        // The form is filled only once accountText shows text.
        waitFor(() -> ((TextView) view(form, "accountText")).length() > 0);
        ((TextView) view(form, "chequeNumberInput")).setText("CHQ7788");
        ((TextView) view(form, "amountInput")).setText("25000");
        ((TextView) view(form, "payeeNameInput")).setText("Karima Begum");
        click(view(form, "submitButton"));
        waitForDialog(form, "Your positive pay instruction has been submitted");
        // The request is stored against 1011000000017, the same account the stop-cheque form
        // shows.
        assertEquals("1011000000017", lastRequest("bank/positive-pay-request").get("account_number"));
        assertRow(open(PositivePayActivity.class, 0), "Karima Begum");
    }

    @Test
    public void j52PayOrder() {
        PayOrderAddActivity form = next(open(PayOrderActivity.class, R.id.fabAddPayOrder), PayOrderAddActivity.class);
        ((TextView) view(form, "amountInput")).setText("12000");
        // The date field's hint reads Issue date, the same words the empty-date toast uses.
        assertEquals("Issue date", ((TextView) form.findViewById(R.id.effectiveDate)).getHint().toString());
        // The date is picked through the field's DatePickerDialog, here tomorrow.
        pickDate(view(form, "datePickerView"), LocalDate.now().plusDays(1));
        ((TextView) view(form, "payeeNameInput")).setText("City Electronics");
        ((TextView) view(form, "remarksInput")).setText("Fridge");
        click(view(form, "submitButton"));
        waitForDialog(form, "Your pay order request has been submitted");
        assertEquals("City Electronics", lastRequest("bank/pay-order-request").get("pay_to"));
        assertRow(open(PayOrderActivity.class, 0), "Pay To: City Electronics");
    }

    @Test
    public void j53Fdr() {
        FdrAddActivity form = next(open(FdrActivity.class, R.id.fabAddPositivePay), FdrAddActivity.class);
        ((TextView) view(form, "amountInput")).setText("100000");
        ((Spinner) view(form, "tenureSpinner")).setSelection(3);
        pickDate(view(form, "dateField"), LocalDate.now());
        click(view(form, "submitButton"));
        waitForDialog(form, "Your FDR request has been submitted");
        // Tenure position 3 is stored as 12.
        assertEquals("12", lastRequest("bank/fdr-request").get("tenure"));
        assertRow(open(FdrActivity.class, 0), "100000");
    }

    @Test
    public void j54Mss() {
        MssAddActivity form = next(open(MssActivity.class, R.id.fabAddPositivePay), MssAddActivity.class);
        ((TextView) view(form, "amountInput")).setText("1500");
        ((Spinner) view(form, "tenureSpinner")).setSelection(2);
        pickDate(view(form, "effectiveDateField"), LocalDate.now().plusDays(3));
        click(view(form, "submitButton"));
        waitForDialog(form, "Your MSS request has been submitted");
        // Tenure position 2 is stored as 60; 1500 is three times 500, so the multiple rule passes.
        assertEquals("60", lastRequest("bank/mss-request").get("tenure"));
        assertRow(open(MssActivity.class, 0), "1500");
    }

    /** Each form names the first empty field; the deposits refuse a past date, MSS an amount off 500. */
    @Test
    public void formsNameWhatIsMissingOrWrong() {
        RequestChequeBookActivity cheque = next(open(RequestChequeBookMainActivity.class, R.id.fabAddRequestChequeBook), RequestChequeBookActivity.class);
        waitFor(() -> ((Spinner) view(cheque, "pagesSpinner")).getCount() == 4);
        // The account spinner does not start at 0, so the first submit passes the account check
        // and fails on pages; setting it to 0 then makes the account message win while pages are
        // still unset, which shows the account is checked first.
        submit(cheque, "requestButton", "Please select the number of pages");
        ((Spinner) view(cheque, "accountSpinner")).setSelection(0);
        submit(cheque, "requestButton", "Please select an account");

        StopChequeBookActivity stop = next(open(StopChequeBookRequestListActivity.class, R.id.fabAddPositivePay), StopChequeBookActivity.class);
        click(stop.findViewById(R.id.btnRequest));
        // This form marks the field itself with an error instead of raising a toast.
        assertEquals("This field is required", ((TextView) view(stop, "nameInput")).getError().toString());

        PositivePayAddActivity positive = next(open(PositivePayActivity.class, R.id.fabAddPositivePay), PositivePayAddActivity.class);
        waitFor(() -> ((TextView) view(positive, "accountText")).length() > 0);
        submit(positive, "submitButton", "Cheque leaf number is empty");
        ((TextView) view(positive, "chequeNumberInput")).setText("CHQ1");
        submit(positive, "submitButton", "Amount is empty");
        ((TextView) view(positive, "amountInput")).setText("10");
        submit(positive, "submitButton", "Beneficiary name is empty");

        PayOrderAddActivity payOrder = next(open(PayOrderActivity.class, R.id.fabAddPayOrder), PayOrderAddActivity.class);
        submit(payOrder, "submitButton", "Amount is empty");
        ((TextView) view(payOrder, "amountInput")).setText("10");
        submit(payOrder, "submitButton", "Issue date is empty");
        pickDate(view(payOrder, "datePickerView"), LocalDate.now());
        submit(payOrder, "submitButton", "Pay to is empty");
        ((TextView) view(payOrder, "payeeNameInput")).setText("Someone");
        submit(payOrder, "submitButton", "Purpose is empty");

        FdrAddActivity fdr = next(open(FdrActivity.class, R.id.fabAddPositivePay), FdrAddActivity.class);
        // FDR checks tenure before amount, while MSS checks amount before tenure.
        submit(fdr, "submitButton", "Tenure is empty");
        ((Spinner) view(fdr, "tenureSpinner")).setSelection(1);
        submit(fdr, "submitButton", "Amount is empty");
        ((TextView) view(fdr, "amountInput")).setText("50000");
        submit(fdr, "submitButton", "Effective date is empty");
        pickDate(view(fdr, "dateField"), LocalDate.now().minusDays(1));
        submit(fdr, "submitButton", "Please select today or a later date");

        MssAddActivity mss = next(open(MssActivity.class, R.id.fabAddPositivePay), MssAddActivity.class);
        submit(mss, "submitButton", "Please enter an amount");
        ((TextView) view(mss, "amountInput")).setText("1200");
        submit(mss, "submitButton", "Tenure is empty");
        ((Spinner) view(mss, "tenureSpinner")).setSelection(1);
        submit(mss, "submitButton", "Effective date is empty");
        pickDate(view(mss, "effectiveDateField"), LocalDate.now());
        // 1200 is 2.4 times 500, so it fails once every field is filled; 1000 passes, and the past
        // date is refused next.
        submit(mss, "submitButton", "The amount must be a multiple of 500");
        ((TextView) view(mss, "amountInput")).setText("1000");
        pickDate(view(mss, "effectiveDateField"), LocalDate.now().minusDays(2));
        submit(mss, "submitButton", "Please select today or a later date");
        // Read while holding the server object's monitor, like every bank access in these tests;
        // none of the rejected submissions above left a request.
        synchronized (server) {
            assertTrue(server.bank.user(MOBILE).requests.isEmpty());
        }
    }

    /**
     * Opens a My Account tile's list screen (signing in and opening My Account from the dashboard
     * the first time), waits for its list, and taps its add button when one is given (not 0).
     */
    private <T extends Activity> T open(Class<T> type, int addButton) {
        if (myAccount == null) {
            MainActivity main = signIn();
            click(main.findViewById(R.id.icPaymentLayout));
            myAccount = next(main, MyAccountActivity.class);
        }
        // A type missing from TILES gives a null field name here.
        click(view(myAccount, TILES.get(type)));
        T list = next(myAccount, type);
        // Before any tap, this waits until the list's BaseActivity dialog is absent or no longer
        // showing.
        waitFor(() -> ((BaseActivity) list).dialog == null || !((BaseActivity) list).dialog.isShowing());
        if (addButton != 0) {
            click(list.findViewById(addButton));
        }
        return list;
    }

    private void submit(Activity form, String button, String message) {
        click(view(form, button));
        // Only the newest toast is compared, so each submit must raise its own toast.
        assertEquals(message, lastToast());
    }

    private void pickDate(View field, LocalDate date) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // LocalDate months run from 1 to 12 and the picker's from 0 to 11, so March is passed as
        // 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the OK click posted before the next step reads the form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForDialog(Activity screen, String message) {
        waitFor(() -> dialogSays(screen, message));
    }

    /** The newest request the user made of this kind, as the bank keeps it. */
    private Map<String, String> lastRequest(String list) {
        synchronized (server) {
            // Requests are kept per list name, and index 0 is read as the newest, so the bank
            // keeps these lists newest first; a name with no list fails here.
            List<Map<String, String>> requests = server.bank.user(MOBILE).requests.get(list);
            return requests.get(0);
        }
    }

    /** Asserts that the screen's list shows the text (each view's text followed by "|"). */
    private void assertRow(Activity screen, String text) {
        String rows = rows(screen);
        assertTrue(rows, rows.contains(text));
    }

    private String rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for the adapter so that texts reads the filled list.
        waitFor(() -> list.getAdapter() != null);
        return texts(list);
    }
}
