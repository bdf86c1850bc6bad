package com.telvinor.android.common

/**
 * Namespace for text keys grouped as page, then section, then key. Code refers to a key as a path
 * such as T.accessibility.menu.menu_button.
 */
object T {

    /**
     * Open so that each page can be a singleton object that carries its own pageName.
     */
    open class Page(val pageName: String)

    /**
     * A section always belongs to exactly one page. The sectionName only needs to be unique within
     * that page, not across all pages.
     */
    open class Section(val page: Page, val sectionName: String)

    /**
     * The page name "accessibility" is the value that every nested section receives as its page.
     */
    object accessibility : Page("accessibility") {

        /**
         * Each section is its own object, so its keys are only created when the section is first
         * used. Every property name matches its string literal. When renaming one, keep the two
         * together or the code path and the key name will drift apart.
         */
        object menu : Section(accessibility, "menu") {
            val menu_button = Key(menu, "menu_button")
            val menu_hint = Key(menu, "menu_hint")
            val discounts_button = Key(menu, "discounts_button")
            val discounts_hint = Key(menu, "discounts_hint")
            val reviews_button = Key(menu, "reviews_button")
            val reviews_hint = Key(menu, "reviews_hint")
            val info_button = Key(menu, "info_button")
            val info_hint = Key(menu, "info_hint")
            val current_tab = Key(menu, "current_tab")
            val message_button = Key(menu, "message_button")
            val message_hint = Key(menu, "message_hint")
            val cell_add_hint = Key(menu, "cell_add_hint")
            val cell_sidedish_hint = Key(menu, "cell_sidedish_hint")
            val sidedish_button = Key(menu, "sidedish_button")
            val sidedish_dropdown_hint = Key(menu, "sidedish_dropdown_hint")
            val sidedish_check_add_hint = Key(menu, "sidedish_check_add_hint")
            val sidedish_check_remove_hint = Key(menu, "sidedish_check_remove_hint")
            val search_field = Key(menu, "search_field")
            val search_hint = Key(menu, "search_hint")
            val product_unavailable = Key(menu, "product_unavailable")
            val category_hint = Key(menu, "category_hint")
            val categories_button = Key(menu, "categories_button")
            val categories_hint = Key(menu, "categories_hint")
            val add_button = Key(menu, "add_button")
            val surcharge = Key(menu, "surcharge")
            /**
             * The name "discount" also appears in basket. The two stay distinct only because each
             * Key is built with a different section.
             */
            val discount = Key(menu, "discount")
            val size_button = Key(menu, "size_button")
            val size_hint = Key(menu, "size_hint")
            val show_additives_allergenes = Key(menu, "show_additives_allergenes")
            val close_sidedish_dialog = Key(menu, "close_sidedish_dialog")
            val product_add_with_sidedishes = Key(menu, "product_add_with_sidedishes")
            val clear_search_text = Key(menu, "clear_search_text")
            val sidedish_selected = Key(menu, "sidedish_selected")
            val sidedish_deselected = Key(menu, "sidedish_deselected")
            /**
             * Singular and plural forms are separate keys. Code that formats a count has to choose
             * between them.
             */
            val added_to_cart_single = Key(menu, "added_to_cart_single")
            val added_to_cart_plural = Key(menu, "added_to_cart_plural")
            val info_aa_caffeine = Key(menu, "info_aa_caffeine")
            val info_aa_alcohol = Key(menu, "info_aa_alcohol")
            val info_aa_deposit = Key(menu, "info_aa_deposit")
            val info_aa_vol_in_litre = Key(menu, "info_aa_vol_in_litre")
            val info_aa_price_per_litre = Key(menu, "info_aa_price_per_litre")
            val info_aa_price_per_litre_pickup = Key(menu, "info_aa_price_per_litre_pickup")
            val info_aa_weight_volume_in_gram = Key(menu, "info_aa_weight_volume_in_gram")
            val info_aa_price_per_kg_delivery = Key(menu, "info_aa_price_per_kg_delivery")
            val info_aa_price_per_kg_pickup = Key(menu, "info_aa_price_per_kg_pickup")
            val info_aa_caffeine_basic = Key(menu, "info_aa_caffeine_basic")
            val info_aa_caffeine_italics = Key(menu, "info_aa_caffeine_italics")
            val info_aa_caffeine_basic_italics = Key(menu, "info_aa_caffeine_basic_italics")
        }

        /**
         * Keys such as add_button and discount repeat names from menu. Any lookup that ignored the
         * section would confuse them.
         */
        object basket : Section(accessibility, "basket") {
            val basket_button = Key(basket, "basket_button")
            val basket_hint = Key(basket, "basket_hint")
            val total = Key(basket, "total")
            val product = Key(basket, "product")
            val discount = Key(basket, "discount")
            val add_button = Key(basket, "add_button")
            val add_hint = Key(basket, "add_hint")
            val remove_button = Key(basket, "remove_button")
            val remove_hint = Key(basket, "remove_hint")
            val remove_all_button = Key(basket, "remove_all_button")
            val remove_all_hint = Key(basket, "remove_all_hint")
            val confirm_button = Key(basket, "confirm_button")
            val confirm_menu_hint = Key(basket, "confirm_menu_hint")
            val with_sidedish = Key(basket, "with_sidedish")
            val and_sidedish = Key(basket, "and_sidedish")
            val basket_value = Key(basket, "basket_value")
            /**
             * The n_ prefix and the _plural variants below are separate keys. They are not derived
             * from product or discount.
             */
            val n_product = Key(basket, "n_product")
            val n_discount = Key(basket, "n_discount")
            val close_hint = Key(basket, "close_hint")
            val product_added = Key(basket, "product_added")
            val product_remark_saved = Key(basket, "product_remark_saved")
            val product_remark_removed = Key(basket, "product_remark_removed")
            val read_basket = Key(basket, "read_basket")
            val increase_product_quantity = Key(basket, "increase_product_quantity")
            val decrease_product_quantity = Key(basket, "decrease_product_quantity")
            val change_product_quantity_to_zero = Key(basket, "change_product_quantity_to_zero")
            val product_remark = Key(basket, "product_remark")
            val basket_closed = Key(basket, "basket_closed")
            val save_remark = Key(basket, "save_remark")
            val clear_remark = Key(basket, "clear_remark")
            val picked_side_dishes = Key(basket, "picked_side_dishes")
            val picked_size = Key(basket, "picked_size")
            val basket_opened = Key(basket, "basket_opened")
            val basket_xfm_product_plural = Key(basket, "basket_xfm_product_plural")
            val basket_xfm_product = Key(basket, "basket_xfm_product")
            val product_count = Key(basket, "product_count")
            val add_remark = Key(basket, "add_remark")
        }

        /**
         * Adding a key here only needs a new property. Because the section is passed in
         * explicitly, a key copied from another section must have its first argument changed too,
         * or it lands in the wrong section.
         */
        object checkout : Section(accessibility, "checkout") {
            val form_hint = Key(checkout, "form_hint")
            val delivery_time_button = Key(checkout, "delivery_time_button")
            val delivery_time_hint = Key(checkout, "delivery_time_hint")
            val pickup_time_button = Key(checkout, "pickup_time_button")
            val pickup_time_hint = Key(checkout, "pickup_time_hint")
            val save_remarks_button = Key(checkout, "save_remarks_button")
            val payment_hint = Key(checkout, "payment_hint")
            val redeem_button = Key(checkout, "redeem_button")
            val remove_voucher_button = Key(checkout, "remove_voucher_button")
            val redeem_hint = Key(checkout, "redeem_hint")
            val remove_voucher_hint = Key(checkout, "remove_voucher_hint")
            val parts_button = Key(checkout, "parts_button")
            val parts_hint = Key(checkout, "parts_hint")
            val bank_button = Key(checkout, "bank_button")
            val bank_hint = Key(checkout, "bank_hint")
            val remember_button = Key(checkout, "remember_button")
            val buy_button = Key(checkout, "buy_button")
            val buy_hint = Key(checkout, "buy_hint")
            val newsletter_button = Key(checkout, "newsletter_button")
            val foodtracker_button = Key(checkout, "foodtracker_button")
            val voucher_form = Key(checkout, "voucher_form")
            val address_button = Key(checkout, "address_button")
            val address_hint = Key(checkout, "address_hint")
            val store_creditcard = Key(checkout, "store_creditcard")
            val store_paypal = Key(checkout, "store_paypal")
            val character_count = Key(checkout, "character_count")
            val store_sodexo = Key(checkout, "store_sodexo")
            val order_with_google_pay = Key(checkout, "order_with_google_pay")
            val voucher_card_mov_not_reached = Key(checkout, "voucher_card_mov_not_reached")
        }
    }

}
