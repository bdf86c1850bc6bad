/*
 * Declares compile-time string constants that name keys. As const val each value is inlined at
 * every use site, so changing a value changes the key only after all callers are recompiled.
 */
package com.telvinor.android.activity

object BundleConst {
    /**
     * Only the string value serves as the key, and it does not match the constant's name. The
     * constant can be renamed freely, but the literal must stay equal to anything already stored
     * under it.
     */
    const val USED_RECURRING_PAYMENT = "used_saved_payment_method"
    const val CATEGORY_INDEX = "category_index"
    const val COUNTRY_ISO = "country_iso"
    const val COUNTRY_LANGUAGE = "country_language"
    const val DELIVERY_TYPE = "delivery_type"
    const val DISH_ID = "dish_id"
    const val FAVORITE_POSITION = "favorite_item_position"
    const val FROM_CATEGORIES_OVERVIEW = "from_categories_overview"
    const val HAS_STAMP_CARDS = "has_stamp_cards"
    const val INTENT_EXTRAS = "intent_extras"
    const val LANGUAGE = "language"
    const val LAYOUT_MANAGER_STATE_KEY = "layout_manager_state"
    const val ORDER_MODE = "ordermode"
    const val PAYMENT_STATUS = "payment_status"
    const val PRODUCT_WARNING_AVAILABILITY_CHANGES = "availability_changed"
    const val PRODUCT_WARNING_PRICE_CHANGES = "prices_changed"
    const val REORDER = "extra_is_reorder"
    const val REORDER_BASKET = "order_list"
    const val REORDER_ERROR = "show_reorder_error"
    const val RESTAURANT_ID = "restaurant_id"
    const val RESTAURANT_LIST_LOCATION = "restaurantlist_location"
    const val RESTAURANT_LOGO_URL = "restaurant_logo_url"
    const val RESTAURANT_NAME = "restaurant_name"
    const val RESTAURANT_RATING = "restaurant_rating"
    const val RESTAURANT_RATING_COUNT = "restaurant_rating_count"
    /**
     * Each redirection target has a FRESH_LAUNCH and an APP_RUNNING key, except the app link,
     * which has only the APP_RUNNING one.
     */
    const val INBOX_REDIRECTION_FRESH_LAUNCH = "inbox_redirection_fresh_launch"
    const val INBOX_REDIRECTION_APP_RUNNING = "inbox_redirection_app_running"
    const val LOYALTY_SHOP_REDIRECTION_FRESH_LAUNCH = "loyalty_shop_redirection_fresh_launch"
    const val LOYALTY_SHOP_REDIRECTION_APP_RUNNING = "loyalty_shop_redirection_app_running"
    const val APP_LINK_REDIRECTION_APP_RUNNING = "app_link_redirection_app_running"
    const val MARKETING_PREFS_REDIRECTION_FRESH_LAUNCH = "marketing_prefs_redirection_fresh_launch"
    const val MARKETING_PREFS_REDIRECTION_APP_RUNNING = "marketing_prefs_redirection_app_running"
    const val STAMP_CARD_REDIRECTION_FRESH_LAUNCH = "stamp_card_redirection_fresh_launch"
    const val STAMP_CARD_REDIRECTION_APP_RUNNING = "stamp_card_redirection_app_running"
    const val PAY_HUB_REDIRECTION_FRESH_LAUNCH = "pay_hub_redirection_fresh_launch"
    const val PAY_HUB_REDIRECTION_APP_RUNNING = "pay_hub_redirection_app_running"
    const val TAKEAWAY_PAY_REDIRECTION_FRESH_LAUNCH = "takeaway_pay_redirection_fresh_launch"
    const val TAKEAWAY_PAY_REDIRECTION_APP_RUNNING = "takeaway_pay_redirection_app_running"
    /**
     * These two values are camelCase, unlike the snake_case keys above, so match their exact
     * spelling.
     */
    const val CUISINES_ID = "cuisineIds"
    const val PARTNER_TYPE = "partnerType"
}
