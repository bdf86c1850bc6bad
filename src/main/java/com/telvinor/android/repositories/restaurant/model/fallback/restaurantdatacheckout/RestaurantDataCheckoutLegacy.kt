/*
 * Maps an XML restaurant record for checkout onto fields through Simple XML annotations, then
 * turns those raw values into domain values through read-only properties. Integer flags become
 * booleans or enums, the location becomes an Address, opening-hour lists become maps keyed by
 * weekday or by date, and the delivery-area entries become DeliveryArea objects. Every derived
 * property except address is rebuilt from the raw fields on each read, so changes to those fields
 * show up at once. The time-window helpers share two SimpleDateFormat instances.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.Address
import com.telvinor.android.domain.restaurant.model.DeliveryArea
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.domain.restaurant.model.PolygonArea
import com.telvinor.android.domain.restaurant.model.PostcodeArea
import com.telvinor.android.domain.restaurant.model.TimeWindow
import com.telvinor.android.domain.restaurant.model.TipDistributionPolicy
import com.telvinor.android.repositories.deliveryarea.fallback.LocationInfo
import com.telvinor.android.repositories.menu.model.fallback.TimeWindowLegacy
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.DeliveryMethod
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantPaymentDataModel
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.utils.HeadacheUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Restaurant's model for xml responses.
 */
@Root(name = "rd", strict = false)
open class RestaurantDataCheckoutLegacy : RequestResult() {
    /**
     * With strict = false on the root, unknown elements are ignored, and each required = false
     * element that is missing keeps the default written here.
     */
    @field:Element(name = "wd", required = false)
    var weekday: Int = 0

    @field:Element(name = "nm", required = false)
    var name: String = ""

    @field:Element(name = "bn", required = false)
    var franchise: String = ""

    @field:Element(name = "ri", required = false)
    var id: String = ""

    /**
     * The Path annotation means the element sits inside a nested tel element rather than directly
     * under rd; the same applies to the oo and lgl paths below.
     */
    @field:Element(name = "no1", required = false)
    @field:Path("tel")
    internal var phoneNumber: String = ""

    @field:Element(name = "ds", required = false)
    var distance: Double = 0.0

    /**
     * Stays null when the fl element is absent, unlike restaurantPaymentsDataModel, which defaults
     * to an empty list.
     */
    @field:ElementList(name = "fl", entry = "fi", required = false)
    var fees: List<FeeInfoLegacy>? = null

    @field:Element(name = "lu", required = false)
    @field:Path("oo")
    var logoImageUrl: String = ""

    @field:Element(name = "nt", required = false)
    @field:Path("oo")
    var restaurantInfo: String = ""

    @field:Element(name = "sl", required = false)
    @field:Path("oo")
    var slogan: String = ""

    @field:Element(name = "rv", required = false)
    @field:Path("oo")
    var rating: Int = 0

    @field:Element(name = "bd", required = false)
    @field:Path("oo")
    var ratingCount: Int = 0

    @field:Element(name = "smid", required = false)
    var smileyId: String = ""

    @field:Element(name = "dm", required = false)
    var deliveryMethod: DeliveryMethod? = null

    /**
     * Nullable, so a missing element can be told apart from 0; tipDistributionPolicy treats both
     * null and 0 as not equal to 1.
     */
    @field:Element(name = "sco", required = false)
    var isScooberRestaurant: Int? = null

    @field:Element(name = "rte", required = false)
    internal var allowsTippingData: Int = 0

    @field:Element(name = "mh", required = false)
    internal var headerImageUrlData: String = ""

    /**
     * Falls back to the string restaurant when the pty element is missing, and this is the text
     * passed to PartnerType.getValue.
     */
    @field:Element(name = "pty", required = false)
    internal var partnerTypeData = "restaurant"

    /**
     * Defaults to 1, so product notes count as enabled when the response leaves out pne.
     */
    @field:Element(name = "pne", required = false)
    private var _isProductNoteEnabled: Int = 1

    @field:ElementList(name = "pm", entry = "me", required = false)
    var restaurantPaymentsDataModel: List<RestaurantPaymentDataModel> = ArrayList()

    @field:Element(name = "eml", required = false)
    @field:Path("lgl")
    var email: String = ""

    @field:Element(name = "ad", required = false)
    var locationInfo: LocationInfo? = null

    @Deprecated("No longer used")
    @field:Element(name = "ply", required = false)
    internal var polygonStatusData: Int = 0

    @field:Element(name = "ft", required = false)
    @field:Path("oo")
    internal var hasFoodTrackerData: Int = 0

    @field:Element(name = "scf", required = false)
    @field:Path("oo")
    internal var hasStampCardsData: Int = 0

    @field:Element(name = "pe", required = false)
    internal var pickupExceptionTimesData: DeliveryTimeLegacy? = null

    @field:Element(name = "pt", required = false)
    internal var pickupTimesData: DeliveryTimeLegacy? = null

    @field:ElementList(name = "dd", entry = "da", required = false)
    internal var deliveryAreasData: List<DeliveryAreasLegacy>? = null

    @field:Element(name = "de", required = false)
    internal var deliveryExceptionTimesData: DeliveryTimeLegacy? = null

    @field:Element(name = "op", required = false)
    internal var onlineStatusData: Int = 0

    @field:Element(name = "dt", required = false)
    internal var deliveryTimesData: DeliveryTimeLegacy? = null

    /**
     * Has no XML annotation, so parsing never fills it; it has to be assigned afterwards, and
     * reading it first throws UninitializedPropertyAccessException.
     */
    lateinit var countryIso: String

    //region ----- Parsed Data from xml data -----//
    val address by lazy {
        // Built lazily on first read and then cached, so later changes to locationInfo are not
        // reflected. City falls back to town when city is null, and each missing part becomes an
        // empty string or 0.0.
        Address(
            postcode = locationInfo?.postcode ?: "",
            city = locationInfo?.city ?: locationInfo?.town ?: "",
            street = locationInfo?.street ?: "",
            latitude = locationInfo?.let { it.latitude } ?: 0.0,
            longitude = locationInfo?.let { it.longitude } ?: 0.0,
        )
    }

    val headerImageUrl: String
        get() = headerImageUrlData

    val hasFoodTracker: Boolean
        get() = hasFoodTrackerData == 1

    val partnerType: PartnerType
        get() = PartnerType.getValue(partnerTypeData)

    val hasStampCards: Boolean
        get() = hasStampCardsData == 1

    val tipDistributionPolicy
        get() = if (isScooberRestaurant == 1) TipDistributionPolicy.DIRECTLY_TO_COURIER else TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT

    val isProductNoteEnabled: Boolean
        get() = _isProductNoteEnabled == 1

    /**
     * Both codes 1 and 2 count as online; 0, 3 or any other value gives false.
     */
    val isOnline: Boolean
        get() = onlineStatusData == 1 || onlineStatusData == 2

    val orderMode: OrderMode
        get() {
            // A missing deliveryMethod or orderMethod falls back to code 2 before the OrderMode
            // lookup.
            return OrderMode.getValue(deliveryMethod?.orderMethod ?: 2)
        }

    @Suppress("SpellCheckingInspection")
    val allowsTipping: Boolean
        get() = allowsTippingData == 1

    /**
     * Only the code 1 means open; null, 0 or any other value, including a missing delivery block,
     * gives CLOSED.
     */
    val deliveryOpeningStatus: OpeningStatus
        get() = when (deliveryMethod?.delivery?.openClosed) {
            1 -> OpeningStatus.OPEN
            else -> OpeningStatus.CLOSED
        }

    val pickupOpeningStatus: OpeningStatus
        get() = when (deliveryMethod?.pickup?.openClosed) {
            1 -> OpeningStatus.OPEN
            else -> OpeningStatus.CLOSED
        }

    /**
     * Re-parses the raw lists on every read, so callers that read it repeatedly get new maps each
     * time.
     */
    val deliveryTimes: Map<Int, List<TimeWindow>>
        get() {
            return parseTimeWindows(deliveryTimesData?.timeWindows)
        }

    /**
     * Keys are the epoch milliseconds of each exception date, taken as midnight in the device's
     * default time zone.
     */
    val deliveryExceptionTimes: Map<Long, List<TimeWindow>>
        get() {
            return parseExceptionTimeWindows(deliveryExceptionTimesData?.timeWindows)
        }

    val pickupTimes: Map<Int, List<TimeWindow>>
        get() {
            return parseTimeWindows(pickupTimesData?.timeWindows)
        }

    val pickupExceptionTimes: Map<Long, List<TimeWindow>>
        get() {
            return parseExceptionTimeWindows(pickupExceptionTimesData?.timeWindows)
        }

    /**
     * Parsing with HH:mm:ss alone yields a Date on the epoch day in the default time zone, so only
     * the time of day in the result is meaningful.
     */
    private val sdf = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    private val sdfExceptionTime = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * Callers filter out holders with a null start or end first. A string that does not match
     * HH:mm:ss makes parse throw ParseException, which is not caught here.
     */
    private fun parseTimeHolder(th: TimeWindowLegacy.TimeHolder): TimeWindow {
        val calStart = Calendar.getInstance().apply { timeInMillis = sdf.parse(th.startTime).time }
        val calEnd = Calendar.getInstance().apply { timeInMillis = sdf.parse(th.endTime).time }
        return TimeWindow(
            startTime = calStart,
            endTime = calEnd,
        )
    }

    // keys are canonical calendar weekdays
    private fun parseTimeWindows(deliveryTimeLegacy: List<TimeWindowLegacy>?): Map<Int, List<TimeWindow>> {
        // LinkedHashMap keeps keys in the order they first appear in the response.
        val map = LinkedHashMap<Int, MutableList<TimeWindow>>()
        // Entries without an operatingDate or without windows are skipped. Every remaining holder
        // whose start and end are both set is appended to the list under its key, so two holders
        // with operatingDate 3 end up in one list of two windows. opDate.toInt() throws
        // NumberFormatException for non-numeric text.
        deliveryTimeLegacy?.forEach { timeWindow ->
            timeWindow.operatingDate?.let { opDate ->
                timeWindow.windows?.let { timeHolders ->
                    timeHolders.filter { it.startTime != null && it.endTime != null }
                        .forEach { holder ->

                            val cal = HeadacheUtil.getCalendarByWS(opDate.toInt())

                            // Creates the list the first time a key is seen, so later holders for
                            // the same key add to it.
                            if (map[cal] == null) {
                                map[cal] = ArrayList()
                            }
                            map[cal]?.add(parseTimeHolder(holder))
                        }
                }
            }
        }
        return map
    }

    /**
     * Works like parseTimeWindows, but keys by parsed calendar date instead of weekday.
     */
    private fun parseExceptionTimeWindows(deliveryTimeLegacy: List<TimeWindowLegacy>?): LinkedHashMap<Long, MutableList<TimeWindow>> {
        val map = LinkedHashMap<Long, MutableList<TimeWindow>>()

        // The date is parsed before the windows are checked, so an operatingDate not in yyyy-MM-dd
        // form throws even when the entry has no windows.
        deliveryTimeLegacy?.forEach { timeWindow ->
            timeWindow.operatingDate?.let { opDate ->
                val date = sdfExceptionTime.parse(opDate).time

                timeWindow.windows?.let { timeHolders ->
                    timeHolders.filter { it.startTime != null && it.endTime != null }
                        .forEach { holder ->

                            if (map[date] == null) {
                                map[date] = ArrayList()
                            }
                            map[date]?.add(parseTimeHolder(holder))
                        }
                }
            }
        }
        return map
    }

    val deliveryAreas: List<DeliveryArea>
        get() {
            // Each raw entry can produce up to two DeliveryArea objects, one for postcodes and one
            // for polygons, and both share that entry's ranges, minimum amount and custom
            // polygons.
            val deliveryAreas: MutableList<DeliveryArea> = ArrayList()
            deliveryAreasData?.forEach {
                // If an entry has both lists present and empty, the getter returns immediately
                // with only the areas collected so far and ignores the remaining entries. If
                // either list is null, the check fails and the loop goes on.
                if (it.areaTypesLegacy?.postcodeAreas?.isEmpty() == true &&
                    it.areaTypesLegacy?.polygonAreas?.isEmpty() == true
                ) {
                    return deliveryAreas
                }

                // A missing or empty postcode list adds nothing for this entry; the polygon list
                // is still checked below.
                it.areaTypesLegacy?.postcodeAreas?.let { postCodeList ->
                    if (postCodeList.isNotEmpty()) {
                        deliveryAreas.add(
                            DeliveryArea(
                                areas = postCodeList.map { PostcodeArea(it) },
                                ranges = it.ranges,
                                minimumOrderCost = it.minAmount,
                                customPolygons = it.customPolygons ?: emptyList(),
                            ),
                        )
                    }
                }

                it.areaTypesLegacy?.polygonAreas?.let { polygonList ->
                    if (polygonList.isNotEmpty()) {
                        deliveryAreas.add(
                            DeliveryArea(
                                areas = polygonList.map { PolygonArea(it.id, it.polygonString) },
                                ranges = it.ranges,
                                minimumOrderCost = it.minAmount,
                                customPolygons = it.customPolygons ?: emptyList(),
                            ),
                        )
                    }
                }
            }
            return deliveryAreas
        }

    //endregion
}
