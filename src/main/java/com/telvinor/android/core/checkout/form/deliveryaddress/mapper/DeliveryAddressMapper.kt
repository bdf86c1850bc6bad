/*
 * Converts delivery addresses between the checkout form's domain model, the stored data model,
 * prefill addresses and saved user addresses. Street and house number for saved addresses come
 * from the injected AddressFormatter through the FormatAddress adapter. The ISO-keyed helpers at
 * the bottom decide which optional fields survive when a domain model is built from prefill, saved
 * or stored data. Direct data-to-domain mapping keeps the data's own countryIso, while other
 * conversions take it as a parameter.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.mapper

import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.useraddress.FormattableAddress
import com.telvinor.android.domain.useraddress.UserAddress
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData
import com.telvinor.android.repositories.config.country.countryIsoCodeHasPostcodeInput
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress

import javax.inject.Inject

class DeliveryAddressMapper @Inject constructor(
    private val formatAddress: AddressFormatter
) {

    /**
     * Unwraps the value wrappers into plain strings; postcode stays null when absent and the extra
     * fields are copied without any country filtering.
     */
    fun toDataModel(deliveryAreaId: String, address: DeliveryAddress, countryIso: String): DeliveryAddressData {
        with(address) {
            return DeliveryAddressData(
                countryIso = countryIso,
                deliveryAreaId = deliveryAreaId,
                userAddressId = userAddressId,
                streetAndHouseNumber = streetAndHouseNumber.text,
                postcode = postcode?.text,
                city = city.text,
                accessCode = accessCode,
                apartmentName = apartmentName,
                door = door,
                entrance = entrance,
                flatNumber = flatNumber,
                floor = floor,
                intercom = intercom,
                stock = stock,
                companyName = companyName,
                taxId = taxId
            )
        }
    }

    /**
     * A prefill carries only street, postcode and city, so a missing street or city becomes "" and
     * every extra field is left at the DeliveryAddressData constructor defaults.
     */
    fun toDataModel(
        deliveryAreaId: String,
        address: PrefillAddress,
        countryIso: String
    ) = DeliveryAddressData(
        countryIso = countryIso,
        deliveryAreaId = deliveryAreaId,
        userAddressId = address.userAddressId,
        streetAndHouseNumber = address.streetNameAndHouseNumber ?: "",
        postcode = address.postcode,
        city = address.city ?: ""
    )

    /**
     * The street line is produced by the formatter from street name and house number, with "" when
     * it returns null. Each extra field is null whenever extraInfo is null.
     */
    fun toDataModel(deliveryAreaId: String, address: UserAddress, countryIso: String): DeliveryAddressData =
        DeliveryAddressData(
            countryIso = countryIso,
            deliveryAreaId = deliveryAreaId,
            userAddressId = address.addressId,
            streetAndHouseNumber = formatAddress(
                FormatAddress(address.streetName, address.houseNumber, countryIso)
            ) ?: "",
            postcode = address.postcode,
            city = address.city,
            accessCode = address.extraInfo?.accessCode,
            apartmentName = address.extraInfo?.apartmentName,
            door = address.extraInfo?.door,
            entrance = address.extraInfo?.entrance,
            flatNumber = address.extraInfo?.flatNumber,
            floor = address.extraInfo?.floor,
            intercom = address.extraInfo?.intercom,
            stock = address.extraInfo?.stock,
            companyName = address.companyName,
            taxId = address.extraInfo?.taxId
        )

    /**
     * The postcode is filtered by country. When countryIsoCodeHasPostcodeInput is true for
     * countryIso, a null prefill postcode becomes Postcode(""); otherwise the postcode is null
     * even if the prefill had one.
     */
    fun toDomainModel(address: PrefillAddress, countryIso: String): DeliveryAddress =
        DeliveryAddress(
            userAddressId = address.userAddressId,
            streetAndHouseNumber = StreetAndHouseNumber(address.streetNameAndHouseNumber ?: ""),
            postcode = countryIso.getPostcode(address.postcode)?.let { Postcode(it) },
            city = City(address.city ?: "")
        )

    /**
     * The postcode is wrapped whenever present, while the extras pass through the country helpers.
     * For example, with "AT" and a floor of "3", floor becomes null because AT is not in the floor
     * list, and door becomes "" when extraInfo has none.
     */
    fun toDomainModel(address: UserAddress, countryIso: String): DeliveryAddress =
        DeliveryAddress(
            userAddressId = address.addressId,
            postcode = address.postcode?.let { Postcode(it) },
            streetAndHouseNumber = StreetAndHouseNumber(
                formatAddress(
                    FormatAddress(
                        streetName = address.streetName,
                        houseNumber = address.houseNumber,
                        countryIso = countryIso
                    )
                ) ?: ""
            ),
            city = City(address.city),
            accessCode = countryIso.getAccessCode(address.extraInfo?.accessCode),
            apartmentName = countryIso.getApartmentName(address.extraInfo?.apartmentName),
            door = countryIso.getDoor(address.extraInfo?.door),
            entrance = countryIso.getEntrance(address.extraInfo?.entrance),
            flatNumber = countryIso.getFlatNumber(address.extraInfo?.flatNumber),
            floor = countryIso.getFloor(address.extraInfo?.floor),
            intercom = countryIso.getIntercom(address.extraInfo?.intercom),
            stock = countryIso.getStock(address.extraInfo?.stock),
            companyName = address.companyName
        )

    /**
     * This reverses the stored data model using the ISO saved inside it, so the same data always
     * yields the same set of fields. For example, "PL" with a null taxId gives taxId "", while
     * "DE" gives null.
     */
    fun toDomainModel(deliveryAddress: DeliveryAddressData): DeliveryAddress =
        DeliveryAddress(
            userAddressId = deliveryAddress.userAddressId,
            streetAndHouseNumber = StreetAndHouseNumber(deliveryAddress.streetAndHouseNumber),
            postcode = deliveryAddress.countryIso.getPostcode(deliveryAddress.postcode)?.let { Postcode(it) },
            city = City(deliveryAddress.city),
            accessCode = deliveryAddress.countryIso.getAccessCode(deliveryAddress.accessCode),
            apartmentName = deliveryAddress.countryIso.getApartmentName(deliveryAddress.apartmentName),
            door = deliveryAddress.countryIso.getDoor(deliveryAddress.door),
            entrance = deliveryAddress.countryIso.getEntrance(deliveryAddress.entrance),
            flatNumber = deliveryAddress.countryIso.getFlatNumber(deliveryAddress.flatNumber),
            floor = deliveryAddress.countryIso.getFloor(deliveryAddress.floor),
            intercom = deliveryAddress.countryIso.getIntercom(deliveryAddress.intercom),
            stock = deliveryAddress.countryIso.getStock(deliveryAddress.stock),
            companyName = deliveryAddress.companyName,
            taxId = deliveryAddress.countryIso.getTaxId(deliveryAddress.taxId)
        )

    /**
     * Adapts a street name and house number to FormattableAddress so the formatter can be called
     * without city or postcode.
     */
    inner class FormatAddress(
        override val streetName: String?,
        override val houseNumber: String?,
        override val countryIso: String
    ) : FormattableAddress {
        // Typed Nothing?, so this can only ever be null and the formatter never sees a city from
        // here.
        override val city: Nothing? = null

        override val postcode: Nothing? = null
    }

    // Each field is kept (empty if missing) only for countries whose form has it, otherwise dropped.
    private fun String.getPostcode(intendedValue: String?): String? = if (countryIsoCodeHasPostcodeInput()) {
        intendedValue ?: ""
    } else {
        null
    }

    /**
     * PL is the only country that keeps the access code.
     */
    private fun String.getAccessCode(intendedValue: String?): String? = if (this == "PL") {
        intendedValue ?: ""
    } else {
        null
    }

    /**
     * RO, BG and NO keep the apartment name. For example, "NO" with null gives "", and "PL" gives
     * null.
     */
    private fun String.getApartmentName(intendedValue: String?): String? = if (this in listOf("RO", "BG", "NO")) {
        intendedValue ?: ""
    } else {
        null
    }

    /**
     * AT is the only country that keeps the door.
     */
    private fun String.getDoor(intendedValue: String?): String? = if (this == "AT") {
        intendedValue ?: ""
    } else {
        null
    }

    /**
     * AT, RO and BG keep the entrance field.
     */
    private fun String.getEntrance(intendedValue: String?): String? = if (this in listOf("AT", "RO", "BG")) {
        intendedValue ?: ""
    } else {
        null
    }

    /**
     * PL is the only country that keeps the flat number.
     */
    private fun String.getFlatNumber(intendedValue: String?): String? = if (this == "PL") {
        intendedValue ?: ""
    } else {
        null
    }

    /**
     * Only PL keeps the tax id. It is applied only when mapping from stored data.
     */
    private fun String.getTaxId(intendedValue: String?): String? = if (this == "PL") {
        intendedValue ?: ""
    } else {
        null
    }

    /**
     * The floor list is the widest, covering seven countries. For example, "DK" with a floor of
     * "2" keeps "2".
     */
    private fun String.getFloor(intendedValue: String?): String? =
        if (this in listOf("DE", "PL", "PT", "RO", "BG", "DK", "NO")) {
            intendedValue ?: ""
        } else {
            null
        }

    /**
     * RO and NO keep the intercom field.
     */
    private fun String.getIntercom(intendedValue: String?): String? = if (this in listOf("RO", "NO")) {
        intendedValue ?: ""
    } else {
        null
    }

    /**
     * AT is the only country that keeps this field.
     */
    private fun String.getStock(intendedValue: String?): String? = if (this == "AT") {
        intendedValue ?: ""
    } else {
        null
    }
}
