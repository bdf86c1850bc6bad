package com.telvinor.android.common

// Translation keys grouped by page and section.
@Suppress("LargeClass", "MaxLineLength")
class T {

    /**
     * A page is the top level of a translation key; pageName is the first segment that every
     * section and key under it shares.
     */
    open class Page(val pageName: String)

    /**
     * A section sits under one page, so a key can be traced from its section back to its page
     * without a lookup.
     */
    open class Section(val page: Page, val sectionName: String)

    object order_details : Page("order_details") {

        /**
         * Section names repeat across pages, for example header and empty_state exist here and
         * under orders, so a section is told apart only together with its page.
         */
        object header : Section(order_details, "header") {

            /**
             * Key names also repeat across sections (title appears in header, tipping, dine_in and
             * more), so a key needs its section to be told apart.
             */
            val title = Key(header, "title")
        }

        object details : Section(order_details, "details") {

            /**
             * The string passed to Key always matches the property name; renaming one without the
             * other makes code and translation data refer to different keys.
             */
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
            /**
             * Present and past variants are separate keys rather than one key with a tense
             * argument, so both must exist in the translation data.
             */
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

        object empty_state : Section(order_details, "empty_state") {

            val error_title = Key(empty_state, "error_title")
            val details_error_title = Key(empty_state, "details_error_title")
            val error_message = Key(empty_state, "error_message")
            val error_button = Key(empty_state, "error_button")
            val loading = Key(empty_state, "loading")
        }

        /**
         * The object name and the section string are the same literal, so this section's keys are
         * looked up under "banner_euro2020".
         */
        object banner_euro2020 : Section(order_details, "banner_euro2020") {

            val text = Key(banner_euro2020, "text")
            val link = Key(banner_euro2020, "link")
        }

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
             * Whether the restaurant is responsible is chosen by picking one of these two keys,
             * not by passing a flag into a single text.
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
            /**
             * The "again" keys are distinct from tipping_failed_title and tipping_failed_message,
             * giving a repeated failure its own wording.
             */
            val tipping_failed_again_title = Key(tipping, "tipping_failed_again_title")
            val tipping_failed_again_message = Key(tipping, "tipping_failed_again_message")
        }

        object dine_in : Section(order_details, "dine_in") {

            val order_number_label = Key(dine_in, "order_number_label")
            val title = Key(dine_in, "title")
            val description = Key(dine_in, "description")
            val landscape_label = Key(dine_in, "landscape_label")
        }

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

        object banner_loyalty : Section(order_details, "banner_loyalty") {

            val title = Key(banner_loyalty, "title")
            val subtitle = Key(banner_loyalty, "subtitle")
            val title_accessibility = Key(banner_loyalty, "title_accessibility")
            val subtitle_accessibility = Key(banner_loyalty, "subtitle_accessibility")
            val footer = Key(banner_loyalty, "footer")
            val footer_accessibility = Key(banner_loyalty, "footer_accessibility")
            val accessibility_all = Key(banner_loyalty, "accessibility_all")
        }

        object customer_support : Section(order_details, "customer_support") {

            val title = Key(customer_support, "title")
            val body = Key(customer_support, "body")
        }

        /**
         * This section is separate from tipping and holds its own keys, so text moved between the
         * two needs both the section and the key changed.
         */
        object tipping_revamp : Section(order_details, "tipping_revamp") {

            val tipping_title = Key(tipping_revamp, "tipping_title")
            /**
             * Scoober and non-Scoober bodies are two keys; the caller picks which one to show.
             */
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
     * This page shares section names such as header and empty_state with order_details, but each
     * object passes its own page, so header.title here resolves under "orders".
     */
    object orders : Page("orders") {

        object header : Section(orders, "header") {

            val title = Key(header, "title")
        }

        object empty_state : Section(orders, "empty_state") {

            val no_orders_title = Key(empty_state, "no_orders_title")
            val no_orders_message = Key(empty_state, "no_orders_message")
            val no_orders_button = Key(empty_state, "no_orders_button")
            val error_title = Key(empty_state, "error_title")
            val error_message = Key(empty_state, "error_message")
            val error_button = Key(empty_state, "error_button")
        }

        object item : Section(orders, "item") {

            /**
             * The relative-date keys are chosen by the caller: date_hour_ago and date_hours_ago
             * split singular from plural by key, not by a plural rule.
             */
            val date_now = Key(item, "date_now")
            val date_minutes_ago = Key(item, "date_minutes_ago")
            val date_hour_ago = Key(item, "date_hour_ago")
            val date_hours_ago = Key(item, "date_hours_ago")
            val date_yesterday = Key(item, "date_yesterday")
            val delivered_to = Key(item, "delivered_to")
            val picked_up_at = Key(item, "picked_up_at")
            val tracking_message = Key(item, "tracking_message")
            /**
             * dined_in_at and dine_in_at differ by one letter and are two separate keys, one past
             * and one upcoming, the same as picked_up_at and pick_up_at.
             */
            val dined_in_at = Key(item, "dined_in_at")
            val dine_in_at = Key(item, "dine_in_at")
            val pick_up_at = Key(item, "pick_up_at")
        }

        object subheader : Section(orders, "subheader") {

            val active_orders = Key(subheader, "active_orders")
            val inactive_orders = Key(subheader, "inactive_orders")
        }

        object snackbar : Section(orders, "snackbar") {

            val error_title = Key(snackbar, "error_title")
            val error_button = Key(snackbar, "error_button")
        }
    }
}
