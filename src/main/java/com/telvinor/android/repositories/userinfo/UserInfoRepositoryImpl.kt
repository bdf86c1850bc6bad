/*
 * Serves a user's saved addresses and allowance from per-parameter in-memory caches, falling back
 * to one remote request that returns both. Both getters handle the policy the same way: CLEAR
 * drops the cached entry and returns it without a request, REFRESH always fetches, and other
 * policies return a cached value when one exists. After a successful fetch, every policy except
 * NEVER stores both the addresses and the allowance, so either getter fills the cache for the
 * other. setAddresses writes the address cache directly without a request.
 */
package com.telvinor.android.repositories.userinfo

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.allowance.model.Allowance
import com.telvinor.android.domain.useraddress.UserAddress
import com.telvinor.android.domain.userinfo.UserInfoParameters
import com.telvinor.android.domain.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoDataParameters
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource
import javax.inject.Inject

class UserInfoRepositoryImpl @Inject constructor(
    private val remoteDataSource: UserInfoRemoteDataSource
) : UserInfoRepository {

    /**
     * Keyed by the equality of the UserInfoParameters value, so calls with equal parameters share
     * an entry; entries live only as long as this object.
     */
    private val userAddressCache = mutableMapOf<UserInfoParameters, List<UserAddress>>()
    private val allowanceCache = mutableMapOf<UserInfoParameters, Allowance?>()

    override suspend fun getAddresses(
        args: UserInfoParameters,
        cachePolicy: CachePolicy
    ): TResult<List<UserAddress>, CommonError> {
        if (cachePolicy.type == CachePolicy.Type.CLEAR) {
            // Returns the removed list, or an empty list when nothing was cached; the allowance
            // entry for the same parameters is left in place.
            return success(
                userAddressCache.remove(key = args) ?: emptyList()
            )
        }
        // NEVER still reads an existing entry here; it only stops the store after a fetch.
        if (cachePolicy.type != CachePolicy.Type.REFRESH) {
            userAddressCache[args]?.let { result ->
                return success(result)
            }
        }

        val dataParams = UserInfoDataParameters(args.emailAddress, args.token, args.country)

        return remoteDataSource.request(dataParams).let { response ->
            if (cachePolicy.type != CachePolicy.Type.NEVER) {
                response.successBody?.let { body ->
                    userAddressCache[args] = body.addresses
                    allowanceCache[args] = body.takeawayPay
                }
            }

            // A response without a success body becomes a ConnectionError carrying the request's
            // own error, or a generic IllegalStateException when there is none.
            response.successBody?.addresses
                ?.let { success(it) }
                ?: error(
                    CommonError.ConnectionError(
                        response.requestError
                            ?: IllegalStateException("There was an error trying to get user's addresses")
                    )
                )
        }
    }

    override suspend fun getAllowance(
        args: UserInfoParameters,
        cachePolicy: CachePolicy
    ): TResult<Allowance?, CommonError> {
        if (cachePolicy.type == CachePolicy.Type.CLEAR) {
            return success(allowanceCache.remove(key = args))
        }
        if (cachePolicy.type != CachePolicy.Type.REFRESH) {
            // A cached null allowance does not return here because ?.let skips null, so for a user
            // with no allowance every non-REFRESH call still goes to the network.
            allowanceCache[args]?.let { result ->
                return success(result)
            }
        }

        val dataParams = UserInfoDataParameters(args.emailAddress, args.token, args.country)

        return remoteDataSource.request(dataParams).let { response ->
            if (cachePolicy.type != CachePolicy.Type.NEVER) {
                response.successBody?.let { body ->
                    userAddressCache[args] = body.addresses
                    allowanceCache[args] = body.takeawayPay
                }
            }

            // Success here may carry a null allowance; only a missing success body is an error.
            response.successBody
                ?.let { success(it.takeawayPay) }
                ?: error(
                    CommonError.ConnectionError(
                        response.requestError
                            ?: IllegalStateException("There was an error trying to get user's allowance")
                    )
                )
        }
    }

    override fun setAddresses(params: UserInfoParameters, addresses: List<UserAddress>) {
        // Only the address cache changes; the allowance entry and the remote side are not touched.
        userAddressCache[params] = addresses
    }
}
