/*
 * Holds a menu category with its product ids and availability, and derives opening state and
 * readable order times from that availability for a given calendar. validate must run before
 * openingStatus is read, since that lateinit field is only set there. validate also updates
 * isAvailable, checked for delivery mode. getOpeningStatus computes the same status without
 * storing it.
 */
package com.telvinor.android.domain.menu.model

import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.Availability
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Represents a category of the menu and its products.
 */
data class Category(
    val id: String,
    val name: String,
    val description: String? = null,
    val imagePath: String? = null,
    val cloudinaryImagePath: String? = null,
    override val productIds: List<String> = emptyList(),
    val availability: Availability = Availability()
) : Serializable, CategoryType {
    /**
     * Stays false until validate runs.
     */
    var isAvailable = false
        private set
    lateinit var openingStatus: OpeningStatus

    fun getOpeningStatus(calendar: Calendar) = availability.getOpeningStatus(calendar)

    fun validate(calendar: Calendar): OpeningStatus {
        openingStatus = availability.getOpeningStatus(calendar)
        isAvailable = availability.isAvailable(calendar, OrderMode.DELIVERY)

        return openingStatus
    }

    /**
     * Joins each of the day's time ranges as start-end in 24-hour HH:mm, separated by commas, e.g.
     * "11:00-14:00, 17:30-22:00". Returns null when the day has no ranges.
     */
    fun getOrderTimesStringForWeekDay(calendar: Calendar): String? {
        val openingHours = availability.getTimes(calendar)

        if (openingHours.isEmpty()) {
            return null
        }

        val translatedDay = StringBuilder()
        val compileTimeIn12Format = SimpleDateFormat("HH:mm", Locale.ENGLISH)

        for (times in openingHours) {
            if (translatedDay.isNotEmpty()) {
                translatedDay.append(", ")
            }
            var startTime = times.startTime
            var endTime = times.endTime
            translatedDay.append(compileTimeIn12Format.format(startTime.time))
            translatedDay.append("-")
            translatedDay.append(compileTimeIn12Format.format(endTime.time))
        }
        return translatedDay.toString()
    }

    companion object {

        private const val serialVersionUID = -1L

        const val SEARCH_RESULT_ID = "SEARCH_RESULT_CATEGORY"
    }
}
