/*
 * Drives the checkout delivery-address step. It loads saved addresses for logged-in users, fills
 * the form with the stored delivery address and note, lets the user pick a saved address and
 * writes it back, and stores the delivery note while sending analytics events. `loadData` fills
 * the private `userAddresses` cache before calling `prefillInitialValues`. Both the prefill and
 * `selectUserAddress` look up saved entries by id in that cache, so selection only resolves to a
 * full address after `loadData` has run for a logged-in user.
 */
package com.telvinor.android.checkout.deliveryaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper
import com.telvinor.android.checkout.deliveryaddress.model.AddNewAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressListItem
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressUiModel
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.successValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote
import com.telvinor.android.core.partnertype.GetPartnerType
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.useraddress.GetUserAddresses
import com.telvinor.android.domain.useraddress.UserAddress
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.util.SingleLiveEvent

import kotlinx.coroutines.launch

import javax.inject.Inject

class DeliveryAddressViewModel @Inject constructor(
    countryRepository: CountryRepository,
    languageRepository: LanguageRepository,
    dispatchers: CoroutineContextProvider,
    private val getDeliveryAddress: GetDeliveryAddress,
    private val setDeliveryAddress: SetDeliveryAddress,
    private val getUserAddresses: GetUserAddresses,
    private val isLoggedIn: IsLoggedIn,
    private val formatAddress: AddressFormatter,
    private val userAddressUiMapper: UserAddressUiMapper,
    private val getDeliveryNote: GetDeliveryNote,
    private val setDeliveryNote: SetDeliveryNote,
    private val getPartnerType: GetPartnerType,
) : BaseViewModel(countryRepository, languageRepository, dispatchers) {

    /**
     * Stays null until the logged-in branch of `loadData` assigns it. For logged-out users it
     * remains null, so every lookup misses and the prefill falls back to `AddNewAddressUiModel`.
     */
    private var userAddresses: List<UserAddress>? = null
    val isLoadingUserAddresses: LiveData<Boolean> = MutableLiveData()
    val formattedUserAddresses: LiveData<List<UserAddressListItem>> = MutableLiveData()
    val selectedUserAddress: LiveData<UserAddressListItem> = MutableLiveData()
    val initialValues: LiveData<DeliveryAddress> = SingleLiveEvent()
    val initialDeliveryNote: LiveData<DeliveryNote> = SingleLiveEvent()
    /**
     * Guards the "delivery note added" event so it is sent at most once per instance, however many
     * times `setDeliveryNote` runs.
     */
    private var isTrackedDeliveryNote = false

    fun loadData() {
        launch {
            // Only a successful `true` result counts as logged in. A failure or `false` takes the
            // else branch.
            if (isLoggedIn.execute().successValueOrNull == true) {
                isLoadingUserAddresses.mutable().postValue(true)
                // A failed fetch becomes an empty list, so the flow still finishes with zero
                // addresses and the loading flag is cleared.
                val addresses = getUserAddresses.execute().successValueOrNull.orEmpty()

                val addressesUIModel = userAddressUiMapper.mapUserAddressListToUiModel(addresses)
                // Caches the mapper's domain list rather than the raw fetch, so later id lookups
                // search the same set the UI shows.
                this@DeliveryAddressViewModel.userAddresses = addressesUIModel.domainModel
                // Sent as a string, for example three saved addresses gives "3".
                trackingManager.setNumberOfSavedAddresses(this@DeliveryAddressViewModel.userAddresses?.size.toString())
                formattedUserAddresses.mutable().postValue(addressesUIModel.uiModel)
                // Runs after the cache is assigned so the stored address id can match a saved
                // entry. The loading flag is cleared only after the prefill.
                prefillInitialValues()
                isLoadingUserAddresses.mutable().postValue(false)
            } else {
                // Logged-out users get an empty list, and the loading flag is never posted.
                formattedUserAddresses.mutable().postValue(emptyList())
                prefillInitialValues()
            }
        }
    }

    private suspend fun prefillInitialValues() {
        // Without a stored delivery address, neither the form values nor the selection is posted.
        getDeliveryAddress.execute().successValueOrNull?.let { deliveryAddress ->
            initialValues.mutable().postValue(deliveryAddress)
            // Selects the saved address whose `addressId` equals the stored address's
            // `userAddressId`. A stored address with no matching id, such as one typed by hand,
            // selects `AddNewAddressUiModel` instead.
            selectedUserAddress.mutable().postValue(userAddresses?.find { it.addressId == deliveryAddress.userAddressId }
                ?.let { userAddressUiMapper.mapUserAddressToUiModel(it) }
                ?: AddNewAddressUiModel)
        }
        // Fetched independently of the address, so a note is posted even when no address is
        // stored.
        getDeliveryNote.execute().successValueOrNull?.let {
            initialDeliveryNote.mutable().postValue(it)
        }
    }

    fun selectUserAddress(listItem: UserAddressListItem) {
        launch {
            // Posted before the lookup, so the chosen item shows as selected even when the later
            // steps stop early.
            selectedUserAddress.mutable().postValue(listItem)
            if (listItem is UserAddressUiModel) {
                userAddresses?.find { it.addressId == listItem.userAddressId }?.let {
                    // A null from the formatter ends the coroutine, leaving both the form and the
                    // stored address unchanged.
                    val formattedAddress =
                        formatAddress(it.streetName, it.houseNumber, countryIso = getCountry().isoCode)
                            ?: return@launch
                    // Builds the form address from the saved entry. A missing `extraInfo` makes
                    // every extra field null, and a null company name becomes an empty string.
                    val selectedAddress = DeliveryAddress(
                        userAddressId = it.addressId,
                        streetAndHouseNumber = StreetAndHouseNumber(formattedAddress),
                        postcode = it.postcode?.let { postcode -> Postcode(postcode) },
                        city = City(it.city),
                        accessCode = it.extraInfo?.accessCode,
                        apartmentName = it.extraInfo?.apartmentName,
                        door = it.extraInfo?.door,
                        entrance = it.extraInfo?.entrance,
                        flatNumber = it.extraInfo?.flatNumber,
                        floor = it.extraInfo?.floor,
                        intercom = it.extraInfo?.intercom,
                        stock = it.extraInfo?.stock,
                        companyName = it.companyName.orEmpty(),
                        taxId = it.extraInfo?.taxId
                    )
                    // Updates the form first, then stores the same address. The result of
                    // `execute` is not checked.
                    initialValues.mutable().postValue(selectedAddress)
                    setDeliveryAddress.execute(selectedAddress)
                }
            } else {
                // Any item that is not a saved address, such as `AddNewAddressUiModel`, posts
                // null.
                initialValues.mutable().postValue(null)
            }
        }
    }

    /**
     * Runs in a coroutine because the partner type comes from a suspending use case. A failed
     * fetch passes null.
     */
    fun trackHasEditedFieldInForm(field: AnalyticsCheckoutFieldName) {
        launch {
            trackingManager.trackHasEditedFieldInForm(
                analyticsTitleManager.hasEditedFieldInForm,
                AnalyticsScreenName.CHECKOUT,
                field,
                AnalyticsCheckoutType.V2,
                getPartnerType.execute().successValueOrNull
            )
        }
    }

    /**
     * Sent directly, without a partner type, with the fixed label "Delivery".
     */
    fun trackHasSelectedSavedAddress(position: Int) {
        trackingManager.trackHasSelectedSavedAddress(
            analyticsTitleManager.hasSelectedSavedAddress,
            AnalyticsScreenName.CHECKOUT,
            position,
            "Delivery",
            AnalyticsCheckoutType.V2
        )
    }

    /**
     * `persist` is forwarded as the `persistent` parameter. `trackSwitchToggle` only matters
     * together with `persist` and controls the "saved" event.
     */
    fun setDeliveryNote(
        note: String, persist: Boolean, trackSwitchToggle: Boolean = false
    ) {
        launch {
            if (isTrackedDeliveryNote.not()) {
                trackingManager.trackDeliveryNoteAdded(
                    analyticsTitleManager.addDeliveryNote, getPartnerType.execute().successValueOrNull
                )
                isTrackedDeliveryNote = true
            }
            // We don't need to wait for the result of setDeliveryNote.execute,
            // So we launch it in another coroutine and we switch the current job to the Analytics tracking
            launch {
                // Any non-success result is logged as `NoteNotSavedException` carrying the note
                // and the flag. Nothing is posted to the UI.
                when (setDeliveryNote.execute(
                    SetDeliveryNote.Parameters(
                        deliveryNote = note, persistent = persist
                    )
                )) {
                    is TResult.Success -> return@launch
                    else -> TakeawayLog.log(NoteNotSavedException(note, persist))
                }
            }
            // The "saved" event fires only when both flags are true, for example a toggle with
            // `persist` false sends nothing here.
            if (trackSwitchToggle && persist) {
                trackingManager.trackDeliveryNoteSaved(
                    analyticsTitleManager.saveDeliveryNote, getPartnerType.execute().successValueOrNull
                )
            }
        }
    }

    /**
     * Used only for logging. The message holds the note text and the persist flag.
     */
    class NoteNotSavedException(
        note: String, persist: Boolean
    ) : Exception("Note: $note, persist: $persist")
}
