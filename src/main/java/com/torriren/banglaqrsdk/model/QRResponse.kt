/*
 * Holds eighteen nullable, mutable string fields, each defaulting to null, so an instance can be
 * created empty and filled in one field at a time.
 */
package com.torriren.banglaqrsdk.model

import java.io.Serializable

/**
 * Amounts and percentages stay strings, so nothing here parses or checks them; the data class
 * derives equals, hashCode and copy from all fields.
 */
data class QRResponse(
    var merchantName: String? = null,
    var merchantCity: String? = null,
    var merchantID: String? = null,
    var currentDate: String? = null,
    var amount: String? = null,
    var tipConvenseAmount: String? = null,
    var tipConvensePercentage: String? = null,
    var billNumber: String? = null,
    var mobileNumber: String? = null,
    var storeId: String? = null,
    var loyaltyNumber: String? = null,
    var referenceId: String? = null,
    var customerId: String? = null,
    var terminalId: String? = null,
    var purpose: String? = null,
    var totalAmount: String? = null,
    var mcc: String? = null,
    var payload: String? = null,
    ): Serializable
