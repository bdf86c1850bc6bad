/*
 * Shows the checkout delivery-address form and keeps it in step with two activity-scoped view
 * models. DeliveryAddressViewModel supplies the saved address, the delivery note and the user's
 * address list, and observers copy these into the inputs. CheckoutOverviewViewModel receives every
 * address edit through postValues and sends back per-field error messages, which the validation
 * observers display. Edits reach the view models through listeners keyed by callback codes. These
 * listeners are removed before code writes into the fields and added again afterwards. Choosing a
 * saved address opens a list dialog, and its click comes back through onDialogListItemClicked.
 */
package com.telvinor.android.checkout.deliveryaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.checkout.databinding.FragmentDeliveryAddressBinding
import com.telvinor.android.checkout.deliveryaddress.model.AddNewAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressListItem
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.hasAddresses
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl.get
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.ui.widget.children
import javax.inject.Inject

/**
 * Implements the list-picker dialog's click callback, so the saved-address picker opened from
 * initUserAddresses reports its choice to this fragment.
 */
open class DeliveryAddressFragment :
    Fragment(),
    TakeawayListPickerDialog.OnDialogItemClickedListener {

    companion object {
        /**
         * Fragment tag under which the address picker dialog is shown in childFragmentManager.
         */
        const val USER_ADDRESSES_TAG = "user_addresses"
        /**
         * Bundle key used to save restaurantId and read it back.
         */
        const val RESTAURANT_ID = "restaurant_id"

        /**
         * Dialog type passed to the picker and compared in onDialogListItemClicked to recognise
         * the picker's answer.
         */
        const val USER_ADDRESSES = 60
        /**
         * Callback code of the note's stop-typing listener. It differs from the code 1 used by the
         * address inputs, so either group can be removed without touching the other.
         */
        const val CALLBACK_DELIVERY_NOTE = 3
    }

    /**
     * Assigned in onCreateView, so any method reading it must run after that. It still points at
     * the old views after onDestroyView.
     */
    lateinit var binding: FragmentDeliveryAddressBinding

    /**
     * Set from outside or restored in onViewStateRestored, and written out in onSaveInstanceState.
     */
    var restaurantId: String? = null

    /**
     * Must be injected before viewModel or checkoutViewModel is first read, which happens in
     * onViewCreated.
     */
    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so any fragment of the same activity that asks with this factory
     * gets the same instance. requireActivity throws if this is first read while the fragment is
     * detached.
     */
    private val viewModel: DeliveryAddressViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(DeliveryAddressViewModel::class.java)
    }

    /**
     * Also activity-scoped. It receives the address through updateDeliveryAddress and exposes the
     * per-field validation messages observed below.
     */
    private val checkoutViewModel: CheckoutOverviewViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutOverviewViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDeliveryAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            deliveryAddressNoteSaveSwitch.run {
                // Each change saves the note's current text together with the new checked state
                // and asks for the toggle to be tracked. The switch changes from a direct tap,
                // from the container click below and from prefillDeliveryNote.
                setOnCheckedChangeListener { _, isChecked ->
                    viewModel.setDeliveryNote(
                        deliveryAddressNote.text,
                        isChecked,
                        trackSwitchToggle = true
                    )
                }
            }

            viewModel.run {
                // Observers are tied to viewLifecycleOwner, so they stop with the view and are
                // registered again each time the view is recreated.
                initialValues.observe(viewLifecycleOwner, ::prefillDeliveryAddress)
                initialDeliveryNote.observe(viewLifecycleOwner, ::prefillDeliveryNote)
                // Each new list rebuilds the picker's click listener in initUserAddresses.
                formattedUserAddresses.observe(viewLifecycleOwner, ::initUserAddresses)
                // While loading, the label and divider are shown and the picker is made invisible
                // so it keeps its space under the skeleton. When loading ends, only the skeleton
                // is hidden. The picker's visibility is then set by initUserAddresses from whether
                // the list has addresses.
                isLoadingUserAddresses.observe(viewLifecycleOwner) { isLoading ->
                    deliveryAddressUserAddressSkeleton.isVisible = isLoading
                    if (isLoading) {
                        deliveryAddressUserAddressLabel.isVisible = true
                        deliveryAddressDivider.isVisible = true
                        deliveryAddressUserAddressPicker.isInvisible = true
                    }
                }
                // The when covers both item kinds, so the picker shows either the formatted saved
                // address or the add-address text.
                selectedUserAddress.observe(viewLifecycleOwner) { userAddressListItem ->
                    deliveryAddressUserAddressPicker.setText(
                        when (userAddressListItem) {
                            is UserAddressUiModel -> userAddressListItem.formattedAddress
                            is AddNewAddressUiModel -> get(T.checkout.address.add_address)
                        }
                    )
                }
            }

            // Tapping the whole row flips the switch, which then runs the checked-change listener
            // above.
            deliveryAddressNoteSaveContainer.setOnClickListener {
                deliveryAddressNoteSaveSwitch.toggle()
            }

            checkoutViewModel.run {
                // A non-null message is set as the error text. Null skips setErrorText and only
                // turns isErrorEnabled off. Every validation observer in this method follows the
                // same pattern.
                streetAndHouseNumberValidation.observe(viewLifecycleOwner) { errorMessage ->
                    if (errorMessage != null) {
                        deliveryAddressStreetAndHouseNumber.setErrorText(errorMessage)
                    }
                    deliveryAddressStreetAndHouseNumber.isErrorEnabled = errorMessage != null
                }

                postcodeValidation.observe(viewLifecycleOwner) { errorMessage ->
                    if (errorMessage != null) {
                        deliveryAddressPostcode.setErrorText(errorMessage)
                    }
                    deliveryAddressPostcode.isErrorEnabled = errorMessage != null
                }

                cityValidation.observe(viewLifecycleOwner) { errorMessage ->
                    if (errorMessage != null) {
                        deliveryAddressCity.setErrorText(errorMessage)
                    }
                    deliveryAddressCity.isErrorEnabled = errorMessage != null
                }
            }

            deliveryAddressHeader.text = get(T.checkout2.delivery_address.title)
            deliveryAddressUserAddressLabel.text = get(T.checkout2.delivery_address.user_address_picker_title)
            deliveryAddressStreetAndHouseNumber.setLabel(get(T.checkout2.delivery_address.label_address))
            deliveryAddressPostcode.setLabel(get(T.checkout2.delivery_address.label_postcode))
            deliveryAddressCity.setLabel(get(T.checkout2.delivery_address.label_city))
            deliveryAddressFloor.setLabel(get(T.checkout2.delivery_address.label_floor))
            deliveryAddressEntrance.setLabel(get(T.checkout2.delivery_address.label_entrance))
            deliveryAddressStock.setLabel(get(T.checkout2.delivery_address.label_floor))
            deliveryAddressDoor.setLabel(get(T.checkout2.delivery_address.label_door))
            deliveryAddressFlatNumber.setLabel(get(T.checkout2.delivery_address.label_flat_number))
            deliveryAddressAccessCode.setLabel(get(T.checkout2.delivery_address.label_access_code))
            deliveryAddressApartmentName.setLabel(get(T.checkout2.delivery_address.label_apartment_name))
            deliveryAddressIntercom.setLabel(get(T.checkout2.delivery_address.label_intercom))
            deliveryAddressCompany.setLabel(get(T.checkout2.delivery_address.label_company))
            deliveryAddressTaxId.setLabel(get(T.checkout2.delivery_address.poland_tax_id))
            deliveryAddressNote.setLabel(get(T.checkout2.delivery_address.label_note))
            deliveryAddressNoteSaveText.text = get(T.checkout2.delivery_address.save_note)
        }

        // Observers for the optional fields; each one changes only the error state of its own
        // input.
        checkoutViewModel.run {
            accessCodeValidation.observe(viewLifecycleOwner) { errorMessage ->
                if (errorMessage != null) {
                    binding.deliveryAddressAccessCode.setErrorText(errorMessage)
                }
                binding.deliveryAddressAccessCode.isErrorEnabled = errorMessage != null
            }

            apartmentNameValidation.observe(viewLifecycleOwner) { errorMessage ->
                if (errorMessage != null) {
                    binding.deliveryAddressApartmentName.setErrorText(errorMessage)
                }
                binding.deliveryAddressApartmentName.isErrorEnabled = errorMessage != null
            }

            companyNameValidation.observe(viewLifecycleOwner) { errorMessage ->
                if (errorMessage != null) {
                    binding.deliveryAddressCompany.setErrorText(errorMessage)
                }
                binding.deliveryAddressCompany.isErrorEnabled = errorMessage != null
            }

            doorValidation.observe(viewLifecycleOwner) { errorMessage ->
                if (errorMessage != null) {
                    binding.deliveryAddressDoor.setErrorText(errorMessage)
                }
                binding.deliveryAddressDoor.isErrorEnabled = errorMessage != null
            }

            entranceValidation.observe(viewLifecycleOwner) { errorMessage ->
                if (errorMessage != null) {
                    binding.deliveryAddressEntrance.setErrorText(errorMessage)
                }
                binding.deliveryAddressEntrance.isErrorEnabled = errorMessage != null
            }

            flatNumberValidation.observe(viewLifecycleOwner) { errorMessage ->
                if (errorMessage != null) {
                    binding.deliveryAddressFlatNumber.setErrorText(errorMessage)
                }
                binding.deliveryAddressFlatNumber.isErrorEnabled = errorMessage != null
            }

            taxIdValidation.observe(viewLifecycleOwner) { errorMessage ->
                if (errorMessage != null) {
                    binding.deliveryAddressTaxId.setErrorText(errorMessage)
                }
                binding.deliveryAddressTaxId.isErrorEnabled = errorMessage != null
            }

            floorValidation.observe(viewLifecycleOwner) { errorMessage ->
                if (errorMessage != null) {
                    binding.deliveryAddressFloor.setErrorText(errorMessage)
                }
                binding.deliveryAddressFloor.isErrorEnabled = errorMessage != null
            }

            intercomValidation.observe(viewLifecycleOwner) { errorMessage ->
                if (errorMessage != null) {
                    binding.deliveryAddressIntercom.setErrorText(errorMessage)
                }
                binding.deliveryAddressIntercom.isErrorEnabled = errorMessage != null
            }

            stockValidation.observe(viewLifecycleOwner) { errorMessage ->
                if (errorMessage != null) {
                    binding.deliveryAddressStock.setErrorText(errorMessage)
                }
                binding.deliveryAddressStock.isErrorEnabled = errorMessage != null
            }
        }

        // Only five inputs get focus listeners for tracking; the other fields report no focus.
        setInputFocusListeners()
    }

    /**
     * Called from outside the fragment to lock or unlock the whole form, including the
     * saved-address picker and the note switch row. It reads binding, so it works only after
     * onCreateView.
     */
    fun setInputsEnabled(enabled: Boolean) {
        with(binding) {
            deliveryAddressUserAddressPicker.isEnabled = enabled
            deliveryAddressStreetAndHouseNumber.isEnabled = enabled
            deliveryAddressPostcode.isEnabled = enabled
            deliveryAddressCity.isEnabled = enabled
            deliveryAddressFloor.isEnabled = enabled
            deliveryAddressEntrance.isEnabled = enabled
            deliveryAddressStock.isEnabled = enabled
            deliveryAddressDoor.isEnabled = enabled
            deliveryAddressFlatNumber.isEnabled = enabled
            deliveryAddressAccessCode.isEnabled = enabled
            deliveryAddressApartmentName.isEnabled = enabled
            deliveryAddressIntercom.isEnabled = enabled
            deliveryAddressCompany.isEnabled = enabled
            deliveryAddressTaxId.isEnabled = enabled
            deliveryAddressNote.isEnabled = enabled
            deliveryAddressNoteSaveSwitch.isEnabled = enabled
            deliveryAddressNoteSaveContainer.isEnabled = enabled
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reloads the data and refills the form
        // through the observers.
        viewModel.loadData()
    }

    override fun onPause() {
        // Posts the current field values before pausing with every validation flag false. Leaving
        // the screen therefore stores the text without raising field errors.
        postValues()
        super.onPause()
    }

    /**
     * Each listener acts only when its field gains focus, and every new focus gain calls the
     * tracking again.
     */
    private fun setInputFocusListeners() = with(binding) {
        deliveryAddressStreetAndHouseNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.ADDRESS)
            }
        }

        deliveryAddressPostcode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.POST_CODE)
            }
        }

        deliveryAddressCity.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.CITY)
            }
        }

        deliveryAddressCompany.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.COMPANY_NAME)
            }
        }

        deliveryAddressNote.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.DELIVERY_NOTE)
            }
        }
    }

    private fun initUserAddresses(list: List<UserAddressListItem>) = with(binding) {
        val hasAddresses = list.hasAddresses()

        // The label, picker and divider are shown together or all set gone, based on
        // list.hasAddresses().
        deliveryAddressUserAddressLabel.isVisible = hasAddresses
        deliveryAddressUserAddressPicker.isVisible = hasAddresses
        deliveryAddressDivider.isVisible = hasAddresses

        // The listener captures this emission's list and is replaced whenever
        // formattedUserAddresses emits again.
        deliveryAddressUserAddressPicker.setOnClickListener {
            // Option labels keep list order, so the index chosen in the dialog maps back to the
            // same item in formattedUserAddresses.
            val formattedUserAddresses = list.map { address ->
                when (address) {
                    is UserAddressUiModel -> address.formattedAddress
                    is AddNewAddressUiModel -> get(T.checkout.address.add_address)
                }
            }

            // For selectedIndex, indexOf gives -1 when the selection is null or not in the list,
            // which falls back to 0. For example, a selection at position 2 of three items
            // preselects 2, while no selection preselects the first item.
            TakeawayListPickerDialog.newInstance(
                type = USER_ADDRESSES,
                title = get(T.checkout2.delivery_address.user_address_picker_title),
                options = formattedUserAddresses,
                negativeButtonText = get(T.takeaway.dialog.cancel_dialog),
                positiveButtonText = get(T.takeaway.dialog.select_dialog),
                selectedIndex = list.indexOf(viewModel.selectedUserAddress.value)
                    .takeIf { it != -1 } ?: 0
            ).show(
                childFragmentManager,
                USER_ADDRESSES_TAG
            )
        }
    }

    private fun prefillDeliveryAddress(deliveryAddress: DeliveryAddress?) {
        // Listeners are removed first so the values written below are not fed back through the
        // address stop-typing listeners.
        unregisterAddressChangeListeners()

        if (deliveryAddress != null) {
            with(binding) {
                // Street and city are written without a null check and are never hidden here.
                deliveryAddressStreetAndHouseNumber.setText(deliveryAddress.streetAndHouseNumber.text)

                // Every optional field follows one rule: a non-null value fills and shows the
                // field, and null clears and hides it. A hidden field makes postValues send null
                // for it through getTextIfVisible.
                deliveryAddress.postcode?.let {
                    deliveryAddressPostcode.setText(it.text)
                    deliveryAddressPostcode.isVisible = true
                } ?: run {
                    deliveryAddressPostcode.setText("")
                    deliveryAddressPostcode.isVisible = false
                }

                deliveryAddressCity.setText(deliveryAddress.city.text)

                deliveryAddress.floor?.let {
                    deliveryAddressFloor.setText(it)
                    deliveryAddressFloor.isVisible = true
                } ?: run {
                    deliveryAddressFloor.setText("")
                    deliveryAddressFloor.isVisible = false
                }

                deliveryAddress.entrance?.let {
                    deliveryAddressEntrance.setText(it)
                    deliveryAddressEntrance.isVisible = true
                } ?: run {
                    deliveryAddressEntrance.setText("")
                    deliveryAddressEntrance.isVisible = false
                }

                deliveryAddress.stock?.let {
                    deliveryAddressStock.setText(it)
                    deliveryAddressStock.isVisible = true
                } ?: run {
                    deliveryAddressStock.setText("")
                    deliveryAddressStock.isVisible = false
                }

                deliveryAddress.door?.let {
                    deliveryAddressDoor.setText(it)
                    deliveryAddressDoor.isVisible = true
                } ?: run {
                    deliveryAddressDoor.setText("")
                    deliveryAddressDoor.isVisible = false
                }

                deliveryAddress.flatNumber?.let {
                    deliveryAddressFlatNumber.setText(it)
                    deliveryAddressFlatNumber.isVisible = true
                } ?: run {
                    deliveryAddressFlatNumber.setText("")
                    deliveryAddressFlatNumber.isVisible = false
                }

                deliveryAddress.accessCode?.let {
                    deliveryAddressAccessCode.setText(it)
                    deliveryAddressAccessCode.isVisible = true
                } ?: run {
                    deliveryAddressAccessCode.setText("")
                    deliveryAddressAccessCode.isVisible = false
                }

                deliveryAddress.apartmentName?.let {
                    deliveryAddressApartmentName.setText(it)
                    deliveryAddressApartmentName.isVisible = true
                } ?: run {
                    deliveryAddressApartmentName.setText("")
                    deliveryAddressApartmentName.isVisible = false
                }

                deliveryAddress.intercom?.let {
                    deliveryAddressIntercom.setText(it)
                    deliveryAddressIntercom.isVisible = true
                } ?: run {
                    deliveryAddressIntercom.setText("")
                    deliveryAddressIntercom.isVisible = false
                }

                // Company gets an empty string when null, but its visibility is not changed here.
                deliveryAddressCompany.setText(deliveryAddress.companyName ?: "")

                deliveryAddress.taxId?.let {
                    deliveryAddressTaxId.setText(it)
                    deliveryAddressTaxId.isVisible = true
                } ?: run {
                    deliveryAddressTaxId.setText("")
                    deliveryAddressTaxId.isVisible = false
                }
            }
        } else {
            (view as? ViewGroup)?.run {
                // With no address, text is cleared on the TakeawayEditText children of the root
                // view, and their visibility is left as it was.
                children.forEach { child -> (child as? TakeawayEditText)?.run { setText("") } }
            }
        }

        // Listeners are added back only after all writes are done. The note listener is added here
        // as well as in prefillDeliveryNote.
        registerAddressChangeListeners()
        registerDeliveryNoteChangeListener()
        // With all thirteen flags true, the prefilled values are posted and every field is
        // validated at once.
        postValues(
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true,
            true
        )
    }

    private fun prefillDeliveryNote(deliveryNote: DeliveryNote) {
        // showPlaceholder chooses between the placeholder text and an empty placeholder.
        if (deliveryNote.showPlaceholder) {
            binding.deliveryAddressNote.setPlaceholder(
                get(T.checkout2.personal_details.placeholder_fr)
            )
        } else {
            binding.deliveryAddressNote.setPlaceholder("")
        }

        // The note listener is removed around setText so that text written by code is not saved
        // back as if the user had typed it.
        unregisterDeliveryNoteChangeListener()
        binding.deliveryAddressNote.setText(deliveryNote.note)
        // The switch's checked-change listener stays attached. If persistent differs from the
        // current state, that listener runs and calls setDeliveryNote with trackSwitchToggle.
        binding.deliveryAddressNoteSaveSwitch.isChecked = deliveryNote.persistent
        registerDeliveryNoteChangeListener()
    }

    private fun registerDeliveryNoteChangeListener() {
        binding.run {
            // Keyed by CALLBACK_DELIVERY_NOTE with a 500 ms delay. The callback saves the text
            // together with the switch's current checked state.
            deliveryAddressNote.addAfterStopTypingListener(
                callbackCode = CALLBACK_DELIVERY_NOTE,
                delayMs = 500L
            ) { text ->
                viewModel.setDeliveryNote(text.toString(), deliveryAddressNoteSaveSwitch.isChecked)
            }
        }
    }

    // Address inputs share request code 1 for their stop-typing listeners
    private fun registerAddressChangeListeners() = with(binding) {
        // The same thirteen inputs are listed in unregisterAddressChangeListeners and read in
        // postValues. A new field must be added in all three places.
        val inputs = listOf<TakeawayEditText>(
            deliveryAddressStreetAndHouseNumber,
            deliveryAddressPostcode,
            deliveryAddressCity,
            deliveryAddressAccessCode,
            deliveryAddressApartmentName,
            deliveryAddressDoor,
            deliveryAddressEntrance,
            deliveryAddressFlatNumber,
            deliveryAddressFloor,
            deliveryAddressIntercom,
            deliveryAddressStock,
            deliveryAddressCompany,
            deliveryAddressTaxId
        )

        inputs.forEach {
            // Each callback posts the whole form through postValues, and the named flags choose
            // which fields the checkout view model validates.
            it.addAfterStopTypingListener(callbackCode = 1, delayMs = 500L) { _ ->
                val view = this
                postValues(
                    validateStreetAndHouseNumber = view == deliveryAddressStreetAndHouseNumber,
                    validatePostcode = view == deliveryAddressPostcode,
                    validateCity = view == deliveryAddressCity,
                    validateAccessCode = view == deliveryAddressAccessCode,
                    validateApartmentName = view == deliveryAddressApartmentName,
                    validateDoor = view == deliveryAddressDoor,
                    validateEntrance = view == deliveryAddressEntrance,
                    validateFlatNumber = view == deliveryAddressFlatNumber,
                    validateFloor = view == deliveryAddressFloor,
                    validateIntercom = view == deliveryAddressIntercom,
                    validateStock = view == deliveryAddressStock,
                    validateCompanyName = view == deliveryAddressCompany,
                    validateTaxId = view == deliveryAddressTaxId
                )
            }
        }
    }

    /**
     * Removes every listener registered with code 1. It is called before prefilling and in
     * onDestroyView.
     */
    private fun unregisterAddressChangeListeners() = with(binding) {
        val inputs = listOf<TakeawayEditText>(
            deliveryAddressStreetAndHouseNumber,
            deliveryAddressPostcode,
            deliveryAddressCity,
            deliveryAddressAccessCode,
            deliveryAddressApartmentName,
            deliveryAddressDoor,
            deliveryAddressEntrance,
            deliveryAddressFlatNumber,
            deliveryAddressFloor,
            deliveryAddressIntercom,
            deliveryAddressStock,
            deliveryAddressCompany,
            deliveryAddressTaxId
        )

        inputs.forEach {
            it.removeAfterStopTypingListener(callbackCode = 1)
        }
    }

    /**
     * Used by prefillDeliveryNote around its own writes to the note.
     */
    private fun unregisterDeliveryNoteChangeListener() {
        binding.deliveryAddressNote.removeAfterStopTypingListener(
            callbackCode = CALLBACK_DELIVERY_NOTE
        )
    }

    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        // Tracking runs for any index. The address is selected only when formattedUserAddresses
        // has a value and the index lies inside it, because getOrNull returns null otherwise.
        if (dialogType == USER_ADDRESSES) {
            viewModel.trackHasSelectedSavedAddress(optionIndex)
            val addresses = viewModel.formattedUserAddresses.value
            addresses?.getOrNull(optionIndex)?.let(viewModel::selectUserAddress)
        }
    }

    /**
     * All flags default to false, so a bare postValues() stores the values without validating.
     * Street and city are always sent as trimmed text. The optional fields go through
     * getTextIfVisible, so a hidden field is sent as null and a visible empty one as an empty
     * string.
     */
    private fun postValues(
        validateStreetAndHouseNumber: Boolean = false,
        validatePostcode: Boolean = false,
        validateCity: Boolean = false,
        validateAccessCode: Boolean = false,
        validateApartmentName: Boolean = false,
        validateDoor: Boolean = false,
        validateEntrance: Boolean = false,
        validateFlatNumber: Boolean = false,
        validateFloor: Boolean = false,
        validateIntercom: Boolean = false,
        validateStock: Boolean = false,
        validateCompanyName: Boolean = false,
        validateTaxId: Boolean = false
    ) = with(binding) {
        // Only a saved address carries an id. The add-new item or no selection gives null.
        val selectedUserAddressId = (viewModel.selectedUserAddress.value as? UserAddressUiModel)?.userAddressId

        checkoutViewModel.updateDeliveryAddress(
            userAddressId = selectedUserAddressId,
            streetAndHouseNumber = deliveryAddressStreetAndHouseNumber.text.toString().trim(),
            postcode = deliveryAddressPostcode.getTextIfVisible()?.trim(),
            city = deliveryAddressCity.text.toString().trim(),
            accessCode = deliveryAddressAccessCode.getTextIfVisible()?.trim(),
            apartmentName = deliveryAddressApartmentName.getTextIfVisible()?.trim(),
            door = deliveryAddressDoor.getTextIfVisible()?.trim(),
            entrance = deliveryAddressEntrance.getTextIfVisible()?.trim(),
            flatNumber = deliveryAddressFlatNumber.getTextIfVisible()?.trim(),
            floor = deliveryAddressFloor.getTextIfVisible()?.trim(),
            intercom = deliveryAddressIntercom.getTextIfVisible()?.trim(),
            stock = deliveryAddressStock.getTextIfVisible()?.trim(),
            companyName = deliveryAddressCompany.getTextIfVisible()?.trim(),
            taxId = deliveryAddressTaxId.getTextIfVisible()?.trim(),
            validateStreetAndHouseNumber = validateStreetAndHouseNumber,
            validatePostcode = validatePostcode,
            validateCity = validateCity,
            validateAccessCode = validateAccessCode,
            validateApartmentName = validateApartmentName,
            validateDoor = validateDoor,
            validateEntrance = validateEntrance,
            validateFlatNumber = validateFlatNumber,
            validateFloor = validateFloor,
            validateIntercom = validateIntercom,
            validateStock = validateStock,
            validateCompanyName = validateCompanyName,
            validateTaxId = validateTaxId
        )
    }

    private fun TakeawayEditText.getTextIfVisible(): String? {
        // isVisible is true only for VISIBLE, so both GONE and INVISIBLE fields yield null.
        return if (isVisible) text else null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores restaurantId, which may be null at this point.
        outState.putString(RESTAURANT_ID, restaurantId)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A value set before the restore is kept. Otherwise the saved value is used, or an empty
        // string when none was saved, so restaurantId is non-null afterwards.
        if (restaurantId == null) {
            restaurantId = savedInstanceState?.getString(RESTAURANT_ID) ?: ""
        }
    }

    fun onAuthenticationChanged() {
        // Reloads data when the sign-in state changes, making the same call as onStart.
        viewModel.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the address stop-typing listeners once the view is destroyed.
        unregisterAddressChangeListeners()
    }
}
