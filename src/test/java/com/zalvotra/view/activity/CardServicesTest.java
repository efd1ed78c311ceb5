/*
 * Opens the card service menu and each card request form, fills the form through its binding's
 * views by name, submits it, and checks the result dialog, the list and the request the server
 * stored. Requests are kept on the server per user in a map from request path to a list of field
 * maps. submitted() chains the submit, the result message, closing the dialog, returning to the
 * list and waiting for one row, so each list test starts from an empty list. Forms that need a
 * card wait until their banks field has loaded before picking one.
 */
package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalvotra.R;
import com.zalvotra.view.activity.requests.CardActivationRequestActivity;
import com.zalvotra.view.activity.requests.CurrencyConversionActivity;
import com.zalvotra.view.activity.requests.ECommerceActiveRequestActivity;
import com.zalvotra.view.activity.requests.EMIActiveRequestActivity;
import com.zalvotra.view.activity.requests.LostOrStolenCardRequestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Issue 10, card services: J48 the bank and card service menus; J41-J46 the card requests and
 * their lists, reached from Card services, each request also shown in the request hub.
 */
public class CardServicesTest extends CardTestBase {

    /** Opens a request list's form from the list's add button. */
    private <T extends Activity> T form(Activity list, String addButton, Class<T> form) {
        // Each list names its add button differently (fabBtn, addButton, fabButton), so the caller
        // passes the name.
        click(field(binding(list), addButton));
        return next(list, form);
    }

    private Activity list(CardServicesActivity services, int row, Class<? extends Activity> type) {
        click(services.findViewById(row));
        return next(services, type);
    }

    /** Picks today in the date picker the view opens. */
    private void today(View opener) {
        click(opener);
        // The positive button accepts the picker's initial date, which is today.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private void setText(Object binding, String view, String text) {
        ((TextView) field(binding, view)).setText(text);
    }

    /** Submits, checks the result and the list (refreshed when the user comes back), returns the request. */
    private Map<String, String> submitted(Activity list, BaseActivity form, View submit, String path, String message) {
        click(submit);
        // The form is taken as a BaseActivity so that dialogBinding is reachable for closing the
        // result dialog.
        assertEquals(message, resultDialog(form));
        click(form.dialogBinding.deleteButton);
        // The list reloads only when the user comes back to it, so comeBack must come before the
        // wait for the new row.
        comeBack(list);
        waitFor(() -> rows(field(binding(list), "recyclerView")) == 1);
        return requests(path).get(0);
    }

    private List<Map<String, String>> requests(String path) {
        synchronized (server) {
            // getOrDefault gives an empty list for a path nothing was sent to, so callers can test
            // isEmpty without a null check.
            return server.bank.user(MOBILE).requests.getOrDefault(path, new ArrayList<>());
        }
    }

    @Test
    public void j48BankAndCardServiceMenus() {
        CardServicesActivity services = cardServices();
        int[] rows = {R.id.cardActivationRequests, R.id.lostOrStolenCard, R.id.ecommerceActiveRequests, R.id.emiActiveRequests,
                R.id.currencyConversions, R.id.debitCardServices};
        Class<?>[] screens = {CardActivationRequestListActivity.class, LostOrStolenCardRequestActivity.class,
                ECommerceActiveRequestListActivity.class, EmiActiveRequestList.class, CurrencyConversionListActivity.class,
                DebitCardServicesActivity.class};
        // rows and screens are matched by index. getNextStartedActivity removes the intent it
        // returns, so each pass sees only the activity its own click started.
        for (int i = 0; i < rows.length; i++) {
            click(services.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(services).getNextStartedActivity().getComponent().getClassName());
        }
        // The debit card screen is opened directly, and its title text must appear exactly once in
        // the window.
        DebitCardServicesActivity debit = open(DebitCardServicesActivity.class, new Intent(services, DebitCardServicesActivity.class));
        ArrayList<View> title = new ArrayList<>();
        debit.getWindow().getDecorView().findViewsWithText(title, debit.getString(R.string.debit_card_services), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());
    }

    @Test
    public void j41j42CardActivationRequestShowsInItsList() {
        Activity list = list(cardServices(), R.id.cardActivationRequests, CardActivationRequestListActivity.class);
        CardActivationRequestActivity form = form(list, "fabBtn", CardActivationRequestActivity.class);
        Object b = binding(form);
        setText(b, "firstEdit", "4215 7300 0000 1234");
        today(field(b, "firstLayout"));
        setText(b, "secondEdit", "Amena Begum");
        // The view bound as secondLabel acts as this form's submit control.
        Map<String, String> request = submitted(list, form, field(b, "secondLabel"), "bank/card-activation-request",
                "Your card activation request has been submitted");
        // The spaces typed in the card number are stripped before it is stored.
        assertEquals("4215730000001234 Amena Begum", request.get("card_number") + " " + request.get("mothers_name"));
        // Only the shape is checked, because the dates come from a picker set to today: expiry as
        // 01/year and birth date as year-month-day.
        assertTrue(request.get("expiry_date").matches("01/20\\d\\d"));
        assertTrue(request.get("date_of_birth").matches("20\\d\\d-\\d\\d-\\d\\d"));
    }

    @Test
    public void j43ReportALostCard() {
        CardServicesActivity services = cardServices();
        click(services.findViewById(R.id.lostOrStolenCard));
        LostOrStolenCardRequestActivity form = next(services, LostOrStolenCardRequestActivity.class);
        Object b = binding(form);
        // The card list loads asynchronously, and pick can only choose a card once it is there.
        waitFor(() -> ((List<?>) field(form, "banks")).size() > 0);
        click(field(b, "leftLayout"));
        pick("4215730000001234");
        today(field(b, "rightLayout"));
        ((RadioButton) field(b, "radioButton")).setChecked(true);
        // captionText submits this form. It has no list to return to, so the request is read from
        // the server directly.
        click(field(b, "captionText"));
        assertEquals("Your lost or stolen card request has been submitted", resultDialog(form));
        assertEquals("Lost 4215730000001234", requests("bank/card-where-about").get(0).get("type") + " "
                + requests("bank/card-where-about").get(0).get("card_number"));
        // Reporting the card also changes the status of the user's first card on the server to
        // "2".
        assertEquals("2", server.bank.user(MOBILE).cards.get(0).status);
    }

    /** J44; with no card picked, nothing is sent. */
    @Test
    public void j44ECommerceActivationRequestShowsInItsList() {
        Activity list = list(cardServices(), R.id.ecommerceActiveRequests, ECommerceActiveRequestListActivity.class);
        ECommerceActiveRequestActivity form = form(list, "fabBtn", ECommerceActiveRequestActivity.class);
        Object b = binding(form);
        today(field(b, "buttonsLayout"));
        today(field(b, "footerLayout"));
        ((RadioButton) field(b, "radioButtonTwo")).setChecked(true);
        setText(b, "editText", "300");
        click(field(b, "primaryText"));
        // With no card picked, submitting shows the validation toast and stores nothing.
        assertEquals(form.getString(R.string.document_validation), lastToast());
        assertTrue(requests("bank/ecommerce-activation-request").isEmpty());
        waitFor(() -> ((List<?>) field(form, "banks")).size() > 0);
        click(field(b, "optionsLayout"));
        pick("4215730000001234");
        Map<String, String> request = submitted(list, form, field(b, "primaryText"), "bank/ecommerce-activation-request",
                "Your e-commerce activation request has been submitted");
        // USD comes from radioButtonTwo and 300 from the amount typed.
        assertEquals("4215730000001234 USD 300", request.get("card_number") + " " + request.get("currency") + " " + request.get("amount"));
    }

    @Test
    public void j45EmiActivationRequestShowsInItsList() {
        Activity list = list(cardServices(), R.id.emiActiveRequests, EmiActiveRequestList.class);
        EMIActiveRequestActivity form = form(list, "addButton", EMIActiveRequestActivity.class);
        Object b = binding(form);
        waitFor(() -> ((List<?>) field(form, "banks")).size() > 0);
        click(field(b, "detailsLayout"));
        pick("4215730000001234");
        setText(b, "accountField", "Television");
        setText(b, "noteField", "City Electronics");
        setText(b, "amountField", "60000");
        Map<String, String> request = submitted(list, form, field(b, "errorLabel"), "bank/emi-active-request",
                "Your EMI request has been submitted");
        // The instalment value 03 is not set by the test, so it is what the form submits without
        // any input.
        assertEquals("Television City Electronics 03", request.get("product_name") + " " + request.get("merchant_name") + " " + request.get("instalment"));
    }

    @Test
    public void j46CurrencyConversionRequestShowsInItsList() {
        Activity list = list(cardServices(), R.id.currencyConversions, CurrencyConversionListActivity.class);
        CurrencyConversionActivity form = form(list, "fabButton", CurrencyConversionActivity.class);
        Object b = binding(form);
        setText(b, "nameEdit", "100");
        Map<String, String> request = submitted(list, form, field(b, "amountLabel"), "bank/currency-conversion-request",
                "Your currency conversion request has been submitted");
        // Only the amount is typed, so BDT and USD are the form's defaults.
        assertEquals("BDT USD 100", request.get("from_currency") + " " + request.get("to_currency") + " " + request.get("amount"));
    }

    @Test
    public void eachCardServiceFormNeedsAllItsFields() {
        MainActivity main = signIn();
        String message = main.getString(R.string.document_validation);
        Object[][] forms = {{CardActivationRequestActivity.class, "secondLabel"}, {LostOrStolenCardRequestActivity.class, "captionText"},
                {ECommerceActiveRequestActivity.class, "primaryText"}, {EMIActiveRequestActivity.class, "errorLabel"},
                {CurrencyConversionActivity.class, "amountLabel"}};
        for (Object[] form : forms) {
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<Activity>) form[0], new Intent());
            // Clears earlier toasts so lastToast can only come from this submit.
            ShadowToast.reset();
            click(field(binding(screen), (String) form[1]));
            // The form's class is the assertion message, so a failure names the form that accepted
            // empty fields.
            assertEquals(form[0].toString(), message, lastToast());
        }
    }
}
