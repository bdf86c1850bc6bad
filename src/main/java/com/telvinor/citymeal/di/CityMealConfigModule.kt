/*
 * Supplies the networking chain for the Dagger graph. The logging and form-body interceptors feed
 * an OkHttp client, the client backs a Retrofit instance rooted at ApiConfiguration's base URL
 * with an XML converter, and Retrofit creates IdealBanksService.
 */
package com.telvinor.citymeal.di

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.citymeal.common.FormBodyInterceptor
import com.telvinor.citymeal.common.GenericXMLParserFactory
import com.telvinor.citymeal.configuration.ApiConfiguration
import com.telvinor.citymeal.service.IdealBanksService
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
object CityMealConfigModule {

    @Provides
    @Reusable
    fun providesRetrofit(okHttpClient: OkHttpClient, apiConfiguration: ApiConfiguration): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(apiConfiguration.getBaseUrl())
            .addConverterFactory(GenericXMLParserFactory())
            .build()
    }

    @Provides
    @Reusable
    fun providesOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        formBodyInterceptor: FormBodyInterceptor,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(formBodyInterceptor)
            .build()
    }

    @Provides
    @Reusable
    fun providesLoggingInterceptor(
        takeawayConfiguration: TakeawayConfiguration
    ): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Outside debug the level stays at its default of NONE, so nothing is logged.
            if (takeawayConfiguration.isDebug) {
                level = HttpLoggingInterceptor.Level.BODY
            }
        }
    }

    @Provides
    @Reusable
    fun providesIdealBanksService(retrofit: Retrofit): IdealBanksService {
        return retrofit.create(IdealBanksService::class.java)
    }
}
