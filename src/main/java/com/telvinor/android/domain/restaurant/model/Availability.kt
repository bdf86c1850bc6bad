/*
 * Works out whether orders can be placed at a given moment for an order mode, using weekly time
 * windows per weekday and date-specific exception windows that replace them. getTimes chooses the
 * windows for the calendar's date and sorts them by start, and getOpeningStatus, getOpeningTime
 * and isAvailable each walk that list. A window whose start and end both come out at zero seconds
 * marks the day closed. DINE_IN shares the pickup maps, and any other mode gets no windows.
 */
package com.telvinor.android.domain.restaurant.model

import com.telvinor.android.commonkotlin.util.TimeUtils
import com.telvinor.android.domain.ordermode.OrderMode
import java.io.Serializable
import java.util.Calendar

/**
 * Regular keys are matched against Calendar.DAY_OF_WEEK. Exception keys must equal the millis
 * returned by TimeUtils.getDateWithoutTime, or they never match.
 */
data class Availability(
    val deliveryTimes: Map<Int, List<TimeWindow>> = emptyMap(),
    val pickupTimes: Map<Int, List<TimeWindow>> = emptyMap(),
    // dates at 00:00
    val exceptionDeliveryTimes: Map<Long /* date millis */, List<TimeWindow>>? = emptyMap(),
    val exceptionPickupTimes: Map<Long /* date millis */, List<TimeWindow>>? = emptyMap()
) : Serializable {
    companion object {
        private const val serialVersionUID = -1L
    }

    /**
     * Leaves pickupTimes empty, so pickup and dine-in regular lookups yield empty lists.
     */
    @Suppress("unused")
    constructor(
        deliveryTimes: Map<Int, List<TimeWindow>>,
        exceptionDeliveryTimes: Map<Long, List<TimeWindow>>?
    ) : this(deliveryTimes, emptyMap(), exceptionDeliveryTimes)

    /**
     * With no windows the result is OPEN. Otherwise windows are tried in start order, and the
     * first one the moment is before or inside decides. For example, with 11:00-14:00 and
     * 18:00-22:00 at 15:00, the first window is skipped and the second gives PREORDER. If no
     * window decides, the result stays CLOSED.
     */
    fun getOpeningStatus(
        calendar: Calendar,
        orderMode: OrderMode = OrderMode.DELIVERY
    ): OpeningStatus {
        var openingStatus = OpeningStatus.OPEN

        for (timeWindow in getTimes(calendar, orderMode)) {
            openingStatus = OpeningStatus.CLOSED
            val startTimeDate = TimeUtils.timeToToday(timeWindow.startTime, calendar)
            val endTimeDate = TimeUtils.timeToToday(timeWindow.endTime, calendar)
            // Checked per window in sorted order, so an earlier window that returns first wins
            // over this closed marker.
            if (TimeUtils.getSeconds(startTimeDate) == 0
                && TimeUtils.getSeconds(endTimeDate) == 0
            ) {
                return OpeningStatus.CLOSED
            } else {
                val timeBeforeBetweenAfter = TimeUtils.checkTimeBetween(
                    timeWindow.startTime,
                    timeWindow.endTime,
                    calendar
                )
                if (timeBeforeBetweenAfter == TimeUtils.TimeStatus.BEFORE) {
                    return OpeningStatus.PREORDER
                } else if (timeBeforeBetweenAfter == TimeUtils.TimeStatus.BETWEEN) {
                    return OpeningStatus.OPEN
                }
            }
        }
        return openingStatus
    }

    /**
     * Returns the unmoved startTime Calendar of the first window the moment is before or inside.
     * It returns null for no windows, no match, or a closed marker reached first.
     */
    fun getOpeningTime(
        calendar: Calendar,
        orderMode: OrderMode = OrderMode.DELIVERY
    ): Calendar? {
        val timeWindows = getTimes(calendar, orderMode)
        for (timeWindow in timeWindows) {
            val startTimeDate = TimeUtils.timeToToday(timeWindow.startTime, calendar)
            val endTimeDate = TimeUtils.timeToToday(timeWindow.endTime, calendar)
            if (TimeUtils.getSeconds(startTimeDate) == 0
                && TimeUtils.getSeconds(endTimeDate) == 0
            ) {
                // Represents closed
                return null
            } else {
                val timeBeforeOrBetween = TimeUtils.checkTimeBetween(
                    timeWindow.startTime,
                    timeWindow.endTime,
                    calendar
                )
                if (timeBeforeOrBetween == TimeUtils.TimeStatus.BEFORE
                    || timeBeforeOrBetween == TimeUtils.TimeStatus.BETWEEN
                ) {
                    return timeWindow.startTime
                }
            }
        }
        return null
    }

    /**
     * Only the first sorted window is examined, and the result is false only if it is the closed
     * marker.
     */
    fun isAvailable(calendar: Calendar, orderMode: OrderMode = OrderMode.DELIVERY): Boolean {
        val timeWindows = getTimes(calendar, orderMode)
        for (timeWindow in timeWindows) {
            val startTimeDate = TimeUtils.timeToToday(timeWindow.startTime, calendar)
            val endTimeDate = TimeUtils.timeToToday(timeWindow.endTime, calendar)
            return !(TimeUtils.getSeconds(startTimeDate) == 0 && TimeUtils.getSeconds(endTimeDate) == 0) // If its closed return false.
        }
        return true
    }

    fun getTimes(calendar: Calendar, orderMode: OrderMode = OrderMode.DELIVERY): List<TimeWindow> {
        // Falls back only on null, so an empty exception list for the date yields no windows
        // instead of the weekly ones.
        val exceptionTimes = getExceptionTimes(calendar, orderMode) ?: getRegularTimes(calendar, orderMode)

        return exceptionTimes.sortedBy { it.startTime }
    }

    private fun getExceptionTimes(
        calendar: Calendar,
        orderMode: OrderMode
    ): List<TimeWindow>? {
        val map = when (orderMode) {
            OrderMode.DELIVERY -> exceptionDeliveryTimes
            OrderMode.PICKUP, OrderMode.DINE_IN -> exceptionPickupTimes
            else -> null
        } ?: return null

        // Same outcome as no matching date, since both fall back to regular times.
        if (map.isEmpty()) return null

        val targetDate = TimeUtils.getDateWithoutTime(calendar).timeInMillis
        // Returns null when no key equals the truncated date.
        return map.filterKeys { it == targetDate }.values.firstOrNull()
    }

    private fun getRegularTimes(calendar: Calendar, orderMode: OrderMode): List<TimeWindow> {
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) // Data from DAY_OF_WEEK is from 1 (Sunday) to 7 (Saturday)

        val timeMap = when (orderMode) {
            OrderMode.DELIVERY -> deliveryTimes
            OrderMode.PICKUP, OrderMode.DINE_IN -> pickupTimes
            else -> null
        }

        return timeMap?.get(dayOfWeek) ?: emptyList()
    }
}
