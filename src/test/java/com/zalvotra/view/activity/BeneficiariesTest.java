/*
 * Drives the beneficiaries screens reached from My Account and checks both what they show and what
 * the test server's user record holds afterwards. Each test signs in and goes through
 * openBeneficiaries, which waits until the list shows the expected row count; tests that seed
 * nothing expect exactly one beneficiary. Server state is read and written only inside a lock on
 * server, and serverBeneficiaries hands back a copy. The add flows end in submit, which taps Add,
 * answers the PIN and returns the success dialog's text.
 */
package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.AppTestBase;
import com.zalvotra.R;
import com.zalvotra.bankserver.Bank;
import com.zalvotra.view.activity.dashboard.AccountMenuFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * J30–J33: the beneficiaries from My Account: list them and start a transfer to one, add one of
 * this bank (name looked up) or of another bank (bank and branch picked), delete one.
 */
public class BeneficiariesTest extends AppTestBase {

    /** Dashboard → My Account → Beneficiaries, once the list shows this many rows. */
    private BeneficiariesActivity openBeneficiaries(int rows) {
        MainActivity main = signIn();
        // The fragment manager can hold other fragments, so the AccountMenuFragment is found by
        // type; get() throws if none is attached, which fails the test at once instead of later on
        // a null view.
        click(main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AccountMenuFragment)
                .findFirst().get().requireView().findViewById(R.id.icPaymentLayout));
        MyAccountActivity myAccount = next(main, MyAccountActivity.class);
        click(myAccount.findViewById(R.id.beneficiaries));
        BeneficiariesActivity list = next(myAccount, BeneficiariesActivity.class);
        // The list fills asynchronously, so this polls until the count matches; rowCount gives -1
        // until the RecyclerView and its adapter exist, and since a real count is never negative
        // the wait cannot end early.
        waitFor(() -> rowCount(list) == rows);
        return list;
    }

    private int rowCount(BeneficiariesActivity list) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // -1 means the list or its adapter is not there yet, kept apart from 0, which is a loaded
        // but empty list.
        return rows == null || rows.getAdapter() == null ? -1 : rows.getAdapter().getItemCount();
    }

    private View row(BeneficiariesActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A RecyclerView only lays out rows near the visible area, so findViewByPosition returns
        // null for an off-screen row until it has been scrolled to and laid out.
        rows.scrollToPosition(position);
        waitFor(() -> rows.getLayoutManager().findViewByPosition(position) != null);
        return rows.getLayoutManager().findViewByPosition(position);
    }

    private List<Bank.Beneficiary> serverBeneficiaries() {
        synchronized (server) {
            // The copy is taken inside the lock, so the caller's snapshot does not change when the
            // server changes the list later.
            return new ArrayList<>(server.bank.user(MOBILE).beneficiaries);
        }
    }

    private void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps the row of the bank/branch chooser dialog that shows this name. */
    private void pick(String name) {
        // The dialog's list fills after the dialog shows. Only laid-out children are searched
        // below, so a name in a row that is not laid out raises the AssertionError even if the
        // adapter holds it.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildCount() > 0);
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // texts gathers every label in the row, and List.contains compares with equals, so the
            // name must match one label exactly, not as a substring.
            if (texts(rows.getChildAt(i)).contains(name)) {
                click(rows.getChildAt(i));
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            // TextView is tested before ViewGroup. Subclasses such as Button are TextViews and
            // give their own text, groups are walked depth-first in child order, and any other
            // view adds nothing.
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Taps Add, answers the PIN and waits for the result dialog's text. */
    private String submit(BeneficiaryAddActivity add) {
        click(add.findViewById(R.id.btnAddBeneficiary));
        enterPin();
        // The wait ends only once the dialog shows with checkedImage visible, so this helper
        // returns only after a successful add, and messageText then holds the success message.
        waitFor(() -> add.dialog != null && add.dialog.isShowing() && add.dialogBinding.checkedImage.getVisibility() == View.VISIBLE);
        return add.dialogBinding.messageText.getText().toString();
    }

    @Test
    public void j30TransferToBeneficiary() {
        synchronized (server) {
            // Adds a second beneficiary, other-bank and debitable, straight onto the server before
            // the screen loads. The list then shows two rows, and position 1 is this one.
            Bank.Beneficiary salma = new Bank.Beneficiary();
            salma.group = "otherBank";
            salma.id = 2;
            salma.accountName = "Salma Akter";
            salma.accountNumber = "2011000000099";
            salma.bankId = 2;
            salma.bankName = "Delta Commerce Bank";
            salma.branchName = "Dhanmondi";
            salma.routingNo = "175260431";
            salma.isDebitable = true;
            server.bank.user(MOBILE).beneficiaries.add(salma);
        }
        BeneficiariesActivity list = openBeneficiaries(2);
        click(row(list, 1).findViewById(R.id.beneficiaryClick));
        TransferMoneyActivity transfer = next(list, TransferMoneyActivity.class);
        // The transfer screen puts "name - account number" into the view bound as expiryLabel and
        // ends codeLabel with the routing number.
        assertEquals("Salma Akter - 2011000000099", transfer.binding.expiryLabel.getText().toString());
        assertTrue(transfer.binding.codeLabel.getText().toString().endsWith("175260431"));
    }

    @Test
    public void nonDebitableBeneficiaryOpensNoTransfer() {
        BeneficiariesActivity list = openBeneficiaries(1);
        click(row(list, 0).findViewById(R.id.beneficiaryClick));
        // The seeded beneficiary at position 0 is not debitable, so tapping it only shows a toast
        // and starts no activity.
        assertEquals("This beneficiary is not debitable", lastToast());
        assertNull(shadowOf(list).peekNextStartedActivity());
    }

    @Test
    public void j31AddSameBankBeneficiary() {
        BeneficiariesActivity list = openBeneficiaries(1);
        click(list.viewBinding.tipBanner.addSbacButton);
        BeneficiaryAddActivity add = next(list, BeneficiaryAddActivity.class);
        type(add, R.id.editAccountNo, "1013000000048");
        // Moving focus to the name field triggers a lookup of the typed account number, and the
        // server's account name then fills the field.
        add.findViewById(R.id.editAccountName).requestFocus();
        waitFor(() -> ((TextView) add.findViewById(R.id.editAccountName)).getText().toString().equals("Jamal Hossain"));
        assertEquals("Jamal Hossain (1013000000048) has been added to your beneficiaries", submit(add));
        // deleteButton closes the result dialog and finishes the add screen with RESULT_OK.
        // Robolectric does not pass that result back to the list, so receiveResult delivers it by
        // hand, and the list then reloads to two rows.
        click(add.dialogBinding.deleteButton);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        shadowOf(list).receiveResult(new Intent(list, BeneficiaryAddActivity.class), Activity.RESULT_OK, new Intent());
        waitFor(() -> rowCount(list) == 2);
        // Index 1, because the seeded beneficiary stays at index 0 and the new one is appended
        // after it.
        Bank.Beneficiary added = serverBeneficiaries().get(1);
        assertEquals("sameBank Jamal Hossain Agrabad", added.group + " " + added.accountName + " " + added.branchName);
    }

    @Test
    public void j32AddOtherBankBeneficiary() {
        BeneficiariesActivity list = openBeneficiaries(1);
        click(list.viewBinding.tipBanner.addOtherBankButton);
        BeneficiaryAddActivity add = next(list, BeneficiaryAddActivity.class);
        // The bank is picked before the branch, and picking the branch fills txtRoutingNo, which
        // is checked before any typing.
        click(add.findViewById(R.id.bankListLayout));
        pick("Delta Commerce Bank");
        click(add.findViewById(R.id.branchListLayout));
        pick("Uttara");
        assertEquals("175261728", ((TextView) add.findViewById(R.id.txtRoutingNo)).getText().toString());
        type(add, R.id.editAccountNo, "2022000000001");
        type(add, R.id.editAccountName, "Salma Akter");
        assertEquals("Salma Akter (2022000000001) has been added to your beneficiaries", submit(add));
        Bank.Beneficiary added = serverBeneficiaries().get(1);
        assertEquals("otherBank Delta Commerce Bank Uttara 175261728",
                added.group + " " + added.bankName + " " + added.branchName + " " + added.routingNo);
    }

    @Test
    public void j33DeleteBeneficiary() {
        BeneficiariesActivity list = openBeneficiaries(1);
        click(row(list, 0).findViewById(R.id.trashIcon));
        enterPin();
        waitForToast("Karima Begum (1012000000031) has been removed from your beneficiaries");
        assertEquals(0, serverBeneficiaries().size());
    }

    @Test
    public void addScreenChecksItsFieldsAndTheAccount() {
        BeneficiariesActivity list = openBeneficiaries(1);
        click(list.viewBinding.tipBanner.addOtherBankButton);
        BeneficiaryAddActivity add = next(list, BeneficiaryAddActivity.class);
        // Clears earlier toasts so the list holds only what this tap shows. The text is read from
        // the custom toastText view, and exactly one message is expected, so with no bank chosen
        // the screen stops before checking any other field.
        ShadowToast.reset();
        click(add.findViewById(R.id.btnAddBeneficiary));
        List<String> toasts = new ArrayList<>();
        for (Toast toast : shadowOf(add.getApplication()).getShownToasts()) {
            toasts.add(((TextView) toast.getView().findViewById(R.id.toastText)).getText().toString());
        }
        assertEquals(List.of("No bank selected!"), toasts);

        // A lookup of an account this bank doesn't hold is refused.
        add.finish();
        click(list.viewBinding.tipBanner.addSbacButton);
        BeneficiaryAddActivity same = next(list, BeneficiaryAddActivity.class);
        type(same, R.id.editAccountNo, "2011000000012");
        same.findViewById(R.id.editAccountName).requestFocus();
        // The account number is not one this bank holds, so the lookup is refused with a toast and
        // the server still holds only the seeded beneficiary.
        waitForToast("No account of Acme Trust Bank has the number 2011000000012");
        assertEquals(1, serverBeneficiaries().size());
    }
}
