/*
 * Holds one tag, length and value record, with nested records as children, and is Serializable.
 */
package com.torriren.banglaqrsdk.model.emvParser

import java.io.Serializable

data class EMVParserModel(
    var tag: String,
    var length: Int,
    var value: String,
    var childEMVParserModel: ArrayList<EMVParserModel>
): Serializable {
}
