/*
 * Groups the personal details, delivery address and delivery note of one checkout form; each part
 * is nullable, so any may be absent.
 */
package com.telvinor.android.domain.checkoutformdetails

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.personaldetails.model.PersonalDetails

data class CheckoutFormDetails(
    val personalDetails: PersonalDetails?,
    val deliveryAddress: DeliveryAddress?,
    val deliveryNote: DeliveryNote?
)
