/*
 * Checks a voucher code with a web-service request and, when the response carries a success body,
 * maps it to a data model, saves it in a key-value source keyed by restaurant id and returns the
 * mapped domain voucher. Reads and removals use that same key-value source, keyed the same way,
 * and map the stored data model to the domain type. In this class, addVoucher is the only writer
 * to that source.
 */
package com.telvinor.android.repositories.voucher.repository

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.paymentmethod.model.Voucher
import com.telvinor.android.domain.voucher.params.VoucherParameters
import com.telvinor.android.domain.voucher.repository.VoucherRepository
import com.telvinor.android.repositories.generic.KeyValueDataSource
import com.telvinor.android.repositories.service.WsRequestDataSource
import com.telvinor.android.repositories.voucher.datasource.VoucherDataParameters
import com.telvinor.android.repositories.voucher.mapper.VoucherApiModelMapper
import com.telvinor.android.repositories.voucher.mapper.VoucherMapper
import com.telvinor.android.repositories.voucher.model.VoucherApiModel
import com.telvinor.android.repositories.voucher.model.VoucherDataModel
import javax.inject.Inject

class VoucherRepositoryImpl @Inject constructor(
    private val checkVoucherDataSource:
    WsRequestDataSource<VoucherDataParameters, VoucherApiModel>,
    private val selectedVoucherDataSource:
    KeyValueDataSource<SelectedVoucherParameters, VoucherDataModel>,
    private val voucherApiMapper: VoucherApiModelMapper,
    private val voucherMapper: VoucherMapper
) : VoucherRepository {

    override suspend fun addVoucher(params: VoucherParameters) =
        checkVoucherDataSource.request(params.mapToDataSourceParams()).let { response ->
            when {
                // The success body is checked first, so a response with both a body and an error
                // still counts as a success.
                response?.successBody != null -> apiSuccessResponse(response.successBody
                        as VoucherApiModel, params.restaurantId, params.voucherPaymentMethodId)
                // A null response, or one with neither field set, falls through to the generic
                // "Unknown error" branch below.
                response?.requestError != null -> error(CommonError.Other(response.requestError))
                else -> error(CommonError.Other(IllegalStateException("Unknown error")))
            }
        }

    /**
     * Yields null when nothing is stored for this restaurant.
     */
    override suspend fun getVoucher(restaurantId: String) =
        selectedVoucherDataSource[SelectedVoucherParameters(restaurantId)]
            ?.run { voucherMapper.mapToDomain(this) }

    /**
     * Maps whatever the source hands back from removal, or yields null when it returns nothing.
     */
    override suspend fun removeVoucher(restaurantId: String) =
        selectedVoucherDataSource.remove(SelectedVoucherParameters(restaurantId))
            ?.run { voucherMapper.mapToDomain(this) }

    override suspend fun clearVouchers() =
        selectedVoucherDataSource.clear()

    private suspend fun apiSuccessResponse(
        voucherApiModel: VoucherApiModel,
        restaurantId: String,
        voucherPaymentMethodId: String
    ): TResult<Voucher, CommonError> {
        // The payment method id comes from the request parameters, not from the API response.
        val dataModel = voucherApiMapper.mapToDataModel(
            voucherPaymentMethodId, voucherApiModel
        )

        // Domain mapping runs before the save, so if it throws, nothing is stored.
        val voucher = voucherMapper.mapToDomain(dataModel)

        selectedVoucherDataSource[SelectedVoucherParameters(
            restaurantId = restaurantId
        )] = dataModel

        return success(voucher)
    }

    /**
     * Copies every request field one by one into the data-source parameter type.
     */
    private fun VoucherParameters.mapToDataSourceParams(): VoucherDataParameters {
        return VoucherDataParameters(
            voucherCode = voucherCode,
            restaurantId = restaurantId,
            country = country,
            emailAddress = emailAddress,
            clientId = clientId,
            voucherPaymentMethodId = voucherPaymentMethodId
        )
    }

    /**
     * Being a data class, a fresh instance with the same restaurantId equals the stored key, which
     * is what lets get and remove find the entry.
     */
    data class SelectedVoucherParameters(val restaurantId: String)
}
