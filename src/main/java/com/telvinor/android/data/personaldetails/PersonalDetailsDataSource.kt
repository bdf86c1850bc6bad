/*
 * Suspending read and write of a single nullable personal-details record.
 */
package com.telvinor.android.data.personaldetails

interface PersonalDetailsDataSource {

    suspend fun get(): PersonalDetailsDataModel?

    suspend fun set(personalDetails: PersonalDetailsDataModel?)
}
