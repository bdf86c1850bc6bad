/*
 * Shows a non-cancelable progress dialog through a DialogFragment, so the title and message
 * survive recreation. Chained setTitle and setMessage calls on the outer class write into one
 * fragment created at construction. show() adds that fragment under a fixed tag, and dismiss()
 * removes it. The fragment builds its AlertDialog from a layout and restores title and message
 * from the saved Bundle when there is one. It writes them back in onSaveInstanceState and
 * dismisses itself whenever it pauses.
 */
package com.telvinor.android.ui.dialog

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * Wrapper for the progress dialogs which supports configuration changes and is based on a
 * DialogFragment.
 */
class TakeawayProgressDialog(
    private val fragmentActivity: FragmentActivity
) {

    class ProgressDialogFragment : DialogFragment() {
        internal var title: String? = null
            set(value) {
                field = value
            }

        internal var message: String? = null
            set(value) {
                field = value
            }

        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            val builder =
                AlertDialog.Builder(requireContext())
            val inflater = activity?.layoutInflater
            val v = inflater?.inflate(R.layout.dialog_progress, null)
            builder.setView(v)
            // A fragment the system recreates starts with both fields null, so the restored values
            // replace them here.
            if (savedInstanceState != null) {
                this.title = savedInstanceState.getString(TITLE)
                this.message = savedInstanceState.getString(MESSAGE)
            }
            title?.let {
                builder.setTitle(it)
            }
            // The message goes into the layout's text view rather than through builder.setMessage,
            // so it is dropped if that view is not found.
            message?.let {
                val textView = v?.findViewById<TakeawayTextView>(R.id.progressDialogMessage)
                textView?.let {
                    it.text = message
                }
            }
            // Turning off fragment cancelation and outside-touch cancelation means back presses
            // and taps never close the dialog; only dismiss calls, such as the one in onPause,
            // close it.
            isCancelable = false
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }

        override fun onPause() {
            super.onPause()
            // Every pause dismisses the dialog, so it does not stay visible once the activity is
            // backgrounded or rotated.
            dismiss()
        }

        override fun onDestroyView() {
            val dialog = dialog
            // Clear the dismiss message so a retained dialog is not dismissed with its view
            if (dialog != null && retainInstance) dialog.setDismissMessage(null)
            super.onDestroyView()
        }

        override fun onSaveInstanceState(outState: Bundle) {
            title?.let {
                outState.putString(TITLE, it)
            }
            message?.let {
                outState.putString(MESSAGE, it)
            }
            super.onSaveInstanceState(outState)
        }

        companion object {
            const val TITLE = "title"
            const val MESSAGE = "message"
        }
    }

    private val progressDialogFragment: ProgressDialogFragment
    fun setTitle(title: String): TakeawayProgressDialog {
        progressDialogFragment.title = title
        return this
    }

    fun setMessage(message: String): TakeawayProgressDialog {
        progressDialogFragment.message = message
        return this
    }

    fun show() {
        // Nothing is shown while the activity is finishing. A missing message is logged as a
        // Throwable, but the dialog is still shown.
        if (!fragmentActivity.isFinishing) {
            if (progressDialogFragment.message == null) {
                TakeawayLog.log(Throwable("Progress dialog shown without message!"))
            }
            progressDialogFragment.show(fragmentActivity.supportFragmentManager, PROGRESS_DIALOG_FRAGMENT_TAG)
        }
    }

    fun dismiss() {
        // Dismissal is skipped unless the activity is at least STARTED, so a dismiss() call made
        // while the activity is stopped leaves the fragment in place.
        val isAtLeastStarted = fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        if (isAtLeastStarted) {
            progressDialogFragment.dismiss()
        }
    }

    companion object {
        const val PROGRESS_DIALOG_FRAGMENT_TAG = "progress_dialog_fragment"
    }

    /**
     * Each wrapper creates its fragment once, so calling show() after dismiss() reuses the same
     * instance.
     */
    init {
        progressDialogFragment = ProgressDialogFragment()
    }
}
