/*
 * Shows a bottom sheet whose consent view is filled from a parcelable model, and reports to the
 * host activity how it was closed, as an integer code plus an optional bundle. The Builder or
 * newInstance packs the model and up to three DialogActionData entries into the fragment
 * arguments. At runtime, the positive button, the consent view's cancel button, the toolbar
 * navigation icon and a system cancel each look up their own entry by key. Each forwards that
 * entry to the activity if the activity implements DialogCallback. The two buttons and the
 * navigation icon also dismiss the sheet themselves.
 */
package com.telvinor.android.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import com.telvinor.android.ui.databinding.TakeawayBottomSheetDialogBinding
import com.telvinor.android.ui.dialog.callback.DialogActionData
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.widget.model.TakeawayBottomSheetUiModel

/**
 * Builder for BottomSheetDialog.
 *
 * @property model Model that will contain the text for the dialog
 * @property positiveButtonCallback CallBack that will be used when Positive Button is pressed
 * @property negativeButtonCallback CallBack that will be used when Negative Button is pressed
 * @property cancelDialogCallback CallBack that will be used when Cancel action is triggered
 *
 */
public class TakeawayBottomSheetDialog : BaseTakeawayBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so onViewCreated and later hooks can use it; reading it before
     * then throws.
     */
    lateinit var binding: TakeawayBottomSheetDialogBinding

    /**
     * Resolved from the activity on every access rather than stored, so it follows the current
     * activity after recreation; it yields null when the activity does not implement
     * DialogCallback, and the result is then dropped.
     */
    private val dialogCallback: DialogCallback?
        get() = requireActivity() as? DialogCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // Inflated with attachToParent false because the fragment framework adds the returned root
        // itself.
        return TakeawayBottomSheetDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The consent view's cancel button maps to the negative callback, not to the cancel
        // callback.
        binding.consentView
            .setOnCancelButtonClickListener {
                onNegativeClicked()
            }
        binding.consentView
            .setOnPositiveButtonClickListener {
                onPositiveButtonClick()
            }

        // The navigation icon counts as a cancel; dismiss alone does not run onCancel, so the
        // cancel callback is triggered explicitly before closing.
        binding.bottomSheetDialogToolbar.setNavigationOnClickListener {
            onDialogCancel()
            dismiss()
        }

        // If the model is absent from the arguments, the consent view keeps whatever its layout
        // shows by default.
        requireArguments().getParcelable<TakeawayBottomSheetUiModel>(ARG_MODEL_KEY)?.let { model ->
            binding.consentView.setModel(model)
        }
    }

    /**
     * Runs for system cancels such as a back press or a touch outside, not for the dismiss calls
     * made in this class.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        onDialogCancel()
    }

    /**
     * The result is sent first and the sheet closes afterwards; the negative path uses the same
     * order.
     */
    private fun onPositiveButtonClick() {
        triggerCallback(ARG_POSITIVE_BUTTON_CALLBACK_KEY)
        dismiss()
    }

    private fun onNegativeClicked() {
        triggerCallback(ARG_NEGATIVE_BUTTON_CALLBACK_KEY)
        dismiss()
    }

    private fun onDialogCancel() {
        triggerCallback(ARG_CANCEL_ACTION_CALLBACK_KEY)
    }

    /**
     * Entries the builder never set are stored as null, so getParcelable returns null and no
     * result is sent; for example, a Builder with only setPositiveButtonCallback(5) reports code 5
     * on the positive button and nothing on cancel or negative.
     */
    private fun triggerCallback(argKey: String) {
        val dialogAction: DialogActionData? = requireArguments().getParcelable(argKey)
        dialogAction?.let {
            dialogCallback?.onDialogResult(callbackCode = it.callbackCode, data = it.data)
        }
    }

    /**
     * Collects optional callback codes; each setter replaces any earlier value for the same action
     * and returns the builder for chaining.
     */
    public class Builder(val model: TakeawayBottomSheetUiModel) {
        private var positiveButtonCallback: DialogActionData? = null
        private var negativeButtonCallback: DialogActionData? = null
        private var cancelDialogCallback: DialogActionData? = null

        /**
         * Sets PositiveButtonCallback
         *
         * @param buttonCallback CallbackCode
         * @param data (Optional) Extra completions for the callback.
         */
        @JvmOverloads
        public fun setPositiveButtonCallback(buttonCallback: Int, data: Bundle? = null): Builder =
            apply {
                positiveButtonCallback = DialogActionData(buttonCallback, data)
            }

        /**
         * Sets NegativeButtonCallback
         *
         * @param buttonCallback CallbackCode
         * @param data (Optional) Extra completions for the callback.
         */
        @JvmOverloads
        public fun setNegativeButtonCallback(buttonCallback: Int, data: Bundle? = null): Builder =
            apply {
                negativeButtonCallback = DialogActionData(buttonCallback, data)
            }

        /**
         * Sets CancelDialogCallback
         *
         * @param cancelCallback CallbackCode
         * @param data (Optional) Extra completions for the callback.
         */
        @JvmOverloads
        public fun setCancelDialogCallback(cancelCallback: Int, data: Bundle? = null): Builder =
            apply {
                this.cancelDialogCallback = DialogActionData(cancelCallback, data)
            }

        /**
         * Callbacks that were never set are passed on as null.
         */
        public fun build(): TakeawayBottomSheetDialog = newInstance(
            model = model,
            positiveButtonCallback = positiveButtonCallback,
            negativeButtonCallback = negativeButtonCallback,
            cancelButtonCallback = cancelDialogCallback
        )
    }

    companion object {
        /**
         * Everything goes into the arguments so the model and callbacks survive fragment
         * recreation, when the framework rebuilds the fragment with its no-argument constructor.
         */
        fun newInstance(
            model: TakeawayBottomSheetUiModel,
            positiveButtonCallback: DialogActionData?,
            negativeButtonCallback: DialogActionData?,
            cancelButtonCallback: DialogActionData?
        ): TakeawayBottomSheetDialog =
            TakeawayBottomSheetDialog()
                .apply {
                    val args =
                        bundleOf(
                            ARG_MODEL_KEY to model,
                            ARG_POSITIVE_BUTTON_CALLBACK_KEY to positiveButtonCallback,
                            ARG_NEGATIVE_BUTTON_CALLBACK_KEY to negativeButtonCallback,
                            ARG_CANCEL_ACTION_CALLBACK_KEY to cancelButtonCallback
                        )
                    arguments = args
                }

        private const val ARG_MODEL_KEY = "ui_model"
        private const val ARG_POSITIVE_BUTTON_CALLBACK_KEY = "positive_button_click_callback"
        private const val ARG_NEGATIVE_BUTTON_CALLBACK_KEY = "negative_button_click_callback"
        private const val ARG_CANCEL_ACTION_CALLBACK_KEY = "cancel_dialog_callback"
    }
}
