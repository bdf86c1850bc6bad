// Stand-in for the Kotlin Android extensions' synthetic view import kotlinx.android.synthetic.main.basket_product_item.view: views of layout basket_product_item, looked up by id.
package kotlinx.android.synthetic.main.basket_product_item.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.ExpandableTextView
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * Unlike the plugin's synthetic properties, which use findViewById and give null for a missing
 * view, these throw IllegalArgumentException through requireViewById.
 */
val View.basketItemTitle: TakeawayTextView
    get() = requireViewById(R.id.basketItemTitle)

val View.basketItemQuantity: TakeawayTextView
    get() = requireViewById(R.id.basketItemQuantity)

val View.basketItemPrice: TakeawayTextView
    get() = requireViewById(R.id.basketItemPrice)

val View.basketItemAdditions: ExpandableTextView
    get() = requireViewById(R.id.basketItemAdditions)

val View.basketItemIncrementButton: AppCompatImageView
    get() = requireViewById(R.id.basketItemIncrementButton)

val View.basketItemDecrementButton: AppCompatImageView
    get() = requireViewById(R.id.basketItemDecrementButton)

val View.basketItemNoteButton: TakeawayTextView
    get() = requireViewById(R.id.basketItemNoteButton)

val View.basketItemNote: TakeawayTextView
    get() = requireViewById(R.id.basketItemNote)

val View.basketItemXfmIcon: AppCompatImageView
    get() = requireViewById(R.id.basketItemXfmIcon)

val View.basketItemTimeRestriction: AppCompatImageView
    get() = requireViewById(R.id.basketItemTimeRestriction)

val View.basketItemAgeRestriction: TakeawayTextView
    get() = requireViewById(R.id.basketItemAgeRestriction)
