package com.zalvotra.view.activity;

import static com.torriren.banglaqrsdk.EmvPayload.tlv;
import static com.torriren.banglaqrsdk.EmvPayload.withCrc;
import static com.torriren.banglaqrsdk.EmvPayload.withCrcAlsoEarlier;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.zalvotra.AppTestBase;
import com.zalvotra.R;
import com.zalvotra.databinding.AccountFormBinding2;
import com.zalvotra.model.util.StoreInformation;
import com.zalvotra.view.activity.banglaQR.BanglaQRConfirmationPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.Duration;

/** QR payments from the dashboard's QR tile: a merchant QR of the bank (J57) and a Bangla QR (J58). */
public class QrPaymentTest extends AppTestBase {

    private static final String ACCOUNT = "1011000000017";
    /** The entries of a Bangla QR of a merchant the bank does not know; the amount is the payer's. */
    private static final String MERCHANT = tlv("00", "01") + tlv("01", "11")
            + tlv("28", tlv("00", "BD.BANGLAQR") + tlv("01", "9012345678901")) + tlv("52", "5812") + tlv("53", "050")
            + tlv("58", "BD") + tlv("59", "Lake View Cafe") + tlv("60", "Dhaka");
    /** With tag 62: the bill number is the payer's too. */
    private static final String BANGLA_QR = withCrc(MERCHANT + tlv("62", tlv("01", "***") + tlv("03", "Store 7")));

    @Before
    public void camera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
    }

    @Test
    public void j57PayAMerchantQr() {
        QRScanActivity scan = scan("ATB-MQR-GLR-0001");
        ConfirmPaymentActivity confirm = next(scan, ConfirmPaymentActivity.class);
        waitFor(() -> ((android.widget.CompoundButton) confirm.findViewById(R.id.accountRadioBtn)).isChecked());
        assertEquals("Green Leaf Restaurant", ((AccountFormBinding2) CardTestBase.binding(confirm)).titleText.getText().toString());
        ((TextView) confirm.findViewById(R.id.amountForPayment)).setText("250");
        slide(confirm.findViewById(R.id.draggableBtn));
        enterPin();
        waitForMessage(confirm, "You have paid 250.00 BDT to Green Leaf Restaurant");
        holdAtTheEnd(confirm.findViewById(R.id.draggableBtn));
        assertEquals(0, new BigDecimal("149750.00").compareTo(server.balance(ACCOUNT)));
        assertEquals(0, new BigDecimal("250.00").compareTo(server.balance("1011000000056")));
    }

    @Test
    public void j58PayABanglaQr() {
        QRScanActivity scan = scan(BANGLA_QR);
        BanglaQRConfirmationPaymentActivity confirm = next(scan, BanglaQRConfirmationPaymentActivity.class);
        waitFor(() -> ((android.widget.CompoundButton) confirm.findViewById(R.id.accountRadioBtn)).isChecked());
        View slider = confirm.findViewById(R.id.draggableBtn);
        slide(slider);
        assertEquals("Please enter bill number", lastToast());

        ((TextView) confirm.findViewById(R.id.billNumberForPayment)).setText("INV-42");
        // The amount field sits in the one wrapper that carries its label.
        assertEquals(confirm.findViewById(R.id.amountForPayment), find(confirm.findViewById(R.id.amountForPaymentLay), EditText.class));
        ((TextView) confirm.findViewById(R.id.amountForPayment)).setText("350");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        slide(slider);
        enterPin();
        waitForMessage(confirm, "You have paid 350.00 BDT to Lake View Cafe");
        holdAtTheEnd(slider);
        assertEquals(0, new BigDecimal("149650.00").compareTo(server.balance(ACCOUNT)));
    }

    /** Rule: a Bangla QR without tag 62 asks for no bill number and pays. */
    @Test
    public void aBanglaQrWithoutTag62Pays() {
        QRScanActivity scan = scan(withCrc(MERCHANT));
        BanglaQRConfirmationPaymentActivity confirm = next(scan, BanglaQRConfirmationPaymentActivity.class);
        waitFor(() -> ((android.widget.CompoundButton) confirm.findViewById(R.id.accountRadioBtn)).isChecked());
        ((TextView) confirm.findViewById(R.id.amountForPayment)).setText("120");
        slide(confirm.findViewById(R.id.draggableBtn));
        enterPin();
        waitForMessage(confirm, "You have paid 120.00 BDT to Lake View Cafe");
        assertEquals(0, new BigDecimal("149880.00").compareTo(server.balance(ACCOUNT)));
    }

    /** Rule: a Bangla QR whose CRC does not match its content is refused before any screen opens. */
    @Test
    public void wrongCrcIsRefused() {
        String tampered = BANGLA_QR.replace("Lake View Cafe", "Lake View Cafx");
        QRScanActivity scan = scan(tampered);
        waitForToast("CRC not matched.  Transaction failed");
        assertEquals(null, shadowOf(scan).getNextStartedActivity());
    }

    /** Rule: a valid Bangla QR whose CRC text also occurs earlier in it is accepted. */
    @Test
    public void crcTextFoundEarlierIsAccepted() {
        String qr = withCrcAlsoEarlier(tlv("00", "01") + tlv("01", "11") + tlv("28", tlv("00", "BD.BANGLAQR") + tlv("01", "9012345678901"))
                + tlv("52", "5812") + tlv("53", "050") + tlv("58", "BD") + tlv("59", "Lake View Cafe") + tlv("60", "Dhaka"));
        next(scan(qr), BanglaQRConfirmationPaymentActivity.class);
    }

    // ---- helpers ----

    /** Dashboard → QR tile → the scanner reads the text. */
    private QRScanActivity scan(String text) {
        MainActivity main = signIn();
        waitFor(() -> StoreInformation.getInstance().getDashboardData(main) != null);
        click(main.findViewById(R.id.icBkashPaymentLayout));
        QRScanActivity scan = next(main, QRScanActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        QRCodeReaderView reader = find(scan.getWindow().getDecorView(), QRCodeReaderView.class);
        assertTrue(reader.decode(text));
        return scan;
    }

    /** The finger stays at the end of the track after a payment: no second payment starts. */
    private void holdAtTheEnd(View handle) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        settle();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.pin6));
    }

    /** Drags the slide-to-pay handle to the end of its track. */
    private void slide(View handle) {
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        settle();
    }

    private void waitForMessage(Activity screen, String message) {
        waitFor(() -> ((BaseActivity) screen).dialogBinding != null
                && message.equals(((BaseActivity) screen).dialogBinding.messageText.getText().toString()));
    }
}
