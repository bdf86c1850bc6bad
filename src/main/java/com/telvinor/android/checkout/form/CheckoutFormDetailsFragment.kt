/*
 * Hosts the checkout form screen: it embeds an address form and a personal details form as child
 * fragments and drives them from two view models scoped to the activity. Up, back and Done all go
 * through updateDeliveryArea. The screen closes only when the view model emits close. When the
 * view model emits a delivery area validation result, a bottom sheet is shown. Each of its buttons
 * carries a callback code and a tracking bundle, which come back through onDialogResult and pick
 * the tracking call and any follow-up navigation. Subclasses supply only trackSignIn, and callers
 * build the arguments with createExtras.
 */
package com.telvinor.android.checkout.form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.databinding.FragmentCheckoutFormBinding
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressFragment
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationTracking
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationUiModel
import com.telvinor.android.checkout.form.CheckoutFormDetailsFragment.Companion.CheckoutFormParams
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.personaldetails.PersonalDetailsFragment
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitToScrimEnterSlideUp
import com.telvinor.android.ui.dialog.TakeawayBottomSheetDialog
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.dialog.callback.DialogActionData
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.widget.model.TakeawayBottomSheetUiModel
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Hosts the address and personal details forms of the checkout flow.
 * The [DeliveryAddressFragment] is only shown for delivery orders, the [PersonalDetailsFragment] always.
 */
abstract class CheckoutFormDetailsFragment : Fragment(), DialogCallback, TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * Both lazy view model getters use this factory, so it must be injected before onCreate first
     * reads viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    private lateinit var binding: FragmentCheckoutFormBinding
    /**
     * Scoped to the activity, so every fragment of the same activity that asks this factory for
     * this class shares the instance, and it outlives a recreation of this fragment.
     */
    private val viewModel: CheckoutFormDetailsViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutFormDetailsViewModel::class.java) }
    /**
     * Shares the activity scope and factory. It takes the popup tracking calls, the authentication
     * change and the navigation to the basket or restaurant list.
     */
    private val checkoutOverviewViewModel: CheckoutOverviewViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutOverviewViewModel::class.java) }

    /**
     * Both are looked up in onViewCreated, after the observers that use them are registered. Those
     * observers must not fire before the lookups run.
     */
    private lateinit var deliveryAddressFragment: DeliveryAddressFragment
    private lateinit var personalDetailsFragment: PersonalDetailsFragment

    /**
     * Reads the CheckoutFormParams that createExtras stores. It throws if there are no arguments
     * or the key is missing, so the fragment cannot run without createExtras.
     */
    val params: CheckoutFormParams by lazy { requireArguments().getParcelable(ARG_PARAM_KEY) ?: throw IllegalStateException("arguments are required") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh creation. When the fragment is restored from saved state,
        // saveInitialValues is skipped.
        if (savedInstanceState == null) {
            viewModel.saveInitialValues()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        binding = FragmentCheckoutFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.checkoutToolbar.apply {
            setNavigationIcon(com.telvinor.android.ui.R.drawable.ic_action_up_white)
            // Up does not pop the screen directly. It starts the same update as Done and back, and
            // the screen leaves only through the close observer.
            setNavigationOnClickListener { updateDeliveryArea() }
        }

        viewModel.apply {
            // These calls only start the checks. Their results arrive through the isUserLoggedIn
            // and orderMode observers registered below.
            setRestaurantId(params.restaurantId)
            checkIsUserSignedIn()
            checkOrderMode()

            close.observe(viewLifecycleOwner) {
                // The keyboard is hidden before popping, so it does not stay open over the
                // previous screen.
                requireActivity().dismissKeyboard()
                findNavController().popBackStack()
            }

            isLoading.observe(viewLifecycleOwner) { isLoading ->
                deliveryAddressFragment.setInputsEnabled(!isLoading)
                // While loading, both forms and the sign-in button are disabled and Done shows
                // progress. Together with the guard in updateDeliveryArea, this stops a second
                // submission.
                personalDetailsFragment.setInputsEnabled(!isLoading)
                binding.signInLayout.signinButton.isEnabled = !isLoading
                binding.doneButton.setLoading(isLoading)
            }

            isUserLoggedIn.observe(viewLifecycleOwner) { isUserLoggedIn ->
                if (isUserLoggedIn) {
                    // Only a signed-in state notifies the child forms. A signed-out state just
                    // shows the sign-in prompt.
                    deliveryAddressFragment.onAuthenticationChanged()
                    personalDetailsFragment.onAuthenticationChanged()
                    binding.signInLayout.signInContainer.visibility = View.GONE
                } else {
                    binding.signInLayout.signInContainer.visibility = View.VISIBLE
                }
            }

            // Maps a button action to the callback code and bundle that onDialogResult receives.
            // Every bundle carries the result's tracking object, and GoToRestaurantList also
            // carries its location. Cancel and GoBackToCheckout share the cancel code, so both are
            // treated as closing the popup.
            fun getDialogAction(result: DeliveryAreaValidationUiModel, asButtonAction: DeliveryAreaValidationUiModel.Button.Action): DialogActionData {
                return when (asButtonAction) {
                    is DeliveryAreaValidationUiModel.Button.Action.Continue -> {
                        DialogActionData(
                            callbackCode = DELIVERY_AREA_VALIDATION_CALLBACK_CONTINUE,
                            data = bundleOf(DELIVERY_AREA_VALIDATION_TRACKING to result.deliveryAreaValidationTracking)
                        )
                    }
                    is DeliveryAreaValidationUiModel.Button.Action.GoToBasket -> {
                        DialogActionData(
                            callbackCode = DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_BASKET,
                            data = bundleOf(DELIVERY_AREA_VALIDATION_TRACKING to result.deliveryAreaValidationTracking)
                        )
                    }
                    is DeliveryAreaValidationUiModel.Button.Action.GoToRestaurantList -> DialogActionData(
                        callbackCode = DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_RESTAURANT_LIST,
                        data = bundleOf(
                            DELIVERY_AREA_RESTAURANT_LIST_LOCATION to asButtonAction.restaurantListLocation,
                            DELIVERY_AREA_VALIDATION_TRACKING to result.deliveryAreaValidationTracking
                        )
                    )
                    is DeliveryAreaValidationUiModel.Button.Action.Cancel,
                    is DeliveryAreaValidationUiModel.Button.Action.GoBackToCheckout -> {
                        DialogActionData(
                            callbackCode = DELIVERY_AREA_VALIDATION_CALLBACK_CANCEL,
                            data = bundleOf(DELIVERY_AREA_VALIDATION_TRACKING to result.deliveryAreaValidationTracking)
                        )
                    }
                }
            }

            // A new dialog is shown for each emission. A missing positive or negative button gives
            // a null text and a null callback. The cancel callback is always built from
            // Action.Cancel, and the popup is tracked as seen every time it is shown.
            showDeliveryAreaValidationDialog.observe(viewLifecycleOwner) { result ->
                TakeawayBottomSheetDialog.newInstance(
                    model = TakeawayBottomSheetUiModel(
                        image = result.illustration,
                        titleText = result.title,
                        bodyText = result.description,
                        buttonPositiveText = result.positiveButton?.text,
                        buttonNegativeText = result.negativeButton?.text
                    ),
                    positiveButtonCallback = result.positiveButton?.action?.let { getDialogAction(result, it) },
                    negativeButtonCallback = result.negativeButton?.action?.let { getDialogAction(result, it) },
                    cancelButtonCallback = getDialogAction(result, DeliveryAreaValidationUiModel.Button.Action.Cancel)
                ).show(childFragmentManager, TAG_DELIVERY_AREA_VALIDATION_DIALOG)

                // Track that we've seen the dialog
                checkoutOverviewViewModel.trackSeenDeliveryAreaErrorPopup(result.deliveryAreaValidationTracking)
            }

            // Any mode other than DELIVERY, including null, hides the address form and uses the
            // personal-details-only title.
            orderMode.observe(viewLifecycleOwner) { orderMode ->
                if (orderMode == OrderMode.DELIVERY) {
                    binding.deliveryAddressFragment.visibility = View.VISIBLE
                    binding.checkoutToolbar.title = TextProviderImpl.get(T.checkout2.address_and_personal_details.header)
                } else {
                    binding.deliveryAddressFragment.visibility = View.GONE
                    binding.checkoutToolbar.title = TextProviderImpl.get(T.checkout2.personal_details.title)
                }
            }
        }

        // The casts throw if the layout does not hold these fragment types under these ids, so the
        // child fragments must be attached by the time the view is created.
        deliveryAddressFragment = childFragmentManager.findFragmentById(R.id.deliveryAddressFragment) as DeliveryAddressFragment
        // The address form gets the restaurant id from the same params that the view model
        // received.
        deliveryAddressFragment.restaurantId = params.restaurantId
        personalDetailsFragment = childFragmentManager.findFragmentById(R.id.personalDetailsFragment) as PersonalDetailsFragment

        with(binding) {
            signInLayout.signinTitle.text = TextProviderImpl.get(T.checkout2.sign_in.title)
            signInLayout.signinButton.apply {
                text = TextProviderImpl.get(T.checkout2.sign_in.button)
                contentDescription = TextProviderImpl.get(T.accessibility.sidebar.login_hint)
                // Order on click: log, subclass tracking, then start login with
                // REQUEST_CODE_LOGIN, then the activity transition. The result returns in
                // onActivityResult.
                setOnClickListener {
                    TakeawayLog.log("Checkout Overview - Sign in button clicked.")
                    trackSignIn()
                    startActivityForResult(params.loginActivityIntent, REQUEST_CODE_LOGIN)
                    requireActivity().transitionExitToScrimEnterSlideUp()
                }
            }
            doneButton.apply {
                text = TextProviderImpl.get(T.basket.basket_2.remark_done)
                setOnClickListener { updateDeliveryArea() }
            }

            // Handle detail back
            requireActivity().onBackPressedDispatcher.addCallback(this@CheckoutFormDetailsFragment) { updateDeliveryArea() }
        }
    }

    /**
     * Calls made while a request is loading are dropped, so repeated Up, back or Done taps start
     * only one update. This path passes true, and every dialog follow-up passes false.
     */
    private fun updateDeliveryArea() {
        if (viewModel.isLoading.value == true) return
        requireActivity().dismissKeyboard()
        viewModel.updateDeliveryArea(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful login with this request code is handled. A cancelled login leaves the
        // state as it is. The sign-in recheck feeds the isUserLoggedIn observer, which hides the
        // prompt and refreshes the child forms.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            viewModel.checkIsUserSignedIn()
            checkoutOverviewViewModel.onAuthenticationChanged()
        }
    }

    override fun onDialogListItemClicked(itemIndex: Int, type: Int) {
        // List picker clicks are passed to the address form unchanged.
        deliveryAddressFragment.onDialogListItemClicked(itemIndex, type)
    }

    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        // The first three codes track acceptance when the bundle holds tracking data and then call
        // updateDeliveryArea(false). The basket and restaurant list codes navigate only in
        // onSuccess. The cancel code only tracks the close and leaves the screen open, and unknown
        // codes are ignored.
        when (callbackCode) {
            DELIVERY_AREA_VALIDATION_CALLBACK_CONTINUE -> {
                data?.getParcelable<DeliveryAreaValidationTracking>(DELIVERY_AREA_VALIDATION_TRACKING)?.let {
                    checkoutOverviewViewModel.trackAcceptedDeliveryAreaErrorPopup(it)
                }
                viewModel.updateDeliveryArea(false)
            }
            DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_BASKET -> {
                data?.getParcelable<DeliveryAreaValidationTracking>(DELIVERY_AREA_VALIDATION_TRACKING)?.let {
                    checkoutOverviewViewModel.trackAcceptedDeliveryAreaErrorPopup(it)
                }
                viewModel.updateDeliveryArea(false, onSuccess = {
                    checkoutOverviewViewModel.openBasket()
                })
            }
            DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_RESTAURANT_LIST -> {
                data?.getParcelable<DeliveryAreaValidationTracking>(DELIVERY_AREA_VALIDATION_TRACKING)?.let {
                    checkoutOverviewViewModel.trackAcceptedDeliveryAreaErrorPopup(it)
                }
                // The location is read from the captured bundle only once the update succeeds. If
                // it is absent, the case is logged and no navigation happens.
                viewModel.updateDeliveryArea(false, onSuccess = {
                    // Launch restaurant list
                    val restaurantListLocation = data?.getParcelable<RestaurantListLocation>(DELIVERY_AREA_RESTAURANT_LIST_LOCATION)
                    if (restaurantListLocation != null) {
                        checkoutOverviewViewModel.openRestaurantList(restaurantListLocation)
                    } else {
                        TakeawayLog.log(IllegalStateException("Trying to launch restaurant list from checkout, but there is no location"))
                    }
                })
            }
            DELIVERY_AREA_VALIDATION_CALLBACK_CANCEL -> {
                data?.getParcelable<DeliveryAreaValidationTracking>(DELIVERY_AREA_VALIDATION_TRACKING)?.let {
                    checkoutOverviewViewModel.trackClosedDeliveryAreaErrorPopup(it)
                }
            }
        }
    }

    /**
     * Called on the sign-in click, before the login activity starts, so each subclass chooses what
     * is tracked.
     */
    protected abstract fun trackSignIn()

    companion object {
        const val ARG_PARAM_KEY = "paramsKey"

        // Builds the only arguments bundle that params can read. The key must match ARG_PARAM_KEY.
        fun createExtras(restaurantId: String, loginIntent: Intent): Bundle {
            return Bundle().apply { putParcelable(ARG_PARAM_KEY, CheckoutFormParams(restaurantId, loginIntent)) }
        }

        private const val DELIVERY_AREA_RESTAURANT_LIST_LOCATION = "restaurantListLocation"
        private const val DELIVERY_AREA_VALIDATION_TRACKING = "deliveryAreaValidationTracking"

        // Matched in onActivityResult to tell the login result from other activity results.
        const val REQUEST_CODE_LOGIN = 431

        // These four codes must stay distinct, because onDialogResult picks its branch by equality
        // alone.
        private const val DELIVERY_AREA_VALIDATION_CALLBACK_CONTINUE = 10001
        private const val DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_BASKET = 10002
        private const val DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_RESTAURANT_LIST = 10003
        private const val DELIVERY_AREA_VALIDATION_CALLBACK_CANCEL = 10004

        // Tag under which the validation bottom sheet is added to the child fragment manager.
        const val TAG_DELIVERY_AREA_VALIDATION_DIALOG = "deliveryAreaValidationDialogFormDetails"

        // Made Parcelable so the params can be stored in the arguments bundle. The login Intent is
        // itself Parcelable.
        @Parcelize
        data class CheckoutFormParams(
            val restaurantId: String,
            val loginActivityIntent: Intent
        ) : Parcelable
    }
}
