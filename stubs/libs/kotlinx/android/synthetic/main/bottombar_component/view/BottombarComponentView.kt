// Stand-in for the Kotlin Android extensions' synthetic view import kotlinx.android.synthetic.main.bottombar_component.view: views of layout bottombar_component, looked up by id.
package kotlinx.android.synthetic.main.bottombar_component.view

import android.view.View
import android.widget.ImageView
import com.telvinor.android.ui.R

/**
 * Throws if absent; synthetics give null.
 */
val View.bottomBarFilterButton: ImageView
    get() = requireViewById(R.id.bottomBarFilterButton)

val View.bottomBarMapViewButton: ImageView
    get() = requireViewById(R.id.bottomBarMapViewButton)

val View.bottomBarSearchButton: ImageView
    get() = requireViewById(R.id.bottomBarSearchButton)
