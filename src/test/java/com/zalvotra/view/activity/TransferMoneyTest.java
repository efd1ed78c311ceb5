/*
 * Tests transfers from a linked account through TransferMoneyActivity: to an own account, to
 * another bank's account, to a card, and the screen's checks in the order it makes them.
 * Beneficiaries are first written straight into the user's record under the server lock. Then the
 * test signs in, opens the transfer screen once the chooser has its accounts, picks the from and
 * to rows, and types the amount and narration. After that it passes the step-up chain. Results are
 * checked through the result message and through balances and statement lines read back from the
 * server. The numbers imply starting balances of 150000.00 on 1011000000017 and 42500.50 on
 * 1011000000025.
 */
package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalvotra.R;
import com.zalvotra.bankserver.Bank;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

/**
 * J19-J21: transfers from a linked account to an own or same-bank account, to another bank's
 * account (BEFTN) and to a card, from My Account's "Transfer money" and My Cards' card bill.
 */
public class TransferMoneyTest extends MoneyTestBase {

    /** A beneficiary the user saved earlier (beneficiary/add, J31). */
    private void saved(String group, String name, String number, long bankId, String bankName) {
        synchronized (server) {
            Bank.Beneficiary beneficiary = new Bank.Beneficiary();
            beneficiary.group = group;
            // The id is 10 plus the number of beneficiaries already saved, so each call gets a new
            // id. With none saved, the two calls in transferMoney get 10 and 11.
            beneficiary.id = 10 + server.bank.user(MOBILE).beneficiaries.size();
            beneficiary.accountName = name;
            beneficiary.accountNumber = number;
            beneficiary.bankId = bankId;
            beneficiary.bankName = bankName;
            // Only entries in the ownAccounts group are marked debitable.
            beneficiary.isDebitable = group.equals("ownAccounts");
            server.bank.user(MOBILE).beneficiaries.add(beneficiary);
        }
    }

    private TransferMoneyActivity transferMoney() {
        saved("ownAccounts", "Rahim Uddin", "1011000000025", 1, "Acme Trust Bank");
        saved("otherBank", "Nusrat Jahan", "2011000000012", 2, "Delta Commerce Bank");
        MainActivity main = signIn();
        click(main.findViewById(R.id.icPaymentLayout));
        TransferMoneyChooserActivity chooser = tap(next(main, MyAccountActivity.class), "p", TransferMoneyChooserActivity.class);
        // Waits until the chooser's primaryAccounts list has entries before tapping through to the
        // transfer screen.
        waitFor(() -> !((List<?>) field(chooser, "primaryAccounts")).isEmpty());
        return tap(chooser, "accountTransferButton", TransferMoneyActivity.class);
    }

    /** Picks the from account and the beneficiary (account or card), then types amount and narration. */
    private void fill(TransferMoneyActivity transfer, String from, String to, String amount, String narration) {
        click(bound(transfer, "bottomLayout"));
        pickRow(from);
        click(bound(transfer, "extraLayout"));
        pickRow(to);
        type(bound(transfer, "amountField"), amount);
        type(bound(transfer, "codeField"), narration);
    }

    private Bank.Entry lastEntry(String account) {
        synchronized (server) {
            List<Bank.Entry> statement = server.bank.account(account).statement;
            // The last entry in the statement list is taken as the newest one. An empty statement
            // would throw here.
            return statement.get(statement.size() - 1);
        }
    }

    @Test
    public void j19TransferToAnOwnAccount() {
        TransferMoneyActivity transfer = transferMoney();
        fill(transfer, "1011000000017", "1011000000025", "10000", "Rent");
        click(transfer.findViewById(R.id.transferBtn));
        passStepUp(transfer);
        assertEquals("\u09F310000.00 has been transferred to Rahim Uddin (1011000000025)", resultMessage(transfer));
        // 150000.00 less 10000 leaves 140000.00 on the source. The target's 42500.50 plus 10000
        // gives 52500.50, and its last line is a CR entry.
        assertEquals(new BigDecimal("140000.00"), server.balance("1011000000017"));
        assertEquals(new BigDecimal("52500.50"), server.balance("1011000000025"));
        assertEquals("CR", lastEntry("1011000000025").drCr);
        assertTrue(lastEntry("1011000000017").narration.endsWith("Rent"));
    }

    @Test
    public void j20TransferToAnotherBankOverBeftn() {
        TransferMoneyActivity transfer = transferMoney();
        // The info line on the transfer types shows only from the info icon.
        assertFalse(transfer.findViewById(R.id.info_text).isShown());
        click(transfer.findViewById(R.id.infoIcon));
        assertTrue(transfer.findViewById(R.id.info_text).isShown());
        fill(transfer, "1011000000017", "2011000000012", "3000", "Books");
        click(transfer.findViewById(R.id.transferBtn));
        passStepUp(transfer);
        assertEquals("\u09F33000.00 has been transferred to Nusrat Jahan (2011000000012) at Delta Commerce Bank over BEFTN", resultMessage(transfer));
        assertEquals(new BigDecimal("147000.00"), server.balance("1011000000017"));
        // The source drops from 150000.00 to 147000.00, and the other bank's account ends at
        // 15000.00.
        assertEquals(new BigDecimal("15000.00"), server.balance("2011000000012"));
    }

    @Test
    public void j21PayACardBill() {
        MainActivity main = signIn();
        click(main.findViewById(R.id.menuPayment));
        PayCardBillActivity payCardBill = tap(next(main, MyCardsActivity.class), "c", PayCardBillActivity.class);
        waitFor(() -> !((List<?>) field(payCardBill, "primaryAccounts")).isEmpty());
        TransferMoneyActivity transfer = tap(payCardBill, "secondLayout", TransferMoneyActivity.class);
        fill(transfer, "1011000000025", "4215730000001234", "2500", "Card bill");
        click(transfer.findViewById(R.id.transferBtn));
        passStepUp(transfer);
        assertEquals("\u09F32500.00 has been transferred to the card ending 1234", resultMessage(transfer));
        // The card bill is paid from 1011000000025: 42500.50 less 2500 is 40000.50.
        assertEquals(new BigDecimal("40000.50"), server.balance("1011000000025"));
    }

    @Test
    public void transferRules() {
        TransferMoneyActivity transfer = transferMoney();
        click(transfer.findViewById(R.id.transferBtn));
        // Each click shows one refusal, in a fixed order: no from account, then no to account,
        // then an empty amount shown as the field's error, then too little balance.
        assertEquals(transfer.getString(R.string.select_an_account_to_be_transferred_from), lastToast());
        click(bound(transfer, "bottomLayout"));
        pickRow("1011000000017");
        click(transfer.findViewById(R.id.transferBtn));
        assertEquals(transfer.getString(R.string.select_an_account_to_be_transferred_to), lastToast());
        click(bound(transfer, "extraLayout"));
        pickRow("1011000000025");
        click(transfer.findViewById(R.id.transferBtn));
        // getError returns a CharSequence, so String.valueOf turns it into a String for the
        // comparison.
        assertEquals(transfer.getString(R.string.common_empty_field_error), String.valueOf(((TextView) bound(transfer, "amountField")).getError()));

        type(bound(transfer, "amountField"), "200000");
        type(bound(transfer, "codeField"), "Car");
        click(transfer.findViewById(R.id.transferBtn));
        // 200000 is above the 150000.00 available, and the bank's message quotes that figure.
        waitForToast("Insufficient account balance: \u09F3150000.00 available");

        type(bound(transfer, "amountField"), "100");
        click(transfer.findViewById(R.id.transferBtn));
        waitFor(() -> field(transfer, "summaryDialog") != null);
        click(bound(field(transfer, "summaryDialog"), "continueButton"));
        waitFor(() -> field(transfer, "pinDialog") != null);
        // Sets all six PIN fields to 9, which gives 999999, the wrong PIN the other tests use too.
        for (int i = 1; i <= 6; i++) {
            ((TextView) bound(field(transfer, "pinDialog"), "pin" + i)).setText("9");
        }
        click(bound(field(transfer, "pinDialog"), "continueBtn"));
        waitForToast("The PIN is not correct");
        // After the refused PIN the source still holds 150000.00, so the 100 was not taken.
        assertEquals(new BigDecimal("150000.00"), server.balance("1011000000017"));
    }
}
