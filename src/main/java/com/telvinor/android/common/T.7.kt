package com.telvinor.android.common

/**
 * Each string Key built here comes from a page name, a section name and a key name, so renaming a
 * val changes nothing, but editing a quoted string changes the identifier the Key carries.
 */
object T {

    /**
     * A Page only carries its name; sections point up to their page, and a page never lists its
     * sections.
     */
    open class Page(val pageName: String)

    /**
     * The page is passed in so every Key can reach both names through its section without
     * repeating them.
     */
    open class Section(val page: Page, val sectionName: String)

    object foodtracker : Page("foodtracker") {

        /**
         * Passing foodtracker here is valid because the object is referenced from inside its own
         * initialiser chain; the Page constructor only stores a name, so nothing reads a
         * half-built object.
         */
        object popup : Section(foodtracker, "popup") {
            /**
             * Every Key in this section passes popup itself, so moving a val into another object
             * also needs its first argument changed, or it will still report the popup section.
             */
            val thankyou = Key(popup, "thankyou")
            /**
             * Kept as its own key next to thankyou, so phone and tablet layouts can be given
             * different text.
             */
            val thankyou_tablet = Key(popup, "thankyou_tablet")
            val tweet = Key(popup, "tweet")
            val show_route = Key(popup, "show_route")
            val forgot_something = Key(popup, "forgot_something")
            val new_order = Key(popup, "new_order")
            val order_faster = Key(popup, "order_faster")
            val sign_up = Key(popup, "sign_up")
            val help = Key(popup, "help")
            val contact_us = Key(popup, "contact_us")
            val order_id = Key(popup, "order_id")
            val select_twitter_app = Key(popup, "select_twitter_app")
            val missing_ordernumber = Key(popup, "missing_ordernumber")
            val tweet_message = Key(popup, "tweet_message")
            /**
             * Has its own key beside tweet_message, so the two texts can differ in length and
             * wording.
             */
            val tweet_message_short = Key(popup, "tweet_message_short")
            val mail_fail = Key(popup, "mail_fail")
            val mail_subject = Key(popup, "mail_subject")
            val mail_body = Key(popup, "mail_body")
            val tweet_fail = Key(popup, "tweet_fail")
            val thankyou_more = Key(popup, "thankyou_more")
            val pickup_keep_ordernumber = Key(popup, "pickup_keep_ordernumber")
            val note = Key(popup, "note")
            val place_new_order = Key(popup, "place_new_order")
            val order_reference = Key(popup, "order_reference")
            val cust_support = Key(popup, "cust_support")
            val your_order = Key(popup, "your_order")
            val button_need_help = Key(popup, "button_need_help")
        }

        /**
         * Key names only need to be unique within a section; help and contact_us appear both here
         * under foodtracker popup and under takeaway sidebar as separate keys.
         */
        object app_review : Section(foodtracker, "app_review") {
            val rate_title = Key(app_review, "rate_title")
            val rate_message = Key(app_review, "rate_message")
            val rate_now = Key(app_review, "rate_now")
            val rate_later = Key(app_review, "rate_later")
            val rate_cancel = Key(app_review, "rate_cancel")
        }

        object social_media : Section(foodtracker, "social_media") {
            val share_tracking_link = Key(social_media, "share_tracking_link")
            val tweet_order = Key(social_media, "tweet_order")
            val share_url_message = Key(social_media, "share_url_message")
        }

        object age_verification : Section(foodtracker, "age_verification") {
            val id_reminder_header = Key(age_verification, "id_reminder_header")
            val id_reminder_body = Key(age_verification, "id_reminder_body")
        }

        object live_activity : Section(foodtracker, "live_activity") {
            val new_delivery_asap_order = Key(live_activity, "new_delivery_asap_order")
            val new_delivery_preorder_order = Key(live_activity, "new_delivery_preorder_order")
        }

    }

    /**
     * A second page whose section names may repeat those of foodtracker, since each Section also
     * holds its page.
     */
    object takeaway : Page("takeaway") {

        /**
         * Keys for several countries share this one section; the country appears only in the key
         * name, as in select_vietnam_city or poland_address_example.
         */
        object header : Section(takeaway, "header") {
            val where_to_order = Key(header, "where_to_order")
            val postcode_button = Key(header, "postcode_button")
            val postcode_hint = Key(header, "postcode_hint")
            val postcode_label = Key(header, "postcode_label")
            val select_vietnam_city = Key(header, "select_vietnam_city")
            val select_vietnam_district = Key(header, "select_vietnam_district")
            val delivery = Key(header, "delivery")
            val pickup = Key(header, "pickup")
            val switched_to_pickup = Key(header, "switched_to_pickup")
            val switched_to_delivery = Key(header, "switched_to_delivery")
            val prefilled_streetname_and_housenumber = Key(header, "prefilled_streetname_and_housenumber")
            val poland_address_example = Key(header, "poland_address_example")
            val hint_no_delivery_area_found = Key(header, "hint_no_delivery_area_found")
            val hint_did_you_mean = Key(header, "hint_did_you_mean")
            /**
             * Spelled without underscores, unlike its neighbours; the string must stay as written
             * to keep matching the identifier in use.
             */
            val inputstreetexample = Key(header, "inputstreetexample")
            val address_street_hint = Key(header, "address_street_hint")
            val switched_to_dine_in = Key(header, "switched_to_dine_in")
        }

        /**
         * The largest section; several keys differ only by a suffix such as _wph, _and or _button,
         * and each suffix is a distinct key, not a variant of another.
         */
        object sidebar : Section(takeaway, "sidebar") {
            val login_header = Key(sidebar, "login_header")
            val login_facebook = Key(sidebar, "login_facebook")
            val login_email = Key(sidebar, "login_email")
            val order_history = Key(sidebar, "order_history")
            val favorites = Key(sidebar, "favorites")
            val help = Key(sidebar, "help")
            val country = Key(sidebar, "country")
            val language = Key(sidebar, "language")
            val video = Key(sidebar, "video")
            val colofon = Key(sidebar, "colofon")
            val email_client_selector = Key(sidebar, "email_client_selector")
            val mail_feedback = Key(sidebar, "mail_feedback")
            val mail_cs = Key(sidebar, "mail_cs")
            val mail_subject_feedback = Key(sidebar, "mail_subject_feedback")
            val mail_subject_cs = Key(sidebar, "mail_subject_cs")
            val mail_feedback_body = Key(sidebar, "mail_feedback_body")
            /**
             * Differs from mail_subject_cs only by its suffix; the two are separate keys and may
             * hold different text.
             */
            val mail_subject_cs_wph = Key(sidebar, "mail_subject_cs_wph")
            val mail_subject_feedback_wph = Key(sidebar, "mail_subject_feedback_wph")
            val mail_subject_cs_and = Key(sidebar, "mail_subject_cs_and")
            val mail_subject_feedback_and = Key(sidebar, "mail_subject_feedback_and")
            val tutorial = Key(sidebar, "tutorial")
            val language_unavailable = Key(sidebar, "language_unavailable")
            val settings = Key(sidebar, "settings")
            val info = Key(sidebar, "info")
            val user_account = Key(sidebar, "user_account")
            val user_data = Key(sidebar, "user_data")
            val login_or = Key(sidebar, "login_or")
            val loyalty_shop = Key(sidebar, "loyalty_shop")
            val loyalty_points = Key(sidebar, "loyalty_points")
            val loyalty_shop_error = Key(sidebar, "loyalty_shop_error")
            val loyalty_points_not_loggedin = Key(sidebar, "loyalty_points_not_loggedin")
            val loyalty_points_not_available = Key(sidebar, "loyalty_points_not_available")
            val mail_order_number = Key(sidebar, "mail_order_number")
            val terms_and_conditions = Key(sidebar, "terms_and_conditions")
            val change_language = Key(sidebar, "change_language")
            val greeting = Key(sidebar, "greeting")
            val personal_info_button = Key(sidebar, "personal_info_button")
            val logout_button = Key(sidebar, "logout_button")
            val privacy_policy_button = Key(sidebar, "privacy_policy_button")
            val sign_in_button = Key(sidebar, "sign_in_button")
            val sign_up_button = Key(sidebar, "sign_up_button")
            val inbox_button = Key(sidebar, "inbox_button")
            val order_history_button = Key(sidebar, "order_history_button")
            val select_country = Key(sidebar, "select_country")
            val select_language = Key(sidebar, "select_language")
            val sign_in_facebook_button = Key(sidebar, "sign_in_facebook_button")
            val forgot_password = Key(sidebar, "forgot_password")
            val loyalty_points_abbreviation = Key(sidebar, "loyalty_points_abbreviation")
            val mail_subject_case = Key(sidebar, "mail_subject_case")
            val dh_faq_toast = Key(sidebar, "dh_faq_toast")
            val faq = Key(sidebar, "faq")
            val frequently_asked_questions = Key(sidebar, "frequently_asked_questions")
            val ch_faq_toast = Key(sidebar, "ch_faq_toast")
            val fr_faq_toast = Key(sidebar, "fr_faq_toast")
            val sign_in_google_button = Key(sidebar, "sign_in_google_button")
            val contact_us = Key(sidebar, "contact_us")
            val points_programme_unavailable = Key(sidebar, "points_programme_unavailable")
            val giftcards_shop = Key(sidebar, "giftcards_shop")
            val scoober_driver_link = Key(sidebar, "scoober_driver_link")
            val stampcards = Key(sidebar, "stampcards")
            val getfeedback = Key(sidebar, "getfeedback")
        }

    }
}
