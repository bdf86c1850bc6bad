/*
 * Converts personal details between the domain form, whose fields are wrapper types exposing text,
 * and the storage form of plain strings.
 */
package com.telvinor.android.data.personaldetails

import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber
import com.telvinor.android.domain.personaldetails.model.PersonalDetails

import javax.inject.Inject

class PersonalDetailsMapper @Inject constructor() {

    /**
     * Unwraps each field's text; no checks or trimming happen here.
     */
    fun mapToDataModel(personalDetails: PersonalDetails) =
        PersonalDetailsDataModel(
            fullName = personalDetails.fullName.text,
            emailAddress = personalDetails.emailAddress.text,
            phoneNumber = personalDetails.phoneNumber.text
        )

    /**
     * Rewraps each string in its domain type, so a round trip returns the same text.
     */
    fun mapToDomainModel(personalDetailsDataModel: PersonalDetailsDataModel) =
        PersonalDetails(
            fullName = FullName(personalDetailsDataModel.fullName),
            emailAddress = EmailAddress(personalDetailsDataModel.emailAddress),
            phoneNumber = PhoneNumber(personalDetailsDataModel.phoneNumber)
        )
}
