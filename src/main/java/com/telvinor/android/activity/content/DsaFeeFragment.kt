/*
 * Shows a panel that explains order fees (delivery, service, plastic, deposit and transaction
 * costs), built from a FeesInfoUiModel and a DsaFeeFragmentStyle that newInstance puts in the
 * arguments bundle. onCreate injects the text and feature dependencies, onCreateView inflates the
 * binding, and onViewCreated then fills each section in turn. A section whose data is missing is
 * hidden rather than left empty. All visible text comes from textProvider keys, while the style
 * only switches separator colours and delivery-row backgrounds.
 */
package com.telvinor.android.activity.content

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.databinding.FragmentDsaFeeBinding
import com.telvinor.android.databinding.RowDsaFeeDeliveryCostBinding
import com.telvinor.android.menu.uimodel.FeesInfoUiModel
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.MenuDsaFeeTransparency
import javax.inject.Inject

@Suppress("TooManyFunctions")
class DsaFeeFragment : Fragment() {

    /**
     * Like featureManager, this is only set by the injection in onCreate, so reading it before
     * then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var textProvider: TextProvider

    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * Assigned in onCreateView; every setup method below runs from onViewCreated and relies on it
     * already being set.
     */
    lateinit var binding: FragmentDsaFeeBinding

    /**
     * Read once on first access. API 33+ uses the typed getParcelable overload and older versions
     * use the untyped one. The value is null when there are no arguments or no model was passed,
     * and every section treats null as "hide".
     */
    private val feesInfoUiModel: FeesInfoUiModel? by lazy {
        arguments?.run {
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(FEES_INFO_UI_MODEL, FeesInfoUiModel::class.java)
            } else {
                getParcelable(FEES_INFO_UI_MODEL)
            }
        }
    }

    /**
     * A null style falls into the non-partner branches, giving off-white separators and off-white
     * rows.
     */
    private val fragmentStyle: DsaFeeFragmentStyle? by lazy {
        arguments?.run {
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(DSA_FRAGMENT_STYLE, DsaFeeFragmentStyle::class.java)
            } else {
                getParcelable(DSA_FRAGMENT_STYLE)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the fields are set before any later callback;
        // if orderFlowComponent is null, injection is skipped and the first textProvider use
        // throws.
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentDsaFeeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Separator colours are applied first, so setupTransactionCostsSection can still hide
        // depositFeeSeparator afterwards.
        setUpSeparatorStyle()
        setupDeliveryFeeSection()
        setupServiceFeeSection()
        setupPlasticFeeSection()
        setupDepositSection()
        setupTransactionCostsSection()
    }

    private fun setUpSeparatorStyle() {
        if (fragmentStyle == DsaFeeFragmentStyle.PARTNER_INFORMATION) {
            updateSeparatorsColours(R.color.shimmer_highlight_color)
        } else {
            updateSeparatorsColours(R.color.off_white)
        }
    }

    private fun updateSeparatorsColours(colourId: Int) {
        binding.deliveryFeeSeparator.setBackgroundResource(colourId)
        binding.serviceFeeSeparator.setBackgroundResource(colourId)
        binding.plasticFeeSeparator.setBackgroundResource(colourId)
        binding.depositFeeSeparator.setBackgroundResource(colourId)
    }

    private fun setupDeliveryFeeSection() {
        // The whole delivery container depends only on deliveryInfoUiModel being non-null; the
        // details inside are decided separately.
        feesInfoUiModel?.deliveryInfoUiModel?.let { showDeliveryFeeSection() } ?: hideDeliveryFeeSection()
    }

    private fun showDeliveryFeeSection() {
        binding.deliveryFeeTitle.text = textProvider.get(T.menu.info.delivery_fee)
        binding.deliveryFeeInfo.text = textProvider.get(T.menu.info.delivery_fee_info)

        setDeliveryMov()

        // The value list is hidden only when both the cost ranges and the simple text are null or
        // empty.
        if (hasNoCosts()) {
            binding.deliveryFeeValues.isVisible = false
        } else {
            setDeliveryFeeValues()
        }

        setExcludingMessage()
    }

    private fun setDeliveryMov() {
        // Each "$" in the template is replaced by movValue; with a template "Minimum $" and a
        // value "10,00" the line reads "Minimum 10,00".
        feesInfoUiModel?.deliveryInfoUiModel?.minimumOrderValue?.let { movValue ->
            binding.deliveryFeeMov.apply {
                isVisible = true
                text = textProvider.get(T.menu.info.minimum_order_value)
                    .replace("$", movValue)
            }
        } ?: run {
            binding.deliveryFeeMov.isVisible = false
        }
    }

    private fun hasNoCosts() = feesInfoUiModel?.deliveryInfoUiModel?.deliveryCostRanges.isNullOrEmpty()
            && feesInfoUiModel?.deliveryInfoUiModel?.deliveryCostSimpleText.isNullOrEmpty()

    private fun setDeliveryFeeValues() {
        // Existing rows are cleared so that a repeated call does not add duplicates.
        binding.deliveryFeeValues.removeAllViews()
        feesInfoUiModel?.deliveryInfoUiModel?.let {
            // A non-blank simple text wins over the ranges and produces a single row labelled with
            // the delivery_costs text. Otherwise there is one row per range, labelled with the
            // range and valued with its cost.
            if (it.deliveryCostSimpleText.isNullOrBlank()) {
                it.deliveryCostRanges?.forEach { (range, cost) ->
                    printCosts(range, cost)
                }
            } else {
                it.deliveryCostSimpleText?.let { simpleText ->
                    printCosts(
                        textProvider.get(T.menu.info.delivery_costs),
                        simpleText
                    )
                }
            }
        }
        binding.deliveryFeeValues.isVisible = true
    }

    private fun printCosts(range: String, cost: String) {
        // Inflated without attaching so the background can be chosen first; addView below attaches
        // it.
        val innerBinding = RowDsaFeeDeliveryCostBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.deliveryFeeValues,
            false
        )
        if (fragmentStyle == DsaFeeFragmentStyle.PARTNER_INFORMATION) {
            innerBinding.dsaFeeRow.setBackgroundResource(R.drawable.background_rounded_corners_gray_alabaster_8dp)
        } else {
            innerBinding.dsaFeeRow.setBackgroundResource(R.drawable.background_rounded_corners_off_white_8dp)
        }
        innerBinding.feeLabel.text = range
        innerBinding.feeValue.text = cost
        binding.deliveryFeeValues.addView(innerBinding.root)
    }

    private fun setExcludingMessage() {
        binding.excludingMessage.text =
            textProvider.get(T.menu.info.additional_information_about_delivery_fee)
    }

    private fun hideDeliveryFeeSection() {
        binding.deliveryFeeContainer.isVisible = false
    }

    private fun setupServiceFeeSection() {
        feesInfoUiModel?.serviceFeeInformation?.let {
            binding.serviceFeeTitle.text = textProvider.get(T.menu.info.service_fee_dsa)
            // The flag defaults to true, so the EU body text is used unless the feature variable
            // turns it off.
            val shouldActivateDSAServiceFee: Boolean =
                featureManager.getVariable(param = MenuDsaFeeTransparency(), defaultValue = true).value
            binding.serviceFeeInfo.text = if (shouldActivateDSAServiceFee) {
                textProvider.get(T.menu.info.service_fee_eu_body)
            } else {
                textProvider.get(T.menu.info.service_fee_body)
            }
        } ?: run {
            binding.serviceFeeContainer.isVisible = false
        }
    }

    private fun setupPlasticFeeSection() {
        // Only an explicit true shows the section; a null model or a null or false flag hides it.
        if (feesInfoUiModel?.shouldShowPlasticFee == true) {
            binding.plasticFeeTitle.text = textProvider.get(T.menu.info.plastic_fee)
            binding.plasticFeeInfo.text = textProvider.get(T.menu.info.plastic_fee_info)
        } else {
            binding.plasticFeeContainer.isVisible = false
        }
    }

    /**
     * Unlike the other sections, this one is always filled, whatever the model contains.
     */
    private fun setupDepositSection() {
        binding.depositFeeTitle.text = textProvider.get(T.menu.info.deposit)
        binding.depositFeeInfo.text = textProvider.get(T.menu.info.deposit_info)
    }

    private fun setupTransactionCostsSection() {
        if (feesInfoUiModel?.shouldShowTransactionCosts == true) {
            binding.transactionCostTitle.text = textProvider.get(T.menu.info.transaction_cost)
            binding.transactionCostInfo.text = textProvider.get(T.menu.info.transaction_fee_info)
        } else {
            // depositFeeSeparator is hidden as well, overriding the colour set in
            // setUpSeparatorStyle.
            binding.transactionCostTitle.isVisible = false
            binding.transactionCostInfo.isVisible = false
            binding.depositFeeSeparator.isVisible = false
        }
    }

    companion object {
        private const val FEES_INFO_UI_MODEL = "feesInfoUiModel"
        private const val DSA_FRAGMENT_STYLE = "dsaFragmentStyle"
        /**
         * The model may be null, which hides the model-driven sections; both values are read back
         * lazily by the delegated properties above.
         */
        fun newInstance(model: FeesInfoUiModel?, style: DsaFeeFragmentStyle) = DsaFeeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(FEES_INFO_UI_MODEL, model)
                putParcelable(DSA_FRAGMENT_STYLE, style)
            }
        }
    }
}
