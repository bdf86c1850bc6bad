/*
 * Sends Facebook app events through one injected AppEventsLogger, using each title's facebook
 * value as the event name. Menu, basket, checkout and purchase events attach a Bundle whose
 * content type is the JSON array string from generateContentType. Basket and purchase events also
 * attach a one-item JSON contents array from generateContents. trackTransaction calls logPurchase
 * with the amount and currency, while the other methods call logEvent.
 */
package com.telvinor.android.analytics.facebook

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.telvinor.android.analytics.AnalyticsEventTitle
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

internal class FacebookTrackerImpl @Inject constructor(
    private val logger: AppEventsLogger
) : FacebookTracker {
    override fun trackRestaurantListPage(analyticsEvent: AnalyticsEventTitle) {
        // Logged with no parameter bundle.
        logger.logEvent(analyticsEvent.facebook)
    }

    override fun trackMenuPage(analyticsEvent: AnalyticsEventTitle, restaurantId: String) {
        val parameters = generateEventBundle(restaurantId).apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, generateContentType())
        }
        logger.logEvent(analyticsEvent.facebook, parameters)
    }

    override fun trackAddToBasket(
        analyticsEvent: AnalyticsEventTitle,
        currency: Currency,
        productId: String,
        quantity: Int,
        productPrice: BigDecimal
    ) {
        // Currency goes in as its ISO 4217 code string, for example EUR.
        val parameters = bundleOf(
            AppEventsConstants.EVENT_PARAM_CURRENCY to currency.currencyCode,
            AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to generateContentType(),
            AppEventsConstants.EVENT_PARAM_CONTENT to generateContents(productId, quantity, productPrice)
        )

        logger.logEvent(analyticsEvent.facebook, parameters)
    }

    override fun trackCheckoutPage(analyticsEvent: AnalyticsEventTitle) {
        val parameters = bundleOf(
            AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to generateContentType()
        )
        logger.logEvent(analyticsEvent.facebook, parameters)
    }

    override fun trackTransaction(value: BigDecimal, currency: Currency, restaurantId: String) {
        val parameters = generateEventBundle(restaurantId).apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, generateContentType())
            // The restaurant id doubles as the single content item's id, with quantity 1 and the
            // whole order value as its price.
            putString(AppEventsConstants.EVENT_PARAM_CONTENT, generateContents(restaurantId, 1, value))
        }
        logger.logPurchase(value, currency, parameters)
    }

    private fun generateEventBundle(restaurantId: String) = bundleOf(
        AppEventsConstants.EVENT_PARAM_CONTENT_ID to restaurantId
    )

    @VisibleForTesting
    internal fun generateContentType(): String {
        // Always yields ["product","local_service_business"] in that order.
        val jsonArray = JSONArray()
        jsonArray.put("product")
        jsonArray.put("local_service_business")
        return jsonArray.toString()
    }

    @VisibleForTesting
    internal fun generateContents(id: String, quantity: Int, price: BigDecimal): String {
        val jsonArray = JSONArray()
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("quantity", quantity)
        jsonObject.put("item_price", price.toDouble())
        jsonArray.put(0, jsonObject)
        return jsonArray.toString()
    }
}
