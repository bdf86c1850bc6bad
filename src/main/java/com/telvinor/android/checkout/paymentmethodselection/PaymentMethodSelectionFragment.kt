/*
 * Lists the restaurant's payment methods and turns the view model's signals into screen changes.
 * onViewCreated sets up the list and observes LiveData for the list state, the go-back signal, the
 * two list pickers and the detail screens. It then sets the restaurant id and loads the methods.
 * Picker choices come back through onDialogListItemClicked and are handed to the view model by
 * dialog type.
 */
package com.telvinor.android.checkout.paymentmethodselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.checkout.databinding.FragmentPaymentMethodSelectionBinding
import com.telvinor.android.checkout.paymentmethodselection.uimodel.ListSelectorUiModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.uimodel.UiState

/**
 * The restaurant's payment methods. Tapping one selects it and returns to the checkout overview;
 * methods that need more (a sub payment method, a cash amount, an allowance, a voucher, saved
 * details) first open their picker or detail screen. Subclasses supply the view model factory and
 * the navigation to the detail screens.
 */
abstract class PaymentMethodSelectionFragment : Fragment(),
    TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * Read once, on the first access of viewModel, so it must be set before onViewCreated runs.
     */
    abstract var factory: ViewModelProvider.Factory

    private lateinit var binding: FragmentPaymentMethodSelectionBinding

    protected val viewModel: PaymentMethodSelectionViewModel by lazy {
        ViewModelProvider(this, factory)[PaymentMethodSelectionViewModel::class.java]
    }

    /**
     * Read lazily, first in onViewCreated. A fragment without the restaurant_id argument fails
     * there with IllegalStateException, and one without any arguments fails inside
     * requireArguments().
     */
    val restaurantId: String by lazy {
        requireArguments().getString(RESTAURANT_ID)
            ?: throw IllegalStateException("PaymentMethodSelectionFragment requires a restaurant ID.")
    }

    /**
     * Built with the fragment, before any view exists; its callbacks read viewModel and binding
     * only when they run, which needs the view to be created first.
     */
    private val adapter = PaymentMethodListAdapter(
        onItemClick = { viewModel.selectPaymentMethod(it) },
        onShowErrorMessage = { message -> Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show() }
    )

    abstract fun openAllowanceDetailsFragment()

    abstract fun openAddVoucherFragment(paymentMethodId: String)

    abstract fun openVoucherDetailsFragment()

    abstract fun openRecurringPaymentInformationFragment(paymentMethodId: String)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentMethodSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentMethodSelectionToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.paymentMethodSelectionList.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentMethodSelectionList.adapter = adapter

        // Success hides the error view and shows the list, and Error shows the error view. Loading
        // and null change nothing, so an error view stays up until a later Success.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> {
                    binding.paymentMethodErrorView.setVisible(false)
                    adapter.submitList(state.data)
                }
                is UiState.Error -> showError()
                is UiState.Loading, null -> Unit
            }
        }
        viewModel.canProceed.observe(viewLifecycleOwner) { canProceed ->
            if (canProceed == true) findNavController().popBackStack()
        }
        viewModel.showSubPaymentMethodSelector.observe(viewLifecycleOwner) {
            showListPicker(TYPE_SUB_PAYMENT_METHOD_SELECTOR, it)
        }
        viewModel.showPaymentAmountSelector.observe(viewLifecycleOwner) {
            showListPicker(TYPE_PAYMENT_AMOUNT_SELECTOR, it)
        }
        // A null destination type, like a null destination, does nothing; the add-voucher and
        // recurring-payment screens also get the payment method id.
        viewModel.showPaymentMethodDetailScreen.observe(viewLifecycleOwner) { destination ->
            when (destination?.type) {
                PaymentMethodDestinationFragmentType.FRAGMENT_ALLOWANCE -> openAllowanceDetailsFragment()
                PaymentMethodDestinationFragmentType.FRAGMENT_ADD_VOUCHER -> openAddVoucherFragment(destination.paymentMethodId)
                PaymentMethodDestinationFragmentType.FRAGMENT_VOUCHER_DETAILS -> openVoucherDetailsFragment()
                PaymentMethodDestinationFragmentType.FRAGMENT_RECURRING_PAYMENT ->
                    openRecurringPaymentInformationFragment(destination.paymentMethodId)
                null -> Unit
            }
        }

        // The restaurant id is passed before the first load, and reading it here is what triggers
        // the check for the argument.
        viewModel.setRestaurantId(restaurantId)
        viewModel.loadPaymentMethods()
    }

    /**
     * The dialog type tells the two pickers apart. The option index goes to the matching selection
     * call, and any other type is ignored.
     */
    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        when (dialogType) {
            TYPE_SUB_PAYMENT_METHOD_SELECTOR -> viewModel.selectSubPaymentMethod(optionIndex)
            TYPE_PAYMENT_AMOUNT_SELECTOR -> viewModel.selectCashPaymentOption(optionIndex)
        }
    }

    private fun showError() {
        binding.paymentMethodErrorView.apply {
            setTitle(TextProviderImpl.get(T.orders.empty_state.error_title))
            setMessage(TextProviderImpl.get(T.takeaway.general.connection_error_description))
            setButtonText(TextProviderImpl.get(T.orders.empty_state.error_button))
            // Retry reloads the whole list; the error view is hidden again only when a Success
            // state arrives.
            setOnButtonClickListener { viewModel.loadPaymentMethods() }
            setVisible(true)
        }
    }

    /**
     * Options show only their text. The tag joins "dialog" and the type, giving "dialog31" for the
     * sub payment method picker.
     */
    private fun <Domain> showListPicker(type: Int, selector: ListSelectorUiModel<Domain>) {
        TakeawayListPickerDialog.newInstance(
            type,
            selector.title,
            selector.options.map { it.text },
            selector.negativeButtonText,
            selector.positiveButtonText,
            selector.selectedIndex
        ).show(requireActivity().supportFragmentManager.beginTransaction(), "dialog$type")
    }

    companion object {
        const val RESTAURANT_ID = "restaurant_id"
        /**
         * The two picker types only need to differ from each other, because
         * onDialogListItemClicked uses them to route the choice.
         */
        private const val TYPE_SUB_PAYMENT_METHOD_SELECTOR = 31
        private const val TYPE_PAYMENT_AMOUNT_SELECTOR = 32
    }
}
