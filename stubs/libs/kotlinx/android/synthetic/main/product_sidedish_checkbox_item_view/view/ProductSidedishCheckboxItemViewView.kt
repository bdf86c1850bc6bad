// Stand-in for the Kotlin Android extensions' synthetic view import kotlinx.android.synthetic.main.product_sidedish_checkbox_item_view.view: views of layout product_sidedish_checkbox_item_view, looked up by id.
package kotlinx.android.synthetic.main.product_sidedish_checkbox_item_view.view

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView

// Looked up from the receiver down: the views sit inside the checkbox item view this layout inflates.

val View.checkBoxSidedish: AppCompatCheckBox
    get() = requireViewById(R.id.checkBoxSidedish)

/**
 * Missing id throws; synthetics give null.
 */
val View.sideDishCheckboxInfoWarning: TakeawayTextView
    get() = requireViewById(R.id.sideDishCheckboxInfoWarning)

val View.sideDishCheckboxExcludedFromMinimum: TakeawayTextView
    get() = requireViewById(R.id.sideDishCheckboxExcludedFromMinimum)
