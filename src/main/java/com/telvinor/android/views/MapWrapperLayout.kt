package com.telvinor.android.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMap

/**
 * Container of the restaurant map. [init] hands it the map once it is ready, with the height in
 * pixels kept free at the bottom of the map (the info card over the map).
 */
class MapWrapperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var map: GoogleMap? = null
        private set

    var bottomOffsetPixels: Int = 0
        private set

    /**
     * Until this is called, map is null and bottomOffsetPixels is 0. A later call replaces both
     * values together.
     */
    fun init(map: GoogleMap, bottomOffsetPixels: Int) {
        this.map = map
        this.bottomOffsetPixels = bottomOffsetPixels
    }
}
