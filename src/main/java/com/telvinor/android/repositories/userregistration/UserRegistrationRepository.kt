/*
 * Declares one suspending operation that takes the registration parameters and returns a
 * RequestResponse wrapping the registration result.
 */
package com.telvinor.android.repositories.userregistration

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userregistration.model.UserRegistrationRequestParameter
import com.telvinor.android.repositories.userregistration.result.UserRegistrationRequestResult

interface UserRegistrationRepository {
    suspend fun registerUser(params: UserRegistrationRequestParameter): RequestResponse<UserRegistrationRequestResult>
}
