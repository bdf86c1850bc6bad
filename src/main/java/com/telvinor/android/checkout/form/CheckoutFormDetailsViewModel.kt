/*
 * Backs the checkout form-details screen: it reports whether the user is logged in and the current
 * order mode, and saves the delivery area when the form is closed. saveInitialValues records the
 * form details as they were, so that updateDeliveryArea can skip saving when the change check
 * reports nothing changed. updateDeliveryArea turns on a loading flag and runs the area update. It
 * then either shows a validation dialog and keeps the form open, or shows a snackbar, closes the
 * form and runs the caller's callback. All work runs in coroutines started with launch, and
 * LiveData values are set with postValue.
 */
package com.telvinor.android.checkout.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.checkout.deliveryarea.DeliveryAreaValidationUiMapper
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationUiModel
import com.telvinor.android.checkout.form.uimapper.CheckoutFormDetailsSnackbarUiMapper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.common.viewmodel.SingleLiveEvent
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.checkoutformdetails.GetCheckoutFormDetails
import com.telvinor.android.core.checkoutformdetails.HasCheckoutFormDetailsChanged
import com.telvinor.android.core.deliveryarea.UpdateDeliveryArea
import com.telvinor.android.domain.checkoutformdetails.CheckoutFormDetails
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.domain.language.usecase.GetLanguage
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.ui.widget.SnackbarUiModel
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.IsLoggedIn
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckoutFormDetailsViewModel @Inject internal constructor(
    private val getLanguage: GetLanguage,
    private val getCountry: GetCountry,
    private val isLoggedIn: IsLoggedIn,
    private val getOrderMode: GetOrderMode,
    private val updateDeliveryArea: UpdateDeliveryArea,
    private val snackbarUiMapper: CheckoutFormDetailsSnackbarUiMapper,
    private val deliveryAreaValidationUiMapper: DeliveryAreaValidationUiMapper,
    private val hasCheckoutFormDetailsChanged: HasCheckoutFormDetailsChanged,
    private val getCheckoutFormDetails: GetCheckoutFormDetails,
    private val trackingManager: TrackingManager,
    private val analyticsTitleManager: AnalyticsTitleManager,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(dispatchers) {

    /**
     * Baseline recorded by saveInitialValues. While it is null, updateDeliveryArea cannot prove
     * that nothing changed, so it always runs the update. saveInitialValues sets it from its own
     * coroutine, so an update requested before that coroutine finishes still sees null.
     */
    private var checkoutFormDetails: CheckoutFormDetails? = null
    private var restaurantId: String? = null

    val isUserLoggedIn: LiveData<Boolean> = MutableLiveData()
    val orderMode: LiveData<OrderMode> = MutableLiveData()
    val close: LiveData<Unit> = SingleLiveEvent()
    val showDeliveryAreaValidationDialog: LiveData<DeliveryAreaValidationUiModel> = SingleLiveEvent()
    val isLoading: LiveData<Boolean> = MutableLiveData()
    val showSnackbar: LiveData<SnackbarUiModel> = SingleLiveEvent()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    /**
     * The result is posted from a coroutine, so observers of isUserLoggedIn receive it, not the
     * caller.
     */
    fun checkIsUserSignedIn() {
        launch {
            isUserLoggedIn.mutable().postValue(isLoggedIn.execute().getSuccessValueOrNull())
        }
    }

    fun checkOrderMode() {
        launch {
            orderMode.mutable().postValue(getOrderMode.execute().getSuccessValueOrNull())
        }
    }

    /**
     * validate is passed through as validateDeliveryArea. onSuccess runs only on the paths that
     * close the form, not when the validation dialog is shown.
     */
    fun updateDeliveryArea(validate: Boolean, onSuccess: (() -> Unit)? = null) {
        launch {
            isLoading.mutable().postValue(true)
            // Skip the update only when the saved details are known to be unchanged
            if (checkoutFormDetails?.let { hasCheckoutFormDetailsChanged.execute(it).getSuccessValueOrNull() == false } != true) {
                // Traced: with no baseline, the let yields null and null != true enters this
                // block. A failed change check gives null == false, which is false, so it also
                // enters. Only a successful check returning false yields true and skips to
                // closing. hasChanges is fixed to true because this block is reached only when a
                // change is assumed.
                val hasChanges = true
                val analyticsScreenName = AnalyticsScreenName.CHECKOUT
                trackingManager.trackHasChangedDeliveryAddress(
                    analyticsTitleManager.hasChangedDeliveryAddress,
                    hasChanges,
                    analyticsScreenName
                )
                val updateDeliveryAreaParameters = UpdateDeliveryArea.Parameters(
                    validateDeliveryArea = validate,
                    validateDeliveryDetailsExpiration = false
                )
                val updateDeliveryAreaResult =
                    updateDeliveryArea.execute(updateDeliveryAreaParameters)
                // There are three outcomes. An error in SNACKBAR_ERRORS gives the validation-error
                // snackbar, any other error goes to the dialog mapper, and success gives the
                // changes-saved snackbar.
                val snackbarUiModel: SnackbarUiModel = if (updateDeliveryAreaResult is TResult.Error &&
                    SNACKBAR_ERRORS.contains(updateDeliveryAreaResult.error)
                ) {
                    snackbarUiMapper.mapFromDomain(CheckoutFormDetailsSnackbarUiMapper.Type.DELIVERY_AREA_VALIDATION_ERROR)
                } else if (updateDeliveryAreaResult is TResult.Error) {
                    // Any error outside SNACKBAR_ERRORS is cast to DeliveryAreaValidationError
                    // here. A missing country throws IllegalStateException, which ends the
                    // coroutine before loading is cleared or the form closes.
                    val model = deliveryAreaValidationUiMapper.mapFromDomain(
                        DeliveryAreaValidationUiMapper.Parameters(
                            validation = updateDeliveryAreaResult.error as UpdateDeliveryArea.DeliveryAreaValidationError,
                            case = DeliveryAreaValidationUiMapper.ValidationCase.VALIDATE_ON_CLOSING_FORM_DETAILS,
                            country = getCountry.execute().getSuccessValueOrNull()
                                ?: throw IllegalStateException("No country selected"),
                            language = (getLanguage.execute() as TResult.Success).value
                        )
                    )
                    // A null model means the mapper produced nothing to show, so the flow falls
                    // back to the changes-saved snackbar and closes as on success.
                    if (model != null) {
                        showDeliveryAreaValidationDialog.invoke(model)
                        // Loading has to be cleared here because the early return skips the shared
                        // reset below.
                        isLoading.mutable().postValue(false)
                        return@launch // We do not want to close the UI now, the dialog should be opened
                    } else {
                        snackbarUiMapper.mapFromDomain(CheckoutFormDetailsSnackbarUiMapper.Type.CHANGES_SAVED)
                    }
                } else {
                    snackbarUiMapper.mapFromDomain(CheckoutFormDetailsSnackbarUiMapper.Type.CHANGES_SAVED)
                }
                showSnackbar.invoke(snackbarUiModel)
            }
            // Reached both after an update and when the change check skipped it. A skipped update
            // shows no snackbar but still clears loading and closes.
            isLoading.mutable().postValue(false)
            close.invoke()
            // The callback is switched to the main dispatcher, whatever dispatcher the coroutine
            // was started on. The LiveData updates above use postValue, which can be called from
            // any thread.
            withContext(dispatchers.main) {
                onSuccess?.invoke()
            }
        }
    }

    /**
     * Must be called, and its coroutine must finish, before updateDeliveryArea; only then can an
     * unchanged form skip the update.
     */
    fun saveInitialValues() {
        launch {
            checkoutFormDetails = getCheckoutFormDetails.execute().getSuccessValueOrNull()
        }
    }

    /**
     * contains compares by equals, so NoCoordinates is listed for both flag values. An error in
     * this set yields a snackbar and the form still closes, while other errors may open the dialog
     * and keep the form open.
     */
    companion object {

        /**
         * This errors will not show a Error Dialog when triggered, instead it will show a Snackbar
         */
        val SNACKBAR_ERRORS: Set<UpdateDeliveryArea.DeliveryAreaValidationError> = setOf(
            UpdateDeliveryArea.DeliveryAreaValidationError.NoCountry,
            UpdateDeliveryArea.DeliveryAreaValidationError.NoSelectedLocation,
            UpdateDeliveryArea.DeliveryAreaValidationError.NoAddress,
            UpdateDeliveryArea.DeliveryAreaValidationError.NoCoordinates(requireUserCoordinatesInput = false),
            UpdateDeliveryArea.DeliveryAreaValidationError.NoCoordinates(requireUserCoordinatesInput = true),
            UpdateDeliveryArea.DeliveryAreaValidationError.NoRestaurant,
            UpdateDeliveryArea.DeliveryAreaValidationError.NoCurrentDeliveryArea,
            UpdateDeliveryArea.DeliveryAreaValidationError.NoMenu
        )
    }
}
