package com.telvinor.android.common

/**
 * Translation keys are grouped as page, then section, then key, and each level is a nested object
 * whose identifier repeats the string name passed to its constructor.
 */
object T {

    /**
     * Open so that each page below can be declared as a singleton object extending it.
     */
    open class Page(val pageName: String)

    /**
     * Each section holds a reference to its page object, so a key can reach both the page and
     * section names.
     */
    open class Section(val page: Page, val sectionName: String)

    object groceries: Page("groceries") {

        object item_search: Section(groceries, "item_search") {
            val search_bar_hint = Key(item_search, "search_bar_hint")
            val search_error_message = Key(item_search, "search_error_message")
            val recent_search_history_title = Key(item_search, "recent_search_history_title")
            val recent_search_clear_all = Key(item_search, "recent_search_clear_all")
            val recent_search_remove = Key(item_search, "recent_search_remove")
            val recent_search_clear_all_pop_up = Key(item_search, "recent_search_clear_all_pop_up")
            val recent_search_remove_item_pop_up = Key(item_search, "recent_search_remove_item_pop_up")
            val empty_search_state_title = Key(item_search, "empty_search_state_title")
            val empty_search_state_body = Key(item_search, "empty_search_state_body")
        }

        /**
         * The string keeps the capital letter. Changing the case of the string changes the name
         * passed on, even if the identifier stays the same.
         */
        object Item_detail_sheet: Section(groceries, "Item_detail_sheet") {
            val Add_to_basket_button = Key(Item_detail_sheet, "Add_to_basket_button")
            val out_of_stock_button = Key(Item_detail_sheet, "out_of_stock_button")
            /**
             * The string is spelled "saftey" to match the identifier. Correcting only one of them
             * would make the two names differ.
             */
            val disclaimer_food_saftey = Key(Item_detail_sheet, "disclaimer_food_saftey")
            val AA_not_available_error = Key(Item_detail_sheet, "AA_not_available_error")
            val Additives_allergens_title = Key(Item_detail_sheet, "Additives_allergens_title")
        }

        object partner_page: Section(groceries, "partner_page") {
            val store_is_closed_banner = Key(partner_page, "store_is_closed_banner")
            val added_favourites = Key(partner_page, "added_favourites")
            val removed_favourites = Key(partner_page, "removed_favourites")
            val info_header = Key(partner_page, "info_header")
            val upper_limit_message = Key(partner_page, "upper_limit_message")
            val Popular_items_category = Key(partner_page, "Popular_items_category")
        }

        object Category_overview: Section(groceries, "Category_overview") {
            val search_for_an_item_button = Key(Category_overview, "search_for_an_item_button")
        }

        object out_of_stock: Section(groceries, "out_of_stock") {
            val out_of_stock_title = Key(out_of_stock, "out_of_stock_title")
            val out_of_stock_title_plural = Key(out_of_stock, "out_of_stock_title_plural")
            val total_to_be_refunded = Key(out_of_stock, "total_to_be_refunded")
            val refund_summary = Key(out_of_stock, "refund_summary")
        }
    }

    /**
     * Key names like title and message repeat across sections of this page, so only the section
     * tells them apart.
     */
    object deprecation: Page("deprecation") {

        object dialog: Section(deprecation, "dialog") {
            val title = Key(dialog, "title")
            val message = Key(dialog, "message")
            val positive_button = Key(dialog, "positive_button")
            val negative_button = Key(dialog, "negative_button")
        }

        object force_dialog: Section(deprecation, "force_dialog") {
            val title = Key(force_dialog, "title")
            val message = Key(force_dialog, "message")
            val positive_button = Key(force_dialog, "positive_button")
            val neutral_button = Key(force_dialog, "neutral_button")
        }
    }
}
