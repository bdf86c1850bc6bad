/*
 * Checks DeepLinkParser.parseDeepLinkToMenu on menu links of one path segment and lat and lng
 * query values. It runs under Robolectric with a plain Application because android.net.Uri has no
 * working implementation in a plain JVM test. A valid link gives a Success whose data is a MENU
 * deep link. Its parameters map holds the restaurant id, the DELIVERY order mode and a LatLon
 * location. A missing coordinate, a missing or deeper path, or a non-numeric coordinate gives an
 * Error.
 */
package com.telvinor.android.util

import android.net.Uri
import com.telvinor.android.domain.deeplink.DeepLinkResult
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Menu links: /{restaurantId}?lat=..&lng=.. opens that restaurant's menu for delivery at the point.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkParserTest {

    private fun parse(link: String) = DeepLinkParser.parseDeepLinkToMenu(Uri.parse(link))

    @Test
    fun menuLinkCarriesRestaurantLocationAndDelivery() {
        val result = parse("https://menu.example/abc123?lat=55.676&lng=12.568")

        assertTrue(result is DeepLinkResult.Success)
        // The !! is only reached after the Success check; the data of a Success must not be null.
        val deepLink = result.data!!
        assertEquals(DeepLinkType.MENU, deepLink.deepLinkType)
        assertEquals("abc123", deepLink.parameters["restaurant_id"])
        assertEquals(OrderMode.DELIVERY, deepLink.parameters["ordermode"])
        val location = deepLink.parameters["restaurantlist_location"] as LatLonRestaurantListLocation
        // A delta of 0.0 asks for the exact doubles parsed from "55.676" and "12.568".
        assertEquals(55.676, location.latitude, 0.0)
        assertEquals(12.568, location.longitude, 0.0)
    }

    @Test
    fun linkWithoutCoordinatesIsRejected() {
        val result = parse("https://menu.example/abc123")

        assertTrue(result is DeepLinkResult.Error)
        // An Error carries no data.
        assertNull(result.data)
    }

    @Test
    fun linkWithoutRestaurantIsRejected() {
        // A bare "/" path has no segment to take as the restaurant id.
        assertTrue(parse("https://menu.example/?lat=55.676&lng=12.568") is DeepLinkResult.Error)
    }

    @Test
    fun linkWithDeeperPathIsRejected() {
        // Two path segments are rejected, so only a single segment is accepted as the restaurant
        // id.
        assertTrue(parse("https://menu.example/menu/abc123?lat=55.676&lng=12.568") is DeepLinkResult.Error)
    }

    @Test
    fun nonNumericCoordinateIsRejected() {
        // "north" cannot be read as a latitude, so the whole link is rejected even though lng is
        // valid.
        assertTrue(parse("https://menu.example/abc123?lat=north&lng=12.568") is DeepLinkResult.Error)
    }
}
