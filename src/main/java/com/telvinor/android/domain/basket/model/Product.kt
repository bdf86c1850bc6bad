package com.telvinor.android.domain.basket.model

import com.telvinor.android.commonkotlin.util.TimeUtils
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.TimeWindow
import java.io.Serializable
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Locale

data class Product(
    val name: String,
    val categoryName: String,
    val available: Boolean = true,
    val availabilityTimes: List<DeliveryWindow>?,
    val exceptionTimes: Map<Long, List<TimeWindow>>?,
    val selectedSize: ProductSize,
    val selectedChoices: Set<Choice> = emptySet()
) : Serializable {

    /**
     * A remark made by the user for this product, e.g. "no milk"
     */
    var remark: String? = null

    fun getPrice(orderMode: OrderMode): BigDecimal = when {
        // Modes other than delivery, pickup and dine-in are priced at zero.
        orderMode == OrderMode.DELIVERY -> selectedSize.deliveryPrice
        orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN) -> selectedSize.pickupPrice
        else -> BigDecimal.ZERO
    }

    fun getPriceWithAdditions(orderMode: OrderMode): BigDecimal {
        var price = selectedSize.getPrice(orderMode)
        for (choice in selectedChoices) {
            price = price.plus(choice.getPrice(orderMode))
        }
        return price
    }

    /**
     * Check if Product is available at the delivery time.
     * @param now the now time calendar instance
     * @param currentDeliveryTime the delivery or pickup time calendar instance
     * @return A nicely formatted string indicating at which times the Product is available. Null no
     * messages to display.
     */
    @Throws(ParseException::class)
    fun checkAvailableWithinDeliveryTime(now: Calendar, currentDeliveryTime: Calendar): String? {
        // Exceptions are keyed by the millis of now's date with the time stripped, so only an
        // exact day key matches.
        val exceptions = exceptionTimes?.get(TimeUtils.getDateWithoutTime(now).timeInMillis)
        // Should we check for exceptions?
        if (exceptions != null) {
            val msg = getTimeWindowExceptionMessage(exceptions, now, currentDeliveryTime)
            // An exception message overrides the regular availability times; when none of the
            // exception windows reject the time, the regular times still decide.
            if (msg != null) {
                return msg
            }
        }

        return getAvailabilityTimesMessage(now, currentDeliveryTime)
    }

    /**
     * Returns null if currently available, otherwise returns a message describing for which delivery
     * times this was enabled.
     */
    private fun getTimeWindowExceptionMessage(exceptions: List<TimeWindow>, now: Calendar, currentDeliveryTime: Calendar): String? {
        var message: String? = null
        for ((startCalendar, endCalendar) in exceptions) {
            val timeStatus = TimeUtils.checkTimeBetween(startCalendar, endCalendar, currentDeliveryTime, now)
            when (timeStatus) {
                // Each exception window the delivery time falls outside adds its range to a
                // comma-separated message; any other status means a window allows the time.
                TimeUtils.TimeStatus.BEFORE, TimeUtils.TimeStatus.AFTER -> {
                    val s = generateOutOrderTimeString(startCalendar, endCalendar)
                    message = if (message == null) {
                        s
                    } else {
                        "$message, $s"
                    }
                }
                else -> {
                    return null
                }
            }
        }
        return message
    }

    @Throws(ParseException::class)
    private fun getAvailabilityTimesMessage(now: Calendar, currentDeliveryTime: Calendar): String? {
        var message: String? = null
        val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        availabilityTimes?.forEach {
            // Weekday strings are compared against Calendar.DAY_OF_WEEK, so they must use its
            // numbering; a non-numeric value throws NumberFormatException.
            if (Integer.parseInt(it.weekday) != now.get(DAY_OF_WEEK)) {
                return@forEach
            }

            val startCalendar = Calendar.getInstance()
            // Parsing only HH:mm leaves the date at the epoch, so the date is copied from now in
            // the next lines.
            startCalendar.time = format.parse(it.startTime)
            startCalendar[YEAR] = now[YEAR]
            startCalendar[MONTH] = now[MONTH]
            startCalendar[DAY_OF_MONTH] = now[DAY_OF_MONTH]

            val endCalendar = Calendar.getInstance()
            endCalendar.time = format.parse(it.endTime)
            endCalendar[YEAR] = now[YEAR]
            endCalendar[MONTH] = now[MONTH]
            endCalendar[DAY_OF_MONTH] = now[DAY_OF_MONTH]

            val string = generateDeliveryTimeText(now, startCalendar, endCalendar, currentDeliveryTime)
            if (string != null) {
                if (message == null) {
                    message = string
                } else {
                    message = "$message, $string"
                }
            } else {
                // One window on today's weekday that covers the delivery time makes the product
                // available, discarding messages from earlier windows.
                return null
            }
        }
        return message
    }

    private fun generateDeliveryTimeText(now: Calendar, startCalendar: Calendar, endCalendar: Calendar, currentDeliveryTime: Calendar): String? {
        // Check now date and convert start and end
        if (startCalendar[HOUR_OF_DAY] < 7 && now[HOUR_OF_DAY] >= 7) {
            // Windows are anchored to a 07:00 day boundary, so a start before 07:00 belongs to the
            // next day when now is at or after 07:00, e.g. 23:00-01:00 gets its end moved to
            // tomorrow.
            startCalendar.add(DAY_OF_MONTH, 1) // +1 day now was after 7 am before 1am and end is 1am -> 7am
        } else if (startCalendar[HOUR_OF_DAY] >= 7 && now[HOUR_OF_DAY] < 7) {
            // Before 07:00, now still counts as the previous business day, so a start at or after
            // 07:00 is moved back one day.
            startCalendar.add(DAY_OF_MONTH, -1) // -1 day now is after 1 am before 7am and start is 7 am -> 1am
        }
        if (endCalendar[HOUR_OF_DAY] < 7 && now[HOUR_OF_DAY] >= 7) {
            endCalendar.add(DAY_OF_MONTH, 1) // +1 day now was after 7 am before 1am and end is 1am -> 7am
        } else if (endCalendar[HOUR_OF_DAY] >= 7 && now[HOUR_OF_DAY] < 7) {
            endCalendar.add(DAY_OF_MONTH, -1) // -1 day now is after 1 am before 7am and end is 7 am -> 1am
        }

        // Out order time
        return if ((currentDeliveryTime.timeInMillis > startCalendar.timeInMillis && currentDeliveryTime.timeInMillis < endCalendar.timeInMillis ||
                currentDeliveryTime.timeInMillis == startCalendar.timeInMillis ||
                currentDeliveryTime.timeInMillis == endCalendar.timeInMillis)
        ) {
            // No time errors
            null
        } else generateOutOrderTimeString(startCalendar, endCalendar)

    }

    private fun generateOutOrderTimeString(startCalendar: Calendar, endCalendar: Calendar): String {
        val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        return format.format(startCalendar.time) + " - " + format.format(endCalendar.time)
    }

    val productAndChoicesIds: String
        get() {
            val ids = StringBuilder()
            // Without a size id no key is built, even when choices are selected.
            if (selectedSize.sizeid.isEmpty()) {
                return ""
            }
            ids.append(selectedSize.sizeid)
            // Choices are sorted by id so the same selection always yields the same key regardless
            // of set order, e.g. "size1,a,b".
            for (choice in selectedChoices.sortedBy { it.choiceId }) {
                ids.append(",")
                ids.append(choice.choiceId)
            }
            return ids.toString()
        }

    fun shouldExcludeFromMinimum(): Boolean {
        // One excluded choice is enough to exclude the whole product from the minimum order
        // amount.
        return isProductExcludeFromMinimum || isChoicesExcludeFromMinimum
    }

    val isProductExcludeFromMinimum: Boolean
        get() = selectedSize.isExcludedFromMinimum

    val isChoicesExcludeFromMinimum: Boolean
        get() {
            if (selectedChoices.isNotEmpty()) {
                for (choice in selectedChoices) {
                    if (choice.isExcludedFromMinimum) {
                        return true
                    }
                }
            }
            return false
        }

    /**
     * @return Returns the id of the selected product size
     */
    val id: String
        get() = selectedSize.sizeid

    fun getProductNameWithSizeSuffix(sizeName: String): String {
        // In case of shortened swedish-like products, they appear like 'Fanta [ Liter]' we need
        // to remove the [ ] part so that only the product name The Fanta remains
        val cleanName = name.replace("\\[.*]".toRegex(), "").trim { it <= ' ' }
        return if (sizeName.isNotEmpty()) {
            /* Close productSize bracket in the cases where ProductSize is displayed */
            "$cleanName [$sizeName]"
        } else {
            /* No need to append size in case of the ProductSize is unknown */
            name
        }
    }

    companion object {
        /**
         * Fixed so serialized products stay readable as long as the fields stay compatible.
         */
        private const val serialVersionUID = -6453378367605313983L
    }

    @Deprecated("stop using java")
    fun javaCopy() = copy()
}
