package com.telvinor.android.domain.basket.model

import java.io.Serializable

/**
 * Delivery windows contain the opening times for restaurant opening days.
 * @param startTime start time of the opening window
 * @param endTime end time of the opening window
 * @param weekday day of the week that the window is corresponding
 */
data class DeliveryWindow(
        val startTime: String,
        val endTime: String,
        val weekday: String) : Serializable {

    companion object {
        /**
         * Fixed so that serialized windows stay readable. Changing it breaks deserialization of
         * earlier instances.
         */
        private const val serialVersionUID = 4557967051800614113L
    }
}
