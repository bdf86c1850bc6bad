/*
 * Builds a flat, rounded card that shows a menu category's image, name, time and expandable
 * description, each set through its own setter after init inflates the layout. The image, name and
 * time setters hide their views when given null or blank input, so callers can pass missing data
 * as is. The description is forwarded to the expandable text view, which init has already given
 * its localized read-more and show-less labels.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.R

class TakeawayCategoryCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.category_item, this)
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.default_card_radius)
        // The expand and collapse labels are fetched from the text provider once, at construction,
        // and are not refreshed afterwards.
        findViewById<TakeawayExpandableTextView>(R.id.categoryDescriptionContainer)
            .setExpandCollapseTexts(
                TextProviderImpl.get(T.menu.menu_2.category_description_read_more),
                TextProviderImpl.get(T.menu.menu_2.category_description_show_less)
            )
    }

    fun setCategoryImage(imageUrl: String?) {
        when {
            // Null, empty or whitespace-only input clears any previous image and removes the view
            // from layout, so it takes no space.
            imageUrl.isNullOrBlank() -> {
                findViewById<AppCompatImageView>(R.id.categoryImage).setImageDrawable(null)
                findViewById<AppCompatImageView>(R.id.categoryImage).visibility = View.GONE
            }

            // Only remote URLs are loaded; anything else leaves the image as it is
            imageUrl.startsWith("http://") || imageUrl.startsWith("https://") -> {
                // Glide loads asynchronously, so the view is made visible right away, before the
                // image has arrived.
                Glide.with(context)
                    .load(imageUrl)
                    .into(findViewById<AppCompatImageView>(R.id.categoryImage))
                findViewById<AppCompatImageView>(R.id.categoryImage).visibility = View.VISIBLE
            }
        }
    }

    fun setCategoryName(value: String?) {
        findViewById<TakeawayTextView>(R.id.categoryName).text = value
        findViewById<TakeawayTextView>(R.id.categoryName).visibility =
            if (value.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setCategoryTime(value: String?) {
        findViewById<TakeawayTextView>(R.id.categoryTime).text = value
        findViewById<TakeawayTextView>(R.id.categoryTime).visibility =
            if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        // The clock icon follows the time text's visibility, so it is never shown without a time.
        findViewById<AppCompatImageView>(R.id.categoryTimeImage).visibility =
            if (value.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setCategoryDescription(value: String?) {
        findViewById<TakeawayExpandableTextView>(R.id.categoryDescriptionContainer).setText(value)
    }
}
