/*
 * Scans a QR code with the back camera, checks the CRC in its last four characters, confirms its
 * tag-length-value structure, splits it into EMVParserModel entries and passes them to
 * BanglaQrScanResultActivity. A decoded text goes from decodeCallback through crc16 and
 * isWellFormedTlv into the recursive cutPayload and cutChildPayload, which fill emvParserModels
 * and the reused childEmvParserModels buffer. The result activity's answer is read in
 * onActivityResult and sent to the IntegrateBanglaQR listener before the activity finishes.
 * viewRelatedTask reads binding, so setContentView in onCreate must run first. flagCheck records
 * that preview may start, and onResume restarts preview only when it is set.
 */
package com.torriren.banglaqrsdk.view.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.torriren.banglaqrsdk.R
import com.torriren.banglaqrsdk.databinding.BanglaQrActivityMainBinding
import com.torriren.banglaqrsdk.model.BanglaQRInitialization
import com.torriren.banglaqrsdk.model.QRResponse
import com.torriren.banglaqrsdk.model.emvParser.EMVParserModel
import com.torriren.banglaqrsdk.view.singleton.IntegrateBanglaQR

class BanglaQrMainActivity : BaseActivity() {
    private lateinit var binding: BanglaQrActivityMainBinding
    private lateinit var mContext: Context
    private lateinit var codeScanner: CodeScanner
    /**
     * The same code is passed to requestPermissions and is checked in both
     * onRequestPermissionsResult and onActivityResult.
     */
    private val PERMISSION_REQUEST_CODE = 100
    /**
     * Top-level entries in scan order; a template entry is added only after all of its children
     * are parsed.
     */
    private val emvParserModels = ArrayList<EMVParserModel>()
    /**
     * Scratch list for the children of the template being parsed; it is cleared before each
     * template and copied into its parent.
     */
    private val childEmvParserModels = ArrayList<EMVParserModel>()
    private lateinit var banglaQRInitialization: BanglaQRInitialization
    private var flagCheck = false
    var payload = ""
    /**
     * Holds the full scanned text for the result intent, because payload is reset to empty after
     * the handoff.
     */
    var globalPayload = ""

    /**
     * Tags whose values are parsed as nested entries, both when checking structure and when
     * building models.
     */
    private val tagObject = arrayOf(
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

    private val tagObjectList = tagObject.toList()

    /**
     * When permission is missing, only the request is made, and preview starts later in
     * onRequestPermissionsResult on a grant.
     */
    private fun initRuntimePermission() {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                PERMISSION_REQUEST_CODE
            )
        } else {
            flagCheck = true
            codeScanner.startPreview()
        }
    }

    private fun initiateScanner() {
        // Cleared so a new scanner setup does not add to entries left from an earlier scan.
        emvParserModels.clear()
        childEmvParserModels.clear()
        codeScanner.camera = CodeScanner.CAMERA_BACK
        codeScanner.formats = CodeScanner.ALL_FORMATS
        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        // SINGLE mode stops preview after one decode, so every path that should scan again calls
        // startPreview itself.
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false

        codeScanner.decodeCallback = DecodeCallback {
            // The dialogs, the activity start and the scanner calls below run on the UI thread
            // through runOnUiThread.
            runOnUiThread {
                payload = it.text
                globalPayload = payload
                Log.e("QR_DEV","initiateScanner payload: $payload")

                // Text shorter than four characters cannot hold a CRC, so it is ignored and
                // preview restarts without a message.
                if (payload.length >= 4){
                    // The last four characters carry the CRC of everything before them
                    val sub = payload.substring(payload.length - 4)
                    val first = payload.substring(0, payload.length - 4)

                    val crc16 = crc16(first.toByteArray())
                    // toHexString gives lowercase hex with no leading zeros, so 0x0A3F becomes
                    // "a3f", is padded to "0a3f" and is compared as "0A3F"; the trailing CRC must
                    // therefore be uppercase.
                    val result = Integer.toHexString(crc16).padStart(4, '0')

                    if (sub == result.uppercase()){
                        // The structure is checked first because cutPayload calls substring and
                        // toInt with no guards and would throw on a bad length.
                        if (isWellFormedTlv(payload, true)) {
                            cutPayload(payload)
                        } else {
                            showAlertToUser("Invalid QR code. Transaction failed")
                        }
                    }else{
                        showAlertToUser("CRC not matched. Transaction failed")
                    }
                } else {
                    codeScanner.startPreview()
                }
            }
        }

        codeScanner.errorCallback = ErrorCallback {
            runOnUiThread {
                Toast.makeText(
                    this@BanglaQrMainActivity, "Camera initialization error: ${it.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initRuntimePermission()
        } else {
            flagCheck = true
            codeScanner.startPreview()
        }
    }

    // Walks the tag-length-value entries and confirms every length field is numeric and in range
    private fun isWellFormedTlv(data: String, parseTemplates: Boolean): Boolean {
        // The whole text is checked, including the trailing CRC entry. For "000201", tag "00" with
        // length 2 gives end 6, which equals the length, so the result is true. "0005AB" gives end
        // 9, which is past 6, so the result is false. Empty data is true.
        var index = 0
        while (index < data.length) {
            if (data.length - index < 4) return false
            val tag = data.substring(index, index + 2)
            val lengthField = data.substring(index + 2, index + 4)
            // Only two-digit decimal lengths pass, so toInt cannot throw and a value is at most 99
            // characters long.
            if (!lengthField.all { it in '0'..'9' }) return false
            val end = index + 4 + lengthField.toInt()
            if (end > data.length) return false
            // Nested values are checked one level deep only, because the recursive call passes
            // false; an empty template value is not checked.
            if (parseTemplates && tagObjectList.contains(tag) && end > index + 4 &&
                !isWellFormedTlv(data.substring(index + 4, end), false)
            ) return false
            index = end
        }
        return true
    }

    // CRC-16 CCITT, computed without a lookup table
    fun crc16(bytes: ByteArray): Int {
        // Starts from 0xFFFF. Each byte is masked to 0..255 to undo sign extension. Each 16-bit
        // step is masked with 0xffff because Kotlin Int is 32 bits wide.
        var crc = 0xFFFF
        for (aByte in bytes) {
            crc = (((crc shl 8) or (crc ushr 8)) and 0xffff) xor (aByte.toInt() and 0xff)
            crc = crc xor ((crc and 0xff) shr 4)
            crc = crc xor ((crc shl 12) and 0xffff)
            crc = crc xor (((crc and 0xff) shl 5) and 0xffff)
        }
        crc = crc and 0xffff
        return crc
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must choose to scan again
     * or exit.
     */
    fun showAlertToUser(message: String?) {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.app_name))
        dialog.setCancelable(false)
        dialog.setMessage(message).setCancelable(false)
            .setPositiveButton("Scan Again", DialogInterface.OnClickListener { dialog, id ->
                dialog.dismiss()
                // Preview must be restarted here because SINGLE scan mode has already stopped it.
                codeScanner.startPreview()
            })
        dialog.setNegativeButton("Exit", DialogInterface.OnClickListener { dialog, id ->
            dialog.dismiss()
            // The failure reaches the caller only if a listener is registered.
            IntegrateBanglaQR.mBanglaQRBaseResponseListener?.banglaQRFailResponse(message)
            finish()
        })
        val alert: AlertDialog = dialog.create()
        alert.show()
    }

    /**
     * Each call takes one child from the front and recurses on the rest. For "0002AB0103XYZ", the
     * children are 00/2/AB and then 01/3/XYZ, after which the remainder is empty and the parent is
     * stored.
     */
    fun cutChildPayload(parentEmvParserModel: EMVParserModel, payload: String) {
        var local1 = payload.substring(0, 2)
        var local2 = payload.substring(2, 4)
        var local3 = payload.substring(4, 4 + local2.toInt())

        val child = EMVParserModel(
            local1, local2.toInt(), local3, ArrayList()
        )
        childEmvParserModels.add(child)
        println("            $local1 -> $local2 -> $local3")

        val localPayload = payload.substring(4 + local2.toInt())
        if (localPayload.isEmpty()) {
            // A copy is stored so that a later clear of the shared buffer does not empty this
            // parent's list.
            parentEmvParserModel.childEMVParserModel = ArrayList(childEmvParserModels)
            emvParserModels.add(parentEmvParserModel)
        } else {
            cutChildPayload(parentEmvParserModel, localPayload)
        }
    }

    /**
     * Each call takes one top-level entry and recurses on the rest. A template tag with an empty
     * value is added to neither list.
     */
    fun cutPayload(payload: String) {
        var local1 = payload.substring(0, 2)
        var local2 = payload.substring(2, 4)
        var local3 = payload.substring(4, 4 + local2.toInt())

        val parent = EMVParserModel(
            local1, local2.toInt(), local3, ArrayList()
        )
        println("$local1 -> $local2 -> $local3")

        if (tagObjectList.contains(local1)) {
            if (local3.isNotEmpty()) {
                childEmvParserModels.clear()
                cutChildPayload(parent, local3)
            }
        } else {
            emvParserModels.add(parent)
        }

        val localPayload = payload.substring(4 + local2.toInt())
        if (localPayload.isEmpty()) {
            // The camera is released before the result screen opens.
            codeScanner.stopPreview()
            codeScanner.releaseResources()
            // Request code 1002 is the code matched in onActivityResult.
            startActivityForResult(
                Intent(this@BanglaQrMainActivity, BanglaQrScanResultActivity::class.java)
                    .putExtra("emv_models", ArrayList(emvParserModels))
                    .putExtra("mainModel", banglaQRInitialization)
                    .putExtra("payload", globalPayload), 1002
            )
            // The intent already holds its own ArrayList copy, so clearing the list here does not
            // change what is sent.
            emvParserModels.clear()

            var builder = ""
            for (parsers in emvParserModels) {
                builder += "\n${parsers.tag}  ->  ${parsers.length}  ->  ${parsers.value}"
            }
            this.payload = ""
        } else {
            cutPayload(localPayload)
        }
    }

    override fun viewRelatedTask() {
        // The initialization model is forwarded unchanged to the result screen as "mainModel".
        banglaQRInitialization =
            intent.getSerializableExtra("mainModel") as BanglaQRInitialization

        CodeScanner.ALL_FORMATS
        val scannerView = binding.bqScannerLayout.findViewById<CodeScannerView>(R.id.scanner_view)
        // The scanner is bound to the view inside the included scanner layout; initiateScanner and
        // the lifecycle methods all use this instance.
        codeScanner = CodeScanner(this, scannerView)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        binding.bqScannerLayout.findViewById<ImageView>(R.id.cross)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    codeScanner.stopPreview()
                    codeScanner.releaseResources()
                    // Closing the screen reports failure and releases the camera before finishing.
                    IntegrateBanglaQR.mBanglaQRBaseResponseListener?.banglaQRFailResponse("Transaction Failed")
                    finish()
                }
            })

        initiateScanner()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // On success, the QRResponse returned by the result screen is forwarded to the
            // listener.
            val result = data?.getSerializableExtra("qrResponse") as QRResponse
            IntegrateBanglaQR.mBanglaQRBaseResponseListener?.banglaQRSuccessResponse(result)
            finish()
        } else if (requestCode == 1002 && resultCode == RESULT_CANCELED) {
            IntegrateBanglaQR.mBanglaQRBaseResponseListener?.banglaQRFailResponse("Transaction Failed")
            finish()
        } else if (requestCode == PERMISSION_REQUEST_CODE) {
            // This branch shows the scanner layout and starts preview.
            val scannerView =
                binding.bqScannerLayout.findViewById<FrameLayout>(R.id.scanner_view_layout)
            scannerView.visibility = View.VISIBLE
            codeScanner.startPreview()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.bangla_qr_activity_main)

    }

    override fun onDestroy() {
        super.onDestroy()
        codeScanner.stopPreview()
        codeScanner.releaseResources()
    }

    override fun onPause() {
        super.onPause()
        codeScanner.stopPreview()
        codeScanner.releaseResources()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // firstOrNull treats an empty result array, as from a cancelled request, as a denial.
            if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
                IntegrateBanglaQR.mBanglaQRBaseResponseListener?.banglaQRFailResponse("camera permission denied")

                finish()
            } else {
                flagCheck = true
                codeScanner.startPreview()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // flagCheck is false until permission is known, so no preview is started before the user
        // has granted camera access.
        if (flagCheck) {
            codeScanner.startPreview()
        }
    }

    /**
     * The camera is released whenever the activity leaves view, just as in onPause and onDestroy.
     */
    override fun onStop() {
        super.onStop()
        codeScanner.stopPreview()
        codeScanner.releaseResources()
    }
}
