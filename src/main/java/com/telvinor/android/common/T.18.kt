package com.telvinor.android.common

// Page and section descriptors for the productnote and checkout2 groups, each with its translation keys.
@Suppress("ClassName")
object T {

    /**
     * The page string passed here is stored as pageName. The nested sections reach this page
     * through the object reference, not through the string.
     */
    object productnote : Page("productnote") {

        /**
         * The section name repeats the page name "productnote". They are separate fields at
         * separate levels, so changing one string leaves the other as it is.
         */
        object productnote_section : Section(productnote, "productnote") {
            /**
             * Each key is given the section object that encloses it. If a key is given another
             * section, it is filed under that section even though it is declared here.
             */
            val add_note = Key(productnote_section, "add_note")
            val add_note_for = Key(productnote_section, "add_note_for")
            val edit_note = Key(productnote_section, "edit_note")
            val edit_note_for = Key(productnote_section, "edit_note_for")
            val save_note = Key(productnote_section, "save_note")
            val remove_note = Key(productnote_section, "remove_note")
        }
    }

    object checkout2 : Page("checkout2") {

        object header : Section(checkout2, "header") {
            /**
             * This "title" and the other "title" keys in checkout2 use the same key string. They
             * stay distinct only through the section passed with each one.
             */
            val title = Key(header, "title")
        }

        object sign_in : Section(checkout2, "sign_in") {
            val title = Key(sign_in, "title")
            val button = Key(sign_in, "button")
        }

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
            /**
             * The productnote section also has a "save_note" key. The two are told apart by their
             * sections, not by this string.
             */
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
            /**
             * Each property name matches its key string. Renaming only the property leaves the
             * string that is passed unchanged.
             */
            val poland_tax_id = Key(delivery_address, "poland_tax_id")
        }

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
            /**
             * The newsletter keys below come in pairs, each text key with a matching
             * "_accessibility" key. Any new variant follows the same pairing.
             */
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

        object pickup_info : Section(checkout2, "pickup_info") {
            val title = Key(pickup_info, "title")
            val pickup_address = Key(pickup_info, "pickup_address")
        }

        object time_selection : Section(checkout2, "time_selection") {
            val title_delivery = Key(time_selection, "title_delivery")
            val title_pickup = Key(time_selection, "title_pickup")
            val time_asap = Key(time_selection, "time_asap")
            val time_not_set_delivery = Key(time_selection, "time_not_set_delivery")
            val time_not_set_pickup = Key(time_selection, "time_not_set_pickup")
            val time_error = Key(time_selection, "time_error")
            val no_available_time = Key(time_selection, "no_available_time")
        }

        object payment : Section(checkout2, "payment") {
            val title = Key(payment, "title")
            /**
             * "title" and "title2" are separate keys in the same section. Neither one stands in
             * for the other.
             */
            val title2 = Key(payment, "title2")
            val bank_selection = Key(payment, "bank_selection")
            val error_bank_empty = Key(payment, "error_bank_empty")
            val title_with_eg_voucher = Key(payment, "title_with_eg_voucher")
            val warning_double_order = Key(payment, "warning_double_order")
        }
    }

    /**
     * A page carries only its name. Each page below is a singleton object that extends this class,
     * so there is one instance per page.
     */
    open class Page(val pageName: String)
    /**
     * A section keeps a reference to its parent page as well as its own name. Two sections may
     * share a name as long as their pages differ.
     */
    open class Section(val page: Page, val sectionName: String)
}
