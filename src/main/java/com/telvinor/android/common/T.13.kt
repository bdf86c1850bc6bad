package com.telvinor.android.common

// The accessibility page and its restaurant_list, review and distance sections,
// each with its translation keys.
@Suppress("Unused")
object T {

    /**
     * A page is identified only by its name, and every section hangs off one page.
     */
    open class Page(val pageName: String)

    /**
     * Sections keep a reference to their page, so a key can resolve page, section and its own name
     * without being told them again.
     */
    open class Section(val page: Page, val sectionName: String)

    /**
     * The object name and the "accessibility" string are kept identical; renaming one without the
     * other would point every nested key at a different page.
     */
    @Suppress("ClassName")
    object accessibility : Page("accessibility") {

        @Suppress("ClassName")
        object restaurant_list : Section(accessibility, "restaurant_list") {
            /**
             * Key names must match the translation entry exactly, so the property name and its
             * string are kept equal by hand throughout.
             */
            val cuisine_button = Key(this, "cuisine_button")
            val cuisine_hint = Key(this, "cuisine_hint")

            val sort_button = Key(this, "sort_button")
            val sort_hint = Key(this, "sort_hint")

            val filter_button = Key(this, "filter_button")
            val filter_hint = Key(this, "filter_hint")
            val filter_enabled = Key(this, "filter_enabled")
            val filter_disabled = Key(this, "filter_disabled")

            val restaurant_hint = Key(this, "restaurant_hint")

            val discount_button = Key(this, "discount_button")
            val discount_hint = Key(this, "discount_hint")
            val show_reviews_button = Key(this, "show_reviews_button")
            val show_reviews_hint = Key(this, "show_reviews_hint")
            val all_reviews_button = Key(this, "all_reviews_button")
            val all_reviews_hint = Key(this, "all_reviews_hint")
            val hide_reviews_button = Key(this, "hide_reviews_button")
            val hide_reviews_hint = Key(this, "hide_reviews_hint")
            val all_discounts_button = Key(this, "all_discounts_button")
            val all_discounts_hint = Key(this, "all_discounts_hint")

            val delivery_area_button = Key(this, "delivery_area_button")
            val delivery_area_hint = Key(this, "delivery_area_hint")

            val search_field = Key(this, "search_field")
            val search_hint = Key(this, "search_hint")

            val all_restaurant_button = Key(this, "all_restaurant_button")
            val all_restaurant_hint = Key(this, "all_restaurant_hint")

            val filter_close_hint = Key(this, "filter_close_hint")
            val filter_select_sub_hint = Key(this, "filter_select_sub_hint")
            val filter_deselect_sub_hint = Key(this, "filter_deselect_sub_hint")

            val filter_deselect_main_cuisines_hint = Key(this, "filter_deselect_main_cuisines_hint")
            val filter_deselect_main_hint = Key(this, "filter_deselect_main_hint")
            val filter_select_main_hint = Key(this, "filter_select_main_hint")

            val filter_deselect_sub_cuisines_hint = Key(this, "filter_deselect_sub_cuisines_hint")
            val sub_cuisine = Key(this, "sub_cuisine")

            val delivery_costs = Key(this, "delivery_costs")
            val minimum_order_amount = Key(this, "minimum_order_amount")
            val average_delivery_time = Key(this, "average_delivery_time")
            val distance_m = Key(this, "distance_m")
            val distance_km = Key(this, "distance_km")
            val restaurant_categories = Key(this, "restaurant_categories")

            val order_ahead = Key(this, "order_ahead")
            val order_ahead_unknown = Key(this, "order_ahead_unknown")

            val closed = Key(this, "closed")
            val rating = Key(this, "rating")
            val new = Key(this, "new")
            val tip = Key(this, "tip")
            val search_pagination_error = Key(this, "search_pagination_error")
            val eta_range = Key(this, "eta_range")
            val info_hint = Key(this, "info_hint")
            val info_button = Key(this, "info_button")
        }

        @Suppress("ClassName")
        object review : Section(accessibility, "review") {
            /**
             * One key per half-star step from zero to five gives eleven rating levels; a score
             * such as 3.5 selects three_half_stars.
             */
            val zero_stars = Key(this, "zero_stars")
            val half_star = Key(this, "half_star")
            val one_star = Key(this, "one_star")
            val one_half_star = Key(this, "one_half_star")
            val two_stars = Key(this, "two_stars")
            val two_half_stars = Key(this, "two_half_stars")
            val three_stars = Key(this, "three_stars")
            val three_half_stars = Key(this, "three_half_stars")
            val four_stars = Key(this, "four_stars")
            val four_half_stars = Key(this, "four_half_stars")
            val five_stars = Key(this, "five_stars")
            /**
             * A missing rating uses this key rather than zero_stars, so "not rated" and "rated
             * zero" read differently.
             */
            val no_rating = Key(this, "no_rating")
            val placed_on = Key(this, "placed_on")
        }

        @Suppress("ClassName")
        object distance : Section(accessibility, "distance") {
            /**
             * Metric and imperial units sit side by side so callers can pick either system.
             */
            val meter = Key(this, "meter")
            val kilometer = Key(this, "kilometer")
            val yard = Key(this, "yard")
            val mile = Key(this, "mile")
        }
    }
}
