package com.telvinor.android.common

// Translation key groups for the checkout2, consent and social_login pages.
object T {

    /**
     * Only pageName is stored here; a Section reaches its page's name through Section.page, so
     * each page holds no list of its sections.
     */
    open class Page(val pageName: String)
    /**
     * Pairs a section name with its owning Page, so a key is located by page, section and key name
     * together; the same key name in two sections stays distinct.
     */
    open class Section(val page: Page, val sectionName: String)

    /**
     * The object passes itself as the Page of each nested section, so renaming the string here
     * moves every checkout2 key to a new page at once.
     */
    object checkout2 : Page("checkout2") {
        /**
         * Key(this, ...) hands the section object itself to each key, so every val below is scoped
         * to "checkout2" and "takeaway_pay_screen" without repeating either string.
         */
        object takeaway_pay_screen : Section(checkout2, "takeaway_pay_screen") {
            /**
             * The string passed to Key must match the key name in the translation source exactly;
             * the Kotlin property name is only how callers refer to it.
             */
            val header = Key(this, "header")

            val title = Key(this, "title")

            val takeaway_pay_added = Key(this, "takeaway_pay_added")

            val button_remove_takeaway_pay = Key(this, "button_remove_takeaway_pay")

            val button_remove_reference_number = Key(this, "button_remove_reference_number")

            val add_reference_button = Key(this, "add_reference_button")

            val add_reference_number_title = Key(this, "add_reference_number_title")
            val add_reference_number_body = Key(this, "add_reference_number_body")
            val add_reference_number_input_title = Key(this, "add_reference_number_input_title")
            val add_reference_number_input_placeholder = Key(this, "add_reference_number_input_placeholder")

            /**
             * A separate key from takeaway_pay_added, so both texts can exist side by side and
             * callers choose which one to show.
             */
            val takeaway_pay_added_rebrand = Key(this, "takeaway_pay_added_rebrand")
        }

        object processing_online_payments_screen : Section(checkout2, "processing_online_payments_screen") {
            /**
             * Key names such as title and body repeat across sections; they do not collide because
             * each Key also carries its section.
             */
            val title = Key(this, "title")

            val body = Key(this, "body")

            val title_longer_than_expected = Key(this, "title_longer_than_expected")

            val body_longer_than_expected = Key(this, "body_longer_than_expected")

            val cta_longer_than_expected = Key(this, "cta_longer_than_expected")

            val screen_title = Key(this, "screen_title")

            val body_longer_than_expected_order_history = Key(this, "body_longer_than_expected_order_history")

            val cta_back_to_checkout = Key(this, "cta_back_to_checkout")

            val title_something_went_wrong = Key(this, "title_something_went_wrong")

            val title_processing_payment = Key(this, "title_processing_payment")

            val title_payment_cancelled = Key(this, "title_payment_cancelled")

            val cta_back_to_restaurants = Key(this, "cta_back_to_restaurants")

            val header_thanks_payment = Key(this, "header_thanks_payment")
            val body_payment_success = Key(this, "body_payment_success")
            val title_payment_processed = Key(this, "title_payment_processed")
            val processing = Key(this, "processing")
            val check_internet = Key(this, "check_internet")
            val cta_try_again = Key(this, "cta_try_again")
        }

        object disconnect_saved_payment_screen : Section(checkout2, "disconnect_saved_payment_screen") {
            val body = Key(this, "body")
            val button_disconnect_title = Key(this, "button_disconnect_title")
            val button_use_title = Key(this, "button_use_title")
        }

        object delivery_area : Section(checkout2, "delivery_area") {
            val toast_address_not_validated = Key(this, "toast_address_not_validated")
        }

        object ddf : Section(checkout2, "ddf") {
            val delivery_fee_change_title = Key(this, "delivery_fee_change_title")

            val saved_on_delivery_fee = Key(this, "saved_on_delivery_fee")

            val lowered_our_delivery_fee = Key(this, "lowered_our_delivery_fee")

            val delivery_fee_increased = Key(this, "delivery_fee_increased")

            val fee_increase_high_demand = Key(this, "fee_increase_high_demand")

            val continue_to_payment = Key(this, "continue_to_payment")

            val back_to_checkout = Key(this, "back_to_checkout")
        }

        object duplicate_order : Section(checkout2, "duplicate_order") {
            val duplicate_order_title = Key(this, "duplicate_order_title")
            val duplicate_order_body = Key(this, "duplicate_order_body")
            val order = Key(this, "order")
            val total = Key(this, "total")
            val duplicate_order_question_for_order = Key(this, "duplicate_order_question_for_order")
            val cta_duplicate_order_place_anyways = Key(this, "cta_duplicate_order_place_anyways")
            val cta_duplicate_order_view_order = Key(this, "cta_duplicate_order_view_order")

            /**
             * The _v2 keys are separate entries, not replacements; the unsuffixed keys above
             * remain valid and both sets can be used.
             */
            val duplicate_order_title_v2 = Key(this, "duplicate_order_title_v2")
            val duplicate_order_body_v2 = Key(this, "duplicate_order_body_v2")
            val cta_duplicate_order_place_anyways_v2 = Key(this, "cta_duplicate_order_place_anyways_v2")
            val cta_duplicate_order_cancel_v2 = Key(this, "cta_duplicate_order_cancel_v2")
        }
    }

    object consent : Page("consent") {
        /**
         * The nesting mirrors checkout2: consent is the page and att_tracking the section, so
         * these keys resolve under "consent".
         */
        object att_tracking : Section(consent, "att_tracking") {
            val prescreen_title = Key(this, "prescreen_title")

            val prescreen_allow_button_title = Key(this, "prescreen_allow_button_title")

            val prescreen_next_button_title = Key(this, "prescreen_next_button_title")

            val prescreen_body = Key(this, "prescreen_body")

            val prescreen_donotallow_button_title = Key(this, "prescreen_donotallow_button_title")

            val prescreen_later_button_title = Key(this, "prescreen_later_button_title")
        }
    }

    object social_login : Page("social_login") {
        object social_login_siwa : Section(social_login, "social_login_siwa") {
            val social_login_body_hidemyemail = Key(this, "social_login_body_hidemyemail")
            val social_login_hidemyemail = Key(this, "social_login_hidemyemail")
            val social_login_siwa_body_lastemail = Key(this, "social_login_siwa_body_lastemail")
        }
    }

}
