/*
 * XML model of a menu category (element "ct"), parsed non-strictly by Simple XML, with name,
 * description, image paths, id, products and two lists of time windows. The order times are
 * exposed as raw legacy windows. The exception windows are converted on request, via
 * `parseExceptionTimes` and `parseTimeHolder`, into a map from each date's epoch milliseconds to
 * its TimeWindows. The two SimpleDateFormat instances live on each category object.
 */
package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.domain.restaurant.model.TimeWindow
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "ct", strict = false)
class CategoryLegacy {

    @get:Element(name = "nm", required = false)
    @set:Element(name = "nm", required = false)
    var name: String? = null

    /**
     * Defaults to an empty string when the "ds" element is absent.
     */
    @get:Element(name = "ds", required = false)
    @set:Element(name = "ds", required = false)
    var description: String? = ""

    @get:ElementList(entry = "dr", name = "ae", required = false)
    @set:ElementList(entry = "dr", name = "ae", required = false)
    internal var orderExceptionTimesData: List<TimeWindowLegacy>? = null

    /**
     * Builds a new map on every call, and a ParseException from any date or time aborts the whole
     * result.
     */
    @Throws(ParseException::class)
    fun getOrderExceptionTimes() =
        parseExceptionTimes(orderExceptionTimesData)

    @get:ElementList(entry = "dr", name = "ao", required = false)
    @set:ElementList(entry = "dr", name = "ao", required = false)
    var orderTimes: List<TimeWindowLegacy>? = null

    @get:Element(name = "cti", required = false)
    @set:Element(name = "cti", required = false)
    var imagePath: String? = null

    @get:Element(name = "ctoi", required = false)
    @set:Element(name = "ctoi", required = false)
    var cloudinaryImagePath: String? = null

    @get:Element(name = "id", required = false)
    @set:Element(name = "id", required = false)
    var id: String? = null

    @get:ElementList(entry = "pr", name = "ps", required = false)
    @set:ElementList(entry = "pr", name = "ps", required = false)
    var products: ArrayList<ProductLegacy>? = null

    /**
     * Same pattern as the addition ids: product order is kept, null ids are skipped, and an empty
     * list is returned when products is null.
     */
    fun getProductIds(): ArrayList<String> {
        val ids = ArrayList<String>()

        products?.let {
            for (product in it) {
                product.id?.let { id ->
                    ids.add(id)
                }
            }
        }

        return ids
    }

    /**
     * Both formats use the default time zone. Parsing with "HH:mm:ss" fills only the time of day,
     * so the resulting Calendars sit on the epoch day.
     */
    private val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    private val sdfExceptionTime = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    @Throws(ParseException::class)
    private fun parseExceptionTimes(timeWindowsLegacy: List<TimeWindowLegacy>?): LinkedHashMap<Long, MutableList<TimeWindow>> {
        // LinkedHashMap keeps dates in the order they first appear. Repeated dates merge into one
        // list, so two entries for the same day with one window each give one key with two
        // TimeWindows.
        val exceptionTimes = LinkedHashMap<Long, MutableList<TimeWindow>>()

        if (timeWindowsLegacy != null) {
            for (twl in timeWindowsLegacy) {
                // Entries without an operating date are skipped, and a non-matching date string
                // throws ParseException.
                val exceptionTime = twl.operatingDate?.let { date ->
                    sdfExceptionTime.parse(date)?.time
                }

                if (exceptionTime != null) {

                    // A date whose window list is null or empty adds no key, because the list is
                    // only created when a window is added.
                    twl.windows?.let { listTh ->
                        for (th in listTh) {
                            if (exceptionTimes[exceptionTime] == null) {
                                exceptionTimes[exceptionTime] = ArrayList()
                            }

                            exceptionTimes[exceptionTime]?.add(parseTimeHolder(th))
                        }
                    }

                }
            }
        }

        return exceptionTimes
    }

    @Throws(ParseException::class)
    private fun parseTimeHolder(th: TimeWindowLegacy.TimeHolder): TimeWindow {
        val calendarStart = Calendar.getInstance()
        // Start and end are parsed independently, and no check is made that the end comes after
        // the start.
        calendarStart.timeInMillis = sdf.parse(th.startTime).time

        val calendarEnd = Calendar.getInstance()
        calendarEnd.timeInMillis = sdf.parse(th.endTime).time

        return TimeWindow(calendarStart, calendarEnd)
    }
}
