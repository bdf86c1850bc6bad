/*
 * Shows one saved payment method on a card and lets the user either choose it for the order or
 * delete its saved credentials. The card's layout and click listeners are set once per view, and
 * the view model's LiveData then fill in the texts, the deletion spinner, an error snackbar and
 * the exit. Both card buttons only call the view model. Leaving happens only when navigateUp
 * emits, which pops back to the overview destination the subclass provides.
 */
package com.telvinor.android.checkout.recurringpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.checkout.databinding.FragmentRecurringPaymentInformationBinding
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.ButtonType
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.HeaderType

/**
 * A payment method with saved credentials: choose it for this order, or disconnect the saved
 * credentials. Either way the checkout overview is shown again. Subclasses supply the view model
 * factory and the overview's destination.
 */
abstract class RecurringPaymentInformationFragment : Fragment() {

    /**
     * This is read the first time viewModel is accessed, which happens in onViewCreated, so a
     * subclass must assign it before then.
     */
    abstract var factory: ViewModelProvider.Factory

    abstract val checkoutOverviewDestinationId: Int

    private lateinit var binding: FragmentRecurringPaymentInformationBinding

    /**
     * The view model is scoped to this fragment, so the same instance comes back after a
     * configuration change.
     */
    protected val viewModel: RecurringPaymentInformationViewModel by lazy {
        ViewModelProvider(this, factory)[RecurringPaymentInformationViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecurringPaymentInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recurringPaymentInformationToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.recurringPaymentCard.apply {
            setHeaderType(HeaderType.COMPLEX)
            setInputFieldType(null)
            setButtonVisible(ButtonType.SECONDARY, false)
            setButtonClickListener(ButtonType.PRIMARY) { viewModel.setPaymentMethod() }
            setButtonClickListener(ButtonType.DESTRUCTIVE) { viewModel.deleteSavedCredentials() }
        }

        // PRIMARY and DESTRUCTIVE are made visible only here, together with their labels. Until
        // the first model arrives, nothing in this class shows them.
        viewModel.uiModel.observe(viewLifecycleOwner) { uiModel ->
            binding.recurringPaymentInformationToolbar.title = uiModel.title
            binding.recurringPaymentCard.apply {
                setHeaderTitle(uiModel.name)
                setHeaderIcon(uiModel.icon)
                setContentText(uiModel.text)
                setButtonText(ButtonType.PRIMARY, uiModel.checkBoxLabel)
                setButtonText(ButtonType.DESTRUCTIVE, uiModel.deleteButtonLabel)
                setButtonVisible(ButtonType.PRIMARY, true)
                setButtonVisible(ButtonType.DESTRUCTIVE, true)
            }
        }
        // A null value counts as not loading, so the destructive button shows no spinner until
        // true is posted.
        viewModel.deletionLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.recurringPaymentCard.setButtonLoading(ButtonType.DESTRUCTIVE, isLoading == true)
        }
        // The emitted value is ignored: any error shows the same connection error text in a long
        // snackbar.
        viewModel.error.observe(viewLifecycleOwner) {
            Snackbar.make(
                binding.root,
                TextProviderImpl.get(T.takeaway.general.connection_error_description),
                Snackbar.LENGTH_LONG
            ).show()
        }
        // With inclusive false, the overview destination stays on the back stack and everything
        // above it, this screen included, is removed.
        viewModel.navigateUp.observe(viewLifecycleOwner) {
            findNavController().popBackStack(checkoutOverviewDestinationId, false)
        }

        // This runs on every new view. A missing argument becomes an empty string, both ids are
        // set before loadInitialData, and loading is requested again whenever the view is
        // recreated.
        val arguments = requireArguments()
        viewModel.setRestaurantId(arguments.getString(RESTAURANT_ID).orEmpty())
        viewModel.setPaymentMethodId(arguments.getString(PAYMENT_METHOD_ID).orEmpty())
        viewModel.loadInitialData()
    }

    companion object {
        const val RESTAURANT_ID = "restaurant_id"
        const val PAYMENT_METHOD_ID = "payment_method_id"
    }
}
