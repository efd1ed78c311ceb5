package com.torriren.banglaqrsdk.view.singleton

import android.app.Activity
import android.content.Intent
import com.torriren.banglaqrsdk.model.BanglaQRInitialization
import com.torriren.banglaqrsdk.model.QRResponse
import com.torriren.banglaqrsdk.view.activity.BanglaQrMainActivity
import com.torriren.banglaqrsdk.view.utils.BanglaQRFundingSource

/**
 * The SDK's entry: a host starts the scanner with its funding source and colours, and hears the
 * scanned payment details or the reason for failing through the listener.
 */
object IntegrateBanglaQR {
    var mBanglaQRBaseResponseListener: BanglaQRBaseResponseListener? = null

    fun startBanglaQR(
        activity: Activity,
        fundingSource: BanglaQRFundingSource.FundingSource,
        primaryColor: String,
        secondaryColor: String,
        listener: BanglaQRBaseResponseListener
    ) {
        mBanglaQRBaseResponseListener = listener
        activity.startActivity(
            Intent(activity, BanglaQrMainActivity::class.java)
                .putExtra("mainModel", BanglaQRInitialization(fundingSource, primaryColor, secondaryColor))
        )
    }

    interface BanglaQRBaseResponseListener {
        fun banglaQRSuccessResponse(qrResponse: QRResponse)

        fun banglaQRFailResponse(message: String?)
    }
}
