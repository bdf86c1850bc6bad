/*
 * Checks how DeliveryArea picks the delivery details for a chosen location. Each test builds a
 * DeliveryArea from a list of areas (WKT polygons or postcodes), the area-wide cost ranges, the
 * area-wide minimum order and a list of custom polygons. It then calls getDeliveryDetails and
 * checks the matched area id, minimum and ranges, or a null result when nothing matches. The
 * outcomes cover a point inside or outside the square, a location without coordinates, an invalid
 * polygon, a custom polygon overriding the defaults, and postcode matching.
 */
package com.telvinor.android.domain.restaurant.model

import com.telvinor.android.domain.deliveryarea.model.DeliveryCostRange
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Which delivery area (and so which delivery costs and minimum order) a chosen location falls in.
 */
class DeliveryAreaTest {

    // A square of 0.1 degrees around Copenhagen's centre; WKT is longitude first.
    private val square = "POLYGON ((12.50 55.65, 12.60 55.65, 12.60 55.70, 12.50 55.70, 12.50 55.65))"
    /**
     * One range shared by the tests as the area-wide costs; results are compared with it by list
     * equality.
     */
    private val ranges = listOf(DeliveryCostRange(BigDecimal.ZERO, BigDecimal("25.00"), BigDecimal("2.50")))

    /**
     * Every district carries the id "area-1", so only its coordinates can decide a polygon match
     * or miss.
     */
    private fun district(latitude: Double, longitude: Double) =
        SelectedLocation.District(deliveryAreaId = "area-1", latitude = latitude, longitude = longitude)

    @Test
    fun pointInsideThePolygonMatchesItsArea() {
        val area = DeliveryArea(listOf(PolygonArea("area-1", square)), ranges, BigDecimal("15.00"), emptyList())

        // WKT puts longitude first, so 12.568 lies between 12.50 and 12.60 and 55.676 between
        // 55.65 and 55.70: the point is inside.
        val details = area.getDeliveryDetails(district(latitude = 55.676, longitude = 12.568))

        assertNotNull(details)
        assertEquals("area-1", details!!.deliveryAreaId)
        assertEquals(BigDecimal("15.00"), details.minimumOrderValue)
        assertEquals(ranges, details.deliveryCostRanges)
    }

    @Test
    fun pointOutsideThePolygonMatchesNothing() {
        val area = DeliveryArea(listOf(PolygonArea("area-1", square)), ranges, BigDecimal("15.00"), emptyList())

        // Longitude 12.568 is inside the square but latitude 55.40 is below 55.65, and the
        // matching id "area-1" alone does not bring a match.
        assertNull(area.getDeliveryDetails(district(latitude = 55.40, longitude = 12.568)))
    }

    @Test
    fun locationWithoutCoordinatesMatchesNoPolygon() {
        val area = DeliveryArea(listOf(PolygonArea("area-1", square)), ranges, BigDecimal("15.00"), emptyList())

        // A postcode location carries no coordinates, so it matches no polygon even with the
        // polygon's own id.
        assertNull(area.getDeliveryDetails(SelectedLocation.Postcode(deliveryAreaId = "area-1")))
    }

    @Test
    fun invalidPolygonIsSkipped() {
        // A self-intersecting bow tie is not a valid polygon.
        val bowTie = "POLYGON ((12.50 55.65, 12.60 55.70, 12.60 55.65, 12.50 55.70, 12.50 55.65))"
        val area = DeliveryArea(listOf(PolygonArea("area-1", bowTie)), ranges, BigDecimal("15.00"), emptyList())

        // The point (12.55, 55.66) lies within the bow tie's bounds, yet the result is null: the
        // invalid polygon is not matched.
        assertNull(area.getDeliveryDetails(district(latitude = 55.66, longitude = 12.55)))
    }

    @Test
    fun customPolygonWinsWithItsOwnCostsAndMinimum() {
        val customRanges = listOf(DeliveryCostRange(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal("5.00")))
        // Same square as the area's polygon, with its own ranges and a minimum of 30.00 instead of
        // 15.00.
        val custom = Polygon(square, customRanges, BigDecimal("30.00"))
        val area = DeliveryArea(listOf(PolygonArea("area-1", square)), ranges, BigDecimal("15.00"), listOf(custom))

        val details = area.getDeliveryDetails(district(latitude = 55.676, longitude = 12.568))!!

        // The area id still comes from the area list, while minimum and ranges come from the
        // custom polygon.
        assertEquals("area-1", details.deliveryAreaId)
        assertEquals(BigDecimal("30.00"), details.minimumOrderValue)
        assertEquals(customRanges, details.deliveryCostRanges)
    }

    @Test
    fun postcodeLocationMatchesItsPostcodeArea() {
        val area = DeliveryArea(listOf(PostcodeArea("2100"), PostcodeArea("2200")), ranges, BigDecimal("10.00"), emptyList())

        // A postcode location matches the PostcodeArea whose postcode equals its deliveryAreaId;
        // "9999" is in no area, so the result is null.
        assertEquals("2200", area.getDeliveryDetails(SelectedLocation.Postcode(deliveryAreaId = "2200"))?.deliveryAreaId)
        assertNull(area.getDeliveryDetails(SelectedLocation.Postcode(deliveryAreaId = "9999")))
    }
}
