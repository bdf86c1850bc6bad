package com.telvinor.android.common

/**
 * Object and property names are lowercase and sometimes very long so that each one reads exactly
 * like the key string it wraps. These warnings are suppressed to allow that, and renaming a
 * property away from its string breaks the one-to-one match.
 */
@Suppress("ClassName", "TopLevelPropertyNaming", "MaxLineLength")
object T {
    /**
     * The page name string is part of each key's identity. Changing it moves every key below to a
     * different page.
     */
    object menu : Page("menu") {

        /**
         * Keys here come in two kinds. Some are built with Key(info, ...) and so belong to this
         * section. The rest are the same values as the T-level properties they alias, so they are
         * not new keys under info. Turning an alias into Key(info, ...) would change which page
         * and section that key is tied to.
         */
        object info : Section(menu, "info") {
            /**
             * Inside this object, info is the object itself, so passing it here ties the key to
             * this section while the object is still being set up.
             */
            val aa_additives_new_1_1 = Key(info, "aa_additives_new_1_1")
            val aa_additives_new_2 = Key(info, "aa_additives_new_2")
            val aa_additives_new_2_1 = Key(info, "aa_additives_new_2_1")
            val aa_additives_new_2_2 = Key(info, "aa_additives_new_2_2")
            val aa_additives_new_2_3 = Key(info, "aa_additives_new_2_3")
            val aa_additives_new_3 = Key(info, "aa_additives_new_3")
            val aa_additives_new_4 = Key(info, "aa_additives_new_4")
            val aa_additives_new_5 = Key(info, "aa_additives_new_5")
            val aa_additives_new_6 = Key(info, "aa_additives_new_6")
            val aa_additives_new_7 = Key(info, "aa_additives_new_7")
            val aa_additives_new_8 = Key(info, "aa_additives_new_8")
            val aa_additives_new_9 = Key(info, "aa_additives_new_9")
            val aa_additives_new_9_1 = Key(info, "aa_additives_new_9_1")
            val aa_additives_new_9_2 = Key(info, "aa_additives_new_9_2")
            val aa_additives_new_10 = Key(info, "aa_additives_new_10")
            val aa_additives_new_10_1 = Key(info, "aa_additives_new_10_1")
            val aa_additives_new_10_2 = Key(info, "aa_additives_new_10_2")
            val aa_additives_new_11 = Key(info, "aa_additives_new_11")
            val aa_additives_new_12 = Key(info, "aa_additives_new_12")
            val aa_additives_new_13 = Key(info, "aa_additives_new_13")
            val aa_additives_new_14 = Key(info, "aa_additives_new_14")
            val aa_additives_new_15 = Key(info, "aa_additives_new_15")
            val aa_additives_new_15_1 = Key(info, "aa_additives_new_15_1")
            val aa_additives_new_15_2 = Key(info, "aa_additives_new_15_2")
            val aa_additives_new_15_3 = Key(info, "aa_additives_new_15_3")
            val aa_additives_new_a = Key(info, "aa_additives_new_a")
            val aa_additives_new_wh = Key(info, "aa_additives_new_wh")
            val aa_additives_new_ry = Key(info, "aa_additives_new_ry")
            val aa_additives_new_ba = Key(info, "aa_additives_new_ba")
            val aa_additives_new_oa = Key(info, "aa_additives_new_oa")
            val aa_additives_new_sp = Key(info, "aa_additives_new_sp")
            val aa_additives_new_ka = Key(info, "aa_additives_new_ka")
            val aa_additives_new_b = Key(info, "aa_additives_new_b")
            val aa_additives_new_c = Key(info, "aa_additives_new_c")
            val aa_additives_new_d = Key(info, "aa_additives_new_d")
            val aa_additives_new_e = Key(info, "aa_additives_new_e")
            val aa_additives_new_f = Key(info, "aa_additives_new_f")
            /**
             * From here to the end of the object, each property returns the same value as the T
             * property of the same name. Editing the T property changes this one too.
             */
            val aa_additives_new_g = T.aa_additives_new_g
            val aa_additives_new_h = T.aa_additives_new_h
            val aa_additives_new_al = T.aa_additives_new_al
            val aa_additives_new_ha = T.aa_additives_new_ha
            val aa_additives_new_wa = T.aa_additives_new_wa
            val aa_additives_new_ca = T.aa_additives_new_ca
            val aa_additives_new_pe = T.aa_additives_new_pe
            val aa_additives_new_br = T.aa_additives_new_br
            val aa_additives_new_pi = T.aa_additives_new_pi
            val aa_additives_new_ma = T.aa_additives_new_ma
            val aa_additives_new_qu = T.aa_additives_new_qu
            val aa_additives_new_l = T.aa_additives_new_l
            val aa_additives_new_m = T.aa_additives_new_m
            val aa_additives_new_n = T.aa_additives_new_n
            val aa_additives_new_o = T.aa_additives_new_o
            val aa_additives_new_p = T.aa_additives_new_p
            val aa_additives_new_r = T.aa_additives_new_r
            val aa_alcohol = T.aa_alcohol
            val aa_caffeine = T.aa_caffeine
            val aa_deposit = T.aa_deposit
            val aa_price_per_litre = T.aa_price_per_litre
            val additives_and_allergens = T.additives_and_allergens
            val weight_volume_in_gram = T.weight_volume_in_gram
            val price_per_kg_delivery = T.price_per_kg_delivery
            val price_per_kg_pickup = T.price_per_kg_pickup
            val vol_in_litre = T.vol_in_litre
            val aa_price_per_litre_pickup = T.aa_price_per_litre_pickup
            val nutrition_title = T.nutrition_title
            val aa_dialog_title = T.aa_dialog_title
            val aa_disclaimer_v2 = T.aa_disclaimer_v2
            val aa_email_subject = T.aa_email_subject
            val disclaimer_cs_name = T.disclaimer_cs_name
            val above_amount = T.above_amount
            val aa_caffeine_basic = T.aa_caffeine_basic
            val no_AA = T.no_AA
            val aa_unavailable_title = T.aa_unavailable_title
            val aa_unavailable_text = T.aa_unavailable_text
            val smiley_rating = T.smiley_rating
            val allergens_verified_by_restaurant = T.allergens_verified_by_restaurant
            val aa_additives_g_italics = T.aa_additives_g_italics
            val ch_aa_question = T.ch_aa_question
            val ch_aa_body = T.ch_aa_body
            val service_charge_info = T.service_charge_info
            val aa_copy_with_form = T.aa_copy_with_form
            val aa_form = T.aa_form
            val offers = T.offers
            val fees = T.fees
            val aa_deposit_ex = T.aa_deposit_ex
            val added_fees_apply = T.added_fees_apply
            val service_fee_dsa = T.service_fee_dsa
            val service_fee_body = T.service_fee_body
            val service_fee_eu_dsa = T.service_fee_eu_dsa
            val service_fee_eu_body = T.service_fee_eu_body

            /**
             * Blank lines group each fee with its matching info text. They change nothing at
             * runtime.
             */
            val delivery_fee = T.delivery_fee
            val delivery_fee_info = T.delivery_fee_info

            val plastic_fee = T.plastic_fee
            val plastic_fee_info = T.plastic_fee_info

            val deposit = T.deposit
            val deposit_info = T.deposit_info

            val transaction_cost = T.transaction_cost
            val transaction_fee_info = T.transaction_fee_info

            val error = T.error

            val title_fees_and_charges = T.title_fees_and_charges
            val minimum_order_value = T.minimum_order_value
            val delivery_fee_under = T.delivery_fee_under
            val delivery_fee_over = T.delivery_fee_over
            val additional_information_about_delivery_fee = T.additional_information_about_delivery_fee
        }

        /**
         * Each property name equals its key string, so the Kotlin name can be used to find the
         * text.
         */
        object addition : Section(menu, "addition") {
            val addition_max = Key(addition, "addition_max")
            val addition_min = Key(addition, "addition_min")
            val addition_min_max = Key(addition, "addition_min_max")
        }

        /**
         * Keys here say menu.colophon rather than colophon. This object declares a property named
         * colophon, and inside the object a plain colophon would refer to that property, not the
         * section. The qualified name always refers to the section object.
         */
        object colophon : Section(menu, "colophon") {
            val owner = Key(menu.colophon, "owner")
            val restaurant_vat = Key(menu.colophon, "restaurant_vat")
            val commercial_register = Key(menu.colophon, "commercial_register")
            val registration_number = Key(menu.colophon, "registration_number")
            val email = Key(menu.colophon, "email")
            /**
             * This property shares its name with its section. Keep the qualified menu.colophon on
             * the other keys, or they would point at this Key instead of the Section.
             */
            val colophon = Key(menu.colophon, "colophon")
            val dispute_resolution = Key(menu.colophon, "dispute_resolution")
            val companyregisternr = Key(menu.colophon, "companyregisternr")
            val companyregister = Key(menu.colophon, "companyregister")
            val legal_representative = Key(menu.colophon, "legal_representative")
            val fax = Key(menu.colophon, "fax")
            val legal_acting_on_behalf = Key(menu.colophon, "legal_acting_on_behalf")
            val send_us_an_email = Key(menu.colophon, "send_us_an_email")
        }

        /**
         * Uses the fully qualified section reference to match the colophon style. Plain location
         * would also resolve to this object here.
         */
        object location : Section(menu, "location") {
            val enter_location = Key(menu.location, "enter_location")
            val cannot_deliver = Key(menu.location, "cannot_deliver")
        }

        /**
         * There is one key per age threshold: 16, 18, 21 and 25. A new threshold needs its own key
         * here, because nothing derives the key from the number.
         */
        object age_verification : Section(menu, "age_verification") {
            val consent_header = Key(menu.age_verification, "consent_header")
            val consent_body = Key(menu.age_verification, "consent_body")
            val consent_body_guidance = Key(menu.age_verification, "consent_body_guidance")
            val consent_yes_cta = Key(menu.age_verification, "consent_yes_cta")
            val consent_no_cta = Key(menu.age_verification, "consent_no_cta")
            val age_restricted_16 = Key(menu.age_verification, "age_restricted_16")
            val age_restricted_18 = Key(menu.age_verification, "age_restricted_18")
            val age_restricted_21 = Key(menu.age_verification, "age_restricted_21")
            val age_restricted_25 = Key(menu.age_verification, "age_restricted_25")
            val consent_header_reorder = Key(menu.age_verification, "consent_header_reorder")
            val consent_body_reorder = Key(menu.age_verification, "consent_body_reorder")
            val consent_header_new = Key(menu.age_verification, "consent_header_new")
            val consent_power_of_attorney = Key(menu.age_verification, "consent_power_of_attorney")
        }

        /**
         * The section name is repeated as a prefix inside each key string. The strings must match
         * the stored keys exactly, so do not shorten them.
         */
        object deeplink_viapush_switchcountrieserror : Section(menu, "deeplink_viapush_switchcountrieserror") {
            val deeplink_viapush_switchcountriesheader = Key(menu.deeplink_viapush_switchcountrieserror, "deeplink_viapush_switchcountriesheader")
            val deeplink_viapush_switchcountriesbody = Key(menu.deeplink_viapush_switchcountrieserror, "deeplink_viapush_switchcountriesbody")
            val deeplink_viapush_switchcountriesyes = Key(menu.deeplink_viapush_switchcountrieserror, "deeplink_viapush_switchcountriesyes")
            val deeplink_viapush_switchcountriesno = Key(menu.deeplink_viapush_switchcountrieserror, "deeplink_viapush_switchcountriesno")
        }
    }

    /**
     * Open, so that each page is declared as an object extending it with its fixed name.
     */
    open class Page(val pageName: String)
    /**
     * A section holds its page, so a key built from a section reaches both names through it.
     */
    open class Section(val page: Page, val sectionName: String)
}
