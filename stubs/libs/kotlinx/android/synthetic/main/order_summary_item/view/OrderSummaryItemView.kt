// Stand-in for the Kotlin Android extensions' synthetic view import kotlinx.android.synthetic.main.order_summary_item.view: views of layout order_summary_item, looked up by id.
package kotlinx.android.synthetic.main.order_summary_item.view

import android.view.View
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * Missing id throws; synthetics give null.
 */
val View.productQuantity: TakeawayTextView
    get() = requireViewById(R.id.productQuantity)

val View.productName: TakeawayTextView
    get() = requireViewById(R.id.productName)

val View.productAdditions: TakeawayTextView
    get() = requireViewById(R.id.productAdditions)

val View.productComment: TakeawayTextView
    get() = requireViewById(R.id.productComment)

val View.productPrice: TakeawayTextView
    get() = requireViewById(R.id.productPrice)
