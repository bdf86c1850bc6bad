/*
 * Declares a Retrofit GET of contact-reasons that sends language and country as headers and an
 * optional orderId query, which Retrofit leaves out when null, and tags the call with Cacheable
 * using the expire value.
 */
package com.telvinor.android.bff.assistant.service

import com.telvinor.android.bff.assistant.model.AssistantApiModel
import com.telvinor.android.bff.common.annotations.Cacheable
import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AssistantContentService {

    @GET("contact-reasons")
    @Cacheable(expires = AssistantContentService.expire, type = CachePolicy.Type.EXPIRES)
    suspend fun post(
        @Header("Accept-Language") languageIso: String,
        @Header("X-Country-Code") countryCode: String,
        @Query("orderId") orderId:String? = null
    ): AssistantApiModel

    companion object {
        /**
         * Eight times 60,000, so 480,000.
         */
        const val expire = (8 * 60_000).toLong()
    }
}
