package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.domain.restaurant.usecase.IsRestaurantOpen
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CheckoutOverviewViewModel(
    private val isRestaurantOpen: IsRestaurantOpen,
    private val ctaState: LiveData<ButtonStateUiModel>,
    private val banners: LiveData<List<CheckoutBanner>>,
) : BaseViewModel() {

    /**
     * Serializes whole validation passes on this view model. Mutex is not reentrant, so nothing
     * inside the locked block may call executeValidation again.
     */
    private val mutex = Mutex()

    /**
     * Must be assigned before executeValidation runs. Otherwise the first copy() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var validationState: CheckoutValidationState

    // Validates the requested scopes one after another, stores each result in the
    // validation state, refreshes the matching UI and then updates the CTA button.
    // Address scopes other than the tax id are only validated for delivery orders.
    private suspend fun executeValidation(types: Array<ValidationScope>) {
        // When closed, no scope is validated and validationState keeps its previous values. Only
        // the blocked CTA and the closed banner are posted, and the method returns without taking
        // the lock.
        if (!isRestaurantOpen()) {
            // postValue is used, so the LiveData observers get the update on the main thread. The
            // same closed text is passed for both arguments.
            ctaState.mutable().postValue(
                ButtonStateUiModel.Blocked(
                    (
                        TextProviderImpl.get(T.checkout2.checkout_overview.cta_restaurant_closed)
                    ),
                    (
                        TextProviderImpl.get(T.checkout2.checkout_overview.cta_restaurant_closed)
                    )
                )
            )
            banners.mutableBanners().update(
                CheckoutBanner.RestaurantClosed()
            )
        } else {
            // Each branch copies the current validationState and writes it back. Without the lock,
            // two overlapping runs could read the same old state and one run's results would
            // overwrite the other's.
            mutex.withLock {
                // Read once so every scope in this pass, and the final CTA check, use the same
                // delivery mode even if it changes while the loop runs.
                val isDelivery = isDelivery
                // Scopes are handled in array order, so UI updates follow that order. A repeated
                // scope is validated again and its later result wins. An empty array only
                // recomputes the CTA from the existing state.
                types.forEach { scope ->
                    when (scope) {
                        ValidationScope.FULL_NAME -> {
                            validationState = validationState.copy(
                                nameValidation = validateFullName()
                            )
                            updateFullNameValidationUi()
                        }

                        ValidationScope.EMAIL_ADDRESS -> {
                            validationState = validationState.copy(
                                emailAddressValidation = validateEmailAddress()
                            )
                            updateEmailAddressValidationUi()
                        }

                        ValidationScope.PHONE_NUMBER -> {
                            validationState = validationState.copy(
                                phoneNumberValidation = validatePhoneNumber()
                            )
                            updatePhoneNumberValidationUi()
                        }

                        ValidationScope.STREET_AND_HOUSE_NUMBER -> {
                            // For pickup this scope is skipped, so its field in validationState
                            // keeps whatever value it had before. The pickup CTA check uses
                            // isValidForPickup.
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    streetAndHouseNumberValidation = validateStreetAndHouseNumber()
                                )
                                updateStreetAndHouseNumberValidationUi()
                            }
                        }

                        ValidationScope.CITY -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    cityValidation = validateCity()
                                )
                                updateCityValidationUi()
                            }
                        }

                        ValidationScope.POSTCODE -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    postcodeValidation = validatePostcode()
                                )
                                updatePostcodeValidationUi()
                            }
                        }

                        ValidationScope.APARTMENT_NAME -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    apartmentNameValidation = validateApartmentName(),
                                )
                                updateApartmentNameValidationUi()
                            }
                        }

                        ValidationScope.DOOR -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    doorValidation = validateDoor(),
                                )
                                updateDoorValidationUi()
                            }
                        }

                        ValidationScope.ACCESS_CODE -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    accessCodeValidation = validateAccessCode(),
                                )
                                updateAccessCodeValidationUi()
                            }
                        }

                        ValidationScope.FLAT_NUMBER -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    flatNumberValidation = validateFlatNumber(),
                                )
                                updateFlatNumberValidationUi()
                            }
                        }

                        ValidationScope.ENTRANCE -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    entranceValidation = validateEntrance(),
                                )
                                updateEntranceValidationUi()
                            }
                        }

                        ValidationScope.FLOOR -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    floorValidation = validateFloor(),
                                )
                                updateFloorValidationUi()
                            }
                        }

                        ValidationScope.INTERCOM -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    intercomValidation = validateIntercom(),
                                )
                                updateIntercomValidationUi()
                            }
                        }

                        // Stock is gated on delivery like the address fields. For pickup,
                        // stockValidation is left unchanged.
                        ValidationScope.STOCK -> {
                            if (isDelivery) {
                                validationState = validationState.copy(
                                    stockValidation = validateStock(),
                                )
                                updateStockValidationUi()
                            }
                        }

                        // Tax id is validated for both delivery and pickup.
                        ValidationScope.TAX_ID -> {
                            validationState = validationState.copy(
                                taxIdValidation = validateTaxId()
                            )
                            updateTaxIdValidationUi()
                        }

                        // Company name is also validated in both modes.
                        ValidationScope.COMPANY_NAME -> {
                            validationState = validationState.copy(
                                companyNameValidation = validationCompanyName()
                            )
                            updateCompanyNameValidationUi()
                        }

                        // There is no UI refresh for this scope. The result only feeds the CTA
                        // check below.
                        ValidationScope.PAYMENT_METHOD -> {
                            validationState = validationState.copy(
                                isPaymentMethodValid = isPaymentMethodValid()
                            )
                        }

                        // Both time flags are written in a single copy, so the state never holds
                        // one updated flag and one stale flag. Like payment and basket, this scope
                        // has no UI refresh of its own.
                        ValidationScope.ORDER_TIME -> {
                            validationState = validationState.copy(
                                isOrderTimeValid = isOrderTimeValid(),
                                isSelectedTimeValid = isOrderTimeSelected()
                            )
                        }
                        // Only the state flag changes here. The minimum-order result reaches the
                        // user only through the CTA state.
                        ValidationScope.BASKET -> {
                            validationState = validationState.copy(
                                isBasketValueValid = isMinimumOrderValueReached()
                            )
                        }
                        else -> {}
                    }
                }
                // Precedence makes this !isFullForm && (delivery or pickup check). When isFullForm
                // is true the button is always enabled, whatever the state holds. It runs after
                // the loop, so it sees every result written in this pass.
                if (!isFullForm && if (isDelivery) !validationState.isValid() else !validationState.isValidForPickup()) {
                    setCtaButtonState(ButtonStateUiModel.Disabled)
                } else {
                    setCtaButtonState(ButtonStateUiModel.Enabled)
                }
            }
        }
    }
}
