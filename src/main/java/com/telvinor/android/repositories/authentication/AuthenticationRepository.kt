package com.telvinor.android.repositories.authentication

import com.telvinor.android.repositories.authentication.model.UserLoginRequestParameter
import com.telvinor.android.repositories.authentication.result.UserLoginRequestResult
import com.telvinor.android.repositories.service.RequestResponse

/**
 * Repository class to handle authentication requests
 */
interface AuthenticationRepository {
    /**
     * perform authentication request
     */
    suspend fun requestAuthentication(params: UserLoginRequestParameter): RequestResponse<UserLoginRequestResult>

    /**
     * perform Facebook sign out
     */
    fun logoutFromFacebook()

    /**
     * perform Google sign out
     */
    fun logoutFromGoogle()
}
