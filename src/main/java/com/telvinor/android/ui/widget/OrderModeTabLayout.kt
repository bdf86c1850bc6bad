/*
 * Builds a three-tab order-mode selector on top of TakeawayTabLayout, one tab each for delivery,
 * pickup and dine-in. Each tab is tagged with its OrderModeTabState, so selection callbacks and
 * selectOrderMode can map between tabs and modes. Tab labels are text keys resolved through
 * TextProviderImpl, once in init and again on each updateTexts call. The dine-in tab starts
 * hidden, and callers show it and its badge separately.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.R

class OrderModeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TakeawayTabLayout(context, attrs, defStyleAttr) {

    private val badgeColor = ContextCompat.getColor(context, R.color.jet_digital_blue)
    private val badgeHorizontalOffsetToRight = resources.getDimension(R.dimen.badge_horizontal_offset_to_right).toInt()
    private val badgeVerticalOffsetToBottom = resources.getDimension(R.dimen.badge_vertical_offset).toInt()

    private val deliveryTabText = T.takeaway.header.delivery
    private val pickupTabText = T.takeaway.header.pickup
    private val dineInTabText = T.restaurants.order_type_selector.dine_in

    /**
     * Assigned in init, which runs after the property initializers above, so the text keys and
     * badge values are already set when the tabs are built.
     */
    private val deliveryTab: TabLayout.Tab
    private val pickupTab: TabLayout.Tab
    private val dineInTab: TabLayout.Tab

    /**
     * Resolves the stored keys again, so labels show whatever TextProviderImpl returns at the time
     * of the call.
     */
    fun updateTexts() {
        getTabTextView(deliveryTab).text = TextProviderImpl.get(deliveryTabText)
        getTabTextView(pickupTab).text = TextProviderImpl.get(pickupTabText)
        getTabTextView(dineInTab).text = TextProviderImpl.get(dineInTabText)
    }

    fun setOnOrderModeSelectedListener(orderModeSelectedListener: (OrderModeTabState) -> Unit) {
        // The cast holds because init tags every tab it adds with an OrderModeTabState.
        setOnTabSelectedListener { orderModeSelectedListener(it.tag as OrderModeTabState) }
    }

    fun selectOrderMode(modeState: OrderModeTabState) {
        selectTab(
            when (modeState) {
                OrderModeTabState.DELIVERY -> deliveryTab
                OrderModeTabState.PICKUP -> pickupTab
                OrderModeTabState.DINE_IN -> dineInTab
            }
        )
    }

    fun setDineInTabVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden tab takes no space in the strip.
        dineInTab.view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setDineInBadgeVisible(visible: Boolean) {
        if (visible) {
            // orCreateBadge reuses an existing badge, so repeated true calls restyle the same
            // badge instead of stacking new ones.
            val badgeDrawable = dineInTab.orCreateBadge
            badgeDrawable.backgroundColor = badgeColor
            // The offset resource is negated before it is applied to the badge.
            badgeDrawable.horizontalOffset = -badgeHorizontalOffsetToRight
            badgeDrawable.verticalOffset = badgeVerticalOffsetToBottom
        } else {
            // Once removed, a later true call creates a new badge and styles it again.
            dineInTab.removeBadge()
        }
    }

    init {
        deliveryTab = newTab().apply {
            text = TextProviderImpl.get(deliveryTabText)
            tag = OrderModeTabState.DELIVERY
        }
        pickupTab = newTab().apply {
            text = TextProviderImpl.get(pickupTabText)
            tag = OrderModeTabState.PICKUP
        }
        dineInTab = newTab().apply {
            text = TextProviderImpl.get(dineInTabText)
            tag = OrderModeTabState.DINE_IN
        }
        addTab(deliveryTab)
        addTab(pickupTab)
        addTab(dineInTab)

        getTabTextView(deliveryTab).text = TextProviderImpl.get(deliveryTabText)
        getTabTextView(pickupTab).text = TextProviderImpl.get(pickupTabText)
        getTabTextView(dineInTab).text = TextProviderImpl.get(dineInTabText)

        // Dine-in is hidden by default until setDineInTabVisible(true) is called.
        setDineInTabVisible(false)
    }

    enum class OrderModeTabState {
        DELIVERY,
        PICKUP,
        DINE_IN
    }
}
