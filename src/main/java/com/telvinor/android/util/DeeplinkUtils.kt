/*
 * Starts the restaurant list screen with a menu deep link built from given values, and turns
 * restaurant-list query parameters into a typed map. startDeeplinkToMenu first stores the DeepLink
 * in the injected repository and only then starts RestaurantListActivity, so the link is already
 * in the repository when that screen starts. parseRestaurantListDeepLink reads up to five query
 * parameters independently. It leaves out any that are absent or fail to parse. It passes
 * applyFilter through the private parseApplyFilter, which keeps only known filter names.
 */
package com.telvinor.android.util

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.domain.deeplink.DeepLink
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import java.util.Locale
import javax.inject.Inject

class DeeplinkUtils @Inject constructor(
    val deepLinkRepository: DeepLinkRepository
) {

    companion object {
        const val invalidRestaurantId = "UNKNOWN_REST_ID"
        const val invalidLatitude = 44.059466
        const val invalidLongitude = 11.588613
        const val validRestaurantId = "hot-flames"
        const val validLatitude = 52.373084
        const val validLongitude = 13.458829
        const val groceryId = "shell-gooiseweg"
        const val groceryLatitude = 52.3675734
        const val groceryLongitude = 4.9041389
    }

    fun startDeeplinkToMenu(
        activity: AppCompatActivity,
        latitude: Double,
        longitude: Double,
        restaurantId: String
    ) {

        // The location carries an empty first argument and only the coordinates; order mode is
        // always delivery.
        val menuDeepLinkResult = DeepLink(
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

        // Must happen before startActivity so the repository holds the link when the restaurant
        // list screen starts.
        deepLinkRepository.setDeepLink(menuDeepLinkResult)
        val intent = Intent(
            activity,
            RestaurantListActivity::class.java
        )
        // If RestaurantListActivity is already in the task, the activities above it are closed and
        // that instance is brought to the front instead of a new one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

    fun parseRestaurantListDeepLink(intentData: Uri?): Map<String, Any> {
        // Keys equal the query names; cuisine, rating and minimum order value are stored as Int,
        // order mode and filters as String. A null URI yields an empty map.
        val result = mutableMapOf<String, Any>()

        // CHECK IF CUISINE EXIST
        intentData?.getQueryParameter("selectedCuisineID")?.let {
            // A non-integer value such as "abc" is dropped rather than stored.
            it.toIntOrNull()?.let { cuisine ->
                result["selectedCuisineID"] = cuisine
            }
        }
        // CHECK IF ORDERMODE EXIST
        intentData?.getQueryParameter("orderMode")?.let { orderMode ->
            result["orderMode"] = orderMode
        }
        // CHECK IF APPLYFILTER EXIST
        intentData?.getQueryParameter("applyFilter")?.let { listFilters ->
            parseApplyFilter(listFilters)?.let {
                // Set only when at least one recognised filter survives parsing.
                result["applyFilter"] = it
            }
        }
        // CHECK IF RATING EXIST
        intentData?.getQueryParameter("rating")?.let {
            it.toIntOrNull()?.let { rating ->
                result["rating"] = rating
            }
        }
        // CHECK IF MINIMUMORDERVALUE EXIST
        intentData?.getQueryParameter("minimumOrderValue")?.let {
            it.toIntOrNull()?.let { minimumOrderValue ->
                result["minimumOrderValue"] = minimumOrderValue
            }
        }

        return result
    }

    /**
     * Example: "FreeDelivery,foo,Offers" becomes "freedelivery,offers"; matching ignores case,
     * output is lowercase, input order and duplicates are kept.
     */
    private fun parseApplyFilter(intentDataString: String): String? {
        val listOfString = intentDataString.split(",").map { it.lowercase(Locale.ROOT) }
        val listOfFilters = listOf("freeDelivery", "offers", "stampcards").map {
            it.lowercase(Locale.ROOT)
        }
        val applyFilterString = listOfString
            .map { it }
            .filter { listOfFilters.contains((it)) }
            .fold(null, { acc: String?, nextString -> if (acc.isNullOrEmpty()) nextString else "$acc,$nextString" })
        return applyFilterString
    }
}
