// Stand-in for the Kotlin Android extensions' synthetic view import kotlinx.android.synthetic.main.product_sidedish_spinner_item_view.view: views of layout product_sidedish_spinner_item_view, looked up by id.
package kotlinx.android.synthetic.main.product_sidedish_spinner_item_view.view

import android.view.View
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView

// Looked up from the receiver down: the views sit inside the spinner item view this layout inflates.

val View.sideDishListPicker: TakeawayButton
    get() = requireViewById(R.id.sideDishListPicker)

/**
 * Missing id throws; synthetics give null.
 */
val View.sideDishSpinnerInfoWarning: TakeawayTextView
    get() = requireViewById(R.id.sideDishSpinnerInfoWarning)

val View.sideDishSpinnerExcludedFromMinimum: TakeawayTextView
    get() = requireViewById(R.id.sideDishSpinnerExcludedFromMinimum)
