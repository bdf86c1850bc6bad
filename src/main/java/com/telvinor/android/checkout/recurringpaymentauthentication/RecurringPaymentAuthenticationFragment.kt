/*
 * Collects the account password for a saved payment method and hands it to the activity-wide
 * checkout overview view model, which places the order. The button's texts and enabled state come
 * from this screen's view model, and the password field feeds that view model on every edit. The
 * forgot-password link opens the activity class the subclass provides. Pressing the button first
 * closes this screen and then places the order with the typed password.
 */
package com.telvinor.android.checkout.recurringpaymentauthentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.checkout.databinding.FragmentRecurringPaymentAuthenticationBinding
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel

/**
 * Asks for the account password before saved payment details are charged; the order is then
 * placed again with it. Subclasses supply the view model factory and the forgot-password screen.
 */
abstract class RecurringPaymentAuthenticationFragment : Fragment() {

    /**
     * The same factory is used for both view models, so it must be able to create
     * CheckoutOverviewViewModel as well as this screen's view model. It must be set before
     * onViewCreated first reads viewModel.
     */
    abstract var factory: ViewModelProvider.Factory

    /**
     * This activity is started with an explicit Intent built from requireContext() when the
     * password field's link is clicked.
     */
    abstract val forgotPasswordActivityType: Class<out Activity>

    private lateinit var binding: FragmentRecurringPaymentAuthenticationBinding

    protected val viewModel: RecurringPaymentAuthenticationViewModel by lazy {
        ViewModelProvider(this, factory)[RecurringPaymentAuthenticationViewModel::class.java]
    }

    // Shared with the checkout overview, which places the order.
    private val checkoutOverviewViewModel: CheckoutOverviewViewModel by lazy {
        // This view model is keyed to the activity's ViewModelStore, so it outlives this fragment
        // and still receives placeOrder after the screen is popped.
        ViewModelProvider(requireActivity(), factory)[CheckoutOverviewViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecurringPaymentAuthenticationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recurringPaymentAuthenticationToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.recurringPaymentAuthenticationPasswordInput.apply {
            // Only afterTextChanged forwards anything, passing the whole text; a null Editable is
            // sent as an empty string.
            setTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onPasswordChanged(s?.toString().orEmpty())
                }
            })
            setOnLinkClickListener { startActivity(Intent(requireContext(), forgotPasswordActivityType)) }
        }
        binding.recurringPaymentAuthenticationButton.setOnClickListener {
            // The password is taken before leaving the screen. placeOrder then goes to the
            // activity-scoped model, which does not go away with this fragment.
            val password = binding.recurringPaymentAuthenticationPasswordInput.text
            findNavController().popBackStack()
            checkoutOverviewViewModel.placeOrder(recurringPaymentPassword = password)
        }

        viewModel.uiModel.observe(viewLifecycleOwner) { uiModel ->
            binding.recurringPaymentAuthenticationToolbar.title = uiModel.title
            binding.recurringPaymentAuthenticationDescription.text = uiModel.description
            binding.recurringPaymentAuthenticationPasswordInput.label = uiModel.passwordLabel
            binding.recurringPaymentAuthenticationPasswordInput.placeholder = uiModel.passwordPlaceholder
            binding.recurringPaymentAuthenticationPasswordInput.link = uiModel.forgotPasswordLink
            binding.recurringPaymentAuthenticationButton.text = uiModel.buttonText
        }
        // Null counts as disabled; the view model starts this value at false.
        viewModel.buttonEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.recurringPaymentAuthenticationButton.isEnabled = enabled == true
        }

        // A missing argument becomes an empty id rather than null.
        viewModel.loadInitialData(requireArguments().getString(PAYMENT_METHOD_ID).orEmpty())
    }

    companion object {
        const val PAYMENT_METHOD_ID = "paymentMethodId"
    }
}
