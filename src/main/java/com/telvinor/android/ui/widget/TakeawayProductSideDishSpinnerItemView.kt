package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvinor.android.ui.databinding.ProductSidedishSpinnerItemBinding

/**
 * One list-picker row of a side dish (sizes or single choice): the picker button shows the
 * selected choice, the food information icon follows it.
 */
class TakeawayProductSideDishSpinnerItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = ProductSidedishSpinnerItemBinding.inflate(LayoutInflater.from(context), this, true)

    /** The texts of the choices the picker offers. */
    var items: List<String> = emptyList()
        /**
         * Only setItems changes the list, so the picker's enabled state always matches it.
         */
        private set

    fun setItems(items: List<String>?) {
        // null is stored as an empty list, which disables the picker.
        this.items = items.orEmpty()
        // Nothing to pick: the picker button is disabled.
        binding.sideDishListPicker.isEnabled = this.items.isNotEmpty()
    }

    fun setShowFoodInfoImage(show: Boolean) {
        // GONE, so the row takes no space for a missing icon.
        binding.additivesImage.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnFoodInformationClickListener(listener: ((View) -> Unit)?) {
        // A null listener is passed through as null, which removes any earlier listener.
        binding.additivesImage.setOnClickListener(listener?.let { onClick -> OnClickListener { onClick(it) } })
    }
}
