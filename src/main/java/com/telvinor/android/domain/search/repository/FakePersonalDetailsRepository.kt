/*
 * Keeps one personal details record in a private field of a process-wide singleton, seeded with
 * sample values. getPersonalDetails returns whatever setPersonalDetails last stored, so any caller
 * sees writes made by others.
 */
package com.telvinor.android.domain.search.repository

import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber
import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository

object FakePersonalDetailsRepository : PersonalDetailsRepository {
    override suspend fun getPersonalDetails(): PersonalDetails {
        return data
    }

    /**
     * Initialised along with the object, so it already holds the sample before the first get.
     */
    private var data: PersonalDetails = PersonalDetails(
        FullName("Sample Developer"),
        EmailAddress("developer@app.example"),
        PhoneNumber("123")
    )

    override suspend fun setPersonalDetails(personalDetails: PersonalDetails?) {
        // Clearing (null) keeps the sample record, so getPersonalDetails never answers null.
        if (personalDetails != null) data = personalDetails
    }
}
