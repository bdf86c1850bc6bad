package com.telvinor.android.common

/**
 * Lowercase object names mirror the raw page, section and key strings one to one, so the usual
 * class naming rule is turned off here on purpose.
 */
@Suppress("ClassName")
object T {
    /**
     * Open so each page can be declared as a singleton object that subclasses it, giving a fixed,
     * type-checked name instead of a bare string.
     */
    open class Page(val pageName: String)

    /**
     * A section only records its page and its own name; two sections on different pages may share
     * a section name because the page tells them apart.
     */
    open class Section(
        val page: Page,
        val sectionName: String,
    )

    /**
     * Each nested object passes this enclosing object as its page, so a section's page name always
     * matches the object it is declared in; moving a section to another page object without
     * changing that argument would split the two.
     */
    object checkout2 : Page(pageName = "checkout2") {
        /**
         * Every key here is built from this section and a string equal to its property name, e.g.
         * header becomes Key(checkout_overview, "header"); renaming a property without renaming
         * its string breaks that match.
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
            /**
             * This key and payment_service_fee_percentage_v2 below are separate entries with
             * different strings, so both stay available to callers side by side.
             */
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
             * Wrapped only for line length; the string still repeats the property name exactly.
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
            val payment_service_fee_percentage_v2 = Key(checkout_overview, "payment_service_fee_percentage_v2")
        }

        object delivery_pickup_time : Section(checkout2, "delivery_pickup_time") {
            val native_picker_select =
                Key(delivery_pickup_time, "native_picker_select")
            val time_asap = Key(delivery_pickup_time, "time_asap")
        }

        /**
         * The key names card_name_voucher and card_name_takeaway_pay also occur in
         * checkout_overview; they are distinct keys because the section differs.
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
            /**
             * The same key name is declared in delivery_pickup_time, but each is bound to its own
             * section, so they do not collide.
             */
            val native_picker_select = Key(pay_with, "native_picker_select")
            val ideal_select_your_bank =
                Key(pay_with, "ideal_select_your_bank")
            val takeaway_pay = Key(pay_with, "takeaway_pay")
        }

        /**
         * Voucher keys are grouped in their own section under the same page as the overview, so
         * voucher text resolves under the checkout2 page together with its section name.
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
            /**
             * Kept next to error_minimum as a separate key with its own string; removing either
             * one changes which entry callers resolve.
             */
            val error_minimum_new = Key(voucher_screen, "error_minimum_new")
            val voucher_not_yet_active =
                Key(voucher_screen, "voucher_not_yet_active")
            val voucher_expired_time =
                Key(voucher_screen, "voucher_expired_time")
            val voucher_one_per_account =
                Key(voucher_screen, "voucher_one_per_account")
        }
    }
}
