/*
 * Serves order details from an in-memory cache or from the remote source, depending on the cache
 * policy. Every call reads the cache first. A miss always goes to the network, while a hit is
 * re-fetched only for REFRESH or NEVER. fetch writes network results back, so later calls with
 * equal parameters hit the cache.
 */
package com.telvinor.android.repositories.orderdetails

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject

class OrderDetailsRepositoryImpl @Inject constructor(
    private val remoteDataSource: OrderDetailsRemoteDataSource,
    private val localDataSource: OrderDetailsLocalDataSource
) : OrderDetailsRepository {

    override suspend fun get(
        args: OrderDetailsRequestParameters,
        policy: CachePolicy
    ): RequestResponse<OrderDetails> {
        val orderDetails = localDataSource.get(args)

        return when {
            // A miss fetches under any policy type.
            orderDetails == null -> fetch(args, policy)
            else -> when (policy.type) {
                CachePolicy.Type.REFRESH,
                CachePolicy.Type.NEVER -> fetch(args, policy)
                // CLEAR drops the entry for these parameters and answers with the value remove
                // returns, as a 304.
                CachePolicy.Type.CLEAR -> generateResponse(
                    orderDetails = localDataSource.remove(args) as OrderDetails
                )
                else -> generateResponse(
                    orderDetails = orderDetails
                )
            }
        }
    }

    // Cached details are answered as "not modified"
    private fun generateResponse(
        orderDetails: OrderDetails
    ): RequestResponse<OrderDetails> {
        return RequestResponse(
            successBody = orderDetails,
            statusCode = 304
        )
    }

    private suspend fun fetch(
        arguments: OrderDetailsRequestParameters,
        policy: CachePolicy
    ): RequestResponse<OrderDetails> {
        val result = remoteDataSource.request(arguments)

        // Only successful bodies are cached and NEVER skips the write, so failed requests leave
        // any older entry in place.
        if (result.successBody != null && policy.type != CachePolicy.Type.NEVER) {
            localDataSource.set(arguments, result.successBody)
        }
        return result
    }
}
