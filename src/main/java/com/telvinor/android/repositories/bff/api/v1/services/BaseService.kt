/*
 * Declares a suspend health check that the other service interfaces here inherit.
 */
package com.telvinor.android.repositories.bff.api.v1.services

import com.telvinor.android.repositories.bff.api.v1.responses.HealthResponse

import retrofit2.http.GET

interface BaseService {

    @GET("/health")
    suspend fun health(): HealthResponse
}
