/*
 * Maps the "cd" element, which carries one country's configuration: its codes, languages, postcode
 * regexes, test lists, feature flags, app variants, autocomplete settings, loyalty shop and cost
 * strings. Simple XML fills the fields by annotation and parses the nested CountryAppResult and
 * AutocompleteInfo elements with their own mappings. Elements without required = false must be
 * present, or the whole parse fails. Optional ones keep the initial value shown. Feature flags are
 * stored as Ints, not Booleans.
 */
package com.telvinor.android.repositories.config.country

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "cd", strict = false)
internal class CountryResult {

    @field:Element(name = Constants.COUNTRY_CODE)
    internal var isoCode: String? = null

    @field:Element(name = Constants.COUNTRY_INTERNAL_CODE)
    internal var countryInternalCode: String? = null

    /**
     * Reads a wrapper element "ls" that contains repeated "la" entries. The list is required, so a
     * missing "ls" fails the parse.
     */
    @field:ElementList(name = Constants.LANGUAGES, entry = Constants.LANGUAGE)
    internal var languages: ArrayList<String>? = null

    /**
     * Each "pm" entry inside "erp" becomes one string.
     */
    @field:ElementList(name = Constants.RECURRING_PAYMENTS_ENABLED, entry = Constants.ERP_PAYMENT_METHOD)
    internal var recurringPaymentsEnabled: List<String>? = null

    /**
     * Both the lenient and the strict regex are required. The parent regex below is optional and
     * stays null when absent.
     */
    @field:Element(name = Constants.LENIENT_POSTCODE_REGEX)
    internal var lenientPostcodeRegex: String? = null

    @field:Element(name = Constants.STRICT_POSTCODE_REGEX)
    internal var strictPostcodeRegex: String? = null

    @field:Element(name = Constants.PARENT_POSTCODE_REGEX, required = false)
    internal var parentPostcodeRegex: String? = null

    /**
     * Both test lists are required wrapper elements, each holding repeated string entries.
     */
    @field:ElementList(name = Constants.TEST_POSTCODE_LIST, entry = Constants.TEST_POSTCODE)
    internal var testPostCodeList: List<String>? = null

    @field:ElementList(name = Constants.TEST_RESTAURANT_AREAS, entry = Constants.TEST_RESTAURANT_AREA)
    internal var testRestaurantAreasAllowedList: List<String>? = null

    @field:Element(name = Constants.CUISINE_ORDER, required = false)
    internal var cuisineOrder: String? = null // if we dont have this attribute, we dont want to crash

    /**
     * Unlike the other flags, this one has no required = false, so "pie" must be present.
     */
    @field:Element(name = Constants.PICKUP_ENABLED)
    internal var pickupEnabled: Int = 0

    @field:Element(name = Constants.DRIVER_TIPPING_ENABLED, required = false)
    internal var isDriverTippingEnabled: Int = 0

    /**
     * This stays null when "pse" is absent, so a missing element can be told apart from an
     * explicit 0. The courier and gift-shop flags below default to 0 instead.
     */
    @field:Element(name = Constants.POST_CODE_SEARCH_ENABLED, required = false)
    internal var isPostCodeSearchEnabled: Int? = null

    @field:Element(name = Constants.PLATFORM_COURIER_ENABLED, required = false)
    internal var isCourierEnabled: Int? = 0

    @field:Element(name = Constants.PLATFORM_GIFT_SHOP_ENABLED, required = false)
    internal var isGiftShopEnabled: Int? = 0

    /**
     * Each "app" entry is parsed as a CountryAppResult, whose fields are all required. A single
     * variant missing, say, "atb" therefore fails the whole country parse.
     */
    @field:ElementList(name = Constants.APPLICATION_VARIANTS, entry = Constants.APPLICATION_VARIANT)
    internal var appVariants: List<CountryAppResult>? = null

    /**
     * This element is required, and inside it "gp" is required too.
     */
    @field:Element(name = Constants.AUTOCOMPLETE_INFO)
    internal var autocompleteInfo: AutocompleteInfo? = null

    /**
     * The loyalty shop defaults to an empty name and version 0 when absent.
     */
    @field:Element(name = Constants.LOYALTY_SHOP_NAME, required = false)
    internal var loyaltyShopName: String = ""

    @field:Element(name = Constants.LOYALTY_SHOP_VERSION, required = false)
    internal var loyaltyShopVersion: Int = 0

    /**
     * The cost and minimum-order values are kept as raw strings, empty when absent, and are not
     * interpreted here.
     */
    @field:Element(name = Constants.DELIVERY_COST_VALUES, required = false)
    internal var deliveryCostValues: String = ""

    @field:Element(name = Constants.MINIMUM_ORDER_VALUES, required = false)
    internal var minimumOrderValues: String = ""

    object Constants {
        /*
         * ----------------- Tags -----------------
         */

        const val COUNTRY_CODE = "cy"
        const val COUNTRY_INTERNAL_CODE = "ic"
        const val LANGUAGES = "ls"
        const val LANGUAGE = "la"
        const val RECURRING_PAYMENTS_ENABLED = "erp"
        const val ERP_PAYMENT_METHOD = "pm"
        const val LENIENT_POSTCODE_REGEX = "p1"
        const val STRICT_POSTCODE_REGEX = "p2"
        const val PARENT_POSTCODE_REGEX = "p3"
        const val TEST_POSTCODE_LIST = "psw"
        const val TEST_POSTCODE = "pc"
        const val TEST_RESTAURANT_AREAS = "taa"
        const val TEST_RESTAURANT_AREA = "ta"
        const val CUISINE_ORDER = "ss"
        const val PICKUP_ENABLED = "pie"
        const val DRIVER_TIPPING_ENABLED = "tip"
        const val POST_CODE_SEARCH_ENABLED = "pse"
        const val PLATFORM_COURIER_ENABLED = "cre"
        const val PLATFORM_GIFT_SHOP_ENABLED = "gse"
        const val APPLICATION_VARIANTS = "apps"
        const val APPLICATION_VARIANT = "app"
        const val AUTOCOMPLETE_INFO = "aca"
        const val LOYALTY_SHOP_NAME = "lyn"
        const val LOYALTY_SHOP_VERSION = "lyv"
        const val DELIVERY_COST_VALUES = "dcr"
        const val MINIMUM_ORDER_VALUES = "mor"
    }
}
