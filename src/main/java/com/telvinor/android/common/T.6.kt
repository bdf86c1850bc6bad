package com.telvinor.android.common

/**
 * Typed registry of translation keys, grouped as page, then section, then key. Each nested object
 * passes its own page or section into the next level, so the full path is in the object graph and
 * a key can only be built under a section.
 */
object T {

    /**
     * The pageName passed here is the first segment of every key path under the page. Keep it
     * equal to the object's own name unless the string source uses a different name.
     */
    open class Page(val pageName: String)
    /**
     * A section keeps a reference to its parent page instead of copying the page name, so a key
     * reaches the page name through its section.
     */
    open class Section(val page: Page, val sectionName: String)


    object menu : Page("menu") {
        /**
         * Nested objects start only on first access, but the section passes menu, whose
         * constructor has already run by then, so page is never null here.
         */
        object deeplink_viapusherror : Section(menu, "deeplink_viapusherror") {
            /**
             * Key itself is not shown here. Each key records its enclosing section through this
             * and a name string that must match the external entry exactly. A typo only shows up
             * when the text is looked up.
             */
            val deeplink_viapusherrorheader: Key = Key(this, "deeplink_viapusherrorheader")
            val deeplink_viapusherrorbody: Key = Key(this, "deeplink_viapusherrorbody")
            val deeplink_viapusherrorcta: Key = Key(this, "deeplink_viapusherrorcta")
        }

        /**
         * The body, header and cta keys are declared in a different order from the other deep-link
         * section. Only the strings matter, not the order.
         */
        object deeplink_viapush_restaurantunavailable : Section(menu, "deeplink_viapush_restaurantunavailable") {
            val deeplink_viapush_restaurantunavailablebody : Key = Key(this, "deeplink_viapush_restaurantunavailablebody")
            val deeplink_viapush_restaurantunavailableheader : Key = Key(this, "deeplink_viapush_restaurantunavailableheader")
            val deeplink_viapush_restaurantunavailablecta : Key = Key(this, "deeplink_viapush_restaurantunavailablecta")
        }

        object share_menu : Section(menu, "share_menu") {
            val share_url_message: Key = Key(this, "share_url_message")
            val share_menu_button: Key = Key(this, "share_menu_button")
        }

        object omnibus : Section(menu, "omnibus") {
            val trader_status: Key = Key(this, "trader_status")
            val review_declaration_header: Key = Key(this, "review_declaration_header")
            val review_declaration_body: Key = Key(this, "review_declaration_body")
            val find_out_more_cta: Key = Key(this, "find_out_more_cta")
            val youre_saving: Key = Key(this, "youre_saving")
            val current_price: Key = Key(this, "current_price")
            val lowest_price_in_30_days: Key = Key(this, "lowest_price_in_30_days")
            val original_price: Key = Key(this, "original_price")
            val item_info: Key = Key(this, "item_info")
        }
    }


    object basket : Page("basket") {

        object bottom : Section(basket, "bottom") {
            val checkout: Key = Key(this, "checkout")
            val minimum_warning: Key = Key(this, "minimum_warning")
            val minimum_reached: Key = Key(this, "minimum_reached")
            val minimum_zero_reached: Key = Key(this, "minimum_zero_reached")
        }

        /**
         * The Kotlin name is basket_2 but the section string is "basket", so lookups use
         * basket/basket. Renaming the object changes nothing at runtime. Changing the string
         * breaks every key in this section.
         */
        object basket_2 : Section(basket, "basket") {
            val delivery_costs: Key = Key(this, "delivery_costs")
            val free: Key = Key(this, "free")
            val delivery_until: Key = Key(this, "delivery_until")
            val delivery_between: Key = Key(this, "delivery_between")
            val basket_empty: Key = Key(this, "basket_empty")
            val transaction_costs: Key = Key(this, "transaction_costs")
            val voucher_discount: Key = Key(this, "voucher_discount")
            val remark_cancel: Key = Key(this, "remark_cancel")
            val remark_add: Key = Key(this, "remark_add")
            val remark_box_title: Key = Key(this, "remark_box_title")
            val remark_delete: Key = Key(this, "remark_delete")
            val remark_edit: Key = Key(this, "remark_edit")
            val remark_example: Key = Key(this, "remark_example")
            val only_excluded_products_warning: Key = Key(this, "only_excluded_products_warning")
            val remark_done: Key = Key(this, "remark_done")
            val delivery_cost: Key = Key(this, "delivery_cost")
            val pickup_notification: Key = Key(this, "pickup_notification")
            val dine_in: Key = Key(this, "dine_in")
            val dine_in_notification: Key = Key(this, "dine_in_notification")
            val service_fee : Key = Key(this, "service_fee")
            val dine_in_pickup_notification: Key = Key(this, "dine_in_pickup_notification")
            val dine_in_remove_items: Key = Key(this, "dine_in_remove_items")
            val dine_in_remove_item: Key = Key(this, "dine_in_remove_item")
            val voucher_mov_amount_remaining: Key = Key(this, "voucher_mov_amount_remaining")
            val service_charge : Key = Key(this, "service_charge")
            val service_fee_got_it : Key = Key(this, "service_fee_got_it")
        }

        object cta : Section(basket, "cta") {
            val disabled: Key = Key(this, "disabled")
            val enabled: Key = Key(this, "enabled")
            val gotobasket: Key = Key(this, "gotobasket")
            val gotocheckout: Key = Key(this, "gotocheckout")
        }

        object notes : Section(basket, "notes") {
            val add_note: Key = Key(this, "add_note")
            val add_note_for: Key = Key(this, "add_note_for")
            val edit_note: Key = Key(this, "edit_note")
            val edit_note_for: Key = Key(this, "edit_note_for")
            val save: Key = Key(this, "save")
            val remove: Key = Key(this, "remove")
        }

        object list : Section(basket, "list") {
            val subtotal: Key = Key(this, "subtotal")
            val mov_remaining_value: Key = Key(this, "mov_remaining_value")
            val mov_not_reached_message: Key = Key(this, "mov_not_reached_message")
        }

        object empty_state : Section(basket, "empty_state") {
            val title: Key = Key(this, "title")
            val description: Key = Key(this, "description")
            val button: Key = Key(this, "button")
        }

        object snackbar : Section(basket, "snackbar") {
            val snackbar_message: Key = Key(this, "snackbar_message")
            val snackbar_action: Key = Key(this, "snackbar_action")
        }

        object dialog : Section(basket, "dialog") {
            val delivery_product_pricemismatch_text: Key = Key(this, "delivery_product_pricemismatch_text")
        }

        object switch_order_mode : Section(basket, "switch_order_mode") {
            /**
             * The single and plural variants are separate keys rather than one plural resource, so
             * the caller must choose between them by count.
             */
            val price_changes_single: Key = Key(this, "price_changes_single")
            val price_changes_plural: Key = Key(this, "price_changes_plural")
            val availability_changes_single: Key = Key(this, "availability_changes_single")
            val availability_changes_plural: Key = Key(this, "availability_changes_plural")
            val button_cancel: Key = Key(this, "button_cancel")
            val button_confirm: Key = Key(this, "button_confirm")
        }

        object fees : Section(basket, "fees") {
            /**
             * This has the same key string as basket_2.service_fee but sits in the "fees" section,
             * so the two resolve independently. Pick the object whose section holds the text you
             * want.
             */
            val service_fee : Key = Key(this, "service_fee")
            val how_do_fees_work : Key = Key(this, "how_do_fees_work")
        }

    }

}
