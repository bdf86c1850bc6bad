/*
 * Shows the checkout inputs for name, email and phone, prefills them from PersonalDetailsViewModel
 * and pushes their trimmed text into CheckoutOverviewViewModel, whose validation LiveData drives
 * the error text on each input. Both view models are scoped to the activity, so their state
 * outlives this view and is shared with anything else in that activity using the same factory. On
 * load, initialValues fills the fields and validates all three at once. After that, each input
 * posts 500 ms after typing stops and validates only itself. viewModelFactory must be assigned
 * before onViewCreated, because the lazy view models read it on first access.
 */
package com.telvinor.android.checkout.personaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.checkout.databinding.FragmentPersonalDetailsBinding
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.personaldetails.model.PersonalDetails

open class PersonalDetailsFragment : Fragment() {
    private lateinit var binding: FragmentPersonalDetailsBinding
    /**
     * Must be set before either view model is first read; reading an unassigned lateinit property
     * throws.
     */
    open lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity rather than the fragment, so loaded values survive view recreation
     * and a restored view can reuse them.
     */
    private val viewModel: PersonalDetailsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            PersonalDetailsViewModel::class.java
        )
    }
    private val checkoutViewModel: CheckoutOverviewViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[CheckoutOverviewViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPersonalDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.personalDetailsHeader.text =
            TextProviderImpl[T.checkout2.personal_details.title]

        binding.personalDetailsName.setLabel(TextProviderImpl[T.checkout2.personal_details.label_name])
        binding.personalDetailsEmail.setLabel(TextProviderImpl[T.checkout2.personal_details.label_email])
        binding.personalDetailsPhone.setLabel(TextProviderImpl[T.checkout2.personal_details.label_phone])
        binding.personalDetailsDisclaimer.text =
            TextProviderImpl[T.checkout2.personal_details.email_explanation]

        viewModel.initialValues.observe(viewLifecycleOwner) { personalDetails ->
            prefillPersonalDetails(personalDetails)
        }
        checkoutViewModel.fullNameValidation.observe(viewLifecycleOwner) {
            // A null result only turns the error off; the previous error text is left on the input
            // and simply hidden.
            if (it != null) binding.personalDetailsName.setErrorText(it)
            binding.personalDetailsName.isErrorEnabled = it != null
        }
        checkoutViewModel.emailAddressValidation.observe(viewLifecycleOwner) {
            if (it != null) binding.personalDetailsEmail.setErrorText(it)
            binding.personalDetailsEmail.isErrorEnabled = it != null
        }
        checkoutViewModel.phoneNumberValidation.observe(viewLifecycleOwner) {
            if (it != null) binding.personalDetailsPhone.setErrorText(it)
            binding.personalDetailsPhone.isErrorEnabled = it != null
        }
        // A null value counts as disabled.
        viewModel.emailInputEnabled.observe(viewLifecycleOwner) { binding.personalDetailsEmail.isEnabled = it == true }
        setInputFocusListeners()
        // Data loads on a fresh start, or after a restore when the view model still has no values.
        // Otherwise, the observer above replays the kept values.
        if (savedInstanceState == null || viewModel.initialValues.value == null) {
            viewModel.loadData()
        }
    }

    /**
     * Enables or disables the inputs; the email input is only enabled when the view model allows it.
     */
    fun setInputsEnabled(enabled: Boolean) {
        binding.personalDetailsName.isEnabled = enabled
        // The email input turns on only if both the caller and the view model allow it. For
        // example, setInputsEnabled(true) with emailInputEnabled false leaves it disabled.
        binding.personalDetailsEmail.isEnabled = enabled && (viewModel.emailInputEnabled.value == true)
        binding.personalDetailsPhone.isEnabled = enabled
    }

    private fun setInputFocusListeners() {
        binding.personalDetailsName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.NAME)
        }
        binding.personalDetailsEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.EMAIL)
        }
        binding.personalDetailsPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.PHONE)
        }
    }

    private fun prefillPersonalDetails(personalDetails: PersonalDetails?) {
        // The listeners are removed first, so filling the fields in code does not schedule three
        // delayed single-field posts. A single post that validates everything follows instead.
        unregisterTextListeners()
        // A null details object or a null field clears the input to an empty string.
        binding.personalDetailsName.setText(personalDetails?.fullName?.text ?: "")
        binding.personalDetailsEmail.setText(personalDetails?.emailAddress?.text ?: "")
        binding.personalDetailsPhone.setText(personalDetails?.phoneNumber?.text ?: "")
        registerTextListeners()

        // push the prefilled values to the checkout view model and validate all of them
        postValues(true, true, true)
    }

    /**
     * Posts the trimmed values of the text fields to the checkout view model.
     */
    private fun postValues(
        validateFullName: Boolean = false,
        validateEmailAddress: Boolean = false,
        validatePhoneNumber: Boolean = false
    ) {
        // Each value is trimmed before sending, so " Ann " is posted as "Ann". Only the flags
        // passed as true ask for validation.
        checkoutViewModel.updatePersonalDetails(
            binding.personalDetailsName.text.trim().toString(),
            binding.personalDetailsEmail.text.trim().toString(),
            binding.personalDetailsPhone.text.trim().toString(),
            validateFullName,
            validateEmailAddress,
            validatePhoneNumber
        )
    }

    // listener id 1, fired 500 ms after the user stops typing
    private fun registerTextListeners() {
        // Id 1 is the key unregisterTextListeners uses to remove these listeners. The same id is
        // used on all three inputs.
        binding.personalDetailsName.addAfterStopTypingListener(1, 500L) { _ ->
            postValues(validateFullName = true)
        }
        binding.personalDetailsEmail.addAfterStopTypingListener(1, 500L) { _ ->
            postValues(validateEmailAddress = true)
        }
        binding.personalDetailsPhone.addAfterStopTypingListener(1, 500L) { _ ->
            postValues(validatePhoneNumber = true)
        }
    }

    private fun unregisterTextListeners() {
        listOf(
            binding.personalDetailsName,
            binding.personalDetailsEmail,
            binding.personalDetailsPhone
        ).forEach { it.removeAfterStopTypingListener(1) }
    }

    /**
     * Passes the authentication change straight to PersonalDetailsViewModel.
     */
    fun onAuthenticationChanged() {
        viewModel.onAuthenticationChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the delayed typing listeners when the view goes away, so they do not keep
        // posting through this view's binding.
        unregisterTextListeners()
    }
}
