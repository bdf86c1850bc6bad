/*
 * Builds a DeliveryAddress from raw form strings, stores it through setDeliveryAddress, then runs
 * executeValidation only on the fields the caller flagged. Each form field is tied to one validate
 * flag and one ValidationScope. Adding a field therefore means changing the parameter list, the
 * constructor call and the scope list together. The address is stored even when every flag is
 * false.
 */
package com.telvinor.android.checkout.overview

import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber

/**
 * Only streetAndHouseNumber and city are non-null; every other address string may be null.
 */
internal suspend fun CheckoutOverviewViewModel.updateDeliveryAddressTask(
    userAddressId: String?,
    streetAndHouseNumber: String,
    postcode: String?,
    city: String,
    accessCode: String?,
    apartmentName: String?,
    door: String?,
    entrance: String?,
    flatNumber: String?,
    floor: String?,
    intercom: String?,
    stock: String?,
    companyName: String?,
    taxId: String?,
    validateStreetAndHouseNumber: Boolean,
    validatePostcode: Boolean,
    validateCity: Boolean,
    validateAccessCode: Boolean,
    validateApartmentName: Boolean,
    validateDoor: Boolean,
    validateEntrance: Boolean,
    validateFlatNumber: Boolean,
    validateFloor: Boolean,
    validateIntercom: Boolean,
    validateStock: Boolean,
    validateCompanyName: Boolean,
    validateTaxId: Boolean
) {
    // Arguments are positional, so their order must match the DeliveryAddress constructor. Street
    // and city are wrapped in value types, and a null postcode stays null instead of being
    // wrapped.
    val deliveryAddress = DeliveryAddress(
        userAddressId,
        StreetAndHouseNumber(streetAndHouseNumber),
        postcode?.let { Postcode(postcode) },
        City(city),
        accessCode,
        apartmentName,
        door,
        entrance,
        flatNumber,
        floor,
        intercom,
        stock,
        companyName,
        taxId
    )

    // The address is set before validation. For example, with only validatePostcode and
    // validateCity true, the spread array holds POSTCODE and CITY; with all flags false, no scopes
    // are passed.
    setDeliveryAddress.execute(deliveryAddress)

    // Only the scopes whose flag is set are validated
    executeValidation(
        *listOfNotNull(
            ValidationScope.STREET_AND_HOUSE_NUMBER.takeIf { validateStreetAndHouseNumber },
            ValidationScope.POSTCODE.takeIf { validatePostcode },
            ValidationScope.CITY.takeIf { validateCity },
            ValidationScope.ACCESS_CODE.takeIf { validateAccessCode },
            ValidationScope.APARTMENT_NAME.takeIf { validateApartmentName },
            ValidationScope.DOOR.takeIf { validateDoor },
            ValidationScope.ENTRANCE.takeIf { validateEntrance },
            ValidationScope.FLAT_NUMBER.takeIf { validateFlatNumber },
            ValidationScope.FLOOR.takeIf { validateFloor },
            ValidationScope.INTERCOM.takeIf { validateIntercom },
            ValidationScope.STOCK.takeIf { validateStock },
            ValidationScope.COMPANY_NAME.takeIf { validateCompanyName },
            ValidationScope.TAX_ID.takeIf { validateTaxId }
        ).toTypedArray()
    )
}
