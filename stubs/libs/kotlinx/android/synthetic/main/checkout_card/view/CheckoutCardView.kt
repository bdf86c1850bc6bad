// Stand-in for the Kotlin Android extensions' synthetic view import kotlinx.android.synthetic.main.checkout_card.view: views of layout checkout_card, looked up by id.
package kotlinx.android.synthetic.main.checkout_card.view

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * A receiver without this id makes the property throw here, where the plugin's findViewById-backed
 * property would give null.
 */
val View.checkoutCardTitle: TakeawayTextView
    get() = requireViewById(R.id.checkoutCardTitle)

val View.checkoutCardDescription: TakeawayTextView
    get() = requireViewById(R.id.checkoutCardDescription)

val View.checkoutCardButton: TakeawayButton
    get() = requireViewById(R.id.checkoutCardButton)

val View.checkoutCardIcon: AppCompatImageView
    get() = requireViewById(R.id.checkoutCardIcon)

val View.checkoutCardStatusIcon: AppCompatImageView
    get() = requireViewById(R.id.checkoutCardStatusIcon)

val View.checkoutCardCaret: AppCompatImageView
    get() = requireViewById(R.id.checkoutCardCaret)

val View.checkoutCardExtraInfoContainer: LinearLayout
    get() = requireViewById(R.id.checkoutCardExtraInfoContainer)

val View.checkoutCardExtraInfo: TakeawayTextView
    get() = requireViewById(R.id.checkoutCardExtraInfo)

val View.checkoutCardExtraSwitchContainer: ConstraintLayout
    get() = requireViewById(R.id.checkoutCardExtraSwitchContainer)

val View.checkoutCardExtraSwitchText: TakeawayTextView
    get() = requireViewById(R.id.checkoutCardExtraSwitchText)

val View.checkoutCardExtraSwitch: SwitchCompat
    get() = requireViewById(R.id.checkoutCardExtraSwitch)
