/*
 * Backs the domain OmnibusRepository by forwarding the country code and restaurant id to
 * OmnibusRemoteDataSource and turning its result into domain form. The remote TResult goes through
 * map, where OmnibusProductInfoDataMapper converts the data model to OmnibusProductInfo. No state
 * is kept between calls.
 */
package com.telvinor.android.data.omnibus.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.map
import com.telvinor.android.data.omnibus.datasource.OmnibusRemoteDataSource
import com.telvinor.android.data.omnibus.mapper.OmnibusProductInfoDataMapper
import com.telvinor.android.domain.omnibus.model.OmnibusProductInfo
import com.telvinor.android.domain.omnibus.repository.OmnibusRepository
import javax.inject.Inject

class OmnibusRepositoryImpl @Inject constructor(
    private val omnibusRemoteDataSource: OmnibusRemoteDataSource,
    internal val omnibusProductInfoDataMapper: OmnibusProductInfoDataMapper
) : OmnibusRepository {
    override suspend fun getDiscountedProductsLowestPrices(
        countryCode: String,
        restaurantId: String
    ): TResult<OmnibusProductInfo, CommonError> =
        omnibusRemoteDataSource.getDiscountedProductsLowestPrices(
            countryCode,
            restaurantId
        ).map {
            // It is the OmnibusProductInfoDataModel carried by the remote result. The CommonError
            // type is handed back as declared.
            omnibusProductInfoDataMapper.mapToDomain(it)
        }
}
