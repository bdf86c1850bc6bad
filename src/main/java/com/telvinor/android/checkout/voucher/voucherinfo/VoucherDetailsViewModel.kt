/*
 * Reads the current voucher, the country and the basket total, maps them into voucherInformation,
 * and removes the voucher for restaurantId when asked. A missing voucher, a missing country and a
 * finished removal all end in close. The fragment turns close into a return to the overview.
 */
package com.telvinor.android.checkout.voucher.voucherinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.checkout.voucher.voucherinfo.uimapper.VoucherInformationUiMapper
import com.telvinor.android.checkout.voucher.voucherinfo.uimodel.VoucherInformationUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.basket.usecase.GetBasketDetails
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.usecase.checkout.voucher.GetVoucher
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the voucher added to the order (its value and, when the basket is below the voucher's
 * minimum, a warning) and removes it on request.
 */
class VoucherDetailsViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val getVoucher: GetVoucher,
    private val removeVoucher: RemoveVoucher,
    private val getBasketDetails: GetBasketDetails,
    private val voucherInformationUiMapper: VoucherInformationUiMapper
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * This stays empty until setRestaurantId is called and is read only by removeVoucher.
     */
    private var restaurantId: String = ""

    val voucherInformation: LiveData<VoucherInformationUiModel> = MutableLiveData()

    /**
     * Only removeVoucher sets this, so it has no value before the first removal.
     */
    val isLoading: LiveData<Boolean> = MutableLiveData()

    /**
     * Fires once the voucher is gone, or when there is no voucher to show.
     */
    val close: LiveData<Unit> = SingleLiveEvent()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    fun loadInitialData() {
        // The voucher is fetched first, then the country. If either is missing, no model is posted
        // and the screen closes.
        launch {
            val voucher = getVoucher.execute().getSuccessValueOrNull()
            val country = getCountry()
            if (voucher == null || country == null) {
                close.mutable().postValue(Unit)
                return@launch
            }
            // Without basket details the minimum order warning cannot be judged and stays hidden.
            val basketTotal = getBasketDetails.execute().getSuccessValueOrNull()?.total ?: BigDecimal.ZERO
            voucherInformation.mutable().postValue(
                voucherInformationUiMapper.mapToUiModel(voucher, basketTotal, country, language)
            )
        }
    }

    fun removeVoucher() {
        // This is posted before the coroutine starts, so the button shows loading right after it
        // is pressed.
        isLoading.mutable().postValue(true)
        launch {
            removeVoucher.execute(RemoveVoucher.Parameters(restaurantId))
            // The removal's result is not read: once the call returns, loading ends and the screen
            // closes.
            isLoading.mutable().postValue(false)
            close.mutable().postValue(Unit)
        }
    }
}
