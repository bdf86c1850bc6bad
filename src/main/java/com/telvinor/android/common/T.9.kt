package com.telvinor.android.common

/**
 * Page and Section are open so the objects below can extend them. Each Page and Section carries
 * its name string, passed in once at construction.
 */
object T {
    open class Page(val pageName: String)
    open class Section(val page: Page, val sectionName: String)
    /**
     * takeaway is both the page object and the page argument for its sections. All sections here
     * share the page name "takeaway".
     */
    object takeaway : Page("takeaway") {

        /**
         * Each section passes its enclosing page and a name string. A nested object is initialized
         * on its first access, so takeaway already exists when a section's constructor reads it.
         */
        object general : Section(takeaway, "general") {
            val try_again_button = Key(this, "try_again_button")
            val connection_error_description = Key(this, "connection_error_description")
            val connection_error_title = Key(this, "connection_error_title")
            val error_message = Key(this, "error_message")
        }

        /**
         * Adding a key means adding a property built the same way, Key(this, "name"). Order inside
         * a section has no effect on the other keys.
         */
        object personal_info : Section(takeaway, "personal_info") {
            val dialog_title = Key(this, "dialog_title")
            val order_info_title = Key(this, "order_info_title")
            val order_info_message = Key(this, "order_info_message")
            val toggle_title = Key(this, "toggle_title")
            val toggle_message = Key(this, "toggle_message")
            val subscribe_toast = Key(this, "subscribe_toast")
            val unsubscribe_toast = Key(this, "unsubscribe_toast")
            val save_button = Key(this, "save_button")
            val checkout_message = Key(this, "checkout_message")
            val signup_title = Key(this, "signup_title")
            val login_subscribe_toast = Key(this, "login_subscribe_toast")
            val login_unsubscribe_toast = Key(this, "login_unsubscribe_toast")
            /**
             * The _dh and _eat_ch suffixes mark separate keys. They are not variants derived from
             * toggle_message or checkout_message.
             */
            val checkout_message_dh = Key(this, "checkout_message_dh")
            val toggle_message_dh = Key(this, "toggle_message_dh")
            val toggle_message_eat_ch = Key(this, "toggle_message_eat_ch")
            val enter_name = Key(this, "enter_name")
        }

        object create_account : Section(takeaway, "create_account") {
            /**
             * Each property's string matches its Kotlin name. Keeping the two in step lets a key
             * be found from either name; a typo in the string would still compile.
             */
            val deprecated_email_incorrect = Key(this, "deprecated_email_incorrect")
            val repeat_password = Key(this, "repeat_password")
            val missing_name = Key(this, "missing_name")
            val incorrect_password = Key(this, "incorrect_password")
            val incorrect_repeat_password = Key(this, "incorrect_repeat_password")
            val send = Key(this, "send")
            val accountname = Key(this, "accountname")
            val error_service_not_available = Key(this, "error_service_not_available")
            val error_password_requirement = Key(this, "error_password_requirement")
            val email_already_exists = Key(this, "email_already_exists")
            val missing_password = Key(this, "missing_password")
            val missing_repeated_password = Key(this, "missing_repeated_password")
            val missing_email = Key(this, "missing_email")
            val verification_signup_terms = Key(this, "verification_signup_terms")
            val verification_almost_there = Key(this, "verification_almost_there")
            val verification_succeeded = Key(this, "verification_succeeded")
            val verification_email_already_used = Key(this, "verification_email_already_used")
            val verification_login_email_unverified = Key(this, "verification_login_email_unverified")
            val verification_resend_email = Key(this, "verification_resend_email")
            val verification_did_not_receive = Key(this, "verification_did_not_receive")
            val verification_forget_password = Key(this, "verification_forget_password")
            val verification_dialog_title = Key(this, "verification_dialog_title")
            val register = Key(this, "register")
            val already_registered = Key(this, "already_registered")
            val email_address = Key(this, "email_address")
            val confirm_password = Key(this, "confirm_password")
            val or = Key(this, "or")
            val optin_subscription = Key(this, "optin_subscription")
            val verification_signup_terms_with_points = Key(this, "verification_signup_terms_with_points")
            val terms_of_use = Key(this, "terms_of_use")
            val terms_of_use_of_points_collection = Key(this, "terms_of_use_of_points_collection")
            val privacy_statement = Key(this, "privacy_statement")
        }

        object country_popup : Section(takeaway, "country_popup") {
            val select_country = Key(this, "select_country")
            val country_unavailable = Key(this, "country_unavailable")
        }

        object verification_code_dialog : Section(takeaway, "verification_code_dialog") {
            val code_sent = Key(this, "code_sent")
            val code_expired = Key(this, "code_expired")
            val code_invalid = Key(this, "code_invalid")
            val verification_code = Key(this, "verification_code")
            /**
             * The name title is reused in loyalty_shop. Uniqueness of a key name is only required
             * within one section.
             */
            val title = Key(this, "title")
            val sign_in_button = Key(this, "sign_in_button")
            val code_expired_short = Key(this, "code_expired_short")
            val resend_button = Key(this, "resend_button")
            val code_sent_recurring_payment = Key(this, "code_sent_recurring_payment")
            /**
             * The backticks are needed because continue is a Kotlin keyword. The string passed to
             * Key stays plain "continue".
             */
            val `continue` = Key(this, "continue")
        }

        object takeaway_pay_overview : Section(takeaway, "takeaway_pay_overview") {
            val daily_allowance = Key(this, "daily_allowance")
            val daily_allowance_total = Key(this, "daily_allowance_total")
            val monthly_allowance = Key(this, "monthly_allowance")
            val monthly_allowance_total = Key(this, "monthly_allowance_total")
            val extra_info = Key(this, "extra_info")
            val extra_questions = Key(this, "extra_questions")
            /**
             * This name also appears in general. The two keys are told apart only by their
             * section, so renaming either section string changes which key is meant.
             */
            val connection_error_title = Key(this, "connection_error_title")
            val connection_error_description = Key(this, "connection_error_description")
            val connection_error_button = Key(this, "connection_error_button")
            val unavailable_menu = Key(this, "unavailable_menu")
            val balance_left = Key(this, "balance_left")
            val unavailable_due_time_or_location = Key(this, "unavailable_due_time_or_location")
            val limit = Key(this, "limit")
            val monthly_balance = Key(this, "monthly_balance")
            val today_balance = Key(this, "today_balance")
        }

        object polygon : Section(takeaway, "polygon") {
            val hint_restaurantlist_favorites = Key(this, "hint_restaurantlist_favorites")
            val hint_orderhistory = Key(this, "hint_orderhistory")
            val no_delivery = Key(this, "no_delivery")
            val address_invalid = Key(this, "address_invalid")
            val city_hint = Key(this, "city_hint")
            val streetname_and_housenumber = Key(this, "streetname_and_housenumber")
            val delivery_address = Key(this, "delivery_address")
            val check_deliverability = Key(this, "check_deliverability")
        }

        object loyalty_shop : Section(takeaway, "loyalty_shop") {
            /**
             * Inside its own body, the name loyalty_shop refers to the same instance as this, so
             * this key is attached to its section exactly as the others are.
             */
            val title = Key(loyalty_shop, "title")
        }
    }
}
