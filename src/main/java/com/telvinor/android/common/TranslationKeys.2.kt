package com.telvinor.android.common

/**
 * Translation keys grouped by page and section.
 */

@Suppress("UndocumentedPublicClass")
object TranslationKeys {

    /**
     * Open so each page can be declared as a named object carrying its own name string.
     */
    open class Page(val pageName: String)

    /**
     * Open so each section can be an object nested under its page. It keeps the page itself, which
     * the full key reads at lookup time.
     */
    open class Section(val page: Page, val sectionName: String)

    /**
     * Holds a reference to its section, not a copy of the names, so the full key always reflects
     * the section's and page's current names. The key string is used exactly as given, with no
     * trimming or checks.
     */
    class Key(val section: Section, val key: String) {

        /**
         * Built on every read rather than stored, by joining page name, section name and key with
         * underscores. For example, header in the section below gives
         * "checkout2_address_and_personal_details_header". No separator is escaped, so different
         * page, section and key splits can yield the same full key.
         */
        val fullKey: String
            get() = section.page.pageName + "_" + section.sectionName + "_" + key
    }
    object checkout2 : Page("checkout2") {

        /**
         * Passes the enclosing page object as its page, which ties every key here to the
         * "checkout2" prefix. The section name string is written out separately, so renaming the
         * object alone does not change any full key.
         */
        object address_and_personal_details : Section(checkout2, "address_and_personal_details") {
            /**
             * Each property's string matches its name, so the full key can be read straight from
             * the code. Changing a string while keeping the name changes the key that gets looked
             * up.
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
             * The v2 keys sit beside the keys they parallel and produce separate full keys. Both
             * sets resolve on their own, and using one does not affect the other.
             */
            val   popup_postcode_mov_header_v2 = Key(this, "popup_postcode_mov_header_v2")
            val   popup_postcode_mov_body_v2 = Key(this, "popup_postcode_mov_body_v2")
            val   popup_postcode_mov_cta_add_more_items_v2= Key(this, "popup_postcode_mov_cta_add_more_items_v2")
            val   popup_postcode_mov_cta_use_previous_postcode_v2= Key(this, "popup_postcode_mov_cta_use_previous_postcode_v2")
            val    popup_postcode_no_delivery_header_v2 = Key(this, "popup_postcode_no_delivery_header_v2")
            val   popup_postcode_delivery_cost_header_v2 = Key(this, "popup_postcode_delivery_cost_header_v2")
            val   popup_postcode_delivery_cost_body_v2 = Key(this, "popup_postcode_delivery_cost_body_v2")
            val   placeholder_company = Key(this, "placeholder_company") 	// Placeholder for company label
            val  placeholder_note = Key(this, "placeholder_note") 	// Placeholder for note label
            val    toast_changes_saved = Key(this, "toast_changes_saved")
            val   error_special_character_invalid = Key(this, "error_special_character_invalid") 	// Indicates that the address contains invalid special characters
            val   error_special_character_invalid_new  = Key(this, "error_special_character_invalid_new") 	// Indicates that the address contains invalid special characters
            val    special_characters_allowed = Key(this, "special_characters_allowed") 	// List of allowed special characters

        }

    }
}
