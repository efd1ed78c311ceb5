package com.torriren.banglaqrsdk.view.utils

/**
 * The funding source a host pays Bangla QR payments from; the result screen accepts only a QR that
 * carries the merchant account tag of this source.
 */
class BanglaQRFundingSource {
    enum class FundingSource {
        MASTERCARD,
        VISA,
        AMEX,
        UNIONPAY,
        CASA
    }
}
