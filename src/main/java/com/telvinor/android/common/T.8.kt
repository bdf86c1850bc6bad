package com.telvinor.android.common

// Translation keys, grouped by page and section.
@Suppress("MaxLineLength")
object T {

    /**
     * A section always belongs to the page passed here, so a key carries both the page name and
     * the section name without storing them itself.
     */
    open class Section(val page: Page, val sectionName: String)

    /**
     * Pages are plain names; the sections declared inside a page object pass that object as their
     * page, which ties every key under it to this page name.
     */
    open class Page(val pageName: String)

    /**
     * Each nested object below passes this page object into its sections, so renaming the string
     * here changes the page part of every key in all of them.
     */
    object takeaway : Page("takeaway") {

        /**
         * The section object refers to itself when building its keys, so each key records this
         * section and, through it, the takeaway page.
         */
        object dialog : Section(takeaway, "dialog") {
            /**
             * Key strings must match the translation source exactly; the property name and the
             * string are kept identical so a lookup by either gives the same key.
             */
            val notification_title = Key(dialog, "notification_title")
            val foodtracker_message = Key(dialog, "foodtracker_message")
            val connection_problem_title = Key(dialog, "connection_problem_title")
            val connection_problem_message = Key(dialog, "connection_problem_message")
            val date_incorrect_title = Key(dialog, "date_incorrect_title")
            /**
             * The platform suffix is part of the key name itself, so this key and any variant for
             * another platform are distinct entries.
             */
            val date_incorrect_message_android = Key(dialog, "date_incorrect_message_android")
            val update_title = Key(dialog, "update_title")

            val loading_title = Key(dialog, "loading_title")
            val loading_message = Key(dialog, "loading_message")
            val close_dialog = Key(dialog, "close_dialog")
            val cancel_dialog = Key(dialog, "cancel_dialog")
            val select_dialog = Key(dialog, "select_dialog")
            val update_download = Key(dialog, "update_download")
            val confirm_dialog = Key(dialog, "confirm_dialog")
            val yes = Key(dialog, "yes")
            val no = Key(dialog, "no")
        }

        object location : Section(takeaway, "location") {
            val location_search_message = Key(location, "location_search_message")
            val nolocation = Key(location, "nolocation")
            val gps_cancel_message_android = Key(location, "gps_cancel_message_android")
            val location_problem_android = Key(location, "location_problem_android")
            val timeout = Key(location, "timeout")
            /**
             * This key sits in the Android code even though its name names another platform; it is
             * still a separate entry from location_problem_android.
             */
            val location_problem_iphone = Key(location, "location_problem_iphone")
            val google_no_results = Key(location, "google_no_results")
            val vietnam_no_area = Key(location, "vietnam_no_area")
            val current_location = Key(location, "current_location")
        }

        object login_dialog : Section(takeaway, "login_dialog") {
            val user_name = Key(login_dialog, "user_name")
            val login = Key(login_dialog, "login")
            val password = Key(login_dialog, "password")
            val sign_up = Key(login_dialog, "sign_up")

            val forgot_password = Key(login_dialog, "forgot_password")
            val no_user_name = Key(login_dialog, "no_user_name")
            val no_password = Key(login_dialog, "no_password")

            val login_failed = Key(login_dialog, "login_failed")

            val logout = Key(login_dialog, "logout")
            val current_profile = Key(login_dialog, "current_profile")
            val logged_in = Key(login_dialog, "logged_in")
            val import_orders_message = Key(login_dialog, "import_orders_message")
            val import_orders_button = Key(login_dialog, "import_orders_button")
            val import_order_message = Key(login_dialog, "import_order_message")
            val register = Key(login_dialog, "register")
            val session_expired = Key(login_dialog, "session_expired")

            val reset_password_button = Key(login_dialog, "reset_password_button")
            val reset_password_message = Key(login_dialog, "reset_password_message")
            val reset_password = Key(login_dialog, "reset_password")

            val reset_password_success = Key(login_dialog, "reset_password_success")
            /**
             * Numbered keys are separate entries, each with its own text; the number is part of
             * the key and nothing here maps it to a value.
             */
            val reset_password_error_2 = Key(login_dialog, "reset_password_error_2")
            val reset_password_error_3 = Key(login_dialog, "reset_password_error_3")

            val enter_password = Key(login_dialog, "enter_password")
            val enter_hint = Key(login_dialog, "enter_hint")

            val just_eat_error = Key(login_dialog, "just_eat_error")
        }

        object favorite_dialog : Section(takeaway, "favorite_dialog") {
            val favorite_saved_postcode = Key(favorite_dialog, "favorite_saved_postcode")
            val no_favorites = Key(favorite_dialog, "no_favorites")
            val favorite_added = Key(favorite_dialog, "favorite_added")
            val favorite_removed = Key(favorite_dialog, "favorite_removed")
            /**
             * The same key name appears in order_history_dialog; they stay distinct because each
             * is built with its own section.
             */
            val lieferando_upgrade = Key(favorite_dialog, "lieferando_upgrade")
            /**
             * Long declarations are wrapped onto a second line; the key string still has to match
             * the property name.
             */
            val favorite_temporarily_unavailable =
                Key(favorite_dialog, "favorite_temporarily_unavailable")
            val select_all = Key(favorite_dialog, "select_all")
            val restaurant_closed_error_message =
                Key(favorite_dialog, "restaurant_closed_error_message")
            val back_to_list = Key(favorite_dialog, "back_to_list")
        }

        object order_history_dialog : Section(takeaway, "order_history_dialog") {
            val reorder = Key(order_history_dialog, "reorder")
            val paid_with = Key(order_history_dialog, "paid_with")
            val total = Key(order_history_dialog, "total")
            val discount = Key(order_history_dialog, "discount")
            val delivery_address = Key(order_history_dialog, "delivery_address")
            val login_message = Key(order_history_dialog, "login_message")
            val no_history = Key(order_history_dialog, "no_history")
            val order_history_info = Key(order_history_dialog, "order_history_info")
            val pickup_address = Key(order_history_dialog, "pickup_address")
            val paid_at_restaurant = Key(order_history_dialog, "paid_at_restaurant")
            val no_pickup = Key(order_history_dialog, "no_pickup")
            /**
             * This key has the same name as one in favorite_dialog but is a different key, since
             * its section differs.
             */
            val lieferando_upgrade = Key(order_history_dialog, "lieferando_upgrade")
            val delivered_on = Key(order_history_dialog, "delivered_on")
            val food_tracker = Key(order_history_dialog, "food_tracker")
            val ordered_on = Key(order_history_dialog, "ordered_on")
        }

        object refresh_header : Section(takeaway, "refresh_header") {
            /**
             * Singular and plural forms are separate keys, so the caller picks one by count: 1
             * takes last_update_minute, 5 takes last_update_minutes.
             */
            val last_update_minute = Key(refresh_header, "last_update_minute")
            val last_update_minutes = Key(refresh_header, "last_update_minutes")
            val last_update_hour = Key(refresh_header, "last_update_hour")
            val last_update_hours = Key(refresh_header, "last_update_hours")
            val last_update_day = Key(refresh_header, "last_update_day")
            val last_update_days = Key(refresh_header, "last_update_days")

            /**
             * These three keys name the stages of a pull-to-refresh header, each with its own
             * text.
             */
            val release_to_refresh = Key(refresh_header, "release_to_refresh")
            val pull_to_refresh = Key(refresh_header, "pull_to_refresh")
            val loading_refresh = Key(refresh_header, "loading_refresh")
        }

        object out_of_app : Section(takeaway, "out_of_app") {
            val buttontext = Key(out_of_app, "buttontext")
            val doctitle = Key(out_of_app, "doctitle")

            val payment_success = Key(out_of_app, "payment_success")
            val payment_failed = Key(out_of_app, "payment_failed")
            val payment_cancelled = Key(out_of_app, "payment_cancelled")
            val payment_finalized = Key(out_of_app, "payment_finalized")
            val no_javascript = Key(out_of_app, "no_javascript")
            val return_to_app = Key(out_of_app, "return_to_app")
        }

        object social_login : Section(takeaway, "social_login") {
            val social_missing_info = Key(social_login, "social_missing_info")
            val social_created_connection = Key(social_login, "social_created_connection")
            val social_created_account = Key(social_login, "social_created_account")
            val social_facebook_login = Key(social_login, "social_facebook_login")
            val social_google_login = Key(social_login, "social_google_login")
            val social_default_error = Key(social_login, "social_default_error")
            val social_existing_account = Key(social_login, "social_existing_account")
            val social_expired = Key(social_login, "social_expired")
            /**
             * The generic variant is a separate key from social_existing_account, not a fallback
             * chosen here.
             */
            val social_existing_account_generic =
                Key(social_login, "social_existing_account_generic")
        }

        object reviews : Section(takeaway, "reviews") {
            val review_dialog_title = Key(reviews, "review_dialog_title")
            val review_your_order = Key(reviews, "review_your_order")
            val review_social_description = Key(reviews, "review_social_description")
            val review_social_caption = Key(reviews, "review_social_caption")
        }

        object notification : Section(takeaway, "notification") {
            val new_messages = Key(notification, "new_messages")
            val more = Key(notification, "more")
            val welcome_bulgaria_romania = Key(notification, "welcome_bulgaria_romania")
            /**
             * This key's text is used as a notification channel name.
             */
            val notification_channel_name = Key(notification, "notification_channel_name")
        }
    }
}
