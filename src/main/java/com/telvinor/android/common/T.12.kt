package com.telvinor.android.common

/**
 * The suppression covers the many keys here that may have no references in code.
 */
@Suppress("unused")
object T {

    /**
     * Open so that each page below can be a singleton object subclass carrying its own name.
     */
    open class Page(val pageName: String)
    /**
     * A section keeps a reference to its page, so the page name can be reached from any key
     * through its section.
     */
    open class Section(val page: Page, val sectionName: String)

    /**
     * The string passed to each constructor matches the object or property name. Keep the two in
     * step when renaming, because the string is the value stored on the page, section or key.
     */
    object accessibility : Page("accessibility") {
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

    }

    object checkout : Page("checkout") {
        object voucher : Section(checkout, "voucher") {
            val add_voucher = Key(voucher, "add_voucher")
            /**
             * Another section also has a key named "hint". The two stay distinct because each is
             * built with a different section.
             */
            val hint = Key(voucher, "hint")
            val remove_voucher = Key(voucher, "remove_voucher")
            val remaining_payment = Key(voucher, "remaining_payment")
            val voucher_added = Key(voucher, "voucher_added")
            val discount_voucher = Key(voucher, "discount_voucher")
            val code_invalid = Key(voucher, "code_invalid")
            val expired = Key(voucher, "expired")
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
            /**
             * New keys for this section belong inside this object and take `voucher` as their
             * section, not the page.
             */
            val credit_spent = Key(voucher, "credit_spent")

        }

        object agreement : Section(checkout, "agreement") {
            val terms_conditions = Key(agreement, "terms_conditions")
            val privacy_policy = Key(agreement, "privacy_policy")
        }

        object dialog : Section(checkout, "dialog") {
            val delivery_cost_changed = Key(dialog, "delivery_cost_changed")
            val mov_changed = Key(dialog, "mov_changed")
        }

        /**
         * This is kept apart from `dialog`, so the same key name can exist in both sections
         * without clashing.
         */
        object payment_dialog : Section(checkout, "payment_dialog") {
            val cancel_confirmation_title = Key(payment_dialog, "cancel_confirmation_title")
            val cancel_confirmation_positive_button = Key(payment_dialog, "cancel_confirmation_positive_button")
            val cancel_confirmation_negative_button = Key(payment_dialog, "cancel_confirmation_negative_button")
            val cancel_confirmation_message = Key(payment_dialog, "cancel_confirmation_message")
        }

        object dine_in : Section(checkout, "dine_in") {
            val section_title = Key(dine_in, "section_title")
            val hint = Key(dine_in, "hint")
            val order_description = Key(dine_in, "order_description")
            val label = Key(dine_in, "label")
            val dine_in_button = Key(dine_in, "dine_in_button")
        }

        object recurring_payment : Section(checkout, "recurring_payment") {
            val enter_password = Key(recurring_payment, "enter_password")
            val send_password_button = Key(recurring_payment, "send_password_button")
            val password = Key(recurring_payment, "password")
            val forgot_password = Key(recurring_payment, "forgot_password")
            val recurring_payment_password = Key(recurring_payment, "recurring_payment_password")
            /**
             * Here `header` is a key of this section. It is unrelated to the
             * `accessibility.header` section object.
             */
            val header = Key(recurring_payment, "header")
        }
    }

}
