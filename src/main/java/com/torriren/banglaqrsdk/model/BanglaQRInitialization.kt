/*
 * Bundles a funding source with primary and secondary colour strings into one Serializable value.
 */
package com.torriren.banglaqrsdk.model

import com.torriren.banglaqrsdk.view.utils.BanglaQRFundingSource
import java.io.Serializable

data class BanglaQRInitialization(
    val fundingSource: BanglaQRFundingSource.FundingSource,
    val primaryColor: String,
    val secondaryColor: String
) : Serializable
