/*
 * Maps the "da" delivery-area element into a Simple XML model: the main area's cost ranges and
 * minimum amount, optional custom polygons that each carry their own ranges and minimum amount,
 * and postcode and polygon area types. With strict = false, child elements that match no field are
 * ignored. The customPolygons and ranges getters both turn legacy cost entries into domain
 * DeliveryCostRange objects through one shared private mapper. They rebuild their lists on each
 * access.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.domain.deliveryarea.model.DeliveryCostRange
import com.telvinor.android.domain.restaurant.model.Polygon
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.DeliveryCostRangeLegacy
import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "da", strict = false)
internal class DeliveryAreasLegacy {
    @field:Element(name = "pc", required = false)
    var areaTypesLegacy: AreaTypesLegacy? = null

    /**
     * inline = true means the co entries sit directly under da with no wrapping list element; the
     * list stays empty when none are present.
     */
    @field:ElementList(entry = "co", inline = true, required = false)
    internal var rangesData: List<DeliveryCostRangeLegacy> = ArrayList()

    /**
     * Stays null, not empty, when the da element has no pls entries.
     */
    @field:ElementList(entry = "pls", inline = true, required = false)
    internal var customPolygonsData: List<PolygonLegacy>? = null

    /**
     * Stays zero when ma is absent, because required = false leaves the initializer in place.
     */
    @field:Element(name = "ma", required = false) //ma - minimum order amount, applies to main delivery
    var minAmount: BigDecimal = BigDecimal.ZERO

    val customPolygons: List<Polygon>?
        get() {
            val polygons = arrayListOf<Polygon>()
            customPolygonsData?.let {
                it.forEach { polygonLegacy ->
                    val polygonString = polygonLegacy.polygonString
                    val polygonDelRanges = polygonLegacy.ranges
                    val polygonMinAmount = polygonLegacy.minAmount
                    // Polygons missing the string or cost ranges are dropped rather than built
                    // with defaults; a missing minimum amount counts as zero.
                    if (polygonString != null && polygonDelRanges != null && polygonMinAmount != null) {
                        val polygon = Polygon(
                            polygonString = polygonString,
                            ranges = polygonDelRanges.parseDeliveryCost(),
                            minimumOrderCost = polygonMinAmount
                        )
                        polygons.add(polygon)
                    }
                }
            }
            // Returns null rather than an empty list, both when no pls entries exist and when
            // every entry was dropped. For example, two pls entries where one lacks pl yield a
            // list of one polygon.
            return polygons.ifEmpty { null }
        }

    /**
     * Delivery cost ranges for the main area; empty when the da block has no co entries.
     */
    val ranges: List<DeliveryCostRange>
        get() {
            return rangesData.parseDeliveryCost()
        }

    /**
     * Maps each entry one to one, keeping order: from becomes the minimum order value, to the
     * maximum and cost the delivery cost.
     */
    private fun List<DeliveryCostRangeLegacy>.parseDeliveryCost(): List<DeliveryCostRange> {
        return map {
            DeliveryCostRange(
                minimumOrderValue = it.from,
                maximumOrderValue = it.to,
                deliveryCost = it.cost
            )
        }
    }

    /**
     * One pls entry. Every field is optional, so customPolygons decides which entries become
     * domain polygons.
     */
    internal class PolygonLegacy {
        @field:Element(name = "pl", required = false)
        var polygonString: String? = null

        @field:ElementList(entry = "pco", inline = true, required = false)
        var ranges: List<DeliveryCostRangeLegacy>? = null

        @field:Element(name = "pma", required = false) //pma - minimum order amount, applies to poly delivery
        var minAmount: BigDecimal = BigDecimal.ZERO
    }

    /**
     * Content of the pc element: plain pp postcode strings and ppg polygon areas, both empty when
     * absent.
     */
    internal class AreaTypesLegacy {
        @field:ElementList(entry = "pp", inline = true, required = false)
        var postcodeAreas: List<String> = ArrayList()

        @field:ElementList(entry = "ppg", inline = true, required = false)
        var polygonAreas: List<PolygonAreasLegacy> = ArrayList()
    }
}
