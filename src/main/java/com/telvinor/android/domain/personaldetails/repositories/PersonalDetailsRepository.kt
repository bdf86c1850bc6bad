/*
 * Suspending read and write access to one PersonalDetails value, where null is allowed both when
 * reading and when writing.
 */
package com.telvinor.android.domain.personaldetails.repositories

import com.telvinor.android.domain.personaldetails.model.PersonalDetails

interface PersonalDetailsRepository {

    suspend fun getPersonalDetails(): PersonalDetails?

    suspend fun setPersonalDetails(personalDetails: PersonalDetails?)
}
