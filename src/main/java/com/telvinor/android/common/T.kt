/*
 * Declares a fixed tree of translation keys as nested singleton objects: a Page holds the first
 * segment of a lookup string, a Section ties a Page to the second segment, and a Key ties a
 * Section to the last segment. A caller walks from T to a page object, then a section object, then
 * a property, and gets the lookup string from Key.toString, which joins the three segments with
 * dots. Nothing changes after construction, because every name is a constructor argument kept in a
 * read-only property. Kotlin builds each object on first access, so all of a section's keys are
 * created together the first time that section or one of its keys is touched.
 */
package com.telvinor.android.common

/**
 * Translation keys, grouped by page and section. Each key is built from its section and key name.
 * The lower-case object and property names match the page, section and key strings they declare,
 * which breaks the usual naming rules.
 */
@Suppress("ClassName", "ObjectPropertyName", "unused", "LargeClass", "MaxLineLength", "TopLevelPropertyNaming")
object T {

    /**
     * Holds the first segment of every key under it. Only pageName reaches the rendered string;
     * the Kotlin name of a page object plays no part. Changing the argument therefore changes
     * every key of every section that passes this page, while renaming the object changes only
     * source references. Page declares no equals, so two Page values count as equal only when they
     * are the same object.
     */
    open class Page(val pageName: String)

    /**
     * Links a section to its page and holds the middle segment. The page is an explicit argument
     * and is not taken from where the object is nested. In this file each section passes the page
     * object it sits inside. Section also keeps reference equality, and Key's generated equals
     * depends on that: a Key compares its section by identity.
     */
    open class Section(val page: Page, val sectionName: String)

    /**
     * Being a data class, Key gets equals and hashCode from section and key together, so two Keys
     * match only when they hold the same section object and the same string. Because Section uses
     * identity, two Keys with the same text but different Section objects would differ. No two
     * sections in this file render the same page and section pair, so here equal text and equal
     * Keys coincide. The generated copy gives a sibling:
     * restaurants.header.where_to_order.copy(key = "search_hint") equals
     * restaurants.header.search_hint.
     */
    data class Key(val section: Section, val key: String) {
        /**
         * Replaces the data-class default, which would print "Key(section=..., key=...)", with the
         * dotted lookup path. The page is read through the section, so a Key needs no page field
         * of its own. Example: restaurants.header.where_to_order gives
         * "restaurants.header.where_to_order", while menu.menu_2.choice_of gives
         * "menu.menu.choice_of", because the section string, not the object name, is used. Each
         * call builds a new String.
         */
        override fun toString(): String {
            // The template joins the three strings exactly as given, case included, with no
            // escaping or trimming. No page, section or key string in this file contains a dot, so
            // each result has exactly two dots and splits back into its three parts. A dot inside
            // any of the strings would make that split ambiguous, and an empty segment would leave
            // two dots side by side.
            return "${section.page.pageName}.${section.sectionName}.$key"
        }
    }

    /**
     * Every key in the sections below renders with the prefix "restaurants.". The sections are
     * separate nested objects and each is built on its own first access, so touching one section
     * does not build its siblings. Building any section does touch this page object, because the
     * page is passed to the Section constructor.
     */
    object restaurants : Page("restaurants") {
        /**
         * Keys here render as "restaurants.header.<name>", for example
         * "restaurants.header.sort_newest". Inside an object body, this denotes the section object
         * itself, so Key(this, ...) attaches each entry to this section. Sections further down
         * that pass their own object by name get the same instance.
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
            /**
             * The sort entries in this section are independent Keys that differ only in their
             * final string. No value or ordering travels with them, so any mapping from a sort
             * choice to one of these keys has to live with the caller.
             */
            val sort_estimated_delivery_time = Key(this, "sort_estimated_delivery_time")
            val sort_best_match = Key(this, "sort_best_match")
            val sort_reviews = Key(this, "sort_reviews")
            val all_option_cuisines = Key(this, "all_option_cuisines")
            val order_from_restaurants = Key(this, "order_from_restaurants")
            /**
             * Sits beside order_cuisine_from_restaurants_single. The two differ only in their
             * strings, and Key carries no count or plural rule, so picking the singular or the
             * plural form is up to the caller. The same applies to the partner pairs that follow.
             */
            val order_cuisine_from_number_restaurants = Key(this, "order_cuisine_from_number_restaurants")
            val order_cuisine_from_restaurants_single = Key(this, "order_cuisine_from_restaurants_single")
            val order_from_restaurants_single = Key(this, "order_from_restaurants_single")
            val sort_ratings = Key(this, "sort_ratings")
            /**
             * The partners entries mirror the restaurants entries above, with the same suffix
             * pattern. Each is its own Key, so "restaurants.header.order_from_partners" and
             * "restaurants.header.order_from_restaurants" are unrelated strings, and changing one
             * leaves the other alone.
             */
            val order_from_partners = Key(this, "order_from_partners")
            val order_from_partners_single = Key(this, "order_from_partners_single")
            val order_cuisine_from_number_partners = Key(this, "order_cuisine_from_number_partners")
            val order_cuisine_from_partners_single = Key(this, "order_cuisine_from_partners_single")
        }

        /**
         * The section string is the singular "restaurant" while the page string is the plural
         * "restaurants", so these keys render as "restaurants.restaurant.open",
         * "restaurants.restaurant.closed" and so on. Match the middle segment with care when
         * searching translations, since "restaurants.restaurants." never occurs.
         */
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
            /**
             * The unavailability entries come in singular and plural forms for pickup and
             * delivery. Each is a plain Key with a literal string, so choosing among them by order
             * type or count happens elsewhere. Renaming one changes only its own rendered string.
             */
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
            /**
             * new is not a Kotlin keyword, so the property needs no backticks, unlike continue on
             * the menu page. It renders "restaurants.restaurant.new", and
             * accessibility.restaurant_list.new renders a different string under its own page and
             * section.
             */
            val new = Key(this, "new")
            val estimated_delivery_time = Key(this, "estimated_delivery_time")
            val minutes_abbreviation = Key(this, "minutes_abbreviation")
            val opens_at = Key(this, "opens_at")
            val favorite = Key(this, "favorite")
            val no_delivery_restaurants = Key(this, "no_delivery_restaurants")
            val no_restaurant_current_location = Key(this, "no_restaurant_current_location")
            val about_restaurant = Key(this, "about_restaurant")
            val no_delivery_restauranrts = Key(this, "no_delivery_restauranrts")
            val preorder_time_abbrev = Key(this, "preorder_time_abbrev")
            val promoted = Key(this, "promoted")
            val contact_button = Key(this, "contact_button")
            val not_available_current_location = Key(this, "not_available_current_location")
        }

        /**
         * map_postcode and map_district live in this section and not in the map section below, so
         * their strings start with "restaurants.postcode." and not "restaurants.map.". Moving
         * either entry into map would change its lookup string.
         */
        object postcode : Section(restaurants, "postcode") {
            val no_countries_message = Key(this, "no_countries_message")
            val no_restaurants_message = Key(this, "no_restaurants_message")
            val delivery_area_empty_message = Key(this, "delivery_area_empty_message")
            val delivery_area_dialog_title = Key(this, "delivery_area_dialog_title")
            val delivery_area_dialog_message = Key(this, "delivery_area_dialog_message")
            val map_postcode = Key(this, "map_postcode")
            val map_district = Key(this, "map_district")
        }

        /**
         * Holds a single entry, which renders "restaurants.map.back". It is unrelated to
         * accessibility.header.back_button, which renders under the accessibility page.
         */
        object map : Section(restaurants, "map") {
            val back = Key(this, "back")
        }

        /**
         * Not the same object as the top-level search page. These keys start with
         * "restaurants.search." while the search page's keys start with "search.". Each is
         * reachable as search only inside its own scope, so a path qualified from T decides which
         * one a caller gets.
         */
        object search : Section(restaurants, "search") {
            val no_restaurants_found = Key(this, "no_restaurants_found")
            val reset_search = Key(this, "reset_search")
            val search_restaurants_hint = Key(this, "search_restaurants_hint")
            val no_delivery_restaurants_your_area = Key(this, "no_delivery_restaurants_your_area")
        }

        /**
         * Keys render "restaurants.bottombar.<name>". The section string is one word with no
         * underscore, and the object name matches it, so the string and the Kotlin name stay
         * aligned.
         */
        object bottombar : Section(restaurants, "bottombar") {
            val search_button = Key(this, "search_button")
            val filter_button = Key(this, "filter_button")
            val map_button = Key(this, "map_button")
        }

        /**
         * Every entry here passes filter, the section object by name, instead of this. Inside the
         * object's own body both denote the same instance, so the rendered strings are
         * "restaurants.filter.<name>" either way. reset_filters and reset_filter are separate keys
         * with separate strings.
         */
        object filter : Section(restaurants, "filter") {
            val reset_filters = Key(filter, "reset_filters")
            val show_discounts_only = Key(filter, "show_discounts_only")
            val free = Key(filter, "free")
            val less_than_x = Key(filter, "less_than_x")
            val x_or_less = Key(filter, "x_or_less")
            val show_all = Key(filter, "show_all")
            val restaurant_ratings = Key(filter, "restaurant_ratings")
            val sort_by = Key(filter, "sort_by")
            /**
             * show_x_results and show_one_result, further down, are two distinct Keys. Nothing
             * here carries a count, so choosing between the one-result and many-results strings is
             * left to the caller.
             */
            val show_x_results = Key(filter, "show_x_results")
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

        /**
         * The section string is "emptystate", with no underscore, unlike the empty_state sections
         * on the basket, inbox, favourites, order_details and orders pages. Keys here render
         * "restaurants.emptystate.<name>", so copying a key name from one of those sections
         * without adjusting the middle segment would not match.
         */
        object emptystate : Section(restaurants, "emptystate") {
            val no_pickup_restaurants = Key(emptystate, "no_pickup_restaurants")
            val no_delivery_restaurants = Key(emptystate, "no_delivery_restaurants")
            val no_pickup_restaurants_title = Key(emptystate, "no_pickup_restaurants_title")
            val no_delivery_restaurants_title = Key(emptystate, "no_delivery_restaurants_title")
            val no_address = Key(emptystate, "no_address")
            val no_address_title = Key(emptystate, "no_address_title")
            val loading_restaurants = Key(emptystate, "loading_restaurants")
        }

        /**
         * Entries pass restaurant_card by name. The Key calls split over several lines are only
         * formatting: each still builds one Key from this section and one string.
         */
        object restaurant_card : Section(restaurants, "restaurant_card") {
            /**
             * Renders "restaurants.restaurant_card.best_sushi_long". The burger and pizza entries
             * below follow the same pattern and differ only in the key string.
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
            /**
             * stampcard here renders "restaurants.restaurant_card.stampcard". It is separate from
             * stampcard_support_label above and from restaurants.filter.stampcards, which has a
             * plural string in another section.
             */
            val stampcard = Key(restaurant_card, "stampcard")
        }

        /**
         * Keys render "restaurants.categories_popup.<name>". The sibling section categories_filter
         * uses a different middle segment, so moving a key between them changes its string.
         */
        object categories_popup : Section(restaurants, "categories_popup") {
            val no_categories_found = Key(this, "no_categories_found")
            val reset_button = Key(this, "reset_button")
        }

        /**
         * search here is a Key property of this section, rendering
         * "restaurants.categories_filter.search". Inside this body a bare search names that Key;
         * the sibling search section is reached as restaurants.search.
         */
        object categories_filter : Section(restaurants, "categories_filter") {
            val show_more = Key(this, "show_more")
            val search = Key(this, "search")
        }

        /**
         * A section of the same string also exists on the order_details page. Because the page
         * segments differ, "restaurants.<this section>.text" and "order_details.<that
         * section>.text" are different keys built on different Section objects.
         */
        object banner_euro2020 : Section(restaurants, "banner_euro2020") {
            val text = Key(this, "text")
            val opt_in_title = Key(this, "opt_in_title")
            val opt_in_subtitle = Key(this, "opt_in_subtitle")
            val opt_in_accessibility = Key(this, "opt_in_accessibility")
            val opt_out_title = Key(this, "opt_out_title")
            val opt_out_subtitle = Key(this, "opt_out_subtitle")
            val opt_out_accessibility = Key(this, "opt_out_accessibility")
        }

        /**
         * Renders "restaurants.general.<name>". The takeaway page has its own general section, so
         * a key of the same leaf name there would render under "takeaway.general.".
         */
        object general : Section(restaurants, "general") {
            val coronavirus_toast = Key(this, "coronavirus_toast")
            val closed_for_delivery = Key(this, "closed_for_delivery")
            val closed_for_pickup = Key(this, "closed_for_pickup")
            val saved_preferences_switched_off =
                Key(this, "saved_preferences_switched_off")
            val remove = Key(this, "remove")
            /**
             * closed_for_order_type stands beside the delivery and pickup variants above it. All
             * three are separate strings, and Key holds no order type, so the caller picks which
             * one to render.
             */
            val closed_for_order_type = Key(this, "closed_for_order_type")
            val saved_partner_preferences_switched_off =
                Key(this, "saved_partner_preferences_switched_off")
        }

        /**
         * Keys render "restaurants.info_banner.<name>". Pickup and delivery each have two entries,
         * and no code here chooses between them.
         */
        object info_banner : Section(restaurants, "info_banner") {
            val pt_pickup = Key(this, "pt_pickup")
            val no_pickup = Key(this, "no_pickup")
            val pt_delivery = Key(this, "pt_delivery")
            val no_delivery = Key(this, "no_delivery")
        }

        /**
         * Keys render "restaurants.dine_in.<name>". Sections or keys named dine_in also exist on
         * the checkout and order_details pages and in basket_2 and order_type_selector; each
         * renders under its own page and section.
         */
        object dine_in : Section(restaurants, "dine_in") {
            val dine_in_title = Key(this, "dine_in_title")
            val tooltip_single_card_title = Key(this, "tooltip_single_card_title")
            val tooltip_multiple_cards_title =
                Key(this, "tooltip_multiple_cards_title")
            val tooltip_single_card_description =
                Key(this, "tooltip_single_card_description")
            val tooltip_multiple_cards_description =
                Key(this, "tooltip_multiple_cards_description")
            val modal_info_title = Key(this, "modal_info_title")
            val modal_info_description = Key(this, "modal_info_description")
            val no_location_title = Key(this, "no_location_title")
            val no_location_description = Key(this, "no_location_description")
            val no_results_title = Key(this, "no_results_title")
            val no_location_button = Key(this, "no_location_button")
            val no_results_description = Key(this, "no_results_description")
            val no_results_button = Key(this, "no_results_button")
        }

        /**
         * Keys render "restaurants.carousels.<name>". Each title is its own Key with no link to
         * the data it might label.
         */
        object carousels : Section(restaurants, "carousels") {
            val last_orders_title = Key(this, "last_orders_title")
            val stampcard_title = Key(this, "stampcard_title")
            val deals_title = Key(this, "deals_title")
        }

        /**
         * Each dine_in, pickup and delivery title comes in singular and plural forms, with and
         * without a category. That gives twelve separate Keys, and picking one by count and
         * category is the caller's job.
         */
        object section_titles : Section(restaurants, "section_titles") {
            val delivery_plural = Key(this, "delivery_plural")
            val delivery_singular = Key(this, "delivery_singular")
            val pickup_plural = Key(this, "pickup_plural")
            val pickup_singular = Key(this, "pickup_singular")
            val dine_in_singular = Key(this, "dine_in_singular")
            val dine_in_plural = Key(this, "dine_in_plural")
            val delivery_with_category_plural =
                Key(this, "delivery_with_category_plural")
            val delivery_with_category_singular =
                Key(this, "delivery_with_category_singular")
            val pickup_with_category_plural =
                Key(this, "pickup_with_category_plural")
            val pickup_with_category_singular =
                Key(this, "pickup_with_category_singular")
            val dine_in_with_category_singular =
                Key(this, "dine_in_with_category_singular")
            val dine_in_with_category_plural =
                Key(this, "dine_in_with_category_plural")
        }

        /**
         * Keys render "restaurants.order_type_selector.<name>". The delivery, pickup and dine_in
         * entries hold the order type only in their key strings.
         */
        object order_type_selector : Section(restaurants, "order_type_selector") {
            val delivery = Key(this, "delivery")
            val pickup = Key(this, "pickup")
            /**
             * Inside this object a bare dine_in names this Key and not the restaurants.dine_in
             * section declared above. Code added here that needs that section should write
             * restaurants.dine_in.
             */
            val dine_in = Key(this, "dine_in")
            val accessibility_copy = Key(this, "accessibility_copy")
            val unavailable = Key(this, "unavailable")
            val not_taking_orders = Key(this, "not_taking_orders")
        }

        /**
         * The section strings of this popup and the next differ only by a trailing P, and both
         * declare opt_in_title_popup and similar entries. Moving a key between them changes only
         * the middle segment of its rendered string. The upper-case letters in the section string
         * are kept as written.
         */
        object popup_euro2020_TP : Section(restaurants, "popup_euro2020_TP") {
            val opt_in_title_popup = Key(this, "opt_in_title_popup")
            val opt_in_body_text1_popup = Key(this, "opt_in_body_text1_popup")
            val opt_in_body_text2_popup = Key(this, "opt_in_body_text2_popup")
            val opt_in_accessibility = Key(this, "opt_in_accessibility")
            val opt_out_accessibility = Key(this, "opt_out_accessibility")
            val opt_out_title_popup = Key(this, "opt_out_title_popup")
            val opt_out_body_text1_popup = Key(this, "opt_out_body_text1_popup")
            val opt_out_body_text2_popup = Key(this, "opt_out_body_text2_popup")
            val opt_in_accessibility_ios = Key(this, "opt_in_accessibility_ios")
            val opt_out_accessibility_ios = Key(this, "opt_out_accessibility_ios")
        }

        /**
         * Holds iOS_disclaimer_popup, which its sibling section above lacks. Otherwise the two
         * carry the same key strings, and each entry renders under this section's own middle
         * segment.
         */
        object popup_euro2020_T : Section(restaurants, "popup_euro2020_T") {
            val opt_in_accessibility = Key(this, "opt_in_accessibility")
            val opt_out_accessibility = Key(this, "opt_out_accessibility")
            val opt_in_title_popup = Key(this, "opt_in_title_popup")
            val opt_out_title_popup = Key(this, "opt_out_title_popup")
            val opt_in_body_text1_popup = Key(this, "opt_in_body_text1_popup")
            val opt_in_body_text2_popup = Key(this, "opt_in_body_text2_popup")
            val opt_out_body_text1_popup = Key(this, "opt_out_body_text1_popup")
            val opt_out_body_text2_popup = Key(this, "opt_out_body_text2_popup")
            val iOS_disclaimer_popup = Key(this, "iOS_disclaimer_popup")
            val opt_in_accessibility_ios = Key(this, "opt_in_accessibility_ios")
            val opt_out_accessibility_ios = Key(this, "opt_out_accessibility_ios")
        }

        /**
         * Keys render under this banner section. The accessibility entries here are named
         * opt_in_accessibility and opt_out_accessibility, while the matching popup section below
         * uses names that end in _popup.
         */
        object banner_treatmas2021 : Section(restaurants, "banner_treatmas2021") {
            val opt_in_title = Key(this, "opt_in_title")
            val opt_in_subtitle = Key(this, "opt_in_subtitle")
            val opt_out_title = Key(this, "opt_out_title")
            val opt_out_subtitle = Key(this, "opt_out_subtitle")
            val opt_in_accessibility = Key(this, "opt_in_accessibility")
            val opt_out_accessibility = Key(this, "opt_out_accessibility")
        }

        /**
         * Holds three out-of-popup body texts against two in-popup ones, plus accessibility
         * entries whose names end in _popup. Each is an independent Key in this section.
         */
        object popup_treatmas2021 : Section(restaurants, "popup_treatmas2021") {
            val opt_in_title_popup = Key(this, "opt_in_title_popup")
            val opt_out_title_popup = Key(this, "opt_out_title_popup")
            val opt_in_body_text1_popup = Key(this, "opt_in_body_text1_popup")
            val opt_in_body_text2_popup = Key(this, "opt_in_body_text2_popup")
            val opt_out_body_text1_popup = Key(this, "opt_out_body_text1_popup")
            val opt_out_body_text2_popup = Key(this, "opt_out_body_text2_popup")
            val opt_out_body_text3_popup = Key(this, "opt_out_body_text3_popup")
            val opt_in_accessibility_popup = Key(this, "opt_in_accessibility_popup")
            val opt_out_accessibility_popup = Key(this, "opt_out_accessibility_popup")
        }

        /**
         * A three-entry banner section. title, subtitle and accessibility are plain leaf names
         * that repeat in many sections, so only the middle segment tells them apart.
         */
        object banner_unilever2022 : Section(restaurants, "banner_unilever2022") {
            val title = Key(this, "title")
            val subtitle = Key(this, "subtitle")
            val accessibility = Key(this, "accessibility")
        }

        /**
         * The body texts are numbered in their strings, body_text1 and body_text2. They are
         * declared out of numeric order, but each Key stands alone, so declaration order does not
         * change any rendered string.
         */
        object popup_unilever2022 : Section(restaurants, "popup_unilever2022") {
            val title = Key(this, "title")
            val body_text1 = Key(this, "body_text1")
            val accessibility = Key(this, "accessibility")
            val body_text2 = Key(this, "body_text2")
        }

        /**
         * Keys render under "restaurants.popup_omnibus.". The menu page has a separate omnibus
         * section, so similar wording there renders under "menu.omnibus.".
         */
        object popup_omnibus : Section(restaurants, "popup_omnibus") {
            val title = Key(this, "title")
            val message = Key(this, "message")
            val find_out_more = Key(this, "find_out_more")
        }
    }

    // put your key under respective section
    object menu : Page("menu") {
        /**
         * A getter-only alias: T.menu.menu returns the menu_2 section, so a caller can write
         * T.menu.menu.choice_of, which matches the rendered "menu.menu.choice_of". It adds no
         * section, and each call returns the same object. Because this property is named menu, the
         * sections below name their page as T.menu, which makes plain that the page object is
         * meant and not this property.
         */
        val menu get() = menu_2

        /**
         * Keys render "menu.header.<name>". The argument T.menu is the page object; it goes
         * through T because the page declares a property that is also called menu.
         */
        object header : Section(T.menu, "header") {
            val product_search_hint = Key(this, "product_search_hint")
            val menu_tab = Key(this, "menu_tab")
            val reviews_tab = Key(this, "reviews_tab")
            val deals_tab = Key(this, "deals_tab")
            val info_tab = Key(this, "info_tab")
            /**
             * minimum_costs, delivery_costs and free are leaf names that recur in other sections,
             * for example basket_2.free and menu.info.delivery_costs. Only the page and section
             * segments tell these lookups apart.
             */
            val minimum_costs = Key(this, "minimum_costs")
            val delivery_costs = Key(this, "delivery_costs")
            val free = Key(this, "free")
            val distance_unknown = Key(this, "distance_unknown")
            val info_tab_pickup = Key(this, "info_tab_pickup")
            val stampcard_info = Key(this, "stampcard_info")
            val discounts_tab = Key(this, "discounts_tab")
            val delivered_by_jet = Key(this, "delivered_by_jet")
            val trader_declaration = Key(this, "trader_declaration")
        }

        /**
         * The object is named menu_2 but passes "menu" as its section string, so its keys render
         * "menu.menu.<name>", and a search of the translations for "menu_2" finds nothing. Reach
         * it directly or through the menu alias on the page.
         */
        object menu_2 : Section(T.menu, "menu") {
            val categories_list = Key(this, "categories_list")
            val choose_category = Key(this, "choose_category")
            val close_sidedishes = Key(this, "close_sidedishes")
            val category_available_time = Key(this, "category_available_time")
            val product_unavailable = Key(this, "product_unavailable")
            val restaurant_closed = Key(this, "restaurant_closed")
            val choice_of = Key(this, "choice_of")
            val choice_more = Key(this, "choice_more")
            val search_results = Key(this, "search_results")
            val product_category = Key(this, "product_category")
            val popular_dishes = Key(this, "popular_dishes")
            val product_available_time = Key(this, "product_available_time")
            val reorder_missing_products = Key(this, "reorder_missing_products")
            val choose_sidedish = Key(this, "choose_sidedish")
            /**
             * The pickup and delivery unavailability entries here repeat leaf names from
             * restaurants.restaurant, but the page and section segments differ.
             * "menu.menu.pickup_restaurant_unavailable" and
             * "restaurants.restaurant.pickup_restaurant_unavailable" are therefore two lookups.
             */
            val pickup_product_unavailable = Key(this, "pickup_product_unavailable")
            val delivery_product_unavailable = Key(this, "delivery_product_unavailable")
            val pickup_restaurant_unavailable = Key(this, "pickup_restaurant_unavailable")
            val delivery_restaurant_unavailable = Key(this, "delivery_restaurant_unavailable")
            val choose_size = Key(this, "choose_size")
            val size = Key(this, "size")
            val select = Key(this, "select")
            val select_only = Key(this, "select_only")
            val sidedishes_general_error = Key(this, "sidedishes_general_error")
            val from_price = Key(this, "from_price")
            val minimum_exclusion = Key(this, "minimum_exclusion")
            val for_sidedish = Key(this, "for_sidedish")
            val minimum_exclusion_basket = Key(this, "minimum_exclusion_basket")
            val category_description_show_less = Key(this, "category_description_show_less")
            val category_description_read_more = Key(this, "category_description_read_more")
            val no_prod_found = Key(this, "no_prod_found")
            val show_more = Key(this, "show_more")
            val show_less = Key(this, "show_less")
            val product_unavailable_for_order_type = Key(this, "product_unavailable_for_order_type")
            val cancel = Key(this, "cancel")
            /**
             * continue is a hard keyword in Kotlin, so the property name needs backticks and
             * Kotlin callers write menu_2.`continue`. The key string is the plain word, so this
             * renders "menu.menu.continue".
             */
            val `continue` = Key(this, "continue")
            val read_less = Key(this, "read_less")
            val offer_badge = Key(this, "offer_badge")
            val offer_delivery_and_pickup = Key(this, "offer_delivery_and_pickup")
            val report = Key(this, "report")
            val report_legal_concern = Key(this, "report_legal_concern")
        }

        /**
         * The largest section on the page; keys render "menu.info.<name>". The inline group
         * comments inside it have no effect on output, because every property here is a Key on
         * this same section object.
         */
        object info : Section(T.menu, "info") {
            val address = Key(this, "address")
            val opening_hours = Key(this, "opening_hours")
            val delivery_today = Key(this, "delivery_today")
            val delivery_tomorrow = Key(this, "delivery_tomorrow")
            val delivery_costs = Key(this, "delivery_costs")
            val delivery = Key(this, "delivery")
            val delivery_from = Key(this, "delivery_from")
            val payment = Key(this, "payment")
            val closed = Key(this, "closed")
            val delivery_costs_from_to = Key(this, "delivery_costs_from_to")
            val restaurant_no_address = Key(this, "restaurant_no_address")
            val delivery_times = Key(this, "delivery_times")
            val pickup_times = Key(this, "pickup_times")
            val basket_expired = Key(this, "basket_expired")
            val back_to_menu = Key(this, "back_to_menu")
            val basket_expired_header = Key(this, "basket_expired_header")
            // food additives and allergens
            val aa_additives = Key(this, "aa_additives")
            val aa_allergens = Key(this, "aa_allergens")
            val aa_substances = Key(this, "aa_substances")
            val aa_disclaimer = Key(this, "aa_disclaimer")
            /**
             * The numbered additive entries are not declared in numeric order; aa_additives_10
             * follows aa_additives_1, and the lettered ones put s before q. Each property builds
             * its own Key from its own string, so its position in the list does not change what it
             * renders.
             */
            val aa_additives_1 = Key(this, "aa_additives_1")
            val aa_additives_10 = Key(this, "aa_additives_10")
            val aa_additives_11 = Key(this, "aa_additives_11")
            val aa_additives_12 = Key(this, "aa_additives_12")
            val aa_additives_13 = Key(this, "aa_additives_13")
            val aa_additives_14 = Key(this, "aa_additives_14")
            val aa_additives_2 = Key(this, "aa_additives_2")
            val aa_additives_3 = Key(this, "aa_additives_3")
            val aa_additives_4 = Key(this, "aa_additives_4")
            val aa_additives_5 = Key(this, "aa_additives_5")
            val aa_additives_6 = Key(this, "aa_additives_6")
            val aa_additives_7 = Key(this, "aa_additives_7")
            val aa_additives_8 = Key(this, "aa_additives_8")
            val aa_additives_9 = Key(this, "aa_additives_9")
            val aa_additives_a = Key(this, "aa_additives_a")
            val aa_additives_b = Key(this, "aa_additives_b")
            val aa_additives_c = Key(this, "aa_additives_c")
            val aa_additives_d = Key(this, "aa_additives_d")
            val aa_additives_e = Key(this, "aa_additives_e")
            val aa_additives_f = Key(this, "aa_additives_f")
            val aa_additives_g = Key(this, "aa_additives_g")
            val aa_additives_h = Key(this, "aa_additives_h")
            val aa_additives_i = Key(this, "aa_additives_i")
            val aa_additives_j = Key(this, "aa_additives_j")
            val aa_additives_k = Key(this, "aa_additives_k")
            val aa_additives_l = Key(this, "aa_additives_l")
            val aa_additives_m = Key(this, "aa_additives_m")
            val aa_additives_n = Key(this, "aa_additives_n")
            val aa_additives_o = Key(this, "aa_additives_o")
            val aa_additives_p = Key(this, "aa_additives_p")
            val aa_additives_s = Key(this, "aa_additives_s")
            val aa_additives_q = Key(this, "aa_additives_q")
            /**
             * A second family under the same section. The new_ prefix is part of the key string,
             * so "menu.info.aa_additives_new_1" and "menu.info.aa_additives_1" are unrelated
             * entries, and renaming one never affects the other.
             */
            val aa_additives_new_1 = Key(this, "aa_additives_new_1")
            /**
             * Sub-numbered entries such as new_1_1 and new_2_3 are flat strings with underscores,
             * not nested keys. They render as "menu.info.aa_additives_new_1_1", with no extra dot.
             */
            val aa_additives_new_1_1 = Key(this, "aa_additives_new_1_1")
            val aa_additives_new_2 = Key(this, "aa_additives_new_2")
            val aa_additives_new_2_1 = Key(this, "aa_additives_new_2_1")
            val aa_additives_new_2_2 = Key(this, "aa_additives_new_2_2")
            val aa_additives_new_2_3 = Key(this, "aa_additives_new_2_3")
            val aa_additives_new_3 = Key(this, "aa_additives_new_3")
            val aa_additives_new_4 = Key(this, "aa_additives_new_4")
            val aa_additives_new_5 = Key(this, "aa_additives_new_5")
            val aa_additives_new_6 = Key(this, "aa_additives_new_6")
            val aa_additives_new_7 = Key(this, "aa_additives_new_7")
            val aa_additives_new_8 = Key(this, "aa_additives_new_8")
            val aa_additives_new_9 = Key(this, "aa_additives_new_9")
            val aa_additives_new_9_1 = Key(this, "aa_additives_new_9_1")
            val aa_additives_new_9_2 = Key(this, "aa_additives_new_9_2")
            val aa_additives_new_10 = Key(this, "aa_additives_new_10")
            val aa_additives_new_10_1 = Key(this, "aa_additives_new_10_1")
            val aa_additives_new_10_2 = Key(this, "aa_additives_new_10_2")
            val aa_additives_new_11 = Key(this, "aa_additives_new_11")
            val aa_additives_new_12 = Key(this, "aa_additives_new_12")
            val aa_additives_new_13 = Key(this, "aa_additives_new_13")
            val aa_additives_new_14 = Key(this, "aa_additives_new_14")
            val aa_additives_new_15 = Key(this, "aa_additives_new_15")
            val aa_additives_new_15_1 = Key(this, "aa_additives_new_15_1")
            val aa_additives_new_15_2 = Key(this, "aa_additives_new_15_2")
            val aa_additives_new_15_3 = Key(this, "aa_additives_new_15_3")
            val aa_additives_new_a = Key(this, "aa_additives_new_a")
            val aa_additives_new_wh = Key(this, "aa_additives_new_wh")
            val aa_additives_new_ry = Key(this, "aa_additives_new_ry")
            val aa_additives_new_ba = Key(this, "aa_additives_new_ba")
            val aa_additives_new_oa = Key(this, "aa_additives_new_oa")
            val aa_additives_new_sp = Key(this, "aa_additives_new_sp")
            val aa_additives_new_ka = Key(this, "aa_additives_new_ka")
            val aa_additives_new_b = Key(this, "aa_additives_new_b")
            val aa_additives_new_c = Key(this, "aa_additives_new_c")
            val aa_additives_new_d = Key(this, "aa_additives_new_d")
            val aa_additives_new_e = Key(this, "aa_additives_new_e")
            val aa_additives_new_f = Key(this, "aa_additives_new_f")
            val aa_additives_new_g = Key(this, "aa_additives_new_g")
            val aa_additives_new_h = Key(this, "aa_additives_new_h")
            val aa_additives_new_al = Key(this, "aa_additives_new_al")
            val aa_additives_new_ha = Key(this, "aa_additives_new_ha")
            val aa_additives_new_wa = Key(this, "aa_additives_new_wa")
            val aa_additives_new_ca = Key(this, "aa_additives_new_ca")
            val aa_additives_new_pe = Key(this, "aa_additives_new_pe")
            val aa_additives_new_br = Key(this, "aa_additives_new_br")
            val aa_additives_new_pi = Key(this, "aa_additives_new_pi")
            val aa_additives_new_ma = Key(this, "aa_additives_new_ma")
            val aa_additives_new_qu = Key(this, "aa_additives_new_qu")
            val aa_additives_new_l = Key(this, "aa_additives_new_l")
            val aa_additives_new_m = Key(this, "aa_additives_new_m")
            val aa_additives_new_n = Key(this, "aa_additives_new_n")
            val aa_additives_new_o = Key(this, "aa_additives_new_o")
            val aa_additives_new_p = Key(this, "aa_additives_new_p")
            val aa_additives_new_r = Key(this, "aa_additives_new_r")
            /**
             * These standalone entries share the aa_ prefix only by naming. Nothing here groups
             * them, so a lookup uses the full leaf string.
             */
            val aa_alcohol = Key(this, "aa_alcohol")
            val aa_caffeine = Key(this, "aa_caffeine")
            val aa_deposit = Key(this, "aa_deposit")
            val aa_price_per_litre = Key(this, "aa_price_per_litre")
            val additives_and_allergens = Key(this, "additives_and_allergens")
            val weight_volume_in_gram = Key(this, "weight_volume_in_gram")
            val price_per_kg_delivery = Key(this, "price_per_kg_delivery")
            val price_per_kg_pickup = Key(this, "price_per_kg_pickup")
            val vol_in_litre = Key(this, "vol_in_litre")
            val aa_price_per_litre_pickup = Key(this, "aa_price_per_litre_pickup")
            val nutrition_title = Key(this, "nutrition_title")
            val aa_dialog_title = Key(this, "aa_dialog_title")
            val aa_disclaimer_v2 = Key(this, "aa_disclaimer_v2")
            val aa_email_subject = Key(this, "aa_email_subject")
            val disclaimer_cs_name = Key(this, "disclaimer_cs_name")
            val above_amount = Key(this, "above_amount")
            val aa_caffeine_basic = Key(this, "aa_caffeine_basic")
            /**
             * Mixed case is kept exactly as written, so this renders "menu.info.no_AA". A lookup
             * written in lower case would be a different string.
             */
            val no_AA = Key(this, "no_AA")
            val aa_unavailable_title = Key(this, "aa_unavailable_title")
            val aa_unavailable_text = Key(this, "aa_unavailable_text")
            val smiley_rating = Key(this, "smiley_rating")
            val allergens_verified_by_restaurant = Key(this, "allergens_verified_by_restaurant")
            val aa_additives_g_italics = Key(this, "aa_additives_g_italics")
            val ch_aa_question = Key(this, "ch_aa_question")
            val ch_aa_body = Key(this, "ch_aa_body")
            val service_charge_info = Key(this, "service_charge_info")
            val aa_copy_with_form = Key(this, "aa_copy_with_form")
            val aa_form = Key(this, "aa_form")
            val offers = Key(this, "offers")
            // Fees
            val fees = Key(this, "fees")
            val aa_deposit_ex = Key(this, "aa_deposit_ex")
            val added_fees_apply = Key(this, "added_fees_apply")
            // Service fee
            val service_fee_dsa = Key(this, "service_fee_dsa")
            val service_fee_body = Key(this, "service_fee_body")
            val service_fee_eu_dsa = Key(this, "service_fee_eu_dsa")
            val service_fee_eu_body = Key(this, "service_fee_eu_body")
            // Delivery fee
            val delivery_fee = Key(this, "delivery_fee")
            val delivery_fee_info = Key(this, "delivery_fee_info")
            // Plastic fee
            val plastic_fee = Key(this, "plastic_fee")
            val plastic_fee_info = Key(this, "plastic_fee_info")
            // Deposit
            val deposit = Key(this, "deposit")
            val deposit_info = Key(this, "deposit_info")
            // Transaction fee
            val transaction_cost = Key(this, "transaction_cost")
            val transaction_fee_info = Key(this, "transaction_fee_info")
            val error = Key(this, "error")
            val title_fees_and_charges = Key(this, "title_fees_and_charges")
            val minimum_order_value = Key(this, "minimum_order_value")
            val delivery_fee_under = Key(this, "delivery_fee_under")
            val delivery_fee_over = Key(this, "delivery_fee_over")
            /**
             * The call is wrapped only for length. It renders
             * "menu.info.additional_information_about_delivery_fee".
             */
            val additional_information_about_delivery_fee =
                Key(this, "additional_information_about_delivery_fee")
        }

        /**
         * Keys render "menu.review.<name>", distinct from the accessibility page's review section,
         * whose star entries render under "accessibility.review.".
         */
        object review : Section(T.menu, "review") {
            val anonymous = Key(this, "anonymous")
            val food_rating = Key(this, "food_rating")
            val delivery_rating = Key(this, "delivery_rating")
            val pickup_rating = Key(this, "pickup_rating")
            val sunday = Key(this, "sunday")
            val overall_score = Key(this, "overall_score")
            val total_reviews = Key(this, "total_reviews")
        }

        /**
         * Entries pass addition by name, which inside this body is the section itself. The min,
         * max and min_max strings are separate; Key holds no numbers, so filling in limits happens
         * outside this object.
         */
        object addition : Section(T.menu, "addition") {
            val addition_max = Key(addition, "addition_max")
            val addition_min = Key(addition, "addition_min")
            val addition_min_max = Key(addition, "addition_min_max")
        }

        /**
         * One entry in this section is also named colophon, so inside this body a bare colophon
         * denotes that Key and not the section. Every entry passes this, which that name does not
         * affect. The duplicate name gives "menu.colophon.colophon".
         */
        object colophon : Section(T.menu, "colophon") {
            val owner = Key(this, "owner")
            val restaurant_vat = Key(this, "restaurant_vat")
            val commercial_register = Key(this, "commercial_register")
            val registration_number = Key(this, "registration_number")
            val email = Key(this, "email")
            val colophon = Key(this, "colophon")
            val dispute_resolution = Key(this, "dispute_resolution")
            val companyregisternr = Key(this, "companyregisternr")
            val companyregister = Key(this, "companyregister")
            val legal_representative = Key(this, "legal_representative")
            val fax = Key(this, "fax")
            val legal_acting_on_behalf = Key(this, "legal_acting_on_behalf")
            val send_us_an_email = Key(this, "send_us_an_email")
        }

        /**
         * Keys render "menu.location.<name>". The top-level location page and the
         * takeaway.location section are other objects, and each renders its own prefix.
         */
        object location : Section(T.menu, "location") {
            val enter_location = Key(this, "enter_location")
            val cannot_deliver = Key(this, "cannot_deliver")
        }

        /**
         * Keys render "menu.age_verification.<name>". The foodtracker page has a section with the
         * same string, whose keys start with "foodtracker.age_verification.".
         */
        object age_verification : Section(T.menu, "age_verification") {
            val consent_header = Key(this, "consent_header")
            val consent_body = Key(this, "consent_body")
            val consent_body_guidance = Key(this, "consent_body_guidance")
            val consent_yes_cta = Key(this, "consent_yes_cta")
            val consent_no_cta = Key(this, "consent_no_cta")
            /**
             * Four separate keys, one for each number in the strings. Key holds no numeric value,
             * so choosing the entry for a given age limit is up to the caller.
             */
            val age_restricted_16 = Key(this, "age_restricted_16")
            val age_restricted_18 = Key(this, "age_restricted_18")
            val age_restricted_21 = Key(this, "age_restricted_21")
            val age_restricted_25 = Key(this, "age_restricted_25")
            val consent_header_reorder = Key(this, "consent_header_reorder")
            val consent_body_reorder = Key(this, "consent_body_reorder")
            val consent_header_new = Key(this, "consent_header_new")
            val consent_power_of_attorney = Key(this, "consent_power_of_attorney")
        }

        /**
         * Each key string repeats most of the section string, so a rendered key carries that
         * wording twice, for example
         * "menu.deeplink_viapush_switchcountrieserror.deeplink_viapush_switchcountriesheader".
         */
        object deeplink_viapush_switchcountrieserror : Section(T.menu, "deeplink_viapush_switchcountrieserror") {
            val deeplink_viapush_switchcountriesheader = Key(this, "deeplink_viapush_switchcountriesheader")
            val deeplink_viapush_switchcountriesbody = Key(this, "deeplink_viapush_switchcountriesbody")
            val deeplink_viapush_switchcountriesyes = Key(this, "deeplink_viapush_switchcountriesyes")
            val deeplink_viapush_switchcountriesno = Key(this, "deeplink_viapush_switchcountriesno")
        }

        object deeplink_viapusherror : Section(T.menu, "deeplink_viapusherror") {
            /**
             * The explicit Key type on these entries matches the type Kotlin would infer, so it
             * does not change the rendered string or the object.
             */
            val deeplink_viapusherrorheader: Key = Key(this, "deeplink_viapusherrorheader")
            val deeplink_viapusherrorbody: Key = Key(this, "deeplink_viapusherrorbody")
            val deeplink_viapusherrorcta: Key = Key(this, "deeplink_viapusherrorcta")
        }

        /**
         * Keys render "menu.deeplink_viapush_restaurantunavailable.<name>". The body, header and
         * cta entries follow the same suffix pattern as the sibling deeplink sections, but each
         * has its own middle segment.
         */
        object deeplink_viapush_restaurantunavailable : Section(T.menu, "deeplink_viapush_restaurantunavailable") {
            val deeplink_viapush_restaurantunavailablebody : Key = Key(this, "deeplink_viapush_restaurantunavailablebody")
            val deeplink_viapush_restaurantunavailableheader : Key = Key(this, "deeplink_viapush_restaurantunavailableheader")
            val deeplink_viapush_restaurantunavailablecta : Key = Key(this, "deeplink_viapush_restaurantunavailablecta")
        }

        object share_menu : Section(T.menu, "share_menu") {
            /**
             * share_url_message also exists in foodtracker.social_media. Here it renders
             * "menu.share_menu.share_url_message", so the two are separate lookups.
             */
            val share_url_message: Key = Key(this, "share_url_message")
            val share_menu_button: Key = Key(this, "share_menu_button")
        }

        /**
         * Keys render "menu.omnibus.<name>". The price entries are plain strings with no amounts
         * attached; formatting prices into them is done elsewhere.
         */
        object omnibus : Section(T.menu, "omnibus") {
            val trader_status: Key = Key(this, "trader_status")
            val review_declaration_header: Key = Key(this, "review_declaration_header")
            val review_declaration_body: Key = Key(this, "review_declaration_body")
            val find_out_more_cta: Key = Key(this, "find_out_more_cta")
            val youre_saving: Key = Key(this, "youre_saving")
            val current_price: Key = Key(this, "current_price")
            val lowest_price_in_30_days: Key = Key(this, "lowest_price_in_30_days")
            val original_price: Key = Key(this, "original_price")
            val item_info: Key = Key(this, "item_info")
        }
    }

    /**
     * Every key under this page renders with the prefix "basket.". Within this page a bare basket
     * names the page object, and the Section constructors below need exactly that.
     */
    object basket : Page("basket") {
        /**
         * Keys render "basket.bottom.<name>". The minimum_reached and minimum_zero_reached entries
         * are separate strings that hold no amount.
         */
        object bottom : Section(basket, "bottom") {
            val checkout: Key = Key(this, "checkout")
            val minimum_warning: Key = Key(this, "minimum_warning")
            val minimum_reached: Key = Key(this, "minimum_reached")
            val minimum_zero_reached: Key = Key(this, "minimum_zero_reached")
        }

        /**
         * The object is named basket_2 but its section string is "basket", so its keys render
         * "basket.basket.<name>". A search of the translations for "basket_2" finds nothing.
         */
        object basket_2 : Section(basket, "basket") {
            /**
             * delivery_costs here and delivery_cost further down are two distinct keys in the same
             * section, "basket.basket.delivery_costs" and "basket.basket.delivery_cost", and
             * neither refers to the other.
             */
            val delivery_costs: Key = Key(this, "delivery_costs")
            val free: Key = Key(this, "free")
            val delivery_until: Key = Key(this, "delivery_until")
            val delivery_between: Key = Key(this, "delivery_between")
            val basket_empty: Key = Key(this, "basket_empty")
            val transaction_costs: Key = Key(this, "transaction_costs")
            val voucher_discount: Key = Key(this, "voucher_discount")
            val remark_cancel: Key = Key(this, "remark_cancel")
            val remark_add: Key = Key(this, "remark_add")
            val remark_box_title: Key = Key(this, "remark_box_title")
            val remark_delete: Key = Key(this, "remark_delete")
            val remark_edit: Key = Key(this, "remark_edit")
            val remark_example: Key = Key(this, "remark_example")
            val only_excluded_products_warning: Key = Key(this, "only_excluded_products_warning")
            val remark_done: Key = Key(this, "remark_done")
            val delivery_cost: Key = Key(this, "delivery_cost")
            val pickup_notification: Key = Key(this, "pickup_notification")
            val dine_in: Key = Key(this, "dine_in")
            val dine_in_notification: Key = Key(this, "dine_in_notification")
            /**
             * service_fee renders "basket.basket.service_fee". The fees section on this page holds
             * another service_fee, rendering "basket.fees.service_fee", and the two are unequal
             * Keys.
             */
            val service_fee : Key = Key(this, "service_fee")
            val dine_in_pickup_notification: Key = Key(this, "dine_in_pickup_notification")
            /**
             * dine_in_remove_items and dine_in_remove_item are plural and singular forms. Key
             * holds no count, so the caller picks one.
             */
            val dine_in_remove_items: Key = Key(this, "dine_in_remove_items")
            val dine_in_remove_item: Key = Key(this, "dine_in_remove_item")
            val voucher_mov_amount_remaining: Key = Key(this, "voucher_mov_amount_remaining")
            val service_charge : Key = Key(this, "service_charge")
            val service_fee_got_it : Key = Key(this, "service_fee_got_it")
        }

        /**
         * Keys render "basket.cta.<name>". The enabled and disabled entries are separate strings,
         * and this object keeps no state about whether a button is active.
         */
        object cta : Section(basket, "cta") {
            val disabled: Key = Key(this, "disabled")
            val enabled: Key = Key(this, "enabled")
            val gotobasket: Key = Key(this, "gotobasket")
            val gotocheckout: Key = Key(this, "gotocheckout")
        }

        /**
         * Keys render "basket.notes.<name>". The productnote page repeats add_note, add_note_for,
         * edit_note and edit_note_for under "productnote.productnote.", and uses save_note and
         * remove_note where this section uses save and remove.
         */
        object notes : Section(basket, "notes") {
            val add_note: Key = Key(this, "add_note")
            val add_note_for: Key = Key(this, "add_note_for")
            val edit_note: Key = Key(this, "edit_note")
            val edit_note_for: Key = Key(this, "edit_note_for")
            val save: Key = Key(this, "save")
            val remove: Key = Key(this, "remove")
        }

        /**
         * Keys render "basket.list.<name>". mov_remaining_value holds no amount of its own.
         */
        object list : Section(basket, "list") {
            val subtotal: Key = Key(this, "subtotal")
            val mov_remaining_value: Key = Key(this, "mov_remaining_value")
            val mov_not_reached_message: Key = Key(this, "mov_not_reached_message")
        }

        /**
         * One of several sections whose string is "empty_state". Here the keys render
         * "basket.empty_state.<name>", and each page's empty_state is a different object.
         */
        object empty_state : Section(basket, "empty_state") {
            val title: Key = Key(this, "title")
            val description: Key = Key(this, "description")
            val button: Key = Key(this, "button")
        }

        /**
         * Keys render "basket.snackbar.<name>". The orders page has its own snackbar section with
         * different entries.
         */
        object snackbar : Section(basket, "snackbar") {
            val snackbar_message: Key = Key(this, "snackbar_message")
            val snackbar_action: Key = Key(this, "snackbar_action")
        }

        /**
         * Holds one entry, which renders "basket.dialog.delivery_product_pricemismatch_text".
         */
        object dialog : Section(basket, "dialog") {
            val delivery_product_pricemismatch_text: Key = Key(this, "delivery_product_pricemismatch_text")
        }

        /**
         * Price and availability changes each come in single and plural forms, so there are four
         * Keys plus two button entries. Choosing between forms is the caller's job.
         */
        object switch_order_mode : Section(basket, "switch_order_mode") {
            val price_changes_single: Key = Key(this, "price_changes_single")
            val price_changes_plural: Key = Key(this, "price_changes_plural")
            val availability_changes_single: Key = Key(this, "availability_changes_single")
            val availability_changes_plural: Key = Key(this, "availability_changes_plural")
            val button_cancel: Key = Key(this, "button_cancel")
            val button_confirm: Key = Key(this, "button_confirm")
        }

        /**
         * Keys render "basket.fees.<name>". Its service_fee is separate from the one in basket_2.
         */
        object fees : Section(basket, "fees") {
            val service_fee : Key = Key(this, "service_fee")
            val how_do_fees_work : Key = Key(this, "how_do_fees_work")
        }
    }

    /**
     * Every key under this page renders with the prefix "foodtracker.". Its sections pass their
     * own objects by name.
     */
    object foodtracker : Page("foodtracker") {
        /**
         * Keys render "foodtracker.popup.<name>". thankyou and thankyou_tablet are separate
         * strings; nothing here chooses between them by device.
         */
        object popup : Section(foodtracker, "popup") {
            val thankyou = Key(popup, "thankyou")
            val thankyou_tablet = Key(popup, "thankyou_tablet")
            val tweet = Key(popup, "tweet")
            val show_route = Key(popup, "show_route")
            val forgot_something = Key(popup, "forgot_something")
            val new_order = Key(popup, "new_order")
            val order_faster = Key(popup, "order_faster")
            val sign_up = Key(popup, "sign_up")
            val help = Key(popup, "help")
            val contact_us = Key(popup, "contact_us")
            val order_id = Key(popup, "order_id")
            val select_twitter_app = Key(popup, "select_twitter_app")
            val missing_ordernumber = Key(popup, "missing_ordernumber")
            /**
             * tweet_message and tweet_message_short are two separate strings. Nothing here
             * measures length or picks one over the other.
             */
            val tweet_message = Key(popup, "tweet_message")
            val tweet_message_short = Key(popup, "tweet_message_short")
            val mail_fail = Key(popup, "mail_fail")
            val mail_subject = Key(popup, "mail_subject")
            val mail_body = Key(popup, "mail_body")
            val tweet_fail = Key(popup, "tweet_fail")
            val thankyou_more = Key(popup, "thankyou_more")
            val pickup_keep_ordernumber = Key(popup, "pickup_keep_ordernumber")
            val note = Key(popup, "note")
            val place_new_order = Key(popup, "place_new_order")
            val order_reference = Key(popup, "order_reference")
            val cust_support = Key(popup, "cust_support")
            val your_order = Key(popup, "your_order")
            val button_need_help = Key(popup, "button_need_help")
        }

        /**
         * Keys render "foodtracker.app_review.<name>". The rate_now, rate_later and rate_cancel
         * entries are labels only; no action is tied to them here.
         */
        object app_review : Section(foodtracker, "app_review") {
            val rate_title = Key(app_review, "rate_title")
            val rate_message = Key(app_review, "rate_message")
            val rate_now = Key(app_review, "rate_now")
            val rate_later = Key(app_review, "rate_later")
            val rate_cancel = Key(app_review, "rate_cancel")
        }

        /**
         * Keys render "foodtracker.social_media.<name>". Its share_url_message is separate from
         * the one in menu.share_menu.
         */
        object social_media : Section(foodtracker, "social_media") {
            val share_tracking_link = Key(social_media, "share_tracking_link")
            val tweet_order = Key(social_media, "tweet_order")
            val share_url_message = Key(social_media, "share_url_message")
        }

        /**
         * Passes age_verification by name. Inside the foodtracker page that name is this section,
         * while menu.age_verification is out of scope here. Keys render
         * "foodtracker.age_verification.<name>".
         */
        object age_verification : Section(foodtracker, "age_verification") {
            val id_reminder_header = Key(age_verification, "id_reminder_header")
            val id_reminder_body = Key(age_verification, "id_reminder_body")
        }

        /**
         * Keys render "foodtracker.live_activity.<name>". The entries for an immediate order and a
         * pre-order are separate strings.
         */
        object live_activity : Section(foodtracker, "live_activity") {
            val new_delivery_asap_order = Key(live_activity, "new_delivery_asap_order")
            val new_delivery_preorder_order = Key(live_activity, "new_delivery_preorder_order")
        }
    }

    /**
     * Every key under this page renders with the prefix "takeaway.". It has more sections than any
     * other page, and each section is built only when first used.
     */
    object takeaway : Page("takeaway") {
        /**
         * Keys render "takeaway.header.<name>". where_to_order also appears in restaurants.header,
         * where it renders "restaurants.header.where_to_order".
         */
        object header : Section(takeaway, "header") {
            val where_to_order = Key(header, "where_to_order")
            val postcode_button = Key(header, "postcode_button")
            val postcode_hint = Key(header, "postcode_hint")
            val postcode_label = Key(header, "postcode_label")
            val select_vietnam_city = Key(header, "select_vietnam_city")
            val select_vietnam_district = Key(header, "select_vietnam_district")
            val delivery = Key(header, "delivery")
            val pickup = Key(header, "pickup")
            /**
             * The switched_to entries for pickup, delivery and dine_in, the last one further down,
             * are three separate strings. No order-type value links them.
             */
            val switched_to_pickup = Key(header, "switched_to_pickup")
            val switched_to_delivery = Key(header, "switched_to_delivery")
            val prefilled_streetname_and_housenumber = Key(header, "prefilled_streetname_and_housenumber")
            val poland_address_example = Key(header, "poland_address_example")
            val hint_no_delivery_area_found = Key(header, "hint_no_delivery_area_found")
            val hint_did_you_mean = Key(header, "hint_did_you_mean")
            val inputstreetexample = Key(header, "inputstreetexample")
            val address_street_hint = Key(header, "address_street_hint")
            val switched_to_dine_in = Key(header, "switched_to_dine_in")
        }

        /**
         * The largest section on this page; keys render "takeaway.sidebar.<name>". Every entry
         * passes sidebar by name, which inside this body is the section itself.
         */
        object sidebar : Section(takeaway, "sidebar") {
            val login_header = Key(sidebar, "login_header")
            val login_facebook = Key(sidebar, "login_facebook")
            val login_email = Key(sidebar, "login_email")
            val order_history = Key(sidebar, "order_history")
            val favorites = Key(sidebar, "favorites")
            val help = Key(sidebar, "help")
            val country = Key(sidebar, "country")
            val language = Key(sidebar, "language")
            val video = Key(sidebar, "video")
            val colofon = Key(sidebar, "colofon")
            val email_client_selector = Key(sidebar, "email_client_selector")
            val mail_feedback = Key(sidebar, "mail_feedback")
            val mail_cs = Key(sidebar, "mail_cs")
            val mail_subject_feedback = Key(sidebar, "mail_subject_feedback")
            val mail_subject_cs = Key(sidebar, "mail_subject_cs")
            val mail_feedback_body = Key(sidebar, "mail_feedback_body")
            /**
             * The mail_subject entries with the _wph and _and suffixes are separate strings next
             * to the plain mail_subject_cs and mail_subject_feedback. The suffix is part of the
             * key string only.
             */
            val mail_subject_cs_wph = Key(sidebar, "mail_subject_cs_wph")
            val mail_subject_feedback_wph = Key(sidebar, "mail_subject_feedback_wph")
            val mail_subject_cs_and = Key(sidebar, "mail_subject_cs_and")
            val mail_subject_feedback_and = Key(sidebar, "mail_subject_feedback_and")
            val tutorial = Key(sidebar, "tutorial")
            val language_unavailable = Key(sidebar, "language_unavailable")
            val settings = Key(sidebar, "settings")
            val info = Key(sidebar, "info")
            val user_account = Key(sidebar, "user_account")
            val user_data = Key(sidebar, "user_data")
            val login_or = Key(sidebar, "login_or")
            /**
             * Inside this section a bare loyalty_shop names this Key, not the loyalty_shop section
             * declared further down the page. That section is reached as takeaway.loyalty_shop.
             */
            val loyalty_shop = Key(sidebar, "loyalty_shop")
            val loyalty_points = Key(sidebar, "loyalty_points")
            val loyalty_shop_error = Key(sidebar, "loyalty_shop_error")
            val loyalty_points_not_loggedin = Key(sidebar, "loyalty_points_not_loggedin")
            val loyalty_points_not_available = Key(sidebar, "loyalty_points_not_available")
            val mail_order_number = Key(sidebar, "mail_order_number")
            val terms_and_conditions = Key(sidebar, "terms_and_conditions")
            val change_language = Key(sidebar, "change_language")
            val greeting = Key(sidebar, "greeting")
            val personal_info_button = Key(sidebar, "personal_info_button")
            val logout_button = Key(sidebar, "logout_button")
            val privacy_policy_button = Key(sidebar, "privacy_policy_button")
            val sign_in_button = Key(sidebar, "sign_in_button")
            val sign_up_button = Key(sidebar, "sign_up_button")
            val inbox_button = Key(sidebar, "inbox_button")
            val order_history_button = Key(sidebar, "order_history_button")
            val select_country = Key(sidebar, "select_country")
            val select_language = Key(sidebar, "select_language")
            val sign_in_facebook_button = Key(sidebar, "sign_in_facebook_button")
            val forgot_password = Key(sidebar, "forgot_password")
            val loyalty_points_abbreviation = Key(sidebar, "loyalty_points_abbreviation")
            val mail_subject_case = Key(sidebar, "mail_subject_case")
            val dh_faq_toast = Key(sidebar, "dh_faq_toast")
            val faq = Key(sidebar, "faq")
            val frequently_asked_questions = Key(sidebar, "frequently_asked_questions")
            val ch_faq_toast = Key(sidebar, "ch_faq_toast")
            val fr_faq_toast = Key(sidebar, "fr_faq_toast")
            val sign_in_google_button = Key(sidebar, "sign_in_google_button")
            val contact_us = Key(sidebar, "contact_us")
            val points_programme_unavailable = Key(sidebar, "points_programme_unavailable")
            val giftcards_shop = Key(sidebar, "giftcards_shop")
            val scoober_driver_link = Key(sidebar, "scoober_driver_link")
            val stampcards = Key(sidebar, "stampcards")
            val getfeedback = Key(sidebar, "getfeedback")
        }

        /**
         * Keys render "takeaway.dialog.<name>". The basket, checkout, location and deprecation
         * pages each have a dialog section of their own, and each renders under its own page
         * segment.
         */
        object dialog : Section(takeaway, "dialog") {
            val notification_title = Key(dialog, "notification_title")
            val foodtracker_message = Key(dialog, "foodtracker_message")
            val connection_problem_title = Key(dialog, "connection_problem_title")
            val connection_problem_message = Key(dialog, "connection_problem_message")
            val date_incorrect_title = Key(dialog, "date_incorrect_title")
            val date_incorrect_message_android = Key(dialog, "date_incorrect_message_android")
            val update_title = Key(dialog, "update_title")
            val loading_title = Key(dialog, "loading_title")
            val loading_message = Key(dialog, "loading_message")
            val close_dialog = Key(dialog, "close_dialog")
            val cancel_dialog = Key(dialog, "cancel_dialog")
            val select_dialog = Key(dialog, "select_dialog")
            val update_download = Key(dialog, "update_download")
            val confirm_dialog = Key(dialog, "confirm_dialog")
            val yes = Key(dialog, "yes")
            val no = Key(dialog, "no")
        }

        /**
         * Inside the takeaway page a bare location names this section, so Key(location, ...)
         * receives a Section as Key requires. The top-level location page is reached as
         * T.location. Keys render "takeaway.location.<name>".
         */
        object location : Section(takeaway, "location") {
            val location_search_message = Key(location, "location_search_message")
            val nolocation = Key(location, "nolocation")
            val gps_cancel_message_android = Key(location, "gps_cancel_message_android")
            val location_problem_android = Key(location, "location_problem_android")
            val timeout = Key(location, "timeout")
            val location_problem_iphone = Key(location, "location_problem_iphone")
            val google_no_results = Key(location, "google_no_results")
            val vietnam_no_area = Key(location, "vietnam_no_area")
            val current_location = Key(location, "current_location")
        }

        /**
         * Keys render "takeaway.login_dialog.<name>". The two numbered reset_password_error
         * entries are separate strings; nothing here links them to error codes.
         */
        object login_dialog : Section(takeaway, "login_dialog") {
            val user_name = Key(login_dialog, "user_name")
            val login = Key(login_dialog, "login")
            val password = Key(login_dialog, "password")
            val sign_up = Key(login_dialog, "sign_up")
            val forgot_password = Key(login_dialog, "forgot_password")
            val no_user_name = Key(login_dialog, "no_user_name")
            val no_password = Key(login_dialog, "no_password")
            val login_failed = Key(login_dialog, "login_failed")
            val logout = Key(login_dialog, "logout")
            val current_profile = Key(login_dialog, "current_profile")
            val logged_in = Key(login_dialog, "logged_in")
            val import_orders_message = Key(login_dialog, "import_orders_message")
            val import_orders_button = Key(login_dialog, "import_orders_button")
            val import_order_message = Key(login_dialog, "import_order_message")
            val register = Key(login_dialog, "register")
            val session_expired = Key(login_dialog, "session_expired")
            val reset_password_button = Key(login_dialog, "reset_password_button")
            val reset_password_message = Key(login_dialog, "reset_password_message")
            val reset_password = Key(login_dialog, "reset_password")
            val reset_password_success = Key(login_dialog, "reset_password_success")
            val reset_password_error_2 = Key(login_dialog, "reset_password_error_2")
            val reset_password_error_3 = Key(login_dialog, "reset_password_error_3")
            val enter_password = Key(login_dialog, "enter_password")
            val enter_hint = Key(login_dialog, "enter_hint")
            val just_eat_error = Key(login_dialog, "just_eat_error")
        }

        /**
         * Keys render "takeaway.favorite_dialog.<name>". The wrapped declarations below are
         * formatting only.
         */
        object favorite_dialog : Section(takeaway, "favorite_dialog") {
            val favorite_saved_postcode = Key(favorite_dialog, "favorite_saved_postcode")
            val no_favorites = Key(favorite_dialog, "no_favorites")
            val favorite_added = Key(favorite_dialog, "favorite_added")
            val favorite_removed = Key(favorite_dialog, "favorite_removed")
            val lieferando_upgrade = Key(favorite_dialog, "lieferando_upgrade")
            val favorite_temporarily_unavailable =
                Key(favorite_dialog, "favorite_temporarily_unavailable")
            val select_all = Key(favorite_dialog, "select_all")
            val restaurant_closed_error_message =
                Key(favorite_dialog, "restaurant_closed_error_message")
            val back_to_list = Key(favorite_dialog, "back_to_list")
        }

        /**
         * Keys render "takeaway.order_history_dialog.<name>". Neither section string, this one or
         * "order_history" on the accessibility page, relates to the other.
         */
        object order_history_dialog : Section(takeaway, "order_history_dialog") {
            val reorder = Key(order_history_dialog, "reorder")
            val paid_with = Key(order_history_dialog, "paid_with")
            val total = Key(order_history_dialog, "total")
            val discount = Key(order_history_dialog, "discount")
            val delivery_address = Key(order_history_dialog, "delivery_address")
            val login_message = Key(order_history_dialog, "login_message")
            val no_history = Key(order_history_dialog, "no_history")
            val order_history_info = Key(order_history_dialog, "order_history_info")
            val pickup_address = Key(order_history_dialog, "pickup_address")
            val paid_at_restaurant = Key(order_history_dialog, "paid_at_restaurant")
            val no_pickup = Key(order_history_dialog, "no_pickup")
            val lieferando_upgrade = Key(order_history_dialog, "lieferando_upgrade")
            val delivered_on = Key(order_history_dialog, "delivered_on")
            val food_tracker = Key(order_history_dialog, "food_tracker")
            val ordered_on = Key(order_history_dialog, "ordered_on")
        }

        /**
         * Each time unit has a singular and a plural entry for minute, hour and day. Key holds no
         * number, so the caller picks the form from the elapsed time.
         */
        object refresh_header : Section(takeaway, "refresh_header") {
            val last_update_minute = Key(refresh_header, "last_update_minute")
            val last_update_minutes = Key(refresh_header, "last_update_minutes")
            val last_update_hour = Key(refresh_header, "last_update_hour")
            val last_update_hours = Key(refresh_header, "last_update_hours")
            val last_update_day = Key(refresh_header, "last_update_day")
            val last_update_days = Key(refresh_header, "last_update_days")
            val release_to_refresh = Key(refresh_header, "release_to_refresh")
            val pull_to_refresh = Key(refresh_header, "pull_to_refresh")
            val loading_refresh = Key(refresh_header, "loading_refresh")
        }

        /**
         * Keys render "takeaway.out_of_app.<name>". The four payment outcome entries are separate
         * strings with no status value attached.
         */
        object out_of_app : Section(takeaway, "out_of_app") {
            val buttontext = Key(out_of_app, "buttontext")
            val doctitle = Key(out_of_app, "doctitle")
            val payment_success = Key(out_of_app, "payment_success")
            val payment_failed = Key(out_of_app, "payment_failed")
            val payment_cancelled = Key(out_of_app, "payment_cancelled")
            val payment_finalized = Key(out_of_app, "payment_finalized")
            val no_javascript = Key(out_of_app, "no_javascript")
            val return_to_app = Key(out_of_app, "return_to_app")
        }

        /**
         * The section string matches the top-level social_login page. Inside this page a bare
         * social_login is this section, so keys render "takeaway.social_login.<name>", while
         * T.social_login keys render under "social_login.".
         */
        object social_login : Section(takeaway, "social_login") {
            val social_missing_info = Key(social_login, "social_missing_info")
            val social_created_connection = Key(social_login, "social_created_connection")
            val social_created_account = Key(social_login, "social_created_account")
            val social_facebook_login = Key(social_login, "social_facebook_login")
            val social_google_login = Key(social_login, "social_google_login")
            val social_default_error = Key(social_login, "social_default_error")
            val social_existing_account = Key(social_login, "social_existing_account")
            val social_expired = Key(social_login, "social_expired")
            val social_existing_account_generic =
                Key(social_login, "social_existing_account_generic")
        }

        /**
         * Keys render "takeaway.reviews.<name>". The menu page's review section is a different
         * object with a singular section string.
         */
        object reviews : Section(takeaway, "reviews") {
            val review_dialog_title = Key(reviews, "review_dialog_title")
            val review_your_order = Key(reviews, "review_your_order")
            val review_social_description = Key(reviews, "review_social_description")
            val review_social_caption = Key(reviews, "review_social_caption")
        }

        /**
         * Keys render "takeaway.notification.<name>". notification_channel_name is an ordinary Key
         * like the others; nothing here registers a channel.
         */
        object notification : Section(takeaway, "notification") {
            val new_messages = Key(notification, "new_messages")
            val more = Key(notification, "more")
            val welcome_bulgaria_romania = Key(notification, "welcome_bulgaria_romania")
            val notification_channel_name = Key(notification, "notification_channel_name")
        }

        /**
         * Keys render "takeaway.general.<name>", not "restaurants.general.". The connection error
         * entries here repeat leaf names from takeaway_pay_overview but render under a different
         * section.
         */
        object general : Section(takeaway, "general") {
            val try_again_button = Key(this, "try_again_button")
            val connection_error_description = Key(this, "connection_error_description")
            val connection_error_title = Key(this, "connection_error_title")
            val error_message = Key(this, "error_message")
        }

        /**
         * Keys render "takeaway.personal_info.<name>". The _dh and _eat_ch suffixed entries are
         * separate strings beside the plain forms.
         */
        object personal_info : Section(takeaway, "personal_info") {
            val dialog_title = Key(this, "dialog_title")
            val order_info_title = Key(this, "order_info_title")
            val order_info_message = Key(this, "order_info_message")
            val toggle_title = Key(this, "toggle_title")
            val toggle_message = Key(this, "toggle_message")
            val subscribe_toast = Key(this, "subscribe_toast")
            val unsubscribe_toast = Key(this, "unsubscribe_toast")
            val save_button = Key(this, "save_button")
            val checkout_message = Key(this, "checkout_message")
            val signup_title = Key(this, "signup_title")
            val login_subscribe_toast = Key(this, "login_subscribe_toast")
            val login_unsubscribe_toast = Key(this, "login_unsubscribe_toast")
            val checkout_message_dh = Key(this, "checkout_message_dh")
            val toggle_message_dh = Key(this, "toggle_message_dh")
            val toggle_message_eat_ch = Key(this, "toggle_message_eat_ch")
            val enter_name = Key(this, "enter_name")
        }

        /**
         * Keys render "takeaway.create_account.<name>". The many verification_ entries share a
         * prefix only in their names.
         */
        object create_account : Section(takeaway, "create_account") {
            val deprecated_email_incorrect = Key(this, "deprecated_email_incorrect")
            val repeat_password = Key(this, "repeat_password")
            val missing_name = Key(this, "missing_name")
            val incorrect_password = Key(this, "incorrect_password")
            val incorrect_repeat_password = Key(this, "incorrect_repeat_password")
            val send = Key(this, "send")
            val accountname = Key(this, "accountname")
            val error_service_not_available = Key(this, "error_service_not_available")
            val error_password_requirement = Key(this, "error_password_requirement")
            val email_already_exists = Key(this, "email_already_exists")
            val missing_password = Key(this, "missing_password")
            val missing_repeated_password = Key(this, "missing_repeated_password")
            val missing_email = Key(this, "missing_email")
            val verification_signup_terms = Key(this, "verification_signup_terms")
            val verification_almost_there = Key(this, "verification_almost_there")
            val verification_succeeded = Key(this, "verification_succeeded")
            val verification_email_already_used = Key(this, "verification_email_already_used")
            val verification_login_email_unverified = Key(this, "verification_login_email_unverified")
            val verification_resend_email = Key(this, "verification_resend_email")
            val verification_did_not_receive = Key(this, "verification_did_not_receive")
            val verification_forget_password = Key(this, "verification_forget_password")
            val verification_dialog_title = Key(this, "verification_dialog_title")
            val register = Key(this, "register")
            val already_registered = Key(this, "already_registered")
            val email_address = Key(this, "email_address")
            val confirm_password = Key(this, "confirm_password")
            /**
             * or is not a Kotlin keyword, so the property needs no backticks. It renders
             * "takeaway.create_account.or".
             */
            val or = Key(this, "or")
            val optin_subscription = Key(this, "optin_subscription")
            val verification_signup_terms_with_points = Key(this, "verification_signup_terms_with_points")
            val terms_of_use = Key(this, "terms_of_use")
            val terms_of_use_of_points_collection = Key(this, "terms_of_use_of_points_collection")
            val privacy_statement = Key(this, "privacy_statement")
        }

        /**
         * Keys render "takeaway.country_popup.<name>". select_country also appears in
         * takeaway.sidebar, rendering "takeaway.sidebar.select_country".
         */
        object country_popup : Section(takeaway, "country_popup") {
            val select_country = Key(this, "select_country")
            val country_unavailable = Key(this, "country_unavailable")
        }

        /**
         * Keys render "takeaway.verification_code_dialog.<name>". code_expired and
         * code_expired_short are separate strings.
         */
        object verification_code_dialog : Section(takeaway, "verification_code_dialog") {
            val code_sent = Key(this, "code_sent")
            val code_expired = Key(this, "code_expired")
            val code_invalid = Key(this, "code_invalid")
            val verification_code = Key(this, "verification_code")
            val title = Key(this, "title")
            val sign_in_button = Key(this, "sign_in_button")
            val code_expired_short = Key(this, "code_expired_short")
            val resend_button = Key(this, "resend_button")
            val code_sent_recurring_payment = Key(this, "code_sent_recurring_payment")
            /**
             * Needs backticks because continue is a keyword. It renders
             * "takeaway.verification_code_dialog.continue" and is unequal to
             * menu.menu_2.`continue`, which has the same leaf in a different section.
             */
            val `continue` = Key(this, "continue")
        }

        /**
         * Daily and monthly allowance entries each have a plain and a _total form. None carries an
         * amount; filling in values is done outside this object.
         */
        object takeaway_pay_overview : Section(takeaway, "takeaway_pay_overview") {
            val daily_allowance = Key(this, "daily_allowance")
            val daily_allowance_total = Key(this, "daily_allowance_total")
            val monthly_allowance = Key(this, "monthly_allowance")
            val monthly_allowance_total = Key(this, "monthly_allowance_total")
            val extra_info = Key(this, "extra_info")
            val extra_questions = Key(this, "extra_questions")
            val connection_error_title = Key(this, "connection_error_title")
            val connection_error_description = Key(this, "connection_error_description")
            val connection_error_button = Key(this, "connection_error_button")
            val unavailable_menu = Key(this, "unavailable_menu")
            val balance_left = Key(this, "balance_left")
            val unavailable_due_time_or_location = Key(this, "unavailable_due_time_or_location")
            val limit = Key(this, "limit")
            val monthly_balance = Key(this, "monthly_balance")
            val today_balance = Key(this, "today_balance")
        }

        /**
         * Keys render "takeaway.polygon.<name>". streetname_and_housenumber also appears in
         * checkout.address, under a different prefix.
         */
        object polygon : Section(takeaway, "polygon") {
            val hint_restaurantlist_favorites = Key(this, "hint_restaurantlist_favorites")
            val hint_orderhistory = Key(this, "hint_orderhistory")
            val no_delivery = Key(this, "no_delivery")
            val address_invalid = Key(this, "address_invalid")
            val city_hint = Key(this, "city_hint")
            val streetname_and_housenumber = Key(this, "streetname_and_housenumber")
            val delivery_address = Key(this, "delivery_address")
            val check_deliverability = Key(this, "check_deliverability")
        }

        /**
         * Holds a single entry, rendering "takeaway.loyalty_shop.title". It passes loyalty_shop by
         * name, which inside this body is the section itself.
         */
        object loyalty_shop : Section(takeaway, "loyalty_shop") {
            val title = Key(loyalty_shop, "title")
        }

        /**
         * Keys render "takeaway.card_form.<name>". The creditcard_ and failure_ entries are
         * separate strings; nothing here maps payment results onto them.
         */
        object card_form : Section(takeaway, "card_form") {
            val error_payment_refused = Key(this, "error_payment_refused")
            val cancel_payment = Key(this, "cancel_payment")
            val credit_or_debit_card = Key(this, "credit_or_debit_card")
            val reference =
                Key(this, "reference")
            val creditcard_failure = Key(this, "creditcard_failure")
            val creditcard_generic_error = Key(this, "creditcard_generic_error")
            val creditcard_invalid_number = Key(this, "creditcard_invalid_number")
            val creditcard_failure_3ds = Key(this, "creditcard_failure_3ds")
            val creditcard_cancelled = Key(this, "creditcard_cancelled")
            val creditcard_failure_cvc = Key(this, "creditcard_failure_cvc")
            val creditcard_expired = Key(this, "creditcard_expired")
            val creditcard_suspected_fraud = Key(this, "creditcard_suspected_fraud")
            val creditcard_offline = Key(this, "creditcard_offline")
            /**
             * The failure_ entries' strings mirror failure names, but Key stores only text. Any
             * mapping from a payment response to one of these entries lives with the caller.
             */
            val failure_hash_mismatch = Key(this, "failure_hash_mismatch")
            val failure_session_invoicekey_mismatch =
                Key(this, "failure_session_invoicekey_mismatch")
            val failure_unknown_payment = Key(this, "failure_unknown_payment")
            val failure_currency_unknown = Key(this, "failure_currency_unknown")
            val failure_already_end_state = Key(this, "failure_already_end_state")
            val failure_merchantaccountnotfound = Key(this, "failure_merchantaccountnotfound")
            val failure_amount_currency_mismatch =
                Key(this, "failure_amount_currency_mismatch")
            val failure_adyen_resultcode_missing =
                Key(this, "failure_adyen_resultcode_missing")
            val failure_adyen_result_refused = Key(this, "failure_adyen_result_refused")
            val failure_adyen_result_unknown = Key(this, "failure_adyen_result_unknown")
            val voucher_payment = Key(this, "voucher_payment")
            val card_payment = Key(this, "card_payment")
            val card_payment_info = Key(this, "card_payment_info")
            val order_and_pay = Key(this, "order_and_pay")
            val total_payment = Key(this, "total_payment")
        }

        /**
         * Every key string here repeats the section string as a prefix, so renders look like
         * "takeaway.aoaccountcreation.aoaccountcreation_header".
         */
        object aoaccountcreation : Section(takeaway, "aoaccountcreation") {
            val aoaccountcreation_header = Key(this, "aoaccountcreation_header")
            val aoaccountcreation_body = Key(this, "aoaccountcreation_body")
            val aoaccountcreation_cancel = Key(this, "aoaccountcreation_cancel")
            val aoaccountcreation_continue = Key(this, "aoaccountcreation_continue")
        }

        /**
         * Keys render "takeaway.accountdeletion.<name>". The remove_apple_ID entries keep their
         * upper-case letters in the rendered string.
         */
        object accountdeletion : Section(takeaway, "accountdeletion") {
            val accountdeletion_header = Key(this, "accountdeletion_header")
            val accountdeletion_body = Key(this, "accountdeletion_body")
            val accountdeletion_body_tap = Key(this, "accountdeletion_body_tap")
            val accountdeletion_cta_button = Key(this, "accountdeletion_cta_button")
            val accountdeletion_confirmation_dialogue =
                Key(this, "accountdeletion_confirmation_dialogue")
            val remove_apple_ID_header = Key(this, "remove_apple_ID_header")
            val remove_apple_ID_body = Key(this, "remove_apple_ID_body")
            val remove_apple_ID_CTA = Key(this, "remove_apple_ID_CTA")
        }

        /**
         * Keys render "takeaway.mbway_form.<name>". It is separate from the mbway section on the
         * payment_methods page.
         */
        object mbway_form : Section(takeaway, "mbway_form") {
            val bank_refused = Key(this, "bank_refused")
            val instructions_description = Key(this, "instructions_description")
        }
    }

    /**
     * Every key under this page renders with the prefix "checkout.". It is a separate page from
     * checkout2, whose keys start with "checkout2.".
     */
    object checkout : Page("checkout") {
        /**
         * Keys render "checkout.address.<name>". The wrapped Key calls are formatting only; each
         * builds one Key on this section.
         */
        object address : Section(checkout, "address") {
            val header =
                Key(this, "header")
            val postcode =
                Key(this, "postcode")
            val city = Key(this, "city")
            val delivery_area =
                Key(this, "delivery_area")
            val flatnumber =
                Key(this, "flatnumber")
            val housename =
                Key(this, "housename")
            val entrance = Key(this, "entrance")
            val floor = Key(this, "floor")
            val door = Key(this, "door")
            val access_code = Key(this, "access_code")
            val intercom = Key(this, "intercom")
            val no_address_error =
                Key(this, "no_address_error")
            val no_city_error =
                Key(this, "no_city_error")
            val postcode_not_within_error =
                Key(this, "postcode_not_within_error")
            val delivery_area_error =
                Key(this, "delivery_area_error")
            val postcode_minimum_error =
                Key(this, "postcode_minimum_error")
            val postcode_delivery_costs_error =
                Key(this, "postcode_delivery_costs_error")
            val address =
                Key(this, "address")
            val postcode_incorrect =
                Key(this, "postcode_incorrect")
            val number_missing =
                Key(this, "number_missing")
            /**
             * street_number and housenumber are two separate keys in this section. housename,
             * further up, is a third, unrelated string.
             */
            val street_number =
                Key(this, "street_number")
            val housenumber =
                Key(this, "housenumber")
            val add_address =
                Key(this, "add_address")
            val uk_address_error =
                Key(this, "uk_address_error")
            /**
             * The vietnam_ entries are plain Keys in this same section; the country appears only
             * in their strings. They render as "checkout.address.vietnam_city" and so on.
             */
            val vietnam_select_residence =
                Key(this, "vietnam_select_residence")
            val vietnam_city =
                Key(this, "vietnam_city")
            val vietnam_district =
                Key(this, "vietnam_district")
            val vietnam_street =
                Key(this, "vietnam_street")
            val vietnam_ward =
                Key(this, "vietnam_ward")
            val vietnam_residence =
                Key(this, "vietnam_residence")
            val vietnam_residence_house =
                Key(this, "vietnam_residence_house")
            val vietnam_residence_apartment =
                Key(this, "vietnam_residence_apartment")
            val vietnam_residence_hotel =
                Key(this, "vietnam_residence_hotel")
            val vietnam_residence_office =
                Key(this, "vietnam_residence_office")
            val vietnam_residence_compound =
                Key(this, "vietnam_residence_compound")
            val vietnam_apartment_name =
                Key(this, "vietnam_apartment_name")
            val vietnam_room_number =
                Key(this, "vietnam_room_number")
            val vietnam_hotel_name =
                Key(this, "vietnam_hotel_name")
            val vietnam_building_name =
                Key(this, "vietnam_building_name")
            val vietnam_compound_name =
                Key(this, "vietnam_compound_name")
            val vietnam_compound_address =
                Key(this, "vietnam_compound_address")
            val header_pickup = Key(this, "header_pickup")
            val company = Key(this, "company")
            val streetname = Key(this, "streetname")
            val streetname_and_housenumber =
                Key(this, "streetname_and_housenumber")
            /**
             * poland_tax_id also appears in checkout2.delivery_address. Here it renders
             * "checkout.address.poland_tax_id", so the two are separate lookups.
             */
            val poland_tax_id =
                Key(this, "poland_tax_id")
        }

        /**
         * Inside the checkout page a bare payment is this section, not checkout2.payment or the
         * payment_methods page. Key(payment, ...) therefore builds "checkout.payment.<name>".
         */
        object payment : Section(checkout, "payment") {
            val header = Key(payment, "header")
            val cash = Key(payment, "cash")
            val exact_cash = Key(payment, "exact_cash")
            val cash_amount = Key(payment, "cash_amount")
            /**
             * Each payment method here has a family of entries with suffixes such as _costs,
             * _free, _failed and _footer. Every one is a literal string; nothing assembles them
             * from a method name and suffix, so adding a method means declaring each suffix by
             * hand.
             */
            val ideal = Key(payment, "ideal")
            val ideal_costs = Key(payment, "ideal_costs")
            val ideal_banks = Key(payment, "ideal_banks")
            val ideal_no_mobile_bank = Key(payment, "ideal_no_mobile_bank")
            val ideal_footer = Key(payment, "ideal_footer")
            val ideal_no_banks_error = Key(payment, "ideal_no_banks_error")
            /**
             * online_status and its numbered forms are five separate keys, with the number spelled
             * out in words. No index maps onto them here.
             */
            val online_status_one = Key(payment, "online_status_one")
            val online_status = Key(payment, "online_status")
            val online_status_two = Key(payment, "online_status_two")
            val online_status_three = Key(payment, "online_status_three")
            val online_status_four = Key(payment, "online_status_four")
            val creditcard = Key(payment, "creditcard")
            val creditcard_costs = Key(payment, "creditcard_costs")
            val creditcard_free = Key(payment, "creditcard_free")
            val creditcard_footer = Key(payment, "creditcard_footer")
            val creditcard_callcenter_closed = Key(payment, "creditcard_callcenter_closed")
            val ideal_failed = Key(payment, "ideal_failed")
            val creditcard_failed = Key(payment, "creditcard_failed")
            val mobile_creditcard = Key(payment, "mobile_creditcard")
            val mobile_creditcard_message = Key(payment, "mobile_creditcard_message")
            val mobile_pin = Key(payment, "mobile_pin")
            val mobile_pin_message = Key(payment, "mobile_pin_message")
            val mobile_bancontact = Key(payment, "mobile_bancontact")
            val paypal = Key(payment, "paypal")
            val paypal_callcenter_closed = Key(payment, "paypal_callcenter_closed")
            val paypal_costs = Key(payment, "paypal_costs")
            val paypal_failed = Key(payment, "paypal_failed")
            val paypal_footer = Key(payment, "paypal_footer")
            val paypal_free = Key(payment, "paypal_free")
            val mrcash = Key(payment, "mrcash")
            val mrcash_costs = Key(payment, "mrcash_costs")
            val mrcash_failed = Key(payment, "mrcash_failed")
            val mrcash_footer = Key(payment, "mrcash_footer")
            val mrcash_free = Key(payment, "mrcash_free")
            val online_status_success = Key(payment, "online_status_success")
            val selected_method = Key(payment, "selected_method")
            val your_bank = Key(payment, "your_bank")
            val mobile_bancontact_message = Key(payment, "mobile_bancontact_message")
            val online_order_missing_error = Key(payment, "online_order_missing_error")
            val external_payment_message = Key(payment, "external_payment_message")
            val cancel_external_payment_warning = Key(payment, "cancel_external_payment_warning")
            val ideal_free = Key(payment, "ideal_free")
            val instore = Key(payment, "instore")
            val instore_message = Key(payment, "instore_message")
            val creditcard_remember_details = Key(payment, "creditcard_remember_details")
            val creditcard_use_stored_details = Key(payment, "creditcard_use_stored_details")
            val creditcard_delete_details = Key(payment, "creditcard_delete_details")
            val paypal_remember_details = Key(payment, "paypal_remember_details")
            val paypal_use_stored_details = Key(payment, "paypal_use_stored_details")
            val paypal_delete_details = Key(payment, "paypal_delete_details")
            val voucher = Key(payment, "voucher")
            val applepay = Key(payment, "applepay")
            val applepay_callcenter_closed = Key(payment, "applepay_callcenter_closed")
            val applepay_costs = Key(payment, "applepay_costs")
            val applepay_failed = Key(payment, "applepay_failed")
            val applepay_footer = Key(payment, "applepay_footer")
            val applepay_free = Key(payment, "applepay_free")
            val applepay_total = Key(payment, "applepay_total")
            val applepay_item = Key(payment, "applepay_item")
            val sofort = Key(payment, "sofort")
            val sofort_costs = Key(payment, "sofort_costs")
            val sofort_failed = Key(payment, "sofort_failed")
            val sofort_footer = Key(payment, "sofort_footer")
            val sofort_free = Key(payment, "sofort_free")
            val recurring_payment_password = Key(payment, "recurring_payment_password")
            /**
             * The android_pay entries extend the usual suffix family with connection and setup
             * messages. They are still independent Keys in this section.
             */
            val android_pay = Key(payment, "android_pay")
            val android_pay_costs = Key(payment, "android_pay_costs")
            val android_pay_free = Key(payment, "android_pay_free")
            val android_pay_failed = Key(payment, "android_pay_failed")
            val android_pay_footer = Key(payment, "android_pay_footer")
            val android_pay_continue_button = Key(payment, "android_pay_continue_button")
            val android_pay_connection_error_message = Key(payment, "android_pay_connection_error_message")
            val android_pay_set_up_android_pay = Key(payment, "android_pay_set_up_android_pay")
            val android_pay_callcenter_closed = Key(payment, "android_pay_callcenter_closed")
            val payu = Key(payment, "payu")
            val payu_costs = Key(payment, "payu_costs")
            val payu_free = Key(payment, "payu_free")
            val payu_failed = Key(payment, "payu_failed")
            val payu_footer = Key(payment, "payu_footer")
            val payu_callcenter_closed = Key(payment, "payu_callcenter_closed")
            val payu_not_available= Key(payment, "payu_not_available")
            val payu_network_error= Key(payment, "payu_network_error")
            val payu_unavailable_error = Key(payment, "payu_unavailable_error")
            val feedback = Key(payment, "feedback")
            val please_wait = Key(payment, "please_wait")
            val momo = Key(payment, "momo")
            val momo_callcenter_closed = Key(payment, "momo_callcenter_closed")
            val momo_costs = Key(payment, "momo_costs")
            val momo_failed = Key(payment, "momo_failed")
            val momo_footer = Key(payment, "momo_footer")
            val momo_free = Key(payment, "momo_free")
            val momo_network_error = Key(payment, "momo_network_error")
            val momo_unavailable_error = Key(payment, "momo_unavailable_error")
            val momo_not_available = Key(payment, "momo_not_available")
            val apple_pay_checkout = Key(payment, "apple_pay_checkout")
            val apple_pay_buy = Key(payment, "apple_pay_buy")
            val takeaway_pay = Key(payment, "takeaway_pay")
            val choose_payment = Key(payment, "choose_payment")
            val takeaway_pay_allowance = Key(payment, "takeaway_pay_allowance")
            val takeaway_pay_covers_all = Key(payment, "takeaway_pay_covers_all")
            val post_finance = Key(payment, "post_finance")
            val post_finance_free = Key(payment, "post_finance_free")
            val takeaway_pay_purchase_number_label = Key(payment, "takeaway_pay_purchase_number_label")
            val takeaway_pay_purchase_number_placeholder = Key(payment, "takeaway_pay_purchase_number_placeholder")
            val post_finance_costs = Key(payment, "post_finance_costs")
            val post_finance_failed = Key(payment, "post_finance_failed")
            val post_finance_footer = Key(payment, "post_finance_footer")
            /**
             * cheque and mealvoucher each pair a name with a _message entry. The payment_methods
             * page has sections for these methods with their own name and info_text keys.
             */
            val cheque = Key(payment, "cheque")
            val cheque_message = Key(payment, "cheque_message")
            val mealvoucher = Key(payment, "mealvoucher")
            val mealvoucher_message = Key(payment, "mealvoucher_message")
            val card = Key(payment, "card")
            val applepay_via = Key(payment, "applepay_via")
            val sodexo = Key(payment, "sodexo")
            val android_pay_not_secure = Key(payment, "android_pay_not_secure")
            val sodexo_remember_details = Key(payment, "sodexo_remember_details")
            val sodexo_use_stored_details = Key(payment, "sodexo_use_stored_details")
            val sodexo_delete_details = Key(payment, "sodexo_delete_details")
            val sodexo_chained_usage_notice = Key(payment, "sodexo_chained_usage_notice")
            val sodexo_error_insufficient_balance = Key(payment, "sodexo_error_insufficient_balance")
            val dotpay = Key(payment, "dotpay")
            /**
             * The conecs_ entries are Keys here, while the payment_methods page has sections with
             * the same names. "checkout.payment.conecs_up" and "payment_methods.conecs_up.name"
             * are different lookups.
             */
            val conecs_up = Key(payment, "conecs_up")
            val conecs_bimpli = Key(payment, "conecs_bimpli")
            val conecs_sodexo = Key(payment, "conecs_sodexo")
        }

        /**
         * Inside the checkout page a bare voucher is this section. Keys render
         * "checkout.voucher.<name>", distinct from the payment_methods voucher section and from
         * checkout2.voucher_screen.
         */
        object voucher : Section(checkout, "voucher") {
            val add_voucher = Key(voucher, "add_voucher")
            val hint = Key(voucher, "hint")
            val remove_voucher = Key(voucher, "remove_voucher")
            val remaining_payment = Key(voucher, "remaining_payment")
            val voucher_added = Key(voucher, "voucher_added")
            val discount_voucher = Key(voucher, "discount_voucher")
            val code_invalid = Key(voucher, "code_invalid")
            val expired = Key(voucher, "expired")
            /**
             * count_zero and credit_zero are separate strings. Key holds no reason code, so
             * mapping a voucher failure to one of these entries happens outside.
             */
            val count_zero = Key(voucher, "count_zero")
            val credit_zero = Key(voucher, "credit_zero")
            val unknown_error = Key(voucher, "unknown_error")
            val minimum_error = Key(voucher, "minimum_error")
            val timeout = Key(voucher, "timeout")
            val restaurant_error = Key(voucher, "restaurant_error")
            val ip_error = Key(voucher, "ip_error")
            val newcustomer_error = Key(voucher, "newcustomer_error")
            val not_started = Key(voucher, "not_started")
            val already_used = Key(voucher, "already_used")
            val freeze_error = Key(voucher, "freeze_error")
            val product_error = Key(voucher, "product_error")
            val check_voucher = Key(voucher, "check_voucher")
            val cancel_voucher = Key(voucher, "cancel_voucher")
            val credit_remaining = Key(voucher, "credit_remaining")
            val credit_spent = Key(voucher, "credit_spent")
        }

        /**
         * Keys render "checkout.agreement.<name>". checkout_2 further down has its own
         * privacy_statement and terms_of_use entries under "checkout.checkout.".
         */
        object agreement : Section(checkout, "agreement") {
            val terms_conditions = Key(agreement, "terms_conditions")
            val privacy_policy = Key(agreement, "privacy_policy")
        }

        /**
         * Keys render "checkout.dialog.<name>". basket.dialog and takeaway.dialog are separate
         * sections.
         */
        object dialog : Section(checkout, "dialog") {
            val delivery_cost_changed = Key(dialog, "delivery_cost_changed")
            val mov_changed = Key(dialog, "mov_changed")
        }

        /**
         * Keys render "checkout.payment_dialog.<name>". The positive and negative button entries
         * are separate strings.
         */
        object payment_dialog : Section(checkout, "payment_dialog") {
            val cancel_confirmation_title = Key(payment_dialog, "cancel_confirmation_title")
            val cancel_confirmation_positive_button = Key(payment_dialog, "cancel_confirmation_positive_button")
            val cancel_confirmation_negative_button = Key(payment_dialog, "cancel_confirmation_negative_button")
            val cancel_confirmation_message = Key(payment_dialog, "cancel_confirmation_message")
        }

        /**
         * Keys render "checkout.dine_in.<name>". Only the page segment separates this section from
         * restaurants.dine_in and order_details.dine_in.
         */
        object dine_in : Section(checkout, "dine_in") {
            val section_title = Key(dine_in, "section_title")
            val hint = Key(dine_in, "hint")
            val order_description = Key(dine_in, "order_description")
            val label = Key(dine_in, "label")
            val dine_in_button = Key(dine_in, "dine_in_button")
        }

        /**
         * recurring_payment_password here renders
         * "checkout.recurring_payment.recurring_payment_password". The payment section holds an
         * entry with the same leaf, rendering "checkout.payment.recurring_payment_password".
         */
        object recurring_payment : Section(checkout, "recurring_payment") {
            val enter_password = Key(recurring_payment, "enter_password")
            val send_password_button = Key(recurring_payment, "send_password_button")
            val password = Key(recurring_payment, "password")
            val forgot_password = Key(recurring_payment, "forgot_password")
            val recurring_payment_password = Key(recurring_payment, "recurring_payment_password")
            val header = Key(recurring_payment, "header")
        }

        /**
         * The object is named checkout_2 but its section string is "checkout", so keys render
         * "checkout.checkout.<name>". Inside this page a bare checkout names the page object,
         * which is why the constructor can pass it as the page.
         */
        object checkout_2 : Section(checkout, "checkout") {
            val complete_order_charged = Key(this, "complete_order_charged")
            val min_order_amount = Key(this, "min_order_amount")
            val order_delivery_time_error = Key(this, "order_delivery_time_error")
            val order_products_unavailable_error = Key(this, "order_products_unavailable_error")
            val orderisagreetoterms = Key(this, "orderisagreetoterms")
            val postcode_not_within_error = Key(this, "postcode_not_within_error")
            val privacy_statement = Key(this, "privacy_statement")
            val terms_of_use = Key(this, "terms_of_use")
            val total_amount = Key(this, "total_amount")
        }

        /**
         * Keys render "checkout.contact.<name>". email also appears in menu.colophon under a
         * different prefix.
         */
        object contact : Section(checkout, "contact") {
            val email = Key(this, "email")
            val invalid_email_error = Key(this, "invalid_email_error")
        }

        /**
         * Keys render "checkout.delivery.<name>". The delivery and pickup time errors are separate
         * strings.
         */
        object delivery : Section(checkout, "delivery") {
            val error_delivery_time = Key(this, "error_delivery_time")
            val error_pickup_time = Key(this, "error_pickup_time")
            val product_time_error = Key(this, "product_time_error")
        }
    }

    /**
     * Every key under this page renders with the prefix "accessibility.". Several of its sections
     * share strings with pages elsewhere, such as menu, basket and checkout, but they render under
     * this page.
     */
    object accessibility : Page("accessibility") {
        /**
         * Keys render "accessibility.general.<name>". Buttons and hints come in pairs of separate
         * Keys, such as close_button and close_hint.
         */
        object general : Section(accessibility, "general") {
            val close_button = Key(general, "close_button")
            val confirm_button = Key(general, "confirm_button")
            val close_hint = Key(general, "close_hint")
            val confirm_hint = Key(general, "confirm_hint")
            val cancel_button = Key(general, "cancel_button")
            val cancel_hint = Key(general, "cancel_hint")
            val map_button = Key(general, "map_button")
            val map_hint = Key(general, "map_hint")
            val selected = Key(general, "selected")
            val unselected = Key(general, "unselected")
            val minimum = Key(general, "minimum")
            val time_to_time = Key(general, "time_to_time")
            val clear_button = Key(general, "clear_button")
            val clear_hint = Key(general, "clear_hint")
            val close_textfield_hint = Key(general, "close_textfield_hint")
            val map_close_hint = Key(general, "map_close_hint")
        }

        /**
         * Keys render "accessibility.header.<name>". Inside the accessibility page a bare header
         * is this section, so Key(header, ...) builds on it.
         */
        object header : Section(accessibility, "header") {
            val location_button = Key(header, "location_button")
            val location_hint = Key(header, "location_hint")
            val city_button = Key(header, "city_button")
            val city_hint = Key(header, "city_hint")
            val district_button = Key(header, "district_button")
            val district_hint = Key(header, "district_hint")
            val pickup_switch = Key(header, "pickup_switch")
            val pickup_hint = Key(header, "pickup_hint")
            val delivery_switch = Key(header, "delivery_switch")
            val delivery_hint = Key(header, "delivery_hint")
            val back_button = Key(header, "back_button")
            val back_hint = Key(header, "back_hint")
            val menu_button = Key(header, "menu_button")
            val menu_hint = Key(header, "menu_hint")
            val cell_hint = Key(header, "cell_hint")
            val gps_location = Key(header, "gps_location")
            val address_location = Key(header, "address_location")
            val search_field = Key(header, "search_field")
            val search_hint = Key(header, "search_hint")
            val back_restaurant_hint = Key(header, "back_restaurant_hint")
            val menu_close_hint = Key(header, "menu_close_hint")
        }

        /**
         * Keys render "accessibility.restaurant_list.<name>". The _button and _hint pairs continue
         * here, and none of the entries references another.
         */
        @Suppress("ClassName")
        object restaurant_list : Section(accessibility, "restaurant_list") {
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
            /**
             * distance_m and distance_km are separate strings in this section. The distance
             * section further down holds meter and kilometer entries under
             * "accessibility.distance.".
             */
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

        /**
         * Each half-star step has its own Key, from zero_stars to five_stars. Key holds no rating
         * value, so mapping a score to an entry, for example 3.5 to three_half_stars, is done by
         * the caller.
         */
        @Suppress("ClassName")
        object review : Section(accessibility, "review") {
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
            val no_rating = Key(this, "no_rating")
            val placed_on = Key(this, "placed_on")
        }

        /**
         * Holds four unit names, with metric and imperial units side by side. Nothing here picks a
         * unit system.
         */
        @Suppress("ClassName")
        object distance : Section(accessibility, "distance") {
            val meter = Key(this, "meter")
            val kilometer = Key(this, "kilometer")
            val yard = Key(this, "yard")
            val mile = Key(this, "mile")
        }

        /**
         * Keys render "accessibility.sidebar.<name>". The expand and hide hint pairs are separate
         * strings, and this object keeps no open or closed state.
         */
        object sidebar : Section(accessibility, "sidebar") {
            val user_account_button = Key(sidebar, "user_account_button")
            val user_account_expand_hint = Key(sidebar, "user_account_expand_hint")
            val user_account_hide_hint = Key(sidebar, "user_account_hide_hint")
            val favorite_button = Key(sidebar, "favorite_button")
            val favorite_hint = Key(sidebar, "favorite_hint")
            val order_history_button = Key(sidebar, "order_history_button")
            val order_history_hint = Key(sidebar, "order_history_hint")
            val info_button = Key(sidebar, "info_button")
            val info_expand_hint = Key(sidebar, "info_expand_hint")
            val info_hide_hint = Key(sidebar, "info_hide_hint")
            val settings_button = Key(sidebar, "settings_button")
            val settings_expand_hint = Key(sidebar, "settings_expand_hint")
            val disclaimer_button = Key(sidebar, "disclaimer_button")
            val disclaimer_hint = Key(sidebar, "disclaimer_hint")
            val colofon_button = Key(sidebar, "colofon_button")
            val colofon_hint = Key(sidebar, "colofon_hint")
            val tutorial_button = Key(sidebar, "tutorial_button")
            val tutorial_hint = Key(sidebar, "tutorial_hint")
            val video_button = Key(sidebar, "video_button")
            val video_hint = Key(sidebar, "video_hint")
            val feedback_button = Key(sidebar, "feedback_button")
            val feedback_hint = Key(sidebar, "feedback_hint")
            val questions_button = Key(sidebar, "questions_button")
            val questions_hint = Key(sidebar, "questions_hint")
            val logout_button = Key(sidebar, "logout_button")
            val logout_hint = Key(sidebar, "logout_hint")
            val country_button = Key(sidebar, "country_button")
            val country_hint = Key(sidebar, "country_hint")
            val username_field = Key(sidebar, "username_field")
            val password_field = Key(sidebar, "password_field")
            val reset_button = Key(sidebar, "reset_button")
            val reset_hint = Key(sidebar, "reset_hint")
            val create_button = Key(sidebar, "create_button")
            val create_hint = Key(sidebar, "create_hint")
            val settings_hide_hint = Key(sidebar, "settings_hide_hint")
            val login_button = Key(sidebar, "login_button")
            val login_hint = Key(sidebar, "login_hint")
            val language_button = Key(sidebar, "language_button")
            val language_hint = Key(sidebar, "language_hint")
            val login_failed = Key(sidebar, "login_failed")
            val no_notifications = Key(sidebar, "no_notifications")
            val yes_notifications = Key(sidebar, "yes_notifications")
            val inbox_button = Key(sidebar, "inbox_button")
            val inbox_button_expand_hint = Key(sidebar, "inbox_button_expand_hint")
            val loyalty_shop_button = Key(sidebar, "loyalty_shop_button")
            val loyalty_shop_expand_hint = Key(sidebar, "loyalty_shop_expand_hint")
            val resend_password = Key(sidebar, "resend_password")
            val inbox_delete_all = Key(sidebar, "inbox_delete_all")
            val inbox_delete_all_hint = Key(sidebar, "inbox_delete_all_hint")
            val inbox_mark_all_read = Key(sidebar, "inbox_mark_all_read")
            val inbox_mark_all_read_hint = Key(sidebar, "inbox_mark_all_read_hint")
            val privacy_policy_hint = Key(sidebar, "privacy_policy_hint")
            val inbox_unread_message = Key(sidebar, "inbox_unread_message")
            /**
             * The unread-messages info entries have singular and plural forms, the singular one
             * further down. Choosing one by count is left to the caller.
             */
            val inbox_button_unread_messages_info = Key(sidebar, "inbox_button_unread_messages_info")
            val info_section_button_type = Key(sidebar, "info_section_button_type")
            val info_section_button_expanded_hint = Key(sidebar, "info_section_button_expanded_hint")
            val info_section_button_collapsed_hint = Key(sidebar, "info_section_button_collapsed_hint")
            val inbox_button_unread_messages_singular_info = Key(sidebar, "inbox_button_unread_messages_singular_info")
        }

        /**
         * Holds one entry, which renders "accessibility.account.logged_in_as".
         */
        object account : Section(accessibility, "account") {
            val logged_in_as = Key(account, "logged_in_as")
        }

        /**
         * Passes order by name, which inside this body is the section. Keys render
         * "accessibility.order.<name>".
         */
        object order : Section(accessibility, "order") {
            val history_cell_expand_hint = Key(order, "history_cell_expand_hint")
            val history_cell_collapse_hint = Key(order, "history_cell_collapse_hint")
            val reorder_button = Key(order, "reorder_button")
            val reorder_hint = Key(order, "reorder_hint")
            val order_number = Key(order, "order_number")
            val pickup_at = Key(order, "pickup_at")
        }

        /**
         * Keys render "accessibility.favorite.<name>". The spelling differs from the favourites
         * page, and lookups need the exact spelling each Key carries.
         */
        object favorite : Section(accessibility, "favorite") {
            val delete_button = Key(favorite, "delete_button")
            val delete_hint = Key(favorite, "delete_hint")
            val add_button = Key(favorite, "add_button")
            val add_hint = Key(favorite, "add_hint")
            val cell_hint = Key(favorite, "cell_hint")
        }

        /**
         * Here menu names this section, accessibility.menu, and not the top-level menu page. Key
         * accepts only a Section, so the entries could not be built on the page object. Keys
         * render "accessibility.menu.<name>".
         */
        object menu : Section(accessibility, "menu") {
            val menu_button = Key(menu, "menu_button")
            val menu_hint = Key(menu, "menu_hint")
            val discounts_button = Key(menu, "discounts_button")
            val discounts_hint = Key(menu, "discounts_hint")
            val reviews_button = Key(menu, "reviews_button")
            val reviews_hint = Key(menu, "reviews_hint")
            val info_button = Key(menu, "info_button")
            val info_hint = Key(menu, "info_hint")
            val current_tab = Key(menu, "current_tab")
            val message_button = Key(menu, "message_button")
            val message_hint = Key(menu, "message_hint")
            val cell_add_hint = Key(menu, "cell_add_hint")
            val cell_sidedish_hint = Key(menu, "cell_sidedish_hint")
            val sidedish_button = Key(menu, "sidedish_button")
            val sidedish_dropdown_hint = Key(menu, "sidedish_dropdown_hint")
            val sidedish_check_add_hint = Key(menu, "sidedish_check_add_hint")
            val sidedish_check_remove_hint = Key(menu, "sidedish_check_remove_hint")
            val search_field = Key(menu, "search_field")
            val search_hint = Key(menu, "search_hint")
            val product_unavailable = Key(menu, "product_unavailable")
            val category_hint = Key(menu, "category_hint")
            val categories_button = Key(menu, "categories_button")
            val categories_hint = Key(menu, "categories_hint")
            val add_button = Key(menu, "add_button")
            val surcharge = Key(menu, "surcharge")
            val discount = Key(menu, "discount")
            val size_button = Key(menu, "size_button")
            val size_hint = Key(menu, "size_hint")
            val show_additives_allergenes = Key(menu, "show_additives_allergenes")
            val close_sidedish_dialog = Key(menu, "close_sidedish_dialog")
            val product_add_with_sidedishes = Key(menu, "product_add_with_sidedishes")
            val clear_search_text = Key(menu, "clear_search_text")
            val sidedish_selected = Key(menu, "sidedish_selected")
            val sidedish_deselected = Key(menu, "sidedish_deselected")
            /**
             * added_to_cart_single and added_to_cart_plural are separate strings, and no count is
             * kept here.
             */
            val added_to_cart_single = Key(menu, "added_to_cart_single")
            val added_to_cart_plural = Key(menu, "added_to_cart_plural")
            /**
             * The info_aa_ entries echo leaf names from menu.info with an info_ prefix. Each is
             * its own string under "accessibility.menu.".
             */
            val info_aa_caffeine = Key(menu, "info_aa_caffeine")
            val info_aa_alcohol = Key(menu, "info_aa_alcohol")
            val info_aa_deposit = Key(menu, "info_aa_deposit")
            val info_aa_vol_in_litre = Key(menu, "info_aa_vol_in_litre")
            val info_aa_price_per_litre = Key(menu, "info_aa_price_per_litre")
            val info_aa_price_per_litre_pickup = Key(menu, "info_aa_price_per_litre_pickup")
            val info_aa_weight_volume_in_gram = Key(menu, "info_aa_weight_volume_in_gram")
            val info_aa_price_per_kg_delivery = Key(menu, "info_aa_price_per_kg_delivery")
            val info_aa_price_per_kg_pickup = Key(menu, "info_aa_price_per_kg_pickup")
            val info_aa_caffeine_basic = Key(menu, "info_aa_caffeine_basic")
            val info_aa_caffeine_italics = Key(menu, "info_aa_caffeine_italics")
            val info_aa_caffeine_basic_italics = Key(menu, "info_aa_caffeine_basic_italics")
        }

        /**
         * basket here names this section, accessibility.basket, and not the basket page, which is
         * the only reading that fits Key's Section parameter. Keys render
         * "accessibility.basket.<name>".
         */
        object basket : Section(accessibility, "basket") {
            val basket_button = Key(basket, "basket_button")
            val basket_hint = Key(basket, "basket_hint")
            val total = Key(basket, "total")
            val product = Key(basket, "product")
            val discount = Key(basket, "discount")
            val add_button = Key(basket, "add_button")
            val add_hint = Key(basket, "add_hint")
            val remove_button = Key(basket, "remove_button")
            val remove_hint = Key(basket, "remove_hint")
            val remove_all_button = Key(basket, "remove_all_button")
            val remove_all_hint = Key(basket, "remove_all_hint")
            val confirm_button = Key(basket, "confirm_button")
            val confirm_menu_hint = Key(basket, "confirm_menu_hint")
            val with_sidedish = Key(basket, "with_sidedish")
            val and_sidedish = Key(basket, "and_sidedish")
            val basket_value = Key(basket, "basket_value")
            val n_product = Key(basket, "n_product")
            val n_discount = Key(basket, "n_discount")
            val close_hint = Key(basket, "close_hint")
            val product_added = Key(basket, "product_added")
            val product_remark_saved = Key(basket, "product_remark_saved")
            val product_remark_removed = Key(basket, "product_remark_removed")
            val read_basket = Key(basket, "read_basket")
            val increase_product_quantity = Key(basket, "increase_product_quantity")
            val decrease_product_quantity = Key(basket, "decrease_product_quantity")
            val change_product_quantity_to_zero = Key(basket, "change_product_quantity_to_zero")
            val product_remark = Key(basket, "product_remark")
            val basket_closed = Key(basket, "basket_closed")
            val save_remark = Key(basket, "save_remark")
            val clear_remark = Key(basket, "clear_remark")
            val picked_side_dishes = Key(basket, "picked_side_dishes")
            val picked_size = Key(basket, "picked_size")
            val basket_opened = Key(basket, "basket_opened")
            /**
             * basket_xfm_product and its plural form are separate Keys. product_count, further
             * down, is a third, independent string.
             */
            val basket_xfm_product_plural = Key(basket, "basket_xfm_product_plural")
            val basket_xfm_product = Key(basket, "basket_xfm_product")
            val product_count = Key(basket, "product_count")
            val add_remark = Key(basket, "add_remark")
        }

        /**
         * checkout here names this section, not the checkout page. Keys render
         * "accessibility.checkout.<name>".
         */
        object checkout : Section(accessibility, "checkout") {
            val form_hint = Key(checkout, "form_hint")
            val delivery_time_button = Key(checkout, "delivery_time_button")
            val delivery_time_hint = Key(checkout, "delivery_time_hint")
            val pickup_time_button = Key(checkout, "pickup_time_button")
            val pickup_time_hint = Key(checkout, "pickup_time_hint")
            val save_remarks_button = Key(checkout, "save_remarks_button")
            val payment_hint = Key(checkout, "payment_hint")
            val redeem_button = Key(checkout, "redeem_button")
            val remove_voucher_button = Key(checkout, "remove_voucher_button")
            val redeem_hint = Key(checkout, "redeem_hint")
            val remove_voucher_hint = Key(checkout, "remove_voucher_hint")
            val parts_button = Key(checkout, "parts_button")
            val parts_hint = Key(checkout, "parts_hint")
            val bank_button = Key(checkout, "bank_button")
            val bank_hint = Key(checkout, "bank_hint")
            val remember_button = Key(checkout, "remember_button")
            val buy_button = Key(checkout, "buy_button")
            val buy_hint = Key(checkout, "buy_hint")
            val newsletter_button = Key(checkout, "newsletter_button")
            val foodtracker_button = Key(checkout, "foodtracker_button")
            val voucher_form = Key(checkout, "voucher_form")
            val address_button = Key(checkout, "address_button")
            val address_hint = Key(checkout, "address_hint")
            val store_creditcard = Key(checkout, "store_creditcard")
            val store_paypal = Key(checkout, "store_paypal")
            val character_count = Key(checkout, "character_count")
            val store_sodexo = Key(checkout, "store_sodexo")
            val order_with_google_pay = Key(checkout, "order_with_google_pay")
            val voucher_card_mov_not_reached = Key(checkout, "voucher_card_mov_not_reached")
        }

        /**
         * internal limits this section to the module that compiles T, although the accessibility
         * page itself is public. Keys render "accessibility.finish.<name>".
         */
        internal object finish : Section(accessibility, "finish") {
            val new_order_button = Key(finish, "new_order_button")
            val new_order_hint = Key(finish, "new_order_hint")
            val contact_button = Key(finish, "contact_button")
            val contact_hint = Key(finish, "contact_hint")
            val tweet_button = Key(finish, "tweet_button")
            val tweet_hint = Key(finish, "tweet_hint")
            val sign_up_button = Key(finish, "sign_up_button")
            val sign_up_hint = Key(finish, "sign_up_hint")
        }

        /**
         * Also internal. Keys render "accessibility.order_history.<name>", separate from
         * takeaway.order_history_dialog.
         */
        internal object order_history : Section(accessibility, "order_history") {
            val active = Key(order_history, "active")
            val order_restaurant = Key(order_history, "order_restaurant")
            val restaurant_location = Key(order_history, "restaurant_location")
            val order_time = Key(order_history, "order_time")
            val order_total_amount = Key(order_history, "order_total_amount")
            val add_as_favourite = Key(order_history, "add_as_favourite")
            val with_note = Key(order_history, "with_note")
            val for_amount = Key(order_history, "for_amount")
            val discount = Key(order_history, "discount")
            val delivery_costs = Key(order_history, "delivery_costs")
            val order_total_with_payment_method = Key(order_history, "order_total_with_payment_method")
            val order_reference = Key(order_history, "order_reference")
            val customer_support_link = Key(order_history, "customer_support_link")
        }

        /**
         * Holds one internal entry, which renders "accessibility.tip.tipping_percentages".
         */
        internal object tip : Section(accessibility, "tip") {
            val tipping_percentages = Key(tip, "tipping_percentages")
        }

        /**
         * Internal. The single and multiple forms here are separate strings, such as
         * product_count_single and product_count_multiple.
         */
        internal object product_additions : Section(accessibility, "product_additions") {
            val size_selection = Key(product_additions, "size_selection")
            val group_choose_multiple = Key(product_additions, "group_choose_multiple")
            val group_choose_one = Key(product_additions, "group_choose_one")
            val group_items_selected = Key(product_additions, "group_items_selected")
            val group_items_unselected = Key(product_additions, "group_items_unselected")
            val item_only_selected = Key(product_additions, "item_only_selected")
            val item_only_unselected = Key(product_additions, "item_only_unselected")
            val product_count_multiple = Key(product_additions, "product_count_multiple")
            val product_count_single = Key(product_additions, "product_count_single")
            val order_amount = Key(product_additions, "order_amount")
            val add_to_order_action = Key(product_additions, "add_to_order_action")
            val add_to_order_action_detailed = Key(product_additions, "add_to_order_action_detailed")
            val addon_required_singular = Key(product_additions, "addon_required_singular")
            val addon_required_multiple = Key(product_additions, "addon_required_multiple")
        }

        /**
         * Internal. The deliver, pick-up and dine-in overview entries are separate strings with no
         * order type attached.
         */
        internal object detailed_address : Section(accessibility, "detailed_address") {
            val deliver_to_overview = Key(detailed_address, "deliver_to_overview")
            val pick_up_from_overview = Key(detailed_address, "pick_up_from_overview")
            val dine_in_at_overview = Key(detailed_address, "dine_in_at_overview")
            val address_card_edit = Key(detailed_address, "address_card_edit")
            val action_change_delivery_address = Key(detailed_address, "action_change_delivery_address")
        }
    }

    /**
     * Every key under this page renders with the prefix "inbox.". All of its sections are
     * internal, so code outside the module can reach T.inbox but none of its sections.
     */
    object inbox : Page("inbox") {
        /**
         * Keys render "inbox.message.<name>". copied and copy are separate strings.
         */
        internal object message : Section(inbox, "message") {
            val details = Key(message, "details")
            val mark_read = Key(message, "mark_read")
            val delete = Key(message, "delete")
            val copied = Key(message, "copied")
            val copy = Key(message, "copy")
        }

        /**
         * Keys render "inbox.list.<name>". Its inbox entry renders "inbox.list.inbox", and inside
         * this body a bare inbox names that Key, not the page.
         */
        internal object list : Section(inbox, "list") {
            val empty_inbox = Key(list, "empty_inbox")
            val delete_all = Key(list, "delete_all")
            val mark_read_all = Key(list, "mark_read_all")
            val edit = Key(list, "edit")
            val inbox = Key(list, "inbox")
            val deleted = Key(list, "deleted")
            val undo = Key(list, "undo")
        }

        /**
         * Inside this section a bare message names welcome's own Key and not the message section
         * above. Keys render "inbox.welcome.<name>".
         */
        internal object welcome : Section(inbox, "welcome") {
            val title = Key(welcome, "title")
            val subtitle = Key(welcome, "subtitle")
            val message = Key(welcome, "message")
        }

        /**
         * Another empty_state section, rendering "inbox.empty_state.<name>" and separate from the
         * other pages' empty_state objects.
         */
        internal object empty_state : Section(inbox, "empty_state") {
            val title = Key(empty_state, "title")
            val description = Key(empty_state, "description")
        }
    }

    /**
     * Every key under this page renders with the prefix "gga_restaurant_list.". It holds one
     * internal section.
     */
    object gga_restaurant_list : Page("gga_restaurant_list") {
        /**
         * Keys render "gga_restaurant_list.location_panel.<name>". The three error entries are
         * separate strings.
         */
        internal object location_panel : Section(gga_restaurant_list, "location_panel") {
            val error_invalid_postcode = Key(location_panel, "error_invalid_postcode")
            val error_no_restaurant = Key(location_panel, "error_no_restaurant")
            val error_outside_service_area = Key(location_panel, "error_outside_service_area")
        }
    }

    /**
     * Every key under this page renders with the prefix "countries.". All of its sections are
     * internal.
     */
    object countries : Page("countries") {
        /**
         * Holds a single country name, which renders "countries.countries_name.portugal".
         */
        internal object countries_name : Section(countries, "countries_name") {
            val portugal = Key(countries_name, "portugal")
        }

        /**
         * The vn_ entries are plain strings in this section. Titles, buttons and the body are
         * separate Keys, and none refers to another.
         */
        internal object message : Section(countries, "message") {
            val vn_disabled_title = Key(message, "vn_disabled_title")
            val vn_almost_disabled_title = Key(message, "vn_almost_disabled_title")
            val vn_download_button = Key(message, "vn_download_button")
            val vn_close_button = Key(message, "vn_close_button")
            val vn_continue_button = Key(message, "vn_continue_button")
            val vn_disabled = Key(message, "vn_disabled")
        }

        /**
         * Each key string repeats the section string, giving renders such as
         * "countries.leaving_app.leaving_app_title".
         */
        internal object leaving_app : Section(countries, "leaving_app") {
            val leaving_app_title = Key(leaving_app, "leaving_app_title")
            val leaving_app_body = Key(leaving_app, "leaving_app_body")
            val leaving_app_cancel_button_title = Key(leaving_app, "leaving_app_cancel_button_title")
            val leaving_app_proceed_button_title = Key(leaving_app, "leaving_app_proceed_button_title")
        }
    }

    /**
     * Every key under this page renders with the prefix "location.". Its sections are all
     * internal. In the takeaway page a bare location means the takeaway section, so this page is
     * reached as T.location there.
     */
    object location : Page("location") {
        /**
         * Keys render "location.header.<name>". input_hint and input_hint_delivery are separate
         * strings.
         */
        internal object header : Section(location, "header") {
            val input_hint = Key(header, "input_hint")
            val locationtree = Key(header, "locationtree")
            val select_location_button = Key(header, "select_location_button")
            val incomplete_address_message = Key(header, "incomplete_address_message")
            val input_hint_delivery = Key(header, "input_hint_delivery")
        }

        /**
         * Keys render "location.locationservices.<name>". The section string is one word.
         */
        internal object locationservices : Section(location, "locationservices") {
            val finding_location = Key(locationservices, "finding_location")
            val finding_address = Key(locationservices, "finding_address")
            val location_error = Key(locationservices, "location_error")
            val last_used = Key(locationservices, "last_used")
            val nearby_location = Key(locationservices, "nearby_location")
            val select_another_location = Key(locationservices, "select_another_location")
        }

        /**
         * Keys render "location.list.<name>". The header_ and item_ prefixes exist only in the
         * strings.
         */
        internal object list : Section(location, "list") {
            val header_recent = Key(list, "header_recent")
            val header_suggestions = Key(list, "header_suggestions")
            val header_locationtree = Key(list, "header_locationtree")
            val item_current_location_no_permission = Key(list, "item_current_location_no_permission")
            val item_current_location_success = Key(list, "item_current_location_success")
            val item_user_address = Key(list, "item_user_address")
            val item_location_history = Key(list, "item_location_history")
            val item_postcode = Key(list, "item_postcode")
        }

        /**
         * The question, positive and negative entries are three separate strings. Nothing here
         * performs any removal.
         */
        internal object history : Section(location, "history") {
            val remove_history_question = Key(history, "remove_history_question")
            val remove_history_positive = Key(history, "remove_history_positive")
            val remove_history_negative = Key(history, "remove_history_negative")
        }

        /**
         * Keys render "location.dialog.<name>". house_number_required and its _title form are
         * separate entries.
         */
        internal object dialog : Section(location, "dialog") {
            val house_number_required = Key(dialog, "house_number_required")
            val house_number_required_title = Key(dialog, "house_number_required_title")
        }

        /**
         * Holds one entry, which renders "location.error.restrict_cities_selection".
         */
        internal object error : Section(location, "error") {
            val restrict_cities_selection = Key(error, "restrict_cities_selection")
        }
    }

    /**
     * The page string is "favourites", while accessibility.favorite and takeaway.favorite_dialog
     * use the other spelling. Lookups need the exact string each Key carries.
     */
    object favourites : Page("favourites") {
        /**
         * Internal. Keys render "favourites.empty_state.<name>".
         */
        internal object empty_state : Section(favourites, "empty_state") {
            val no_favourites_title = Key(empty_state, "no_favourites_title")
            val no_favourites_message = Key(empty_state, "no_favourites_message")
            val no_favourites_button = Key(empty_state, "no_favourites_button")
        }
    }

    /**
     * Every key under this page renders with the prefix "order_details.". Its sections pass their
     * own objects by name.
     */
    object order_details : Page("order_details") {
        /**
         * Holds one entry, which renders "order_details.header.title".
         */
        object header : Section(order_details, "header") {
            val title = Key(header, "title")
        }

        /**
         * Keys render "order_details.details.<name>". The _present and _past pairs for dine-in,
         * pickup and delivery are separate strings, so choosing a tense is left to the caller.
         */
        object details : Section(order_details, "details") {
            val button_reorder = Key(details, "button_reorder")
            val button_share_foodtracker = Key(details, "button_share_foodtracker")
            val total = Key(details, "total")
            val order_number = Key(details, "order_number")
            val payment_method = Key(details, "payment_method")
            val delivery_info = Key(details, "delivery_info")
            val your_address = Key(details, "your_address")
            val arrival_time = Key(details, "arrival_time")
            val notes = Key(details, "notes")
            val restaurant_address = Key(details, "restaurant_address")
            val pickup_info = Key(details, "pickup_info")
            val button_open_in_maps = Key(details, "button_open_in_maps")
            val pickup_time = Key(details, "pickup_time")
            val dinein_info = Key(details, "dinein_info")
            val view_receipt = Key(details, "view_receipt")
            val dinein_notes_present = Key(details, "dinein_notes_present")
            val dinein_notes_past = Key(details, "dinein_notes_past")
            val pickup_title_present = Key(details, "pickup_title_present")
            val pickup_title_past = Key(details, "pickup_title_past")
            val delivery_title_present = Key(details, "delivery_title_present")
            val delivery_title_past = Key(details, "delivery_title_past")
            val order_date_time = Key(details, "order_date_time")
            val address_floor = Key(details, "address_floor")
            val address_entrance = Key(details, "address_entrance")
            val address_apartment = Key(details, "address_apartment")
            val address_intercom = Key(details, "address_intercom")
            val address_company = Key(details, "address_company")
            val order_no = Key(details, "order_no")
        }

        /**
         * Keys render "order_details.empty_state.<name>". error_title and details_error_title are
         * separate entries.
         */
        object empty_state : Section(order_details, "empty_state") {
            val error_title = Key(empty_state, "error_title")
            val details_error_title = Key(empty_state, "details_error_title")
            val error_message = Key(empty_state, "error_message")
            val error_button = Key(empty_state, "error_button")
            val loading = Key(empty_state, "loading")
        }

        /**
         * Passes banner_euro2020 by name. Inside this page that name is this section, not the
         * restaurants section of the same string. Keys render under "order_details.".
         */
        object banner_euro2020 : Section(order_details, "banner_euro2020") {
            val text = Key(banner_euro2020, "text")
            val link = Key(banner_euro2020, "link")
        }

        /**
         * Keys render "order_details.tipping.<name>". The tipping_failed entries in first-try and
         * again forms are separate strings, and this object tracks no attempt count.
         */
        object tipping : Section(order_details, "tipping") {
            val title = Key(tipping, "title")
            val confirmation_title = Key(tipping, "confirmation_title")
            val confirmation_message = Key(tipping, "confirmation_message")
            val amount_explanation = Key(tipping, "amount_explanation")
            val cta_text = Key(tipping, "cta_text")
            val processing_payment = Key(tipping, "processing_payment")
            val tipping_failed = Key(tipping, "tipping_failed")
            val tipping_cancelled = Key(tipping, "tipping_cancelled")
            val try_again_new_payment = Key(tipping, "try_again_new_payment")
            /**
             * The responsible_false and responsible_true entries hold a boolean only in their
             * names. Choosing between them by a flag is the caller's job.
             */
            val explanation_restaurant_responsible_false =
                Key(tipping, "explanation_restaurant_responsible_false")
            val explanation_restaurant_responsible_true =
                Key(tipping, "explanation_restaurant_responsible_true")
            val explanation_pop_up_title = Key(tipping, "explanation_pop_up_title")
            val explanation_pop_up_body = Key(tipping, "explanation_pop_up_body")
            val explanation_pop_up_footer = Key(tipping, "explanation_pop_up_footer")
            val tipping_info_email_subject = Key(tipping, "tipping_info_email_subject")
            val try_again = Key(tipping, "try_again")
            val tipping_failed_title = Key(tipping, "tipping_failed_title")
            val tipping_failed_message = Key(tipping, "tipping_failed_message")
            val tipping_failed_again_title = Key(tipping, "tipping_failed_again_title")
            val tipping_failed_again_message = Key(tipping, "tipping_failed_again_message")
        }

        /**
         * Keys render "order_details.dine_in.<name>". The third dine_in section in the document,
         * next to those on the restaurants and checkout pages.
         */
        object dine_in : Section(order_details, "dine_in") {
            val order_number_label = Key(dine_in, "order_number_label")
            val title = Key(dine_in, "title")
            val description = Key(dine_in, "description")
            val landscape_label = Key(dine_in, "landscape_label")
        }

        /**
         * The opt-in and opt-out entries each have title, subtitle, footer and accessibility
         * strings, eight Keys in all, with nothing here choosing a state.
         */
        object banner_campaign : Section(order_details, "banner_campaign") {
            val opt_in_title = Key(banner_campaign, "opt_in_title")
            val opt_in_subtitle = Key(banner_campaign, "opt_in_subtitle")
            val opt_in_footer = Key(banner_campaign, "opt_in_footer")
            val opt_in_accessibility = Key(banner_campaign, "opt_in_accessibility")
            val opt_out_title = Key(banner_campaign, "opt_out_title")
            val opt_out_subtitle = Key(banner_campaign, "opt_out_subtitle")
            val opt_out_footer = Key(banner_campaign, "opt_out_footer")
            val opt_out_accessibility = Key(banner_campaign, "opt_out_accessibility")
        }

        /**
         * Keys render "order_details.banner_loyalty.<name>". accessibility_all is a separate
         * string alongside the per-field accessibility entries.
         */
        object banner_loyalty : Section(order_details, "banner_loyalty") {
            val title = Key(banner_loyalty, "title")
            val subtitle = Key(banner_loyalty, "subtitle")
            val title_accessibility = Key(banner_loyalty, "title_accessibility")
            val subtitle_accessibility = Key(banner_loyalty, "subtitle_accessibility")
            val footer = Key(banner_loyalty, "footer")
            val footer_accessibility = Key(banner_loyalty, "footer_accessibility")
            val accessibility_all = Key(banner_loyalty, "accessibility_all")
        }

        /**
         * Keys render "order_details.customer_support.<name>".
         */
        object customer_support : Section(order_details, "customer_support") {
            val title = Key(customer_support, "title")
            val body = Key(customer_support, "body")
        }

        /**
         * Keys render "order_details.tipping_revamp.<name>". It is separate from the tipping
         * section above, so a leaf repeated in both renders differently.
         */
        object tipping_revamp : Section(order_details, "tipping_revamp") {
            val tipping_title = Key(tipping_revamp, "tipping_title")
            val tipping_body_scoober = Key(tipping_revamp, "tipping_body_scoober")
            val tipping_body_non_scoober = Key(tipping_revamp, "tipping_body_non_scoober")
            val tipping_button = Key(tipping_revamp, "tipping_button")
            val payment_title = Key(tipping_revamp, "payment_title")
            val payment_button = Key(tipping_revamp, "payment_button")
            val tipping_button_with_courier_name = Key(tipping_revamp, "tipping_button_with_courier_name")
            val learn_more_text = Key(tipping_revamp, "learn_more_text")
            val info_body = Key(tipping_revamp, "info_body")
            val info_title = Key(tipping_revamp, "info_title")
            val info_footer = Key(tipping_revamp, "info_footer")
        }
    }

    /**
     * Every key under this page renders with the prefix "orders.". It differs from order_details
     * by its page segment.
     */
    object orders : Page("orders") {
        /**
         * Holds one entry, which renders "orders.header.title".
         */
        object header : Section(orders, "header") {
            val title = Key(header, "title")
        }

        /**
         * Keys render "orders.empty_state.<name>". It holds both the no-orders entries and the
         * error entries.
         */
        object empty_state : Section(orders, "empty_state") {
            val no_orders_title = Key(empty_state, "no_orders_title")
            val no_orders_message = Key(empty_state, "no_orders_message")
            val no_orders_button = Key(empty_state, "no_orders_button")
            val error_title = Key(empty_state, "error_title")
            val error_message = Key(empty_state, "error_message")
            val error_button = Key(empty_state, "error_button")
        }

        /**
         * The date entries are separate strings: now, minutes ago, hour and hours ago, and
         * yesterday. Key holds no time, so the caller picks the entry from the elapsed time.
         */
        object item : Section(orders, "item") {
            val date_now = Key(item, "date_now")
            val date_minutes_ago = Key(item, "date_minutes_ago")
            val date_hour_ago = Key(item, "date_hour_ago")
            val date_hours_ago = Key(item, "date_hours_ago")
            val date_yesterday = Key(item, "date_yesterday")
            val delivered_to = Key(item, "delivered_to")
            val picked_up_at = Key(item, "picked_up_at")
            val tracking_message = Key(item, "tracking_message")
            /**
             * dined_in_at and dine_in_at differ by tense in their strings only. pick_up_at,
             * further down, is yet another string, separate from picked_up_at above.
             */
            val dined_in_at = Key(item, "dined_in_at")
            val dine_in_at = Key(item, "dine_in_at")
            val pick_up_at = Key(item, "pick_up_at")
        }

        /**
         * Keys render "orders.subheader.<name>".
         */
        object subheader : Section(orders, "subheader") {
            val active_orders = Key(subheader, "active_orders")
            val inactive_orders = Key(subheader, "inactive_orders")
        }

        /**
         * Keys render "orders.snackbar.<name>". basket.snackbar is a different object with
         * different entries.
         */
        object snackbar : Section(orders, "snackbar") {
            val error_title = Key(snackbar, "error_title")
            val error_button = Key(snackbar, "error_button")
        }
    }

    /**
     * Every key under this page renders with the prefix "productnote.".
     */
    object productnote : Page("productnote") {
        /**
         * The object is named productnote_2 but its section string is "productnote", so keys
         * render "productnote.productnote.<name>". Inside this page a bare productnote names the
         * page object.
         */
        object productnote_2 : Section(productnote, "productnote") {
            val add_note = Key(this, "add_note")
            val add_note_for = Key(this, "add_note_for")
            val edit_note = Key(this, "edit_note")
            val edit_note_for = Key(this, "edit_note_for")
            val save_note = Key(this, "save_note")
            val remove_note = Key(this, "remove_note")
        }
    }

    /**
     * Every key under this page renders with the prefix "checkout2.". It is a separate page from
     * checkout.
     */
    object checkout2 : Page("checkout2") {
        /**
         * Holds one entry, which renders "checkout2.header.title".
         */
        object header : Section(checkout2, "header") {
            val title = Key(header, "title")
        }

        /**
         * Keys render "checkout2.sign_in.<name>".
         */
        object sign_in : Section(checkout2, "sign_in") {
            val title = Key(sign_in, "title")
            val button = Key(sign_in, "button")
        }

        /**
         * Keys render "checkout2.delivery_address.<name>". The label_ and error_ entries are
         * separate strings with no field binding here.
         */
        object delivery_address : Section(checkout2, "delivery_address") {
            val title = Key(delivery_address, "title")
            val user_address_picker_title = Key(delivery_address, "user_address_picker_title")
            val label_address = Key(delivery_address, "label_address")
            val error_address_empty = Key(delivery_address, "error_address_empty")
            val label_postcode = Key(delivery_address, "label_postcode")
            val error_postcode_invalid = Key(delivery_address, "error_postcode_invalid")
            val error_postcode_empty = Key(delivery_address, "error_postcode_empty")
            val label_city = Key(delivery_address, "label_city")
            val error_city_empty = Key(delivery_address, "error_city_empty")
            val label_company = Key(delivery_address, "label_company")
            val label_note = Key(delivery_address, "label_note")
            val save_note = Key(delivery_address, "save_note")
            val label_floor = Key(delivery_address, "label_floor")
            val label_entrance = Key(delivery_address, "label_entrance")
            val label_door = Key(delivery_address, "label_door")
            val label_flat_number = Key(delivery_address, "label_flat_number")
            val label_access_code = Key(delivery_address, "label_access_code")
            val label_apartment_name = Key(delivery_address, "label_apartment_name")
            val label_intercom = Key(delivery_address, "label_intercom")
            val placeholder_optional = Key(delivery_address, "placeholder_optional")
            val error_postcode_outside_delivery_area = Key(delivery_address, "error_postcode_outside_delivery_area")
            val poland_tax_id = Key(delivery_address, "poland_tax_id")
        }

        /**
         * Keys render "checkout2.personal_details.<name>". The newsletter opt-in entries come in
         * plain and _accessibility forms, each its own Key.
         */
        object personal_details : Section(checkout2, "personal_details") {
            val title = Key(personal_details, "title")
            val label_name = Key(personal_details, "label_name")
            val error_name_empty = Key(personal_details, "error_name_empty")
            val label_email = Key(personal_details, "label_email")
            val error_email_invalid = Key(personal_details, "error_email_invalid")
            val error_email_empty = Key(personal_details, "error_email_empty")
            val label_phone = Key(personal_details, "label_phone")
            val error_phone_empty = Key(personal_details, "error_phone_empty")
            val email_explanation = Key(personal_details, "email_explanation")
            val newsletter_optin = Key(personal_details, "newsletter_optin")
            val newsletter_optin_euro2020 = Key(personal_details, "newsletter_optin_euro2020")
            val placeholder_fr = Key(personal_details, "placeholder_fr")
            val newsletter_optin_euro2020_accessibility = Key(personal_details, "newsletter_optin_euro2020_accessibility")
            val newsletter_euro2020 = Key(personal_details, "newsletter_euro2020")
            val newsletter_euro2020_accessibility = Key(personal_details, "newsletter_euro2020_accessibility")
            val newsletter_treatmas2021 = Key(personal_details, "newsletter_treatmas2021")
            val newsletter_treatmas2021_accessibility = Key(personal_details, "newsletter_treatmas2021_accessibility")
            val newsletter_optin_treatmas2021 = Key(personal_details, "newsletter_optin_treatmas2021")
            val newsletter_optin_treatmas2021_accessibility = Key(personal_details, "newsletter_optin_treatmas2021_accessibility")
            val error_phone_invalid = Key(personal_details, "error_phone_invalid")
        }

        /**
         * Keys render "checkout2.pickup_info.<name>".
         */
        object pickup_info : Section(checkout2, "pickup_info") {
            val title = Key(pickup_info, "title")
            val pickup_address = Key(pickup_info, "pickup_address")
        }

        /**
         * Keys render "checkout2.time_selection.<name>". time_asap here and in
         * delivery_pickup_time are two separate lookups.
         */
        object time_selection : Section(checkout2, "time_selection") {
            val title_delivery = Key(time_selection, "title_delivery")
            val title_pickup = Key(time_selection, "title_pickup")
            val time_asap = Key(time_selection, "time_asap")
            val time_not_set_delivery = Key(time_selection, "time_not_set_delivery")
            val time_not_set_pickup = Key(time_selection, "time_not_set_pickup")
            val time_error = Key(time_selection, "time_error")
            val no_available_time = Key(time_selection, "no_available_time")
        }

        /**
         * Inside this page a bare payment is this section, not checkout.payment. Keys render
         * "checkout2.payment.<name>".
         */
        object payment : Section(checkout2, "payment") {
            val title = Key(payment, "title")
            val title2 = Key(payment, "title2")
            val bank_selection = Key(payment, "bank_selection")
            val error_bank_empty = Key(payment, "error_bank_empty")
            val title_with_eg_voucher = Key(payment, "title_with_eg_voucher")
            val warning_double_order = Key(payment, "warning_double_order")
        }

        /**
         * The largest section on this page; keys render "checkout2.checkout_overview.<name>". The
         * card_name_ entries label overview cards and are separate strings.
         */
        object checkout_overview : Section(checkout2, "checkout_overview") {
            val header = Key(checkout_overview, "header")
            val error_network = Key(checkout_overview, "error_network")
            val error_api = Key(checkout_overview, "error_api")
            val add_a_voucher = Key(checkout_overview, "add_a_voucher")
            val cta_text = Key(checkout_overview, "cta_text")
            val agree_to_terms = Key(checkout_overview, "agree_to_terms")
            val error_unknown = Key(checkout_overview, "error_unknown")
            val card_name_delivery_address = Key(checkout_overview, "card_name_delivery_address")
            val card_name_pickup_address = Key(checkout_overview, "card_name_pickup_address")
            val card_name_personal_details = Key(checkout_overview, "card_name_personal_details")
            val card_name_delivery_time = Key(checkout_overview, "card_name_delivery_time")
            val card_name_pickup_time = Key(checkout_overview, "card_name_pickup_time")
            val card_name_payment_method = Key(checkout_overview, "card_name_payment_method")
            val card_name_voucher = Key(checkout_overview, "card_name_voucher")
            val card_name_takeaway_pay = Key(checkout_overview, "card_name_takeaway_pay")
            val error_payment_failed = Key(checkout_overview, "error_payment_failed")
            val error_ideal_bank = Key(checkout_overview, "error_ideal_bank")
            val payment_secure_SSL = Key(checkout_overview, "payment_secure_SSL")
            val payment_cost = Key(checkout_overview, "payment_cost")
            val payment_free = Key(checkout_overview, "payment_free")
            val payment_remember_credit_card = Key(checkout_overview, "payment_remember_credit_card")
            val payment_remember_paypal = Key(checkout_overview, "payment_remember_paypal")
            val payment_service_fee_percentage = Key(checkout_overview, "payment_service_fee_percentage")
            val error_payment_cancelled = Key(checkout_overview, "error_payment_cancelled")
            val payment_cash_exact_amount = Key(checkout_overview, "payment_cash_exact_amount")
            val payment_cash_bigger_amount = Key(checkout_overview, "payment_cash_bigger_amount")
            val warning_timed_category_item = Key(checkout_overview, "warning_timed_category_item")
            val cta_processing = Key(checkout_overview, "cta_processing")
            val order_and_pay_with = Key(checkout_overview, "order_and_pay_with")
            val payment_use_stored_details = Key(checkout_overview, "payment_use_stored_details")
            val order_and_pay = Key(checkout_overview, "order_and_pay")
            val error_personal_details = Key(checkout_overview, "error_personal_details")
            /**
             * The warning for several timed items and the error for conflicting items are separate
             * strings next to the single-item warning above. Nothing here counts items.
             */
            val warning_timed_category_multiple_items =
                Key(checkout_overview, "warning_timed_category_multiple_items")
            val error_timed_category_conflicting_items =
                Key(checkout_overview, "error_timed_category_conflicting_items")
            val error_restaurant_closed = Key(checkout_overview, "error_restaurant_closed")
            val cta_restaurant_closed = Key(checkout_overview, "cta_restaurant_closed")
            val cta_text_continue_with = Key(checkout_overview, "cta_text_continue_with")
            val error_payment_insufficient_balance =
                Key(checkout_overview, "error_payment_insufficient_balance")
            val card_name_delivery_address_detailed =
                Key(checkout_overview, "card_name_delivery_address_detailed")
            val card_name_pickup_address_detailed =
                Key(checkout_overview, "card_name_pickup_address_detailed")
            val card_name_dinein_address_detailed =
                Key(checkout_overview, "card_name_dinein_address_detailed")
            val restaurant_contact_number_unavailable =
                Key(checkout_overview, "restaurant_contact_number_unavailable")
            val restaurant_contact_number_unavailable_alt =
                Key(checkout_overview, "restaurant_contact_number_unavailable_alt")
            val payment_service_fee_cost = Key(checkout_overview, "payment_service_fee_cost")
            val shipping_time_invalid = Key(checkout_overview, "shipping_time_invalid")
            val warning_toast_closing_soon = Key(checkout_overview, "warning_toast_closing_soon")
            val warning_closing_soon_dialog_header = Key(checkout_overview, "warning_closing_soon_dialog_header")
            val cta_back_to_restaurant_list = Key(checkout_overview, "cta_back_to_restaurant_list")
            val cta_continue_order = Key(checkout_overview, "cta_continue_order")
            val payment_service_charge_percent = Key(checkout_overview, "payment_service_charge_percent")
            /**
             * payment_service_fee_percentage_v2 and payment_service_fee_percentage are distinct
             * keys. The _v2 suffix is part of the string, so both exist side by side.
             */
            val payment_service_fee_percentage_v2 = Key(checkout_overview, "payment_service_fee_percentage_v2")
        }

        /**
         * Keys render "checkout2.delivery_pickup_time.<name>". native_picker_select also appears
         * in pay_with under a different middle segment.
         */
        object delivery_pickup_time : Section(checkout2, "delivery_pickup_time") {
            val native_picker_select =
                Key(delivery_pickup_time, "native_picker_select")
            val time_asap = Key(delivery_pickup_time, "time_asap")
        }

        /**
         * Keys render "checkout2.pay_with.<name>". The card_name_ entries here are separate from
         * the card_name_ entries in checkout_overview.
         */
        object pay_with : Section(checkout2, "pay_with") {
            val card_name_apple_pay = Key(pay_with, "card_name_apple_pay")
            val card_name_cash = Key(pay_with, "card_name_cash")
            val card_name_credit_card = Key(pay_with, "card_name_credit_card")
            val card_name_ideal = Key(pay_with, "card_name_ideal")
            val card_name_credit_card_at_home =
                Key(pay_with, "card_name_credit_card_at_home")
            val card_name_pin_at_home = Key(pay_with, "card_name_pin_at_home")
            val card_name_mister_cash = Key(pay_with, "card_name_mister_cash")
            val card_name_paypal = Key(pay_with, "card_name_paypal")
            val card_name_payu = Key(pay_with, "card_name_payu")
            val card_name_postfinance = Key(pay_with, "card_name_postfinance")
            val card_name_sofort = Key(pay_with, "card_name_sofort")
            val card_name_takeaway_pay = Key(pay_with, "card_name_takeaway_pay")
            val card_name_voucher = Key(pay_with, "card_name_voucher")
            val header = Key(pay_with, "header")
            val cash_amount = Key(pay_with, "cash_amount")
            val native_picker_select = Key(pay_with, "native_picker_select")
            val ideal_select_your_bank =
                Key(pay_with, "ideal_select_your_bank")
            val takeaway_pay = Key(pay_with, "takeaway_pay")
        }

        /**
         * Keys render "checkout2.voucher_screen.<name>". error_minimum and error_minimum_new are
         * two separate strings.
         */
        object voucher_screen : Section(checkout2, "voucher_screen") {
            val header = Key(voucher_screen, "header")
            val title = Key(voucher_screen, "title")
            val explanation = Key(voucher_screen, "explanation")
            val add_your_voucher = Key(voucher_screen, "add_your_voucher")
            val button_add_voucher = Key(voucher_screen, "button_add_voucher")
            val button_remove_voucher = Key(voucher_screen, "button_remove_voucher")
            val error_already_used = Key(voucher_screen, "error_already_used")
            val error_invalid = Key(voucher_screen, "error_invalid")
            val notification_credit_remaining =
                Key(voucher_screen, "notification_credit_remaining")
            val error_expired = Key(voucher_screen, "error_expired")
            val error_minimum = Key(voucher_screen, "error_minimum")
            val voucher_added = Key(voucher_screen, "voucher_added")
            val body = Key(voucher_screen, "body")
            val add_voucher_header = Key(voucher_screen, "add_voucher_header")
            val input_title = Key(voucher_screen, "input_title")
            val success_header = Key(voucher_screen, "success_header")
            val error_minimum_new = Key(voucher_screen, "error_minimum_new")
            val voucher_not_yet_active =
                Key(voucher_screen, "voucher_not_yet_active")
            val voucher_expired_time =
                Key(voucher_screen, "voucher_expired_time")
            val voucher_one_per_account =
                Key(voucher_screen, "voucher_one_per_account")
        }

        /**
         * The add_reference entries repeat leaf names from payment_methods.default but render
         * under "checkout2.takeaway_pay_screen.". takeaway_pay_added_rebrand is a separate string
         * beside takeaway_pay_added.
         */
        object takeaway_pay_screen : Section(checkout2, "takeaway_pay_screen") {
            val header = Key(this, "header")
            val title = Key(this, "title")
            val takeaway_pay_added = Key(this, "takeaway_pay_added")
            val button_remove_takeaway_pay = Key(this, "button_remove_takeaway_pay")
            val button_remove_reference_number = Key(this, "button_remove_reference_number")
            val add_reference_button = Key(this, "add_reference_button")
            val add_reference_number_title = Key(this, "add_reference_number_title")
            val add_reference_number_body = Key(this, "add_reference_number_body")
            val add_reference_number_input_title = Key(this, "add_reference_number_input_title")
            val add_reference_number_input_placeholder = Key(this, "add_reference_number_input_placeholder")
            val takeaway_pay_added_rebrand = Key(this, "takeaway_pay_added_rebrand")
        }

        /**
         * Keys render "checkout2.processing_online_payments_screen.<name>". The
         * _longer_than_expected entries are separate strings, and nothing here tracks elapsed
         * time.
         */
        object processing_online_payments_screen : Section(checkout2, "processing_online_payments_screen") {
            val title = Key(this, "title")
            val body = Key(this, "body")
            val title_longer_than_expected = Key(this, "title_longer_than_expected")
            val body_longer_than_expected = Key(this, "body_longer_than_expected")
            val cta_longer_than_expected = Key(this, "cta_longer_than_expected")
            val screen_title = Key(this, "screen_title")
            val body_longer_than_expected_order_history = Key(this, "body_longer_than_expected_order_history")
            val cta_back_to_checkout = Key(this, "cta_back_to_checkout")
            val title_something_went_wrong = Key(this, "title_something_went_wrong")
            val title_processing_payment = Key(this, "title_processing_payment")
            val title_payment_cancelled = Key(this, "title_payment_cancelled")
            val cta_back_to_restaurants = Key(this, "cta_back_to_restaurants")
            val header_thanks_payment = Key(this, "header_thanks_payment")
            val body_payment_success = Key(this, "body_payment_success")
            val title_payment_processed = Key(this, "title_payment_processed")
            val processing = Key(this, "processing")
            val check_internet = Key(this, "check_internet")
            val cta_try_again = Key(this, "cta_try_again")
        }

        /**
         * Keys render "checkout2.disconnect_saved_payment_screen.<name>".
         */
        object disconnect_saved_payment_screen : Section(checkout2, "disconnect_saved_payment_screen") {
            val body = Key(this, "body")
            val button_disconnect_title = Key(this, "button_disconnect_title")
            val button_use_title = Key(this, "button_use_title")
        }

        /**
         * Holds one entry, which renders "checkout2.delivery_area.toast_address_not_validated".
         */
        object delivery_area : Section(checkout2, "delivery_area") {
            val toast_address_not_validated = Key(this, "toast_address_not_validated")
        }

        /**
         * Keys render "checkout2.ddf.<name>". The entries for lower and higher fees are separate
         * strings.
         */
        object ddf : Section(checkout2, "ddf") {
            val delivery_fee_change_title = Key(this, "delivery_fee_change_title")
            val saved_on_delivery_fee = Key(this, "saved_on_delivery_fee")
            val lowered_our_delivery_fee = Key(this, "lowered_our_delivery_fee")
            val delivery_fee_increased = Key(this, "delivery_fee_increased")
            val fee_increase_high_demand = Key(this, "fee_increase_high_demand")
            val continue_to_payment = Key(this, "continue_to_payment")
            val back_to_checkout = Key(this, "back_to_checkout")
        }

        /**
         * The _v2 entries stand beside the earlier title, body and place-anyways entries. The
         * suffix is part of each string, so both sets resolve independently.
         */
        object duplicate_order : Section(checkout2, "duplicate_order") {
            val duplicate_order_title = Key(this, "duplicate_order_title")
            val duplicate_order_body = Key(this, "duplicate_order_body")
            val order = Key(this, "order")
            val total = Key(this, "total")
            val duplicate_order_question_for_order = Key(this, "duplicate_order_question_for_order")
            val cta_duplicate_order_place_anyways = Key(this, "cta_duplicate_order_place_anyways")
            val cta_duplicate_order_view_order = Key(this, "cta_duplicate_order_view_order")
            val duplicate_order_title_v2 = Key(this, "duplicate_order_title_v2")
            val duplicate_order_body_v2 = Key(this, "duplicate_order_body_v2")
            val cta_duplicate_order_place_anyways_v2 = Key(this, "cta_duplicate_order_place_anyways_v2")
            val cta_duplicate_order_cancel_v2 = Key(this, "cta_duplicate_order_cancel_v2")
        }

        /**
         * Keys render "checkout2.address_and_personal_details.<name>".
         */
        object address_and_personal_details : Section(checkout2, "address_and_personal_details") {
            val header = Key(this, "header")
            val special_characters_allowed = Key(this, "special_characters_allowed")
            val toast_changes_saved = Key(this, "toast_changes_saved")
        }
    }

    /**
     * Every key under this page renders with the prefix "consent.".
     */
    object consent : Page("consent") {
        /**
         * Keys render "consent.att_tracking.<name>". The allow, next, do-not-allow and later
         * button titles are separate strings.
         */
        object att_tracking : Section(consent, "att_tracking") {
            val prescreen_title = Key(this, "prescreen_title")
            val prescreen_allow_button_title = Key(this, "prescreen_allow_button_title")
            val prescreen_next_button_title = Key(this, "prescreen_next_button_title")
            val prescreen_body = Key(this, "prescreen_body")
            val prescreen_donotallow_button_title = Key(this, "prescreen_donotallow_button_title")
            val prescreen_later_button_title = Key(this, "prescreen_later_button_title")
        }
    }

    /**
     * Every key under this page renders with the prefix "social_login.". The takeaway page has a
     * section with the same string, whose keys start with "takeaway.social_login.".
     */
    object social_login : Page("social_login") {
        /**
         * Keys render "social_login.social_login_siwa.<name>".
         */
        object social_login_siwa : Section(social_login, "social_login_siwa") {
            val social_login_body_hidemyemail = Key(this, "social_login_body_hidemyemail")
            val social_login_hidemyemail = Key(this, "social_login_hidemyemail")
            val social_login_siwa_body_lastemail = Key(this, "social_login_siwa_body_lastemail")
        }
    }

    /**
     * Every key under this page renders with the prefix "search.". It is separate from
     * restaurants.search.
     */
    object search : Page("search") {
        /**
         * Keys render "search.header.<name>". restaurants and dishes recur as leaves in pagination
         * below, under a different middle segment.
         */
        object header : Section(search, "header") {
            val restaurants = Key(header, "restaurants")
            val dishes = Key(header, "dishes")
            val places = Key(header, "places")
            val items = Key(header, "items")
            val more_info = Key(header, "more_info")
        }

        /**
         * Keys render "search.pagination.<name>". The partner and item entries sit beside the
         * restaurant and dish ones as separate strings.
         */
        object pagination : Section(search, "pagination") {
            val error_message = Key(pagination, "error_message")
            val error_message_cta = Key(pagination, "error_message_cta")
            val dishes = Key(pagination, "dishes")
            val restaurants = Key(pagination, "restaurants")
            val partner_error_message = Key(pagination, "partner_error_message")
            val items = Key(pagination, "items")
            val partners = Key(pagination, "partners")
        }

        /**
         * CTA keeps its upper-case letters, so it renders "search.no_results.CTA"; several
         * sections below reuse that leaf.
         */
        object no_results : Section(search, "no_results") {
            val header = Key(no_results, "header")
            val message = Key(no_results, "message")
            val CTA = Key(no_results, "CTA")
            val list_CTA = Key(no_results, "list_CTA")
        }

        /**
         * Keys render "search.search_bar.<name>". Each placeholder has a separate _accessibility
         * string.
         */
        object search_bar : Section(search, "search_bar") {
            val placeholder = Key(search_bar, "placeholder")
            val placeholder_accessibility = Key(search_bar, "placeholder_accessibility")
            val partner_item_placeholder = Key(search_bar, "partner_item_placeholder")
            val partner_item_placeholder_accessibility = Key(search_bar, "partner_item_placeholder_accessibility")
        }

        /**
         * Keys render "search.onboarding.<name>".
         */
        object onboarding : Section(search, "onboarding") {
            val title = Key(onboarding, "title")
            val description = Key(onboarding, "description")
            val partner_item_description = Key(onboarding, "partner_item_description")
        }

        /**
         * Keys render "search.recent_search_history.<name>". The groceries item_search section has
         * similar entries under its own prefix.
         */
        object recent_search_history : Section(search, "recent_search_history") {
            val title = Key(recent_search_history, "title")
            val clear_all = Key(recent_search_history, "clear_all")
            val remove = Key(recent_search_history, "remove")
            val remove_item_popup = Key(recent_search_history, "remove_item_popup")
            val remove_all_popup = Key(recent_search_history, "remove_all_popup")
        }

        /**
         * Keys render "search.no_restaurant_results.<name>".
         */
        object no_restaurant_results : Section(search, "no_restaurant_results") {
            val CTA = Key(no_restaurant_results, "CTA")
            val message = Key(no_restaurant_results, "message")
        }

        /**
         * Keys render "search.no_dish_results.<name>".
         */
        object no_dish_results : Section(search, "no_dish_results") {
            val message = Key(no_dish_results, "message")
            val CTA = Key(no_dish_results, "CTA")
        }

        /**
         * internal_error is an ordinary identifier even though internal is a modifier word, so no
         * backticks are needed. Keys render "search.internal_error.<name>".
         */
        object internal_error : Section(search, "internal_error") {
            val title = Key(internal_error, "title")
            val description = Key(internal_error, "description")
            val CTA = Key(internal_error, "CTA")
        }

        /**
         * Keys render "search.dish_card_screen_reader.<name>".
         */
        object dish_card_screen_reader : Section(search, "dish_card_screen_reader") {
            val title = Key(dish_card_screen_reader, "title")
            val rating = Key(dish_card_screen_reader, "rating")
            val delivery_time = Key(dish_card_screen_reader, "delivery_time")
            val currency = Key(dish_card_screen_reader, "currency")
        }

        /**
         * Shares most entries with accessibility_android below but renders under its own middle
         * segment. It lacks the four count entries that section declares.
         */
        object accessibility_ios : Section(search, "accessibility_ios") {
            val header_restaurant_selected_singular = Key(accessibility_ios, "header_restaurant_selected_singular")
            val header_restaurant_selected_plural = Key(accessibility_ios, "header_restaurant_selected_plural")
            val header_dish_selected_plural = Key(accessibility_ios, "header_dish_selected_plural")
            val header_dish_selected_singular = Key(accessibility_ios, "header_dish_selected_singular")
            val cancel_search = Key(accessibility_ios, "cancel_search")
            val delete_search = Key(accessibility_ios, "delete_search")
            val view_restaurant_dish_count = Key(accessibility_ios, "view_restaurant_dish_count")
            val view_restaurant_number_singular = Key(accessibility_ios, "view_restaurant_number_singular")
            val view_restaurant_number_plural = Key(accessibility_ios, "view_restaurant_number_plural")
            val view_dish_number_singular = Key(accessibility_ios, "view_dish_number_singular")
            val view_dish_number_plural = Key(accessibility_ios, "view_dish_number_plural")
        }

        /**
         * Declares header_restaurant_count and header_dish_count entries, singular and plural,
         * that its sibling section above lacks. All other leaves match that section, but render
         * under "search.accessibility_android.".
         */
        object accessibility_android : Section(search, "accessibility_android") {
            val header_restaurant_selected_singular = Key(accessibility_android, "header_restaurant_selected_singular")
            val header_restaurant_selected_plural = Key(accessibility_android, "header_restaurant_selected_plural")
            val header_dish_selected_plural = Key(accessibility_android, "header_dish_selected_plural")
            val header_dish_selected_singular = Key(accessibility_android, "header_dish_selected_singular")
            val header_restaurant_count_singular = Key(accessibility_android, "header_restaurant_count_singular")
            val header_restaurant_count_plural =
                Key(accessibility_android, "header_restaurant_count_plural")
            val header_dish_count_singular = Key(accessibility_android, "header_dish_count_singular")
            val header_dish_count_plural = Key(accessibility_android, "header_dish_count_plural")
            val cancel_search = Key(accessibility_android, "cancel_search")
            val delete_search = Key(accessibility_android, "delete_search")
            val view_restaurant_dish_count = Key(accessibility_android, "view_restaurant_dish_count")
            val view_restaurant_number_singular = Key(accessibility_android, "view_restaurant_number_singular")
            val view_restaurant_number_plural = Key(accessibility_android, "view_restaurant_number_plural")
            val view_dish_number_singular = Key(accessibility_android, "view_dish_number_singular")
            val view_dish_number_plural = Key(accessibility_android, "view_dish_number_plural")
        }

        /**
         * Keys render "search.no_partner_results.<name>".
         */
        object no_partner_results : Section(search, "no_partner_results") {
            val message = Key(no_partner_results, "message")
            val CTA = Key(no_partner_results, "CTA")
        }

        /**
         * Keys render "search.no_item_results.<name>".
         */
        object no_item_results : Section(search, "no_item_results") {
            val message = Key(no_item_results, "message")
            val CTA = Key(no_item_results, "CTA")
        }
    }

    /**
     * Every key under this page renders with the prefix "languages.".
     */
    object languages : Page("languages") {
        /**
         * languages_suggestedheader and languagesingular_suggestedheader are separate strings, and
         * no count is kept here.
         */
        object languages_headers : Section(languages, "languages_headers") {
            val languages_suggestedheader = Key(languages_headers, "languages_suggestedheader")
            val languages_otherheader = Key(languages_headers, "languages_otherheader")
            val languagesingular_suggestedheader = Key(languages_headers, "languagesingular_suggestedheader")
        }
    }

    /**
     * Every key under this page renders with the prefix "assistant.".
     */
    object assistant : Page("assistant") {
        /**
         * Keys render "assistant.api_error.<name>".
         */
        object api_error : Section(assistant, "api_error") {
            val help_sheet_error_title = Key(api_error, "help_sheet_error_title")
            val help_sheet_error_body = Key(api_error, "help_sheet_error_body")
            val contact_us_button = Key(api_error, "contact_us_button")
            val visit_help_centre_button = Key(api_error, "visit_help_centre_button")
        }

        /**
         * Keys render "assistant.contact_us_email.<name>". The plain and _ios subject entries are
         * separate strings.
         */
        object contact_us_email : Section(assistant, "contact_us_email") {
            val assistant_email_subject = Key(contact_us_email, "assistant_email_subject")
            val assistant_email_subject_ios = Key(contact_us_email, "assistant_email_subject_ios")
        }

        /**
         * Keys render "assistant.call_restaurant_fallback.<name>".
         */
        object call_restaurant_fallback : Section(assistant, "call_restaurant_fallback") {
            val call_restaurant_and = Key(call_restaurant_fallback, "call_restaurant_and")
            val call_restaurant_title = Key(call_restaurant_fallback, "call_restaurant_title")
            val call_restaurant_body = Key(call_restaurant_fallback, "call_restaurant_body")
            val copy_button = Key(call_restaurant_fallback, "copy_button")
            val close_button = Key(call_restaurant_fallback, "close_button")
        }
    }

    /**
     * Every key under this page renders with the prefix "addressvalidation.". The page string is
     * one word.
     */
    object addressvalidation : Page("addressvalidation") {
        /**
         * The only entry renders the section string twice in a row:
         * "addressvalidation.addressvalidation_deliveringto.addressvalidation_deliveringto".
         */
        object addressvalidation_deliveringto : Section(addressvalidation, "addressvalidation_deliveringto") {
            // "this" is the section; the property of the same name would otherwise shadow it here
            val addressvalidation_deliveringto = Key(this, "addressvalidation_deliveringto")
        }

        /**
         * Keys render "addressvalidation.vague_address.<name>", each repeating the section string
         * in its leaf.
         */
        object vague_address : Section(addressvalidation, "vague_address") {
            val vague_address_header = Key(vague_address, "vague_address_header")
            val vague_address_body = Key(vague_address, "vague_address_body")
            val vague_address_button = Key(vague_address, "vague_address_button")
        }

        /**
         * Keys render "addressvalidation.avgeolocation.<name>". The header, body, change and
         * confirm entries are separate strings.
         */
        object avgeolocation : Section(addressvalidation, "avgeolocation") {
            val avgeolocation_header = Key(avgeolocation, "avgeolocation_header")
            val avgeolocation_body= Key(avgeolocation, "avgeolocation_body")
            val avgeolocation_change = Key(avgeolocation, "avgeolocation_change")
            val avgeolocation_confirm = Key(avgeolocation, "avgeolocation_confirm")
        }

        /**
         * Keys render "addressvalidation.avpostcodeunknown.<name>". It has update and error
         * entries that the known-postcode section below lacks.
         */
        object avpostcodeunknown : Section(addressvalidation, "avpostcodeunknown") {
            val avpostcodeunknown_header = Key(avpostcodeunknown, "avpostcodeunknown_header")
            val avpostcodeunknown_body= Key(avpostcodeunknown, "avpostcodeunknown_body")
            val avpostcodeunknown_notnow = Key(avpostcodeunknown, "avpostcodeunknown_notnow")
            val avpostcodeunknown_update = Key(avpostcodeunknown, "avpostcodeunknown_update")
            val avpostcodeunknown_error = Key(avpostcodeunknown, "avpostcodeunknown_error")
        }

        /**
         * Keys render "addressvalidation.avpostcodeknown.<name>". It uses confirm where the
         * unknown-postcode section uses update.
         */
        object avpostcodeknown : Section(addressvalidation, "avpostcodeknown") {
            val avpostcodeknown_header = Key(avpostcodeknown, "avpostcodeknown_header")
            val avpostcodeknown_body= Key(avpostcodeknown, "avpostcodeknown_body")
            val avpostcodeknown_notnow = Key(avpostcodeknown, "avpostcodeknown_notnow")
            val avpostcodeknown_confirm = Key(avpostcodeknown, "avpostcodeknown_confirm")
        }
    }

    /**
     * Every key under this page renders with the prefix "delivery_area_validation.".
     */
    object delivery_area_validation : Page("delivery_area_validation") {
        /**
         * The key strings abbreviate the section as dav_oda, so a render reads
         * "delivery_area_validation.dav_outside_delivery_area.dav_oda_sheetview_header".
         */
        object dav_outside_delivery_area : Section(delivery_area_validation, "dav_outside_delivery_area") {
            val dav_oda_sheetview_header = Key(dav_outside_delivery_area, "dav_oda_sheetview_header")
            val dav_oda_sheetview_body = Key(dav_outside_delivery_area, "dav_oda_sheetview_body")
            val dav_oda_sheetview_cta_cancel = Key(dav_outside_delivery_area, "dav_oda_sheetview_cta_cancel")
            val dav_oda_sheetview_cta_revert = Key(dav_outside_delivery_area, "dav_oda_sheetview_cta_revert")
            val dav_oda_sheetview_cta_search_nearby = Key(dav_outside_delivery_area, "dav_oda_sheetview_cta_search_nearby")
            val dav_oda_sheetview_cta_find_new = Key(dav_outside_delivery_area, "dav_oda_sheetview_cta_find_new")
        }

        /**
         * Keys render "delivery_area_validation.dav_mov_changed.<name>". Body and header are
         * declared in that order, which does not affect their strings.
         */
        object dav_mov_changed : Section(delivery_area_validation, "dav_mov_changed") {
            val dav_mov_sheetview_body = Key(dav_mov_changed, "dav_mov_sheetview_body")
            val dav_mov_sheetview_header = Key(dav_mov_changed, "dav_mov_sheetview_header")
            val dav_mov_sheetview_cta_cancel = Key(dav_mov_changed, "dav_mov_sheetview_cta_cancel")
            val dav_mov_sheetview_cta_revert = Key(dav_mov_changed, "dav_mov_sheetview_cta_revert")
            val dav_mov_cta_more_items = Key(dav_mov_changed, "dav_mov_cta_more_items")
        }

        /**
         * The section string says dav_dc_changed while its keys use the dav_dcc prefix. Both are
         * kept exactly as written, for example
         * "delivery_area_validation.dav_dc_changed.dav_dcc_sheetview_header".
         */
        object dav_dc_changed : Section(delivery_area_validation, "dav_dc_changed") {
            val dav_dcc_sheetview_header = Key(dav_dc_changed, "dav_dcc_sheetview_header")
            val dav_dcc_sheetview_body = Key(dav_dc_changed, "dav_dcc_sheetview_body")
            val dav_dcc_sheetview_cta_cancel = Key(dav_dc_changed, "dav_dcc_sheetview_cta_cancel")
            val dav_dcc_sheetview_cta_revert = Key(dav_dc_changed, "dav_dcc_sheetview_cta_revert")
            val dav_dcc_cta_continue_checkout = Key(dav_dc_changed, "dav_dcc_cta_continue_checkout")
        }
    }

    /**
     * Payment Methods
     */
    object payment_methods : Page("payment_methods") {
        /**
         * The first of many payment_methods sections that each hold name and tracking_name. Every
         * one passes this, so renders look like "payment_methods.androidpay.name".
         */
        object androidpay : Section(payment_methods, "androidpay") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object applepay : Section(payment_methods, "applepay") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object bancontact : Section(payment_methods, "bancontact") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        /**
         * cash adds name_in_sentence to the usual pair. It is its own string,
         * "payment_methods.cash.name_in_sentence".
         */
        object cash : Section(payment_methods, "cash") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
            val name_in_sentence = Key(this, "name_in_sentence")
        }

        /**
         * cheque holds info_text, as meal_voucher and sodexo below do. Each renders under its own
         * section.
         */
        object cheque : Section(payment_methods, "cheque") {
            val name = Key(this, "name")
            val info_text = Key(this, "info_text")
            val tracking_name = Key(this, "tracking_name")
        }

        object creditcard : Section(payment_methods, "creditcard") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
            val name_in_sentence = Key(this, "name_in_sentence")
        }

        object eps : Section(payment_methods, "eps") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object giropay : Section(payment_methods, "giropay") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object home_creditcard : Section(payment_methods, "home_creditcard") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
            val name_in_sentence = Key(this, "name_in_sentence")
        }

        object home_debitcard : Section(payment_methods, "home_debitcard") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
            val name_in_sentence = Key(this, "name_in_sentence")
        }

        /**
         * ideal holds feature_label; the default section also has one. Only the middle segment
         * separates "payment_methods.ideal.feature_label" from
         * "payment_methods.default.feature_label".
         */
        object ideal : Section(payment_methods, "ideal") {
            val name = Key(this, "name")
            val feature_label = Key(this, "feature_label")
            val tracking_name = Key(this, "tracking_name")
        }

        object mbway : Section(payment_methods, "mbway") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object meal_voucher : Section(payment_methods, "meal_voucher") {
            val name = Key(this, "name")
            val info_text = Key(this, "info_text")
            val tracking_name = Key(this, "tracking_name")
        }

        object mistercash : Section(payment_methods, "mistercash") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object mobilepay : Section(payment_methods, "mobilepay") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object paypal : Section(payment_methods, "paypal") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object payu : Section(payment_methods, "payu") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object postfinance : Section(payment_methods, "postfinance") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object sodexo : Section(payment_methods, "sodexo") {
            val name = Key(this, "name")
            val info_text = Key(this, "info_text")
            val tracking_name = Key(this, "tracking_name")
        }

        object sofort : Section(payment_methods, "sofort") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object twint : Section(payment_methods, "twint") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        /**
         * voucher here renders "payment_methods.voucher.name", separate from the checkout page's
         * voucher section.
         */
        object voucher : Section(payment_methods, "voucher") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
            val name_in_sentence = Key(this, "name_in_sentence")
        }

        /**
         * default is not a Kotlin keyword, so the object name needs no backticks. Key has no
         * fallback of its own: paypal has no costs entry, and this section's costs renders only as
         * "payment_methods.default.costs".
         */
        object default : Section(payment_methods, "default") {
            val feature_label = Key(this, "feature_label")
            val costs = Key(this, "costs")
            val free = Key(this, "free")
            val failed = Key(this, "failed")
            val cancelled = Key(this, "cancelled")
            val technical_issue = Key(this, "technical_issue")
            val footer = Key(this, "footer")
            val callcenter_closed = Key(this, "callcenter_closed")
            val recurring_remember = Key(this, "recurring_remember")
            val insufficient_balance = Key(this, "insufficient_balance")
            val tracking_name = Key(this, "tracking_name")
            val recurring_delete = Key(this, "recurring_delete")
            val cta = Key(this, "cta")
            val error_unavailable = Key(this, "error_unavailable")
            val name_in_sentence = Key(this, "name_in_sentence")
            val recurring_payment = Key(this, "recurring_payment")
            val recurring_use_as_payment_method = Key(this, "recurring_use_as_payment_method")
            val recurring_disconnect_button = Key(this, "recurring_disconnect_button")
            /**
             * The allowance entries and the reference-number entries repeat leaf names from
             * checkout2.takeaway_pay_screen, but they render under "payment_methods.default.".
             */
            val allowance = Key(this, "allowance")
            val add_reference_button = Key(this, "add_reference_button")
            val add_reference_number_body = Key(this, "add_reference_number_body")
            val add_reference_number_input_placeholder = Key(this, "add_reference_number_input_placeholder")
            val add_reference_number_input_title = Key(this, "add_reference_number_input_title")
            val add_reference_number_title = Key(this, "add_reference_number_title")
            val button_remove_reference_number = Key(this, "button_remove_reference_number")
            val button_remove_allowance = Key(this, "button_remove_allowance")
            val allowance_added = Key(this, "allowance_added")
        }

        /**
         * takeawaypay is one word here, unlike takeaway_pay in the checkout and checkout2 keys, so
         * "payment_methods.takeawaypay.name" has no underscore in its middle segment.
         */
        object takeawaypay : Section(payment_methods, "takeawaypay") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        /**
         * The three conecs_ sections mirror the conecs_ Keys in checkout.payment. Here each is a
         * section with name and tracking_name.
         */
        object conecs_up : Section(payment_methods, "conecs_up") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object conecs_sodexo : Section(payment_methods, "conecs_sodexo") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }

        object conecs_bimpli : Section(payment_methods, "conecs_bimpli") {
            val name = Key(this, "name")
            val tracking_name = Key(this, "tracking_name")
        }
    }

    /**
     * Every key under this page renders with the prefix "groceries.". Some section and key strings
     * here begin with a capital letter, and the output keeps it.
     */
    object groceries : Page("groceries") {
        /**
         * Keys render "groceries.item_search.<name>". The recent_search entries resemble those in
         * search.recent_search_history but live in this section.
         */
        object item_search : Section(groceries, "item_search") {
            val search_bar_hint = Key(item_search, "search_bar_hint")
            val search_error_message = Key(item_search, "search_error_message")
            val recent_search_history_title = Key(item_search, "recent_search_history_title")
            val recent_search_clear_all = Key(item_search, "recent_search_clear_all")
            val recent_search_remove = Key(item_search, "recent_search_remove")
            val recent_search_clear_all_pop_up = Key(item_search, "recent_search_clear_all_pop_up")
            val recent_search_remove_item_pop_up = Key(item_search, "recent_search_remove_item_pop_up")
            val empty_search_state_title = Key(item_search, "empty_search_state_title")
            val empty_search_state_body = Key(item_search, "empty_search_state_body")
        }

        /**
         * Both the section string and some key strings are capitalised, so renders look like
         * "groceries.Item_detail_sheet.Add_to_basket_button". A lower-case lookup is a different
         * string.
         */
        object Item_detail_sheet : Section(groceries, "Item_detail_sheet") {
            val Add_to_basket_button = Key(Item_detail_sheet, "Add_to_basket_button")
            val out_of_stock_button = Key(Item_detail_sheet, "out_of_stock_button")
            val disclaimer_food_saftey = Key(Item_detail_sheet, "disclaimer_food_saftey")
            val AA_not_available_error = Key(Item_detail_sheet, "AA_not_available_error")
            val Additives_allergens_title = Key(Item_detail_sheet, "Additives_allergens_title")
        }

        /**
         * Keys render "groceries.partner_page.<name>". It holds both Popular_items_category and
         * popular_items_category, which differ only in the case of their first letter.
         */
        object partner_page : Section(groceries, "partner_page") {
            val store_is_closed_banner = Key(partner_page, "store_is_closed_banner")
            val added_favourites = Key(partner_page, "added_favourites")
            val removed_favourites = Key(partner_page, "removed_favourites")
            val info_header = Key(partner_page, "info_header")
            val upper_limit_message = Key(partner_page, "upper_limit_message")
            val Popular_items_category = Key(partner_page, "Popular_items_category")
            /**
             * The lower-case key of this section; its JVM getter is renamed because
             * getPopular_items_category is taken by the entry above.
             */
            @get:JvmName("getPopularItemsCategory")
            val popular_items_category = Key(this, "popular_items_category")
        }

        /**
         * Holds one entry, which renders "groceries.Category_overview.search_for_an_item_button",
         * with the capital kept.
         */
        object Category_overview : Section(groceries, "Category_overview") {
            val search_for_an_item_button = Key(Category_overview, "search_for_an_item_button")
        }

        /**
         * The singular and plural titles are separate strings, and no count is kept here.
         */
        object out_of_stock : Section(groceries, "out_of_stock") {
            val out_of_stock_title = Key(out_of_stock, "out_of_stock_title")
            val out_of_stock_title_plural = Key(out_of_stock, "out_of_stock_title_plural")
            val total_to_be_refunded = Key(out_of_stock, "total_to_be_refunded")
            val refund_summary = Key(out_of_stock, "refund_summary")
        }
    }

    /**
     * Every key under this page renders with the prefix "deprecation.".
     */
    object deprecation : Page("deprecation") {
        /**
         * Keys render "deprecation.dialog.<name>", with positive and negative buttons.
         */
        object dialog : Section(deprecation, "dialog") {
            val title = Key(dialog, "title")
            val message = Key(dialog, "message")
            val positive_button = Key(dialog, "positive_button")
            val negative_button = Key(dialog, "negative_button")
        }

        /**
         * Pairs positive_button with neutral_button, where dialog above uses negative_button. Keys
         * render "deprecation.force_dialog.<name>".
         */
        object force_dialog : Section(deprecation, "force_dialog") {
            val title = Key(force_dialog, "title")
            val message = Key(force_dialog, "message")
            val positive_button = Key(force_dialog, "positive_button")
            val neutral_button = Key(force_dialog, "neutral_button")
        }
    }
}
