// Stand-in for the Kotlin Android extensions' synthetic view import kotlinx.android.synthetic.main.product_sidedish_item.view: views of layout product_sidedish_item, looked up by id.
package kotlinx.android.synthetic.main.product_sidedish_item.view

import android.view.View
import android.widget.LinearLayout
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.ShowMoreShowLess
import com.telvinor.android.ui.widget.TakeawayTextView

// Looked up from the receiver down: the show-more texts and container sit in the ShowMoreShowLess view the layout holds.

val View.sidedishTitle: TakeawayTextView
    get() = requireViewById(R.id.sidedishTitle)

/**
 * A missing id throws here; synthetics give null.
 */
val View.sidedishChoiceContainer: LinearLayout
    get() = requireViewById(R.id.sidedishChoiceContainer)

val View.sidedishChoiceMoreContainer: LinearLayout
    get() = requireViewById(R.id.sidedishChoiceMoreContainer)

val View.showMoreShowLessView: ShowMoreShowLess
    get() = requireViewById(R.id.showMoreShowLessView)

val View.showMoreTextViewContainer: LinearLayout
    get() = requireViewById(R.id.showMoreTextViewContainer)

val View.textViewShowMore: TakeawayTextView
    get() = requireViewById(R.id.textViewShowMore)

val View.textViewShowLess: TakeawayTextView
    get() = requireViewById(R.id.textViewShowLess)
