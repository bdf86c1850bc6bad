/*
 * Builds and shows an alert dialog through a builder-style wrapper that writes every setting
 * straight into the DialogFragment it owns, then adds that fragment to the activity's fragment
 * manager. The fragment turns the stored title, message and up to three buttons into an
 * AlertDialog. It reports button clicks, dismissal and cancellation to the hosting activity as
 * integer codes with optional Bundles, and only when that activity implements DialogCallback.
 * Settings live in plain fields that the fragment copies into its saved state and reads back when
 * the dialog is recreated, so the setters must run before show().
 */
package com.telvinor.android.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.ui.dialog.callback.DialogCallback

/**
 * Each wrapper holds one fragment created along with it, so every setter, show() and dismiss()
 * acts on that same fragment instance.
 */
class TakeawayAlertDialog(private val callbackActivity: FragmentActivity) {
    private val dialogFragment = TakeawayDialogFragment()

    /**
     * Has no backing field: the flag is stored on the fragment, which applies it to the dialog and
     * so decides whether back press or an outside touch can reach onCancel.
     */
    var isCancelable: Boolean
        set(value) {
            dialogFragment.isCancelable = value
        }
        get() = dialogFragment.isCancelable

    fun setTitle(title: String) = apply {
        dialogFragment.title = title
    }

    fun setMessage(message: CharSequence) = apply {
        dialogFragment.message = message
    }

    @JvmOverloads
    fun setPositiveButton(
        buttonText: String,
        buttonCallback: Int? = null,
        data: Bundle? = null
    ) = apply {
        dialogFragment.positiveButtonText = buttonText
        dialogFragment.positiveButtonCallback = buttonCallback
        dialogFragment.positiveButtonData = data
    }

    @JvmOverloads
    fun setNegativeButton(
        buttonText: String,
        buttonCallback: Int? = null,
        data: Bundle? = null
    ) = apply {
        dialogFragment.negativeButtonText = buttonText
        dialogFragment.negativeButtonCallback = buttonCallback
        dialogFragment.negativeButtonData = data
    }

    @JvmOverloads
    fun setNeutralButton(
        buttonText: String,
        buttonCallback: Int? = null,
        data: Bundle? = null
    ) = apply {
        dialogFragment.neutralButtonText = buttonText
        dialogFragment.neutralButtonCallback = buttonCallback
        dialogFragment.neutralButtonData = data
    }

    /**
     * Dismissal happens after a button click and after a cancel too, so this code is reported on
     * every way the dialog closes, in addition to any button or cancel code.
     */
    @JvmOverloads
    fun setDismissCallback(callback: Int, data: Bundle? = null) = apply {
        dialogFragment.dismissCallback = callback
        dialogFragment.dismissData = data
    }

    @JvmOverloads
    fun setCancelCallback(callback: Int, data: Bundle? = null) = apply {
        dialogFragment.cancelCallback = callback
        dialogFragment.cancelData = data
    }

    /**
     * Missing title, message or buttons are only logged; none of these checks stops the dialog
     * from showing.
     */
    fun show() {
        if (dialogFragment.title == null) {
            TakeawayLog.log(DialogException("Dialog shown without title!"))
        }

        if (dialogFragment.message == null) {
            TakeawayLog.log(DialogException("Dialog shown without message!"))
        }

        if (dialogFragment.positiveButtonText == null
            && dialogFragment.negativeButtonText == null
            && dialogFragment.neutralButtonText == null
        ) {
            TakeawayLog.log(DialogException("Dialog shown without buttons!"))
        }

        // If the activity is not yet created, is finishing or is destroyed, show() returns without
        // doing anything and without logging.
        if (callbackActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
            && !callbackActivity.isFinishing
            && !callbackActivity.isDestroyed
        ) {
            try{
                // showNow commits synchronously, so onCreateDialog has already run when it
                // returns; an IllegalStateException, such as one raised after the activity saved
                // its state, is logged instead of crashing.
                dialogFragment.showNow(callbackActivity.supportFragmentManager, DIALOG_FRAGMENT_TAG)
            } catch (exception: IllegalStateException){
                TakeawayLog.log(exception)
            }
        }
    }

    /**
     * Goes through the fragment, so onDismiss runs and the dismiss code, if set, is reported.
     */
    fun dismiss() = dialogFragment.dismiss()

    class TakeawayDialogFragment : DialogFragment() {
        // Keys under which onSaveInstanceState stores each field and onCreateDialog reads it back.
        companion object {
            const val TITLE = "title"

            const val MESSAGE = "message"

            const val POSITIVE_BUTTON_CALLBACK = "pos_btn_callback"
            const val POSITIVE_BUTTON_DATA = "pos_btn_data"
            const val POSITIVE_BUTTON_TEXT = "pos_btn_text"

            const val NEGATIVE_BUTTON_CALLBACK = "neg_btn_callback"
            const val NEGATIVE_BUTTON_DATA = "neg_btn_data"
            const val NEGATIVE_BUTTON_TEXT = "neg_btn_text"

            const val NEUTRAL_BUTTON_CALLBACK = "neu_btn_callback"
            const val NEUTRAL_BUTTON_DATA = "neu_btn_data"
            const val NEUTRAL_BUTTON_TEXT = "neu_btn_text"

            const val DISMISS_CALLBACK = "dismiss_callback"
            const val DISMISS_DATA = "dismiss_data"

            const val CANCEL_CALLBACK = "cancel_callback"
            const val CANCEL_DATA = "cancel_data"
        }

        // Filled in by the wrapper's setters before showing; null means the setting was never
        // given.
        internal var title: String? = null
        internal var message: CharSequence? = null
        internal var positiveButtonCallback: Int? = null
        internal var positiveButtonText: String? = null
        internal var positiveButtonData: Bundle? = null
        internal var negativeButtonCallback: Int? = null
        internal var negativeButtonText: String? = null
        internal var negativeButtonData: Bundle? = null
        internal var neutralButtonCallback: Int? = null
        internal var neutralButtonText: String? = null
        internal var neutralButtonData: Bundle? = null
        internal var dismissCallback: Int? = null
        internal var dismissData: Bundle? = null
        internal var cancelCallback: Int? = null
        internal var cancelData: Bundle? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {

            val builder = AlertDialog.Builder(requireContext())
            var callback: DialogCallback? = null

            // savedInstanceState is non-null only when the fragment is recreated, and then its
            // fields start out null, so every value must come back from the bundle.
            savedInstanceState?.run {
                title = getString(TITLE)
                message = getCharSequence(MESSAGE)

                positiveButtonText = getString(POSITIVE_BUTTON_TEXT)
                // Ints cannot be null in a Bundle, so -1 marks an absent code: a saved code of 5
                // reads back as 5, a missing key reads -1 and becomes null. A code of -1 itself
                // would also turn into null after recreation.
                positiveButtonCallback = getInt(POSITIVE_BUTTON_CALLBACK, -1)
                    .takeUnless { it == -1 }
                positiveButtonData = getBundle(POSITIVE_BUTTON_DATA)

                negativeButtonText = getString(NEGATIVE_BUTTON_TEXT)
                negativeButtonCallback = getInt(NEGATIVE_BUTTON_CALLBACK, -1)
                    .takeUnless { it == -1 }
                negativeButtonData = getBundle(NEGATIVE_BUTTON_DATA)

                neutralButtonText = getString(NEUTRAL_BUTTON_TEXT)
                neutralButtonCallback = getInt(NEUTRAL_BUTTON_CALLBACK, -1)
                    .takeUnless { it == -1 }
                neutralButtonData = getBundle(NEUTRAL_BUTTON_DATA)

                dismissCallback = getInt(DISMISS_CALLBACK, -1)
                    .takeUnless { it == -1 }
                dismissData = getBundle(DISMISS_DATA)

                cancelCallback = getInt(CANCEL_CALLBACK, -1)
                    .takeUnless { it == -1 }
                cancelData = getBundle(CANCEL_DATA)
            }

            // The host is looked up on each dialog creation; if the activity does not implement
            // DialogCallback, buttons still close the dialog but nothing is reported.
            if (requireActivity() is DialogCallback){
                callback = requireActivity() as DialogCallback
            }

            title?.let { builder.setTitle(it) }
            message?.let { builder.setMessage(it) }

            // A button is added only when its text is set, and its listener reads the code and
            // data fields at click time.
            if (positiveButtonText != null) builder.setPositiveButton(positiveButtonText) { _, _ ->
                if (positiveButtonCallback != null) {
                    callback?.onDialogResult(
                        positiveButtonCallback!!,
                        positiveButtonData
                    )
                }
            }

            if (negativeButtonText != null) builder.setNegativeButton(negativeButtonText) { _, _ ->
                if (negativeButtonCallback != null) {
                    callback?.onDialogResult(
                        negativeButtonCallback!!,
                        negativeButtonData
                    )
                }
            }

            if (neutralButtonText != null) builder.setNeutralButton(neutralButtonText) { _, _ ->
                if (neutralButtonCallback != null) {
                    callback?.onDialogResult(
                        neutralButtonCallback!!,
                        neutralButtonData
                    )
                }
            }

            return builder.create()
        }

        // activity is null once the fragment is detached, and the is-check then fails, so no
        // result is sent. The code is reported before super.onDismiss finishes removing the
        // fragment.
        override fun onDismiss(dialog: DialogInterface) {
            if (dismissCallback != null) {
                val callback: DialogCallback? = if (activity is DialogCallback) {
                    activity as DialogCallback
                } else null
                callback?.onDialogResult(
                    dismissCallback!!,
                    dismissData
                )
            }
            super.onDismiss(dialog)
        }

        // A cancel is followed by a dismissal, so when both codes are set the host gets the cancel
        // code first and then the dismiss code.
        override fun onCancel(dialog: DialogInterface) {
            if (cancelCallback != null) {
                val callback: DialogCallback? = if (activity is DialogCallback) {
                    activity as DialogCallback
                } else null
                callback?.onDialogResult(
                    cancelCallback!!,
                    cancelData
                )
            }
            super.onCancel(dialog)
        }

        override fun onDestroyView() { // Keep a retained dialog from being dismissed with its view
            val dialog: Dialog? = dialog
            if (dialog != null && retainInstance) {
                dialog.setDismissMessage(null)
            }
            super.onDestroyView()
        }

        // Only non-null values are written, which is why restoring falls back to null for strings
        // and bundles and to -1 for codes.
        override fun onSaveInstanceState(outState: Bundle) {
            outState.run {
                title?.run { putString(TITLE, this) }
                message?.run { putCharSequence(MESSAGE, this) }

                positiveButtonText?.run { putString(POSITIVE_BUTTON_TEXT, this) }
                positiveButtonCallback?.run { putInt(POSITIVE_BUTTON_CALLBACK, this) }
                positiveButtonData?.run { putBundle(POSITIVE_BUTTON_DATA, this) }

                negativeButtonText?.run { putString(NEGATIVE_BUTTON_TEXT, this) }
                negativeButtonCallback?.run { putInt(NEGATIVE_BUTTON_CALLBACK, this) }
                negativeButtonData?.run { putBundle(NEGATIVE_BUTTON_DATA, this) }

                neutralButtonText?.run { putString(NEUTRAL_BUTTON_TEXT, this) }
                neutralButtonCallback?.run { putInt(NEUTRAL_BUTTON_CALLBACK, this) }
                neutralButtonData?.run { putBundle(NEUTRAL_BUTTON_DATA, this) }

                dismissCallback?.run { putInt(DISMISS_CALLBACK, this) }
                dismissData?.run { putBundle(DISMISS_DATA, this) }

                cancelCallback?.run { putInt(CANCEL_CALLBACK, this) }
                cancelData?.run { putBundle(CANCEL_DATA, this) }
            }

            super.onSaveInstanceState(outState)
        }

    }

    /**
     * Created only to be passed to the logger, recording a stack trace for a show() call that
     * lacked content.
     */
    class DialogException(message: String) : Throwable(message)

    companion object {
        /**
         * Tag under which show() adds the fragment to the activity's fragment manager.
         */
        const val DIALOG_FRAGMENT_TAG = "dialog_fragment"
    }
}
