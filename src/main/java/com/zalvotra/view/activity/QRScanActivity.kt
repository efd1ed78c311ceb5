/*
 * Scans QR codes with the camera, sends each read to a payment service, and routes the user to a
 * confirmation screen. A read is accepted only while the activity is resumed and scanning is
 * armed; the first read disarms it and keeps its text in qrPayload. A successful server response
 * goes through validationComplete to success, which picks amount, merchant and terminal fields
 * from the key/value list and opens ConfirmPaymentActivity. A 404 instead checks the trailing CRC
 * locally, splits the payload into tag-length-value models and hands them to
 * BanglaQRConfirmationPaymentActivity. Other failures show a toast and re-arm scanning two seconds
 * later.
 */
package com.zalvotra.view.activity

import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.google.gson.Gson
import com.zalvotra.R
import com.zalvotra.databinding.HeaderFooterBinding
import com.zalvotra.model.response.PrimaryAccountListModel
import com.zalvotra.model.response.QRScanResponse
import com.zalvotra.presenter.callback.PrimaryAccountListCallback2
import com.zalvotra.presenter.callback.QRScanCallback
import com.zalvotra.request.PrimaryAccountManager
import com.zalvotra.request.QrPaymentService
import com.zalvotra.view.activity.banglaQR.BanglaQRConfirmationPaymentActivity
import com.torriren.banglaqrsdk.model.emvParser.EMVParserModel
import java.util.Locale

class QRScanActivity : BaseAuthActivity(), QRCodeReaderView.OnQRCodeReadListener, QRScanCallback,
    PrimaryAccountListCallback2 {
    /**
     * Filled in onCreate; getRootView and viewRelatedTask dereference it with !!, so both need
     * onCreate to have run first.
     */
    var qrscanActivityBinding: HeaderFooterBinding? = null
        private set
    private var qrCodeReaderView: QRCodeReaderView? = null
    /**
     * Mirrors the resumed state so the delayed stub inflation knows whether to start the camera
     * itself; scanEnabled additionally gates each individual read.
     */
    private var isResumed = false
    private var scanEnabled = false
    private var primaryAccountManager: PrimaryAccountManager? = null
    /**
     * Text of the read being processed; fail and verifyCrc reuse it, and cutPayload empties it
     * once the parsed models are handed on.
     */
    private var qrPayload = ""
    private var scannedDetails =""
    private var amount =""
    private var merchantName =""
    private var merchantNumber =""
    private var terminalId =""
    /**
     * Filled asynchronously by the account request, so it stays empty if that request fails or has
     * not answered yet.
     */
    private var primaryAccounts = mutableListOf<PrimaryAccountListModel.Datum>()
    override fun getRootView(): View {
        return qrscanActivityBinding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        qrscanActivityBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.activity_qrscan,
            null,
            false
        )
    }

    override fun viewRelatedTask() {
        setToolbar(qrscanActivityBinding!!.footerInclude, getString(R.string.payment), true)

        primaryAccountManager = PrimaryAccountManager(this)
        // Results arrive in primaryAccountListSuccess or primaryAccountListFail under the request
        // id primary_account_list.
        primaryAccountManager!!.getPrimaryAccountList(
            false,
            "primary_account_list",
            this, this
        )

        // The reader view lives in a ViewStub inflated 100 ms later, and the listener is set
        // before inflate() so it runs for this inflation. Because onResume may already have run
        // with no view to start, the listener starts the camera itself when isResumed is true.
        Handler().postDelayed({
            qrscanActivityBinding!!.headerInclude.stubImport.setOnInflateListener { stub, inflated ->
                qrCodeReaderView = inflated as QRCodeReaderView
                qrCodeReaderView!!.setOnQRCodeReadListener(this)
                qrCodeReaderView!!.setBackCamera()
                qrCodeReaderView!!.setAutofocusInterval(1500)
                if (isResumed)
                    qrCodeReaderView!!.startCamera()
            }
            qrscanActivityBinding!!.headerInclude.stubImport.viewStub!!.inflate()
        }, 100)


        // Shown for a fixed 500 ms, covering the 100 ms before the reader view exists.
        initDialog("Preparing for Scanning...", false)
        Handler().postDelayed({
            hideDialog()
        }, 500)

    }

    // CRC-16/CCITT with initial value 0xFFFF
    private fun crc16(data:ByteArray):Int{
        var crc = 0xffff;
        var length = data.count();
        // Byte-at-a-time form of the CCITT polynomial: swap the register's two bytes, XOR in the
        // next byte, then fold its bits back with the shifts below; each mask keeps the value
        // within 16 bits after a left shift.
        for (i in 0..<length) {
            crc = ((crc shl 8) or (crc ushr 8)) and 0xffff;
            // and 0xff turns the signed Kotlin byte into 0..255, so a byte of -1 contributes 0xFF
            // rather than sign-extended bits.
            crc = crc xor (data[i].toInt() and 0xff);
            crc = crc xor ((crc and 0xff) shr 4);
            crc = crc xor ((crc shl 12) and 0xffff);
            crc = crc xor (((crc and 0xff) shl 5) and 0xffff);
        }
        crc = crc and 0xffff;
        return crc
    }

    /**
     * Pads the CRC to exactly four uppercase hex digits so it can be compared as text: 0xA5 gives
     * "A5", which becomes "00A5", and 0 becomes "0000". A CRC written in lowercase in the payload
     * therefore never matches.
     */
    private fun crcToPaddedHex(crcResult: Int): String {
        val hexString = Integer.toHexString(crcResult).uppercase(Locale.getDefault())

        return when (hexString.length) {
            4 -> Integer.toHexString(crcResult).uppercase(Locale.getDefault())
            3 -> "0${Integer.toHexString(crcResult).uppercase(Locale.getDefault())}"
            2 -> "00${Integer.toHexString(crcResult).uppercase(Locale.getDefault())}"
            1 -> "000${Integer.toHexString(crcResult).uppercase(Locale.getDefault())}"
            else -> ""
        }
    }

    /**
     * Collects parsed top-level fields across the recursive cutPayload calls; cleared after the
     * hand-off or after a parse error so one scan's fields never mix with the next.
     */
    private val topLevelModels = ArrayList<EMVParserModel>()
    /**
     * Scratch list for the children of the template being parsed; cutPayload clears it before each
     * template and the parent receives a copy.
     */
    private val childModels = ArrayList<EMVParserModel>()
    /**
     * Tags whose values are themselves tag-length-value sequences and are split into child models.
     */
    private val templateTagIds =
        arrayOf(
            "26",
            "27",
            "29",
            "30",
            "31",
            "32",
            "33",
            "34",
            "35",
            "36",
            "37",
            "38",
            "39",
            "40",
            "41",
            "42",
            "43",
            "44",
            "45",
            "46",
            "47",
            "48",
            "49",
            "50",
            "51",
            "62",
            "88"
        )
    private val templateTagList = templateTagIds.toList()


    // The last four characters of the payload hold its CRC
    private fun verifyCrc(payload:String){
        // For a 100-character payload, start is 96: the last four characters are the expected CRC,
        // computed over the first 96, which include the tag and length of the CRC field itself.
        // Shorter payloads just re-arm scanning without a message.
        if (payload.length >= 4) {
            val start=payload.length-4
            val crcValue= payload.substring(start)
            val resumedPayload= payload.substring(0, start)

            val InA = resumedPayload.toByteArray()
            val b=crc16(InA)

            val hexString1 =Integer.toHexString(b).uppercase(Locale.getDefault())

            Log.i("CRC_Digit", "$crcValue $b $hexString1 ${crcToPaddedHex(b)}")

            if(crcValue==crcToPaddedHex(b)) {
                try {
                    cutPayload(payload)
                } catch (e: RuntimeException) {
                    // Only errors from malformed lengths are handled: a non-numeric length gives
                    // NumberFormatException and a length past the end gives an index exception;
                    // anything else propagates. Clearing drops fields parsed before the failure.
                    if (e !is NumberFormatException && e !is IndexOutOfBoundsException) throw e
                    topLevelModels.clear()
                    customToast(this@QRScanActivity,"Invalid QR code.  Transaction failed")
                    enableScanLater()
                }
            }
            else {
                customToast(this@QRScanActivity,"CRC not matched.  Transaction failed")
                enableScanLater()
            }


        } else enableScanLater()

    }
    /**
     * Splits a template's value into children the same way cutPayload splits the payload,
     * recursing once per field. The parent is appended only after its last child, so it keeps its
     * place among the top-level fields; if a child throws, the parent is never added.
     */
    fun cutChildPayload(parentEmvParserModel: EMVParserModel, payload:String){
            val id=payload.substring(0,2)
            var length=payload.substring(2,4)
            val t2=length.toInt()+4
            val value=payload.substring(4,t2)
            val childEmvParserModel = EMVParserModel(
                tag = id,
                length = length.toInt(),
                value = value,
                childEMVParserModel = ArrayList()
            )
            childModels.add(childEmvParserModel)



            println("${"            "}$id -> $length -> $value")

            // The text after the current field, equal to substring(t2).
            val rem=payload.takeLast(payload.length-t2)
            if(rem.isNotEmpty()){
                cutChildPayload(parentEmvParserModel, rem)

            }else{
                parentEmvParserModel.childEMVParserModel=ArrayList(childModels)
                topLevelModels.add(parentEmvParserModel)
                return
            }
    }

    /**
     * Each field is a two-character tag, a two-digit decimal length and that many value
     * characters; for "000201..." the tag is "00", length 2, t2 is 6, value "01", and parsing
     * recurses on the rest. The trailing CRC field is parsed like any other.
     */
    fun cutPayload(payload:String){


            val id=payload.substring(0,2)
            var length=payload.substring(2,4)
            val t2=length.toInt()+4
            val value=payload.substring(4,t2)
            val emvParserModel = EMVParserModel(
                tag = id,
                length = length.toInt(),
                value = value,
                childEMVParserModel = ArrayList()
            )
            println("$id -> $length -> $value")
            // A template tag with an empty value adds no model to either list.
            if(templateTagList.contains(id)){
                if(value.isNotEmpty()){

                    childModels.clear()
                    cutChildPayload(emvParserModel,value)


                }
            }else topLevelModels.add(emvParserModel)

            val rem=payload.takeLast(payload.length-t2)
            if(rem.isNotEmpty()){
                cutPayload(rem)
            }else{
                var fullData=""
                // Reached when the last field is consumed. Scanning stays disarmed here until
                // onResume runs after returning from the next screen.
                val intent = Intent(this@QRScanActivity, BanglaQRConfirmationPaymentActivity::class.java).putExtra("emv_models", ArrayList(topLevelModels)).putExtra("url","merchant/payment/qr/process").putExtra("payload",qrPayload)
                // A copy is sent, so clearing the list afterwards does not empty what the next
                // screen receives where the extras are not marshalled (Robolectric).
                startActivity(intent)
                topLevelModels.clear()
                for(model:EMVParserModel in topLevelModels){
                    model.let {
                        fullData+="\n${it.tag}  ->  ${it.length}  ->  ${it.value}"
                    }}
                qrPayload=""
            }

        }


    override fun onPause() {
        super.onPause()
        isResumed = false
        // Disarming means a frame delivered after pausing is ignored; onResume re-arms for a fresh
        // scan.
        scanEnabled=false
        qrCodeReaderView?.stopCamera()
        Log.e("qr_scan_activity", "onPause")
    }

    /** After a failed scan, reading starts again two seconds later, when the code may be out of view. */
    private fun enableScanLater() {
        Handler().postDelayed({ scanEnabled=true }, 2000)
    }

    override fun onQRCodeRead(text: String, points: Array<out PointF>) {
        if (isResumed && scanEnabled) {
            // Cleared on the first read so one scan makes only one request. onResume, or a failed
            // scan two seconds later, sets it again.
            scanEnabled=false
            qrPayload= text
            // Results come back through this activity's callbacks: startLoading and endLoading,
            // then validationComplete on success or fail otherwise.
            QrPaymentService(this@QRScanActivity).getQRResponse(text, this, this)
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        scanEnabled=true
        // Null until the stub is inflated, in which case the inflate listener starts the camera
        // instead.
        qrCodeReaderView?.startCamera()
        Log.e("qr_scan_activity", "onResume")
    }

    override fun startLoading(requestId: String) {
        // Only the scan request drives the loading dialog; other ids, such as
        // primary_account_list, are ignored.
        if (requestId.equals("qr_scan_response"))
            initDialog(getString(R.string.loading),false)
    }

    override fun endLoading(requestId: String) {
        if (requestId.equals("qr_scan_response"))
            hideDialog()
    }

    override fun success(qrScanResponse: QRScanResponse) {
        Log.e("qrResponse", "success")
        Log.e("qrResponse", Gson().toJson(qrScanResponse))
        amount=""
        merchantName=""
        merchantNumber=""
        terminalId=""
        for (i in 0 until qrScanResponse.data.size) {
            scannedDetails+="${qrScanResponse.data[i].key}: ${qrScanResponse.data[i].value} \n"
            // Keys match case-insensitively by substring in priority order amount, name, number,
            // with "Terminal Id" matched exactly; "Merchant Name" sets merchantName, a key holding
            // both "name" and "number" counts as a name, and a later matching key overwrites an
            // earlier one.
            if(qrScanResponse.data[i].key.lowercase().contains("amount"))amount=qrScanResponse.data[i].value
            else if(qrScanResponse.data[i].key.lowercase().contains("name"))merchantName=qrScanResponse.data[i].value
            else if(qrScanResponse.data[i].key.lowercase().contains("number"))merchantNumber=qrScanResponse.data[i].value
            else if(qrScanResponse.data[i].key=="Terminal Id") {
                terminalId=qrScanResponse.data[i].value
            }
        }
        Log.e("TAG", "terminal ID: $terminalId", )
        val map1 = hashMapOf<String,String>()
        map1["qrText"]=qrPayload
        map1["terminal_id"]=terminalId

        // The first primary account is the source; if the list is empty the key is left out.
        if(primaryAccounts.size>0)map1["from_account_number"]=primaryAccounts[0].accountNumber

        // Scanning stays disarmed while this screen is open; returning triggers onResume, which
        // re-arms it.
        startActivity(Intent(this@QRScanActivity,ConfirmPaymentActivity::class.java)
        .putExtra("map",map1)
            .putExtra("url","merchant/payment/qr/process")
        .putExtra("title",merchantName)
        .putExtra("subTitle",merchantNumber)
        .putExtra("amount",amount))
    }

    override fun primaryAccountListFail(code: Int, message: String) {

    }

    override fun primaryAccountListSuccess(
        dataList: List<PrimaryAccountListModel.Datum>,
        message: String
    ) {
        // Appends, so a repeated successful response adds its accounts after those already held.
        primaryAccounts.addAll(dataList)

    }

    override fun fail(code: Int, message: String) {
        // A 404 leads to local parsing of the same payload instead of an error message; other
        // codes show the server message and re-arm after two seconds.
        if (code==404){
            verifyCrc(qrPayload)
        }else {
            customToast(this@QRScanActivity,message)
            enableScanLater()
        }
    }

    override fun validationComplete(
        validatorRequestId: String,
        mainRequestId: String,
        responseData: String
    ) {
        super.validationComplete(validatorRequestId, mainRequestId, responseData)
        // Gson throws JsonSyntaxException on malformed JSON, and nothing here catches it.
        val qrScanResponse: QRScanResponse =
            Gson().fromJson(responseData, QRScanResponse::class.java)
        success(qrScanResponse)
    }


}
