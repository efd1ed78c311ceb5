/*
 * Receives a QR scan result as a QRScanResponse on success, or a result code and message through
 * fail.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.QRScanResponse;

public interface QRScanCallback extends LoadingCallback2 {
    public void fail(int resultCode, String message);

    public void success(QRScanResponse bankServiceAndRatesResponse);
}
