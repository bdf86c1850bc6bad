/*
 * A favourite-restaurant card that inflates its item layout into itself and exposes setters that
 * push a name, cuisines, address and logo URL into child views. The accessibility description is
 * built from the address view's current text, so setAddress must run before
 * setCustomContentDescription.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.loadImage

class TakeawayFavoriteCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.favorite_item, this)
    }

    fun setCuisines(cuisines: String) {
        findViewById<TakeawayTextView>(R.id.restCuisines).text = cuisines
    }

    fun setAddress(address: String?) {
        // A null address is shown as empty text rather than leaving the previous value.
        findViewById<TakeawayTextView>(R.id.addressText)?.text = address.orEmpty()
    }

    fun setName(name: String) {
        findViewById<TakeawayTextView>(R.id.restName)?.text = name
    }

    fun setLogo(logoURL: String?) {
        findViewById<AppCompatImageView>(R.id.restImage)?.loadImage(logoURL.orEmpty())
    }

    fun setCustomContentDescription(name: String, postcode: String?) {
        // For name "Roma" and postcode "1011", this yields "Roma, " plus the postcode text with
        // its "$postcode" token replaced by "1011", then ", " plus the address text, then ". "
        // plus the cell hint.
        val description = name + ", " + TextProviderImpl.get(T.takeaway.favorite_dialog.favorite_saved_postcode)
            .replace("\$postcode", postcode ?: "") + ", " + findViewById<TakeawayTextView>(R.id.addressText).text
        contentDescription = description + ". " + TextProviderImpl.get(T.accessibility.favorite.cell_hint)
    }
}
