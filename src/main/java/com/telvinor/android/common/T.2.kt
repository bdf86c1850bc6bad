package com.telvinor.android.common

// Translation keys, grouped by page and section. Each key is built from its section and key name.
object T {

    /**
     * A page is identified only by its name string. Two Page objects with the same name are
     * separate instances, because nothing here compares or deduplicates them.
     */
    open class Page(val pageName: String)

    /**
     * A section keeps a reference to its page object as well as its own name. Every key below can
     * therefore reach both levels through the section it is given.
     */
    open class Section(val page: Page, val sectionName: String)

    /**
     * This is a Kotlin object, so it is created once, on first access. Its nested section objects
     * are not created when the page is. Each one is initialized separately, the first time it is
     * touched.
     */
    object restaurants : Page("restaurants") {
        /**
         * Passing restaurants to the Section constructor forces the page object to initialize
         * first. This causes no cycle, because the page's own initializer never touches its nested
         * sections.
         */
        object filter : Section(restaurants, "filter") {
            /**
             * Inside the section's own initializer, the name filter refers to the section instance
             * being built. Every key in this block is therefore tied to this section and not to
             * some other object.
             */
            val reset_filters = Key(filter, "reset_filters")
            val show_discounts_only = Key(filter, "show_discounts_only")
            val free = Key(filter, "free")
            val less_than_x = Key(filter, "less_than_x")
            val x_or_less = Key(filter, "x_or_less")
            val show_all = Key(filter, "show_all")
            val restaurant_ratings = Key(filter, "restaurant_ratings")
            val sort_by = Key(filter, "sort_by")
            val show_x_results = Key(filter, "show_x_results")
            /**
             * The key name string must match the text in the val name. Renaming only the property
             * keeps the old lookup string, and renaming only the string breaks the lookup while
             * the code still compiles.
             */
            val no_matching_restaurants = Key(filter, "no_matching_restaurants")
            val reset_filter = Key(filter, "reset_filter")
            val filter_results = Key(filter, "filter_results")
            val show_one_result = Key(filter, "show_one_result")
            val number_reviews = Key(filter, "number_reviews")
            val stampcards = Key(filter, "stampcards")
            val save_my_preferences = Key(filter, "save_my_preferences")
            val discounts = Key(filter, "discounts")
            val discounts_and_savings = Key(filter, "discounts_and_savings")
            val all_filters = Key(filter, "all_filters")
            val sodexo = Key(filter, "sodexo")
            val offers = Key(filter, "offers")
            val offers_and_savings = Key(filter, "offers_and_savings")
        }

        object emptystate : Section(restaurants, "emptystate") {
            val no_pickup_restaurants = Key(emptystate, "no_pickup_restaurants")
            val no_delivery_restaurants = Key(emptystate, "no_delivery_restaurants")
            val no_pickup_restaurants_title = Key(emptystate, "no_pickup_restaurants_title")
            val no_delivery_restaurants_title = Key(emptystate, "no_delivery_restaurants_title")
            val no_address = Key(emptystate, "no_address")
            val no_address_title = Key(emptystate, "no_address_title")
            val loading_restaurants = Key(emptystate, "loading_restaurants")
        }

        object restaurant_card : Section(restaurants, "restaurant_card") {
            /**
             * Splitting the constructor call over several lines changes nothing. It is the same
             * two-argument call as the single-line keys.
             */
            val best_sushi_long = Key(
                restaurant_card,
                "best_sushi_long"
            )
            val best_burger_long = Key(
                restaurant_card,
                "best_burger_long"
            )
            val best_pizza_long = Key(
                restaurant_card,
                "best_pizza_long"
            )
            val free_delivery_label = Key(
                restaurant_card,
                "free_delivery_label"
            )
            val free_single_word = Key(
                restaurant_card,
                "free_single_word"
            )
            val always_free_delivery_label = Key(
                restaurant_card,
                "always_free_delivery_label"
            )
            val fee_delivery_from_label = Key(
                restaurant_card,
                "fee_delivery_from_label"
            )
            val stampcard_support_label = Key(
                restaurant_card,
                "stampcard_support_label"
            )

            val stampcard = Key(restaurant_card, "stampcard")
        }

        object categories_popup : Section(restaurants, "categories_popup") {
            /**
             * The fully qualified restaurants.categories_popup names the same instance as the bare
             * categories_popup would. Both forms appear in this file and behave identically.
             */
            val no_categories_found = Key(restaurants.categories_popup, "no_categories_found")
            val reset_button = Key(restaurants.categories_popup, "reset_button")
        }

        object categories_filter : Section(restaurants, "categories_filter") {
            val show_more = Key(restaurants.categories_filter, "show_more")
            val search = Key(restaurants.categories_filter, "search")
        }

        /**
         * Adding a key to a section means adding a val whose string matches an existing
         * translation entry. Nothing here checks that the entry exists.
         */
        object banner_euro2020 : Section(restaurants, "banner_euro2020") {
            val text = Key(restaurants.banner_euro2020, "text")
            val opt_in_title = Key(restaurants.banner_euro2020, "opt_in_title")
            val opt_in_subtitle = Key(restaurants.banner_euro2020, "opt_in_subtitle")
            val opt_in_accessibility = Key(restaurants.banner_euro2020, "opt_in_accessibility")
            val opt_out_title = Key(restaurants.banner_euro2020, "opt_out_title")
            val opt_out_subtitle = Key(restaurants.banner_euro2020, "opt_out_subtitle")
            val opt_out_accessibility = Key(restaurants.banner_euro2020, "opt_out_accessibility")
        }

        object general : Section(restaurants, "general") {
            val coronavirus_toast = Key(restaurants.general, "coronavirus_toast")
            val closed_for_delivery = Key(restaurants.general, "closed_for_delivery")
            val closed_for_pickup = Key(restaurants.general, "closed_for_pickup")
            /**
             * A key needs both the section reference and the exact name string. Only the line
             * break differs from the other keys.
             */
            val saved_preferences_switched_off =
                Key(restaurants.general, "saved_preferences_switched_off")
            val remove = Key(restaurants.general, "remove")
            val closed_for_order_type = Key(restaurants.general, "closed_for_order_type")
            val saved_partner_preferences_switched_off =
                Key(restaurants.general, "saved_partner_preferences_switched_off")
        }

        object info_banner : Section(restaurants, "info_banner") {
            val pt_pickup = Key(restaurants.info_banner, "pt_pickup")
            val no_pickup = Key(restaurants.info_banner, "no_pickup")
            val pt_delivery = Key(restaurants.info_banner, "pt_delivery")
            val no_delivery = Key(restaurants.info_banner, "no_delivery")
        }

        object dine_in : Section(restaurants, "dine_in") {
            val dine_in_title = Key(restaurants.dine_in, "dine_in_title")
            val tooltip_single_card_title = Key(restaurants.dine_in, "tooltip_single_card_title")
            val tooltip_multiple_cards_title =
                Key(restaurants.dine_in, "tooltip_multiple_cards_title")
            val tooltip_single_card_description =
                Key(restaurants.dine_in, "tooltip_single_card_description")
            val tooltip_multiple_cards_description =
                Key(restaurants.dine_in, "tooltip_multiple_cards_description")
            val modal_info_title = Key(restaurants.dine_in, "modal_info_title")
            val modal_info_description = Key(restaurants.dine_in, "modal_info_description")
            val no_location_title = Key(restaurants.dine_in, "no_location_title")
            val no_location_description = Key(restaurants.dine_in, "no_location_description")
            val no_results_title = Key(restaurants.dine_in, "no_results_title")
            val no_location_button = Key(restaurants.dine_in, "no_location_button")
            val no_results_description = Key(restaurants.dine_in, "no_results_description")
            val no_results_button = Key(restaurants.dine_in, "no_results_button")
        }

        object carousels : Section(restaurants, "carousels") {
            val last_orders_title = Key(restaurants.carousels, "last_orders_title")
            val stampcard_title = Key(restaurants.carousels, "stampcard_title")
            val deals_title = Key(restaurants.carousels, "deals_title")
        }

        object section_titles : Section(restaurants, "section_titles") {
            val delivery_plural = Key(restaurants.section_titles, "delivery_plural")
            val delivery_singular = Key(restaurants.section_titles, "delivery_singular")
            val pickup_plural = Key(restaurants.section_titles, "pickup_plural")
            val pickup_singular = Key(restaurants.section_titles, "pickup_singular")
            val dine_in_singular = Key(restaurants.section_titles, "dine_in_singular")
            val dine_in_plural = Key(restaurants.section_titles, "dine_in_plural")
            val delivery_with_category_plural =
                Key(restaurants.section_titles, "delivery_with_category_plural")
            val delivery_with_category_singular =
                Key(restaurants.section_titles, "delivery_with_category_singular")
            val pickup_with_category_plural =
                Key(restaurants.section_titles, "pickup_with_category_plural")
            val pickup_with_category_singular =
                Key(restaurants.section_titles, "pickup_with_category_singular")
            val dine_in_with_category_singular =
                Key(restaurants.section_titles, "dine_in_with_category_singular")
            val dine_in_with_category_plural =
                Key(restaurants.section_titles, "dine_in_with_category_plural")
        }

        object order_type_selector : Section(restaurants, "order_type_selector") {
            val delivery = Key(restaurants.order_type_selector, "delivery")
            val pickup = Key(restaurants.order_type_selector, "pickup")
            /**
             * This dine_in key lives in order_type_selector. It is distinct from the dine_in
             * section object above, even though both use the name "dine_in". Each is reached
             * through its own qualified path, so the shared name causes no clash.
             */
            val dine_in = Key(restaurants.order_type_selector, "dine_in")
            val accessibility_copy = Key(restaurants.order_type_selector, "accessibility_copy")
            /**
             * Keys are plain vals, so each one is created when its section object initializes.
             * Every key in a section is created together the first time any of them is read.
             */
            val unavailable = Key(restaurants.order_type_selector, "unavailable")
            val not_taking_orders = Key(restaurants.order_type_selector, "not_taking_orders")
        }
    }

}
