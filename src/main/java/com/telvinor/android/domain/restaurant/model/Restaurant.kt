/*
 * Restaurant listing model that also works out opening status, selectable order times, delivery
 * details and distance from its own fields. getOpeningStatusByServerTime asks Availability for
 * both order modes and stores the results in two mutable fields, and isOpen, isClosed and
 * isPreorder each rerun it and overwrite them. getPossibleOrderTimes keeps today's windows that
 * have not ended, rounds the server time up to a 15-minute block, may push it back by the
 * preparation time during preorder, and then steps through each window by a per-mode margin.
 * Delivery details found for a SelectedLocation are memoised until clearCache.
 */
package com.telvinor.android.domain.restaurant.model

import com.telvinor.android.commonkotlin.util.TimeUtils
import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.deliveryarea.model.DeliveryDetails
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

data class Restaurant(
    val id: String,
    val orderMode: OrderMode,
    val name: String,
    val franchise: String?,
    val restaurantInfo: String,
    val contactPhoneNumber: String,
    val rating: Int,
    val ratingCount: Int,
    val address: Address,
    val logoImageUrl: String,
    val headerImageUrl: String,
    val deliveryAreas: List<DeliveryArea>,
    val availability: Availability,
    val paymentMethodsIds: List<String>,
    val transactionCosts: Map<String, TransactionCost>,
    val allowsTipping: Boolean,
    val distance: Double,
    val hasFoodTracker: Boolean,
    val isOnline: Boolean,
    val tipDistributionPolicy: TipDistributionPolicy,
    val isProductNoteEnabled: Boolean,
    val smileyRatingId: String,
    val deliveryType: DeliveryType,
    val hasStampCard: Boolean,
    val partnerType: PartnerType = PartnerType.RESTAURANT,
    val email: String?,
    val fees: Set<Fee>,
    val estimatedDeliveryTimeRange: DeliveryTimeRange?
) : Serializable, RestaurantModel {
    /**
     * Declared in the class body, so these fields and the cache are left out of the data class
     * equals, hashCode, toString and copy. They stay null until updateOpeningStatus runs.
     */
    private var _deliveryOpeningStatus: OpeningStatus? = null
    private var _pickupOpeningStatus: OpeningStatus? = null
    /**
     * Keyed by SelectedLocation equality. Only non-null lookups are stored, so a location that
     * matches no area is rescanned on every call.
     */
    private val deliveryDetailsCache = mutableMapOf<SelectedLocation, DeliveryDetails>()

    /**
     * Halves the rating in floating point, so a rating of 7 gives 3.5 stars, not 3.
     */
    val ratingStars: Float = rating / 2F

    override val deliveryOpeningStatus: OpeningStatus?
        get() = _deliveryOpeningStatus

    override val pickupOpeningStatus: OpeningStatus?
        get() = _pickupOpeningStatus

    fun updateOpeningStatus(
        deliveryOpeningStatus: OpeningStatus,
        pickupOpeningStatus: OpeningStatus
    ) {
        _deliveryOpeningStatus = deliveryOpeningStatus
        _pickupOpeningStatus = pickupOpeningStatus
    }

    /**
     * Formats each window with an English locale so the HH:mm digits do not depend on the device
     * locale. It returns an empty list when Availability has no windows for the mode.
     */
    fun getOpeningTimes(serverTime: Calendar, orderMode: OrderMode): List<Pair<String, String>> {
        val times = mutableListOf<Pair<String, String>>()
        val timeFormatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)

        availability.getTimes(serverTime, orderMode).forEach { timeWindow ->
            val startTime = timeFormatter.format(timeWindow.startTime.time)
            val endTime = timeFormatter.format(timeWindow.endTime.time)

            times.add(Pair(startTime, endTime))
        }

        return times
    }

    /**
     * Keeps a window only if its end, placed on the server date, is still after the server time.
     * When isMidnight holds, the end moves one day forward, so a window that ends at midnight is
     * not dropped late in the evening.
     */
    private fun calculatePossibleOrderTimes(
        restaurantOpenCloseTimes: List<TimeWindow>,
        serverDate: Calendar
    ): List<TimeWindow> {
        val possibleOrderTimes = mutableListOf<TimeWindow>()

        restaurantOpenCloseTimes.forEach { openCloseTime ->

            val calendarEndTime = TimeUtils.timeToToday(openCloseTime.endTime, serverDate)

            if (TimeUtils.isMidnight(calendarEndTime, serverDate)) {
                calendarEndTime.add(Calendar.DATE, 1)
            }

            if (serverDate < calendarEndTime) {
                possibleOrderTimes.add(openCloseTime)
            }
        }

        return possibleOrderTimes
    }

    @SuppressWarnings("LoopWithTooManyJumpStatements")
    private fun generateOrderTimesOptions(
        serverDate: Calendar,
        serverDateCorrected: Calendar,
        orderPreparationTime: Int,
        possibleOrderTimes: List<TimeWindow>,
        orderMode: OrderMode
    ): LinkedHashMap<String, Long> {
        // Use linked hashmap in order to preserve the insertion order
        val possibleOptions = LinkedHashMap<String, Long>()

        possibleOrderTimes.forEach { openCloseTime ->
            val calendarStartTime = TimeUtils.timeToToday(openCloseTime.startTime, serverDate)
            if (TimeUtils.isMidnight(calendarStartTime, serverDate)) {
                calendarStartTime.add(Calendar.DATE, 1)
            }
            val calendarEndTime = TimeUtils.timeToToday(openCloseTime.endTime, serverDate)
            if (TimeUtils.isMidnight(calendarEndTime, serverDate)) {
                calendarEndTime.add(Calendar.DATE, 1)
            }

            // If the window has not started yet, the first slot is its start plus the preparation
            // time. If it is already running, the branch moves serverDateCorrected itself forward
            // by the preparation time, so later windows and the check below compare against that
            // shifted time. Both branches return clones, so stepping the slot does not move the
            // window start or the shared time.
            val calendarFirstAvailableTime = when {
                calendarStartTime >= serverDateCorrected && calendarEndTime > serverDateCorrected -> {
                    (calendarStartTime.clone() as Calendar).apply {
                        add(Calendar.MINUTE, orderPreparationTime)
                    }
                }
                calendarStartTime < serverDateCorrected && calendarEndTime > serverDateCorrected -> {
                    serverDateCorrected.add(Calendar.MINUTE, orderPreparationTime)
                    serverDateCorrected.clone() as Calendar
                }
                else -> null
            }

            if (calendarFirstAvailableTime != null) {
                var iterateTime = calendarFirstAvailableTime

                // Worked example for delivery: window 18:00 to 21:00 and corrected time 17:00 give
                // a first slot of 18:45, then 19:00, 19:15 and so on up to 20:45. 21:00 is
                // excluded because it is not before the end. A repeated HH:mm key replaces the
                // stored millis but keeps its first position.
                while (iterateTime < calendarEndTime) {
                    if (iterateTime >= serverDateCorrected) {
                        val iterateTimeFormatted =
                            SimpleDateFormat("HH:mm", Locale.ENGLISH).format(iterateTime.time)

                        possibleOptions[iterateTimeFormatted] = iterateTime.timeInMillis
                    }
                    iterateTime.add(Calendar.MINUTE, getOrderMarginTime(orderMode))
                }
            }
        }
        return possibleOptions
    }

    fun getPossibleOrderTimes(serverDate: Calendar, orderMode: OrderMode): Map<String, Long> {
        val openCloseTimes = calculatePossibleOrderTimes(
            availability.getTimes(serverDate, orderMode),
            serverDate
        )
        val orderPreparationTime = getOrderPreparationTime(orderMode)
        // Seconds are cleared and minutes are rounded up to the block. For example, 14:07:33
        // becomes 14:15 because (7 + 14) / 15 * 15 = 15. At 14:50 the minute becomes 60, which
        // lenient Calendar rolls over to 15:00.
        val serverDateCorrected = (serverDate.clone() as Calendar).apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)

            // Applies the same one-day shift as the window bounds, so a corrected time at midnight
            // compares against them on the same day.
            if (TimeUtils.isMidnight(this, serverDate)) {
                add(Calendar.DATE, 1)
            }
            // Round the minutes up to the next time block
            set(
                Calendar.MINUTE,
                (get(Calendar.MINUTE) + DEFAULT_TIME_BLOCK_IN_MINUTES - 1) / DEFAULT_TIME_BLOCK_IN_MINUTES * DEFAULT_TIME_BLOCK_IN_MINUTES
            )
        }

        // The preparation time is added to the start only if the restaurant is in preorder now and
        // still in preorder once the preparation time has passed. Each isPreorder call overwrites
        // the stored opening statuses, and the last call leaves them at the status for the later
        // time.
        if (isPreorder(serverDate, orderMode)) {
            val orderPreparationDate = (serverDate.clone() as Calendar).apply {
                add(Calendar.MINUTE, orderPreparationTime)
            }
            if (isPreorder(orderPreparationDate, orderMode)) {
                serverDateCorrected.add(Calendar.MINUTE, orderPreparationTime)
            }
        }

        val options = generateOrderTimesOptions(
            serverDate,
            serverDateCorrected,
            orderPreparationTime,
            openCloseTimes,
            orderMode
        )

        // Sorting by epoch millis puts slots from all windows in time order, and toMap keeps that
        // order.
        return options.toList().sortedBy { (_, value) -> value }.toMap()
    }

    /**
     * When offline, this returns CLOSED and leaves the stored statuses unchanged. Otherwise it
     * refreshes both stored modes, treating a mode with no windows as CLOSED, and then returns the
     * status for orderMode through getOpeningStatus.
     */
    fun getOpeningStatusByServerTime(serverTime: Calendar, orderMode: OrderMode): OpeningStatus {
        return when {
            isOnline.not() -> {
                OpeningStatus.CLOSED
            }
            else -> {
                updateOpeningStatus(
                    deliveryOpeningStatus = if (availability.getTimes(
                            serverTime,
                            OrderMode.DELIVERY
                        ).isEmpty()
                    ) {
                        OpeningStatus.CLOSED
                    } else {
                        availability.getOpeningStatus(serverTime, OrderMode.DELIVERY)
                    },
                    pickupOpeningStatus = if (availability.getTimes(
                            serverTime,
                            OrderMode.PICKUP
                        ).isEmpty()
                    ) {
                        OpeningStatus.CLOSED
                    } else {
                        availability.getOpeningStatus(serverTime, OrderMode.PICKUP)
                    }
                )

                getOpeningStatus(orderMode)
            }
        }
    }

    /**
     * Returns null when Availability gives no opening time. Otherwise it returns HH:mm in an
     * English locale.
     */
    fun getPreorderOpeningTime(serverTime: Calendar, orderMode: OrderMode): String? {
        val openingTime = availability.getOpeningTime(serverTime, orderMode)
        return openingTime?.let {
            SimpleDateFormat("HH:mm", Locale.ENGLISH).format(it.time)
        }
    }

    /**
     * Every call recomputes and overwrites both stored opening statuses.
     */
    fun isClosed(serverTime: Calendar, orderMode: OrderMode): Boolean {
        return getOpeningStatusByServerTime(serverTime, orderMode) == OpeningStatus.CLOSED
    }

    fun isPreorder(serverTime: Calendar, orderMode: OrderMode): Boolean {
        return getOpeningStatusByServerTime(serverTime, orderMode) == OpeningStatus.PREORDER
    }

    fun isOpen(serverTime: Calendar, orderMode: OrderMode): Boolean {
        return getOpeningStatusByServerTime(serverTime, orderMode) == OpeningStatus.OPEN
    }

    /**
     * Preparation time in minutes: 15 for PICKUP and 45 for every other mode, including
     * DELIVERY_AND_PICKUP.
     */
    private fun getOrderPreparationTime(orderMode: OrderMode): Int {
        return when (orderMode) {
            OrderMode.PICKUP -> PREPARATION_TIME_PICKUP
            else -> PREPARATION_TIME_DELIVERY
        }
    }

    /**
     * Step between offered slots in minutes: 5 for PICKUP and 15 for every other mode.
     */
    private fun getOrderMarginTime(orderMode: OrderMode): Int {
        return when (orderMode) {
            OrderMode.PICKUP -> ORDER_MARGIN_TIME_PICKUP
            else -> ORDER_MARGIN_TIME_DELIVERY
        }
    }

    /**
     * The first area in list order that returns details wins, and the return inside the inline
     * forEach exits the whole method. It returns null when no area matches.
     */
    fun getDeliveryDetails(selectedLocation: SelectedLocation): DeliveryDetails? {
        if (deliveryDetailsCache[selectedLocation] == null) {
            deliveryAreas.forEach { deliveryArea ->
                deliveryArea.getDeliveryDetails(selectedLocation)?.let { deliveryDetails ->
                    deliveryDetailsCache[selectedLocation] = deliveryDetails
                    return deliveryDetails
                }
            }
        }
        return deliveryDetailsCache[selectedLocation]
    }

    /**
     * The calculation is based on Haversine formula.
     */
    fun getDistance(userLat: Double, userLng: Double): Double {
        // Gives the result in kilometres. For example, points one degree of latitude apart on the
        // same meridian give about 111.19 km. When a coordinate is missing it returns 0.0, which
        // is the same value as for an identical location.
        val restaurantLat = address.latitude
        val restaurantLng = address.longitude

        return if (restaurantLat != null && restaurantLng != null) {
            val earthRadiusKm = 6371
            val dLat = Math.toRadians(restaurantLat - userLat)
            val dLon = Math.toRadians(restaurantLng - userLng)

            val prmR = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(userLat)) * cos(Math.toRadians(restaurantLat)) *
                sin(dLon / 2) * sin(dLon / 2)
            val c = 2 * atan2(sqrt(prmR), sqrt(1 - prmR))

            earthRadiusKm * c
        } else {
            0.0
        }
    }

    fun isOrderModeSupported(orderMode: OrderMode): Boolean {
        // A restaurant with DELIVERY_AND_PICKUP accepts any requested mode. Any other restaurant
        // accepts only an exact match.
        return if (this.orderMode == OrderMode.DELIVERY_AND_PICKUP) {
            true
        } else {
            this.orderMode == orderMode
        }
    }

    /**
     * With street "Main St", house number "5", postcode "1000" and city "Town", this gives "Main
     * St 5, 1000 Town". A city is appended only after a non-empty postcode. Postcode and city are
     * skipped when street and house number produced nothing.
     */
    fun getFormattedAddress(includePostcodeAndCity: Boolean): String {
        var formattedAddress = ""
        if (address.street.isNullOrEmpty().not()) {
            formattedAddress += address.street
        }
        address.houseNumber?.let { houseNumber ->
            formattedAddress += if (houseNumber.isEmpty()) "" else " "
            formattedAddress += houseNumber
        }
        if (includePostcodeAndCity && formattedAddress.isNotEmpty()) {
            if (address.postcode.isNullOrEmpty().not()) {
                formattedAddress += ", ${address.postcode}"
                if (formattedAddress.isNotEmpty()) {
                    address.city?.let { city ->
                        formattedAddress += " $city"
                    }
                }
            }
        }
        return formattedAddress
    }

    fun getFormattedContactAndAddress(
        includePostcodeAndCity: Boolean,
        contactNumberText: String
    ): String {
        // The name and contact text always come first, with a blank line before the street. A
        // postcode goes on its own line, and the city follows it only when the postcode is
        // present.
        var formattedContactAndAddress = "$name\n$contactNumberText"

        if (address.street.isNullOrEmpty().not()) {
            formattedContactAndAddress += "\n\n${address.street}"
        }

        if (address.houseNumber.isNullOrEmpty().not()) {
            formattedContactAndAddress += " ${address.houseNumber}"
        }

        if (includePostcodeAndCity && formattedContactAndAddress.isNotEmpty()) {
            if (address.postcode.isNullOrEmpty().not()) {
                formattedContactAndAddress += "\n${address.postcode}"
                if (formattedContactAndAddress.isNotEmpty()) {
                    address.city?.let { city ->
                        formattedContactAndAddress += " $city"
                    }
                }
            }
        }

        return formattedContactAndAddress
    }

    /**
     * Forces the next getDeliveryDetails call for each location to scan the delivery areas again.
     */
    fun clearCache() {
        deliveryDetailsCache.clear()
    }

    /**
     * Time constants are in minutes. The fixed serialVersionUID ties serialized instances to this
     * class layout.
     */
    companion object {
        private const val serialVersionUID = -1L
        private const val PREPARATION_TIME_PICKUP = 15
        private const val PREPARATION_TIME_DELIVERY = 45
        private const val ORDER_MARGIN_TIME_PICKUP = 5
        private const val ORDER_MARGIN_TIME_DELIVERY = 15
        private const val DEFAULT_TIME_BLOCK_IN_MINUTES = 15
    }
}
