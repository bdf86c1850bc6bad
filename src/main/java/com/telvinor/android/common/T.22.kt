package com.telvinor.android.common

// Translation keys, grouped by page and section. This part defines the address validation and
// delivery area validation pages, their sections, and the keys in each section.
class T {

    object addressvalidation: Page("addressvalidation") {

        /**
         * Each section is a nested object whose parent is the page object and whose name repeats
         * the section name passed in, so the key is reachable as T.page.section.key.
         */
        object addressvalidation_deliveringto : Section(addressvalidation, "addressvalidation_deliveringto"){
            // "this" is the section; the property of the same name would otherwise shadow it here
            val addressvalidation_deliveringto = Key(this, "addressvalidation_deliveringto")

        }
        object vague_address: Section(addressvalidation, "vague_address"){
            /**
             * Every key must name the section object it is declared in; passing another section
             * would file the key under the wrong page and section.
             */
            val vague_address_header = Key(vague_address, "vague_address_header")
            val vague_address_body = Key(vague_address, "vague_address_body")
            val vague_address_button = Key(vague_address, "vague_address_button")
        }
        object avgeolocation: Section(addressvalidation, "avgeolocation") {
            val avgeolocation_header = Key(avgeolocation, "avgeolocation_header")
            val avgeolocation_body= Key(avgeolocation, "avgeolocation_body")
            val avgeolocation_change = Key(avgeolocation, "avgeolocation_change")
            val avgeolocation_confirm = Key(avgeolocation, "avgeolocation_confirm")
        }
        object avpostcodeunknown : Section(addressvalidation, "avpostcodeunknown") {
            val avpostcodeunknown_header = Key(avpostcodeunknown, "avpostcodeunknown_header")
            val avpostcodeunknown_body= Key(avpostcodeunknown, "avpostcodeunknown_body")
            val avpostcodeunknown_notnow = Key(avpostcodeunknown, "avpostcodeunknown_notnow")
            val avpostcodeunknown_update = Key(avpostcodeunknown, "avpostcodeunknown_update")
            val avpostcodeunknown_error = Key(avpostcodeunknown, "avpostcodeunknown_error")
        }
        object avpostcodeknown: Section(addressvalidation, "avpostcodeknown") {
            val avpostcodeknown_header = Key(avpostcodeknown, "avpostcodeknown_header")
            val avpostcodeknown_body= Key(avpostcodeknown, "avpostcodeknown_body")
            val avpostcodeknown_notnow = Key(avpostcodeknown, "avpostcodeknown_notnow")
            val avpostcodeknown_confirm = Key(avpostcodeknown, "avpostcodeknown_confirm")
        }

    }

    object delivery_area_validation: Page("delivery_area_validation") {

        /**
         * Key property names here use shortened prefixes (dav_oda, dav_mov, dav_dcc), but the
         * string given to each Key is the same as its property name, so renaming a property must
         * also change its string.
         */
        object dav_outside_delivery_area: Section(delivery_area_validation, "dav_outside_delivery_area") {
            val dav_oda_sheetview_header = Key(dav_outside_delivery_area, "dav_oda_sheetview_header")
            val dav_oda_sheetview_body = Key(dav_outside_delivery_area, "dav_oda_sheetview_body")
            val dav_oda_sheetview_cta_cancel = Key(dav_outside_delivery_area, "dav_oda_sheetview_cta_cancel")
            val dav_oda_sheetview_cta_revert = Key(dav_outside_delivery_area, "dav_oda_sheetview_cta_revert")
            val dav_oda_sheetview_cta_search_nearby = Key(dav_outside_delivery_area, "dav_oda_sheetview_cta_search_nearby")
            val dav_oda_sheetview_cta_find_new = Key(dav_outside_delivery_area, "dav_oda_sheetview_cta_find_new")

        }

       /**
        * Two keys in this section and two in the next lack the sheetview part, and they stand as
        * written; the string is the lookup name, not the property.
        */
       object dav_mov_changed: Section(delivery_area_validation, "dav_mov_changed") {
           val dav_mov_sheetview_body = Key(dav_mov_changed, "dav_mov_sheetview_body")
           val dav_mov_sheetview_header = Key(dav_mov_changed, "dav_mov_sheetview_header")
           val dav_mov_sheetview_cta_cancel = Key(dav_mov_changed, "dav_mov_sheetview_cta_cancel")
           val dav_mov_sheetview_cta_revert = Key(dav_mov_changed, "dav_mov_sheetview_cta_revert")
           val dav_mov_cta_more_items = Key(dav_mov_changed, "dav_mov_cta_more_items")
        }

       object dav_dc_changed: Section(delivery_area_validation, "dav_dc_changed") {
           val dav_dcc_sheetview_header = Key(dav_dc_changed, "dav_dcc_sheetview_header")
           val dav_dcc_sheetview_body = Key(dav_dc_changed, "dav_dcc_sheetview_body")
           val dav_dcc_sheetview_cta_cancel = Key(dav_dc_changed, "dav_dcc_sheetview_cta_cancel")
           val dav_dcc_sheetview_cta_revert = Key(dav_dc_changed, "dav_dcc_sheetview_cta_revert")
           val dav_dcc_cta_continue_checkout = Key(dav_dc_changed, "dav_dcc_cta_continue_checkout")
        }

    }
    /**
     * Page and Section are open so each page and section can be a singleton object; the name
     * strings are their only data.
     */
    open class Page (val pageName: String) {

    }
    /**
     * A section holds its page, so the whole path can be walked upward from any key.
     */
    open class Section (val page: Page, val sectionName: String) {

    }
}
