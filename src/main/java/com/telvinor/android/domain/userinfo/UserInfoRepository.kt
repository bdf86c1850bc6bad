package com.telvinor.android.domain.userinfo

import com.telvinor.android.commonkotlin.cachepolicy.CachePolicy
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.allowance.model.Allowance
import com.telvinor.android.domain.useraddress.UserAddress

/**
 * Provides the user's allowance and addresses.
 */
interface UserInfoRepository {

    /**
     * Gets the user's allowance.
     *
     * @param args user's details
     * @param cachePolicy CachePolicy applied to the stored response
     * @return result which wraps an Allowance
     */
    suspend fun getAllowance(
        args: UserInfoParameters,
        cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.REFRESH)
    ): TResult<Allowance?, CommonError>

    /**
     * Gets the user's addresses.
     *
     * @param args user's details
     * @param cachePolicy CachePolicy applied to the stored response
     * @return result which wraps List<UserAddress>
     */
    suspend fun getAddresses(
        args: UserInfoParameters,
        cachePolicy: CachePolicy = CachePolicy(CachePolicy.Type.REFRESH)
    ): TResult<List<UserAddress>, CommonError>

    /**
     * Sets the user's addresses.
     *
     * @param params user's details
     * @param addresses list of addresses
     */
    fun setAddresses(params: UserInfoParameters, addresses: List<UserAddress>)
}
