/*
 * Implements the resend-verification contract by handing each call straight to the injected data
 * source, which does all network work, parsing and error handling.
 */
package com.telvinor.android.repositories.verifyaccount

import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource
import com.telvinor.android.repositories.verifyaccount.model.ResendVerificationEmailRequestParameter
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailRequestResult
import javax.inject.Inject

class ResendVerificationEmailRepositoryImpl @Inject constructor(private val dataSource: ResendVerificationEmailDataSource) : ResendVerificationEmailRepository {

    /**
     * Adds no mapping or retries; the data source's RequestResponse, including the failure
     * responses it builds from caught exceptions, is returned unchanged.
     */
    override suspend fun resendVerificationEmail(params: ResendVerificationEmailRequestParameter): RequestResponse<ResendVerificationEmailRequestResult> {
        return dataSource.request(params)
    }
}
