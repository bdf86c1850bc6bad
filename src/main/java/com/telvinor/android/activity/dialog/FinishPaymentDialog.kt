/*
 * Shows a non-cancelable status dialog for the payment-finishing flow, with an illustration,
 * title, message, optional button and optional progress bar. It keeps all of its display values in
 * its arguments bundle and draws the views only from that bundle. newInstance fills the bundle
 * first. Once the view exists, each value emitted by the host FinishPaymentActivity's dialogState
 * rewrites the bundle through setArguments, and update redraws the views from it. A button click
 * reports the stored callback code to the activity if the activity implements DialogCallback.
 */
package com.telvinor.android.activity.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.telvinor.android.activity.FinishPaymentActivity
import com.telvinor.android.databinding.FinishPaymentDialogBinding
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.widget.setTextOrHide

class FinishPaymentDialog : DialogFragment() {

    private lateinit var binding: FinishPaymentDialogBinding

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and touches outside the dialog do not dismiss it, so closing it is left to
        // the host.
        isCancelable = false

        binding = FinishPaymentDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The cast requires the dialog to be hosted by FinishPaymentActivity. Observing with
     * viewLifecycleOwner drops the observer when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as FinishPaymentActivity).dialogState.observe(viewLifecycleOwner) {
            setArguments(
                it.illustration,
                it.title,
                it.description,
                it.buttonText,
                it.callbackCode,
                it.showProgressBar
            )
            // Runs after each state change so the views match the bundle that was just merged.
            update()
        }
    }

    fun setArguments(
        illustrationResource: Int? = null,
        title: String,
        message: String,
        buttonText: String? = null,
        buttonActionCallbackCode: Int? = null,
        showProgressBar: Boolean = false
    ) {
        // All six keys are stored on every call, and nullable parameters are stored as null
        // entries.
        val arguments = bundleOf(
            ARG_TITLE to title,
            ARG_MESSAGE to message,
            ARG_SHOW_PROGRESS_BAR to showProgressBar,
            ARG_ILLUSTRATION to illustrationResource,
            ARG_BUTTON_TEXT to buttonText,
            ARG_BUTTON_CALLBACK_CODE to buttonActionCallbackCode
        )

        // After the first call, the existing bundle is changed in place instead of being replaced.
        // This avoids calling Fragment.setArguments again, which the framework rejects after the
        // fragment's state has been saved.
        if (this.arguments == null) {
            this.arguments = arguments
        } else {
            this.arguments?.let {
                it.putAll(arguments)
            }
        }
    }

    fun update() {
        with(binding) {
            // getBoolean returns false for a missing key, so the progress bar is hidden by
            // default.
            paymentDialogProgressBar.visibility = if (arguments?.getBoolean(ARG_SHOW_PROGRESS_BAR) == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Bundle.getInt returns 0 for a missing key or a null entry, so the ?: 0 only applies
            // when there is no bundle at all.
            paymentDialogIllustration.setImageResource(arguments?.getInt(ARG_ILLUSTRATION) ?: 0)
            paymentDialogTitle.text = arguments?.getString(ARG_TITLE)
            paymentDialogMessage.text = arguments?.getString(ARG_MESSAGE)
            paymentDialogButton.setTextOrHide(arguments?.getString(ARG_BUTTON_TEXT))

            // The listener is set only when a bundle exists. A click does nothing unless the
            // activity implements DialogCallback.
            paymentDialogButton.setOnClickListener(
                arguments
                    ?.getInt(ARG_BUTTON_CALLBACK_CODE)
                    ?.let { code ->
                        { _: View ->
                            (this@FinishPaymentDialog.activity as? DialogCallback)?.onDialogResult(code)
                        }
                    }
            )
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_BUTTON_TEXT = "button_text"
        private const val ARG_BUTTON_CALLBACK_CODE = "button_callback_code"
        private const val ARG_SHOW_PROGRESS_BAR = "show_progress_bar"
        private const val ARG_ILLUSTRATION = "illustration"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            illustrationResource: Int? = null,
            title: String,
            message: String,
            buttonText: String? = null,
            buttonActionCallbackCode: Int? = null,
            showProgressBar: Boolean = false
        ): FinishPaymentDialog {
            // The arguments are filled in before the fragment is attached, so the framework keeps
            // them when it recreates the dialog.
            return FinishPaymentDialog().apply {
                setArguments(illustrationResource, title, message, buttonText, buttonActionCallbackCode, showProgressBar)
            }
        }
    }
}
