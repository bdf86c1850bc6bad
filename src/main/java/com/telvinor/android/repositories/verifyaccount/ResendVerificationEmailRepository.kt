/*
 * Declares the contract for asking the backend to resend an account-verification email; callers
 * suspend and receive a RequestResponse carrying either the result or error details.
 */
package com.telvinor.android.repositories.verifyaccount

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.verifyaccount.model.ResendVerificationEmailRequestParameter
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailRequestResult

interface ResendVerificationEmailRepository {
    suspend fun resendVerificationEmail(
        params: ResendVerificationEmailRequestParameter
    ): RequestResponse<ResendVerificationEmailRequestResult>
}
