/*
 * Drives the card screens through the UI against the in-process test server, then checks both what
 * the screens show and what the server recorded. Private helpers reach the card list, the cash
 * withdrawal request list and the statement form from My Cards. Each test first seeds or edits the
 * signed-in user's server-side data, clicks through one flow, and waits for asynchronous loads
 * before asserting. The counts 2, 3 and 4 assume the user starts with two saved cards on the
 * server.
 */
package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.bankserver.Bank;
import com.zalvotra.databinding.ActionListBinding;
import com.zalvotra.databinding.EditTextFormBinding2;
import com.zalvotra.databinding.FabListBinding3;
import com.zalvotra.databinding.FabRecyclerAltBinding;
import com.zalvotra.databinding.FabRecyclerBinding2;
import com.zalvotra.databinding.FabRecyclerBinding5;
import com.zalvotra.databinding.SpinnerFormBinding;
import com.zalvotra.databinding.StatementFormBinding;
import com.zalvotra.databinding.ToolbarSplitBinding;
import com.zalvotra.view.activity.requests.CardStatementRequestActivity;
import com.zalvotra.view.activity.requests.CurrencyConversionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Issue 9, cards: J36 view, J37 add, J38 delete a card; J39 cash withdrawal requests; J40
 * statement requests; J47 the card request history.
 */
public class CardsTest extends CardTestBase {

    /**
     * Returns the server's own list object for the user, so a test that clears it or edits a card
     * changes what the app loads next; the lookup is taken under the same lock the other tests use
     * on the server.
     */
    private List<Bank.Card> cards() {
        synchronized (server) {
            return server.bank.user(MOBILE).cards;
        }
    }

    private AllCardsActivity allCards() {
        MyCardsActivity cards = myCards();
        click(cards.findViewById(R.id.allCards));
        AllCardsActivity all = next(cards, AllCardsActivity.class);
        // The list loads asynchronously, so the screen counts as ready either when the adapter has
        // rows or when the empty-list header is visible; the second case lets this wait end for a
        // user with no cards.
        waitFor(() -> all.cardListAdapter.getItemCount() > 0 || ((FabRecyclerBinding5) binding(all)).headerText.getVisibility() == View.VISIBLE);
        return all;
    }

    /** Opens the add-card dialog, chooses this bank or another and fills the card; returns the dialog. */
    private Dialog addCard(AllCardsActivity all, boolean ownBank, String number, String name) {
        click(all.findViewById(R.id.fabAddCard));
        // The add-card form is the newest dialog once the button is clicked, so it is read from
        // the latest dialog Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // True picks the own-bank button; false picks the other-bank one, whose form then also
        // needs a bank chosen from a list.
        click(dialog.findViewById(ownBank ? R.id.btnSBAC : R.id.btnOtherBank));
        ((TextView) dialog.findViewById(R.id.editCardNo)).setText(number);
        ((TextView) dialog.findViewById(R.id.editName)).setText(name);
        return dialog;
    }

    @Test
    public void j36MyCardsListsTheSavedCards() {
        AllCardsActivity all = allCards();
        RecyclerView list = ((FabRecyclerBinding5) binding(all)).recyclerView;
        // Two rows are the two cards the server holds for the user at the start.
        assertEquals(2, rows(list));
        // Lets the adapter bind its row views before their text and visibility are read.
        settle();
        View row = list.getChildAt(0);
        // The number is shown masked with only the first and last four digits, so a card ending
        // 1234 reads like "4215 xxxx xxxx 1234".
        assertTrue(((TextView) row.findViewById(R.id.cardBankNumber)).getText().toString().matches("\\d{4} xxxx xxxx \\d{4}"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.cardRowLayout).getVisibility());
    }

    @Test
    public void anEmptyCardListSaysThereIsNoVerifiedCard() {
        // Emptying the server list before the screen opens makes the load return nothing, which is
        // the header case allCards waits for.
        cards().clear();
        AllCardsActivity all = allCards();
        TextView header = ((FabRecyclerBinding5) binding(all)).headerText;
        assertEquals(all.getString(R.string.you_dont_have_any_verified_card), header.getText().toString());
    }

    @Test
    public void j37AddOwnBankAndOtherBankCards() {
        AllCardsActivity all = allCards();
        Dialog dialog = addCard(all, true, "4215 7300 0000 9999", "Rahim Uddin");
        ((RadioButton) dialog.findViewById(R.id.yes)).setChecked(true);
        // With the own-bank option and the yes button checked, the add goes through.
        click(dialog.findViewById(R.id.btnAddCard));
        // The success message stays on screen after the list reloads behind it.
        waitFor(() -> all.cardListAdapter.getItemCount() == 3);
        settle();
        // The success dialog is still showing after the reload; the test clicks its button to
        // close it so that the next add-card form becomes the latest dialog.
        assertTrue(all.dialog.isShowing());
        assertEquals(all.getString(R.string.message_success_add_card_and_verify), all.dialogBinding.messageText.getText().toString());
        click(all.dialogBinding.deleteButton);

        Dialog other = addCard(all, false, "5412750000004321", "Rahim Uddin");
        click(other.findViewById(R.id.bankList));
        // The bank list opens a dialog of its own; waiting until the latest dialog is no longer
        // the form makes sure pick reads the bank chooser.
        waitFor(() -> ShadowDialog.getLatestDialog() != other);
        pick("Delta Commerce Bank");
        click(other.findViewById(R.id.btnAddCard));
        waitFor(() -> all.cardListAdapter.getItemCount() == 4);
        // Index 2 is the card added first and index 3 the card added second, because the server
        // appends cards in the order they were added.
        assertEquals("1", cards().get(2).ownCard);
        assertEquals("0", cards().get(2).status);
        assertEquals("Delta Commerce Bank", cards().get(3).bankName);
    }

    @Test
    public void addCardMessages() {
        AllCardsActivity all = allCards();
        // Each call opens a fresh form with one field wrong, in this order: empty number, empty
        // holder name, own card without the yes button checked, and another bank with no bank
        // chosen.
        click(addCard(all, true, "", "Rahim Uddin").findViewById(R.id.btnAddCard));
        waitForToast(all.getString(R.string.empty_card_number));
        click(addCard(all, true, "4215730000009999", "").findViewById(R.id.btnAddCard));
        waitForToast(all.getString(R.string.empty_card_holder_name));
        click(addCard(all, true, "4215730000009999", "Rahim Uddin").findViewById(R.id.btnAddCard));
        waitForToast("Please select your own card");
        click(addCard(all, false, "5412750000004321", "Rahim Uddin").findViewById(R.id.btnAddCard));
        // This message is read at once instead of being awaited, as the refusal appears as soon as
        // the click is handled.
        assertEquals("Select a bank!", ShadowToast.getTextOfLatestToast());
        // None of the four refused adds reached the server, so the user still has two cards.
        assertEquals(2, cards().size());
    }

    @Test
    public void j38DeleteACardAfterThePin() {
        // The second card gets status "0" and the first gets ownCard "0" before the screen loads.
        // After the first card is deleted, the second card moves into row 0, and that row must
        // show the second card's own values rather than ones left behind by the deleted row.
        cards().get(1).status = "0";
        cards().get(0).ownCard = "0";
        AllCardsActivity all = allCards();
        RecyclerView list = ((FabRecyclerBinding5) binding(all)).recyclerView;
        rows(list);
        // Tapping the first row's logo starts the delete; the confirm dialog and then the PIN
        // entry follow before the server removes the card.
        click(list.getChildAt(0).findViewById(R.id.cardBankLogo));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.continueBtn));
        enterPin();
        waitForToast("Your card has been removed");
        waitFor(() -> all.cardListAdapter.getItemCount() == 1);
        // The card that remains is the former second card.
        assertEquals("4215730000001234", cards().get(0).cardNumber);
        // The remaining card, now in the deleted card's row, shows its own marks only.
        settle();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.cardBankLayout).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.cardRowLayout).getVisibility());
    }

    /**
     * The request list is reached from My Cards through the withdrawal chooser, whose toolbar's
     * right-hand side opens it.
     */
    private OwnSbacCardRequestListActivity withdrawals() {
        MyCardsActivity cards = myCards();
        click(cards.findViewById(R.id.loadMoney));
        WithdrawalFromCardChooserActivity chooser = next(cards, WithdrawalFromCardChooserActivity.class);
        click(((ToolbarSplitBinding) binding(chooser)).rightLayout);
        return next(chooser, OwnSbacCardRequestListActivity.class);
    }

    @Test
    public void j39RequestCashFromAnOwnCard() {
        OwnSbacCardRequestListActivity list = withdrawals();
        FabRecyclerBinding2 listBinding = binding(list);
        click(listBinding.fab);
        OwnSbacCardWithdrawalActivity form = next(list, OwnSbacCardWithdrawalActivity.class);
        // The form loads the user's cards asynchronously; picking before this list is filled would
        // find no rows in the chooser.
        waitFor(() -> !((java.util.List<?>) field(form, "bankList")).isEmpty());
        EditTextFormBinding2 b = binding(form);
        // Clicking this layout opens the card chooser dialog that pick then reads.
        click(b.effectiveDateLayout);
        pick("4215730000001234");
        b.amountInput.setText("5000");
        // Clicking the hint text submits the form.
        click(b.hintText);
        assertEquals("Your card withdrawal request has been submitted", resultDialog(form));
        click(form.dialogBinding.deleteButton);
        // Closing the result dialog also finishes the form.
        assertTrue(form.isFinishing());
        // Pausing and resuming the list makes it reload, so the new request shows as its one row.
        comeBack(list);
        waitFor(() -> rows(listBinding.recyclerView) == 1);
        // The server keeps the amount as the text that was sent.
        assertEquals("5000", server.bank.user(MOBILE).requests.get("bank/card/withdrawal").get(0).get("amount"));
    }

    @Test
    public void withdrawalNeedsACardAndAnAmount() {
        OwnSbacCardRequestListActivity list = withdrawals();
        click(((FabRecyclerBinding2) binding(list)).fab);
        OwnSbacCardWithdrawalActivity form = next(list, OwnSbacCardWithdrawalActivity.class);
        waitFor(() -> !((java.util.List<?>) field(form, "bankList")).isEmpty());
        EditTextFormBinding2 b = binding(form);
        b.amountInput.setText("5000");
        click(b.hintText);
        // A missing card is reported even though an amount is filled in; then, with a card chosen,
        // an empty amount gets its own message.
        waitForToast("Please select card number");
        click(b.effectiveDateLayout);
        pick("4215730000001234");
        b.amountInput.setText("");
        click(b.hintText);
        waitForToast("Please insert amount");
    }

    /**
     * Accepts both date pickers at their preset dates, waits for the form's card list to load,
     * picks a card and selects the no option, leaving only the email and the submit for the
     * caller.
     */
    private CardStatementRequestActivity statementForm(StatementOfflineListActivity list) {
        click(((FabListBinding3) binding(list)).fab);
        CardStatementRequestActivity form = next(list, CardStatementRequestActivity.class);
        StatementFormBinding b = binding(form);
        click(b.radioLayout);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(b.footerLayout);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((List<?>) field(form, "banks")).size() > 0);
        click(b.optionsLayout);
        pick("4215730000001234");
        b.radioNo.setChecked(true);
        return form;
    }

    @Test
    public void j40RequestACardStatementByMail() {
        MyCardsActivity cards = myCards();
        click(cards.findViewById(R.id.cardStatementRequest));
        StatementOfflineListActivity list = next(cards, StatementOfflineListActivity.class);
        CardStatementRequestActivity form = statementForm(list);
        StatementFormBinding b = binding(form);
        b.inputField.setText("rahim@example.com");
        click(b.actionText);
        assertEquals("Your statement request has been submitted", resultDialog(form));
        click(form.dialogBinding.deleteButton);
        comeBack(list);
        waitFor(() -> rows(((FabListBinding3) binding(list)).recyclerView) == 1);
        Map<String, String> request = server.bank.user(MOBILE).requests.get("bank/statement-requests").get(0);
        // Joining three fields checks them in one assertion, in the form "Card <card number>
        // <email>".
        assertEquals("Card 4215730000001234 rahim@example.com", request.get("statement_of") + " " + request.get("reference") + " " + request.get("email"));
        ArrayList<View> requestedAt = new ArrayList<>();
        ((FabListBinding3) binding(list)).recyclerView.getChildAt(0).findViewsWithText(requestedAt, request.get("created_at"), View.FIND_VIEWS_WITH_TEXT);
        // The list row shows the server's created_at value exactly once.
        assertEquals(1, requestedAt.size());
    }

    /** A mailed statement needs a valid email; the delivery the user picks is the one sent. */
    @Test
    public void aMailedStatementNeedsAValidEmailAndThePickedDeliveryIsSent() {
        MyCardsActivity cards = myCards();
        click(cards.findViewById(R.id.cardStatementRequest));
        CardStatementRequestActivity form = statementForm(next(cards, StatementOfflineListActivity.class));
        StatementFormBinding b = binding(form);
        b.inputField.setText("rahim@example");
        click(b.actionText);
        assertEquals("Please enter valid email", lastToast());
        assertNull(server.bank.user(MOBILE).requests.get("bank/statement-requests"));
        // With the yes option the same address is accepted, so the email check applies only with
        // the no option; the server records that request with the type "Offline".
        b.radioYes.setChecked(true);
        click(b.actionText);
        assertEquals("Your statement request has been submitted", resultDialog(form));
        assertEquals("Offline", server.bank.user(MOBILE).requests.get("bank/statement-requests").get(0).get("type"));
    }

    @Test
    public void j47TheRequestHistoryListsCardRequests() {
        CardServicesActivity services = cardServices();
        click(services.findViewById(R.id.currencyConversions));
        CurrencyConversionListActivity list = next(services, CurrencyConversionListActivity.class);
        click(((FabRecyclerAltBinding) binding(list)).fabButton);
        CurrencyConversionActivity form = next(list, CurrencyConversionActivity.class);
        ((SpinnerFormBinding) binding(form)).nameEdit.setText("250");
        // Clicking the amount label submits the conversion.
        click(((SpinnerFormBinding) binding(form)).amountLabel);
        // The result dialog is awaited only so that the request is stored before the history
        // opens; its text is not checked.
        resultDialog(form);

        // The services screen is still alive behind the form, so the history is opened from it.
        click(services.findViewById(R.id.cardRequestHistory));
        CardRequestHistoryActivity history = next(services, CardRequestHistoryActivity.class);
        RecyclerView rows = ((ActionListBinding) binding(history)).actionList;
        waitFor(() -> rows(rows) == 1);
        ArrayList<View> shown = new ArrayList<>();
        rows.getChildAt(0).findViewsWithText(shown, "From currency: BDT\nTo currency: USD\nAmount: 250", View.FIND_VIEWS_WITH_TEXT);
        rows.getChildAt(0).findViewsWithText(shown, "Currency conversion", View.FIND_VIEWS_WITH_TEXT);
        // Both lookups fill one list, so a size of 2 means the row shows the request's name and
        // its summary, with the summary's fields separated by line breaks.
        assertEquals(2, shown.size());
    }
}
