/*
 * A serializable span between a start calendar time and an end calendar time.
 */
package com.telvinor.android.domain.restaurant.model

import java.io.Serializable
import java.util.Calendar

data class TimeWindow(val startTime: Calendar, val endTime: Calendar) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID stops Java serialization from deriving one from the class
         * shape.
         */
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = -1
    }
}
