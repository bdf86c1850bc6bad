package com.telvinor.android.common

/**
 * Nested objects form a three-level Page, Section, Key tree, so a string is referenced as a typed
 * path such as T.search.header.restaurants instead of a raw string literal.
 */
object T {

    /**
     * The constructor is internal, so only this module can declare sections; each section keeps a
     * reference to its owning page as well as its own name.
     */
    open class Section internal constructor(val page: Page, val sectionName: String)
    /**
     * The constructor is internal, so new pages can only be declared inside this module, which
     * keeps the tree closed to outside code.
     */
    open class Page internal constructor(val pageName: String)

    object search : Page("search") {
        object header : Section(search, "header") {
            /**
             * Each Key is built from its enclosing section plus a leaf name. Here that gives page
             * "search", section "header" and key "restaurants".
             */
            val restaurants = Key(header, "restaurants")
            val dishes = Key(header, "dishes")
            val places = Key(header, "places")
            val items = Key(header, "items")
            val more_info = Key(header, "more_info")
        }

        object pagination : Section(search, "pagination") {
            val error_message = Key(pagination, "error_message")
            val error_message_cta = Key(pagination, "error_message_cta")
            /**
             * Leaf names repeat across sections, as "dishes" does here and under header. Only the
             * page, section and key together tell them apart, so the section argument must match
             * the enclosing object.
             */
            val dishes = Key(pagination, "dishes")
            val restaurants = Key(pagination, "restaurants")
            val partner_error_message = Key(pagination, "partner_error_message")
            val items = Key(pagination, "items")
            val partners = Key(pagination, "partners")
        }

        object no_results : Section(search, "no_results") {
            val header = Key(no_results, "header")
            val message = Key(no_results, "message")
            /**
             * Leaf names are written with their exact case, as in "CTA" and "list_CTA". If a leaf
             * name string is changed, the key this property resolves to changes with it.
             */
            val CTA = Key(no_results, "CTA")
            val list_CTA = Key(no_results, "list_CTA")
        }

        object search_bar : Section(search, "search_bar") {
            val placeholder = Key(search_bar, "placeholder")
            val placeholder_accessibility = Key(search_bar, "placeholder_accessibility")
            val partner_item_placeholder = Key(search_bar, "partner_item_placeholder")
            val partner_item_placeholder_accessibility = Key(search_bar, "partner_item_placeholder_accessibility")
        }
            /**
             * Although indented more deeply, this object is still a direct member of search and
             * passes search as its page, like its neighbours.
             */
            object onboarding : Section(search, "onboarding") {
                val title = Key(onboarding, "title")
                val description = Key(onboarding, "description")
                val partner_item_description = Key(onboarding, "partner_item_description")
            }

        object recent_search_history : Section(search, "recent_search_history") {
            val title = Key(recent_search_history, "title")
            val clear_all = Key(recent_search_history, "clear_all")
            val remove = Key(recent_search_history, "remove")
            val remove_item_popup = Key(recent_search_history, "remove_item_popup")
            val remove_all_popup = Key(recent_search_history, "remove_all_popup")
        }

        object no_restaurant_results : Section(search, "no_restaurant_results") {
            val CTA = Key(no_restaurant_results, "CTA")
            val message = Key(no_restaurant_results, "message")
        }
            /**
             * Like onboarding, this object sits directly under search despite the deeper
             * indentation.
             */
            object no_dish_results : Section(search, "no_dish_results") {
                val message = Key(no_dish_results, "message")
                val CTA = Key(no_dish_results, "CTA")
            }

        object internal_error : Section(search, "internal_error") {
            val title = Key(internal_error, "title")

            val description = Key(internal_error, "description")
            val CTA = Key(internal_error, "CTA")
        }
        object dish_card_screen_reader : Section(search, "dish_card_screen_reader") {
            val title = Key(dish_card_screen_reader, "title")
            val rating = Key(dish_card_screen_reader, "rating")
            val delivery_time = Key(dish_card_screen_reader, "delivery_time")
            val currency = Key(dish_card_screen_reader, "currency")
        }
        /**
         * Keys of this section live under the search page in the same tree used on Android, so
         * they stay reachable from here by their path.
         */
        object accessibility_ios : Section(search, "accessibility_ios") {
            val header_restaurant_selected_singular = Key(accessibility_ios, "header_restaurant_selected_singular")
            val header_restaurant_selected_plural = Key(accessibility_ios, "header_restaurant_selected_plural")
            val header_dish_selected_plural = Key(accessibility_ios, "header_dish_selected_plural")
            val header_dish_selected_singular = Key(accessibility_ios, "header_dish_selected_singular")

            val cancel_search = Key(accessibility_ios, "cancel_search")
            val delete_search = Key(accessibility_ios, "delete_search")
            val view_restaurant_dish_count = Key(accessibility_ios, "view_restaurant_dish_count")
            val view_restaurant_number_singular = Key(accessibility_ios, "view_restaurant_number_singular")
            val view_restaurant_number_plural = Key(accessibility_ios, "view_restaurant_number_plural")
            val view_dish_number_singular = Key(accessibility_ios, "view_dish_number_singular")
            val view_dish_number_plural = Key(accessibility_ios, "view_dish_number_plural")

        }

        /**
         * This section mirrors accessibility_ios key for key and adds the four header_*_count
         * keys. Every name carries a singular or plural suffix, so choosing the right key is left
         * to the caller.
         */
        object accessibility_android : Section(search, "accessibility_android") {
            val header_restaurant_selected_singular = Key(accessibility_android, "header_restaurant_selected_singular")
            val header_restaurant_selected_plural = Key(accessibility_android, "header_restaurant_selected_plural")
            val header_dish_selected_plural = Key(accessibility_android, "header_dish_selected_plural")
            val header_dish_selected_singular = Key(accessibility_android, "header_dish_selected_singular")
            val header_restaurant_count_singular = Key(accessibility_android, "header_restaurant_count_singular")
            val header_restaurant_count_plural =
                Key(accessibility_android, "header_restaurant_count_plural")
            val header_dish_count_singular = Key(accessibility_android, "header_dish_count_singular")
            val header_dish_count_plural = Key(accessibility_android, "header_dish_count_plural")
            val cancel_search = Key(accessibility_android, "cancel_search")
            val delete_search = Key(accessibility_android, "delete_search")
            val view_restaurant_dish_count = Key(accessibility_android, "view_restaurant_dish_count")
            val view_restaurant_number_singular = Key(accessibility_android, "view_restaurant_number_singular")
            val view_restaurant_number_plural = Key(accessibility_android, "view_restaurant_number_plural")
            val view_dish_number_singular = Key(accessibility_android, "view_dish_number_singular")
            val view_dish_number_plural = Key(accessibility_android, "view_dish_number_plural")
        }

        object no_partner_results : Section(search, "no_partner_results") {
            val message = Key(no_partner_results, "message")
            val CTA = Key(no_partner_results, "CTA")
        }
        object no_item_results : Section(search, "no_item_results") {
            val message = Key(no_item_results, "message")
            val CTA = Key(no_item_results, "CTA")
        }

    }

        /**
         * The languages page is declared at the same level as search, as a direct member of T,
         * despite its deeper indentation.
         */
        object languages : Page("languages") {
            object languages_headers : Section(languages, "languages_headers") {
                val languages_suggestedheader = Key(languages_headers, "languages_suggestedheader")
                val languages_otherheader = Key(languages_headers, "languages_otherheader")
                /**
                 * The leaf name is kept exactly as written, with "languagesingular" run together
                 * and no separator, because it is the string that identifies this key.
                 */
                val languagesingular_suggestedheader = Key(languages_headers, "languagesingular_suggestedheader")
            }
        }

        /**
         * The assistant page is likewise a direct member of T. Its sections pass assistant as the
         * page, so their keys resolve under "assistant".
         */
        object assistant : Page("assistant") {
            object api_error : Section(assistant, "api_error") {
                val help_sheet_error_title = Key(api_error, "help_sheet_error_title")
                val help_sheet_error_body = Key(api_error, "help_sheet_error_body")
                val contact_us_button = Key(api_error, "contact_us_button")
                val visit_help_centre_button = Key(api_error, "visit_help_centre_button")
            }

            object contact_us_email : Section(assistant, "contact_us_email") {
                val assistant_email_subject = Key(contact_us_email, "assistant_email_subject")
                /**
                 * This _ios variant sits alongside assistant_email_subject. Both are separate keys
                 * with distinct leaf names.
                 */
                val assistant_email_subject_ios = Key(contact_us_email, "assistant_email_subject_ios")
            }

            object call_restaurant_fallback : Section(assistant, "call_restaurant_fallback") {
                val call_restaurant_and = Key(call_restaurant_fallback, "call_restaurant_and")
                val call_restaurant_title = Key(call_restaurant_fallback, "call_restaurant_title")
                val call_restaurant_body = Key(call_restaurant_fallback, "call_restaurant_body")
                val copy_button = Key(call_restaurant_fallback, "copy_button")
                val close_button = Key(call_restaurant_fallback, "close_button")
            }
        }
    }
