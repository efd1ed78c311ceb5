/*
 * Robolectric tests of the Bangla QR SDK's validation and totals, run through its real screens.
 * Each case starts the SDK from a plain host activity with a funding source and a listener, gives
 * the code scanner a payload built with EmvPayload, and opens whichever result screen the scanner
 * started. The listener stores outcomes in the paid and failure fields. pay() sends the result
 * screen's outcome back through the scanner saved by the latest result() call, so result() must
 * come before pay(). Alerts are read as the latest ShadowAlertDialog, so resultAlert compares
 * dialog identity before and after a scan.
 */
package com.torriren.banglaqrsdk;

import static com.torriren.banglaqrsdk.EmvPayload.tlv;
import static com.torriren.banglaqrsdk.EmvPayload.withCrc;
import static com.torriren.banglaqrsdk.EmvPayload.withCrcAlsoEarlier;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.budiyev.android.codescanner.CodeScannerView;
import com.torriren.banglaqrsdk.model.QRResponse;
import com.torriren.banglaqrsdk.view.activity.BanglaQrMainActivity;
import com.torriren.banglaqrsdk.view.activity.BanglaQrScanResultActivity;
import com.torriren.banglaqrsdk.view.singleton.IntegrateBanglaQR;
import com.torriren.banglaqrsdk.view.utils.BanglaQRFundingSource.FundingSource;
import com.zalvotra.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Bangla QR SDK's rules: CRC, well-formed tags, the funding source's merchant account, tip and fee totals (J59). */
public class BanglaQrSdkTest extends AppTestBase {

    /**
     * EMVCo merchant tags (category, currency, country, name, city) that follow each account tag
     * in the payloads.
     */
    private static final String MERCHANT = tlv("52", "5812") + tlv("53", "050") + tlv("58", "BD")
            + tlv("59", "Lake View Cafe") + tlv("60", "Dhaka");
    /**
     * Tags 00 and 01 that open most payloads; the fixed-fee case builds its own opening with a
     * different tag 01 value.
     */
    private static final String STATIC = tlv("00", "01") + tlv("01", "11");
    private String failure;
    private QRResponse paid;
    /**
     * Set by result() and read by pay(), which hands the payer's result to this scanner.
     */
    private BanglaQrMainActivity scanner;

    @Before
    public void camera() {
        // Granted before every test so the scanner screen can use the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
    }

    @Test
    public void crcAndTagsAreChecked() {
        BanglaQrMainActivity scanner = start(FundingSource.VISA);
        // The scanner offers no reference field or button that nothing reads.
        assertNull(scanner.findViewById(R.id.proceedToRecharge));
        // The refNumber view is present in the layout but not shown.
        assertFalse(scanner.findViewById(R.id.refNumber).isShown());
        String good = withCrc(STATIC + tlv("02", "4123456789012345") + MERCHANT);
        // Swaps the four CRC characters for 0000, or for 1111 if they already were 0000, so the
        // check value always mismatches.
        scan(scanner, good.substring(0, good.length() - 4) + (good.endsWith("0000") ? "1111" : "0000"));
        assertEquals("CRC not matched. Transaction failed", alertMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // "02X4123" has a non-numeric length field, which makes the tags unparseable even though
        // the CRC is valid.
        scan(scanner, withCrc(STATIC + "02X4123" + MERCHANT));
        assertEquals("Invalid QR code. Transaction failed", alertMessage());
        // The negative button on the invalid-QR alert reports the failure to the host's listener,
        // as the next assertion checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Invalid QR code. Transaction failed", failure);

        // A valid QR whose CRC text also occurs earlier in it is accepted.
        result(FundingSource.VISA, withCrcAlsoEarlier(STATIC + tlv("02", "4123456789012345") + MERCHANT));
    }

    @Test
    public void theFundingSourceNeedsItsMerchantAccount() {
        String visaOnly = withCrc(STATIC + tlv("02", "4123456789012345") + MERCHANT);
        // The payload carries only tag 02, so VISA passes and each other source reports its own
        // name.
        assertNull(resultAlert(FundingSource.VISA, visaOnly));
        assertEquals("This is not a valid MasterCard QR", resultAlert(FundingSource.MASTERCARD, visaOnly));
        assertEquals("This is not a valid UnionPay QR", resultAlert(FundingSource.UNIONPAY, visaOnly));
        assertEquals("This is not a valid SyviNo QR", resultAlert(FundingSource.CASA, visaOnly));
        // AMEX needs 28 characters, UnionPay 31; CASA takes tag 28 as it is.
        assertEquals("This is not a valid AMEX QR", resultAlert(FundingSource.AMEX, withCrc(STATIC + tlv("12", "3712345") + MERCHANT)));
        // A 31-character tag 15 value satisfies the UnionPay length check.
        assertNull(resultAlert(FundingSource.UNIONPAY, withCrc(STATIC + tlv("15", "6212345678901234567890123456789") + MERCHANT)));
        // A CASA payload is valid with a nested tag 28.
        assertNull(resultAlert(FundingSource.CASA, withCrc(STATIC + tlv("28", tlv("00", "BD.BANGLAQR")) + MERCHANT)));
        // MasterCard's merchant ID gets its Luhn check digit.
        BanglaQrScanResultActivity result = result(FundingSource.MASTERCARD, withCrc(STATIC + tlv("04", "7992739871") + MERCHANT));
        // Luhn on 7992739871: doubling every second digit from the right gives a digit sum of 67,
        // so the check digit is 3.
        assertEquals("Merchant ID : 79927398713", text(result, R.id.merchant_id_tv));
    }

    @Test
    public void tipOrFeeIsAddedToTheTotal() {
        // Tag 55 with value 01 lets the payer type a tip.
        String tip = withCrc(STATIC + tlv("02", "4123456789012345") + tlv("55", "01") + MERCHANT);
        BanglaQrScanResultActivity result = result(FundingSource.VISA, tip);
        ((TextView) result.findViewById(R.id.amount_et)).setText("200");
        ((TextView) result.findViewById(R.id.tip_conveyance_et)).setText("20");
        // 200 + 20 = 220.00, shown after the taka sign.
        assertEquals("Proceed To Pay \u09F3220.00", text(result, R.id.paymentBtn));
        ((TextView) result.findViewById(R.id.amount_et)).setText("300");
        // Changing the amount recomputes the total with the tip already typed: 300 + 20.
        assertEquals("Proceed To Pay \u09F3320.00", text(result, R.id.paymentBtn));

        // Tag 54 fixes the amount at 300 and tag 56 adds a fixed fee of 15, so the button reads
        // 315.00 without any typing.
        String fixedFee = withCrc(tlv("00", "01") + tlv("01", "12") + tlv("02", "4123456789012345") + tlv("54", "300")
                + tlv("55", "02") + tlv("56", "15") + MERCHANT);
        assertEquals("Proceed To Pay \u09F3315.00", text(result(FundingSource.VISA, fixedFee), R.id.paymentBtn));

        // Tag 57 gives a percentage fee: 500 + 2% = 510.00.
        String percentFee = withCrc(STATIC + tlv("02", "4123456789012345") + tlv("55", "03") + tlv("57", "2") + MERCHANT);
        result = result(FundingSource.VISA, percentFee);
        ((TextView) result.findViewById(R.id.amount_et)).setText("500");
        assertEquals("Proceed To Pay \u09F3510.00", text(result, R.id.paymentBtn));
    }

    /** The host gets what the payer confirmed: the typed amount, tip and purpose, the bare merchant ID, the fee's percentage. */
    @Test
    public void theHostGetsWhatThePayerConfirmed() {
        // Extra tag 62 and tag 88 templates must not change what the host receives.
        BanglaQrScanResultActivity result = result(FundingSource.VISA, withCrc(STATIC + tlv("02", "4123456789012345") + tlv("55", "01")
                + MERCHANT + tlv("62", tlv("08", "***")) + tlv("88", tlv("00", "01"))));
        ((TextView) result.findViewById(R.id.amount_et)).setText("200");
        ((TextView) result.findViewById(R.id.tip_conveyance_et)).setText("20");
        ((TextView) result.findViewById(R.id.purpose_et)).setText("Lunch");
        QRResponse response = pay(result);
        // The merchant ID arrives bare, without the "Merchant ID : " label that the result screen
        // shows.
        assertEquals("200 20 Lunch 4123456789012345", response.getAmount() + " " + response.getTipConvenseAmount() + " "
                + response.getPurpose() + " " + response.getMerchantID());

        result = result(FundingSource.VISA, withCrc(STATIC + tlv("02", "4123456789012345") + tlv("55", "03") + tlv("57", "2.5") + MERCHANT));
        ((TextView) result.findViewById(R.id.amount_et)).setText("200");
        // The host receives the percentage as it is written in tag 57, not as a computed amount.
        assertEquals("2.5", pay(result).getTipConvensePercentage());
    }

    // ---- helpers ----

    /** A host screen starts the SDK as its guide says. */
    private BanglaQrMainActivity start(FundingSource source) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The colour strings and the listener are handed over here; the listener only stores
        // outcomes for the assertions.
        IntegrateBanglaQR.INSTANCE.startBanglaQR(host, source, "#0B6E4F", "#E0F2EC", new IntegrateBanglaQR.BanglaQRBaseResponseListener() {
            @Override
            public void banglaQRSuccessResponse(QRResponse qrResponse) {
                paid = qrResponse;
            }

            @Override
            public void banglaQRFailResponse(String message) {
                failure = message;
            }
        });
        // Waits until the host has started the scanner screen, then opens it with that intent.
        return next(host, BanglaQrMainActivity.class);
    }

    private void scan(BanglaQrMainActivity scanner, String text) {
        ((CodeScannerView) scanner.findViewById(R.id.scanner_view)).getCodeScanner().decode(text);
        // Idling lets the scanner's decode callbacks, which are posted to the main looper, finish
        // before the test checks anything.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private BanglaQrScanResultActivity result(FundingSource source, String payload) {
        scanner = start(source);
        scan(scanner, payload);
        // The scanner started the result screen; open it with the scanner's intent.
        return next(scanner, BanglaQrScanResultActivity.class);
    }

    /** The payer taps Pay and confirms; the scanner hands the result to the host's listener. */
    private QRResponse pay(BanglaQrScanResultActivity result) {
        result.findViewById(R.id.paymentBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Feeds the result screen's code and intent back to the scanner, which calls the host
        // listener and fills paid.
        shadowOf(scanner).receiveResult(result.getIntent(), shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return paid;
    }

    /** The alert the result screen shows for this QR and source, or null. */
    private String resultAlert(FundingSource source, String payload) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        result(source, payload);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // If no new dialog appeared, the result screen showed no alert and this returns null.
        return alert == before ? null : alertMessage();
    }

    /**
     * Assumes an alert has been shown; with none, getLatestAlertDialog gives nothing to read.
     */
    private static String alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
