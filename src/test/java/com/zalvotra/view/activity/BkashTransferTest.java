/*
 * Sends money from an account to the saved bKash payee and checks the result dialog and the
 * account balance on the server. transferToBrother signs in, opens the payee list, taps the
 * payee's row and waits until the transfer form's contentLayout is visible. The first test submits
 * with btnProceed. The second drives the slide handle with raw touch events to check that an
 * amount is required and that one touch sends only once.
 */
package com.zalvotra.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotra.R;
import com.zalvotra.view.activity.dashboard.AccountMenuFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

/**
 * J29: money from the first linked account to a saved bKash payee, from the dashboard's bKash tile.
 */
public class BkashTransferTest extends MoneyTestBase {

    private TransperToBkashActivity transferToBrother() {
        MainActivity main = signIn();
        click(main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AccountMenuFragment)
                .findFirst().get().requireView().findViewById(R.id.bkashLayout));
        BkashAccountsActivity payees = next(main, BkashAccountsActivity.class);
        RecyclerView list = payees.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        click(row(list, "Brother"));
        TransperToBkashActivity transfer = next(payees, TransperToBkashActivity.class);
        // contentLayout becomes visible once the form's data has loaded.
        waitFor(() -> ((View) bound(transfer, "contentLayout")).getVisibility() == View.VISIBLE);
        return transfer;
    }

    @Test
    public void j29TransferToABkashWallet() {
        TransperToBkashActivity transfer = transferToBrother();
        // dateText shows the source account number.
        assertEquals("1011000000017", text(bound(transfer, "dateText")).trim());
        // The view bound as noteInput takes the amount and amountInput takes the note. The
        // asserted 1500.00 in the result relies on this pairing.
        type(bound(transfer, "noteInput"), "1500");
        type(bound(transfer, "amountInput"), "Pocket money");
        click(transfer.findViewById(R.id.btnProceed));
        // Proceed leads to a step-up check, which has to be passed before any result dialog
        // appears.
        passStepUp(transfer);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("\u09F31500.00 has been sent to the bKash wallet 01712345678 (Brother)",
                ((TextView) result.findViewById(android.R.id.message)).getText().toString());
        // 150000.00 less the 1500.00 sent.
        assertEquals(new BigDecimal("148500.00"), server.balance("1011000000017"));
    }

    @Test
    public void bkashSlideNeedsAnAmountAndSendsOnce() {
        TransperToBkashActivity transfer = transferToBrother();
        View handle = bound(transfer, "headerLayout");
        type(bound(transfer, "amountInput"), "Pocket money");
        // A move on the handle with no valid amount only shows a toast, and the balance stays at
        // 150000.00.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        assertEquals("Please provide valid amount", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("150000.00"), server.balance("1011000000017"));

        // A new touch sends; the finger then held at the end sends nothing more.
        type(bound(transfer, "noteInput"), "1500");
        // Advances the main looper by 600 ms so that delayed work posted earlier has run before
        // the new touch begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        passStepUp(transfer);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Time is advanced again, then a MOVE arrives without a new DOWN. The balance is still
        // debited once, so the held finger sent nothing more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(new BigDecimal("148500.00"), server.balance("1011000000017"));
    }
}
