// Stand-in for the Kotlin Android extensions' synthetic view import kotlinx.android.synthetic.main.payment_method_item.view: views of layout payment_method_item, looked up by id.
package kotlinx.android.synthetic.main.payment_method_item.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * Missing id throws; synthetics give null.
 */
val View.paymentMethodTitle: TakeawayTextView
    get() = requireViewById(R.id.paymentMethodTitle)

val View.paymentMethodSubtitle: TakeawayTextView
    get() = requireViewById(R.id.paymentMethodSubtitle)

val View.paymentMethodIcon: AppCompatImageView
    get() = requireViewById(R.id.paymentMethodIcon)

val View.paymentMethodSelectedIcon: AppCompatImageView
    get() = requireViewById(R.id.paymentMethodSelectedIcon)

val View.paymentMethodCaret: AppCompatImageView
    get() = requireViewById(R.id.paymentMethodCaret)
