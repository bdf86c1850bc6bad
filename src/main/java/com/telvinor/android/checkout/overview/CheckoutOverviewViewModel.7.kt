package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.commonkotlin.util.timeString
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCompanyName
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidDoor
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidEntrance
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidFlatNumber
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidFloor
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidIntercom
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStock
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidTaxId
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CompanyNameValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DoorValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.EntranceValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.FlatNumberValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.FloorValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.IntercomValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StockValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.TaxIdValidator
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.core.time.GetServerTime
import java.util.Calendar
import kotlinx.coroutines.withContext

/**
 * Checks the delivery-address fields and the chosen order time before checkout. The result of the
 * time check is reported through the notify callbacks.
 */
class CheckoutOverviewViewModel(
    private val getSelectedOrderTime: GetSelectedOrderTime,
    private val getServerTime: GetServerTime,
    private val getUnavailableProductsForBasket: GetUnavailableProductsForBasket,

    private val isValidCompanyName: IsValidCompanyName,
    private val isValidDoor: IsValidDoor,
    private val isValidEntrance: IsValidEntrance,
    private val isValidFlatNumber: IsValidFlatNumber,
    private val isValidTaxId: IsValidTaxId,
    private val isValidFloor: IsValidFloor,
    private val isValidIntercom: IsValidIntercom,
    private val isValidStock: IsValidStock,

    private val dispatchers: CoroutineContextProvider,
    private val isTimeSelected: LiveData<Boolean>
) : BaseViewModel() {

    /**
     * Only a success value is used. If the use case returns an error, the field counts as VALID,
     * so a failed check never blocks checkout. The other validate functions below follow the same
     * rule.
     */
    private suspend fun validationCompanyName(): CompanyNameValidator.Validation {
        val result = isValidCompanyName.execute()
        return result.successValueOrNull ?: CompanyNameValidator.Validation.VALID
    }

    private suspend fun validateDoor(): DoorValidator.Validation {
        val result = isValidDoor.execute()
        return result.successValueOrNull ?: DoorValidator.Validation.VALID
    }

    private suspend fun validateEntrance(): EntranceValidator.Validation {
        val result = isValidEntrance.execute()
        return result.successValueOrNull ?: EntranceValidator.Validation.VALID
    }

    private suspend fun validateFlatNumber(): FlatNumberValidator.Validation {
        val result = isValidFlatNumber.execute()
        return result.successValueOrNull ?: FlatNumberValidator.Validation.VALID
    }

    private suspend fun validateTaxId(): TaxIdValidator.Validation {
        val result = isValidTaxId.execute()
        return result.successValueOrNull ?: TaxIdValidator.Validation.VALID
    }

    private suspend fun validateFloor(): FloorValidator.Validation {
        val result = isValidFloor.execute()
        return result.successValueOrNull ?: FloorValidator.Validation.VALID
    }

    private suspend fun validateIntercom(): IntercomValidator.Validation {
        val result = isValidIntercom.execute()
        return result.successValueOrNull ?: IntercomValidator.Validation.VALID
    }

    private suspend fun validateStock(): StockValidator.Validation {
        val result = isValidStock.execute()
        return result.successValueOrNull ?: StockValidator.Validation.VALID
    }

    /**
     * An unset LiveData value counts as not selected.
     */
    private fun isOrderTimeSelected() = isTimeSelected.value ?: false

    // Valid when a time is set and no basket product is unavailable at that time.
    private suspend fun isOrderTimeValid(): Boolean {
        val selectedTime = getSelectedOrderTime.execute().successValueOrNull
        // "ASAP" has no clock time of its own, so the current server time is used instead. The
        // cast assumes getServerTime succeeds; an error result throws ClassCastException here.
        val formattedTime = if (selectedTime == "ASAP") (getServerTime.execute() as TResult.Success<Calendar>).value.timeString
        else selectedTime

        // With no selected time, or a failed lookup of it, the time is invalid and no availability
        // notification is sent.
        formattedTime ?: return false

        val unavailableProducts = getUnavailableProductsForBasket.execute().let {
            // An error result aborts the check with IllegalStateException instead of being read as
            // "no unavailable products". Without this line a failed lookup would mark the time as
            // valid.
            if (it is TResult.Error) error("getUnavailableProductsForBasket error occurred")
            it.successValueOrNull
        }

        // A null or empty list both mean every product is available at the chosen time.
        return if (!unavailableProducts.isNullOrEmpty()) {
            val products = unavailableProducts.map {
                ProductNotAvailableForTimeUiModel(
                    productName = it.productName,
                    timePeriod = it.timePeriod
                )
            }
            // The notify callbacks run on the main dispatcher, because this suspend function may
            // be called from a background context.
            withContext(dispatchers.main) {
                notifyProductsNotAvailable(products)
            }
            false
        } else {
            withContext(dispatchers.main) { notifyOrderTimeAvailable() }
            true
        }
    }

    /**
     * Nulls are read in the direction of an error. A null selection counts as not selected, while
     * a null availability flag counts as all available. For example, (null, null) gives true and
     * (true, null) gives false.
     */
    fun hasTimeError(isTimeSelected: Boolean?, isAnyProductUnavailable: Boolean?): Boolean =
        isTimeSelected != true || isAnyProductUnavailable == true
}
