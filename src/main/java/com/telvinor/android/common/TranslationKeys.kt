/*
 * Builds a tree of typed translation keys, in which each string key belongs to a section and each
 * section belongs to a page, so callers pick a key as a property path rather than by typing a raw
 * string. Pages and sections are singleton objects, and each Key keeps a reference to its section
 * object. A Key turns that chain into one flat string on demand through fullKey, joining page
 * name, section name and key with underscores. Equality and hashing for Key use the section
 * reference plus the key string, so keys can be used in sets and as map keys.
 */
package com.telvinor.android.common

/**
 * Works as a namespace only: it holds no state of its own, and every page below is a nested object
 * reached as TranslationKeys.<page>.<section>.<key>.
 */
object TranslationKeys {

    /**
     * Open so each page can be a singleton object that passes its fixed name to this constructor;
     * pageName becomes the first part of every fullKey built under it.
     */
    open class Page(val pageName: String)

    /**
     * Holds a link back to its page, which lets a Key reach the page name through section.page
     * without storing it again; Section does not override equals, so two sections compare by
     * reference.
     */
    open class Section(val page: Page, val sectionName: String)

    /**
     * Pairs a section with a key string; the same key string may appear in different sections,
     * such as header in contact, delivery and address_and_personal_details, and those keys stay
     * distinct.
     */
    class Key(val section: Section, val key: String) {

        /**
         * Any object that is not a Key, null included, falls through the safe cast to false; two
         * Keys are equal only when they share the same section instance and the same key string.
         */
        override fun equals(other: Any?) =
            (other as? Key)?.let {
                it.section == section && it.key == key
            } ?: false

        /**
         * Mixes the same two fields that equals compares, so equal keys always give equal hash
         * codes, which HashMap and HashSet rely on.
         */
        override fun hashCode(): Int {
            var result = section.hashCode()
            // The factor 31 spreads the section hash before adding the key hash, so keys that
            // share a section but differ in key string land in different buckets in most cases.
            result = 31 * result + key.hashCode()
            return result
        }

        /**
         * Built again on every read, not cached; for example checkout.contact.name gives
         * "checkout" + "_" + "contact" + "_" + "name" = "checkout_contact_name".
         */
        val fullKey: String
            get() = section.page.pageName + "_" + section.sectionName + "_" + key
    }

    /**
     * Page named "checkout"; its sections below pass this object as their page, so every fullKey
     * under it starts with "checkout_".
     */
    object checkout : Page("checkout") {
        /**
         * The section name repeats the page name, so keys here get a doubled prefix:
         * mandatory_field becomes "checkout_checkout_mandatory_field".
         */
        object checkoutSection : Section(page = checkout, sectionName = "checkout") {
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
            /**
             * Wrapped onto a second line only for length; the key string still equals the property
             * name, giving "checkout_checkout_product_unavailable_pickup_error".
             */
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
         * Contact fields and their validation messages; fullKey values here start with
         * "checkout_contact_", for example invalid_email_error becomes
         * "checkout_contact_invalid_email_error".
         */
        object contact : Section(
            page = checkout,
            sectionName = "contact"
        ) {
            /**
             * Each Key names the enclosing object contact as its section, which is the same
             * instance that the later sections reach with this.
             */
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
         * Delivery and pickup timing keys; fullKey values start with "checkout_delivery_", so
         * header here gives "checkout_delivery_header" and does not equal contact.header.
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
            /**
             * The error_ and select_..._error keys are separate entries with separate strings, so
             * a caller must pick the exact one it wants shown.
             */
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

    /**
     * Second page, named "checkout2"; its keys share no prefix with the checkout page, so a key
     * with the same section and key names under both pages would still give two different strings.
     */
    object checkout2 : Page("checkout2") {

        /**
         * Passes the page and section name by position rather than by name; the result matches the
         * named form used above, and fullKey values begin with
         * "checkout2_address_and_personal_details_".
         */
        object address_and_personal_details : Section(checkout2, "address_and_personal_details") {
            /**
             * Inside the object body this is the section object itself, so Key(this, ...) links
             * each key to address_and_personal_details just as the explicit object name does in
             * the sections above; header gives "checkout2_address_and_personal_details_header".
             */
            val header = Key(this, "header")
            val title_addres = Key(this, "title_addres")
            val label_address = Key(this, "label_address")  // Label for address field
            val label_postcode = Key(this, "label_postcode") // Label for postcode field
            val placeholder_address = Key(this, "placeholder_address")
            val placeholder_postcode = Key(this, "placeholder_postcode")
            val  label_floor = Key(this, "label_floor")
            val placeholder_optional_field = Key(this, "placeholder_optional_field")
            val label_city = Key(this, "label_city")
            val placeholder_city = Key(this, "placeholder_city")
            val  label_company = Key(this, "label_company")
            val   label_apartment = Key(this, "label_apartment")
            val  label_door = Key(this, "label_door")
            val label_access_code = Key(this, "label_access_code")
            val label_entrance = Key(this, "label_entrance")
            val label_flat_number = Key(this, "label_flat_number")
            val  label_intercom = Key(this, "label_intercom")
            val  label_note = Key(this, "label_note")
            val   title_personal_details = Key(this, "title_personal_details")
            val  label_name = Key(this, "label_name")
            val  placeholder_name = Key(this, "placeholder_name")
            val label_email = Key(this, "label_email")
            val  placeholder_email = Key(this, "placeholder_email")
            val  label_phone = Key(this, "label_phone")
            val  placeholder_phone = Key(this, "placeholder_phone")
            val notification_status_explanation = Key(this, "notification_status_explanation")
            val   newsletter_optin = Key(this, "newsletter_optin") 	// Opt-in to the newsletter
            val  save_note = Key(this, "save_note")
            val   error_address = Key(this, "error_address") 	// Indicates that address is incorrect
            val  error_city = Key(this, "error_city") 	// Indicates that the city cannot be empty
            val  error_postcode_empty = Key(this, "error_postcode_empty") 	// Indicates that the postcode cannot be empty
            val error_postcode_invalid = Key(this, "error_postcode_invalid") 	// Indicates that the postcode is not valid
            /**
             * Extra spaces between val and the name in nearby lines do not change anything; only
             * the string passed to Key goes into fullKey.
             */
            val cta_text = Key(this, "cta_text")
            val button_sign_in = Key(this, "button_sign_in") 	// Sign in button
            val  sign_in_text = Key(this, "sign_in_text") 	// Sign in text
            val   popup_postcode_mov_header = Key(this, "popup_postcode_mov_header") 	// Popup header
            val  popup_postcode_mov_body = Key(this, "popup_postcode_mov_body") 	// Body
            val  popup_postcode_no_delivery_header = Key(this, "popup_postcode_no_delivery_header") 	// Popup header
            val   popup_postcode_no_delivery_body = Key(this, "popup_postcode_no_delivery_body") 	// Body
            val   popup_postcode_delivery_cost_header = Key(this, "popup_postcode_delivery_cost_header") 	// Popup header
            val popup_postcode_delivery_cost_body = Key(this, "popup_postcode_delivery_cost_body") 	// Body
            val   popup_view_menu = Key(this, "popup_view_menu")
            val popup_view_rl = Key(this, "popup_view_rl")
            val  popup_continue = Key(this, "popup_continue")
            val  popup_old_postcode = Key(this, "popup_old_postcode")
            val popup_ok = Key(this, "popup_ok")
            val  popup_new_postcode = Key(this, "popup_new_postcode")
            val  popup_postcode_mov2_body = Key(this, "popup_postcode_mov2_body")
            val   popup_openbasket = Key(this, "popup_openbasket")
            val   popup_postcode_no_delivery_back_body = Key(this, "popup_postcode_no_delivery_back_body")
            val    label_block = Key(this, "label_block")
            /**
             * The _v2 keys are separate entries beside the older popup keys, not replacements, so
             * both sets stay reachable and resolve to different strings.
             */
            val   popup_postcode_mov_header_v2 = Key(this, "popup_postcode_mov_header_v2")
            val   popup_postcode_mov_body_v2 = Key(this, "popup_postcode_mov_body_v2")
            /**
             * No space before the equals sign here has no effect; the key string still ends up as
             * "checkout2_address_and_personal_details_popup_postcode_mov_cta_add_more_items_v2".
             */
            val   popup_postcode_mov_cta_add_more_items_v2= Key(this, "popup_postcode_mov_cta_add_more_items_v2")
            val   popup_postcode_mov_cta_use_previous_postcode_v2= Key(this, "popup_postcode_mov_cta_use_previous_postcode_v2")
            val    popup_postcode_no_delivery_header_v2 = Key(this, "popup_postcode_no_delivery_header_v2")
            val   popup_postcode_delivery_cost_header_v2 = Key(this, "popup_postcode_delivery_cost_header_v2")
            val   popup_postcode_delivery_cost_body_v2 = Key(this, "popup_postcode_delivery_cost_body_v2")
            val   placeholder_company = Key(this, "placeholder_company") 	// Placeholder for company label
            val  placeholder_note = Key(this, "placeholder_note") 	// Placeholder for note label
            val    toast_changes_saved = Key(this, "toast_changes_saved")
            val   error_special_character_invalid = Key(this, "error_special_character_invalid") 	// Indicates that the address contains invalid special characters
            /**
             * Extra spaces before the equals sign do not change the key; its fullKey differs from
             * error_special_character_invalid only by the _new suffix.
             */
            val   error_special_character_invalid_new  = Key(this, "error_special_character_invalid_new") 	// Indicates that the address contains invalid special characters
            /**
             * Last entry of the section; a new key added here needs a key string not already used
             * in this section, or the two entries would compare equal.
             */
            val    special_characters_allowed = Key(this, "special_characters_allowed") 	// List of allowed special characters

        }

    }
}
