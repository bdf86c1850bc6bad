/*
 * Stores the user's payment selections and serves the list of payment methods for checkout.
 * loadPaymentMethods fills in-memory caches. When the payments hub toggle is on and the remote
 * call succeeds, it caches the full method list, keyed by country, language and recurring ids.
 * When the toggle is off or the call fails, it caches the iDEAL bank list for NL instead.
 * getPaymentMethods then maps the cached list to domain objects, or falls back to locally built
 * methods fed with any cached iDEAL banks, so load should run first with the same parameters.
 */
package com.telvinor.android.data.payment.repository

import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.isSuccess
import com.telvinor.android.data.generic.KeyValueMemoryDataSource
import com.telvinor.android.data.generic.ValueMemoryDataSource
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource
import com.telvinor.android.data.payment.datasource.PaypalClientMetaDataSource
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource
import com.telvinor.android.data.payment.datasource.SelectedSubPaymentLocalDataSource
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.repository.placeorder.PlaceOrderParameters

import javax.inject.Inject

/**
 * Selection state and PayPal metadata are passed straight to their own data sources, while the
 * method list goes through the two memory caches.
 */
class PaymentMethodRepositoryImpl @Inject constructor(
    private val selectedPaymentMethodIdDataSource: SelectedPaymentMethodIdDataSource,
    private val paymentsRemoteDataSource: PaymentMethodsRemoteDataSource,
    private val paymentsMemoryDataSource: KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>,
    private val paymentsDataModelMapper: PaymentsDataModelMapper,
    private val idealBanksRemoteDataSource: IdealBanksRemoteDataSource,
    private val idealBanksMemoryDataSource: ValueMemoryDataSource<IdealBanksDataModel>,
    private val localPaymentMethodsDataSource: LocalPaymentMethodsDataSource,
    private val selectedSubPaymentLocalDataSource: SelectedSubPaymentLocalDataSource,
    private val paypalClientMetaDataSource: PaypalClientMetaDataSource,
    private val featureToggleManager: FeatureToggleRepository
) : PaymentMethodRepository {
    override suspend fun getSelectedPaymentMethodId(): String? =
        selectedPaymentMethodIdDataSource.getSelectedPaymentMethodId()

    /**
     * A null id is passed unchanged to the data source.
     */
    override suspend fun setSelectedPaymentMethodId(paymentMethodId: String?) {
        selectedPaymentMethodIdDataSource.setSelectedPaymentMethodId(paymentMethodId)
    }

    override suspend fun getSelectedSubPayment(paymentMethodId: String): String? =
        selectedSubPaymentLocalDataSource.getSelectedSubPayment(paymentMethodId)

    /**
     * Sub-payment choices are stored per payment method id, so each method keeps its own choice.
     */
    override suspend fun setSelectedSubPayment(
        paymentMethodId: String,
        subPaymentName: String?
    ) {
        selectedSubPaymentLocalDataSource.setSelectedSubPayment(paymentMethodId, subPaymentName)
    }

    override suspend fun loadPaymentMethods(parameters: PaymentMethodsParameters) {
        // With the hub off, the full list is never fetched, so getPaymentMethods can only return
        // the local fallback.
        if (!featureToggleManager.getPaymentsHubEnabled()) {
            loadIdealBanks(parameters)
            return
        }

        // getPaymentMethods builds its key from the same three fields, and the keys must match for
        // the cached entry to be found.
        val dataParameters = PaymentMethodsDataParameters(
            parameters.countryIso,
            parameters.languageCode,
            parameters.recurringPaymentMethodIds
        )

        val response = paymentsRemoteDataSource.getPaymentMethods(dataParameters)
        if (response.isSuccess()) {
            // A success holding a null value caches nothing, so reads fall back to the local
            // methods.
            response.getSuccessValueOrNull()?.let {
                paymentsMemoryDataSource.set(dataParameters, it)
            }
        } else {
            // On failure the full list is not cached, and the iDEAL banks are loaded so the local
            // fallback can still include them.
            loadIdealBanks(parameters)
        }
    }

    override suspend fun getPaymentMethods(parameters: PaymentMethodsParameters): Set<PaymentMethod>? {
        val dataParameters = PaymentMethodsDataParameters(
            parameters.countryIso,
            parameters.languageCode,
            parameters.recurringPaymentMethodIds
        )
        // A cache hit maps the remote list, and the local source and iDEAL cache are not
        // consulted.
        return if (paymentsMemoryDataSource.get(dataParameters) != null) {
            paymentsMemoryDataSource.get(dataParameters)?.let {
                paymentsDataModelMapper.mapToDomain(it)
            }
        } else {
            // If loading never cached anything for these parameters, the result comes only from
            // local data plus whatever iDEAL banks were stored.
            paymentsDataModelMapper.mapToDomain(
                localPaymentMethodsDataSource.getPaymentMethods(
                    dataParameters,
                    idealBanksMemoryDataSource.get()
                )
            )
        }
    }

    private suspend fun loadIdealBanks(parameters: PaymentMethodsParameters) {
        // Only the exact code "NL" triggers a fetch, so "BE" or lowercase "nl" returns at once and
        // leaves any earlier bank list in place.
        if (parameters.countryIso != "NL") return

        val response = idealBanksRemoteDataSource.fetch(parameters.languageCode)

        // If success = put on Memory
        response.getSuccessValueOrNull()?.let {
            // A failed fetch writes nothing and keeps the previous bank list.
            idealBanksMemoryDataSource.set(it)
        }
    }

    /**
     * All three conditions must hold, so for example id "18" with any other recurring status, or
     * with the toggle off, yields null.
     */
    override suspend fun getPaypalClientMetaDataId(
        paymentId: String?,
        recurringPaymentStatus: PlaceOrderParameters.RecurringPaymentStatus
    ): String? {
        // "18" is the PayPal payment method id
        return if (paymentId == "18" &&
            recurringPaymentStatus == PlaceOrderParameters.RecurringPaymentStatus.USE_SAVED_CREDENTIALS &&
            featureToggleManager.getMagnesDataCollectionEnabled()
        ) {
            paypalClientMetaDataSource.getPaypalClientMetaDataId()
        } else {
            null
        }
    }
}
