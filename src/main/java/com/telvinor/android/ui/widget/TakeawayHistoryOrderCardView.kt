/*
 * A past-order card whose view binding is created without a parent and attached as its only child
 * in init. Each text setter hides its view when the value is null and shows it otherwise. The logo
 * loads only when both the context and the URL pass their checks. The food-tracker setter builds
 * an HTML message that embeds a bold, coloured label.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.HistoryOrderItemBinding
import com.telvinor.android.ui.util.isValidForGlide
import com.telvinor.android.ui.util.loadImage
import java.util.Date
import java.util.Locale

class TakeawayHistoryOrderCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated without a parent, and init adds its root to this card.
     */
    private val binding = HistoryOrderItemBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    fun setRestaurantName(name: String?) {
        binding.historyOrderRestaurantName.visibility = if (name == null) GONE else VISIBLE
        binding.historyOrderRestaurantName.text = name
    }

    fun setOrderDate(date: Date?, locale: Locale = Locale.getDefault()) {
        binding.historyOrderDateTime.visibility = if (date == null) GONE else VISIBLE
        binding.historyOrderDateTime.setDate(date, locale)
    }

    fun setOrderAddress(address: String?) {
        binding.historyOrderAddress.visibility = if (address == null) GONE else VISIBLE
        binding.historyOrderAddress.text = address
    }

    fun setOrderPrice(price: String?) {
        binding.historyOrderPrice.visibility = if (price == null) GONE else VISIBLE
        binding.historyOrderPrice.text = price
    }

    fun setRestaurantLogo(logoUrl: String?) {
        // A null URL clears the logo. An invalid context or URL returns without change, so any
        // image already set stays visible.
        if (logoUrl == null) {
            binding.historyOrderRestaurantLogo.setImageDrawable(null)
            return
        }

        if (context.isValidForGlide() && logoUrl.isValidUrl()) {
            binding.historyOrderRestaurantLogo.loadImage(logoUrl)
        }
    }

    fun setFoodTrackerEnabled(enabled: Boolean) {
        binding.historyOrderFoodTrackerContainer.visibility = if (enabled) VISIBLE else GONE

        // toHexString of an ARGB colour gives eight digits when alpha is at least 0x10, and
        // dropping the first two leaves RRGGBB. For example, 0xFF1E88E5 becomes "ff1e88e5", which
        // becomes "1e88e5".
        val color = Integer.toHexString(ContextCompat.getColor(context, R.color.jet_digital_blue)).substring(2)
        val foodTracker = TextProviderImpl.get(T.takeaway.order_history_dialog.food_tracker)

        // Every "%" in the tracking message is replaced with the food-tracker label, wrapped in
        // strong and font tags using that colour.
        val foodTrackerMessage = TextProviderImpl.get(T.orders.item.tracking_message)
            .replace("%", "<strong><font color=\"#$color\">$foodTracker</font></strong>")

        binding.historyOrderFoodTrackerMessage.text = foodTrackerMessage.fromHTML()
    }
}
