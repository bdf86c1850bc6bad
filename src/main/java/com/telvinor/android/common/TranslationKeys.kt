package com.telvinor.android.common

object TranslationKeys {

    open class Page(val pageName: String)

    open class Section(val page: Page, val sectionName: String)

    class Key(val section: Section, val key: String) {

        /**
         * Page and Section do not override equals, so sections compare by identity. Each section
         * here is a singleton object, so two keys match only when both point at the same section
         * object and carry the same key string.
         */
        override fun equals(other: Any?) =
            (other as? Key)?.let {
                it.section == section && it.key == key
            } ?: false

        /**
         * Built from the same two fields that equals compares, so equal keys always hash alike and
         * can be used in hash maps and sets. Section's own hashCode is the default identity hash.
         */
        override fun hashCode(): Int {
            var result = section.hashCode()
            result = 31 * result + key.hashCode()
            return result
        }
    }

    /**
     * Lower-case object names mirror the page, section and key strings, so a reference such as
     * checkout.contact.email reads like the lookup path it stands for.
     */
    object checkout : Page("checkout") {
        /**
         * The section and its page share the name "checkout". The two levels stay distinct because
         * the Key keeps the Section object and the Section keeps the Page object.
         */
        object checkoutSection : Section(page = checkout, sectionName = "checkout") {
            /**
             * Each key is created once, when its section object is first accessed. Later reads
             * return that same instance.
             */
            val mandatory_field = Key(checkoutSection, "mandatory_field")
            val optional_field = Key(checkoutSection, "optional_field")
            val ready_to_eat = Key(checkoutSection, "ready_to_eat")
            val complete_order = Key(checkoutSection, "complete_order")
            val complete_order_charged = Key(checkoutSection, "complete_order_charged")
            val minimum_error = Key(checkoutSection, "minimum_error")
            val delivery_area_error = Key(checkoutSection, "delivery_area_error")
            val postcode_not_within_error = Key(checkoutSection, "postcode_not_within_error")
            val postcode_minimum_error = Key(checkoutSection, "postcode_minimum_error")
            val postcode_delivery_costs_error = Key(checkoutSection, "postcode_delivery_costs_error")
            val product_unavailable_error = Key(checkoutSection, "product_unavailable_error")
            val ideal_no_bank_error = Key(checkoutSection, "ideal_no_bank_error")
            val current_payment_method = Key(checkoutSection, "current_payment_method")
            val product_unavailable_pickup_error =
                Key(checkoutSection, "product_unavailable_pickup_error")
            val reenter_password = Key(checkoutSection, "reenter_password")
            val ios_browser_error = Key(checkoutSection, "ios_browser_error")
            val checkbox_newsletter_signup_detailed =
                Key(checkoutSection, "checkbox_newsletter_signup_detailed")
            val checkbox_marketing = Key(checkoutSection, "checkbox_marketing")
            val checkbox_create_account = Key(checkoutSection, "checkbox_create_account")
            val checkbox_termsconditions_privacypolicy =
                Key(checkoutSection, "checkbox_termsconditions_privacypolicy")
            val checkbox_marketing_detailed = Key(checkoutSection, "checkbox_marketing_detailed")
            val checkbox_newsletter_signup = Key(checkoutSection, "checkbox_newsletter_signup")
            val termsandconditions_error = Key(checkoutSection, "termsandconditions_error")
            val checkbox_lieferando_termsconditions =
                Key(checkoutSection, "checkbox_lieferando_termsconditions")
            val orderisagreetoterms = Key(checkoutSection, "orderisagreetoterms")
            val privacy_statement = Key(checkoutSection, "privacy_statement")
            val terms_of_use = Key(checkoutSection, "terms_of_use")
            val order_products_unavailable_error =
                Key(checkoutSection, "order_products_unavailable_error")
            val order_delivery_time_error = Key(checkoutSection, "order_delivery_time_error")
            val title_your_order = Key(checkoutSection, "title_your_order")
            val min_order_amount = Key(checkoutSection, "min_order_amount")
            val orderisagreetoterms_generic = Key(checkoutSection, "orderisagreetoterms_generic")
            val total_amount = Key(checkoutSection, "total_amount")
            val corona_message = Key(checkoutSection, "corona_message")
            val corona_hint = Key(checkoutSection, "corona_hint")
        }

        /**
         * The key string "header" appears both here and in delivery. The two keys are still
         * unequal, because equals also compares the section.
         */
        object contact : Section(
            page = checkout,
            sectionName = "contact"
        ) {
            val name = Key(contact, "name")
            val companyname = Key(contact, "companyname")
            val email = Key(contact, "email")
            val phone = Key(contact, "phone")
            val maillist = Key(contact, "maillist")
            val header = Key(contact, "header")
            val no_name_error = Key(contact, "no_name_error")
            val no_phone_error = Key(contact, "no_phone_error")
            val invalid_email_error = Key(contact, "invalid_email_error")
            val first_name = Key(contact, "first_name")
            val last_name = Key(contact, "last_name")
            val done_numpad = Key(contact, "done_numpad")
            val next_numpad = Key(contact, "next_numpad")
            val address_personal_header = Key(contact, "address_personal_header")
        }

        /**
         * Delivery and pickup texts share this section. Pickup variants sit beside their delivery
         * counterparts, such as header_pickup beside header and error_pickup_time beside
         * error_delivery_time.
         */
        object delivery : Section(
            page = checkout, sectionName = "delivery"
        ) {
            val delivery_time = Key(delivery, "delivery_time")
            val asap = Key(delivery, "asap")
            val remarks = Key(delivery, "remarks")
            val foodtracker = Key(delivery, "foodtracker")
            val product_time_error = Key(delivery, "product_time_error")
            val header = Key(delivery, "header")
            val foodtracker_disabled_ios = Key(delivery, "foodtracker_disabled_ios")
            val header_pickup = Key(delivery, "header_pickup")
            val pickup_time = Key(delivery, "pickup_time")
            val save_remarks = Key(delivery, "save_remarks")
            val error_delivery_time = Key(delivery, "error_delivery_time")
            val error_pickup_time = Key(delivery, "error_pickup_time")
            val select_delivery_time = Key(delivery, "select_delivery_time")
            val select_delivery_time_error = Key(delivery, "select_delivery_time_error")
            val select_pickup_time = Key(delivery, "select_pickup_time")
            val select_pickup_time_error = Key(delivery, "select_pickup_time_error")
            val no_delivery_address = Key(delivery, "no_delivery_address")
            val select_delivery_address = Key(delivery, "select_delivery_address")
        }
    }
}
