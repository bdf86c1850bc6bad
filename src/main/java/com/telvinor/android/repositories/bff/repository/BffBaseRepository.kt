package com.telvinor.android.repositories.bff.repository

import com.telvinor.android.repositories.bff.network.Resource

/**
 * A repository fetching [Data] from the BFF for [Parameters].
 */
interface BffBaseRepository<Parameters, Data> {

    suspend fun fetch(requestData: Parameters): Resource<Data>

    /**
     * The answer for a request that is rejected before it is sent.
     */
    fun generateClientError(): Resource<Data> = Resource.ClientError(CLIENT_ERROR_CODE, INVALID_REQUEST_MESSAGE)

    companion object {
        // This uses 400, the same code as a server 4xx, so callers treat a rejected request like
        // any client error.
        const val CLIENT_ERROR_CODE = 400
        const val INVALID_REQUEST_MESSAGE = "Invalid request parameters"
    }
}
