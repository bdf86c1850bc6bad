/*
 * Runs the checkout overview screen. It hosts child fragments for payment method, call-to-action,
 * newsletter opt-in, dine-in, delivery address and personal details, and it binds cards, banners,
 * dialogs and the terms text to LiveData from view models scoped to the activity. State flows from
 * CheckoutOverviewViewModel observers into the views, and user actions go back to that view model:
 * card taps, picker choices, dialog buttons and the CTA. An order is placed through
 * viewModel.placeOrder, either directly, after a delivery-area sheet, or once the Google Pay sheet
 * returns a token in onActivityResult. Setup follows a fixed order: injection in onCreate,
 * children and observers in onViewCreated, then onResume refreshes texts, cards and first-time
 * validation.
 */
package com.telvinor.android.activity.content

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.Dataset
import com.telvinor.android.LegacyTools
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.FinishPaymentActivity
import com.telvinor.android.activity.ReservePaymentActivity
import com.telvinor.android.activity.content.checkout.CheckoutCtaFragmentImpl
import com.telvinor.android.activity.content.checkout.DeliveryAddressFragmentImpl
import com.telvinor.android.activity.content.checkout.NewsletterOptInFragmentImpl
import com.telvinor.android.activity.content.checkout.PaymentMethodFragmentImpl
import com.telvinor.android.activity.content.checkout.PersonalDetailsFragmentImpl
import com.telvinor.android.activity.fragment.CheckoutDineInFragmentImpl
import com.telvinor.android.activity.map.MapActivityImpl
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsOrderModeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.checkout.cta.ui.CheckoutCtaFragment
import com.telvinor.android.checkout.databinding.SignInAreaBinding
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressFragment
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressViewModel
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationTracking
import com.telvinor.android.checkout.deliveryarea.model.DeliveryAreaValidationUiModel
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment
import com.telvinor.android.checkout.duplicateorder.DuplicateOrderConfirmationUiModel
import com.telvinor.android.checkout.form.CheckoutFormDetailsFragment
import com.telvinor.android.checkout.form.CheckoutFormDetailsViewModel
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInFragment
import com.telvinor.android.checkout.overview.ButtonStateUiModel
import com.telvinor.android.checkout.overview.CheckoutBanner
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.overview.EmptyStateUiModel
import com.telvinor.android.checkout.overview.GooglePayUiModel
import com.telvinor.android.checkout.overview.ProductNotAvailableForTimeUiModel
import com.telvinor.android.checkout.overview.ValidationScope
import com.telvinor.android.checkout.overview.getHighestPriorityBanner
import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.checkout.overview.uimodel.OrderPlacementErrorUiModel
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.checkout.paymentmethod.ui.PaymentMethodFragment
import com.telvinor.android.checkout.paymentmethod.viewmodel.PaymentMethodViewModel
import com.telvinor.android.checkout.personaldetails.PersonalDetailsFragment
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.ext.isGooglePlayServicesAvailable
import com.telvinor.android.common.ext.isTalkbackEnabled
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.databinding.FragmentCheckoutOverviewBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.checkoutform.mode.model.CheckoutFormMode
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.externals.LinkNoUnderlineSpan
import com.telvinor.android.map.MapArguments
import com.telvinor.android.payment.googlepay.GooglePay
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitSlideLeftEnterSlideLeft
import com.telvinor.android.ui.activity.transitionExitToScrimEnterSlideUp
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.TakeawayBottomSheetDialog
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.dialog.callback.DialogActionData
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.widget.WarningBanner
import com.telvinor.android.ui.widget.applyTakeawayStyle
import com.telvinor.android.ui.widget.model.TakeawayBottomSheetUiModel
import com.telvinor.android.ui.widget.setGoneElseVisible
import com.telvinor.android.util.replace
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * Three interfaces let child parts report back here: the CTA fragment calls onCtaButtonClicked,
 * bottom sheets and alert dialogs call onDialogResult, and list pickers call
 * onDialogListItemClicked. The host must be a ContactFormActivity, because getCheckoutActivity
 * casts to it and the restaurant id, basket and navigation all come from there.
 */
class CheckoutOverviewFragment : Fragment(), CheckoutCtaFragment.OnCtaButtonClickedListener,
    DialogCallback, TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * The request codes tell onActivityResult which launched screen is answering. The tags let
     * findFragmentOrCreate reuse children already held by the child fragment manager. The
     * duplicate-order and delivery-area codes are told apart only inside onDialogResult's when, so
     * all of them must stay distinct.
     */
    companion object {
        private const val REQUEST_CODE_GOOGLE_PAY = 100
        private const val REQUEST_CODE_LOGIN = 101

        private const val TAG_NEWSLETTER_OPT_IN_FRAGMENT = "newsletter_opt_in_switch"
        private const val TAG_PERSONAL_DETAILS_FRAGMENT = "personal_details_fullform"
        private const val TAG_DELIVERY_ADDRESS_FRAGMENT = "delivery_address_fullform"
        private const val TAG_CHECKOUT_PAYMENT_FRAGMENT = "payment_fragment"
        private const val TAG_CHECKOUT_CTA_FRAGMENT = "checkout_cta_fragment"
        private const val TAG_DUPLICATE_ORDER_CONFIRMATION_DIALOG = "duplicate_order_confirmation"
        private const val DUPLICATE_ORDER_VIEW_ORDER = 10002
        private const val DUPLICATE_ORDER_DISMISS = 10003
        private const val DUPLICATE_ORDER_CONFIRM = 10001

        private const val DELIVERY_AREA_VALIDATION_CALLBACK_CONTINUE = 9001
        private const val DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_BASKET = 9002
        private const val DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_RESTAURANT_LIST = 9003
        private const val DELIVERY_AREA_VALIDATION_CALLBACK_CANCEL = 9004
        /**
         * These are the bundle keys for what dialog actions carry back: the tracking object and
         * the target restaurant list location. getDialogAction writes them and onDialogResult
         * reads them, so both sides must use the same constant.
         */
        private const val DELIVERY_AREA_VALIDATION_TRACKING = "deliveryAreaValidationTracking"
        private const val DELIVERY_AREA_RESTAURANT_LIST_LOCATION = "restaurantListLocation"
        private const val TAG_DELIVERY_AREA_VALIDATION_DIALOG = "delivery_area_validation"
        private const val MAP_ACTIVITY_PADDING = 350
        /**
         * This is the dialog type sent with the time picker. onDialogListItemClicked uses it to
         * tell a time choice apart from list picks meant for the address or payment fragments, so
         * no other picker may reuse this value.
         */
        const val DELIVERY_OR_PICKUP_TIME = 1
        private const val TAG_DINE_IN_FRAGMENT = "dine_in"
    }

    /**
     * These references let setControlsEnabled, onAuthenticationChanged and onDialogListItemClicked
     * reach the children. Each is null until its fragment is found or created, so reads go through
     * safe calls, and a child that is not yet attached is simply skipped.
     */
    private var checkoutCtaFragment: CheckoutCtaFragment? = null

    private var deliveryAddressFragment: DeliveryAddressFragment? = null
    private var dineInFragment: CheckoutDineInFragment? = null
    private var switchOptInFragment: NewsletterOptInFragment? = null
    private var personalDetailsFragment: PersonalDetailsFragment? = null
    private var paymentMethodFragment: PaymentMethodFragment? = null

    /**
     * onCreate fills these through orderFlowComponent. The lazy view models below read factory, so
     * injection must have run before any of them is first touched; otherwise the lateinit access
     * throws.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var basketRepository: BasketRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var serverTimeRepository: ServerTimeRepository

    @Inject
    lateinit var countryRepository: CountryRepository

    @Inject
    lateinit var dineInOrderDetailsRepository: DineInOrderDetailsRepository

    @Inject
    lateinit var deliveryTypeMapper: AnalyticsOrderModeMapper

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper

    /**
     * This is set only in initGooglePayIfPossible, and only when Play services are available. If
     * that check fails, the field stays uninitialized and any access throws, which reaches
     * openGooglePaySheet's catch.
     */
    private lateinit var googlePayClient: PaymentsClient
    /**
     * onCreateView assigns this, and every view method after it reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCheckoutOverviewBinding

    /**
     * The view model is scoped to the activity, so any fragment asking the same provider gets this
     * instance and shares its state. The restaurant id is pushed in on the first access of this
     * lazy, once per fragment instance.
     */
    val viewModel: CheckoutOverviewViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        ).get(CheckoutOverviewViewModel::class.java).apply { setRestaurantId(this@CheckoutOverviewFragment.getRestaurantId()) }
    }

    private val deliveryAddressViewModel: DeliveryAddressViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(DeliveryAddressViewModel::class.java)
    }

    /**
     * This is shared at activity scope like viewModel and also takes the restaurant id on first
     * access; the checkoutFormMode observer calls its update after each layout switch.
     */
    private val paymentMethodViewModel: PaymentMethodViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(PaymentMethodViewModel::class.java)
            .apply { setRestaurantId(this@CheckoutOverviewFragment.getRestaurantId()) }
    }

    private val checkoutFormDetailsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            factory
        ).get(CheckoutFormDetailsViewModel::class.java)
    }

    /**
     * This casts the application object, so the application must implement Dataset or a
     * ClassCastException follows. Its orderMode decides many branches in this class: delivery
     * versus pickup texts, form fragments and analytics mode.
     */
    fun getDataset() = requireActivity().application as Dataset

    /**
     * This is an unchecked cast: it throws when the fragment is detached (activity is null) or
     * when it is hosted by any other activity type.
     */
    private fun getCheckoutActivity() = activity as ContactFormActivity

    private fun getRestaurantId() = getCheckoutActivity().restaurantId

    private fun getSignInContainerBinding(): SignInAreaBinding {
        return binding.signInContainer
    }

    /**
     * orderFlowComponent is nullable. When it is null, nothing is injected, and the first later
     * read of a lateinit field such as factory fails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = FragmentCheckoutOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.checkoutToolbar.run {
            setNavigationIcon(R.drawable.ic_action_up_white)
            // The up arrow goes through the activity's back handling, so it behaves the same as
            // the system back action.
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        binding.checkoutToolbarTitle.text =
            TextProviderImpl[T.checkout2.checkout_overview.header]

        val horizontalBarElevation = resources.getDimensionPixelSize(R.dimen.horizontal_bar_elevation).toFloat()
        // The toolbar shadow grows with scrolling until it reaches the bar elevation. Dividing by
        // 4 makes both branches meet at the cutoff. For example, with an elevation of 8 px the
        // cutoff is 32 px: scrollY 20 gives 5 px, and anything past 32 stays at 8 px.
        binding.checkoutScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= horizontalBarElevation * 4) {
                ViewCompat.setElevation(binding.checkoutToolbarContainer, scrollY / 4f)
            } else {
                ViewCompat.setElevation(binding.checkoutToolbarContainer, horizontalBarElevation)
            }
        }

        getSignInContainerBinding().signinTitle.text = TextProviderImpl[T.checkout2.sign_in.title]
        getSignInContainerBinding().signinButton.text = TextProviderImpl[T.checkout2.sign_in.button]

        getSignInContainerBinding().signinButton.contentDescription = TextProviderImpl[T.accessibility.sidebar.login_hint]
        // Login is started on the activity rather than the fragment, so its result reaches the
        // activity's onActivityResult under REQUEST_CODE_LOGIN. The analytics order mode is mapped
        // from the current Dataset order mode.
        getSignInContainerBinding().signinButton.setOnClickListener {
            TakeawayLog.log("Checkout Overview - Sign in button clicked.")
            getCheckoutActivity().trackSignIn()
            requireActivity().run {
                startActivityForResult(
                    LoginActivity.starterIntent(
                        requireContext(),
                        null,
                        AnalyticsScreenName.CHECKOUT,
                        AnalyticsLoginVerificationLinkType.CHECKOUT,
                        deliveryTypeMapper.map(getDataset().orderMode)
                    ),
                    REQUEST_CODE_LOGIN
                )
                transitionExitToScrimEnterSlideUp()
            }
        }

        // The warning banner starts hidden. Only the banners observer, setRestaurantClosed and
        // setProductsNotAvailable show it again.
        binding.checkoutWarningBanner.dismiss()
        binding.checkoutPickupLocationCard.setIcon(R.drawable.ic_checkout_pickup_location)

        // Children are attached before observers are registered, so checkoutCtaFragment and
        // paymentMethodFragment are already set when the loading observer first runs. The Google
        // Pay readiness check is only sent here; its answer arrives later, asynchronously.
        initCheckoutFragments()
        initEmptyStateView()
        initGooglePayIfPossible()
        subscribeCheckoutVM()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // On RESULT_OK the payment JSON must hold paymentMethodData.tokenizationData.token and
            // paymentMethodData.info.assuranceDetails with the two booleans. A missing key or a
            // wrong type throws JSONException, which is only printed, so no order is placed. A
            // null intent skips this branch entirely.
            REQUEST_CODE_GOOGLE_PAY -> {
                data?.let {
                    if (resultCode == Activity.RESULT_OK) {
                        val paymentData = PaymentData.getFromIntent(it)
                        val jsonResult = paymentData?.toJson()
                        try {
                            val jsonParametersObject = JSONObject(jsonResult).getJSONObject("paymentMethodData")
                            val jsonToken =
                                jsonParametersObject.getJSONObject("tokenizationData").getString("token")
                            val assuranceDetail = jsonParametersObject.getJSONObject("info")
                                .getJSONObject("assuranceDetails")
                            val googlePayRequestUiModel = GooglePayRequestUiModel(
                                jsonToken,
                                assuranceDetail.getBoolean("accountVerified"),
                                assuranceDetail.getBoolean("cardHolderAuthenticated")
                            )

                            // This is the second placement pass. The order goes out with the
                            // Google Pay token and assurance flags, instead of the plain call made
                            // from onCtaButtonClicked.
                            viewModel.placeOrder(googlePayRequest = googlePayRequestUiModel)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        // When the sheet is cancelled or fails, only the status (or "No status")
                        // is logged; checkout stays exactly as it was.
                        TakeawayLog.log(
                            "GooglePay payment error status: ${
                                AutoResolveHelper.getStatusFromIntent(it)?.status?.toString()
                                    ?: "No status"
                            }"
                        )
                    }
                }
            }
            REQUEST_CODE_LOGIN -> {
                // On a successful login, the sign-in area, the child forms and the view model are
                // updated first. Then the shared login handling runs with the country and the
                // optional success message from the result.
                if (resultCode == Activity.RESULT_OK) {
                    val successMessage = data?.getStringExtra(
                        "success_message"
                    )
                    onAuthenticationChanged(true)
                    LegacyTools.getInstance()
                        .loginUserSuccessful(requireActivity(), getDataset(), countryRepository.country, successMessage)
                } else if (resultCode == DELIVERY_AREA_VALIDATION_CALLBACK_CONTINUE) {
                    val startingScreen = data?.getStringExtra("referralScreen")
                        ?.let { AnalyticsScreenName[it] } ?: AnalyticsScreenName.UNDEFINED
                    val orderMode = viewModel.orderMode.value
                    startActivityForResult(
                        LoginActivity.starterIntent(
                            requireContext(),
                            data?.getStringExtra("prefilled_email"),
                            startingScreen,
                            AnalyticsLoginVerificationLinkType.CHECKOUT,
                            if (orderMode != null) deliveryTypeMapper.map(orderMode) else null
                        ),
                        REQUEST_CODE_LOGIN
                    )
                }
            }
        }
    }

    /**
     * This asks the production wallet client whether Google Pay can be used and stores the answer
     * in the view model. A null result counts as false, and an ApiException also sets false and is
     * logged. When Play services are missing, the method returns before setGooglePayEnabled is
     * called.
     */
    private fun initGooglePayIfPossible() {
        if (!requireContext().isGooglePlayServicesAvailable()) {
            TakeawayLog.log("Google Services are disabled. Skip GooglePay setup")
            return
        }
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()

        googlePayClient = Wallet.getPaymentsClient(requireActivity(), walletOptions)

        val isReadyToPayRequest = IsReadyToPayRequest.fromJson(GooglePay.getIsReadyToPayRequest().toString())
        googlePayClient.isReadyToPay(isReadyToPayRequest).addOnCompleteListener { task ->
            try {
                viewModel.setGooglePayEnabled(task.getResult(ApiException::class.java) ?: false)
            } catch (e: ApiException) {
                viewModel.setGooglePayEnabled(false)
                TakeawayLog.log(e)
            }
        }
    }

    /**
     * This resets the time card to not completed and gives it a delivery or pickup title. It hides
     * the pickup location card for delivery, and for dine-in in summarized form; for example,
     * pickup in full form keeps the card visible. onResume calls this, so it can override
     * visibility set earlier by the orderMode observer.
     */
    private fun setupCards() {
        val isInDelivery = viewModel.isDelivery()
        val isInSummarizedForm = viewModel.checkoutFormMode.value == CheckoutFormMode.SUMMARIZED
        val isInDineIn = viewModel.isDineIn()

        binding.checkoutTimePickerCard.setIcon(R.drawable.ic_checkout_delivery_time)
        binding.checkoutTimePickerCard.setTitle(
            if (isInDelivery) TextProviderImpl[T.checkout2.time_selection.title_delivery]
            else TextProviderImpl[T.checkout2.time_selection.title_pickup]
        )
        binding.checkoutTimePickerCard.completedState = false

        binding.checkoutPickupLocationCard.visibility =
            if (isInDelivery || (isInSummarizedForm && isInDineIn)) View.GONE else View.VISIBLE
    }

    /**
     * This builds the full form in one transaction. In delivery mode the address fragment is
     * reused by tag, or created with the restaurant id. In any other mode the held address
     * fragment, if there is one, is removed. The personal details fragment is attached in every
     * mode. Reused instances mean that repeat calls from onResume and the form mode observer
     * attach the same objects again.
     */
    private fun showFullForm() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        if (getDataset().orderMode == OrderMode.DELIVERY) {
            binding.checkoutDeliveryAddressFragmentContainer.visibility = View.VISIBLE
            val deliveryAddressFragment = findFragmentOrCreate(TAG_DELIVERY_ADDRESS_FRAGMENT) {
                DeliveryAddressFragmentImpl().apply {
                    restaurantId = this@CheckoutOverviewFragment.getRestaurantId()
                }
            }

            fragmentTransaction.replace(
                R.id.checkoutDeliveryAddressFragmentContainer,
                deliveryAddressFragment,
                TAG_DELIVERY_ADDRESS_FRAGMENT
            )
            this.deliveryAddressFragment = deliveryAddressFragment
        } else {
            binding.checkoutDeliveryAddressFragmentContainer.visibility = View.GONE
            deliveryAddressFragment?.let {
                fragmentTransaction.remove(it)
            }
        }

        val personalDetailsFragment = findFragmentOrCreate(TAG_PERSONAL_DETAILS_FRAGMENT) {
            PersonalDetailsFragmentImpl()
        }

        fragmentTransaction.replace(
            R.id.checkoutPersonalDetailsFragmentContainer,
            personalDetailsFragment,
            TAG_PERSONAL_DETAILS_FRAGMENT
        )
        this.personalDetailsFragment = personalDetailsFragment

        // commit only schedules the transaction, so the children attach after the current
        // main-thread work finishes, not before the visibility changes below.
        fragmentTransaction.commit()

        // The scroll view and full form become visible and the summary card is hidden;
        // showSummarizedForm does the reverse.
        binding.checkoutScrollView.visibility = View.VISIBLE
        binding.checkoutFullForm.visibility = View.VISIBLE
        binding.checkoutFormCardView.visibility = View.GONE
    }

    /**
     * This changes visibility only. Fragments already attached by showFullForm are not removed;
     * they stay inside the hidden full-form container.
     */
    private fun showSummarizedForm() {
        binding.checkoutScrollView.visibility = View.VISIBLE
        binding.checkoutFullForm.visibility = View.GONE
        binding.checkoutFormCardView.visibility = View.VISIBLE
    }

    /**
     * This attaches the payment method and CTA fragments, each in its own transaction. It runs
     * once per new view from onViewCreated, and the CTA listener is set on a reused instance as
     * well as on a new one.
     */
    private fun initCheckoutFragments() {
        val paymentMethodFragment = findFragmentOrCreate(TAG_CHECKOUT_PAYMENT_FRAGMENT) {
            PaymentMethodFragmentImpl().apply {
                this.arguments = bundleOf(
                    "restaurant_id" to this@CheckoutOverviewFragment.getRestaurantId()
                )
            }
        }
        replaceFragmentByTag(R.id.checkoutPaymentFragmentHolder, paymentMethodFragment, TAG_CHECKOUT_PAYMENT_FRAGMENT)
        this.paymentMethodFragment = paymentMethodFragment

        val checkoutCtaFragment = findFragmentOrCreate(TAG_CHECKOUT_CTA_FRAGMENT) {
            CheckoutCtaFragmentImpl()
        }
        // The arguments bundle is written on every call, including on an instance found by tag,
        // and it uses the key "restaurantid".
        checkoutCtaFragment.apply {
            arguments = bundleOf(
                "restaurantid" to getCheckoutActivity().restaurantId
            )
            replaceFragmentByTag(R.id.checkoutButtonContainer, this, TAG_CHECKOUT_CTA_FRAGMENT)
            setOnCtaButtonClickedListener(this@CheckoutOverviewFragment)
        }
        this.checkoutCtaFragment = checkoutCtaFragment
    }

    /**
     * Because T is not reified, the cast checks only against the erased type Fragment. Any
     * fragment under the tag is returned, and create() runs only when the tag is absent. Each tag
     * must therefore belong to exactly one fragment type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> findFragmentOrCreate(
        tag: String,
        create: () -> T
    ): T = getFragmentByTag(tag) as? T ?: create()

    private fun getFragmentByTag(tagName: String) = childFragmentManager.findFragmentByTag(tagName)

    /**
     * Each call makes and commits its own transaction, so calls made one after another are applied
     * in the order they were committed.
     */
    private fun replaceFragmentByTag(containerId: Int, fragment: Fragment, tagName: String) {
        childFragmentManager.beginTransaction().replace(containerId, fragment, tagName).commit()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again with the next view. LiveData hands over any value it already holds as soon
     * as an observer subscribes, so these handlers can run immediately during onViewCreated.
     */
    private fun subscribeCheckoutVM() {
        // When the section is visible, the dine-in fragment is reused or created and then
        // attached. When it is hidden, only the container is set to gone; the fragment stays
        // attached.
        viewModel.showDineInSection.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible) {
                val dineInFragment = findFragmentOrCreate(TAG_DINE_IN_FRAGMENT) {
                    CheckoutDineInFragmentImpl()
                }
                childFragmentManager.beginTransaction()
                    .replace(R.id.checkoutDineInContainer, dineInFragment, TAG_DINE_IN_FRAGMENT)
                    .commit()
                this.dineInFragment = dineInFragment
                binding.checkoutDineInContainer.visibility = View.VISIBLE
            } else {
                binding.checkoutDineInContainer.visibility = View.GONE
            }
        }

        // resetTexts runs first because the terms links and the form card title depend on order
        // mode. Dine-in hides the time and pickup cards, and in full form the whole card group as
        // well. Other modes show all three again, which setupCards or the address observer may
        // hide afterwards.
        viewModel.orderMode.observe(viewLifecycleOwner) {
            resetTexts()
            if (it == OrderMode.DINE_IN) {
                binding.checkoutTimePickerCard.visibility = View.GONE
                binding.checkoutPickupLocationCard.visibility = View.GONE
                if (viewModel.isFullForm()) {
                    binding.checkoutCardViews.visibility = View.GONE
                }
            } else {
                binding.checkoutTimePickerCard.visibility = View.VISIBLE
                binding.checkoutPickupLocationCard.visibility = View.VISIBLE
                binding.checkoutCardViews.visibility = View.VISIBLE
            }
        }

        // A null or blank address falls back to the no-address text. The map click is wired only
        // when Play services are present and TalkBack is off; otherwise no listener is set here.
        // The coordinates are captured per model, so a new model replaces the listener.
        viewModel.restaurantAddressCard.observe(viewLifecycleOwner) { restaurantAddressUiModel ->
            binding.checkoutPickupLocationCard.title =
                TextProviderImpl[T.checkout2.checkout_overview.card_name_pickup_address_detailed]

            binding.checkoutPickupLocationCard.description = (
                restaurantAddressUiModel.formattedAddress?.takeIf {
                    it.isNotBlank()
                } ?: TextProviderImpl[T.menu.info.restaurant_no_address]
                )

            if (restaurantAddressUiModel.visible) {
                binding.checkoutPickupLocationCard.visibility = View.VISIBLE
            } else {
                binding.checkoutPickupLocationCard.visibility = View.GONE
            }

            if (requireContext().isGooglePlayServicesAvailable() && !requireContext().isTalkbackEnabled()) {
                val latLng = LatLng(restaurantAddressUiModel.latitude, restaurantAddressUiModel.longitude)
                binding.checkoutPickupLocationCard.setOnClickListener {
                    showPickupMap(
                        latLng,
                        restaurantAddressUiModel.restaurantName,
                        restaurantAddressUiModel.restaurantStreet,
                        restaurantAddressUiModel.restaurantPostcode
                    )
                }
            }
        }
        // The model is destructured by position, so its first three components must stay
        // description, order mode used for the icon, and completion flag, in that order.
        viewModel.formCard.observe(
            viewLifecycleOwner
        ) { (description, icon, isCompleted) ->
            when (icon) {
                OrderMode.DINE_IN, OrderMode.PICKUP -> binding.checkoutFormCardView.setIcon(R.drawable.ic_checkout_personal_details)
                OrderMode.DELIVERY -> binding.checkoutFormCardView.setIcon(R.drawable.ic_checkout_delivery_address)
                // A chosen order is delivery, pickup or dine-in; the combined mode keeps the icon.
                else -> Unit
            }
            binding.checkoutFormCardView.completedState = isCompleted
            binding.checkoutFormCardView.description = description
        }

        // A null mode is ignored. After each layout switch the payment method view model is
        // updated, so it is refreshed once per mode emission.
        viewModel.checkoutFormMode.observe(
            viewLifecycleOwner
        ) { isPartialForm ->
            if (isPartialForm == null) return@observe
            when (isPartialForm) {
                CheckoutFormMode.FULL_FORM -> showFullForm()
                CheckoutFormMode.SUMMARIZED -> showSummarizedForm()
            }
            paymentMethodViewModel.update()
        }

        // FULL_FORM or SUMMARIZED shows the matching skeleton. Any other value, null included,
        // ends loading: both skeletons fade out, delivery address data loads and the basket button
        // becomes clickable. onResume separately treats a null value as the cue for the first time
        // refresh and validation.
        viewModel.loadingState.observe(
            viewLifecycleOwner
        ) { state ->
            when (state) {
                CheckoutFormMode.FULL_FORM -> {
                    binding.checkoutSkeletonFullFormMode.visibility = View.VISIBLE
                    binding.checkoutSkeletonSummarizedMode.visibility = View.GONE
                }
                CheckoutFormMode.SUMMARIZED -> {
                    binding.checkoutSkeletonSummarizedMode.visibility = View.VISIBLE
                    binding.checkoutSkeletonFullFormMode.visibility = View.GONE
                }
                else -> {
                    hideSkeletonView(binding.checkoutSkeletonSummarizedMode)
                    hideSkeletonView(binding.checkoutSkeletonFullFormMode)
                    deliveryAddressViewModel.loadData()
                    binding.checkoutBasketButton.setOnClickListener {
                        getCheckoutActivity().showBasket()
                        requireActivity().dismissKeyboard()
                    }
                }
            }
        }

        // While an order is being placed, the CTA shows its loading state and every control is
        // disabled; false enables them again.
        viewModel.isLoadingPlaceOrder.observe(
            viewLifecycleOwner
        ) { isLoading ->
            checkoutCtaFragment?.setLoading(isLoading)
            setControlsEnabled(!isLoading)
        }

        // Each new list of times rebinds the time card click, so the picker always opens with the
        // latest list. The list passed on has the "ASAP" entry swapped for its display text.
        viewModel.availableTimes.observe(
            viewLifecycleOwner
        ) {
            val timeList = it.replace(
                "ASAP",
                TextProviderImpl[T.checkout2.time_selection.time_asap]
            )

            binding.checkoutTimePickerCard.setOnClickListener { _ ->
                requireActivity().dismissKeyboard()
                // Only pickup and delivery send an expand event; dine-in tracks nothing here.
                if (getDataset().orderMode == OrderMode.PICKUP) {
                    viewModel.trackHasExpandedPickupTimeCard()
                } else if (getDataset().orderMode == OrderMode.DELIVERY) {
                    viewModel.trackHasExpandedDeliveryTimeCard()
                }

                // The picker goes into the activity's fragment manager with type
                // DELIVERY_OR_PICKUP_TIME and preselects selectedTimeIndex. The choice comes back
                // through onDialogListItemClicked.
                TakeawayListPickerDialog.newInstance(
                    DELIVERY_OR_PICKUP_TIME,
                    if (getDataset().orderMode == OrderMode.DELIVERY)
                        TextProviderImpl[T.checkout2.time_selection.time_not_set_delivery]
                    else TextProviderImpl[T.checkout2.time_selection.time_not_set_pickup],
                    timeList,
                    TextProviderImpl[T.takeaway.dialog.cancel_dialog],
                    TextProviderImpl[T.takeaway.dialog.select_dialog],
                    viewModel.selectedTimeIndex
                ).show(requireActivity().supportFragmentManager.beginTransaction(), "dialog")
            }
        }

        viewModel.selectedOrderTime.observe(
            viewLifecycleOwner
        ) { orderTime ->
            binding.checkoutTimePickerCard.description = orderTime
        }

        // true marks the time card as not completed; false marks it completed.
        viewModel.timeSelectionError.observe(
            viewLifecycleOwner
        ) { error ->
            binding.checkoutTimePickerCard.completedState = !error
        }

        // Only the highest-priority banner is shown. If nothing is picked (null), the banner stays
        // as it was rather than being dismissed.
        viewModel.banners.observe(
            viewLifecycleOwner
        ) { banners ->
            if (banners.isEmpty()) {
                binding.checkoutWarningBanner.dismiss()
            } else {
                when (val banner = banners.getHighestPriorityBanner()) {
                    is CheckoutBanner.RestaurantClosed -> setRestaurantClosed()
                    is CheckoutBanner.ProductNotAvailable -> setProductsNotAvailable(banner.unavailableProducts)
                    null -> Unit
                }
            }
        }

        // The badge scales up over 350 ms only while scaleX is 0. After that, new counts just
        // change the text.
        viewModel.basketItemCount.observe(viewLifecycleOwner) {
            binding.checkoutBasketQuantity.text = it.toString()
            if (binding.checkoutBasketQuantity.scaleX == 0f) {
                binding.checkoutBasketQuantity.animate().scaleX(1f).scaleY(1f).setDuration(350L).start()
            }
        }
        // The emitted payment method id goes to the recurring payment authentication screen under
        // "paymentMethodId".
        viewModel.navigateToPasswordFragment.observe(viewLifecycleOwner) {
            val bundle = Bundle().apply { putString("paymentMethodId", it) }
            NavHostFragment.findNavController(this).navigate(
                R.id.action_checkoutOverviewFragment_to_recurringPaymentAuthenticationFragmentImpl,
                bundle
            )
        }
        viewModel.startGooglePayment.observe(
            viewLifecycleOwner
        ) { openGooglePaySheet(it) }

        viewModel.initializationError.observe(
            viewLifecycleOwner
        ) { showEmptyStateView(it) }

        viewModel.showDeliveryAreaValidationDialog.observe(
            viewLifecycleOwner
        ) { showDeliveryAreaValidationDialog(it) }

        viewModel.showDuplicateOrderConfirmationDialog.observe(viewLifecycleOwner) {
            showDuplicateOrderConfirmationDialog(it)
        }

        // Three statuses open a new activity, and each passes the reorder flag read from the host
        // intent (false when absent). Completed opens order details. The two verification statuses
        // also pass the mapped order mode, null when it is unknown, and the partner type. Any
        // other status is ignored here.
        viewModel.paymentStatus.observe(
            viewLifecycleOwner
        ) {
            if (it is PaymentStatusUiModel.PaymentCompleted) {
                startActivity(
                    OrderDetailsActivityImpl.newIntent(
                        requireContext(),
                        it.orderNumber,
                        OrderDetailsReferralScreen.CHECKOUT,
                        getCheckoutActivity().intent.getBooleanExtra("extra_is_reorder", false),
                        it.isSuccessfulRecurringPayment
                    )
                )
            } else if (it is PaymentStatusUiModel.GooglePayVerificationRequired) {
                startActivity(
                    FinishPaymentActivity.newIntent(
                        requireContext(),
                        it,
                        getCheckoutActivity().intent.getBooleanExtra("extra_is_reorder", false),
                        viewModel.orderMode.value?.let { orderMode -> deliveryTypeMapper.map(orderMode) },
                        viewModel.getPartnerType()
                    )
                )
            } else if (it is PaymentStatusUiModel.OnlinePaymentRequired) {
                viewModel.trackHasSeenOnlinePaymentScreen()

                startActivity(
                    ReservePaymentActivity.newIntent(
                        requireContext(),
                        it,
                        getCheckoutActivity().intent.getBooleanExtra("extra_is_reorder", false),
                        viewModel.orderMode.value?.let { orderMode -> deliveryTypeMapper.map(orderMode) },
                        viewModel.getPartnerType()
                    )
                )
            }
        }
        viewModel.orderPlacementError.observe(
            viewLifecycleOwner
        ) {
            onOrderPlacementError(it)
        }

        viewModel.currentValidEmail.observe(viewLifecycleOwner) {
            // A null email is passed on as an empty string.
            switchOptInFragment?.optInEmail = it ?: ""
        }

        // The newsletter opt-in child is attached after the observers are registered, in its own
        // transaction, and is reused by tag on later views.
        replaceFragmentByTag(
            R.id.checkoutNewsletterOptInFragmentContainer,
            findFragmentOrCreate(TAG_NEWSLETTER_OPT_IN_FRAGMENT) {
                NewsletterOptInFragmentImpl()
            },
            TAG_NEWSLETTER_OPT_IN_FRAGMENT
        )

        // Logout rebuilds the texts and runs the same authentication update as a login, with
        // loggedIn false.
        viewModel.onUserLoggedOut.observe(viewLifecycleOwner) {
            resetTexts()
            onAuthenticationChanged(false)
        }

        // The lambda parameter shadows the fragment's viewModel and holds the snackbar model. The
        // snackbar is anchored to the CTA container so it sits above the button. Nothing is shown
        // when view is null.
        checkoutFormDetailsViewModel.showSnackbar.observe(viewLifecycleOwner) { viewModel ->
            view?.let {
                val snackbar = Snackbar.make(it, viewModel.text, Snackbar.LENGTH_LONG)
                val icon = viewModel.iconResource
                val style = snackbar.applyTakeawayStyle(icon)
                style.anchorView = binding.checkoutButtonContainer
                style.show()
            }
        }
    }

    /**
     * This fades alpha to 0 over 350 ms on a decelerating curve and passes the view to
     * HideOnAnimationEnd as the listener.
     */
    private fun hideSkeletonView(it: View) {
        it.animate()
            .alpha(0f)
            .setInterpolator(DecelerateInterpolator())
            .setListener(HideOnAnimationEnd(it))
            .setDuration(350)
            .start()
    }

    /**
     * The bottom sheet is built from the model. Either button may be absent, which gives a null
     * action for that slot, and the dismiss action is always Cancel. Building the actions runs
     * their side effects right away, so Cancel calls updateCta when the sheet is created, not when
     * it is closed. The chosen code returns through onDialogResult.
     */
    private fun showDeliveryAreaValidationDialog(uiModel: DeliveryAreaValidationUiModel) {
        val bottomSheetModel = TakeawayBottomSheetUiModel(
            uiModel.illustration,
            uiModel.title,
            uiModel.description,
            uiModel.positiveButton?.text,
            uiModel.negativeButton?.text
        )
        val goToList =
            uiModel.positiveButton?.action?.getDialogAction(
                uiModel,
                this
            )
        val goToLogin =
            uiModel.negativeButton?.action?.getDialogAction(
                uiModel,
                this
            )
        val cancel =
            DeliveryAreaValidationUiModel.Button.Action.Cancel.getDialogAction(
                uiModel,
                this
            )

        TakeawayBottomSheetDialog.newInstance(bottomSheetModel, goToList, goToLogin, cancel)
            .show(childFragmentManager, TAG_DELIVERY_AREA_VALIDATION_DIALOG)

        viewModel.trackSeenDeliveryAreaErrorPopup(uiModel.deliveryAreaValidationTracking)
    }

    /**
     * This maps a button action to the callback code and bundle that onDialogResult expects. Every
     * code carries the tracking object, and GoToRestaurantList also carries the action's
     * restaurantListLocation. Cancel and GoBackToCheckout both map to the cancel code and refresh
     * the CTA when mapped.
     */
    private fun DeliveryAreaValidationUiModel.Button.Action.getDialogAction(
        uiModel: DeliveryAreaValidationUiModel,
        fragment: CheckoutOverviewFragment
    ) = when (this) {
        is DeliveryAreaValidationUiModel.Button.Action.Continue ->
            DialogActionData(
                DELIVERY_AREA_VALIDATION_CALLBACK_CONTINUE,
                bundleOf(
                    DELIVERY_AREA_VALIDATION_TRACKING to uiModel.deliveryAreaValidationTracking
                )
            )
        is DeliveryAreaValidationUiModel.Button.Action.GoToBasket ->
            DialogActionData(
                DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_BASKET,
                bundleOf(
                    DELIVERY_AREA_VALIDATION_TRACKING to uiModel.deliveryAreaValidationTracking
                )
            )
        is DeliveryAreaValidationUiModel.Button.Action.GoToRestaurantList ->
            DialogActionData(
                DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_RESTAURANT_LIST,
                bundleOf(
                    DELIVERY_AREA_RESTAURANT_LIST_LOCATION to restaurantListLocation,
                    DELIVERY_AREA_VALIDATION_TRACKING to uiModel.deliveryAreaValidationTracking
                )
            )
        is DeliveryAreaValidationUiModel.Button.Action.Cancel -> {
            fragment.viewModel.updateCta()
            DialogActionData(
                DELIVERY_AREA_VALIDATION_CALLBACK_CANCEL,
                bundleOf(
                    DELIVERY_AREA_VALIDATION_TRACKING to uiModel.deliveryAreaValidationTracking
                )
            )
        }
        is DeliveryAreaValidationUiModel.Button.Action.GoBackToCheckout -> {
            fragment.viewModel.updateCta()
            DialogActionData(
                DELIVERY_AREA_VALIDATION_CALLBACK_CANCEL,
                bundleOf(
                    DELIVERY_AREA_VALIDATION_TRACKING to uiModel.deliveryAreaValidationTracking
                )
            )
        }
    }

    /**
     * This uses three fixed codes with no bundle, in the same argument order as the delivery-area
     * sheet: positive views the order, negative confirms it, and the third dismisses.
     * onDialogResult turns each into one view model call.
     */
    private fun showDuplicateOrderConfirmationDialog(model: DuplicateOrderConfirmationUiModel) {
        TakeawayBottomSheetDialog.newInstance(
            TakeawayBottomSheetUiModel(
                model.illustration,
                model.title,
                model.description,
                model.positiveButtonText,
                model.negativeButtonText
            ),
            DialogActionData(DUPLICATE_ORDER_VIEW_ORDER),
            DialogActionData(DUPLICATE_ORDER_CONFIRM),
            DialogActionData(DUPLICATE_ORDER_DISMISS)
        ).show(childFragmentManager, TAG_DUPLICATE_ORDER_CONFIRMATION_DIALOG)
    }

    /**
     * This builds the payment request from the model's country codes, total, currency and merchant
     * name, and AutoResolveHelper shows the sheet. The result carries REQUEST_CODE_GOOGLE_PAY. Any
     * exception, including one from building the request or reading googlePayClient, is logged and
     * nothing is shown. A null model does nothing.
     */
    private fun openGooglePaySheet(googlePayData: GooglePayUiModel?) {
        googlePayData?.let { paymentSheet ->
            try {
                val request = PaymentDataRequest.fromJson(
                    GooglePay.getPaymentDataRequest(
                        paymentSheet.countryInternalCode,
                        paymentSheet.countryIsoCode,
                        paymentSheet.totalPrice,
                        paymentSheet.currencyCode,
                        paymentSheet.merchantName
                    ).toString()
                )

                AutoResolveHelper.resolveTask(
                    googlePayClient.loadPaymentData(request),
                    requireActivity(),
                    REQUEST_CODE_GOOGLE_PAY
                )
            } catch (e: Exception) {
                TakeawayLog.log(e)
            }
        }
    }

    /**
     * The Card variants apply to the summarized form: they disable the CTA and mark the form card
     * not completed. The Form variants validate only the affected fields and scroll to that
     * section. Time errors scroll to the time card, and a failed time validation also shows the
     * first unavailable product. The postcode and token variants open alert dialogs carrying
     * numeric codes.
     */
    private fun onOrderPlacementError(uiModel: OrderPlacementErrorUiModel) {
        when (uiModel) {
            is OrderPlacementErrorUiModel.RestaurantIsClosed -> setRestaurantClosed()
            is OrderPlacementErrorUiModel.Dialog -> {
                val dialog = TakeawayAlertDialog(requireActivity())
                    .setTitle(uiModel.title)
                    .setMessage(uiModel.message)
                dialog.setOkButtonAsPositive()
                dialog.show()
                viewModel.trackHasSeenErrorMessage(uiModel.message)
            }
            is OrderPlacementErrorUiModel.DeliveryAddressValidationFailedCard -> {
                // Setting ctaButtonState replaces whatever state the CTA had, for example a
                // Blocked state from setRestaurantClosed.
                viewModel.ctaButtonState = ButtonStateUiModel.Disabled
                binding.checkoutFormCardView.completedState = false
            }
            is OrderPlacementErrorUiModel.DeliveryAddressValidationFailedForm -> {
                onDeliveryAddressError()
            }
            is OrderPlacementErrorUiModel.PersonalDetailsValidationFailedCard -> {
                viewModel.ctaButtonState = ButtonStateUiModel.Disabled
                binding.checkoutFormCardView.completedState = false
            }
            is OrderPlacementErrorUiModel.PersonalDetailsValidationFailedForm -> {
                onPersonalDetailsError()
            }
            is OrderPlacementErrorUiModel.OrderTimeValidationFailed ->
                onOrderTimeError().also {
                    setProductsNotAvailable(uiModel.items)
                }
            is OrderPlacementErrorUiModel.MinimumOrderValueNotReached ->
                viewModel.ctaButtonState = ButtonStateUiModel.Disabled
            is OrderPlacementErrorUiModel.OrderTimeNotSelected -> onOrderTimeError()
            is OrderPlacementErrorUiModel.DeliveryNotPossibleToNewPostcode ->
                TakeawayAlertDialog(getCheckoutActivity())
                    .setTitle(uiModel.dialogTitle)
                    .setMessage(uiModel.dialogMessage)
                    .setNegativeButton(uiModel.negativeButtonText)
                    .setPositiveButton(
                        uiModel.positiveButtonText,
                        553,
                        Bundle().apply { putString("postcode", uiModel.postcode) }
                    ).show()
            is OrderPlacementErrorUiModel.MinimumOrderValueIsNotReachForNewPostcode ->
                TakeawayAlertDialog(getCheckoutActivity())
                    .setTitle(uiModel.dialogTitle)
                    .setMessage(uiModel.dialogMessage)
                    .setNegativeButton(uiModel.negativeButtonText)
                    .setPositiveButton(
                        uiModel.positiveButtonText,
                        554,
                        null
                    )
                    .show()
            is OrderPlacementErrorUiModel.DeliveryCostIsChangedForNewPostcode ->
                TakeawayAlertDialog(getCheckoutActivity())
                    .setTitle(uiModel.dialogTitle)
                    .setMessage(uiModel.dialogMessage)
                    .setNegativeButton(uiModel.negativeButtonText)
                    .setPositiveButton(
                        uiModel.positiveButtonText,
                        555,
                        null
                    )
                    .show()
            is OrderPlacementErrorUiModel.UserTokenExpired ->
                TakeawayAlertDialog(getCheckoutActivity())
                    .setTitle(uiModel.dialogTitle)
                    .setMessage(uiModel.dialogMessage)
                    .setPositiveButton(uiModel.positiveButtonText)
                    .setDismissCallback(556)
                    .show()
        }
    }

    private fun initEmptyStateView() {
        // The empty state's button retries loading through refresh.
        binding.checkoutFormEmptyView.setOnButtonClickListener { refresh() }
    }

    /**
     * This restarts initial loading and shows the content again at once. If loading fails again,
     * initializationError brings the empty state back through showEmptyStateView.
     */
    private fun refresh() {
        viewModel.loadInitialData()

        binding.checkoutFormEmptyView.setVisible(false, false)
        binding.checkoutOverviewContent.visibility = View.VISIBLE
        binding.checkoutBasketButton.visibility = View.VISIBLE
    }

    /**
     * A null model restores the content and basket button and hides the empty view. Otherwise both
     * are hidden and the empty view is filled with the model's icon, title, message and button
     * text.
     */
    private fun showEmptyStateView(model: EmptyStateUiModel?) {
        if (model == null) {
            binding.checkoutOverviewContent.visibility = View.VISIBLE
            binding.checkoutBasketButton.visibility = View.VISIBLE
            binding.checkoutFormEmptyView.setVisible(false, false)
        } else {
            binding.checkoutOverviewContent.visibility = View.GONE
            binding.checkoutBasketButton.visibility = View.GONE
            binding.checkoutFormEmptyView.setVisible(true, false)
            binding.checkoutFormEmptyView.setIcon(model.icon)
            binding.checkoutFormEmptyView.setTitle(model.title)
            binding.checkoutFormEmptyView.setMessage(model.message)
            binding.checkoutFormEmptyView.setButtonText(model.action)
        }
    }

    /**
     * This runs on every return to the screen. Full-form fragments are attached again when the
     * form is already in full mode. The time refresh and validation run only while loadingState is
     * still null. The screen name is tracked on every resume.
     */
    override fun onResume() {
        super.onResume()

        resetTexts()
        setupCards()

        if (viewModel.checkoutFormMode.value == CheckoutFormMode.FULL_FORM) {
            showFullForm()
        }

        initDeliveryAddressAndPersonalDetailsCard()

        viewModel.updateBasketItemCount()
        viewModel.updateCta()

        if (viewModel.loadingState.value == null) {
            viewModel.refreshAvailableOrderTime()
            viewModel.validate()
        }

        viewModel.trackScreenName(analyticsScreenNameManager.checkout)
        // isChangingConfigurations is true while the activity is being recreated, so the checkout
        // view event is not sent again then; a null activity counts as not changing.
        if (activity?.isChangingConfigurations != true) {
            viewModel.trackOneAppCheckoutView()
        }
    }

    /**
     * The sign-in button and the terms links are disabled as well, so nothing on the screen reacts
     * while an order is being placed.
     */
    private fun setControlsEnabled(isEnabled: Boolean) {
        binding.checkoutBasketButton.isEnabled = isEnabled
        deliveryAddressFragment?.setInputsEnabled(isEnabled)
        personalDetailsFragment?.setInputsEnabled(isEnabled)
        paymentMethodFragment?.setCardsEnabled(isEnabled)
        switchOptInFragment?.setSwitchEnabled(isEnabled)
        binding.checkoutTimePickerCard.isEnabled = isEnabled
        binding.checkoutFormCardView.isEnabled = isEnabled
        binding.checkoutPickupLocationCard.isEnabled = isEnabled
        getSignInContainerBinding().signinButton.isEnabled = isEnabled
        binding.checkoutTermsAndConditions.isEnabled = isEnabled
    }

    /**
     * This rebuilds the terms line from a template: {terms_of_use} and {privacy_statement} become
     * anchors whose href is the LegalInfoType name, for example href DISCLAIMER around the terms
     * text. The form card is set up again only once the country list is loaded.
     */
    private fun resetTexts() {
        if (countryRepository.countries != null) {
            initDeliveryAddressAndPersonalDetailsCard()
        }

        val termsOfUse = TextProviderImpl[T.checkout.checkout_2.terms_of_use]
        val privacyStatement = TextProviderImpl[
            T.checkout.checkout_2.privacy_statement
        ]

        val termsAndConditionsString = TextProviderImpl[T.checkout.checkout_2.orderisagreetoterms]

        val termsAndConditionsHTML = Html.fromHtml(
            termsAndConditionsString
                .replace(
                    "{terms_of_use}",
                    "<a href=\"${LegalInfoType.DISCLAIMER.name}\">$termsOfUse</a>"
                )
                .replace(
                    "{privacy_statement}",
                    "<a href=\"${LegalInfoType.PRIVACY.name}\">$privacyStatement</a>"
                ),
            Html.FROM_HTML_MODE_LEGACY
        )

        // strip underlines
        val termsAndConditionsSpan = SpannableString(termsAndConditionsHTML)
        // Each URLSpan is swapped for a LinkNoUnderlineSpan over the same range that keeps its url
        // plus the analytics screen and order mode. The old span is then removed so only the new
        // one handles the tap. getSpans returns an array, so removing spans while looping is
        // allowed.
        for (urlSpan in termsAndConditionsSpan.getSpans(0, termsAndConditionsSpan.length, URLSpan::class.java)) {
            termsAndConditionsSpan.setSpan(
                LinkNoUnderlineSpan(
                    urlSpan.url,
                    requireActivity(),
                    AnalyticsScreenName.CHECKOUT,
                    deliveryTypeMapper.map(getDataset().orderMode)
                ),
                termsAndConditionsSpan.getSpanStart(urlSpan),
                termsAndConditionsSpan.getSpanEnd(urlSpan),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            termsAndConditionsSpan.removeSpan(urlSpan)
        }

        binding.checkoutTermsAndConditions.setText(termsAndConditionsSpan, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what lets the clickable spans receive taps; without it the links
        // render but do nothing.
        binding.checkoutTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * This sets the form card's click handler and, by order mode, its icon and title; any other
     * mode leaves them unchanged. The click packs a login starter intent and the restaurant id
     * into the navigation arguments for the form details screen.
     */
    private fun initDeliveryAddressAndPersonalDetailsCard() {

        binding.checkoutFormCardView.setOnClickListener {
            viewModel.trackHasExpandedAddressCard()
            val intent = LoginActivity.starterIntent(
                requireContext(),
                null,
                AnalyticsScreenName.CHECKOUT,
                AnalyticsLoginVerificationLinkType.CHECKOUT,
                deliveryTypeMapper.map(getDataset().orderMode)
            )
            val args = CheckoutFormDetailsFragment.createExtras(
                getRestaurantId(),
                intent
            )
            NavHostFragment.findNavController(this).navigate(
                R.id.action_checkoutOverviewFragment_to_checkoutFormDetailsFragmentImpl,
                args
            )
        }

        when (getDataset().orderMode) {
            OrderMode.DELIVERY -> {
                binding.checkoutFormCardView.setIcon(R.drawable.ic_delivery_address)
                binding.checkoutFormCardView.title =
                    TextProviderImpl[T.checkout2.checkout_overview.card_name_delivery_address_detailed]
            }
            OrderMode.PICKUP, OrderMode.DINE_IN -> {
                binding.checkoutFormCardView.setIcon(R.drawable.ic_pickup_personaldetails)
                binding.checkoutFormCardView.title =
                    TextProviderImpl[T.checkout2.checkout_overview.card_name_personal_details]
            }
            else -> Unit
        }
    }

    /**
     * Tracking data is optional in every branch; a missing bundle skips only the tracking call.
     * Continue places the order again with validateDeliveryArea false. Basket and restaurant list
     * update the delivery area first and navigate in its callback; a missing location skips the
     * navigation. The duplicate-order codes each make one view model call.
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            DELIVERY_AREA_VALIDATION_CALLBACK_CONTINUE -> {
                data?.getParcelable<DeliveryAreaValidationTracking>(
                    DELIVERY_AREA_VALIDATION_TRACKING
                )?.let {
                    viewModel.trackAcceptedDeliveryAreaErrorPopup(it)
                }
                viewModel.placeOrder(validateDeliveryArea = false)
            }
            DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_BASKET -> {
                data?.getParcelable<DeliveryAreaValidationTracking>(
                    DELIVERY_AREA_VALIDATION_TRACKING
                )?.let {
                    viewModel.trackAcceptedDeliveryAreaErrorPopup(it)
                }
                viewModel.updateDeliveryArea {
                    viewModel.openBasket()
                }
            }
            DELIVERY_AREA_VALIDATION_CALLBACK_GO_TO_RESTAURANT_LIST -> {
                data?.getParcelable<DeliveryAreaValidationTracking>(
                    DELIVERY_AREA_VALIDATION_TRACKING
                )?.let {
                    viewModel.trackAcceptedDeliveryAreaErrorPopup(it)
                }
                viewModel.updateDeliveryArea {
                    data?.getParcelable<RestaurantListLocation>(DELIVERY_AREA_RESTAURANT_LIST_LOCATION)
                        ?.let { viewModel.openRestaurantList(it) }
                }
            }
            DELIVERY_AREA_VALIDATION_CALLBACK_CANCEL -> {
                data?.getParcelable<DeliveryAreaValidationTracking>(
                    DELIVERY_AREA_VALIDATION_TRACKING
                )?.let {
                    viewModel.trackClosedDeliveryAreaErrorPopup(it)
                }
            }
            DUPLICATE_ORDER_CONFIRM -> {
                viewModel.confirmDuplicateOrder()
            }
            DUPLICATE_ORDER_VIEW_ORDER -> {
                viewModel.viewDuplicatedOrder()
            }
            DUPLICATE_ORDER_DISMISS -> {
                viewModel.dismissDuplicatedOrderDialog()
            }
        }
    }

    /**
     * This shows the closed warning and blocks the CTA, putting the closed label into both text
     * slots of Blocked.
     */
    private fun setRestaurantClosed() {
        binding.checkoutWarningBanner.show(
            TextProviderImpl[T.checkout2.checkout_overview.error_restaurant_closed],
            WarningBanner.BannerType.WARNING
        )

        viewModel.ctaButtonState = ButtonStateUiModel.Blocked(
            TextProviderImpl[T.checkout2.checkout_overview.cta_restaurant_closed],
            TextProviderImpl[T.checkout2.checkout_overview.cta_restaurant_closed]
        )
    }

    /**
     * Only the first product is reported. For example, name "Soup" with times "12:00-14:00" fills
     * $product and $times in the product line, which follows the delivery or pickup error text
     * after a newline. An empty list leaves the banner unchanged.
     */
    private fun setProductsNotAvailable(products: List<ProductNotAvailableForTimeUiModel>) {
        if (products.isNotEmpty()) {
            val (name, times) = products[0]

            val errorMessage = (
                (
                    if (getDataset().orderMode == OrderMode.DELIVERY)
                        TextProviderImpl[T.checkout.delivery.error_delivery_time]
                    else TextProviderImpl[T.checkout.delivery.error_pickup_time]
                    ) +
                    "\n${TextProviderImpl[T.checkout.delivery.product_time_error]}"
                )
                .replace("\$product", name)
                .replace("\$times", times)
            binding.checkoutWarningBanner.show(
                errorMessage,
                WarningBanner.BannerType.WARNING
            )
        }
    }

    /**
     * loggedIn goes to setGoneElseVisible for the sign-in area. Then the address and personal
     * details fragments and the view model are notified, and a fragment that does not exist yet is
     * skipped.
     */
    private fun onAuthenticationChanged(loggedIn: Boolean) {
        val signInContainer = getSignInContainerBinding().root
        signInContainer.setGoneElseVisible(loggedIn)
        deliveryAddressFragment?.onAuthenticationChanged()
        personalDetailsFragment?.onAuthenticationChanged()
        viewModel.onAuthenticationChanged()
    }

    /**
     * This does nothing when detached (context is null). A null name, street or postcode becomes
     * an empty string before it goes into MapArguments.
     */
    private fun showPickupMap(
        destination: LatLng,
        restaurantName: String?,
        restaurantStreet: String?,
        restaurantPostcode: String?
    ) {
        context?.let {
            viewModel.trackHasExpandedPickupAddressCard()
            startActivity(
                Intent(requireContext(), MapActivityImpl::class.java).putExtra(
                    "arguments",
                    MapArguments(
                        TextProviderImpl[T.checkout2.checkout_overview.card_name_pickup_address_detailed],
                        destination,
                        true,
                        true,
                        MAP_ACTIVITY_PADDING,
                        restaurantName.orEmpty(),
                        restaurantStreet.orEmpty(),
                        restaurantPostcode.orEmpty()
                    )
                )
            )
            requireActivity().transitionExitSlideLeftEnterSlideLeft()
        }
    }

    /**
     * PROCEED tracks the submission and then places the order, with the delivery-area check on by
     * default. EXIT returns to the restaurant list through the host activity.
     */
    override fun onCtaButtonClicked(action: CheckoutCtaFragment.ButtonAction) {
        when (action) {
            CheckoutCtaFragment.ButtonAction.PROCEED -> {
                viewModel.trackSubmittedOrder()
                viewModel.placeOrder()
            }
            CheckoutCtaFragment.ButtonAction.EXIT -> getCheckoutActivity().goBackToRestaurantList()
        }
    }

    /**
     * A time pick only stores the index. Every other dialog type is passed to both the address and
     * the payment fragment, if they exist.
     */
    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        if (dialogType == DELIVERY_OR_PICKUP_TIME) {
            viewModel.selectedTimeIndex = optionIndex
        } else {
            deliveryAddressFragment?.onDialogListItemClicked(
                optionIndex, dialogType
            )
            paymentMethodFragment?.onDialogListItemClicked(optionIndex, dialogType)
        }
    }

    /**
     * Only the address fields are validated, so their errors appear, and the view then scrolls to
     * the top of the address container.
     */
    private fun onDeliveryAddressError() {
        viewModel.validate(ValidationScope.CITY, ValidationScope.POSTCODE, ValidationScope.STREET_AND_HOUSE_NUMBER)
        binding.checkoutScrollView.smoothScrollTo(0, binding.checkoutDeliveryAddressFragmentContainer.top)
    }

    private fun onPersonalDetailsError() {
        viewModel.validate(ValidationScope.FULL_NAME, ValidationScope.EMAIL_ADDRESS, ValidationScope.PHONE_NUMBER)
        binding.checkoutScrollView.smoothScrollTo(0, binding.checkoutPersonalDetailsFragmentContainer.top)
    }

    /**
     * The card's top is relative to checkoutCardViews, so the group's own top is added and 16dp of
     * padding is subtracted. For example, 120 + 400 - 48 scrolls to 472.
     */
    private fun onOrderTimeError() {
        val y = binding.checkoutTimePickerCard.top +
            binding.checkoutCardViews.top -
            resources.getDimensionPixelSize(R.dimen.padding16dp)
        binding.checkoutScrollView.smoothScrollTo(0, y)
    }
}
