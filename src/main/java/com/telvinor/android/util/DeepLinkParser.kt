/*
 * Turns an incoming URI into a menu deep link, or an error result when the URI does not describe
 * one. The single method checks the path shape first, then takes the path after its leading slash
 * as the restaurant id. It then reads the lat and lng query values. It builds a DeepLink with the
 * restaurant id, a location and delivery order mode. Any exception on the way, such as non-numeric
 * coordinates, also ends in an error result.
 */
package com.telvinor.android.util

import android.net.Uri
import com.telvinor.android.domain.deeplink.DeepLink
import com.telvinor.android.domain.deeplink.DeepLinkResult
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation

object DeepLinkParser {

    /**
     * A path like "/abc" splits into "" and "abc", giving 2 segments; "/a/b" gives 3 and is
     * rejected.
     */
    private const val EXPECTED_NUMBER_PATH = 2

    fun parseDeepLinkToMenu(intentData: Uri?): DeepLinkResult<DeepLink> {
        try {
            var menuDeepLink: DeepLink?

            val pathSegments = intentData?.path?.split("/")?.size
            //Check URI's valid path
            if (pathSegments ?: 0 > EXPECTED_NUMBER_PATH) {
                return DeepLinkResult.Error()
            }

            // Dropping the first character strips the leading slash, so "/abc" gives "abc"; a null
            // URI or path gives "".
            val restaurantId = intentData?.path?.drop(1) ?: ""
            if (restaurantId == "") {
                return DeepLinkResult.Error()
            }

            var latitude = intentData?.getQueryParameter("lat")?.toDouble()
            var longitude = intentData?.getQueryParameter("lng")?.toDouble()

            // A missing coordinate becomes 0.0 so the check below rejects it; an explicit 0 in the
            // URI is rejected the same way.
            if (latitude == null) {
                latitude = 0.0
            }
            if (longitude == null) {
                longitude = 0.0
            }

            //Check URI's parameters
            if (restaurantId == "" || latitude == 0.0 || longitude == 0.0) {
                return DeepLinkResult.Error()
            }

            // These parameter keys and the delivery order mode match the DeepLink that
            // DeeplinkUtils.startDeeplinkToMenu builds.
            menuDeepLink = DeepLink(
                deepLinkType = DeepLinkType.MENU,
                parameters = mutableMapOf(
                    "restaurant_id" to restaurantId,
                    "restaurantlist_location" to LatLonRestaurantListLocation(
                        "",
                        latitude = latitude,
                        longitude = longitude
                    ),
                    "ordermode" to OrderMode.DELIVERY
                )
            )

            return DeepLinkResult.Success(menuDeepLink)
        } catch (e: Exception) {
            return DeepLinkResult.Error()
        }
    }
}
