package com.telvinor.android.ui.widget.model

/**
 * The order mode
 */
enum class TabOrderMode {
    /**
     * The constants cover the available order modes plus closed and unavailable states.
     */
    DELIVERY,
    PICKUP,
    CURRENTLY_CLOSED,
    UNAVAILABLE
}
