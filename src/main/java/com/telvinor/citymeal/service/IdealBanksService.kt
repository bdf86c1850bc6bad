/*
 * Declares a form-encoded POST that sends four form fields to the Retrofit base URL and converts
 * the reply into IdealBanksApiModel.
 */
package com.telvinor.citymeal.service

import com.telvinor.citymeal.model.IdealBanksApiModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IdealBanksService {

    @FormUrlEncoded
    @POST(".")
    suspend fun getIdealBanks(
        @Field("var0") encryptedContent: String, @Field("var1") path: String,
        @Field("var2") restaurantId: String, @Field("language") languageCode: String
    ): IdealBanksApiModel
}
