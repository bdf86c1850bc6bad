package com.telvinor.android.common

/**
 * Defines constants which match the structure of translations.
 * It enables type safe translations and related type safe operations.
 * See the Key class for more details.
 *
 * A page groups sections, and a section groups keys.
 * A key is the key string of a translation, combined with its page and section.
 * Sections cannot be used directly as keys, only their partial keys can.
 */
@Suppress("ClassName", "unused")
internal object T {

    /**
     * Base for a translation page. The name string is used as given, so it must match the page
     * name in the translation data exactly.
     */
    open class Page(val pageName: String)

    /**
     * A section belongs to exactly one page. Its name only needs to be unique within that page:
     * "message", "list" and "empty_state" each appear under more than one page.
     */
    open class Section(val page: Page, val sectionName: String)

    /**
     * The Kotlin object name and the string passed to Page are kept identical by hand. Renaming
     * one without the other separates the constant from the data it names.
     */
    object accessibility : Page("accessibility") {

        /**
         * Keys take this section object, not a bare string. A key can therefore only be built
         * through a page and section declared here.
         */
        internal object finish : Section(accessibility, "finish") {
            /**
             * The property name and the key string match one to one. A new key should follow the
             * same pattern so call sites read like the data path.
             */
            val new_order_button = Key(finish, "new_order_button")
            val new_order_hint = Key(finish, "new_order_hint")
            val contact_button = Key(finish, "contact_button")
            val contact_hint = Key(finish, "contact_hint")
            val tweet_button = Key(finish, "tweet_button")
            val tweet_hint = Key(finish, "tweet_hint")
            val sign_up_button = Key(finish, "sign_up_button")
            val sign_up_hint = Key(finish, "sign_up_hint")
        }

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

        internal object tip : Section(accessibility, "tip") {
            /**
             * "tipping_percentages" is one key covering the percentages as a group, not one key
             * per value.
             */
            val tipping_percentages = Key(tip, "tipping_percentages")
        }

        internal object product_additions : Section(accessibility, "product_additions") {
            val size_selection = Key(product_additions, "size_selection")
            val group_choose_multiple = Key(product_additions, "group_choose_multiple")
            val group_choose_one = Key(product_additions, "group_choose_one")
            val group_items_selected = Key(product_additions, "group_items_selected")
            val group_items_unselected = Key(product_additions, "group_items_unselected")
            val item_only_selected = Key(product_additions, "item_only_selected")
            val item_only_unselected = Key(product_additions, "item_only_unselected")
            /**
             * The singular and plural count forms are separate keys. Callers pick between
             * product_count_single and product_count_multiple themselves.
             */
            val product_count_multiple = Key(product_additions, "product_count_multiple")
            val product_count_single = Key(product_additions, "product_count_single")
            val order_amount = Key(product_additions, "order_amount")
            val add_to_order_action = Key(product_additions, "add_to_order_action")
            val add_to_order_action_detailed = Key(product_additions, "add_to_order_action_detailed")
            /**
             * The required-addon text is likewise split into a singular key and a multiple key.
             */
            val addon_required_singular = Key(product_additions, "addon_required_singular")
            val addon_required_multiple = Key(product_additions, "addon_required_multiple")
        }

        internal object detailed_address : Section(accessibility, "detailed_address") {
            val deliver_to_overview = Key(detailed_address, "deliver_to_overview")
            val pick_up_from_overview = Key(detailed_address, "pick_up_from_overview")
            val dine_in_at_overview = Key(detailed_address, "dine_in_at_overview")
            val address_card_edit = Key(detailed_address, "address_card_edit")
            val action_change_delivery_address = Key(detailed_address, "action_change_delivery_address")
        }
    }

    /**
     * The page "inbox" has a section "list" that contains a key also named "inbox". Inside the
     * list object, the bare name inbox refers to that key, not to this page.
     */
    object inbox : Page("inbox") {

        /**
         * This is a different object from countries.message, although the section names are equal.
         * Referencing the wrong one compiles but resolves to another page.
         */
        internal object message : Section(inbox, "message") {
            val details = Key(message, "details")
            val mark_read = Key(message, "mark_read")
            val delete = Key(message, "delete")
            val copied = Key(message, "copied")
            val copy = Key(message, "copy")
        }

        /**
         * Inside this object, the key property named inbox shadows the page. The Section
         * constructor is given the page object, which is resolved before that property exists.
         */
        internal object list : Section(inbox, "list") {
            val empty_inbox = Key(list, "empty_inbox")
            val delete_all = Key(list, "delete_all")
            val mark_read_all = Key(list, "mark_read_all")
            val edit = Key(list, "edit")
            /**
             * Referring to the page from within this section needs the qualified name T.inbox,
             * because this key takes the short name.
             */
            val inbox = Key(list, "inbox")
            val deleted = Key(list, "deleted")
            val undo = Key(list, "undo")
        }

        /**
         * The key "message" here lives under page inbox, section welcome. It is unrelated to the
         * sibling section object inbox.message.
         */
        internal object welcome : Section(inbox, "welcome") {
            val title = Key(welcome, "title")
            val subtitle = Key(welcome, "subtitle")
            val message = Key(welcome, "message")
        }

        /**
         * Both inbox and favourites define an empty_state section, with different key sets. Keys
         * are not shared between them.
         */
        internal object empty_state : Section(inbox, "empty_state") {
            val title = Key(empty_state, "title")
            val description = Key(empty_state, "description")
        }
    }

    object gga_restaurant_list : Page("gga_restaurant_list") {

        internal object location_panel : Section(gga_restaurant_list, "location_panel") {
            val error_invalid_postcode = Key(location_panel, "error_invalid_postcode")
            val error_no_restaurant = Key(location_panel, "error_no_restaurant")
            val error_outside_service_area = Key(location_panel, "error_outside_service_area")
        }
    }

    object countries : Page("countries") {

        /**
         * Only one country name has a key so far. Other countries have no constant here and cannot
         * be referenced type-safely.
         */
        internal object countries_name : Section(countries, "countries_name") {
            val portugal = Key(countries_name, "portugal")
        }

        /**
         * The "vn_" prefix is part of the key strings themselves and must be kept as written.
         */
        internal object message : Section(countries, "message") {
            val vn_disabled_title = Key(message, "vn_disabled_title")
            val vn_almost_disabled_title = Key(message, "vn_almost_disabled_title")
            val vn_download_button = Key(message, "vn_download_button")
            val vn_close_button = Key(message, "vn_close_button")
            val vn_continue_button = Key(message, "vn_continue_button")
            val vn_disabled = Key(message, "vn_disabled")
        }

        internal object leaving_app : Section(countries, "leaving_app") {
            val leaving_app_title = Key(leaving_app, "leaving_app_title")
            val leaving_app_body = Key(leaving_app, "leaving_app_body")
            val leaving_app_cancel_button_title = Key(leaving_app, "leaving_app_cancel_button_title")
            val leaving_app_proceed_button_title = Key(leaving_app, "leaving_app_proceed_button_title")
        }
    }

    object location : Page("location") {

        internal object header : Section(location, "header") {
            val input_hint = Key(header, "input_hint")
            /**
             * "locationtree" is kept as one lowercase word to match the data. It is distinct from
             * list.header_locationtree.
             */
            val locationtree = Key(header, "locationtree")
            val select_location_button = Key(header, "select_location_button")
            val incomplete_address_message = Key(header, "incomplete_address_message")
            val input_hint_delivery = Key(header, "input_hint_delivery")
        }

        internal object locationservices : Section(location, "locationservices") {
            val finding_location = Key(locationservices, "finding_location")
            val finding_address = Key(locationservices, "finding_address")
            val location_error = Key(locationservices, "location_error")
            val last_used = Key(locationservices, "last_used")
            val nearby_location = Key(locationservices, "nearby_location")
            val select_another_location = Key(locationservices, "select_another_location")
        }

        /**
         * This is location.list, which is separate from inbox.list. Imports or qualified
         * references decide which one a call site gets.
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

        internal object history : Section(location, "history") {
            val remove_history_question = Key(history, "remove_history_question")
            val remove_history_positive = Key(history, "remove_history_positive")
            val remove_history_negative = Key(history, "remove_history_negative")
        }

        internal object dialog : Section(location, "dialog") {
            val house_number_required = Key(dialog, "house_number_required")
            val house_number_required_title = Key(dialog, "house_number_required_title")
        }

        internal object error : Section(location, "error") {
            val restrict_cities_selection = Key(error, "restrict_cities_selection")
        }
    }

    object favourites : Page("favourites") {

        /**
         * All three keys carry the "no_favourites_" prefix within the section name. The strings
         * are used verbatim.
         */
        internal object empty_state : Section(favourites, "empty_state") {
            val no_favourites_title = Key(empty_state, "no_favourites_title")
            val no_favourites_message = Key(empty_state, "no_favourites_message")
            val no_favourites_button = Key(empty_state, "no_favourites_button")
        }
    }
}
