package com.telvinor.android.common

// Translation keys, grouped by page and section.
object T {
    /**
     * Base for a translation page; pageName is the first segment shared by every key under the
     * page's sections.
     */
    open class Page(
        val pageName: String,
    )

    /**
     * Ties a section name to its owning page, so a Key built with a section carries both names
     * without repeating the page name.
     */
    open class Section(
        val page: Page,
        val sectionName: String,
    )

    /**
     * Sections below pass restaurants as their page; inside this object that name resolves to the
     * enclosing Page, since no nested member shares it.
     */
    object restaurants : Page("restaurants") {
        /**
         * Keys here and in popup_euro2020_T use identical names, so they differ only by section
         * name; picking the wrong section object silently returns the other section's text.
         */
        object popup_euro2020_TP : Section(restaurants, "popup_euro2020_TP") {
            /**
             * Each key passes this, its enclosing section, so moving a key to another object
             * changes which section it resolves under.
             */
            val opt_in_title_popup = Key(this, "opt_in_title_popup")
            val opt_in_body_text1_popup = Key(this, "opt_in_body_text1_popup")
            val opt_in_body_text2_popup = Key(this, "opt_in_body_text2_popup")
            val opt_in_accessibility = Key(this, "opt_in_accessibility")
            val opt_out_accessibility = Key(this, "opt_out_accessibility")

            val opt_out_title_popup = Key(this, "opt_out_title_popup")
            val opt_out_body_text1_popup = Key(this, "opt_out_body_text1_popup")
            val opt_out_body_text2_popup = Key(this, "opt_out_body_text2_popup")
            /**
             * The _ios variants are separate keys with their own strings, distinct from
             * opt_in_accessibility and opt_out_accessibility above.
             */
            val opt_in_accessibility_ios = Key(this, "opt_in_accessibility_ios")
            val opt_out_accessibility_ios = Key(this, "opt_out_accessibility_ios")
        }

        object popup_euro2020_T : Section(restaurants, "popup_euro2020_T") {
            val opt_in_accessibility = Key(this, "opt_in_accessibility")
            val opt_out_accessibility = Key(this, "opt_out_accessibility")

            val opt_in_title_popup = Key(this, "opt_in_title_popup")
            val opt_out_title_popup = Key(this, "opt_out_title_popup")

            val opt_in_body_text1_popup = Key(this, "opt_in_body_text1_popup")
            val opt_in_body_text2_popup = Key(this, "opt_in_body_text2_popup")

            val opt_out_body_text1_popup = Key(this, "opt_out_body_text1_popup")
            val opt_out_body_text2_popup = Key(this, "opt_out_body_text2_popup")

            val iOS_disclaimer_popup = Key(this, "iOS_disclaimer_popup")

            val opt_in_accessibility_ios = Key(this, "opt_in_accessibility_ios")
            val opt_out_accessibility_ios = Key(this, "opt_out_accessibility_ios")
        }

        object banner_treatmas2021 : Section(restaurants, "banner_treatmas2021") {
            val opt_in_title = Key(this, "opt_in_title")
            val opt_in_subtitle = Key(this, "opt_in_subtitle")

            val opt_out_title = Key(this, "opt_out_title")
            val opt_out_subtitle = Key(this, "opt_out_subtitle")

            val opt_in_accessibility = Key(this, "opt_in_accessibility")
            val opt_out_accessibility = Key(this, "opt_out_accessibility")
        }

        /**
         * Accessibility keys here carry a _popup suffix, unlike banner_treatmas2021, so the same
         * name cannot be reused across the two sections.
         */
        object popup_treatmas2021 : Section(restaurants, "popup_treatmas2021") {
            val opt_in_title_popup = Key(this, "opt_in_title_popup")
            val opt_out_title_popup = Key(this, "opt_out_title_popup")

            val opt_in_body_text1_popup = Key(this, "opt_in_body_text1_popup")
            val opt_in_body_text2_popup = Key(this, "opt_in_body_text2_popup")

            val opt_out_body_text1_popup = Key(this, "opt_out_body_text1_popup")
            val opt_out_body_text2_popup = Key(this, "opt_out_body_text2_popup")
            /**
             * Only this section defines a third opt-out body text; the other popups stop at
             * body_text2.
             */
            val opt_out_body_text3_popup = Key(this, "opt_out_body_text3_popup")

            val opt_in_accessibility_popup = Key(this, "opt_in_accessibility_popup")
            val opt_out_accessibility_popup = Key(this, "opt_out_accessibility_popup")
        }

        object banner_unilever2022 : Section(restaurants, "banner_unilever2022") {
            /**
             * Keys in the unilever and omnibus sections have no opt_in or opt_out prefix, so each
             * has one variant of its text.
             */
            val title = Key(this, "title")
            val subtitle = Key(this, "subtitle")
            val accessibility = Key(this, "accessibility")
        }

        object popup_unilever2022 : Section(restaurants, "popup_unilever2022") {
            val title = Key(this, "title")
            val body_text1 = Key(this, "body_text1")
            val accessibility = Key(this, "accessibility")
            val body_text2 = Key(this, "body_text2")
        }

        object popup_omnibus : Section(restaurants, "popup_omnibus") {
            val title = Key(this, "title")
            val message = Key(this, "message")
            val find_out_more = Key(this, "find_out_more")
        }
    }

    object menu : Page("menu") {
        /**
         * The page is given as T.menu because inside object menu the bare name menu would resolve
         * to the nested Section object of the same name, not the Page.
         */
        object header : Section(T.menu, "header") {
            val product_search_hint = Key(this, "product_search_hint")
            val menu_tab = Key(this, "menu_tab")
            val reviews_tab = Key(this, "reviews_tab")
            val deals_tab = Key(this, "deals_tab")
            val info_tab = Key(this, "info_tab")
            val minimum_costs = Key(this, "minimum_costs")
            val delivery_costs = Key(this, "delivery_costs")
            val free = Key(this, "free")
            val distance_unknown = Key(this, "distance_unknown")
            val info_tab_pickup = Key(this, "info_tab_pickup")
            val stampcard_info = Key(this, "stampcard_info")
            val discounts_tab = Key(this, "discounts_tab")
            val delivered_by_jet = Key(this, "delivered_by_jet")
            val trader_declaration = Key(this, "trader_declaration")
        }

        /**
         * This section shares the name menu with its page; code inside and below it must qualify
         * T.menu to reach the Page.
         */
        object menu : Section(T.menu, "menu") {
            val categories_list = Key(this, "categories_list")
            val choose_category = Key(this, "choose_category")
            val close_sidedishes = Key(this, "close_sidedishes")
            val category_available_time = Key(this, "category_available_time")
            val product_unavailable = Key(this, "product_unavailable")
            val restaurant_closed = Key(this, "restaurant_closed")
            val choice_of = Key(this, "choice_of")
            val choice_more = Key(this, "choice_more")
            val search_results = Key(this, "search_results")
            val product_category = Key(this, "product_category")
            val popular_dishes = Key(this, "popular_dishes")
            val product_available_time = Key(this, "product_available_time")
            val reorder_missing_products = Key(this, "reorder_missing_products")
            val choose_sidedish = Key(this, "choose_sidedish")
            val pickup_product_unavailable = Key(this, "pickup_product_unavailable")
            val delivery_product_unavailable = Key(this, "delivery_product_unavailable")
            val pickup_restaurant_unavailable = Key(this, "pickup_restaurant_unavailable")
            val delivery_restaurant_unavailable = Key(this, "delivery_restaurant_unavailable")
            val choose_size = Key(this, "choose_size")
            val size = Key(this, "size")
            val select = Key(this, "select")
            val select_only = Key(this, "select_only")
            val sidedishes_general_error = Key(this, "sidedishes_general_error")
            val from_price = Key(this, "from_price")
            val minimum_exclusion = Key(this, "minimum_exclusion")
            val for_sidedish = Key(this, "for_sidedish")
            val minimum_exclusion_basket = Key(this, "minimum_exclusion_basket")
            val category_description_show_less = Key(this, "category_description_show_less")
            val category_description_read_more = Key(this, "category_description_read_more")
            val no_prod_found = Key(this, "no_prod_found")
            val show_more = Key(this, "show_more")
            val show_less = Key(this, "show_less")
            val product_unavailable_for_order_type = Key(this, "product_unavailable_for_order_type")
            val cancel = Key(this, "cancel")
            /**
             * Backticks are required because continue is a Kotlin keyword; the key string itself
             * is plain "continue".
             */
            val `continue` = Key(this, "continue")
            val read_less = Key(this, "read_less")
            val offer_badge = Key(this, "offer_badge")
            val offer_delivery_and_pickup = Key(this, "offer_delivery_and_pickup")
            val report = Key(this, "report")
            val report_legal_concern = Key(this, "report_legal_concern")
        }
    }
}
