/*
 * Implements the registration repository by passing each call straight to the injected data
 * source, with no mapping, caching or error handling of its own.
 */
package com.telvinor.android.repositories.userregistration

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource
import com.telvinor.android.repositories.userregistration.model.UserRegistrationRequestParameter
import com.telvinor.android.repositories.userregistration.result.UserRegistrationRequestResult

import javax.inject.Inject

class UserRegistrationRepositoryImpl @Inject constructor(
    private val mDataSource: UserRegistrationDataSource
) : UserRegistrationRepository {

    override suspend fun registerUser(params: UserRegistrationRequestParameter): RequestResponse<UserRegistrationRequestResult> {
        // This picks the data source's UserRegistrationRequestParameter overload directly, so no
        // cast through IRequestParameters happens on this path.
        return mDataSource.request(params)
    }
}
