package com.telvinor.android.common

/**
 * Root of the translation key tree. Each key is addressed by a page name, a section name and a key
 * name, and the nesting of the objects mirrors that path, so a key reads as
 * T.checkout.payment.header.
 */
object T {

    /**
     * Open so that each page can be declared as an object that carries its own name. pageName is
     * the first part of every key path under that page.
     */
    open class Page(val pageName: String)
    /**
     * Holds the page it belongs to, so a section's full path can be built from the section alone.
     */
    open class Section(val page: Page, val sectionName: String)

    /**
     * Lower-case object names are kept on purpose so that code references match the key strings
     * one to one.
     */
    object checkout : Page("checkout") {
        /**
         * Passes the enclosing checkout object as its page, which ties this section to the
         * "checkout" page name. A section moved to another page must pass that page here too.
         */
        object payment : Section(checkout, "payment") {
            /**
             * Each property passes the section object and a key name string. The string is what
             * identifies the key, not the property name. Renaming a property leaves the key
             * unchanged, but editing the string points to a different key. Every property name
             * here matches its string, and that pattern should be kept when adding keys.
             */
            val header = Key(payment, "header")
            val cash = Key(payment, "cash")
            val exact_cash = Key(payment, "exact_cash")
            val cash_amount = Key(payment, "cash_amount")

            /**
             * Keys for one payment method share a prefix followed by a suffix such as _costs,
             * _free, _failed or _footer. New methods follow the same suffixes so the sets stay
             * parallel.
             */
            val ideal = Key(payment, "ideal")
            val ideal_costs = Key(payment, "ideal_costs")
            val ideal_banks = Key(payment, "ideal_banks")
            val ideal_no_mobile_bank = Key(payment, "ideal_no_mobile_bank")
            val ideal_footer = Key(payment, "ideal_footer")
            val ideal_no_banks_error = Key(payment, "ideal_no_banks_error")

            /**
             * online_status sits next to numbered variants and a _success variant. Each one is a
             * separate key with its own string, so none falls back to another.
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

            /**
             * These mobile keys are separate from the plain creditcard and bancontact keys above.
             * Each has its own string, so changing one does not affect the other.
             */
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

            /**
             * The remember, use-stored and delete triplets repeat per method, here and for paypal
             * and sodexo below. Keep all three together when adding stored details for another
             * method.
             */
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
            /**
             * Missing spaces before the equals sign only affect layout. The key strings are
             * written like the rest.
             */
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

            /**
             * These are separate from the applepay group above. apple_pay_ and applepay_ are
             * different strings and so different keys.
             */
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
             * The conecs_ keys share a prefix but have no _costs, _failed or _footer companions in
             * this section.
             */
            val conecs_up = Key(payment, "conecs_up")
            val conecs_bimpli = Key(payment, "conecs_bimpli")
            val conecs_sodexo = Key(payment, "conecs_sodexo")

        }
    }
}
