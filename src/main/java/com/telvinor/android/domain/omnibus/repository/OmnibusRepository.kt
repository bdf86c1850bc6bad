/*
 * Contract for looking up discounted products' lowest prices by country code and restaurant id,
 * reporting failures through the result's CommonError side.
 */
package com.telvinor.android.domain.omnibus.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.omnibus.model.OmnibusProductInfo

interface OmnibusRepository {
    suspend fun getDiscountedProductsLowestPrices(
        countryCode: String,
        restaurantId: String
    ): TResult<OmnibusProductInfo, CommonError>
}
