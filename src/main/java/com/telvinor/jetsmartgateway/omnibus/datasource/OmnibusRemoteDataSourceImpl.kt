/*
 * Fetches the lowest prices of discounted products for a country and restaurant through
 * OmnibusService. It maps the response to the data model and reports the outcome as a TResult
 * instead of throwing.
 */
package com.telvinor.jetsmartgateway.omnibus.datasource

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.data.omnibus.datasource.OmnibusRemoteDataSource
import com.telvinor.android.data.omnibus.model.OmnibusProductInfoDataModel
import com.telvinor.jetsmartgateway.omnibus.mapper.OmnibusProductInfoApiMapper
import com.telvinor.jetsmartgateway.omnibus.service.OmnibusService
import javax.inject.Inject

class OmnibusRemoteDataSourceImpl @Inject constructor(
    private val omnibusService: OmnibusService,
    private val omnibusProductInfoApiMapper: OmnibusProductInfoApiMapper
) : OmnibusRemoteDataSource {
    override suspend fun getDiscountedProductsLowestPrices(
        countryCode: String,
        restaurantId: String
    ): TResult<OmnibusProductInfoDataModel, CommonError> {
        return try {
            val apiModel = omnibusService.getDiscountedProductsLowestPrice(countryCode, restaurantId)
            success(omnibusProductInfoApiMapper.mapToData(apiModel))
        } catch (e: Throwable) {
            error(e)
        }.mapThrowableToCommonError()
    }
}
