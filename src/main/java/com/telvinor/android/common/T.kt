package com.telvinor.android.common

object T {
    /**
     * Page and Section are open so the singletons below can extend them. Their names are only
     * stored here, and nothing in this file checks them for duplicates or emptiness.
     */
    open class Page(val pageName: String)

    open class Section(val page: Page, val sectionName: String)

    /**
     * Equality compares the section and the key string. Section and Page are plain classes, so two
     * keys match only when they share the same section instance. Each section here is a singleton
     * object, so keys declared in one section always compare equal to each other by their string.
     */
    data class Key(val section: Section, val key: String)

    /**
     * The object and property names repeat the page, section and key strings exactly. A key can
     * therefore be found in code as T.restaurants.header.search_hint, and its parts are the
     * strings "restaurants", "header" and "search_hint".
     */
    object restaurants : Page("restaurants") {
        /**
         * Passing the restaurants object links each section back to its page. Each section object
         * builds its keys when it is first accessed, and `this` there is the section itself.
         */
        object header : Section(restaurants, "header") {
            val where_to_order = Key(this, "where_to_order")
            val search_hint = Key(this, "search_hint")
            val all_cuisines = Key(this, "all_cuisines")
            val show_map = Key(this, "show_map")
            val sort_relevant = Key(this, "sort_relevant")
            val sort_newest = Key(this, "sort_newest")
            val sort_avg_price = Key(this, "sort_avg_price")
            val sort_popular = Key(this, "sort_popular")
            val sort_rated = Key(this, "sort_rated")
            val close_map = Key(this, "close_map")
            val sort_distance = Key(this, "sort_distance")
            val sort_delivery_costs = Key(this, "sort_delivery_costs")
            val sort_min_amount = Key(this, "sort_min_amount")
            val sort_alphabetical = Key(this, "sort_alphabetical")
            val type_food = Key(this, "type_food")
            val filtered_cuisines = Key(this, "filtered_cuisines")
            val type_food_info = Key(this, "type_food_info")
            val nav_sort = Key(this, "nav_sort")
            val nav_filter = Key(this, "nav_filter")
            val nav_mapview = Key(this, "nav_mapview")
            val nav_search = Key(this, "nav_search")
            val sort_estimated_delivery_time = Key(this, "sort_estimated_delivery_time")
            val sort_best_match = Key(this, "sort_best_match")
            val sort_reviews = Key(this, "sort_reviews")
            val all_option_cuisines = Key(this, "all_option_cuisines")
            val order_from_restaurants = Key(this, "order_from_restaurants")
            val order_cuisine_from_number_restaurants = Key(this, "order_cuisine_from_number_restaurants")
            /**
             * The _single keys are separate entries from the number variants above them. Any
             * choice between the two forms happens outside these declarations.
             */
            val order_cuisine_from_restaurants_single = Key(this, "order_cuisine_from_restaurants_single")
            val order_from_restaurants_single = Key(this, "order_from_restaurants_single")
            /**
             * sort_ratings sits beside sort_rated and sort_reviews as its own key. Keys with
             * similar names never share an entry.
             */
            val sort_ratings = Key(this, "sort_ratings")
            val order_from_partners = Key(this, "order_from_partners")
            val order_from_partners_single = Key(this, "order_from_partners_single")
            val order_cuisine_from_number_partners = Key(this, "order_cuisine_from_number_partners")
            val order_cuisine_from_partners_single = Key(this, "order_cuisine_from_partners_single")
        }
        object restaurant : Section(restaurants, "restaurant") {
            val open = Key(this, "open")
            val preorder = Key(this, "preorder")
            val closed = Key(this, "closed")
            val minimum = Key(this, "minimum")
            val menu = Key(this, "menu")
            val reviews = Key(this, "reviews")
            val delivery_free = Key(this, "delivery_free")
            val not_found = Key(this, "not_found")
            val more_reviews = Key(this, "more_reviews")
            val preorder_time = Key(this, "preorder_time")
            val total_deals_message = Key(this, "total_deals_message")
            val deals_near_you = Key(this, "deals_near_you")
            val show_all = Key(this, "show_all")
            val deals_label = Key(this, "deals_label")
            val show_all_discounts = Key(this, "show_all_discounts")
            val pickup_products_unavailable = Key(this, "pickup_products_unavailable")
            val delivery_products_unavailable = Key(this, "delivery_products_unavailable")
            val pickup_restaurant_unavailable = Key(this, "pickup_restaurant_unavailable")
            val delivery_restaurant_unavailable = Key(this, "delivery_restaurant_unavailable")
            val delivery_restaurants_unavailable = Key(this, "delivery_restaurants_unavailable")
            val pickup_restaurants_unavailable = Key(this, "pickup_restaurants_unavailable")
            val distance = Key(this, "distance")
            val distance_unknown = Key(this, "distance_unknown")
            val pickup_only = Key(this, "pickup_only")
            val delivery_only = Key(this, "delivery_only")
            val tip = Key(this, "tip")
            val new = Key(this, "new")
            val estimated_delivery_time = Key(this, "estimated_delivery_time")
            val minutes_abbreviation = Key(this, "minutes_abbreviation")
            val opens_at = Key(this, "opens_at")
            val favorite = Key(this, "favorite")
            val no_delivery_restaurants = Key(this, "no_delivery_restaurants")
            val no_restaurant_current_location = Key(this, "no_restaurant_current_location")
            val about_restaurant = Key(this, "about_restaurant")
            /**
             * This string differs from no_delivery_restaurants by its spelling, so the two are
             * separate keys. Renaming either property or string would change which entry a lookup
             * gets.
             */
            val no_delivery_restauranrts = Key(this, "no_delivery_restauranrts")
            val preorder_time_abbrev = Key(this, "preorder_time_abbrev")
            val promoted = Key(this, "promoted")
            val contact_button = Key(this, "contact_button")
            val not_available_current_location = Key(this, "not_available_current_location")
        }

        object postcode : Section(restaurants, "postcode") {
            val no_countries_message = Key(this, "no_countries_message")
            val no_restaurants_message = Key(this, "no_restaurants_message")
            val delivery_area_empty_message = Key(this, "delivery_area_empty_message")
            val delivery_area_dialog_title = Key(this, "delivery_area_dialog_title")
            val delivery_area_dialog_message = Key(this, "delivery_area_dialog_message")
            val map_postcode = Key(this, "map_postcode")
            val map_district = Key(this, "map_district")
        }

        object map : Section(restaurants, "map") {
            val back = Key(this, "back")
        }

        object search : Section(restaurants, "search") {
            val no_restaurants_found = Key(this, "no_restaurants_found")
            val reset_search = Key(this, "reset_search")
            val search_restaurants_hint = Key(this, "search_restaurants_hint")
            val no_delivery_restaurants_your_area = Key(this, "no_delivery_restaurants_your_area")
        }

        /**
         * The bottombar keys are separate from the nav_ keys in header. A key is tied to the
         * section it is declared in, so moving one changes its section name.
         */
        object bottombar : Section(restaurants, "bottombar") {
            val search_button = Key(this, "search_button")
            val filter_button = Key(this, "filter_button")
            val map_button = Key(this, "map_button")
        }
    }
}
