/*
 * Exercises the bKash payee list reached from the dashboard: adding a payee, deleting one, and the
 * checks in the add dialog. The screen, its toasts and the user's bkashPayees on the server are
 * all checked. openPayees waits for exactly one row, the seeded payee. serverPayees returns the
 * server's own list instead of a copy, so reads made after the lock is released see any later
 * server changes.
 */
package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.AppTestBase;
import com.zalvotra.R;
import com.zalvotra.bankserver.Bank;
import com.zalvotra.model.util.LocalStorage;
import com.zalvotra.model.util.StoreInformation;
import com.zalvotra.view.activity.dashboard.AccountMenuFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * J34, J35: the bKash payees from the dashboard's bKash tile: list, add one (PIN), delete one.
 */
public class BkashPayeesTest extends AppTestBase {

    private BkashAccountsActivity openPayees(MainActivity main) {
        // The dashboard's first menu page (the second page has a tile with the same id).
        click(main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AccountMenuFragment)
                .findFirst().get().requireView().findViewById(R.id.bkashLayout));
        BkashAccountsActivity payees = next(main, BkashAccountsActivity.class);
        // Exactly one payee is seeded, so the wait also confirms that the list loaded.
        waitFor(() -> list(payees).getAdapter().getItemCount() == 1);
        return payees;
    }

    private RecyclerView list(BkashAccountsActivity payees) {
        return payees.findViewById(R.id.recyclerView);
    }

    private List<Bank.BkashPayee> serverPayees() {
        synchronized (server) {
            // The live list is returned, not a snapshot.
            return server.bank.user(MOBILE).bkashPayees;
        }
    }

    /** Fills the add dialog and taps Add. */
    private void add(String nickName, String number) {
        // The latest dialog is the add dialog that fabAddCard opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.bkashName)).setText(nickName);
        ((TextView) dialog.findViewById(R.id.bkashNumber)).setText(number);
        click(dialog.findViewById(R.id.btnAdd));
    }

    @Test
    public void j34AddPayee() throws Exception {
        MainActivity main = signIn();
        // The payee list is cached apart from the card list (which stays readable).
        LocalStorage.getInstance().setData(main, "card_list", server.encrypt("{}"));
        BkashAccountsActivity payees = openPayees(main);
        assertNotNull(StoreInformation.getInstance().getCardList(payees));
        click(payees.findViewById(R.id.fabAddCard));
        add("Sister", "01812345678");
        enterPin();
        waitFor(() -> list(payees).getAdapter().getItemCount() == 2);
        assertEquals("Sister (01812345678) has been saved as a bKash payee", lastToast());
        // Index 1, because the new payee is appended after the seeded one.
        assertEquals("01812345678", serverPayees().get(1).beneficiaryNumber);
    }

    @Test
    public void j35DeletePayee() {
        BkashAccountsActivity payees = openPayees(signIn());
        // The first laid-out row is the seeded payee. Deleting it goes through a confirmation
        // dialog and then the PIN.
        click(list(payees).getChildAt(0).findViewById(R.id.deleteCard));
        assertEquals("Beneficiary Delete", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.continueBtn));
        enterPin();
        waitFor(() -> list(payees).getAdapter().getItemCount() == 0);
        assertEquals("Brother has been removed from your bKash payees", lastToast());
        assertEquals(0, serverPayees().size());
        // Once the list is empty, infoText shows the no-payee message.
        assertEquals(payees.getString(R.string.bkash_no_beneficiery_text),
                ((TextView) payees.findViewById(R.id.infoText)).getText().toString());
    }

    @Test
    public void addDialogChecksNickNameAndNumber() {
        BkashAccountsActivity payees = openPayees(signIn());
        click(payees.findViewById(R.id.fabAddCard));
        // The nick name is checked before the number. The dialog stays the latest one after each
        // refusal, so the second call fills the same dialog again.
        add("", "01812345678");
        assertEquals("Please provide nick name", lastToast());
        add("Sister", "0181234");
        assertEquals("Please enter valid mobile number", lastToast());
        // Neither refused attempt reached the server, so only the seeded payee remains.
        assertEquals(1, serverPayees().size());
    }
}
