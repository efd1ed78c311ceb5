package com.torriren.banglaqrsdk;

import static com.torriren.banglaqrsdk.EmvPayload.tlv;
import static com.torriren.banglaqrsdk.EmvPayload.withCrc;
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
import com.torriren.banglaqrsdk.view.utils.BanglaQRFundingSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * How a host app uses the Bangla QR SDK (README; run alone with -Dtest=BanglaQrHostExample): a plain
 * host screen starts the scanner with its funding source and colours, a QR is scanned, the payer types
 * the amount and confirms, and the host's listener gets the payment details (QRResponse) to pay with.
 */
@RunWith(RobolectricTestRunner.class)
public class BanglaQrHostExample {

    @Test
    public void hostPaysWithTheSdk() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // 1. The host starts the SDK and listens for the outcome.
        IntegrateBanglaQR.INSTANCE.startBanglaQR(host, BanglaQRFundingSource.FundingSource.VISA, "#0B6E4F", "#E0F2EC",
                new IntegrateBanglaQR.BanglaQRBaseResponseListener() {
                    @Override
                    public void banglaQRSuccessResponse(QRResponse qrResponse) {
                        System.out.println("Host got: " + qrResponse);
                    }

                    @Override
                    public void banglaQRFailResponse(String message) {
                        System.out.println("Host got a failure: " + message);
                    }
                });
        BanglaQrMainActivity scanner = Robolectric.buildActivity(BanglaQrMainActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // 2. The camera reads a Bangla QR (the stand-in scanner is fed its text).
        String qr = withCrc(tlv("00", "01") + tlv("01", "11") + tlv("02", "4123456789012345") + tlv("52", "5812")
                + tlv("53", "050") + tlv("58", "BD") + tlv("59", "Lake View Cafe") + tlv("60", "Dhaka")
                + tlv("62", tlv("01", "INV-42")));
        System.out.println("Scanned: " + qr);
        ((CodeScannerView) scanner.findViewById(R.id.scanner_view)).getCodeScanner().decode(qr);
        shadowOf(Looper.getMainLooper()).idle();

        // 3. The result screen: the payer types the amount, taps "Proceed To Pay" and confirms.
        ShadowActivity.IntentForResult request = shadowOf(scanner).getNextStartedActivityForResult();
        BanglaQrScanResultActivity result = Robolectric.buildActivity(BanglaQrScanResultActivity.class, request.intent).setup().get();
        ((TextView) result.findViewById(R.id.amount_et)).setText("350");
        result.findViewById(R.id.paymentBtn).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println(shadowOf(confirm).getMessage());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // 4. The SDK hands the result to the host's listener.
        shadowOf(scanner).receiveResult(request.intent, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
