/*
 * A base fragment that shows the payment part of checkout: a payment method card, an allowance
 * card, a voucher card and an add-voucher button. Each one is driven by LiveData from a
 * PaymentMethodViewModel shared at activity scope. In onViewCreated the fragment passes the
 * restaurant id from its arguments to the view model. It then subscribes setup functions that fill
 * in each view or hide it when its model is null, and wires click listeners that record a tracking
 * event and then call navigation hooks that subclasses supply. Choosing a sub-payment method goes
 * through a list dialog. Its result comes back through onDialogListItemClicked, which updates the
 * view model and then validates the payment-method scope of the checkout overview. onResume
 * refreshes the view model, and a successful login result reports an authentication change.
 */
package com.telvinor.android.checkout.paymentmethod.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.checkout.databinding.FragmentPaymentMethodBinding
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.overview.ValidationScope
import com.telvinor.android.checkout.paymentmethod.uimodel.AddVoucherButtonUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.AllowanceCardUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.PaymentMethodCardUiModel
import com.telvinor.android.checkout.paymentmethod.uimodel.VoucherCardUiModel
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.widget.CheckoutCardView

abstract class PaymentMethodFragment : Fragment(),
    TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * The subclass must set this before viewModel or checkoutOverviewViewModel is first read,
     * because both lazy getters use it. Both view models are scoped to the activity, so they are
     * looked up in the activity's ViewModelStore and any other fragment of the same activity
     * requesting the same class gets the same instance.
     */
    abstract var factory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, and setCardsEnabled depends on this too.
     */
    lateinit var binding: FragmentPaymentMethodBinding

    val viewModel: PaymentMethodViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(PaymentMethodViewModel::class.java)
    }

    /**
     * Resolved on first use in onViewCreated; absent arguments make requireArguments throw, and an
     * absent key throws IllegalStateException.
     */
    val restaurantId: String by lazy {
        requireArguments().getString(RESTAURANT_ID)
            ?: throw IllegalStateException("CheckoutPaymentMethodFragment requires a restaurant ID.")
    }

    val checkoutOverviewViewModel: CheckoutOverviewViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(CheckoutOverviewViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.setRestaurantId(restaurantId)

        // The four card observers take nullable models, and null hides the matching view instead
        // of clearing its contents.
        viewModel.paymentMethodCard.observe(viewLifecycleOwner, ::setupPaymentMethodCard)
        viewModel.allowanceCard.observe(viewLifecycleOwner, ::setupAllowanceCard)
        viewModel.voucherCard.observe(viewLifecycleOwner, ::setupVoucherCard)
        viewModel.addVoucherButton.observe(viewLifecycleOwner, ::setupAddVoucherButton)
        // A null emission opens nothing; otherwise only the option texts go to the dialog, and the
        // type constant passed here is the one onDialogListItemClicked checks for.
        viewModel.showSubPaymentSelector.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            TakeawayListPickerDialog.newInstance(
                TYPE_SUB_PAYMENT_METHOD_SELECTOR,
                it.title,
                it.options.map { option -> option.text },
                it.negativeButtonText,
                it.positiveButtonText,
                it.selectedIndex,
            ).show(
                requireActivity().supportFragmentManager.beginTransaction(),
                "dialog$TYPE_SUB_PAYMENT_METHOD_SELECTOR"
            )
        })

        // Tapping the card body records the expansion, then the subclass opens the selection
        // screen; the card's button goes to the view model instead.
        binding.checkoutPaymentMethodCard.setOnClickListener {
            viewModel.trackHasExpandedPaymentCard()
            openPaymentMethodSelectionFragment()
        }
        binding.checkoutPaymentMethodCard.setButtonClickListener {
            viewModel.onSubPaymentMethodSelectorClicked()
        }
        binding.checkoutAllowanceCard.setOnClickListener {
            viewModel.trackHasExpandedTakeawayPayCard()
            openAllowanceFragment()
        }
        binding.checkoutVoucherCard.setOnClickListener {
            viewModel.trackHasExpandedVoucherCard()
            openVoucherInformationFragment()
        }
        binding.checkoutAddVoucherButton.setOnClickListener {
            viewModel.trackHasClickedAddVoucher()
            // The literal string is passed unchanged as the paymentMethodId argument.
            openAddVoucherFragment("13")
        }
    }

    /**
     * Dialog results of any other type are ignored; validation runs inside the callback handed to
     * selectSubPaymentMethod, so it happens only when and if the view model invokes it.
     */
    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        if (dialogType == TYPE_SUB_PAYMENT_METHOD_SELECTOR) {
            viewModel.selectSubPaymentMethod(optionIndex) {
                checkoutOverviewViewModel.validate(ValidationScope.PAYMENT_METHOD)
            }
        }
    }

    /**
     * Only a RESULT_OK for the login request code is consumed; a cancelled login or any other
     * request goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            viewModel.onAuthenticationChanged()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setupPaymentMethodCard(paymentMethodCardUiModel: PaymentMethodCardUiModel?) {
        if (paymentMethodCardUiModel != null) {
            binding.checkoutPaymentMethodCard.apply {
                setTitle(paymentMethodCardUiModel.title)
                setIcon(paymentMethodCardUiModel.icon)
                setCompletedState(paymentMethodCardUiModel.completed)
                setButtonText(paymentMethodCardUiModel.buttonText)
                setDescription(paymentMethodCardUiModel.description)
                setExtraInfo(paymentMethodCardUiModel.extraInfo)
                setExtraSwitchChecked(paymentMethodCardUiModel.recurringPaymentSwitchState)
                // The change listener is attached only when switch text exists; with no text, null
                // is passed as the listener.
                setExtraSwitch(
                    paymentMethodCardUiModel.recurringPaymentSwitchText,
                    if (paymentMethodCardUiModel.recurringPaymentSwitchText != null) {
                        CompoundButton.OnCheckedChangeListener { _, checked ->
                            viewModel.onRecurringPaymentStateChanged(checked)
                        }
                    } else {
                        null
                    }
                )
                visibility = View.VISIBLE
            }
        } else {
            binding.checkoutPaymentMethodCard.visibility = View.GONE
        }
    }

    private fun setupAllowanceCard(allowanceCardUiModel: AllowanceCardUiModel?) {
        if (allowanceCardUiModel != null) {
            binding.checkoutAllowanceCard.apply {
                setTitle(allowanceCardUiModel.title)
                setIcon(allowanceCardUiModel.icon)
                setDescription(allowanceCardUiModel.description)
                // The allowance reference is shown in the card's extra-info slot.
                setExtraInfo(allowanceCardUiModel.reference)

                visibility = View.VISIBLE
            }
        } else {
            binding.checkoutAllowanceCard.visibility = View.GONE
        }
    }

    private fun setupVoucherCard(voucherCardUiModel: VoucherCardUiModel?) {
        if (voucherCardUiModel != null) {
            binding.checkoutVoucherCard.apply {
                // The discount goes into the title slot and the voucher name into the description.
                setTitle(voucherCardUiModel.discount)
                setIcon(voucherCardUiModel.icon)
                setDescription(voucherCardUiModel.name)
                visibility = View.VISIBLE
            }
        } else {
            binding.checkoutVoucherCard.visibility = View.GONE
        }
    }

    private fun setupAddVoucherButton(addVoucherButtonUiModel: AddVoucherButtonUiModel?) {
        if (addVoucherButtonUiModel != null) {
            binding.checkoutAddVoucherButton.apply {
                text = addVoucherButtonUiModel.title
                visibility = View.VISIBLE
            }
        } else {
            binding.checkoutAddVoucherButton.visibility = View.GONE
        }
    }

    /**
     * Only the enabled state of the four views changes; visibility is left as the observers set
     * it, so hidden cards stay hidden.
     */
    fun setCardsEnabled(enabled: Boolean) {
        with(binding) {
            checkoutAddVoucherButton.isEnabled = enabled
            checkoutPaymentMethodCard.isEnabled = enabled
            checkoutAllowanceCard.isEnabled = enabled
            checkoutVoucherCard.isEnabled = enabled
        }
    }

    /**
     * Navigation hooks the subclass supplies, called from the click listeners set up in
     * onViewCreated.
     */
    abstract fun openAllowanceFragment()

    abstract fun openVoucherInformationFragment()

    abstract fun openAddVoucherFragment(paymentMethodId: String)

    abstract fun openPaymentMethodSelectionFragment()

    /**
     * Runs on every resume, including each return from a screen opened by these hooks.
     */
    override fun onResume() {
        super.onResume()
        viewModel.update()
    }

    companion object {

        /**
         * Argument key that restaurantId reads.
         */
        const val RESTAURANT_ID = "restaurant_id"

        /**
         * Dialog type shared by the picker created in onViewCreated and the check in
         * onDialogListItemClicked.
         */
        const val TYPE_SUB_PAYMENT_METHOD_SELECTOR = 33

        /**
         * Request code onActivityResult matches to handle the login result.
         */
        const val REQUEST_CODE_LOGIN = 431
    }
}
