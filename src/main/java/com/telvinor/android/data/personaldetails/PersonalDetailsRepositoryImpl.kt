/*
 * Repository for personal details that delegates storage to a data source and converts models
 * through the mapper in both directions.
 */
package com.telvinor.android.data.personaldetails

import com.telvinor.android.domain.personaldetails.model.PersonalDetails
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository

import javax.inject.Inject

class PersonalDetailsRepositoryImpl @Inject constructor(
    private val localDataSource: PersonalDetailsDataSource,
    private val mapper: PersonalDetailsMapper
) : PersonalDetailsRepository {

    /**
     * Null passes through unmapped here and in setPersonalDetails; only present records reach the
     * mapper.
     */
    override suspend fun getPersonalDetails(): PersonalDetails? =
        localDataSource.get()?.mapToDomain()

    override suspend fun setPersonalDetails(personalDetails: PersonalDetails?) {
        localDataSource.set(personalDetails?.mapToData())
    }

    /**
     * Member extensions so mapping can reach the injected mapper.
     */
    fun PersonalDetailsDataModel.mapToDomain(): PersonalDetails =
        mapper.mapToDomainModel(this)

    fun PersonalDetails.mapToData(): PersonalDetailsDataModel =
        mapper.mapToDataModel(this)
}
