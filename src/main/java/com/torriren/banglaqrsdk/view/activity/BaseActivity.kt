/*
 * Abstract activity base that gives subclasses shared UI helpers: a custom-layout toast, a single
 * reusable progress dialog, showing and hiding the soft keyboard, a mobile-number check, and slide
 * transitions on forward and back navigation. onCreate stores the activity as the context that the
 * progress dialog is built from, so the dialog helpers depend on onCreate having run first.
 * onPostCreate then calls the subclass's viewRelatedTask, which runs after the subclass's own
 * onCreate has finished.
 */
package com.torriren.banglaqrsdk.view.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.torriren.banglaqrsdk.R

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Created on the first showProgressDialog call and reused after that; hideProgressDialog only
     * dismisses it and never clears it.
     */
    private var dialogs: ProgressDialog? = null
    /**
     * Null until onCreate assigns this activity; showProgressDialog builds the dialog from it.
     */
    private var context: Context? = null


    /**
     * Buffer shared by every returnMessage call and cleared at the start of each one.
     */
    private val listString = StringBuilder()

    /**
     * Check network availability
     *
     * @return boolean value if any network found.
     */
    private val isNetworkAvailable: Boolean
        get() {
            val connMgr = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
            val activeNetworkInfo = connMgr.activeNetworkInfo
            // activeNetworkInfo is null when there is no active network, which gives false here.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

    /**
     * API call onLoading
     *
     * @param isDialog is requires show dialog or not
     * @param key      call type
     */
    fun onLoading(isDialog: Boolean, key: String) {
        when (key) {
            "apiFCMtoken" -> {
            }
            "offers" -> {
            }
        }
    }

    /**
     * Generate response array in String
     *
     * @param list responseMessage array
     * @return String value
     */
    fun returnMessage(list: List<String?>?): String? {
        // Without this reset, text from earlier calls would be prepended. Example: ["a", null,
        // "b"] returns "anullb", because a null entry is appended as "null". A null list throws at
        // the !! below.
        listString.setLength(0)
        for (s in list!!) {
            listString.append(s)
        }
        return listString.toString()
    }

    /**
     * Generate toast message
     *
     * @param message custom message
     */
    fun showToast(context: Context, message: String) {
        // Uses the context passed in, not the stored activity field.
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        val inflater =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        // Inflated with no parent because the toast, not a view hierarchy, owns this layout.
        val layout = inflater.inflate(R.layout.bangla_qr_custom_toast_layout, null)
        val text = layout.findViewById<TextView>(R.id.toastText)
        text.text = message
        toast.view = layout
        toast.show()
    }

    /**
     * Show progress custom progress dialog.
     *
     * @param message message if want to show
     */
    fun showProgressDialog(message: String) {
        if (dialogs == null) {
            dialogs = ProgressDialog(context, R.style.MyAlertDialogStyle)
            dialogs!!.progress = 0
            dialogs!!.setCancelable(false)
        }
        // An empty message is set explicitly, so a reused dialog does not keep the previous call's
        // text.
        if (TextUtils.isEmpty(message)) {
            dialogs!!.setMessage("")
        } else {
            dialogs!!.setMessage(message)
        }
        // Shows the dialog only if it is not already visible, so repeated calls update the text
        // without showing it twice.
        if (dialogs != null && !(dialogs!!.isShowing)) {
            dialogs!!.setCancelable(false)
            dialogs!!.show()
        }
    }

    /**
     * Hide custom progressDialog
     */
    fun hideProgressDialog() {
        // Skipped once the activity is destroyed, leaving the dialog as it is.
        if (!isDestroyed) {
            // Does nothing if showProgressDialog was never called.
            if (null != dialogs) {
                if (dialogs!!.isShowing) {
                    dialogs!!.dismiss()
                }
            }
        }
    }

    /**
     * Hide keyboard
     */
    fun hideKeyboard() {
        val imm = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
        val view = this.currentFocus
        // With no focused view there is no window token, so the keyboard is left as it is.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
    }

    abstract fun viewRelatedTask()
    /**
     * onPostCreate runs after the subclass's onCreate and onStart, so any layout set in onCreate
     * exists when viewRelatedTask runs.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewRelatedTask()
    }

    /**
     * Is valid phone number.
     *
     */
    open fun isValidMobile(mobile: String): Boolean {
        // Requires exactly 11 characters with one of the listed three-character prefixes. Only the
        // prefix is checked, not the remaining characters, and nothing is trimmed. Example:
        // "01712345678" gives true, "8801712345678" (13 chars) gives false and "01212345678"
        // (prefix "012") gives false.
        var check = false
        if (mobile.length == 11) {
            val operatorCode = mobile.substring(0, 3)
            check =
                operatorCode == "017" || operatorCode == "016" || operatorCode == "018" || operatorCode == "015" || operatorCode == "019" || operatorCode == "013" || operatorCode == "014"
        }
        return check
    }


    /**
     * Redirect activity with slide in-out animation/.
     *
     * @param intent activity intent
     */
    public override fun startActivity(intent: Intent) {
        // Every startActivity call made through a subclass gets the forward slide animation, which
        // is applied straight after the start.
        super.startActivity(intent)
        //Forward animation.
        overridePendingTransition(R.anim.bangla_qr_activity_in, R.anim.bangla_qr_activity_out)
    }

    public override fun onBackPressed() {
        // The reverse slide is applied after the default back handling.
        super.onBackPressed()
        //Back button animation
        overridePendingTransition(
            R.anim.bangla_qr_activity_in_back,
            R.anim.bangla_qr_activity_out_back
        )
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    open fun showKeyboard(mEtSearch: EditText) {
        val imm = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
        // Focus is requested and the keyboard shown 100 ms later on the view's message queue, not
        // straight away.
        mEtSearch.postDelayed({
            mEtSearch.requestFocus()
            imm.showSoftInput(mEtSearch, 1)
        }, 100)
    }

    companion object {
        val Language_Tag = "language"
    }
}
