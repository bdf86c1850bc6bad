/*
 * Shows a bottom sheet that asks the user to consent to an age-restricted product and reports the
 * answer to a shared view model. The consent model from the arguments goes to the view model,
 * which sends it back through consentRequired. The observer then fills in the texts and buttons
 * and expands the sheet. Every button hides the sheet through close. Confirmation is reported once
 * the sheet is hidden, and onCancel reports a close unless consent was confirmed. Subclasses must
 * supply factory and navigateToLegalInfoActivity.
 */
package com.telvinor.android.ageverification

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvinor.android.ageverification.databinding.FragmentAgeVerificationConsentBinding
import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.fragment.MaxWidthBottomSheetDialogFragment
import com.telvinor.android.ui.widget.setMarkdownText

abstract class AgeVerificationFragment : MaxWidthBottomSheetDialogFragment() {

    /**
     * This must be assigned before onViewCreated, because the lazy view model reads it the first
     * time it is accessed.
     */
    open lateinit var factory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the activity rather than the fragment, so the same instance
     * lives longer than this dialog.
     */
    private val ageVerificationViewModel: AgeVerificationViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[AgeVerificationViewModel::class.java]
    }
    private lateinit var binding: FragmentAgeVerificationConsentBinding
    /**
     * The arguments are read again on each access: the typed getParcelable is used on API 33 and
     * newer, and the untyped one below that. It throws IllegalStateException if there are no
     * arguments or no CONSENT entry.
     */
    private val consent: ConsentRequiredUiModel
        get() = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(CONSENT, ConsentRequiredUiModel::class.java)
            } else {
                getParcelable(CONSENT)
            }
        } ?: error("no ui model passed")

    /**
     * This is set when the user confirms, so that onCancel does not also track the popup as
     * closed.
     */
    private var consentConfirmed = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayoutCompat {
        binding = FragmentAgeVerificationConsentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // isHideable lets close move the sheet to STATE_HIDDEN, and skipCollapsed makes hiding
        // skip the collapsed state.
        behavior?.run {
            isHideable = true
            skipCollapsed = true
        }

        binding.ageVerificationToolbar.setNavigationOnClickListener {
            close()
        }

        // This runs for each consentRequired value, including the one posted by showConsentPopup
        // below.
        ageVerificationViewModel.consentRequired.observe(viewLifecycleOwner) { data ->
            requireActivity().dismissKeyboard()
            binding.ageVerificationTitle.text = data.title
            if (ageVerificationViewModel.showPowerOfAttorneyDeclaration()) {
                // For example, description "A" and attorney text "B" become "A\n\nB". Link clicks
                // are only handled in this branch.
                val content = data.description + "\n\n" + data.powerOfAttorneyText
                binding.ageVerificationDescription.setMarkdownText(
                    content,
                    onLinkClick = {
                        navigateToLegalInfoActivity()
                        true
                    },
                )
            } else {
                binding.ageVerificationDescription.setMarkdownText(data.description)
            }
            binding.ageVerificationCancelButton.text = data.cancelButtonText
            binding.ageVerificationConfirmButton.text = data.confirmButtonText
            // Passing the details marks the consent as confirmed and defers confirmConsent until
            // the sheet is hidden.
            binding.ageVerificationConfirmButton.setOnClickListener {
                close(data.details)
            }
            binding.ageVerificationCancelButton.setOnClickListener {
                close()
            }
            // The sheet is expanded only after its content has been filled in.
            behavior?.state = (BottomSheetBehavior.STATE_EXPANDED)
        }
        ageVerificationViewModel.showConsentPopup(consent)
    }

    /**
     * A BottomSheetDialog cancels itself when its sheet is hidden, so this also runs after close.
     * The consentConfirmed flag keeps a confirmation from being tracked as a close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!consentConfirmed) {
            ageVerificationViewModel.cancelConsent()
        }
    }

    abstract fun navigateToLegalInfoActivity()

    /**
     * Null details means the user cancelled or dismissed the sheet rather than confirming.
     */
    private fun close(consentDetails: AgeVerificationDetailsUiModel? = null) {
        // The flag is set before hiding starts, so it is already in place when onCancel runs.
        consentDetails?.also { consentConfirmed = true }
        behavior?.run {
            // Confirmation is reported only once the sheet has finished hiding
            addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // A new callback is added on each call, and it reports only when there are
                        // confirmed details.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN && consentDetails != null) {
                            ageVerificationViewModel.confirmConsent(consentDetails)
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                }
            )
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * This is null when there is no dialog or it is not a BottomSheetDialog; in that case close
     * does nothing.
     */
    private val behavior: BottomSheetBehavior<FrameLayout>?
        get() = (dialog as? BottomSheetDialog)?.behavior

    companion object {

        /**
         * This is the argument key under which the ConsentRequiredUiModel must be stored.
         */
        const val CONSENT = "consent"
    }
}
