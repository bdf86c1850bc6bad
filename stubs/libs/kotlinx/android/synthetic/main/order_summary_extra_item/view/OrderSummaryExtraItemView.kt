// Stand-in for the Kotlin Android extensions' synthetic view import kotlinx.android.synthetic.main.order_summary_extra_item.view: views of layout order_summary_extra_item, looked up by id.
package kotlinx.android.synthetic.main.order_summary_extra_item.view

import android.view.View
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * Throws if absent; synthetics give null.
 */
val View.extraName: TakeawayTextView
    get() = requireViewById(R.id.extraName)

val View.extraPrice: TakeawayTextView
    get() = requireViewById(R.id.extraPrice)
