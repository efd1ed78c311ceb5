/*
 * Shows the parsed result of a scanned QR payment code and returns the payer's confirmed payment
 * details to the caller. viewRelatedTask reads the launch extras, colours the screen and calls
 * initiateResultDialog. That method walks the parsed tag list once to fill the amount, the tip or
 * fee, the merchant name, city and ID, and, through initAdditionalDataIntoDialog, the optional
 * reference fields. The merchant ID comes from the tag that matches the chosen funding source; if
 * none matches, a blocking alert closes the screen with RESULT_CANCELED. Two text watchers keep
 * the shown total in step with what the payer types, and the pay button returns qrResponse with
 * RESULT_OK after a confirmation dialog.
 */
package com.torriren.banglaqrsdk.view.activity

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.torriren.banglaqrsdk.R
import com.torriren.banglaqrsdk.databinding.BanglaQrActivityQrResultBinding
import com.torriren.banglaqrsdk.model.BanglaQRInitialization
import com.torriren.banglaqrsdk.model.QRResponse
import com.torriren.banglaqrsdk.model.emvParser.EMVParserModel
import com.torriren.banglaqrsdk.view.utils.BanglaQRFundingSource
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BanglaQrScanResultActivity : BaseActivity() {

    /**
     * Set in onCreate; every other method reads views through it, so none of them may run before
     * setContentView.
     */
    private lateinit var binding: BanglaQrActivityQrResultBinding
    /**
     * Filled from the "mainModel" extra; its fundingSource decides which tag supplies the merchant
     * ID and which error text is shown, and its colours paint the toolbar, header and pay button.
     */
    private var banglaQRInitialization: BanglaQRInitialization? = null
    /**
     * Top-level parsed tags from the "emv_models" extra, searched by tag string; tag 62's sub-tags
     * sit in childEMVParserModel rather than in this list.
     */
    lateinit var emvParserModels: ArrayList<EMVParserModel>
    var merchantName: String? = null
    var merchantCity: String? = null
    /**
     * Derived per funding source in initiateResultDialog and stays null when no matching tag is
     * found.
     */
    var merchantPanId: String? = null
    var payload: String? = null
    /**
     * Turned true by the tag that matches the funding source; it is never reset, so it only
     * reflects the single pass made by initiateResultDialog.
     */
    private var isTagValueMatched : Boolean = false

    /**
     * Single result object, filled step by step while the screen is built and finalised when the
     * payer confirms.
     */
    private var qrResponse: QRResponse = QRResponse()

    /**
     * Shows one row per tag-62 sub-tag from "01" to "08"; each row is either locked with the QR's
     * value or left empty and editable.
     */
    private fun initAdditionalDataIntoDialog() {

        for (model in emvParserModels) {
            // Rescans the whole list rather than taking the model from the caller, so each call
            // handles every tag-62 entry it finds.
            if (model.tag == "62") {
                // a value of "***" leaves the field empty for the payer to fill in
                for (subModel in model.childEMVParserModel) {

                    // Sub-tags outside "01".."08" are ignored, and their rows keep the visibility
                    // the layout gives them.
                    when (subModel.tag) {
                        "01" -> {
                            binding.billNoLl.visibility = View.VISIBLE
                            if (subModel.value != "***") {
                                binding.billNoEt.setText(subModel.value)
                                // The value is read back from the EditText, so qrResponse holds
                                // exactly the text shown in the field.
                                qrResponse.billNumber = binding.billNoEt.text.toString()
                                binding.billNoEt.isEnabled = false
                                // Swapping the background gives locked fields the same look as the
                                // locked amount and fee fields.
                                binding.billNoTextInput.background = ContextCompat.getDrawable(this, R.drawable.disable_drawable)
                            } else {
                                binding.billNoEt.isEnabled = true
                                binding.billNoEt.setText("")
                                // For a field the payer fills in, qrResponse gets the empty string
                                // here and the payer's text on confirming.
                                qrResponse.billNumber = binding.billNoEt.text.toString()
                            }
                        }
                        "02" -> {
                            binding.mobileLl.visibility = View.VISIBLE
                            if (subModel.value != "***") {
                                binding.mobileEt.setText(subModel.value)
                                qrResponse.mobileNumber = binding.mobileEt.text.toString()
                                binding.mobileEt.isEnabled = false
                                binding.mobileNoTextInput.background = ContextCompat.getDrawable(this, R.drawable.disable_drawable)
                            } else {
                                binding.mobileEt.isEnabled = true
                                binding.mobileEt.setText("")
                                qrResponse.mobileNumber = binding.mobileEt.text.toString()
                            }
                        }
                        "03" -> {
                            binding.storeIdLl.visibility = View.VISIBLE
                            if (subModel.value != "***") {
                                binding.storeIdEt.setText(subModel.value)
                                qrResponse.storeId = binding.storeIdEt.text.toString()
                                binding.storeIdEt.isEnabled = false
                                binding.storeTextInput.background = ContextCompat.getDrawable(this, R.drawable.disable_drawable)
                            } else {
                                binding.storeIdEt.isEnabled = true
                                binding.storeIdEt.setText("")
                                qrResponse.storeId = binding.storeIdEt.text.toString()
                            }
                        }
                        "04" -> {
                            binding.loyalityNoLl.visibility = View.VISIBLE
                            if (subModel.value != "***") {
                                binding.loyalityNoEt.setText(subModel.value)
                                qrResponse.loyaltyNumber = binding.loyalityNoEt.text.toString()
                                binding.loyalityNoEt.isEnabled = false
                                binding.loyaltiTextInput.background = ContextCompat.getDrawable(this, R.drawable.disable_drawable)
                            } else {
                                binding.loyalityNoEt.isEnabled = true
                                binding.loyalityNoEt.setText("")
                                qrResponse.loyaltyNumber = binding.loyalityNoEt.text.toString()
                            }
                        }
                        "05" -> {
                            binding.referenceIdLl.visibility = View.VISIBLE
                            if (subModel.value != "***") {
                                binding.referenceIdEt.setText(subModel.value)
                                qrResponse.referenceId = binding.referenceIdEt.text.toString()
                                binding.referenceIdEt.isEnabled = false
                                binding.referenceTextInput.background = ContextCompat.getDrawable(this, R.drawable.disable_drawable)
                            } else {
                                binding.referenceIdEt.isEnabled = true
                                binding.referenceIdEt.setText("")
                                qrResponse.referenceId = binding.referenceIdEt.text.toString()
                            }
                        }
                        "06" -> {
                            binding.customerIdLl.visibility = View.VISIBLE
                            if (subModel.value != "***") {
                                binding.customerIdEt.setText(subModel.value)
                                qrResponse.customerId = binding.customerIdEt.text.toString()
                                binding.customerIdEt.isEnabled = false
                                binding.customerIdTextInput.background =
                                    ContextCompat.getDrawable(this, R.drawable.disable_drawable)
                            } else {
                                binding.customerIdEt.isEnabled = true
                                binding.customerIdEt.setText("")
                                qrResponse.customerId = binding.customerIdEt.text.toString()
                            }
                        }
                        "07" -> {
                            binding.terminalIdLl.visibility = View.VISIBLE
                            if (subModel.value != "***") {
                                binding.terminalIdEt.setText(subModel.value)
                                qrResponse.terminalId = binding.terminalIdEt.text.toString()
                                binding.terminalIdEt.isEnabled = false
                                binding.terminalIdTextInput.background =
                                    ContextCompat.getDrawable(this, R.drawable.disable_drawable)
                            } else {
                                binding.terminalIdEt.isEnabled = true
                                binding.terminalIdEt.setText("")
                                qrResponse.terminalId = binding.terminalIdEt.text.toString()
                            }
                        }
                        "08" -> {
                            binding.purposeLl.visibility = View.VISIBLE
                            if (subModel.value != "***") {
                                binding.purposeEt.setText(subModel.value)
                                qrResponse.purpose = binding.purposeEt.text.toString()
                                binding.purposeEt.isEnabled = false
                                binding.purposeTextInput.background =
                                    ContextCompat.getDrawable(this, R.drawable.disable_drawable)
                            } else {
                                binding.purposeEt.isEnabled = true
                                binding.purposeEt.setText("")
                                qrResponse.purpose = binding.purposeEt.text.toString()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes one pass over the tags to set up the amount, tip or fee and merchant details, then
     * attaches the total-updating watchers and writes the starting values. A null local means the
     * QR carries no such tag; the watcher objects below capture these locals, so later typing
     * updates them.
     */
    private fun initiateResultDialog() {

        var amount: Double ? = null
        var tipConveyance: Double ? = null
        var percent: Double ? = null
        var total = 0.0

        // Hidden by default; only a tag 55 model makes the tip or fee row visible again.
        binding.tipConveyanceLl.visibility = View.GONE
        binding.tipConveyanceEt.setText("")

        for (model in emvParserModels) {

            when (model.tag) {
                "01" -> {
                    // Value "12" locks the amount to tag 54's value, and "11" leaves the amount
                    // for the payer to type; any other value leaves amount null.
                    when (model.value) {
                        "12" -> {
                            binding.amountEt.isEnabled = false
                            binding.amountTextInput.background = ContextCompat.getDrawable(this, R.drawable.disable_drawable)
                            amount = emvParserModels.single { it.tag == "54" }.value.toDouble()
                        }
                        "11" -> {
                            binding.amountEt.isEnabled = true
                            // Zero marks a payer-entered amount; the block after the watchers
                            // turns it into an empty field.
                            amount = 0.0
                        }
                    }
                }
                "04" -> {
                    // For MasterCard the ID is tag 04's value plus a computed check digit, e.g.
                    // "12" gives "125".
                    if (BanglaQRFundingSource.FundingSource.MASTERCARD == banglaQRInitialization?.fundingSource) {
                        isTagValueMatched = true
                        val lastDigit = calculateCheckDigit(model.value)
                        merchantPanId = model.value + lastDigit
                    }
                }
                "59" -> merchantName = model.value
                "60" -> merchantCity = model.value
                "62" -> initAdditionalDataIntoDialog()
                "28" -> {
                    // For CASA and VISA, the presence of the tag alone counts as a match, and its
                    // value is used unchanged.
                    if (BanglaQRFundingSource.FundingSource.CASA == banglaQRInitialization?.fundingSource) {
                        isTagValueMatched = true
                        merchantPanId = model.value
                    }
                }
                "02" -> {
                    if (BanglaQRFundingSource.FundingSource.VISA == banglaQRInitialization?.fundingSource) {
                        isTagValueMatched = true
                        merchantPanId = model.value
                    }
                }
                "12" -> {
                    // AMEX accepts only a 28-character value. The last 11 characters are taken
                    // (indices 17 to 27), then the final one is dropped, leaving the 10 characters
                    // at indices 17 to 26.
                    if (BanglaQRFundingSource.FundingSource.AMEX == banglaQRInitialization?.fundingSource) {
                        isTagValueMatched = true
                        if (model.value.length == 28)
                        {
                            merchantPanId = model.value.substring(model.value.length - 11)
                            merchantPanId = merchantPanId!!.substring(0, merchantPanId!!.length - 1)
                        }
                        else
                        {
                            isTagValueMatched = false
                        }
                    }
                }
                "15" -> {
                    if (BanglaQRFundingSource.FundingSource.UNIONPAY == banglaQRInitialization?.fundingSource) {
                        isTagValueMatched = true
                        // UnionPay accepts only a 31-character value and keeps its last 15
                        // characters (indices 16 to 30).
                        if (model.value.length == 31)
                        {
                            merchantPanId = model.value.substring(model.value.length - 15)
                        }
                        else
                        {
                            isTagValueMatched = false
                        }
                    }
                }

                "55" -> {
                    // Tag 55 sets the second amount: "01" is a tip the payer types, "02" is a
                    // fixed fee from tag 56, and "03" is a percentage fee from tag 57.
                    binding.tipConveyanceLl.visibility = View.VISIBLE
                    when (model.value) {
                        "01" -> {
                            binding.tipConveyanceTil.hint = "Tip"
                            binding.tipConveyanceEt.isEnabled = true
                            // Zero, not null, so the watchers add the typed tip instead of
                            // treating the row as absent.
                            tipConveyance = 0.0
                        }
                        "02" -> {
                            binding.tipConveyanceTil.hint = "Convenience fee"
                            binding.tipConveyanceEt.isEnabled = false
                            binding.tipConveyanceTil.background = ContextCompat.getDrawable(this, R.drawable.disable_drawable)
                            // As with tag 54, this needs exactly one numeric tag-56 model.
                            tipConveyance = emvParserModels.single { it.tag == "56" }.value.toDouble()
                        }
                        "03" -> {
                            binding.tipConveyanceEt.isEnabled = false
                            binding.tipConveyanceTil.background = ContextCompat.getDrawable(this, R.drawable.disable_drawable)
                            // Only percent is set here and tipConveyance stays null, which is how
                            // the watchers and the blocks below tell the percentage case apart.
                            percent = emvParserModels.single { it.tag == "57" }.value.toDouble()
                            binding.tipConveyanceTil.hint = "Convenience fee ($percent%)"
                        }
                    }
                }
                "52" -> {
                    qrResponse.mcc = model.value
                }
            }
        }

        // An unmatched funding source shows a blocking alert, but setup still continues underneath
        // it.
        if (!isTagValueMatched)
        {
            val msg = if (BanglaQRFundingSource.FundingSource.MASTERCARD == banglaQRInitialization?.fundingSource){
                "This is not a valid MasterCard QR"
            } else if (BanglaQRFundingSource.FundingSource.VISA == banglaQRInitialization?.fundingSource){
                "This is not a valid VISA QR"
            }  else if (BanglaQRFundingSource.FundingSource.AMEX == banglaQRInitialization?.fundingSource){
                "This is not a valid AMEX QR"
            } else if (BanglaQRFundingSource.FundingSource.UNIONPAY == banglaQRInitialization?.fundingSource){
                "This is not a valid UnionPay QR"
            } else if (BanglaQRFundingSource.FundingSource.CASA == banglaQRInitialization?.fundingSource){
                "This is not a valid SyviNo QR"
            } else
            {
                "Not a valid card format"
            }

            showAlertToUser(msg)
        }

        // Recomputes the total whenever the amount text changes; unparsable text counts as 0.0.
        binding.amountEt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString() != "") {
                    amount = s.toString().toDoubleOrNull() ?: 0.0

                    if (tipConveyance != null) {
                        // An editable tip adds the typed tip and a locked fee adds tipConveyance;
                        // e.g. amount 100 with a fixed fee of 10 gives 110.0.
                        total = amount!! + if (binding.tipConveyanceEt.isEnabled) (binding.tipConveyanceEt.text.toString().toDoubleOrNull() ?: 0.0) else tipConveyance!!
                        updateTotal(total)
                    } else {
                        if (percent == null) {
                            updateTotal(amount!!)
                        } else {
                            // Percentage case: amount 200 at 2.5% writes "5.0" into the fee field
                            // and totals 205.0. That setText also fires the tip watcher, which
                            // reaches the same 205.0.
                            binding.tipConveyanceEt.setText(((amount!! * percent!!) / 100).toString())
                            total = amount!! + ((amount!! * percent!!) / 100)
                            updateTotal(total)
                        }
                    }
                } else {
                    // With the amount cleared, the total falls back to tipConveyance: 0.0 for a
                    // tip, or the fixed fee.
                    if (tipConveyance == null) {
                        binding.tipConveyanceEt.setText("0")
                        updateTotal(0.toDouble())
                    } else {
                        total = tipConveyance!!
                        updateTotal(total)
                    }
                }
            }
        })

        // Adds the tip or fee text to the current amount; it relies on amount having been set by
        // tag 01's handling.
        binding.tipConveyanceEt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString() != "") {
                    total = amount!! + (s.toString().toDoubleOrNull() ?: 0.0)
                    updateTotal(total)
                } else {
                    updateTotal(amount!!)
                }
            }
        })

        // Both watchers are attached by now, so the setText calls below fire them as well; the
        // explicit updateTotal calls then fix the total that is shown.
        if (amount != null) {
            if (amount!! > 0) {

                binding.amountEt.setText(String.format(Locale.US, "%.02f", amount))
                qrResponse.amount = binding.amountEt.text.toString()
            } else {
                binding.amountEt.setText("")
                qrResponse.amount = binding.amountEt.text.toString()
            }
            updateTotal(amount!!)
        }

        if (tipConveyance != null) {
            if (tipConveyance!! > 0) {
                binding.tipConveyanceEt.setText(String.format(Locale.US, "%.02f", tipConveyance))
            } else {
                binding.tipConveyanceEt.setText("")
            }

            qrResponse.tipConvenseAmount = binding.tipConveyanceEt.text.toString()
            // This needs amount to be non-null, which means the QR must carry tag 01 with value
            // "11" or "12".
            total = amount!! + tipConveyance!!
            updateTotal(total)
        }

        if (percent != null) {
            if (percent!! > 0) {
                // E.g. amount 200 and percent 2.5 show "5.00" and total 205.0; the percentage
                // itself is stored as text.
                binding.tipConveyanceEt.setText(String.format(Locale.US, "%.02f", ((amount!! * percent!!) / 100)))
            } else {
                binding.tipConveyanceEt.setText("")
            }

            qrResponse.tipConvensePercentage = percent.toString()
            total = amount!! + ((amount!! * percent!!) / 100)
            updateTotal(total)
        }

        binding.merchantTv.text = "$merchantName, $merchantCity"
        qrResponse.merchantName = merchantName
        qrResponse.merchantCity = merchantCity

        // May read "null" when no tag matched the funding source, since a null value is still
        // interpolated.
        binding.merchantIdTv.text = "Merchant ID : $merchantPanId"
        qrResponse.merchantID = merchantPanId

        // 12-hour time with an AM/PM marker, formatted in the device's default locale; the text
        // shown is also stored in qrResponse.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy | hh:mm a")

        //use a calendar instance to get the current time
        val calendar = Calendar.getInstance()
        val millis = calendar.timeInMillis
        val milliDate = Date(millis)
        binding.dateTv.text = dateFormat.format(milliDate)
        qrResponse.currentDate = binding.dateTv.text.toString()
    }


    /**
     * Not cancelable, so the only way out is Exit, which finishes the activity with
     * RESULT_CANCELED.
     */
    private fun showAlertToUser(msg: String){
        val builder = AlertDialog.Builder(this)

        builder.apply {
            setTitle(getString(R.string.app_name))
            setCancelable(false)
            setMessage(msg).setCancelable(false)
                .setPositiveButton(
                    "Exit"
                ) { dialog, which ->
                    dialog.dismiss()
                    // Returns the launching intent itself, extras included, as the result data.
                    val returnIntent = intent
                    setResult(RESULT_CANCELED, returnIntent)
                    finish()
                }
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Keeps qrResponse.totalAmount and the button label in step; every total change goes through
     * here.
     */
    private fun updateTotal(total: Double) {
        qrResponse.totalAmount = total.toString()
        binding.paymentBtn.text = "Proceed To Pay \u09f3" + String.format("%.02f", total)
    }

    /**
     * Computes a Luhn check digit for a digit string: from the rightmost digit, every second digit
     * is doubled and reduced by 9 when it reaches 10. The last digit of the sum times 9 is
     * returned. E.g. "7992739871" sums to 67, and 603 gives "3". Null input gives null and an
     * empty string gives "0".
     */
    fun calculateCheckDigit(`val`: String?): String? {
        if (`val` == null) {
            return null
        }
        var sum = 0
        val arr = IntArray(`val`.length)
        for (i in arr.indices) {
            arr[i] = Character.getNumericValue(`val`[i])
        }
        // Starts at the last index because the check digit is not yet appended; once it is, these
        // become the second-from-right positions.
        for (i in arr.indices.reversed() step 2) {
            arr[i] += arr[i]
            if (arr[i] >= 10) {
                arr[i] -= 9
            }
        }
        for (i in arr) {
            sum += i
        }
        // The last digit of sum*9 equals (10 - sum mod 10) mod 10, the digit that brings the total
        // to a multiple of ten.
        var n = "" + sum * 9
        n = n.substring(n.length - 1)
        return n
    }

    /**
     * Checks a number whose final digit is its check digit by recomputing that digit from the rest
     * and comparing the two characters.
     */
    fun luhnCheck(no: String?): Boolean {
        if (no == null) {
            return false
        }
        val lastDigit = no[no.length - 1]
        val toCheck = no.substring(0, no.length - 1)
        val basicCheck = calculateCheckDigit(toCheck)
        // Compares the first character of the computed digit string, which is always a single
        // character.
        return lastDigit == basicCheck!![0]
    }

    /**
     * Only inflates the layout; the rest of the setup happens in viewRelatedTask.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.bangla_qr_activity_qr_result)
    }

    /**
     * Reads the extras, paints the screen, builds the result view and wires up the close and pay
     * buttons.
     */
    override fun viewRelatedTask() {
        banglaQRInitialization =
            intent.getSerializableExtra("mainModel") as BanglaQRInitialization
        payload = intent.getStringExtra("payload")
        qrResponse.payload = payload

        // parseColor needs the colour strings in the model to be in a format it accepts.
        binding.toolbar.setBackgroundColor(Color.parseColor(banglaQRInitialization?.secondaryColor))
        binding.merchantDetails.setBackgroundColor(Color.parseColor(banglaQRInitialization?.secondaryColor))

        binding.paymentBtn.setBackgroundColor(Color.parseColor(banglaQRInitialization?.primaryColor))
        // Must be assigned before initiateResultDialog, because that method reads this lateinit
        // list.
        emvParserModels =
            intent.getSerializableExtra("emv_models") as ArrayList<EMVParserModel>
        initiateResultDialog()

        binding.closeDialogIv.setOnClickListener { onBackPressed() }

        // Nothing is returned until the payer confirms; choosing No only closes the dialog.
        binding.paymentBtn.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("Confirmation!")
                .setMessage("Are you sure to proceed with this payment?")
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    dialog.dismiss()

                    // Shown just before finish, so it is dismissed together with the activity.
                    showProgressDialog("Transaction in progress")
                    // The host gets the fields as the payer confirmed them; those the QR lacks stay null.
                    qrResponse.amount = qrResponse.amount?.let { binding.amountEt.text.toString() }
                    qrResponse.tipConvenseAmount = qrResponse.tipConvenseAmount?.let { binding.tipConveyanceEt.text.toString() }
                    qrResponse.billNumber = qrResponse.billNumber?.let { binding.billNoEt.text.toString() }
                    qrResponse.mobileNumber = qrResponse.mobileNumber?.let { binding.mobileEt.text.toString() }
                    qrResponse.storeId = qrResponse.storeId?.let { binding.storeIdEt.text.toString() }
                    qrResponse.loyaltyNumber = qrResponse.loyaltyNumber?.let { binding.loyalityNoEt.text.toString() }
                    qrResponse.referenceId = qrResponse.referenceId?.let { binding.referenceIdEt.text.toString() }
                    qrResponse.customerId = qrResponse.customerId?.let { binding.customerIdEt.text.toString() }
                    qrResponse.terminalId = qrResponse.terminalId?.let { binding.terminalIdEt.text.toString() }
                    qrResponse.purpose = qrResponse.purpose?.let { binding.purposeEt.text.toString() }
                    val returnIntent = intent
                    returnIntent.putExtra("qrResponse", qrResponse)
                    // The caller receives the updated qrResponse under the "qrResponse" key
                    // together with RESULT_OK.
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
                .setNegativeButton(R.string.no, null)
                .show()
        }

    }

}
