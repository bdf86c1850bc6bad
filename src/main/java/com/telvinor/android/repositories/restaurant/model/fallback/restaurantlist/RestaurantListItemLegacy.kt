/*
 * Maps one "rt" element of an XML restaurant list onto a mutable object through Simple XML, which
 * fills the annotated fields by reflection and skips unknown child elements because strict is
 * false. Every element and list is optional, so an absent one leaves the field at its declared
 * default. Raw integer flags, codes and nested elements are kept as parsed, and public computed
 * properties turn them into booleans, enums, money amounts and lists on each read. The sorting map
 * and the payment list reuse one backing collection that each getter rewrites in place, so a
 * reference kept from an earlier read changes on the next one. The address, by contrast, is built
 * once on first access.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.restaurant.model.Address
import com.telvinor.android.domain.restaurant.model.OpeningStatus
import com.telvinor.android.repositories.deliveryarea.fallback.LocationInfo
import com.telvinor.android.repositories.enums.SortingValue
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "rt", strict = false)
class RestaurantListItemLegacy {

    @field:Element(name = "id", required = false)
    var id: String = ""

    @field:Element(name = "nm", required = false)
    var name: String = ""

    @field:Element(name = "bn", required = false)
    var franchise: String = ""

    @field:Element(name = "murl", required = false)
    var slug: String = ""

    @field:Element(name = "rvd", required = false)
    var rating: Float = 0f

    @field:Element(name = "bd", required = false)
    var ratingCount: Int = 0

    @field:Element(name = "ds", required = false)
    var distance: Double = 0.0

    @field:Element(name = "ht", required = false)
    var imageType: Int = 0

    @field:Element(name = "lo", required = false)
    var imageUrl: String = ""

    @field:Element(name = "mh", required = false)
    var headerImageUrl: String = ""

    @field:Element(name = "eta", required = false)
    var estimatedDeliveryTimeRange: EstimatedDeliveryTimeRange? = null

    @field:Element(name = "est", required = false)
    var estimatedDeliveryTime: Int = 0

    /**
     * Flags like this arrive as integers; the matching Boolean getter treats only 1 as true, so 0,
     * 2 or any other number reads as false.
     */
    @field:Element(name = "pro", required = false)
    private var isPromotedData: Int = 0

    @field:Element(name = "new", required = false)
    private var isNewData: Int = 0

    @field:Element(name = "tip", required = false)
    private var isTipData: Int = 0

    /**
     * When the "pty" element is missing, this default text is what PartnerType.getValue receives.
     */
    @field:Element(name = "pty", required = false)
    internal var partnerTypeData: String = "restaurant"

    val partnerType: PartnerType
        get() = PartnerType.getValue(partnerTypeData)

    /**
     * The declared false initializer is never returned, because the getter reads isPromotedData on
     * every call.
     */
    var isPromoted: Boolean = false
        get() {
            return isPromotedData == 1
        }

    var isNew: Boolean = false
        get() {
            return isNewData == 1
        }

    var isTip: Boolean = false
        get() {
            return isTipData == 1
        }

    @field:Element(name = "ft", required = false)
    internal var hasFoodTrackerData: Int = 0

    var hasFoodTracker: Boolean = false
        get() {
            return hasFoodTrackerData == 1
        }

    @field:Element(name = "hd", required = false)
    internal var hasDiscountsData: Int = 0

    var hasDiscounts: Boolean = false
        get() {
            return hasDiscountsData == 1
        }

    @field:Element(name = "scf", required = false)
    private var hasStampCardsData: Int = 0

    var hasStampCards: Boolean = false
        get() {
            return hasStampCardsData == 1
        }

    @field:Element(name = "sr", required = false)
    internal var sortingValuesData: SortingValues? = null

    // Refreshed from the parsed sorting data on every read.
    var sortingValues: LinkedHashMap<SortingValue, Double> = LinkedHashMap()
        get() {
            // A missing "sr" element or a missing single value writes 0.0. After any read the map
            // therefore holds all ten keys, and LinkedHashMap keeps them in the order of their
            // first insertion here.
            field[SortingValue.BEST_MATCH_DELIVERY] = if (sortingValuesData?.bestMatch == null) 0.0 else sortingValuesData?.bestMatch!!
            field[SortingValue.NEWEST] = if (sortingValuesData?.newest == null) 0.0 else sortingValuesData?.newest!!
            field[SortingValue.DISTANCE] = if (sortingValuesData?.distance == null) 0.0 else sortingValuesData?.distance!!
            field[SortingValue.POPULARITY] = if (sortingValuesData?.popularity == null) 0.0 else sortingValuesData?.popularity!!
            field[SortingValue.AVERAGE_PRICE] = if (sortingValuesData?.averageProductPrice == null) 0.0 else sortingValuesData?.averageProductPrice!!
            field[SortingValue.DELIVERY_COST] = if (sortingValuesData?.deliveryCosts == null) 0.0 else sortingValuesData?.deliveryCosts!!
            field[SortingValue.MINIMAL_ORDER] = if (sortingValuesData?.minimalCosts == null) 0.0 else sortingValuesData?.minimalCosts!!
            field[SortingValue.ESTIMATED_DELIVERY_TIME] = if (sortingValuesData?.averageDeliveryTime == null) 0.0 else sortingValuesData?.averageDeliveryTime!!
            field[SortingValue.BEST_MATCH_PICKUP] = if (sortingValuesData?.bestMatchPickup == null) 0.0 else sortingValuesData?.bestMatchPickup!!
            field[SortingValue.REVIEW] = if (sortingValuesData?.averageRating == null) 0.0 else sortingValuesData?.averageRating!!

            return field
        }

    @field:Element(name = "op", required = false)
    internal var onlineStatusData: Int = 0

    /**
     * Two status codes count as online: 1 and 2; 0 (the default when "op" is absent) and any other
     * value give false.
     */
    val isOnline: Boolean
        get() = onlineStatusData == 1 || onlineStatusData == 2

    /**
     * The "cs" element is optional, so an item without cuisines keeps the empty default list.
     */
    @field:ElementList(entry = "ct", name = "cs", required = false)
    var cuisines: List<Int> = ArrayList()

    /**
     * Like cuisines, this stays an empty list when the "sc" element is absent; entries are the
     * integer contents of each "si" child.
     */
    @field:ElementList(entry = "si", name = "sc", required = false)
    var subCuisines: List<Int> = ArrayList()

    @field:Element(name = "dm", required = false)
    var deliveryMethod: DeliveryMethod? = null

    @field:Element(name = "dc", required = false)
    var deliveryCost: DeliveryAreaLegacy? = null

    val minimumDeliveryCosts: BigDecimal
        get() {
            // Takes the cost of the first parsed range in document order, without comparing
            // ranges. For example, no "dc" element or an empty range list yields BigDecimal.ZERO.
            return deliveryCost?.ranges
                    ?.firstOrNull()
                    ?.cost ?: BigDecimal.ZERO
        }

    val minimumOrderCosts: BigDecimal
        get() {
            // A missing "dc" element or missing minimum amount gives zero rather than null.
            return deliveryCost?.minAmount ?: BigDecimal.ZERO
        }

    @field:Element(name = "ad", required = false)
    var locationInfo: LocationInfo? = null

    val address: Address by lazy {
        // City falls back to town and then to an empty string; missing coordinates become 0.0.
        // Because of lazy, a locationInfo assigned after the first read is not reflected.
        Address(
                locationInfo?.postcode ?: "",
                locationInfo?.city ?: locationInfo?.town ?: "",
                locationInfo?.street ?: "",
                longitude = locationInfo?.longitude ?: 0.0,
                latitude = locationInfo?.latitude ?: 0.0
        )
    }

    var orderMode: OrderMode = OrderMode.DELIVERY_AND_PICKUP
        get() {
            // When the "dm" element or its order method is absent, code 2 is passed to
            // OrderMode.getValue.
            return OrderMode.getValue(deliveryMethod?.orderMethod ?: 2)
        }

    // openClosed: 1 = open, 2 = preorder, anything else = closed
    var deliveryOpeningStatus: OpeningStatus = OpeningStatus.CLOSED
        get() {
            return when (deliveryMethod?.delivery?.openClosed) {
                1 -> OpeningStatus.OPEN
                2 -> OpeningStatus.PREORDER
                else -> OpeningStatus.CLOSED
            }
        }

    var pickupOpeningStatus: OpeningStatus = OpeningStatus.CLOSED
        get() {
            // Uses the same code mapping as the delivery status, applied to the pickup block; no
            // "dm" or no pickup block reads as CLOSED.
            return when (deliveryMethod?.pickup?.openClosed) {
                1 -> OpeningStatus.OPEN
                2 -> OpeningStatus.PREORDER
                else -> OpeningStatus.CLOSED
            }
        }

    var deliveryOpeningTime: String = ""
        get() {
            // Returns the raw order-ahead text of the delivery block unchanged, or an empty string
            // when either level is missing.
            return deliveryMethod?.delivery?.orderAhead ?: ""
        }

    var pickupOpeningTime: String = ""
        get() {
            return deliveryMethod?.pickup?.orderAhead ?: ""
        }

    @field:ElementList(entry = "me", name = "pm", required = false)
    internal var restaurantPaymentsDataModel: List<RestaurantPaymentDataModel> = ArrayList()

    // Rebuilt from the ids of the parsed payment models on every read.
    var paymentMethods: MutableList<String> = ArrayList()
        get() {
            // Clearing first keeps repeated reads from appending the same ids again. The same list
            // instance is returned each time, so earlier callers see it refilled.
            field.clear()
            for (model in restaurantPaymentsDataModel) {
                field.add(model.id)
            }
            return field
        }
}
