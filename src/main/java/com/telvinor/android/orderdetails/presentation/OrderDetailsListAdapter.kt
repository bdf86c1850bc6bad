/*
 * Turns the ListItemUiModel list into rows of thirteen view types. getItemViewType picks a type
 * per item, onCreateViewHolder inflates the matching binding, and onBindViewHolder feeds the data
 * rows. The tipping row is bound to the shared tipping LiveData rather than to its item. Container
 * rows and the address skeleton get nothing on bind. The attach hook hands containers to the
 * activity, and the attach and detach hooks tell the tipping holder when it appears and
 * disappears. The diff callback treats two items as the same row when they are of the same class.
 */
package com.telvinor.android.orderdetails.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsBrazeBottomBannerBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsBrazeTopBannerBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsCustomerSupportBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsDeliveryInfoBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsDeliveryInfoSkeletonBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsEmptyScreenBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsFoodtrackerBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsLoyaltyBannerBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsPickupInfoBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsRefundBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsShortReceiptBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsShortReceiptSkeletonBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsTipDriverBinding
import com.telvinor.android.orderdetails.presentation.viewholder.BrazeBottomBannerViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.BrazeTopBannerViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.CustomerSupportViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.DeliveryInfoSkeletonViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.DeliveryInfoViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.EmptyScreenViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.FoodTrackerViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.LoyaltyBannerViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.OutOfStockRefundViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.PickUpInfoViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.ShortReceiptViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.TipDriverViewHolder
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

/**
 * The rows of the order details screen. Rows that host other screens (Braze banners, customer
 * support, tipping) are empty containers: once such a row is on screen its container id is handed
 * to [onContainerAttached], which places the matching fragment into it.
 */
internal class OrderDetailsListAdapter(
    private val tippingUiState: LiveData<ListItemUiModel.TippingUiModel>,
    private val onContainerAttached: (item: ListItemUiModel, containerId: Int) -> Unit
) : ListAdapter<ListItemUiModel, RecyclerView.ViewHolder>(ListItemDiffCallback) {

    /**
     * This when has no else branch, so the compiler requires every ListItemUiModel case to be
     * listed, and a new case fails to build until it gets a type. Object cases match by equality,
     * class cases with is.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ListItemUiModel.EmptyScreen -> TYPE_EMPTY_SCREEN
        ListItemUiModel.BrazeTopBannerContainer -> TYPE_BRAZE_TOP
        ListItemUiModel.BrazeBottomBannerContainer -> TYPE_BRAZE_BOTTOM
        is ListItemUiModel.LoyaltyBannerUiModel -> TYPE_LOYALTY_BANNER
        is ListItemUiModel.FoodTracker -> TYPE_FOOD_TRACKER
        // The tipping container and a tipping ui model share one type, so either item gets the
        // same holder.
        ListItemUiModel.TippingContainer, is ListItemUiModel.TippingUiModel -> TYPE_TIPPING
        ListItemUiModel.CustomerSupportContainer -> TYPE_CUSTOMER_SUPPORT
        ListItemUiModel.AddressSkeleton -> TYPE_ADDRESS_SKELETON
        is ListItemUiModel.DeliveryInfo -> TYPE_DELIVERY_INFO
        is ListItemUiModel.PickUpInfo -> TYPE_PICKUP_INFO
        // The receipt skeleton and the receipt card get separate types because they inflate
        // different layouts, though both end up in ShortReceiptViewHolder.
        ListItemUiModel.ShortReceipt.Skeleton -> TYPE_SHORT_RECEIPT_SKELETON
        is ListItemUiModel.ShortReceipt.Card -> TYPE_SHORT_RECEIPT
        is ListItemUiModel.OutOfStockRefund -> TYPE_REFUND
    }

    /**
     * viewType comes from getItemViewType. attachToRoot is false because RecyclerView attaches the
     * row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // TYPE_REFUND and any value not listed fall into the else branch and get the refund
        // holder.
        return when (viewType) {
            TYPE_EMPTY_SCREEN -> EmptyScreenViewHolder(ItemOrderDetailsEmptyScreenBinding.inflate(inflater, parent, false))
            TYPE_BRAZE_TOP -> BrazeTopBannerViewHolder(ItemOrderDetailsBrazeTopBannerBinding.inflate(inflater, parent, false))
            TYPE_BRAZE_BOTTOM -> BrazeBottomBannerViewHolder(ItemOrderDetailsBrazeBottomBannerBinding.inflate(inflater, parent, false))
            TYPE_LOYALTY_BANNER -> LoyaltyBannerViewHolder(ItemOrderDetailsLoyaltyBannerBinding.inflate(inflater, parent, false))
            TYPE_FOOD_TRACKER -> FoodTrackerViewHolder(ItemOrderDetailsFoodtrackerBinding.inflate(inflater, parent, false))
            TYPE_TIPPING -> TipDriverViewHolder(ItemOrderDetailsTipDriverBinding.inflate(inflater, parent, false))
            TYPE_CUSTOMER_SUPPORT -> CustomerSupportViewHolder(ItemOrderDetailsCustomerSupportBinding.inflate(inflater, parent, false))
            TYPE_ADDRESS_SKELETON -> DeliveryInfoSkeletonViewHolder(ItemOrderDetailsDeliveryInfoSkeletonBinding.inflate(inflater, parent, false))
            TYPE_DELIVERY_INFO -> DeliveryInfoViewHolder(ItemOrderDetailsDeliveryInfoBinding.inflate(inflater, parent, false))
            TYPE_PICKUP_INFO -> PickUpInfoViewHolder(ItemOrderDetailsPickupInfoBinding.inflate(inflater, parent, false))
            TYPE_SHORT_RECEIPT_SKELETON -> ShortReceiptViewHolder(ItemOrderDetailsShortReceiptSkeletonBinding.inflate(inflater, parent, false))
            TYPE_SHORT_RECEIPT -> ShortReceiptViewHolder(ItemOrderDetailsShortReceiptBinding.inflate(inflater, parent, false))
            else -> OutOfStockRefundViewHolder(ItemOrderDetailsRefundBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Each cast relies on getItemViewType and onCreateViewHolder agreeing on the holder class for
     * the item. A mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ListItemUiModel.EmptyScreen -> (holder as EmptyScreenViewHolder).bind(item)
            is ListItemUiModel.LoyaltyBannerUiModel -> (holder as LoyaltyBannerViewHolder).bind(item)
            is ListItemUiModel.FoodTracker -> (holder as FoodTrackerViewHolder).bind(item)
            // Binds the shared tipping LiveData, not the item, so this row's content follows the
            // tipping view model rather than the list.
            ListItemUiModel.TippingContainer, is ListItemUiModel.TippingUiModel ->
                (holder as TipDriverViewHolder).bind(tippingUiState)
            is ListItemUiModel.DeliveryInfo -> (holder as DeliveryInfoViewHolder).bind(item)
            is ListItemUiModel.PickUpInfo -> (holder as PickUpInfoViewHolder).bind(item)
            is ListItemUiModel.ShortReceipt -> (holder as ShortReceiptViewHolder).bind(item)
            is ListItemUiModel.OutOfStockRefund -> (holder as OutOfStockRefundViewHolder).bind(item)
            // Containers are filled when attached, not when bound. The address skeleton has
            // nothing to bind.
            ListItemUiModel.BrazeTopBannerContainer,
            ListItemUiModel.BrazeBottomBannerContainer,
            ListItemUiModel.CustomerSupportContainer,
            ListItemUiModel.AddressSkeleton -> Unit
        }
    }

    // Fragments can only be placed into a container that is attached to the window.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The position can be NO_POSITION, for example while the row's item is being removed.
        // getItem would fail on it, so such a row is skipped.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // onContainerAttached matches this item to choose which fragment to place.
        val item = getItem(position)
        // Only the three container holders and the tipping holder react. Other rows do nothing
        // when attached.
        when (holder) {
            is BrazeTopBannerViewHolder -> onContainerAttached(item, holder.containerId)
            is BrazeBottomBannerViewHolder -> onContainerAttached(item, holder.containerId)
            is CustomerSupportViewHolder -> onContainerAttached(item, holder.containerId)
            is TipDriverViewHolder -> holder.onAppear()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // The tipping holder is told before the default handling runs, mirroring onAppear in the
        // attach hook.
        if (holder is TipDriverViewHolder) holder.onDisappear()
        super.onViewDetachedFromWindow(holder)
    }

    private object ListItemDiffCallback : DiffUtil.ItemCallback<ListItemUiModel>() {
        /**
         * Class equality makes each row kind a single slot. When a receipt skeleton is replaced by
         * a receipt card, those are two classes, so the diff removes one row and inserts the other
         * instead of updating it in place. Two items of the same class in one list would count as
         * the same row.
         */
        override fun areItemsTheSame(oldItem: ListItemUiModel, newItem: ListItemUiModel): Boolean =
            oldItem.javaClass == newItem.javaClass

        /**
         * Uses the items' equals. Container and skeleton rows are single objects, so they are
         * never seen as changed.
         */
        override fun areContentsTheSame(oldItem: ListItemUiModel, newItem: ListItemUiModel): Boolean =
            oldItem == newItem
    }

    /**
     * The values only need to be distinct. getItemViewType and onCreateViewHolder must use the
     * same constant for each kind.
     */
    private companion object {
        const val TYPE_EMPTY_SCREEN = 0
        const val TYPE_BRAZE_TOP = 1
        const val TYPE_BRAZE_BOTTOM = 2
        const val TYPE_LOYALTY_BANNER = 3
        const val TYPE_FOOD_TRACKER = 4
        const val TYPE_TIPPING = 5
        const val TYPE_CUSTOMER_SUPPORT = 6
        const val TYPE_ADDRESS_SKELETON = 7
        const val TYPE_DELIVERY_INFO = 8
        const val TYPE_PICKUP_INFO = 9
        const val TYPE_SHORT_RECEIPT_SKELETON = 10
        const val TYPE_SHORT_RECEIPT = 11
        const val TYPE_REFUND = 12
    }
}
