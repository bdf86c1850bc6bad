/*
 * Reads a configuration XML into a list of country entries and a list of cuisine categories, and
 * turns them into domain Country objects through resolve. For each entry, resolve picks an app
 * variant and orders cuisines by the country's id list, looking them up among the sub-cuisines of
 * every category. It then maps languages, filter values and autocomplete settings and builds a
 * Country. Entries with no variant, no sitecode for the device type, or a missing required field
 * are dropped, and the configured country is moved to the front. Both lists are filled by the XML
 * parser, so resolve must run after parsing.
 */
package com.telvinor.android.repositories.config

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.domain.autocomplete.AutocompleteConfiguration
import com.telvinor.android.domain.config.model.FilterConfiguration
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.repositories.config.country.AutocompleteInfo
import com.telvinor.android.repositories.config.country.CountryResult
import com.telvinor.android.repositories.config.country.CuisineResult
import com.telvinor.android.repositories.shared.request.result.RequestResult

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "av", strict = false)
class ConfigResult : RequestResult() {
    /**
     * The "cd" entries sit directly under the root with no wrapper element, while the categories
     * below are wrapped in a "cs" element.
     */
    @field:ElementList(entry = "cd", inline = true, required = false)
    internal lateinit var countries: List<CountryResult>

    @field:ElementList(entry = "ct", name = "cs", required = false)
    internal lateinit var categories: List<CuisineResult>

    fun resolve(configuration: TakeawayConfiguration): List<Country> {
        // The variant whose application id matches the configuration is preferred; otherwise the
        // first variant is used, and a country with no variants becomes null and is filtered out
        // below.
        return countries.map { country ->
            val app = country.appVariants?.firstOrNull { it.applicationId == configuration.applicationId }
                ?: country.appVariants?.firstOrNull()
                ?: return@map null

            if (app.applicationId == "com.vietnammm.android") return@map null  // this application id is skipped

            // A value such as "3,x,5" gives [3, 5], because pieces that are not integers are
            // dropped.
            val cuisineOrder = country.cuisineOrder?.split(",")?.mapNotNull { it.toIntOrNull() }

            // Cuisines keep the order of cuisineOrder. Each id is searched across the sub-cuisines
            // of all categories and the first match is used, so ids with no match are dropped.
            val cuisines = cuisineOrder?.mapNotNull { cuisineId ->
                categories.flatMap { it.subCuisines.orEmpty().filterNotNull() }.find { it.id == cuisineId }?.let {
                    Cuisine(
                        id = it.id,
                        name = it.nameByIsoCode
                    )
                }
            } ?: emptyList()

            // Iso codes that match no Language constant are dropped.
            val languages = country.languages?.mapNotNull { languageIso ->
                Language.values().find { it.iso == languageIso }
            } ?: emptyList()

            // A tablet uses sitecodeTablet and a phone uses sitecodePhone; if the chosen one is
            // null, the country is dropped.
            val sitecode = (if (configuration.isTablet) app.sitecodeTablet else app.sitecodePhone) ?: return@map null
            val filterConfiguration = country.filterConfiguration()
            val autocompleteConfiguration = country.autocompleteInfo.mapAutocompleteConfiguration()

            try {
                // Each !! throws on a missing field, and a lenient or strict regex pattern that is
                // not valid throws when it is compiled. The catch turns either case into null, so
                // only that country is dropped.
                Country(
                    isoCode = country.isoCode!!,
                    countryInternalCode = country.countryInternalCode!!,
                    platformName = app.platformName!!,
                    isApplicationCountry = country.isoCode.equals(configuration.countryCode, true),
                    applicationId = app.applicationId!!,
                    sitecode = sitecode,
                    languages = languages,
                    cuisines = cuisines,
                    logoUrl = app.logoUrl!!,
                    recurringPaymentsEnabled = country.recurringPaymentsEnabled!!.toSet(),
                    pickupEnabled = country.pickupEnabled == 1,
                    loyaltyShopVersion = when (country.loyaltyShopVersion) {
                        // Any other value, including null, maps to NO_LOYALTY_SHOP.
                        1 -> LoyaltyShopVersion.VERSION_1
                        2 -> LoyaltyShopVersion.VERSION_2
                        else -> LoyaltyShopVersion.NO_LOYALTY_SHOP
                    },
                    loyaltyShopName = country.loyaltyShopName,
                    customerSupportEmail = app.customerSupportEmail!!,
                    lenientPostcodeRegex = country.lenientPostcodeRegex?.let { Regex(it) }!!,
                    strictPostcodeRegex = country.strictPostcodeRegex?.let { Regex(it) }!!,
                    parentPostcodeRegex = country.parentPostcodeRegex?.let { Regex(it) },
                    autocompleteInfo = autocompleteConfiguration!!,
                    isDriverTippingEnabled = country.isDriverTippingEnabled == 1,
                    isPostCodeSearchEnabled = country.isPostCodeSearchEnabled == 1,
                    isGiftShopEnabled = country.isGiftShopEnabled == 1,
                    isCourierEnabled = country.isCourierEnabled == 1,
                    filterConfiguration = filterConfiguration,
                    testPostcodes = country.testPostCodeList.orEmpty(),
                    testRestaurantAreasAllowedList = country.testRestaurantAreasAllowedList.orEmpty()
                )

            } catch (e: Throwable) {
                null
            }
        }.filterNotNull().sortedByDescending {
            // True sorts above false, so the configured country comes first, and the stable sort
            // keeps the remaining countries in their original order.
            it.isoCode.equals(configuration.countryCode, ignoreCase = true)
        }
    }

    private fun CountryResult.filterConfiguration(): FilterConfiguration {
        val minMinimum = (0f to 0f)
        // A (0, 0) pair is always placed first in the delivery costs, so "2.5,5" gives [(0,0),
        // (0,2.5), (0,5)]. The minimum order list gets no such prefix.
        val countryDelivery = mutableListOf(minMinimum).apply {
            addAll(deliveryCostValues.asList(","))
        }
        val countryMinimum = minimumOrderValues.asList(",")

        return FilterConfiguration(
            deliveryCosts = countryDelivery,
            minimumOrderAmount = countryMinimum
        )
    }

    /**
     * When this returns null, the !! on autocompleteInfo in resolve throws and that country is
     * dropped.
     */
    private fun AutocompleteInfo?.mapAutocompleteConfiguration(): AutocompleteConfiguration? {
        if (this == null) return null
        
        return AutocompleteConfiguration(
            googleAutocomplete = googleAutocomplete?.let {
                AutocompleteConfiguration.Setting(
                    type = AutocompleteConfiguration.Setting.Type.GOOGLE,
                    key = it.key,
                    url = it.url,
                    isPoweredBy = it.isPoweredBy
                )
            },
            nominatimAutocomplete = nominatimAutocomplete?.let {
                AutocompleteConfiguration.Setting(
                    type = AutocompleteConfiguration.Setting.Type.TAKEAWAY,
                    key = it.key,
                    url = it.url,
                    isPoweredBy = it.isPoweredBy
                )
            },
            preferredService = when (preferredService) {
                1 -> AutocompleteConfiguration.Setting.Type.GOOGLE
                2 -> AutocompleteConfiguration.Setting.Type.TAKEAWAY
                else -> AutocompleteConfiguration.Setting.Type.GOOGLE
            }
        )
    }
}
