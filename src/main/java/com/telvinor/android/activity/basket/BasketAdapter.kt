/*
 * Renders the basket list and binds product rows with quantity, note and additions controls. User
 * actions go out through the constructor callbacks. getItemViewType picks a type constant for each
 * BasketListItemUiModel subtype, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder then casts holder and item back to that same pairing, so these three must
 * change together. Only product rows can be swiped, and both a swipe and a decrement at quantity
 * one report a deletion. Which products have their additions expanded is kept by product id and
 * can be carried across recreation through saveInstanceState and the restoreState bundle.
 */
package com.telvinor.android.activity.basket

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.activity.basket.BasketListItemUiModel.Info
import com.telvinor.android.activity.basket.BasketListItemUiModel.Product
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.tools.toAccessibilityString
import com.telvinor.android.databinding.RowBasketInfoItemBinding
import com.telvinor.android.databinding.RowBasketItemBinding
import com.telvinor.android.databinding.RowBasketMovMessageBinding
import com.telvinor.android.databinding.RowBasketPickupWarningBinding
import com.telvinor.android.databinding.RowBasketSpaceBinding
import com.telvinor.android.databinding.RowBasketUnavailableProductsBinding
import com.telvinor.android.databinding.RowBasketUnavailableProductsItemBinding
import com.telvinor.android.databinding.RowBasketXfmMessageBinding
import com.telvinor.android.databinding.RowBasketXfmOnlyMessageBinding
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.ui.adapter.SwipeableListAdapter
import com.telvinor.android.ui.databinding.DsaFeeButtonBinding
import com.telvinor.android.ui.widget.setMarkdownText
import com.telvinor.android.ui.widget.setSimpleClickListener
import com.telvinor.android.ui.widget.setTextOrHide
import com.telvinor.android.ui.widget.setVisibleElseGone

/**
 * Tells DiffUtil which old and new rows are the same entry. Products match by id and Info rows by
 * title, whatever their Info subclass. Any other pair matches when both have the same class, so
 * each singleton message row lines up with itself.
 */
val basketDiffUtil: DiffUtil.ItemCallback<BasketListItemUiModel> =
    object : DiffUtil.ItemCallback<BasketListItemUiModel>() {
        override fun areItemsTheSame(
            oldItem: BasketListItemUiModel,
            newItem: BasketListItemUiModel
        ): Boolean =
            if (oldItem is Product && newItem is Product) {
                oldItem.id == newItem.id
            } else if (oldItem is Info && newItem is Info) {
                oldItem.title == newItem.title
            } else {
                newItem.javaClass.canonicalName == oldItem.javaClass.canonicalName
            }

        /* Only products are compared by content; any other item is always reported as changed */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: BasketListItemUiModel,
            newItem: BasketListItemUiModel
        ): Boolean =
            if (oldItem is Product && newItem is Product) {
                // Details, isXfm, isNoteEnabled, hasTimeRestriction and ageRestrictionLabel are
                // not compared. A change limited to those fields counts as unchanged, and the row
                // is not rebound.
                oldItem.id == newItem.id &&
                    oldItem.title == newItem.title &&
                    oldItem.note == newItem.note &&
                    oldItem.quantity == newItem.quantity &&
                    oldItem.priceString == newItem.priceString
            } else {
                false
            }
    }

/**
 * Most callbacks receive a product id. The note and info callbacks get the whole item instead.
 * restoreState is read only once, in init.
 */
class BasketAdapter(
    val onProductQuantityIncremented: (productId: String) -> Unit,
    val onProductQuantityDecremented: (productId: String) -> Unit,
    val onDeleted: (productId: String) -> Unit,
    val onNoteButtonClicked: (product: BasketListItemUiModel.Product) -> Unit,
    val onSwitchToDelivery: (OrderMode) -> Unit,
    val onInfoButtonClicked: (BasketListItemUiModel.Info) -> Unit,
    val restoreState: Bundle? = null,
    val onDsaFeeButtonClicked: () -> Unit
) :
    SwipeableListAdapter<BasketListItemUiModel, BasketViewHolder<*>>(basketDiffUtil) {

    companion object {
        const val EXPANDED_ADDITIONS = "expandable_additions"
        const val TYPE_INFO = 1
        const val TYPE_PRODUCT = 2
        const val TYPE_SPACE = 3
        const val TYPE_XFM_MESSAGE = 4
        const val TYPE_XFM_ONLY_MESSAGE = 5
        const val TYPE_MOV_MESSAGE = 6
        const val TYPE_ORDER_MODE_WARNING = 7
        const val TYPE_UNAVAILABLE_ITEM_WARNING = 8
        const val TYPE_DSA_FEE_BUTTON = 9
    }

    /**
     * Maps product id to whether its additions are expanded. An id with no entry reads as
     * collapsed when a row is bound.
     */
    private val expandedAdditionViews = mutableMapOf<String, Boolean>()

    init {
        // Every restored id becomes expanded: the array ["a1","b2"] gives {a1=true, b2=true}.
        restoreState?.getStringArray(EXPANDED_ADDITIONS)?.let {
            for (productId in it) {
                expandedAdditionViews[productId] = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return BasketViewHolder(
            when (viewType) {
                TYPE_PRODUCT -> RowBasketItemBinding.inflate(inflater, parent, false)
                TYPE_INFO -> RowBasketInfoItemBinding.inflate(inflater, parent, false)
                TYPE_SPACE -> RowBasketSpaceBinding.inflate(inflater, parent, false)
                TYPE_XFM_MESSAGE -> RowBasketXfmMessageBinding.inflate(inflater, parent, false)
                TYPE_XFM_ONLY_MESSAGE -> RowBasketXfmOnlyMessageBinding.inflate(inflater, parent, false)
                TYPE_MOV_MESSAGE -> RowBasketMovMessageBinding.inflate(inflater, parent, false)
                TYPE_ORDER_MODE_WARNING -> RowBasketPickupWarningBinding.inflate(inflater, parent, false)
                TYPE_UNAVAILABLE_ITEM_WARNING -> RowBasketUnavailableProductsBinding.inflate(inflater, parent, false)
                TYPE_DSA_FEE_BUTTON -> DsaFeeButtonBinding.inflate(inflater, parent, false)
                else -> throw IllegalStateException("unknown view type")
            }
        )
    }

    /**
     * The unchecked casts hold only while getItemViewType and onCreateViewHolder give each type
     * constant the same binding class. A mismatch fails with ClassCastException at bind time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BasketViewHolder<*>, position: Int) {
        when (getItemViewType(position)) {
            TYPE_INFO -> setupBasketInfoView(holder as BasketViewHolder<RowBasketInfoItemBinding>, getItem(position) as BasketListItemUiModel.Info)
            TYPE_PRODUCT -> setupBasketProductView(holder as BasketViewHolder<RowBasketItemBinding>, getItem(position) as BasketListItemUiModel.Product)
            // Space rows have nothing to bind.
            TYPE_SPACE -> {}
            TYPE_XFM_MESSAGE -> setupBasketXfmMessage(holder as BasketViewHolder<RowBasketXfmMessageBinding>, getItem(position) as BasketListItemUiModel.XfmMessage)
            TYPE_XFM_ONLY_MESSAGE -> setupBasketXfmOnlyMessage(
                holder as BasketViewHolder<RowBasketXfmOnlyMessageBinding>,
                getItem(position) as BasketListItemUiModel.XfmOnlyMessage
            )
            TYPE_MOV_MESSAGE -> setupBasketItemMovView(holder as BasketViewHolder<RowBasketMovMessageBinding>, getItem(position) as BasketListItemUiModel.MovMessage)
            TYPE_ORDER_MODE_WARNING -> setupBasketOrderModeWarningView(
                holder as BasketViewHolder<RowBasketPickupWarningBinding>,
                getItem(position) as BasketListItemUiModel.OrderModeWarning
            )
            TYPE_UNAVAILABLE_ITEM_WARNING -> setupUnavailableItemWarning(
                holder as BasketViewHolder<RowBasketUnavailableProductsBinding>,
                getItem(position) as BasketListItemUiModel.UnavailableItemWarning
            )
            TYPE_DSA_FEE_BUTTON -> setupDsaFeeButton(
                holder as BasketViewHolder<DsaFeeButtonBinding>,
                getItem(position) as BasketListItemUiModel.DsaFeeButton
            )
            else -> error("unknown viewtype")
        }
    }

    private fun setupBasketProductView(holder: BasketViewHolder<RowBasketItemBinding>, listItem: BasketListItemUiModel.Product) {
        with(holder.binding.basketProductView) {
            setProductName(listItem.title)
            setProductPrice(listItem.priceString)
            setProductQuantity(listItem.quantity)
            setHasTimeRestriction(listItem.hasTimeRestriction)

            setProductQuantityIncrementButtonClickListener { onProductQuantityIncremented(listItem.id) }
            setProductQuantityDecrementButtonClickListener {
                // At quantity 1 the row goes through performSwipe and a deletion is reported, so
                // this button never sends a decrement from 1.
                if (listItem.quantity == 1) {
                    this@BasketAdapter.performSwipe(holder)
                    onDeleted(listItem.id)
                } else {
                    onProductQuantityDecremented(listItem.id)
                }
            }

            setIsXfm(listItem.isXfm)
            // If the icon cannot be loaded, null is passed instead of the details text.
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_xfm_small)
            setProductAdditions(if (drawable != null) listItem.details.toSpannableString(drawable) else null)
            setAgeRestrictionLabel(listItem.ageRestrictionLabel)

            // Both branches set the state explicitly because holders are recycled. Without this, a
            // row would keep the previous product's expansion.
            if (expandedAdditionViews[listItem.id] == true) {
                setProductAdditionsExpanded(true)
            } else {
                setProductAdditionsExpanded(false)
            }
            // Records every toggle, so the state survives rebinding and is what saveInstanceState
            // writes out.
            setProductAdditionsExpandedListener { expanded ->
                expandedAdditionViews[listItem.id] = expanded
            }

            holder.binding.basketProductView.tag = listItem.title
            if (listItem.isNoteEnabled) {
                setNoteButtonVisibility(View.VISIBLE)
                setNoteVisibility(View.VISIBLE)
                setNote(listItem.note)
                setNoteButtonText(listItem.noteButtonText)
                setNoteButtonClickListener { onNoteButtonClicked(listItem) }
            } else {
                // INVISIBLE keeps the note button's space in the layout, while GONE removes the
                // note itself.
                setNoteButtonVisibility(View.INVISIBLE)
                setNoteVisibility(View.GONE)
            }
            contentDescription = getContentDescriptionString(listItem)
        }
    }

    private fun setupBasketInfoView(holder: BasketViewHolder<RowBasketInfoItemBinding>, item: BasketListItemUiModel.Info) {
        with(holder.binding) {
            val context = holder.binding.root.context
            // Font and colour are reset on every bind. Bold items get the bold font and spruce
            // colour, others the regular font and brownish grey, so a recycled row never keeps a
            // previous item's style.
            basketInfoTitle.typeface = ResourcesCompat.getFont(context, if (item.boldStyle) R.font.jet_sans_bold else R.font.jet_sans_regular)
            basketInfoPrice.typeface = ResourcesCompat.getFont(context, if (item.boldStyle) R.font.jet_sans_bold else R.font.jet_sans_regular)
            basketInfoTitle.setTextColor(ContextCompat.getColor(context, if (item.boldStyle) R.color.spruce else R.color.brownish_grey))
            basketInfoPrice.setTextColor(ContextCompat.getColor(context, if (item.boldStyle) R.color.spruce else R.color.brownish_grey))
            basketInfoTitle.text = item.title
            basketInfoPrice.text = item.price
            basketInfoPrice.tag = basketInfoTitle.text.toString()
            basketInfoIcon.setVisibleElseGone(item.infoButton)
            basketInfoIcon.setSimpleClickListener {
                onInfoButtonClicked(item)
            }
            // Spoken as "title: price", so a subtotal of "12,50" reads as "<subtotal label>:
            // 12,50".
            root.contentDescription = "${basketInfoTitle.text}: ${basketInfoPrice.text}"
            root.tag = basketInfoTitle.text.toString()
        }
    }

    private fun setupBasketItemMovView(holder: BasketViewHolder<RowBasketMovMessageBinding>, item: BasketListItemUiModel.MovMessage) {
        with(holder.binding) {
            basketItemMovTitle.setText(item.remainingAmountText)
            basketItemMovRemaining.setText(item.remainingAmount)
            basketItemMovMessage.setText(item.movDescription)
        }
    }

    private fun setupBasketXfmMessage(holder: BasketViewHolder<RowBasketXfmMessageBinding>, item: BasketListItemUiModel.XfmMessage) {
        holder.binding.basketItemXfmMessage.setText(item.text)
    }

    private fun setupBasketXfmOnlyMessage(holder: BasketViewHolder<RowBasketXfmOnlyMessageBinding>, item: BasketListItemUiModel.XfmOnlyMessage) {
        holder.binding.basketItemXfmOnlyMessage.setText(item.text)
    }

    private fun setupBasketOrderModeWarningView(holder: BasketViewHolder<RowBasketPickupWarningBinding>, item: BasketListItemUiModel.OrderModeWarning) {
        with (holder.binding) {
            pickupWarningText.setText(item.warningText)
            // The button always asks for DELIVERY, whatever orderMode the warning holds.
            pickupWarningAction.setOnClickListener { onSwitchToDelivery(OrderMode.DELIVERY) }
            pickupWarningAction.setText(item.actionButtonText)
            pickupWarningAction.visibility = if (item.canSwitchToDelivery) View.VISIBLE else View.GONE
        }
    }

    private fun setupUnavailableItemWarning(
        holder: BasketViewHolder<RowBasketUnavailableProductsBinding>,
        item: BasketListItemUiModel.UnavailableItemWarning
    ) {
        with (holder.binding.basketUnavailableProductsContainer) {
            // Cleared first because a recycled holder still holds the rows from its previous bind.
            // Without this, messages would pile up across binds.
            removeAllViews()
            item.unavailableItemMessages.forEach { productMessage ->
                val productBinding = RowBasketUnavailableProductsItemBinding.inflate(LayoutInflater.from(context), this, false)
                productBinding.basketUnavailableProductMessage.setMarkdownText(productMessage)
                addView(productBinding.root)
            }
        }
        holder.binding.basketUnavailableProductsBottomMessage.setTextOrHide(item.bottomMessage)
    }

    private fun setupDsaFeeButton(
        holder: BasketViewHolder<DsaFeeButtonBinding>,
        item: BasketListItemUiModel.DsaFeeButton
    ) {
        with(holder.binding) {
            dsaFeeText.setText(item.text)
            dsaFeeButton.setOnClickListener { onDsaFeeButtonClicked() }
        }
    }

    /**
     * Builds the spoken product summary. Example: quantity 2, title "Pizza", details Cheese and
     * Ham, no note, not XFM gives "2 <count label> Pizza. <side dishes label with $sidedishes
     * replaced by "Cheese, Ham">. <spoken price>". Each optional part is added after ". ".
     */
    private fun getContentDescriptionString(product: BasketListItemUiModel.Product): String =
        StringBuilder().apply {
            append(product.quantity)
            append(" ")
            append(TextProviderImpl.get(T.accessibility.basket.product_count))
            append(" ")
            append(product.title)
            if (product.details.isNotEmpty()) {
                val sideDishString = product.details
                    .joinToString(separator = ", ") { it.name }
                append(". ")
                append(TextProviderImpl.get(T.accessibility.basket.picked_side_dishes).replace("\$sidedishes", sideDishString))
            }
            append(". ")
            append(product.priceString.toAccessibilityString())
            if (product.isXfm) {
                append(". ")
                append(TextProviderImpl.get(T.menu.menu_2.minimum_exclusion))
            }
            // A null or blank note adds nothing.
            if (product.note.isNullOrBlank().not()) {
                append(". ")
                append(TextProviderImpl.get(T.accessibility.basket.product_remark))
                append(": ")
                append(product.note)
            }
        }.toString()

    /**
     * Only product rows can be swiped away.
     */
    override fun isItemSwipeable(position: Int): Boolean = getItemViewType(position) == TYPE_PRODUCT

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        // A non-product position yields null, and no callback fires.
        val product = getItem(position) as? BasketListItemUiModel.Product
        product?.let { onDeleted(it.id) }
    }

    /**
     * Every Info subclass shares TYPE_INFO, and each other subtype has its own constant.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is BasketListItemUiModel.Info -> TYPE_INFO
        is BasketListItemUiModel.Product -> TYPE_PRODUCT
        is BasketListItemUiModel.Space -> TYPE_SPACE
        is BasketListItemUiModel.XfmMessage -> TYPE_XFM_MESSAGE
        is BasketListItemUiModel.MovMessage -> TYPE_MOV_MESSAGE
        is BasketListItemUiModel.XfmOnlyMessage -> TYPE_XFM_ONLY_MESSAGE
        is BasketListItemUiModel.OrderModeWarning -> TYPE_ORDER_MODE_WARNING
        is BasketListItemUiModel.UnavailableItemWarning -> TYPE_UNAVAILABLE_ITEM_WARNING
        is BasketListItemUiModel.DsaFeeButton -> TYPE_DSA_FEE_BUTTON
        else -> error("unknown viewtype")
    }

    fun saveInstanceState(outState: Bundle?) {
        // Only expanded ids are stored: {a1=true, b2=false} saves ["a1"], which init later
        // restores as {a1=true}. A null outState is ignored.
        outState?.putStringArray(EXPANDED_ADDITIONS, expandedAdditionViews.filter { it.value }.keys.toTypedArray())
    }
}
