/*
 * Builds Retrofit instances for subclasses: createRetrofitInstance joins a base URL, a converter
 * and an interceptor to an OkHttp client, and adds both RxJava and coroutine call adapters. The
 * interceptor property wraps the subclass's addHeaders, so the usual call passes that property as
 * the interceptor argument.
 */
package com.telvinor.android.repositories.service

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

abstract class AbstractRequestHelper(val takeawayConfiguration: TakeawayConfiguration) {

    protected fun createRetrofitInstance(baseUrl: String, interceptor: Interceptor, factory: Converter.Factory): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient(interceptor))
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
    }

    protected fun getOkHttpClient(interceptor: Interceptor): OkHttpClient {

        // Built with no level set, which in OkHttp means it logs nothing.
        val loggingInterceptor = HttpLoggingInterceptor()

        return OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(loggingInterceptor)
                .build()
    }

    protected val interceptor: Interceptor
        get() {
            var newInterceptor: Interceptor?
            try {

                newInterceptor = Interceptor { chain -> addHeaders(chain) }

            } catch (t: IOException) {
                newInterceptor = Interceptor {
                    Response.Builder()
                            .code(INTERNAL_ERROR_CODE)
                            .build()
                }
            }

            return newInterceptor
        }

    /**
     * Called for every call through the interceptor. An implementation must call chain.proceed and
     * return that response, or no network request is made.
     */
    @Throws(IOException::class)
    protected abstract fun addHeaders(chain: Interceptor.Chain): Response

    companion object {

        const val INTERNAL_ERROR_CODE = 500
    }


}
