/*
 * Shows pickup details in a frame: a title, an address, and an open-map text that also takes
 * clicks. The binding is inflated without a parent and added in init. Each setter writes its view
 * and keeps the value in a field, and the matching getter returns that field instead of reading
 * the view.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telvinor.android.ui.databinding.PickupInfoCardBinding

class PickupInfoCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = PickupInfoCardBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * These fields are initialised from the layout's own texts after the init block has run. Until
     * a setter is called, the getters return whatever the layout defines.
     */
    private var title: CharSequence = binding.pickupInfoTitle.text
    private var pickupAddress: CharSequence = binding.pickupAddress.text
    private var openMapTitle: CharSequence = binding.pickupOpenMapText.text

    fun setTitle(value: CharSequence) {
        binding.pickupInfoTitle.text = value
        title = value
    }

    fun getTitle() = title

    fun setPickupAddress(value: CharSequence) {
        binding.pickupAddress.text = value
        pickupAddress = value
    }

    fun getPickupAddress() = pickupAddress

    fun setOpenMapTitle(value: CharSequence) {
        binding.pickupOpenMapText.text = value
        openMapTitle = value
    }

    fun getOpenMapTitle() = openMapTitle

    /**
     * The open-map text view itself receives the clicks. A later call replaces the earlier
     * listener.
     */
    fun setOpenMapButtonListener(click: () -> Unit) {
        binding.pickupOpenMapText.setOnClickListener {
            click()
        }
    }
}
