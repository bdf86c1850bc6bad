package com.telvinor.android.common

/**
 * The lower-case object names match the page, section and key strings they declare, which breaks
 * the usual class naming rule.
 */
@Suppress("ClassName")
object T {

  /**
   * A page is the top level of a key's address; pageName is the first segment and is shared by
   * every Section built on that page.
   */
  open class Page(val pageName: String)

  /**
   * A section ties its name to one Page, so a Key can reach the page through section.page without
   * holding it itself.
   */
  open class Section(val page: Page, val sectionName: String)

  /**
   * A key carries its whole address: key.section.page.pageName, key.section.sectionName and key
   * itself. For address below, that is menu, info and address.
   */
  class Key(
    val section: Section,
    val key: String
  )

  // put your key under respective section
  object menu: Page("menu") {
    /**
     * Passing menu here is legal inside menu's own body; the outer object is initialised by the
     * time this nested object is first touched, so page is never null.
     */
    object info: Section(menu, "info") {
      /**
       * Each Key is built with this section, so moving a val into another object also moves its
       * key to that section's address.
       */
      val address = Key(this, "address")

      /**
       * The property name and the key string are kept identical in every entry. Renaming one
       * without the other leaves a name that no longer shows the key it looks up.
       */
      val opening_hours = Key(this, "opening_hours")
      val delivery_today = Key(this, "delivery_today")
      val delivery_tomorrow = Key(this, "delivery_tomorrow")
      val delivery_costs = Key(this, "delivery_costs")
      val delivery = Key(this, "delivery")
      val delivery_from = Key(this, "delivery_from")
      val payment = Key(this, "payment")
      val closed = Key(this, "closed")
      val delivery_costs_from_to = Key(this, "delivery_costs_from_to")
      val restaurant_no_address = Key(this, "restaurant_no_address")
      val delivery_times = Key(this, "delivery_times")
      val pickup_times = Key(this, "pickup_times")
      val basket_expired = Key(this, "basket_expired")
      val back_to_menu = Key(this, "back_to_menu")
      val basket_expired_header = Key(this, "basket_expired_header")

      // food additives and allergens
      val aa_additives = Key(this, "aa_additives")
      val aa_allergens = Key(this, "aa_allergens")
      val aa_substances = Key(this, "aa_substances")
      val aa_disclaimer = Key(this, "aa_disclaimer")

      /**
       * The order here is not numeric, so 10 to 14 come before 2. Nothing in this file reads the
       * order, so new entries can go anywhere in the section.
       */
      val aa_additives_1 = Key(this, "aa_additives_1")
      val aa_additives_10 = Key(this, "aa_additives_10")
      val aa_additives_11 = Key(this, "aa_additives_11")
      val aa_additives_12 = Key(this, "aa_additives_12")
      val aa_additives_13 = Key(this, "aa_additives_13")
      val aa_additives_14 = Key(this, "aa_additives_14")
      val aa_additives_2 = Key(this, "aa_additives_2")
      val aa_additives_3 = Key(this, "aa_additives_3")
      val aa_additives_4 = Key(this, "aa_additives_4")
      val aa_additives_5 = Key(this, "aa_additives_5")
      val aa_additives_6 = Key(this, "aa_additives_6")
      val aa_additives_7 = Key(this, "aa_additives_7")
      val aa_additives_8 = Key(this, "aa_additives_8")
      val aa_additives_9 = Key(this, "aa_additives_9")
      val aa_additives_a = Key(this, "aa_additives_a")
      val aa_additives_b = Key(this, "aa_additives_b")
      val aa_additives_c = Key(this, "aa_additives_c")
      val aa_additives_d = Key(this, "aa_additives_d")
      val aa_additives_e = Key(this, "aa_additives_e")
      val aa_additives_f = Key(this, "aa_additives_f")
      val aa_additives_g = Key(this, "aa_additives_g")
      val aa_additives_h = Key(this, "aa_additives_h")
      val aa_additives_i = Key(this, "aa_additives_i")
      val aa_additives_j = Key(this, "aa_additives_j")
      val aa_additives_k = Key(this, "aa_additives_k")
      val aa_additives_l = Key(this, "aa_additives_l")
      val aa_additives_m = Key(this, "aa_additives_m")
      val aa_additives_n = Key(this, "aa_additives_n")
      val aa_additives_o = Key(this, "aa_additives_o")
      val aa_additives_p = Key(this, "aa_additives_p")
      /**
       * s sits before q, which again shows the listing order has no meaning.
       */
      val aa_additives_s = Key(this, "aa_additives_s")
      val aa_additives_q = Key(this, "aa_additives_q")
      /**
       * The new_ keys are separate entries from the ones above, not replacements for them; both
       * sets stay available.
       */
      val aa_additives_new_1 = Key(this, "aa_additives_new_1")
      /**
       * Suffixes such as _1_1 and _2_3 are only part of the key string. Nothing here treats them
       * as children of aa_additives_new_1 or aa_additives_new_2.
       */
      val aa_additives_new_1_1 = Key(this, "aa_additives_new_1_1")
      val aa_additives_new_2 = Key(this, "aa_additives_new_2")
      val aa_additives_new_2_1 = Key(this, "aa_additives_new_2_1")
      val aa_additives_new_2_2 = Key(this, "aa_additives_new_2_2")
      val aa_additives_new_2_3 = Key(this, "aa_additives_new_2_3")
      val aa_additives_new_3 = Key(this, "aa_additives_new_3")
      val aa_additives_new_4 = Key(this, "aa_additives_new_4")
      val aa_additives_new_5 = Key(this, "aa_additives_new_5")
      val aa_additives_new_6 = Key(this, "aa_additives_new_6")
      val aa_additives_new_7 = Key(this, "aa_additives_new_7")
      val aa_additives_new_8 = Key(this, "aa_additives_new_8")
      val aa_additives_new_9 = Key(this, "aa_additives_new_9")
      val aa_additives_new_9_1 = Key(this, "aa_additives_new_9_1")
      val aa_additives_new_9_2 = Key(this, "aa_additives_new_9_2")
      val aa_additives_new_10 = Key(this, "aa_additives_new_10")
      val aa_additives_new_10_1 = Key(this, "aa_additives_new_10_1")
      val aa_additives_new_10_2 = Key(this, "aa_additives_new_10_2")
      val aa_additives_new_11 = Key(this, "aa_additives_new_11")
      val aa_additives_new_12 = Key(this, "aa_additives_new_12")
      val aa_additives_new_13 = Key(this, "aa_additives_new_13")
      val aa_additives_new_14 = Key(this, "aa_additives_new_14")
      val aa_additives_new_15 = Key(this, "aa_additives_new_15")
      val aa_additives_new_15_1 = Key(this, "aa_additives_new_15_1")
      val aa_additives_new_15_2 = Key(this, "aa_additives_new_15_2")
      val aa_additives_new_15_3 = Key(this, "aa_additives_new_15_3")
      val aa_additives_new_a = Key(this, "aa_additives_new_a")
      val aa_additives_new_wh = Key(this, "aa_additives_new_wh")
      val aa_additives_new_ry = Key(this, "aa_additives_new_ry")
      val aa_additives_new_ba = Key(this, "aa_additives_new_ba")
      val aa_additives_new_oa = Key(this, "aa_additives_new_oa")
      val aa_additives_new_sp = Key(this, "aa_additives_new_sp")
      val aa_additives_new_ka = Key(this, "aa_additives_new_ka")
      val aa_additives_new_b = Key(this, "aa_additives_new_b")
      val aa_additives_new_c = Key(this, "aa_additives_new_c")
      val aa_additives_new_d = Key(this, "aa_additives_new_d")
      val aa_additives_new_e = Key(this, "aa_additives_new_e")
      val aa_additives_new_f = Key(this, "aa_additives_new_f")
      val aa_additives_new_g = Key(this, "aa_additives_new_g")
      val aa_additives_new_h = Key(this, "aa_additives_new_h")
      val aa_additives_new_al = Key(this, "aa_additives_new_al")
      val aa_additives_new_ha = Key(this, "aa_additives_new_ha")
      val aa_additives_new_wa = Key(this, "aa_additives_new_wa")
      val aa_additives_new_ca = Key(this, "aa_additives_new_ca")
      val aa_additives_new_pe = Key(this, "aa_additives_new_pe")
      val aa_additives_new_br = Key(this, "aa_additives_new_br")
      val aa_additives_new_pi = Key(this, "aa_additives_new_pi")
      val aa_additives_new_ma = Key(this, "aa_additives_new_ma")
      val aa_additives_new_qu = Key(this, "aa_additives_new_qu")
      val aa_additives_new_l = Key(this, "aa_additives_new_l")
      val aa_additives_new_m = Key(this, "aa_additives_new_m")
      val aa_additives_new_n = Key(this, "aa_additives_new_n")
      val aa_additives_new_o = Key(this, "aa_additives_new_o")
      val aa_additives_new_p = Key(this, "aa_additives_new_p")
      val aa_additives_new_r = Key(this, "aa_additives_new_r")

      val aa_alcohol = Key(this, "aa_alcohol")
      val aa_caffeine = Key(this, "aa_caffeine")
      val aa_deposit = Key(this, "aa_deposit")
      val aa_price_per_litre = Key(this, "aa_price_per_litre")

      val additives_and_allergens = Key(this, "additives_and_allergens")
      val weight_volume_in_gram = Key(this, "weight_volume_in_gram")
      val price_per_kg_delivery = Key(this, "price_per_kg_delivery")
      val price_per_kg_pickup = Key(this, "price_per_kg_pickup")
      val vol_in_litre = Key(this, "vol_in_litre")
      val aa_price_per_litre_pickup = Key(this, "aa_price_per_litre_pickup")
      val nutrition_title = Key(this, "nutrition_title")
      val aa_dialog_title = Key(this, "aa_dialog_title")
      /**
       * aa_disclaimer_v2 and aa_disclaimer are two separate keys; removing either one removes only
       * that key's address.
       */
      val aa_disclaimer_v2 = Key(this, "aa_disclaimer_v2")
      val aa_email_subject = Key(this, "aa_email_subject")

      val disclaimer_cs_name = Key(this, "disclaimer_cs_name")
      val above_amount = Key(this, "above_amount")
      val aa_caffeine_basic = Key(this, "aa_caffeine_basic")
      val no_AA = Key(this, "no_AA")
      val aa_unavailable_title = Key(this, "aa_unavailable_title")
      val aa_unavailable_text = Key(this, "aa_unavailable_text")
      val smiley_rating = Key(this, "smiley_rating")

      val allergens_verified_by_restaurant = Key(this, "allergens_verified_by_restaurant")
      /**
       * This key is separate from aa_additives_g; the two are never linked in this file.
       */
      val aa_additives_g_italics = Key(this, "aa_additives_g_italics")

      val ch_aa_question = Key(this, "ch_aa_question")
      val ch_aa_body = Key(this, "ch_aa_body")

      val service_charge_info = Key(this, "service_charge_info")

      val aa_copy_with_form = Key(this, "aa_copy_with_form")
      val aa_form = Key(this, "aa_form")

      val offers = Key(this, "offers")

      // Fees
      val fees = Key(this, "fees")
      val aa_deposit_ex = Key(this, "aa_deposit_ex")
      val added_fees_apply = Key(this, "added_fees_apply")

      // Service fee
      val service_fee_dsa = Key(this, "service_fee_dsa")
      val service_fee_body = Key(this, "service_fee_body")
      /**
       * The eu_ pair sits beside the plain service fee pair under the same section and differs
       * only in its key string.
       */
      val service_fee_eu_dsa = Key(this, "service_fee_eu_dsa")
      val service_fee_eu_body = Key(this, "service_fee_eu_body")

      // Delivery fee
      val delivery_fee = Key(this, "delivery_fee")
      val delivery_fee_info = Key(this, "delivery_fee_info")

      // Plastic fee
      val plastic_fee = Key(this, "plastic_fee")
      val plastic_fee_info = Key(this, "plastic_fee_info")

      // Deposit
      val deposit = Key(this, "deposit")
      val deposit_info = Key(this, "deposit_info")

      // Transaction fee
      val transaction_cost = Key(this, "transaction_cost")
      val transaction_fee_info = Key(this, "transaction_fee_info")

      val error = Key(this, "error")
      val title_fees_and_charges = Key(this, "title_fees_and_charges")

      val minimum_order_value = Key(this, "minimum_order_value")
      val delivery_fee_under = Key(this, "delivery_fee_under")
      val delivery_fee_over = Key(this, "delivery_fee_over")
      /**
       * Wrapped onto two lines only because of its length; it is an ordinary key in the info
       * section.
       */
      val additional_information_about_delivery_fee =
        Key(this, "additional_information_about_delivery_fee")
    }

    /**
     * review shares the menu page with info, so a key with the same name would get a different
     * address in each section.
     */
    object review: Section(menu, "review") {
      val anonymous = Key(this, "anonymous")
      val food_rating = Key(this, "food_rating")
      val delivery_rating = Key(this, "delivery_rating")
      val pickup_rating = Key(this, "pickup_rating")
      /**
       * Day names are ordinary keys here like any other entry in the section.
       */
      val sunday = Key(this, "sunday")
      val overall_score = Key(this, "overall_score")
      val total_reviews = Key(this, "total_reviews")
    }
  }
}
