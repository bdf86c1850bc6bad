/*
 * Converts the resend-verification result into domain data, treating only an entity result of
 * exactly "1" as success.
 */
package com.telvinor.android.repositories.verifyaccount.mapper

import com.telvinor.android.DataMapper
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.verifyaccount.model.ResendVerificationEmailData
import com.telvinor.android.repositories.verifyaccount.result.ResendVerificationEmailRequestResult
import javax.inject.Inject

class ResendVerificationEmailMapper @Inject constructor() : DataMapper<ResendVerificationEmailRequestResult, ResendVerificationEmailData?> {

    override fun mapToData(
        domain: ResendVerificationEmailData?
    ): ResendVerificationEmailRequestResult = TODO("Not yet implemented")

    override fun mapToDomain(
        data: ResendVerificationEmailRequestResult
    ): ResendVerificationEmailData? = try {
        // A null entity or result compares unequal and gives false; any exception is logged and
        // mapped to null instead.
        ResendVerificationEmailData(data.entity?.result == "1")
    } catch (e: Throwable) {
        TakeawayLog.log(e)
        null
    }
}
