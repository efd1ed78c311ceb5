/*
 * Adds a centered, indeterminate progress bar overlay to an activity's root view and toggles it on
 * and off. While the bar is visible, the window is flagged not touchable. The constructor builds
 * the overlay and hides it at once. show and hide switch both the bar's visibility and the touch
 * flag. modifyRootViewForCurrentView adds a new bar to a given view group and points the handler
 * at it, so the earlier bar stays where it was added and is no longer toggled. The context must be
 * an Activity or the casts throw.
 */
package com.torriren.banglaqrsdk.view.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.torriren.banglaqrsdk.R

class ProgressBarHandler(private val mContext: Context) {
    private var mProgressBar: ProgressBar? = null
    /**
     * The touch flag is set even if no bar exists.
     */
    fun show() {
        if (mProgressBar != null) {
            mProgressBar!!.visibility = View.VISIBLE
        }
        (mContext as Activity).window
            .setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
    }

    fun hide() {
        if (mProgressBar != null) {
            mProgressBar!!.visibility = View.GONE
        }
        (mContext as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    init {
        val activity = mContext as Activity
        // The activity's layout must contain a view with this id, or the rootView access fails on
        // null.
        val content = activity.findViewById<View>(R.id.content)
        val rootView = content.rootView
        val viewGroup = rootView as ViewGroup
        mProgressBar = ProgressBar(mContext, null, R.attr.progressBarStyle)
        mProgressBar!!.isIndeterminate = true
        val params =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        val rl = RelativeLayout(mContext)
        rl.gravity = Gravity.CENTER
        rl.addView(mProgressBar)
        viewGroup.addView(rl, params)
        // Starts hidden, which also clears any touch block.
        hide()
    }

    fun modifyRootViewForCurrentView(context: Context, v: View) {
        // v must be a ViewGroup, or the cast throws.
        val viewGroup = v as ViewGroup
        mProgressBar = ProgressBar(context, null, R.attr.progressBarStyle)
        mProgressBar?.isIndeterminate = true
        val params =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        val rl = RelativeLayout(context)
        rl.gravity = Gravity.CENTER
        rl.addView(mProgressBar)
        viewGroup.addView(rl, params)
        // The new bar starts hidden, and the window's touch flag is cleared.
        hide()
    }

}
