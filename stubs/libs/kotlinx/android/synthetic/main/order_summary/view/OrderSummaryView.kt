// Stand-in for the Kotlin Android extensions' synthetic view import kotlinx.android.synthetic.main.order_summary.view: views of layout order_summary, looked up by id.
package kotlinx.android.synthetic.main.order_summary.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * Throws when the receiver holds no such id, where the plugin's property would give null.
 */
val View.restaurantName: TakeawayTextView
    get() = requireViewById(R.id.restaurantName)

val View.restaurantNameSkeleton: ShimmerFrameLayout
    get() = requireViewById(R.id.restaurantNameSkeleton)

val View.restaurantLogo: ImageView
    get() = requireViewById(R.id.restaurantLogo)

val View.orderContainer: LinearLayout
    get() = requireViewById(R.id.orderContainer)

val View.orderButtonSkeleton: ShimmerFrameLayout
    get() = requireViewById(R.id.orderButtonSkeleton)

val View.orderButton: TakeawayButton
    get() = requireViewById(R.id.orderButton)
