// Stand-in for the Kotlin Android extensions' synthetic view import kotlinx.android.synthetic.main.ratingbar_search.view: views of layout ratingbar_search, looked up by id.
package kotlinx.android.synthetic.main.ratingbar_search.view

import android.view.View
import android.widget.ImageView
import com.telvinor.android.ui.R

/**
 * Throws if absent; synthetics give null.
 */
val View.ratingBarStar1: ImageView
    get() = requireViewById(R.id.ratingBarStar1)

val View.ratingBarStar2: ImageView
    get() = requireViewById(R.id.ratingBarStar2)

val View.ratingBarStar3: ImageView
    get() = requireViewById(R.id.ratingBarStar3)

val View.ratingBarStar4: ImageView
    get() = requireViewById(R.id.ratingBarStar4)

val View.ratingBarStar5: ImageView
    get() = requireViewById(R.id.ratingBarStar5)
