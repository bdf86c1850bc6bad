/*
 * Shows the voucher on the order in a card whose only visible button is the destructive remove
 * button. The view model supplies the texts, an optional info or warning line, the removal spinner
 * and a close event. The close event pops back to the overview destination the subclass provides.
 */
package com.telvinor.android.checkout.voucher.voucherinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.checkout.databinding.FragmentVoucherDetailsBinding
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.ButtonType
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.ExtraContentType
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.HeaderType
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.InputFieldType

/**
 * The voucher added to the order, with a button to remove it; afterwards the checkout overview is
 * shown again. Subclasses supply the view model factory and the overview's destination.
 */
abstract class VoucherDetailsFragment : Fragment() {

    /**
     * This must be set before onViewCreated first reads viewModel.
     */
    abstract var factory: ViewModelProvider.Factory

    abstract val checkoutOverviewDestinationId: Int

    private lateinit var binding: FragmentVoucherDetailsBinding

    protected val viewModel: VoucherDetailsViewModel by lazy {
        ViewModelProvider(this, factory)[VoucherDetailsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVoucherDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.voucherInformationToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.voucherInformationCard.apply {
            setHeaderType(HeaderType.COMPLEX)
            setInputFieldType(null)
            // The card has no input field type and shows only the destructive button; its click
            // asks the view model to remove the voucher.
            setButtonVisible(ButtonType.PRIMARY, false)
            setButtonVisible(ButtonType.SECONDARY, false)
            setButtonVisible(ButtonType.DESTRUCTIVE, true)
            setButtonClickListener(ButtonType.DESTRUCTIVE) { viewModel.removeVoucher() }
        }

        viewModel.voucherInformation.observe(viewLifecycleOwner) { uiModel ->
            binding.voucherInformationToolbar.title = uiModel.toolbarTitle
            binding.voucherInformationCard.apply {
                setHeaderTitle(uiModel.cardTitle)
                // cardIcon is a drawable resource id, so it is wrapped in ImageUiModel.Resource
                // for the card.
                setHeaderIcon(ImageUiModel.Resource(uiModel.cardIcon))
                setContentText(uiModel.cardDescription)
                // With no cardInfo, the text is null and the type is INFORMATIVE. If cardInfo has
                // isWarning true, the type is WARNING; if false, it is INFORMATIVE.
                setExtraContentText(
                    uiModel.cardInfo?.text,
                    if (uiModel.cardInfo?.isWarning == true) ExtraContentType.WARNING else ExtraContentType.INFORMATIVE
                )
                setButtonText(ButtonType.DESTRUCTIVE, uiModel.buttonText)
            }
        }
        // Null counts as not loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.voucherInformationCard.setButtonLoading(ButtonType.DESTRUCTIVE, isLoading == true)
        }
        viewModel.close.observe(viewLifecycleOwner) {
            // With inclusive false, the overview stays and this screen above it is removed.
            findNavController().popBackStack(checkoutOverviewDestinationId, false)
        }

        // Only the restaurant id is needed here; a missing argument becomes empty, and loading
        // starts after the id is set.
        viewModel.setRestaurantId(requireArguments().getString(RESTAURANT_ID).orEmpty())
        viewModel.loadInitialData()
    }

    companion object {
        const val RESTAURANT_ID = "restaurant_id"
    }
}
