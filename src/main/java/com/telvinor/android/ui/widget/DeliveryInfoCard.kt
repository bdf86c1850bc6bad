/*
 * Frame that inflates a delivery info layout through view binding and adds its root as its only
 * child. Title, address and notes properties each start from the text already in the layout, and
 * each setter updates its view before storing the value. hideNotes only changes visibility, so
 * setting deliveryNotes later does not show the notes again.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvinor.android.ui.databinding.DeliveryInfoCardBinding

class DeliveryInfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DeliveryInfoCardBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    // Initial values are taken from the inflated layout
    var title: CharSequence? = binding.deliveryInfoTitle.text
        set(value) {
            binding.deliveryInfoTitle.text = value
            field = value
        }

    var deliveryAddress: CharSequence? = binding.deliveryAddress.text
        set(value) {
            binding.deliveryAddress.text = value
            field = value
        }

    var deliveryNotes: CharSequence? = binding.deliveryNotes.text
        set(value) {
            binding.deliveryNotes.text = value
            field = value
        }

    fun hideNotes() {
        binding.deliveryNotes.visibility = View.GONE
    }
}
