/*
 * Shows a screen for entering a voucher code on an editable card. Each edit of the input goes to
 * the view model, and the primary button sends the current input text to addVoucher. The view
 * model answers through LiveData with the card texts, an error under the input, a loading spinner,
 * the button's enabled state and a one-time return to the overview. The ids come from the fragment
 * arguments, and the screen view is tracked only on a fresh start.
 */
package com.telvinor.android.checkout.voucher.addvoucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.checkout.databinding.FragmentAddVoucherBinding
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.ButtonType
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.HeaderType
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.InputFieldType

/**
 * Lets the user type a voucher code and add it to the order; a refused code shows its error under
 * the input, an accepted one returns to the checkout overview. Subclasses supply the view model
 * factory and the overview's navigation destination.
 */
abstract class AddVoucherFragment : Fragment() {

    /**
     * This is read when viewModel is first used in onViewCreated, so subclasses must set it before
     * that.
     */
    abstract var factory: ViewModelProvider.Factory

    abstract val checkoutOverviewDestinationId: Int

    private lateinit var binding: FragmentAddVoucherBinding

    protected val viewModel: AddVoucherViewModel by lazy {
        ViewModelProvider(this, factory)[AddVoucherViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddVoucherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addVoucherToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Only the primary button is shown; destructive and secondary stay hidden on this screen.
        binding.addVoucherCard.apply {
            setHeaderType(HeaderType.COMPLEX)
            setInputFieldType(InputFieldType.EDITABLE)
            setButtonVisible(ButtonType.DESTRUCTIVE, false)
            setButtonVisible(ButtonType.SECONDARY, false)
            setButtonVisible(ButtonType.PRIMARY, true)
            setInputFieldChangeListener { viewModel.onInputTextChanged(it.toString()) }
            setButtonClickListener(ButtonType.PRIMARY) {
                // The text is read at click time. If the card returns no text, an empty code is
                // sent.
                viewModel.addVoucher(getInputFieldText()?.toString().orEmpty())
            }
        }

        viewModel.initialData.observe(viewLifecycleOwner) { uiModel ->
            binding.addVoucherToolbar.title = uiModel.toolbarTitle
            binding.addVoucherCard.apply {
                setHeaderTitle(uiModel.cardTitle)
                setHeaderIcon(uiModel.icon)
                setContentText(uiModel.contentText)
                setInputFieldLabel(uiModel.inputFieldLabel)
                setButtonText(ButtonType.PRIMARY, uiModel.buttonText)
                // Focus is requested each time a model is delivered, including when the latest
                // value is delivered again to a recreated view.
                focusInputField()
            }
        }
        // A null model passes null instead of a message.
        viewModel.voucherError.observe(viewLifecycleOwner) { error ->
            binding.addVoucherCard.setInputFieldErrorText(error?.message)
        }
        // Null counts as not loading, just as null counts as disabled for buttonEnabled below.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.addVoucherCard.setButtonLoading(ButtonType.PRIMARY, isLoading == true)
        }
        viewModel.buttonEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.addVoucherCard.setButtonEnabled(ButtonType.PRIMARY, enabled == true)
        }
        // With inclusive false, this pops everything above the overview destination and keeps the
        // overview itself.
        viewModel.navigateUpToOverview.observe(viewLifecycleOwner) {
            findNavController().popBackStack(checkoutOverviewDestinationId, false)
        }

        val arguments = requireArguments()
        viewModel.setRestaurantId(arguments.getString(RESTAURANT_ID).orEmpty())
        viewModel.setPaymentMethodId(arguments.getString(PAYMENT_METHOD_ID).orEmpty())
        viewModel.loadInitialData()
        // The screen is tracked only on first creation. After a restore, savedInstanceState is
        // non-null, so the screen is not tracked again.
        if (savedInstanceState == null) viewModel.trackVoucherScreenName()
    }

    companion object {
        const val RESTAURANT_ID = "restaurant_id"
        const val PAYMENT_METHOD_ID = "payment_method_id"
    }
}
