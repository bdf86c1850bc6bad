package com.telvinor.android.common

/**
 * The lowercase object and property names mirror the page, section and key names verbatim, so the
 * usual naming inspections are silenced for this whole object.
 */
@Suppress("ClassName", "ObjectPropertyName")
object T {

    /**
     * The page name is the top-level segment every key under this page resolves against; it must
     * stay equal to the object's own name so the typed path and the string agree.
     */
    open class Page(val pageName: String)
    /**
     * A section keeps a reference to its owning page so a key only needs its section to locate its
     * full page, section and name path.
     */
    open class Section(val page: Page, val sectionName: String)

    object takeaway : Page("takeaway") {
        /**
         * Each section passes its enclosing page object explicitly, so moving a section to another
         * page requires updating this argument as well as the nesting.
         */
        object card_form :
            Section(takeaway, "card_form") {
            /**
             * Every key passes "this" so it is bound to the section it is declared in; copying a
             * line into another section rebinds it automatically.
             */
            val error_payment_refused = Key(this, "error_payment_refused")
            val cancel_payment = Key(this, "cancel_payment")
            val credit_or_debit_card = Key(this, "credit_or_debit_card")
            /**
             * Key strings are the exact lookup names and must match the property name character
             * for character, including case, as with remove_apple_ID_CTA below.
             */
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
            val failure_hash_mismatch = Key(this, "failure_hash_mismatch")
            val failure_session_invoicekey_mismatch =
                Key(this, "failure_session_invoicekey_mismatch")
            val failure_unknown_payment = Key(this, "failure_unknown_payment")
            val failure_currency_unknown = Key(this, "failure_currency_unknown")
            val failure_already_end_state = Key(this, "failure_already_end_state")
            val failure_merchantaccountnotfound = Key(this, "failure_merchantaccountnotfound")
            val failure_amount_currency_mismatch =
                Key(this, "failure_amount_currency_mismatch")
            /**
             * Entries here are grouped by the payment failure they describe; renaming the string
             * changes which text is looked up, while renaming only the property does not.
             */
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

        object aoaccountcreation :
            Section(takeaway, "aoaccountcreation") {
            val aoaccountcreation_header = Key(this, "aoaccountcreation_header")
            val aoaccountcreation_body = Key(this, "aoaccountcreation_body")
            val aoaccountcreation_cancel = Key(this, "aoaccountcreation_cancel")
            val aoaccountcreation_continue = Key(this, "aoaccountcreation_continue")
        }

        object accountdeletion : Section(takeaway, "accountdeletion") {
            val accountdeletion_header = Key(this, "accountdeletion_header")
            val accountdeletion_body = Key(this, "accountdeletion_body")
            val accountdeletion_body_tap = Key(this, "accountdeletion_body_tap")
            val accountdeletion_cta_button = Key(this, "accountdeletion_cta_button")
            val accountdeletion_confirmation_dialogue =
                Key(this, "accountdeletion_confirmation_dialogue")
            /**
             * Property names need not carry the section prefix; within one section the names only
             * have to be unique among themselves.
             */
            val remove_apple_ID_header = Key(this, "remove_apple_ID_header")
            val remove_apple_ID_body = Key(this, "remove_apple_ID_body")
            val remove_apple_ID_CTA = Key(this, "remove_apple_ID_CTA")
        }

        object mbway_form : Section(takeaway, "mbway_form") {
            val bank_refused = Key(this, "bank_refused")
            val instructions_description = Key(this, "instructions_description")
        }
    }

    /**
     * The same key name may appear under different pages or sections, such as header here and a
     * header elsewhere, because the page and section disambiguate it.
     */
    object checkout : Page("checkout") {

        object address :
            Section(checkout, "address") {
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
            val street_number =
                Key(this, "street_number")
            val housenumber =
                Key(this, "housenumber")
            val add_address =
                Key(this, "add_address")
            val uk_address_error =
                Key(this, "uk_address_error")
            /**
             * Country-specific entries live in the shared address section instead of a section of
             * their own, so they resolve under checkout and address like every other field.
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
            val poland_tax_id =
                Key(this, "poland_tax_id")
        }
    }
}
