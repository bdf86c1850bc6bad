/*
 * Fetches a restaurant's menu together with its restaurant, returning either that data or a
 * CommonError inside a TResult.
 */
package com.telvinor.android.domain.menu.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.menu.params.MenuParameters

interface MenuRepository {
    suspend fun get(args: MenuParameters, useCachedDataIfAvailable: Boolean = false): TResult<RestaurantMenu, CommonError>
}
