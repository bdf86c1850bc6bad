/*
 * Builds a white bottom bar holding filter, map and search buttons, inflated from its own layout.
 * Each button's tap is forwarded to an optional lambda, so taps do nothing until a caller assigns
 * one. Three properties restyle their buttons when set, and the init block attaches localized
 * accessibility descriptions to all three buttons.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.bottombar_component.view.*

class TakeawayBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Consume every touch so it does not reach the views underneath the bar
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        return true
    }

    // These are read at tap time, so a lambda can be assigned or replaced at any point after
    // construction.
    var onFilterButtonClicked: (() -> Unit)? = null
    var onMapButtonClicked: (() -> Unit)? = null
    var onSearchButtonClicked: (() -> Unit)? = null

    // Initial values go straight to the backing fields without running these setters, so the
    // buttons keep whatever image the layout gives them until a property is assigned.
    var filtersSelected = false
        set(value) {
            field = value
            if (value) {
                bottomBarFilterButton.setImageResource(R.drawable.ic_bottombar_filterorange)
            } else {
                bottomBarFilterButton.setImageResource(R.drawable.ic_bottombar_filterblue)
            }
        }

    // Tints the search icon dark when enabled and pale when disabled. It also switches the
    // button's enabled flag, so a disabled search button ignores taps.
    var enableSearch = true
        set(value) {
            field = value
            if (value) {
                bottomBarSearchButton.setColorFilter(
                    ContextCompat.getColor(context, R.color.spruce),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                bottomBarSearchButton.setColorFilter(
                    ContextCompat.getColor(context, R.color.very_light_pink),
                    PorterDuff.Mode.SRC_IN
                )
            }
            bottomBarSearchButton.isEnabled = value
        }

    // When true the button shows the list icon, otherwise the map icon.
    var mapViewSelected: Boolean = false
        set(value) {
            field = value
            if (value) {
                bottomBarMapViewButton.setImageResource(R.drawable.ic_bottombar_list)
            } else {
                bottomBarMapViewButton.setImageResource(R.drawable.ic_bottombar_map)
            }
        }

    init {
        // The opaque white background, together with onTouchEvent, keeps content underneath from
        // showing through the bar or receiving the touches it gets.
        this.setBackgroundResource(android.R.color.white)
        LayoutInflater.from(context).inflate(R.layout.bottombar_component, this)
        bottomBarFilterButton.setOnClickListener {
            onFilterButtonClicked?.invoke()
        }

        bottomBarMapViewButton.setOnClickListener {
            onMapButtonClicked?.invoke()
        }

        bottomBarSearchButton.setOnClickListener {
            onSearchButtonClicked?.invoke()
        }

        bottomBarFilterButton.contentDescription =
            TextProviderImpl.get(T.restaurants.bottombar.filter_button)
        bottomBarMapViewButton.contentDescription =
            TextProviderImpl.get(T.restaurants.bottombar.map_button)
        bottomBarSearchButton.contentDescription =
            TextProviderImpl.get(T.restaurants.bottombar.search_button)
    }
}
