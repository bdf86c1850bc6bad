/*
 * Shows an order receipt inside a bottom sheet dialog that opens fully expanded, driven by a
 * ReceiptViewModel shared with the host activity. Subclasses supply the view model factory and the
 * action run when the view model signals placeNewOrder. onViewCreated registers observers and then
 * starts the view model with the order number and referral screen read from OrderDetailsActivity.
 * Each uiState value goes to present, which either shows the loading view or fills the success
 * layout, inflating one row per product and cost item. The sheet behavior captured when the dialog
 * is shown is reused to expand the sheet again once content arrives.
 */
package com.telvinor.android.receipt

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.orderdetails.databinding.FragmentReceiptBinding
import com.telvinor.android.orderdetails.databinding.ItemReceiptCostDetailBinding
import com.telvinor.android.orderdetails.databinding.ItemReceiptProductDetailBinding
import com.telvinor.android.orderdetails.presentation.OrderDetailsActivity
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel
import com.telvinor.android.receipt.presentation.ReceiptUiModel

abstract class ReceiptFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the activity through requireActivity, so the instance is shared with anything else
     * using that scope and outlives fragment recreation; being lazy, it is first built in observe,
     * by which time viewModelFactory must be set.
     */
    private val viewModel: ReceiptViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(ReceiptViewModel::class.java)
    }

    /**
     * Stays null until the dialog's show listener runs; onSuccess uses safe calls, so a state
     * arriving earlier simply skips the expand.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private lateinit var binding: FragmentReceiptBinding

    /**
     * Read when the lazy viewModel is first accessed, so it must be assigned before onViewCreated.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory
    /**
     * Called once for every emission of viewModel.placeNewOrder.
     */
    abstract fun placeNewOrder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        binding = FragmentReceiptBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // The design_bottom_sheet container is looked up only once the dialog is shown.
            dialog.setOnShowListener {
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    // With a peek height of 0, hideable on and skipCollapsed on, dragging the
                    // sheet down hides it instead of stopping at a collapsed height.
                    val peekHeight = 0
                    bottomSheetBehavior = BottomSheetBehavior.from<View>(it).apply {
                        isHideable = true
                        skipCollapsed = true
                    }
                    bottomSheetBehavior?.setPeekHeight(peekHeight)
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before init is called, so states produced by init are delivered
        // to present.
        observe()

        // If the host is not an OrderDetailsActivity, init is never called.
        activity?.let {
            (it as? OrderDetailsActivity)?.let { activity ->
                viewModel.init(
                    activity.orderNumber,
                    activity.referralScreen
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Each time the fragment resumes, the dialog window is set to the fixed bottomsheet_width
        // dimension and the full parent height.
        activity?.resources?.let {
            val width = resources.getDimensionPixelSize(com.telvinor.android.orderdetails.R.dimen.bottomsheet_width)

            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun observe() {
        // Tied to viewLifecycleOwner, so observers are removed with the view and not stacked when
        // the view is recreated.
        viewModel.uiState.observe(viewLifecycleOwner) { uiModel ->
            present(uiModel)
        }

        viewModel.placeNewOrder.observe(viewLifecycleOwner) {
            placeNewOrder()
        }
    }

    private fun present(uiModel: ReceiptUiModel) {
        // Loading shows only the loading view, while Success hands everything to onSuccess, which
        // swaps the visibility back at its end.
        when (uiModel) {
            is ReceiptUiModel.Loading -> {
                binding.loadingView.visibility = View.VISIBLE
                binding.successView.visibility = View.GONE
            }
            is ReceiptUiModel.Success -> {
                onSuccess(uiModel)
            }
        }
    }

    private fun onSuccess(uiModel: ReceiptUiModel.Success) {
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.selectableToolbarTitle.text = uiModel.toolbarTitle
        binding.restaurantNameTextView.text = uiModel.restaurantName
        binding.orderDateTextView.text = uiModel.date

        // A null refund hides the whole out-of-stock section.
        uiModel.outOfStockRefund?.let { data ->
            binding.refundReasonTextView.text = data.title
            data.items.forEach { addReceiptProductItem(binding.outOfStockItemsListLayout, it) }
            binding.outOfStockTotalLabelTextView.text = data.totalLabel
            binding.outOfStockTotalAmountTextView.text = data.totalAmount
            binding.refundSummaryTextView.text = data.refundSummary
        } ?: run { binding.outOfStockLayout.visibility = View.GONE }

        // Clearing first makes a repeated Success replace the rows rather than append to them.
        binding.itemsListLayout.removeAllViews()
        uiModel.items.forEach { addReceiptProductItem(binding.itemsListLayout, it) }

        binding.costDetailListLayout.removeAllViews()
        uiModel.costItems.forEach { addReceiptCostItem(binding.costDetailListLayout, it) }

        binding.totalLabelTextView.text = uiModel.totalLabel
        binding.totalAmountTextView.text = uiModel.totalAmount

        binding.paymentMethodLabelTextView.text = uiModel.paymentLabel
        binding.paymentMethodImageView.contentDescription = uiModel.paymentMethodName
        // The payment icon is either a local resource or a remote URL, and Glide loads both into
        // the same image view.
        uiModel.paymentIcon.let { icon ->
            when (icon) {
                is ImageUiModel.Resource -> Glide.with(requireContext())
                    .load(icon.resource)
                    .into(binding.paymentMethodImageView)
                is ImageUiModel.Url -> Glide.with(requireContext())
                    .load(icon.url)
                    .into(binding.paymentMethodImageView)
            }
        }

        // A null newOrder hides the group, and a click runs the model's own action lambda, not
        // placeNewOrder.
        uiModel.newOrder?.let {
            binding.newOrderGroup.visibility = View.VISIBLE
            binding.newOrderLabelTextView.text = it.label
            binding.newOrderActionTextView.text = it.actionLabel
            binding.newOrderActionTextView.setOnClickListener { _ ->
                it.action()
            }
        } ?: run { binding.newOrderGroup.visibility = View.GONE }

        binding.loadingView.visibility = View.GONE
        binding.successView.visibility = View.VISIBLE

        // Expands again because the sheet's content changed size after being filled.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The quantity, name and price views of one row all carry the item name as their tag; a
     * quantity of 2 is shown as "2".
     */
    private fun addReceiptProductItem(parent: ViewGroup, item: ReceiptItemUiModel) {
        val layoutInflater = LayoutInflater.from(context)
        val itemView = ItemReceiptProductDetailBinding.inflate(layoutInflater, parent, false)

        itemView.itemQuantityTextView.text = item.quantity.toString()
        itemView.itemQuantityTextView.tag = item.name

        itemView.itemNameTextView.text = item.name
        itemView.itemNameTextView.tag = item.name

        itemView.itemPriceTextView.text = item.price
        itemView.itemPriceTextView.tag = item.name

        // isNullOrBlank hides the sides line for null, empty or whitespace-only additions, and the
        // note below follows the same rule.
        if (item.additions.isNullOrBlank()) {
            itemView.itemSidesTextView.visibility = View.GONE
        } else {
            itemView.itemSidesTextView.text = item.additions
        }

        if (item.note.isNullOrBlank()) {
            itemView.itemNoteTextView.visibility = View.GONE
        } else {
            itemView.itemNoteTextView.text = item.note
        }

        parent.addView(itemView.root)
    }

    /**
     * The cost label serves as the text of the label view and as the tag of both views in the row.
     */
    private fun addReceiptCostItem(parent: ViewGroup, item: ReceiptUiModel.Success.ReceiptCostUiModel) {
        val layoutInflater = LayoutInflater.from(context)
        val itemView = ItemReceiptCostDetailBinding.inflate(layoutInflater, parent, false)

        itemView.labelTextView.text = item.label
        itemView.labelTextView.tag = item.label
        itemView.amountTextView.text = item.amount
        itemView.amountTextView.tag = item.label

        parent.addView(itemView.root)
    }

}
