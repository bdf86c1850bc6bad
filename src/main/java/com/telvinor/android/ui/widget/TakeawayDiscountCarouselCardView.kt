/*
 * Builds a flat card with rounded corners that shows a discount's title, description and mode, and
 * forwards taps on its container to a caller's callback. The description's line limit depends on
 * how the title was laid out, so the limit is applied just before drawing.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import com.telvinor.android.ui.R

class TakeawayDiscountCarouselCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.discount_carousel_item, this)
        radius = resources.getDimension(R.dimen.padding2dp)
        elevation = NO_ELEVATION
    }

    fun setDiscountCarouselTile(text: String){
        findViewById<TakeawayTextView>(R.id.discountCarouselTitle).text = text
    }

    fun setDiscountCarouselDesc(text: String){
        val txtView = findViewById<TakeawayTextView>(R.id.discountCarouselDesc)
        // The description gets a single line when the title wraps
        txtView.doOnPreDraw {
            val viewDesc = (it as TakeawayTextView)
            val viewTitle = findViewById<TakeawayTextView>(R.id.discountCarouselTitle)
            // lineCount is only known after layout, which is why this runs in doOnPreDraw; a title
            // on two lines limits the description to one. Set the title first so this check sees
            // it.
            if(viewTitle.lineCount > 1) {
                viewDesc.maxLines = MAX_LINE_ONE
            } else {
                viewDesc.maxLines = MAX_LINE_TWO
            }
            viewDesc.text = text
        }
    }

    fun setDiscountCarouselMode(text: String){
        findViewById<TakeawayTextView>(R.id.discountCarouselMode).text = text
    }

    fun setOnDiscountCarouselCardClick(onClick: () -> Unit) {
        findViewById<ConstraintLayout>(R.id.discountCarouselContainer).setOnClickListener { onClick() }
    }
}
