/*
 * Converts a legacy list of saved user addresses into domain addresses for one country. Each entry
 * first gets country-specific extra delivery info built from its extraInfo fields. It then becomes
 * a postcode-based or polygon-based address, depending on whether that country uses postcode
 * input. The single country code passed in is applied to every address.
 */
package com.telvinor.android.repositories.userinfo.fallback

import com.telvinor.android.domain.useraddress.AustriaExtraDeliveryInfo
import com.telvinor.android.domain.useraddress.BulgariaExtraDeliveryInfo
import com.telvinor.android.domain.useraddress.ExtraDeliveryInfo
import com.telvinor.android.domain.useraddress.GermanyExtraDeliveryInfo
import com.telvinor.android.domain.useraddress.PolandExtraDeliveryInfo
import com.telvinor.android.domain.useraddress.PolygonUserAddress
import com.telvinor.android.domain.useraddress.PortugalExtraDeliveryInfo
import com.telvinor.android.domain.useraddress.PostcodeUserAddress
import com.telvinor.android.domain.useraddress.RomaniaExtraDeliveryInfo
import com.telvinor.android.domain.useraddress.UserAddress
import com.telvinor.android.repositories.addresses.fallback.UserInfoLegacy
import com.telvinor.android.repositories.config.country.countryIsoCodeHasPostcodeInput
import javax.inject.Inject

class UserAddressMapper @Inject constructor() {

    /**
     * A null list returns null and an empty list returns an empty list; entries keep their order
     * and are never filtered out.
     */
    fun mapAddresses(userAddresses: List<UserInfoLegacy.UserAddressLegacy>?, countryIso: String): List<UserAddress>? {
        return userAddresses?.map {
            // Only the six exact codes listed get extra info, because the match is plain string
            // equality; any other code, including lowercase forms such as "de", gives null. For
            // example, "AT" copies entrance, stock and door, while floor is not carried over.
            val extraDeliveryInfo: ExtraDeliveryInfo? = when (countryIso) {
                "DE" -> GermanyExtraDeliveryInfo(floor = it.extraInfo.floor)

                "PL" -> PolandExtraDeliveryInfo(
                    flatNumber = it.extraInfo.flatNumber,
                    accessCode = it.extraInfo.accessCode,
                    floor = it.extraInfo.floor,
                    taxId = it.extraInfo.taxId
                )
                "AT" -> AustriaExtraDeliveryInfo(
                    entrance = it.extraInfo.entrance,
                    stock = it.extraInfo.stock,
                    door = it.extraInfo.door
                )
                "BG" -> BulgariaExtraDeliveryInfo(
                    entrance = it.extraInfo.entrance,
                    floor = it.extraInfo.floor,
                    apartmentName = it.extraInfo.apartmentName
                )
                "PT" -> PortugalExtraDeliveryInfo(floor = it.extraInfo.floor)
                "RO" -> RomaniaExtraDeliveryInfo(
                    entrance = it.extraInfo.entrance,
                    floor = it.extraInfo.floor,
                    apartmentName = it.extraInfo.apartmentName,
                    intercom = it.extraInfo.intercom
                )
                else -> null
            }

            // This depends only on countryIso, although it is evaluated again for each item, so
            // every entry in one call takes the same branch below.
            val countryHasPostcodeInput = countryIso.countryIsoCodeHasPostcodeInput()

            // Countries without postcode input get a polygon address keyed by delivery area id and
            // name; the legacy postcode field is not copied in this branch.
            return@map if (!countryHasPostcodeInput) {
                PolygonUserAddress(
                    id = it.id,
                    street = it.street,
                    housenumber = it.houseNumber,
                    postcodeId = it.deliveryAreaId,
                    postcodeName = it.deliveryAreaName,
                    city = it.city,
                    phone = it.phoneNumber,
                    company = it.extraInfo.company,
                    extraDeliveryInfo = extraDeliveryInfo,
                    countryIso = countryIso
                )
            } else {
                // Postcode countries keep the raw postcode alongside the delivery area id and
                // name; in both branches, company is read from extraInfo rather than from the
                // address itself.
                PostcodeUserAddress(
                    id = it.id,
                    street = it.street,
                    housenumber = it.houseNumber,
                    postcode = it.postcode,
                    postcodeId = it.deliveryAreaId,
                    postcodeName = it.deliveryAreaName,
                    city = it.city,
                    phone = it.phoneNumber,
                    company = it.extraInfo.company,
                    extraDeliveryInfo = extraDeliveryInfo,
                    countryIso = countryIso
                )
            }
        }
    }
}
