/*
 * Contract for fetching lowest-price info on discounted products for one restaurant and country,
 * returned as a data model or a common error.
 */
package com.telvinor.android.data.omnibus.datasource

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.omnibus.model.OmnibusProductInfoDataModel

public interface OmnibusRemoteDataSource {

    public suspend fun getDiscountedProductsLowestPrices(
        countryCode: String,
        restaurantId: String,
    ): TResult<OmnibusProductInfoDataModel, CommonError>
}
