/*
 * Map UI flags that MapFragment applies to UiSettings; every flag defaults to disabled.
 */
package com.telvinor.android.map

data class MapSettings(
    val allGesturesEnabled: Boolean = false,
    val setCompassEnabled: Boolean = false,
    val setZoomControlsEnabled: Boolean = false,
    val setMyLocationButtonEnabled: Boolean = false
)
