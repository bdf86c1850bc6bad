/*
 * Displays one checkbox row of a side dish and exposes its text and checked state as properties
 * that read and write the inflated views directly, so no separate copy of the state is kept. It
 * also controls the visibility and click handling of the food information icon.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvinor.android.ui.databinding.ProductSidedishCheckboxItemBinding

/**
 * One checkbox row of a side dish: the choice text, its checkbox, warnings and the food
 * information icon.
 */
class TakeawayProductSideDishCheckboxItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the row layout becomes this FrameLayout's child.
     */
    private val binding = ProductSidedishCheckboxItemBinding.inflate(LayoutInflater.from(context), this, true)

    var text: CharSequence?
        get() = binding.sidedishName.text
        set(value) {
            binding.sidedishName.text = value
        }

    var checked: Boolean
        get() = binding.checkBoxSidedish.isChecked
        set(value) {
            binding.checkBoxSidedish.isChecked = value
        }

    fun setShowFoodInfoImage(show: Boolean) {
        binding.additivesImage.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnFoodInformationClickListener(listener: ((View) -> Unit)?) {
        // A null listener clears the click listener. Otherwise the Kotlin lambda is wrapped in a
        // View.OnClickListener.
        binding.additivesImage.setOnClickListener(listener?.let { onClick -> OnClickListener { onClick(it) } })
    }
}
