/*
 * A navigation drawer fragment that fills its menu rows with localized texts, shows or hides each
 * row from country settings, login state and ViewModel data, and routes taps to activities, custom
 * tabs or dialogs. onCreate injects dependencies and initializes the ViewModel. Each onResume
 * schedules setup() once after the next layout pass, and setup() runs every per-row setup method
 * in turn. notifyAuthenticationStatusChanged, switchCountry and switchLanguage rerun all or part
 * of that setup, so every LiveData observer is removed before it is added again. Results from the
 * pickers and login screens come back through onActivityResult, which applies the chosen country
 * or language or finishes login.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.telvinor.android.Dataset
import com.telvinor.android.LegacyTools
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity
import com.telvinor.android.activity.content.favorite.FavoriteActivity
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity
import com.telvinor.android.activity.getfeedback.GetFeedbackActivityImpl
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T.accessibility
import com.telvinor.android.common.T.foodtracker
import com.telvinor.android.common.T.takeaway
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.common.tools.nameRes
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.core.allowanceoverview.models.TakeawayPayStatusUiModel
import com.telvinor.android.core.sidebar.SidebarViewModel
import com.telvinor.android.databinding.SidebarRedesignedBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.basket.repository.BasketRepository
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.model.isTakeawayPayAvailable
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.menu.repository.MenuRepository
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.ui.activity.CountrySelectorActivity
import com.telvinor.android.ui.activity.ListPickerActivity
import com.telvinor.android.ui.activity.transitionExitSlideLeftEnterSlideLeft
import com.telvinor.android.ui.activity.transitionExitToScrimEnterSlideUp
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setLoginErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.dialog.setRetryButtonAsNeutral
import com.telvinor.android.ui.widget.sidebar.SidebarItem
import com.telvinor.android.usecase.GetTokenLegacy
import com.telvinor.android.util.getCountriesIcon
import com.telvinor.android.util.setupDebugSettingsButton
import com.telvinor.android.getTranslatedCountryName
import javax.inject.Inject

/**
 * The drawer fragment. It also implements DialogCallback so that the retry button of the loyalty
 * points error dialog can report back through onDialogResult.
 */
class RedesignedSidebar : Fragment(), DialogCallback {

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var getTokenLegacy: GetTokenLegacy

    @Inject
    lateinit var textProvider: TextProvider

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var countryRepository: CountryRepository

    @Inject
    lateinit var clientIdsRepository: ClientIdsRepository

    @Inject
    lateinit var languageRepository: LanguageRepository

    @Inject
    lateinit var getSelectedLocation: GetSelectedLocation

    @Inject
    lateinit var menuRepository: MenuRepository

    @Inject
    lateinit var basketRepository: BasketRepository

    /**
     * Built lazily from the injected factory, so the first access must come after injection in
     * onCreate. Being scoped to this fragment, the same instance survives configuration changes.
     */
    internal val viewModel: SidebarViewModel by lazy {
        ViewModelProvider(
            this,
            factory
        ).get(SidebarViewModel::class.java)
    }

    /**
     * The application object cast to Dataset. It is only passed on to loginUserSuccessful after a
     * successful login result.
     */
    private lateinit var dataset: Dataset

    /**
     * Assigned in onCreateView. Setup methods and click listeners read it, so they must not run
     * before the view exists.
     */
    lateinit var binding: SidebarRedesignedBinding

    /**
     * The initial true is only stored and touches no view. Each later assignment shows the loader
     * and hides the scroll view, or the reverse, and disables the personal info button while
     * loading. It needs binding to be assigned first.
     */
    var loading: Boolean = true
        set(value) {
            field = value
            with(binding) {
                sidebarLoader.isVisible = value
                sidebarScrollView.isVisible = !value
                sidebarUserPersonalInfoButton.isEnabled = !value
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assumes the fragment is attached and the application implements Dataset; otherwise the
        // cast throws.
        dataset = (activity?.application as Dataset)
        // Must precede the viewModel access below, because the lazy delegate needs the injected
        // factory.
        TakeawayApplication.orderFlowComponent?.inject(this)

        // The ViewModel outlives fragment recreation, so the flag keeps init from running again
        // after a configuration change.
        if (!viewModel.initialized) {
            viewModel.init()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = SidebarRedesignedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Defers setup until the view has been laid out. The listener removes itself after the
        // first callback, so each resume triggers exactly one setup run rather than one per layout
        // pass.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setup()
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as TakeawayActivity<*>).setWindowInsetListener {
            // Only the top padding changes, to the system window top inset, so the header clears
            // the status bar. The other three paddings keep their current values.
            binding.sidebarUserPersonalInfoButton.setPadding(
                binding.sidebarUserPersonalInfoButton.paddingLeft,
                it.systemWindowInsetTop,
                binding.sidebarUserPersonalInfoButton.paddingRight,
                binding.sidebarUserPersonalInfoButton.paddingBottom
            )
        }

        // The observer is registered before the status update is requested, so the update's result
        // is delivered to logoutOnLoggedInMissingEmail.
        observeLoggedInMissingEmail()
        viewModel.updateLoggedInMissingEmailStatus()
    }

    private fun observeLoggedInMissingEmail() {
        viewModel.missingLoggedInEmail.observe(viewLifecycleOwner, ::logoutOnLoggedInMissingEmail)
    }

    /**
     * Logs the user out when the ViewModel reports a logged-in session without an email. A false
     * value does nothing.
     */
    internal fun logoutOnLoggedInMissingEmail(isEmailMissing: Boolean) {
        if (isEmailMissing) {
            LegacyTools.getInstance().logoutUser(activity)
        }
    }

    fun onOpened() {
        // Refreshes authentication-dependent data, such as loyalty points, each time the drawer
        // opens.
        viewModel.onAuthenticationChanged()

        trackingManager.trackScreenName(analyticsScreenNameManager.sidePanel)
    }

    fun onClosed() {
        // Collapses the help section so that the next opening starts collapsed.
        binding.sidebarInfo.collapse()
        trackingManager.trackScreenName(analyticsScreenNameManager.restaurantList)
    }

    @Suppress("DEPRECATION")
    fun setup() {
        // Returns before any setup if the name view is absent from the binding.
        if (binding.sidebarUserName == null) {
            return
        }
        // Each call below configures one row. The stamp cards and feedback rows start coroutines
        // and fill in later, while the others are finished when this returns.
        setupLegalUrls()
        setupPersonalInformationView()
        setupAuthenticationView()
        setupInbox()
        setupOrderHistory()
        setupFavorites()
        setupAllowance()
        setupLoyaltyShop()
        setupStampCardsOverview()
        setUpGiftShop()
        setupInfo()
        setupGetFeedback()
        setupLegalInfo()
        setupCountrySelector()
        setupLanguageSelector()
        setUpCourierLink()
        setUpPayBusinessLink()
        setupLogout()
        setupDebugSettingsButton(activity, binding.debugSettingsButton)
        setupVersionInfo()
    }

    private fun setupPersonalInformationView() {
        with(userRepository.user) {
            // A logged-in user sees their display name; anyone else sees the generic greeting
            // text.
            binding.sidebarUserName.text = if (isLoggedIn()) getDisplayName() else
                textProvider.get(takeaway.sidebar.greeting)
            binding.sidebarUserPersonalInfo.text =
                textProvider.get(takeaway.sidebar.personal_info_button)
            binding.sidebarUserPersonalInfoButton.setOnClickListener {
                TakeawayLog.log("Sidebar - PIP item clicked.")
                trackingManager.trackSidebarInfo(analyticsTitleManager.showSidebarInfo)
                val intent = Intent(activity, PersonalInformationActivity::class.java)
                // The extra key tells PersonalInformationActivity whether the email belongs to a
                // logged-in or logged-off user. The same email property is sent under either key.
                val emailKey = if (isLoggedIn()) {
                    "logged_in_email"
                } else {
                    "logged_off_email"
                }
                intent.putExtra(emailKey, email)
                startActivity(intent)
                activity?.transitionExitSlideLeftEnterSlideLeft()
                LegacyTools.getInstance().closeDrawer(activity)
            }
            binding.sidebarUserPersonalInfoButton.contentDescription =
                textProvider.get(takeaway.sidebar.personal_info_button)
        }
    }

    @Suppress("DEPRECATION")
    private fun setupAuthenticationView() {
        with(binding.sidebarSignInButton) {
            // Both auth buttons are disabled once logged in. Below, the block holding them is also
            // slid out of view.
            isEnabled = !isLoggedIn()
            text = textProvider.get(takeaway.sidebar.sign_in_button)
            contentDescription = textProvider.get(accessibility.sidebar.login_hint)
        }
        with(binding.sidebarCreateAccountButton) {
            isEnabled = !isLoggedIn()
            text = textProvider.get(takeaway.sidebar.sign_up_button)
            contentDescription = textProvider.get(accessibility.sidebar.create_hint)
        }

        binding.sidebarSignInButton.setOnClickListener {
            TakeawayLog.log("Sidebar - Sign in item clicked.")
            trackingManager.trackSignInCTA(
                analyticsTitleManager.signInCta,
                AnalyticsScreenName.SIDEBAR,
                null,
                AnalyticsCheckoutType.NOT_APPLICABLE
            )
            // Started from the host activity with REQUEST_CODE_LOGIN; the RESULT_OK branch of
            // onActivityResult finishes the login.
            activity?.startActivityForResult(
                LoginActivity.starterIntent(
                    requireContext(),
                    "",
                    AnalyticsScreenName.SIDEBAR,
                    AnalyticsLoginVerificationLinkType.LOGIN
                ),
                REQUEST_CODE_LOGIN
            )
            activity?.transitionExitToScrimEnterSlideUp()
            LegacyTools.getInstance().closeDrawer(activity)
        }
        binding.sidebarCreateAccountButton.setOnClickListener {
            TakeawayLog.log("Sidebar - Create account item clicked.")
            activity?.startActivityForResult(
                CreateAccountActivity.starterIntent(
                    requireContext(),
                    null,
                    null,
                    AnalyticsScreenName.SIDEBAR.screenName,
                    AnalyticsLoginVerificationLinkType.LOGIN
                ),
                REQUEST_CODE_LOGIN
            )
            activity?.transitionExitToScrimEnterSlideUp()
            LegacyTools.getInstance().closeDrawer(activity)
        }

        // setup animation
        val anim = if (isLoggedIn()) {
            binding.sidebarAuthentication.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            -1f * binding.sidebarAuthentication.measuredHeight
        } else {
            0f
        }
        binding.scrollableSidebarContent.apply {
            animate().y(anim).setInterpolator(FastOutSlowInInterpolator()).setDuration(350)
                .start()
        }
        binding.sidebarAuthentication.recalculate()
    }

    private fun setupInbox() {
        with(binding.sidebarInbox) {
            title = textProvider.get(takeaway.sidebar.inbox_button)
            contentDescription =
                textProvider.get(accessibility.sidebar.inbox_button_expand_hint)
        }

        binding.sidebarInbox.setOnClickListener {
            TakeawayLog.log("Sidebar - Inbox item clicked.")
            // Opens the inbox, then closes the drawer. The unread count on this row is set from
            // outside through setInboxMessageCount.
            LegacyTools.getInstance().startInboxActivity(activity)
            LegacyTools.getInstance().closeDrawer(activity)
        }
    }

    private fun setupOrderHistory() {
        with(binding.sidebarOrderHistory) {
            title = textProvider.get(takeaway.sidebar.order_history_button)
            contentDescription = textProvider.get(accessibility.sidebar.order_history_hint)
        }

        binding.sidebarOrderHistory.setOnClickListener {
            TakeawayLog.log("Sidebar - Order History item clicked.")
            LegacyTools.getInstance().closeDrawer(activity)
            val intent = Intent(activity, OrderHistoryActivityImpl::class.java)
            // Uses the fragment's own startActivityForResult, so the result reaches this
            // fragment's onActivityResult, where result code 9003 triggers a logout.
            startActivityForResult(intent, REQUEST_CODE_ORDER_HISTORY)
            activity?.transitionExitSlideLeftEnterSlideLeft()
        }
    }

    private fun setupFavorites() {
        with(binding.sidebarFavorites) {
            title = textProvider.get(takeaway.sidebar.favorites)
            contentDescription = textProvider.get(accessibility.sidebar.favorite_hint)
        }

        binding.sidebarFavorites.setOnClickListener {
            TakeawayLog.log("Sidebar - Favourites item clicked.")
            // The apply block runs only while attached. With no activity, only a log line is
            // written and nothing opens.
            activity?.apply {
                val intent = FavoriteActivity.starterIntent(applicationContext)
                this@RedesignedSidebar.startActivityForResult(intent, REQUEST_CODE_FAVOURITE)
                activity?.transitionExitSlideLeftEnterSlideLeft()
                LegacyTools.getInstance().closeDrawer(activity)
            } ?: TakeawayLog.log("Can't show favorites dialog - activity is null")
        }
    }

    private fun setupAllowance() {
        val allowanceAvailable = binding.sidebarAllowance.accessoryView as TextView
        // The title comes from BRAND_PAY_MAP, keyed by the current country's ISO code. When the
        // map has no entry, the title from the layout is kept.
        val allowanceOverviewTitle = Country.BRAND_PAY_MAP[countryRepository.country?.isoCode] // TODO: What to do when countryRepository.country?.isoCode == null?
        if (allowanceOverviewTitle != null) {
            binding.sidebarAllowance.title = allowanceOverviewTitle
            binding.sidebarAllowance.contentDescription = allowanceOverviewTitle
        }

        // The accessory text starts invisible, and the first status emission fades it in or keeps
        // it hidden.
        allowanceAvailable.alpha = 0f
        allowanceAvailable.isGone = true
        var clickListener: ((View) -> Unit)? = null
        // setup() can run many times on the same view lifecycle, so old observers are removed
        // first to keep emissions from being handled more than once.
        viewModel.takeawayPayStatus.removeObservers(viewLifecycleOwner)
        viewModel.takeawayPayStatus.observe(viewLifecycleOwner, Observer { status ->
            when (status) {
                is TakeawayPayStatusUiModel.Activated -> {
                    binding.sidebarAllowance.isVisible = true
                    allowanceAvailable.isVisible = true
                    if (status.isAvailable) {
                        allowanceAvailable.text = status.allowance
                    } else {
                        allowanceAvailable.text = textProvider.get(takeaway.takeaway_pay_overview.unavailable_menu)
                    }
                    allowanceAvailable.animate().alpha(1f).setListener(ShowOnAnimationStart(allowanceAvailable)).setDuration(350).start()
                    // The row is clickable only in the Activated state; Unavailable clears the
                    // listener.
                    clickListener = {
                        openAllowancePage()
                    }
                }
                is TakeawayPayStatusUiModel.Unavailable -> {
                    binding.sidebarAllowance.isVisible = false
                    allowanceAvailable.animate().alpha(0f).setListener(HideOnAnimationEnd(allowanceAvailable)).setDuration(350).start()
                    clickListener = null
                }
            }
            // A null clickListener passes null to setOnClickListener, which removes any listener
            // set by an earlier emission.
            binding.sidebarAllowance.setOnClickListener(clickListener?.let { View.OnClickListener(it) })
        })
    }

    @Suppress("DEPRECATION")
    internal fun openAllowancePage() {
        TakeawayLog.log("Sidebar - Allowance Overview item clicked.")
        activity?.apply {
            this@RedesignedSidebar.startActivity(TakeawayPayWebViewActivity.starterIntent(applicationContext))
            activity?.transitionExitSlideLeftEnterSlideLeft()
            LegacyTools.getInstance().closeDrawer(activity)
        } ?: TakeawayLog.log("Can't show allowance dialog - activity is null")
    }

    private fun setupLegalUrls() {
        viewModel.fetchLegalUrls()
    }

    @Suppress("DEPRECATION")
    private fun setupLoyaltyShop() {
        val country = countryRepository.country
        val loyaltyShopVersion = country?.loyaltyShopVersion

        with(binding.sidebarLoyaltyShop) {
            // The row is shown only for loyalty shop VERSION_1 or VERSION_2. With no country, the
            // version is null and the row is hidden.
            isVisible = (loyaltyShopVersion == LoyaltyShopVersion.VERSION_2 ||
                loyaltyShopVersion == LoyaltyShopVersion.VERSION_1)

            // The non-null assertion holds here: the version can equal VERSION_2 only when country
            // is non-null. A blank custom name falls back to the generic loyalty shop text.
            if (loyaltyShopVersion == LoyaltyShopVersion.VERSION_2 &&
                country!!.loyaltyShopName.isNotEmpty()
            ) {
                title = country.loyaltyShopName
            } else {
                title = textProvider.get(takeaway.sidebar.loyalty_shop)
            }
            contentDescription = textProvider.get(accessibility.sidebar.loyalty_shop_expand_hint)
            val remainingPoints = accessoryView as TextView
            remainingPoints.text =
                textProvider.get(takeaway.sidebar.loyalty_points_abbreviation)
            // Hidden until the loyalty points observer decides whether to fade the count in.
            remainingPoints.alpha = 0f
            remainingPoints.isGone = true
            viewModel.loyaltyPoints.removeObservers(viewLifecycleOwner)
            viewModel.loyaltyPoints.observe(viewLifecycleOwner) { loyaltyShopInfo ->
                setOnClickListener {
                    TakeawayLog.log("Sidebar - Loyality Shop item clicked.")
                    LegacyTools.getInstance().closeDrawer(activity)
                    val url = loyaltyShopInfo?.url
                    if (url != null) {
                        val intent = Intent(context, LoyaltyPointsActivity::class.java)
                        intent.putExtra("POINTS_URL", url)
                        startActivity(intent)
                    }
                }

                // Points show only when the shop is available and points are known. For example,
                // 120 points produce "120 " followed by the abbreviation text; otherwise the count
                // fades out.
                if (loyaltyShopInfo?.available == true && loyaltyShopInfo.points != null) {
                    remainingPoints.text = "${loyaltyShopInfo.points} " +
                        textProvider.get(takeaway.sidebar.loyalty_points_abbreviation)
                    remainingPoints.animate().alpha(1f)
                        .setListener(ShowOnAnimationStart(remainingPoints))
                        .setDuration(350).start()
                } else {
                    remainingPoints.animate().alpha(0f)
                        .setListener(HideOnAnimationEnd(remainingPoints))
                        .setDuration(350).start()
                }
            }
            viewModel.loyaltyPointsError.removeObservers(viewLifecycleOwner)
            viewModel.loyaltyPointsError.observe(viewLifecycleOwner) { error ->
                if (error != null && error.errorCode == RequestErrorType.TOKEN_INVALID.value) {
                    // Token Invalid
                    LegacyTools.getInstance().logoutUser(activity)
                    TakeawayAlertDialog(requireActivity()).setLoginErrorMessage()
                        .setOkButtonAsPositive()
                        .show()
                }

                // With no loaded points, a tap shows a connection error dialog. Its retry button
                // reports DIALOG_CALLBACK_RETRY_LOYALTY_POINTS, which onDialogResult handles by
                // requesting the data again.
                if (viewModel.loyaltyPoints.value == null) {
                    setOnClickListener {
                        TakeawayAlertDialog(requireActivity()).setConnectionErrorMessage()
                            .setOkButtonAsPositive()
                            .setRetryButtonAsNeutral(DIALOG_CALLBACK_RETRY_LOYALTY_POINTS)
                            .show()
                    }
                }
            }
        }
    }

    private fun setupStampCardsOverview() = with(binding.sidebarStampCardsOverview) {
        title = textProvider.get(takeaway.sidebar.stampcards)
        contentDescription = textProvider.get(takeaway.sidebar.stampcards)
        // Shown only when stamp cards are enabled and a stamp cards URL can be built
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val showStampcard = viewModel.getShouldShowStampCardsAsync()
            val countryIsoCode = countryRepository.country?.isoCode.orEmpty()
            val languageIsoCode = languageRepository.getCurrentLanguage().iso
            val schemeSuffix = resources.getString(R.string.loyalty_shop_scheme)
            val validUrl = StampCardsUrlFormatter.formatStampCardsUrl(countryIsoCode, languageIsoCode, schemeSuffix) != null
            // Awaits the deferred result from the ViewModel and combines it with the URL check.
            // The row shows only when both are true.
            setUpSidebarItem(showStampcard.await() && validUrl, this@RedesignedSidebar.binding.sidebarStampCardsOverview)
        }
    }

    private fun setUpGiftShop() = with(binding.sidebarGiftShop) {
        title = textProvider.get(takeaway.sidebar.giftcards_shop)
        contentDescription = textProvider.get(takeaway.sidebar.giftcards_shop)
        // Without a country, the gift shop row is hidden.
        val shouldShow = countryRepository.country?.isGiftShopEnabled ?: false
        setUpSidebarItem(shouldShow, this)
    }

    private fun setUpCourierLink() = with(binding.sidebarCourierLink) {
        title = textProvider.get(takeaway.sidebar.scoober_driver_link)
        contentDescription = textProvider.get(takeaway.sidebar.scoober_driver_link)
        val shouldShow = countryRepository.country?.isCourierEnabled ?: false
        setUpSidebarItem(shouldShow, this)
    }

    private fun setUpPayBusinessLink() = with(binding.sidebarPayBusinessLink) {
        // Same ISO-code title lookup as the allowance row, using BRAND_BUSINESS_PAY_MAP. A missing
        // entry keeps the layout title.
        val takeawayPayBusinessTitle = Country.BRAND_BUSINESS_PAY_MAP[countryRepository.country?.isoCode] // TODO: What to do when countryRepository.country?.isoCode == null?
        if (takeawayPayBusinessTitle != null) {
            title = takeawayPayBusinessTitle
            contentDescription = takeawayPayBusinessTitle
        }
        val shouldShow = countryRepository.country?.isTakeawayPayAvailable() ?: false
        setUpSidebarItem(shouldShow, this)
    }

    /**
     * Shared setup for the link rows. It sets visibility and installs one click listener that
     * finds the row's URL by view id, shows an error toast when the URL is null or empty, and
     * otherwise tracks the tap and opens the URL with ChromeCustomTabsTools.openCustomTab.
     */
    private fun setUpSidebarItem(shouldShow: Boolean, sidebarItem: SidebarItem) {
        sidebarItem.isVisible = shouldShow
        sidebarItem.setOnClickListener {
            LegacyTools.getInstance().closeDrawer(activity)
            // The URL is read from the repository when the row is tapped, not when it is set up,
            // so it reflects the country selected at that moment.
            val link = when (sidebarItem.id) {
                binding.sidebarGiftShop.id -> {
                    countryRepository.country?.giftShopUrl
                }
                binding.sidebarCourierLink.id -> {
                    countryRepository.country?.courierUrl
                }
                binding.sidebarPayBusinessLink.id -> {
                    countryRepository.country?.takeawayPayCommercialUrl
                }
                binding.sidebarStampCardsOverview.id -> {
                    val countryIsoCode = countryRepository.country?.isoCode.orEmpty()
                    val languageIsoCode = languageRepository.getCurrentLanguage().iso
                    StampCardsUrlFormatter.formatStampCardsUrl(countryIsoCode, languageIsoCode, resources.getString(R.string.loyalty_shop_scheme))
                }
                else -> {
                    "Not a valid link"
                }
            }

            // Covers a country without a URL for this row, or a stamp cards URL that cannot be
            // built.
            if (link.isNullOrEmpty()) {
                Toast.makeText(
                    activity,
                    textProvider.get(takeaway.general.error_message),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Each of the first three rows fires its own tracking event before opening its
                // link.
                when (sidebarItem) {
                    binding.sidebarGiftShop -> {
                        trackingManager.trackGiftCardView()
                        ChromeCustomTabsTools.openCustomTab(requireContext(), link, null)
                    }

                    binding.sidebarCourierLink -> {
                        trackingManager.trackCourierLinkView()
                        ChromeCustomTabsTools.openCustomTab(requireContext(), link, null)
                    }

                    binding.sidebarPayBusinessLink -> {
                        trackingManager.trackHasClickedTakeawayPayForBusiness()
                        ChromeCustomTabsTools.openCustomTab(requireContext(), link, null)
                    }
                    binding.sidebarStampCardsOverview -> {
                        // The stamp cards link is opened only after the selected location is
                        // delivered to this callback, once the location is passed into the link's
                        // parameters.
                        getSelectedLocation.execute { location ->
                            val languageIsoCode = languageRepository.getCurrentLanguage().iso
                            val countryIsoCode = countryRepository.country?.isoCode.orEmpty()
                            val linkWithTranslatedParameter = translateLinkParameters(location,link, languageIsoCode, countryIsoCode )
                            ChromeCustomTabsTools.openCustomTab(requireContext(), linkWithTranslatedParameter, null)
                        }
                    }
                    else -> {
                        TakeawayLog.log("Sidebar item not tracked")
                    }
                }
            }
        }
    }

    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            // Retry from the loyalty points error dialog. It reruns the same refresh that opening
            // the drawer does.
            DIALOG_CALLBACK_RETRY_LOYALTY_POINTS -> {
                viewModel.onAuthenticationChanged()
            }
        }
    }

    private fun setupInfo() {
        with(binding.sidebarInfo) {
            title = textProvider.get(foodtracker.popup.help)
            contentDescription = textProvider.get(accessibility.sidebar.info_expand_hint)
            // The accessibility description switches between expand and hide hints to match the
            // section's state. Expanding also tracks the need-help event.
            setOnExpandListener {
                TakeawayLog.log("Sidebar - Info item expand event.")
                trackingManager.trackHasClickedNeedHelp()
                contentDescription =
                    textProvider.get(accessibility.sidebar.info_hide_hint)
            }
            setOnCollapseListener {
                TakeawayLog.log("Sidebar - Info item collapse event.")
                contentDescription =
                    textProvider.get(accessibility.sidebar.info_expand_hint)
            }
        }
    }

    private fun setupGetFeedback() {
        val viewGetFeedbackButton = binding.sidebarGetFeedback
        // Asks the ViewModel to work out the feedback feature; the result arrives through the
        // feedbackFormFeature observer below.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.getShouldShowGetFeedbackButton()
        }
        viewModel.feedbackFormFeature.removeObservers(viewLifecycleOwner)
        viewModel.feedbackFormFeature.observe(viewLifecycleOwner) { it ->
            when (it) {
                // A null feature hides the row; any other value shows it and opens the feedback
                // screen with that feature's flowLocation.
                null -> viewGetFeedbackButton.isGone = true
                else -> viewGetFeedbackButton.run {
                    isVisible = true
                    title = textProvider.get(takeaway.sidebar.getfeedback)
                    setOnClickListener { _ ->
                        trackingManager.trackHasClickedFeedbackSurvey(AnalyticsScreenName.SIDE_MENU.screenName)
                        activity?.let { currentActivity ->
                            val newIntent =
                                GetFeedbackActivityImpl.newIntent(currentActivity, it.flowLocation)
                            startActivity(newIntent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only these four views are iterated, so the else branches of the two throwing when blocks are
     * never reached. Each row gets a title, an accessibility text, a LegalInfoType for
     * LegalInfoActivity and a screen name for tracking.
     */
    private fun setupLegalInfo() = setOf(
        binding.sidebarHelpCenter,
        binding.sidebarTermsAndConditions,
        binding.sidebarPrivacyPolicy,
        binding.sidebarColophon
    ).forEach {
        it.title = when (it) {
            binding.sidebarHelpCenter -> textProvider.get(takeaway.sidebar.frequently_asked_questions)
            binding.sidebarTermsAndConditions -> textProvider.get(takeaway.sidebar.terms_and_conditions)
            binding.sidebarPrivacyPolicy -> textProvider.get(takeaway.sidebar.privacy_policy_button)
            binding.sidebarColophon -> textProvider.get(takeaway.sidebar.colofon)
            else -> throw IllegalStateException("unknown view")
        }

        it.contentDescription = when (it) {
            binding.sidebarHelpCenter -> textProvider.get(takeaway.sidebar.frequently_asked_questions)
            binding.sidebarTermsAndConditions ->
                textProvider.get(accessibility.sidebar.disclaimer_hint)
            binding.sidebarPrivacyPolicy ->
                textProvider.get(accessibility.sidebar.privacy_policy_hint)
            binding.sidebarColophon -> textProvider.get(accessibility.sidebar.colofon_hint)
            else -> throw IllegalStateException("unknown view")
        }

        it.setOnClickListener { view ->
            TakeawayLog.log("Sidebar - Legal info item clicked.")
            LegacyTools.getInstance().closeDrawer(activity)
            val type = when (view) {
                binding.sidebarHelpCenter -> LegalInfoType.CUSTOMER_SERVICE.type
                binding.sidebarTermsAndConditions -> LegalInfoType.DISCLAIMER.type
                binding.sidebarPrivacyPolicy -> LegalInfoType.PRIVACY.type
                binding.sidebarColophon -> LegalInfoType.COLOFON.type
                else -> LegalInfoType.COLOFON.type
            }

            startActivity(
                LegalInfoActivity.starterIntent(
                    requireContext(),
                    type,
                    AnalyticsScreenName.SIDEBAR
                )
            )
            activity?.transitionExitSlideLeftEnterSlideLeft()

            // Tracking happens after the legal screen is started, with one screen name per row.
            when (view) {
                binding.sidebarHelpCenter -> trackingManager.trackScreenName(
                    analyticsScreenNameManager.faq
                )
                binding.sidebarTermsAndConditions -> trackingManager.trackScreenName(
                    analyticsScreenNameManager.termsAndConditions
                )
                binding.sidebarPrivacyPolicy -> trackingManager.trackScreenName(
                    analyticsScreenNameManager.privacyStatement
                )
                binding.sidebarColophon -> trackingManager.trackScreenName(
                    analyticsScreenNameManager.colophon
                )
                else -> TakeawayLog.log("screen not tracked")
            }
        }
    }

    private fun setupCountrySelector() {
        // Shows the current country's translated name and flag icon next to the row. Both stay
        // untouched when no country is set.
        val currentLocale = languageRepository.getCurrentLanguage().iso
        binding.sidebarCountry.title = textProvider.get(takeaway.sidebar.country)
        binding.sidebarCountry.contentDescription =
            textProvider.get(accessibility.sidebar.country_hint)

        // Loads the renvaLio country list, which the picker later appends after the main
        // countries.
        countryRepository.loadRenvaLioCountries()

        countryRepository.country?.let {
            binding.sidebarCountry.accessoryView?.findViewById<TextView>(R.id.text)?.text = getTranslatedCountryName(
                currentLocale,
                it.isoCode
            )
            val countryImageId = it.isoCode.getCountriesIcon()
            binding.sidebarCountry.accessoryView?.findViewById<ImageView>(R.id.icon)?.setImageResource(countryImageId)
        }

        binding.sidebarCountry.setOnClickListener {
            TakeawayLog.log("Sidebar - Country item click event.")
            viewModel.sortCountryList()
            val sortedCountryList = viewModel.sortedCountries
            val countrySelectorTitle = textProvider.get(takeaway.sidebar.select_country)
            // The index of the current country in the sorted list is preselected in the picker; -1
            // when the current country is not in that list.
            val defaultCountryTitle = sortedCountryList.indexOf(countryRepository.country)

            // The labels and the icons must line up index by index, so both are built from the
            // same sorted list and the same ordering of renvaLio countries.
            val sortedCountryListString = getSortedCountriesList(sortedCountryList)
            val icons = getIcons(sortedCountryList)
            // Started from the host activity with REQUEST_CODE_SELECT_COUNTRY; the picked index
            // comes back in the "picked_index" extra.
            activity?.startActivityForResult(
                CountrySelectorActivity.starterIntent(
                    requireContext(),
                    countrySelectorTitle,
                    sortedCountryListString,
                    icons.toTypedArray(),
                    defaultCountryTitle
                ), REQUEST_CODE_SELECT_COUNTRY
            )

            activity?.transitionExitSlideLeftEnterSlideLeft()
            LegacyTools.getInstance().closeDrawer(activity)
            trackingManager.trackScreenName(analyticsScreenNameManager.country)
        }
    }

    /**
     * Builds the picker labels. The main countries keep the ViewModel's order and carry no URL;
     * the renvaLio countries carry their URL and are sorted by translated name. For example, main
     * [A, B] and renvaLio names [Zeta, Alpha] give [A, B, Alpha, Zeta].
     */
    private fun getSortedCountriesList(countryList: List<Country>): ArrayList<com.telvinor.android.ui.data.model.Country> {
        val sortedCountryListString = ArrayList<com.telvinor.android.ui.data.model.Country>()

        val preferredCurrentLocale = languageRepository.getCurrentLanguage().iso

        // adding just eat countries
        val renvaLioCountryList = countryRepository.renvaLioCountryList.map {
            com.telvinor.android.ui.data.model.Country(
                country = getTranslatedCountryName(
                    preferredCurrentLocale,
                    it.countryCode
                ), url = it.url
            )
        }.sortedBy { it.country }
        // adding countries
        val takeawayCountryList = countryList.map { country ->
            com.telvinor.android.ui.data.model.Country(
                country = getTranslatedCountryName(
                    preferredCurrentLocale,
                    country.isoCode
                ), url = null
            )
        }
        sortedCountryListString.run {
            addAll(takeawayCountryList)
            addAll(renvaLioCountryList)
        }
        return sortedCountryListString
    }

    /**
     * Builds the icon list in the same order as getSortedCountriesList, sorting renvaLio countries
     * by the same translated name. This keeps the icon at index i matching the label at index i.
     */
    private fun getIcons(countryList: List<Country>): List<Int> {
        val icons = mutableListOf<Int>()

        val preferredCurrentLocale = languageRepository.getCurrentLanguage().iso

        // adding countries
        val takeawayCountryIcons = countryList.map { country ->
            country.isoCode.getCountriesIcon()
        }
        val renvaLioCountryIcons = countryRepository.renvaLioCountryList
            .sortedBy { getTranslatedCountryName(preferredCurrentLocale, it.countryCode) }
            .map { it.countryCode.getCountriesIcon() }

        icons.run {
            addAll(takeawayCountryIcons)
            addAll(renvaLioCountryIcons)
        }
        return icons
    }

    private fun setupLanguageSelector() {
        // Shows the current language's name resource next to the row.
        val languageString = getString(languageRepository.getCurrentLanguage().nameRes)
        binding.sidebarLanguage.accessoryView?.findViewById<TextView>(R.id.text)?.text =
            languageString
        val languagePickerTitle = textProvider.get(takeaway.sidebar.select_language)
        binding.sidebarLanguage.title = textProvider.get(takeaway.sidebar.language)
        binding.sidebarLanguage.contentDescription =
            textProvider.get(takeaway.sidebar.select_language)
        binding.sidebarLanguage.setOnClickListener {
            TakeawayLog.log("Sidebar - Language item click event.")
            // The picker lists every Language value in enum order. The returned index is mapped
            // back through Language.values(), so the order here and in onActivityResult must
            // match.
            val languages = Language.values().map { getString(it.nameRes) }.toTypedArray()
            val defaultLanguage = Language.values().indexOf(languageRepository.getCurrentLanguage())
            activity?.startActivityForResult(
                ListPickerActivity.starterIntent(
                    requireContext(),
                    languagePickerTitle,
                    languages,
                    null,
                    defaultLanguage
                ), REQUEST_CODE_SELECT_LANGUAGE
            )

            activity?.transitionExitSlideLeftEnterSlideLeft()
            LegacyTools.getInstance().closeDrawer(activity)
            trackingManager.trackScreenName(analyticsScreenNameManager.language)
        }
    }

    private fun setupLogout() {
        binding.sidebarLogout.title = textProvider.get(takeaway.sidebar.logout_button)
        binding.sidebarLogout.contentDescription =
            textProvider.get(accessibility.sidebar.logout_hint)
        // The logout group is hidden whenever nobody is logged in.
        binding.sidebarLogoutGroup.isGone = !isLoggedIn()
        binding.sidebarLogout.setOnClickListener {
            LegacyTools.getInstance().logoutUser(activity)
            // After logout, the tracked saved-address count is reset to "0".
            trackingManager.setNumberOfSavedAddresses("0")
        }
    }

    /**
     * Positive counts show the number on the inbox row, so 3 shows "3"; zero or negative hides it.
     * Nothing happens if the accessory view is not a TextView.
     */
    fun setInboxMessageCount(count: Int) {
        val inboxMessageCount = binding.sidebarInbox.accessoryView as? TextView
        inboxMessageCount?.isVisible = when {
            count > 0 -> {
                inboxMessageCount.text = count.toString()
                true
            }
            else -> false
        }
    }

    /**
     * Refreshes only the login-dependent parts: ViewModel data, stamp cards, the header, the auth
     * buttons and logout.
     */
    fun notifyAuthenticationStatusChanged() {
        viewModel.onAuthenticationChanged()
        setupStampCardsOverview()
        setupPersonalInformationView()
        setupAuthenticationView()
        setupLogout()
    }

    /**
     * Country, language and login pickers are started on the host activity, so their results reach
     * this method only if that activity forwards them. Order history and favourites are started
     * from this fragment directly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SELECT_COUNTRY -> {
                // The sorted list may be empty, for example after the fragment was recreated, so
                // it is rebuilt before the picked index is looked up.
                if (viewModel.sortedCountries.isEmpty()) {
                    viewModel.sortCountryList()
                }
                // A null data Intent skips the switch. The country switches only when the entry at
                // the picked index differs from the current country.
                val countrySelected = data?.getIntExtra("picked_index", -1)
                countrySelected?.let { index ->
                    viewModel.sortedCountries[index]?.takeIf { newCountry ->
                        newCountry != countryRepository.country
                    }?.also { country ->
                        switchCountry(country)
                    }
                }
            }
            REQUEST_CODE_SELECT_LANGUAGE -> {
                data?.also {
                    val pickedIndex = it.getIntExtra("picked_index", -1)
                    // getOrNull turns a missing or out-of-range index, such as the -1 default,
                    // into null, so no language change happens.
                    val language = Language.values().getOrNull(pickedIndex)
                    language?.takeIf { newLanguage ->
                        newLanguage != languageRepository.getCurrentLanguage()
                    }?.let { selectedLanguage ->
                        switchLanguage(selectedLanguage)
                    }
                }
            }
            REQUEST_CODE_LOGIN -> {
                // Only RESULT_OK completes login, passing along the optional success message.
                if (resultCode == Activity.RESULT_OK) {
                    val successMessage = data?.getStringExtra("success_message")
                    LegacyTools.getInstance().loginUserSuccessful(requireActivity(), dataset, countryRepository.country, successMessage)
                }
            }
            REQUEST_CODE_ORDER_HISTORY -> {
                // the order history screen asks for a logout
                if (resultCode == 9003) {
                    LegacyTools.getInstance().logoutUser(activity)
                }
            }
            REQUEST_CODE_FAVOURITE -> {
                // A successful favourites result tells the restaurant list that favourites
                // changed.
                if (resultCode == Activity.RESULT_OK) {
                    (activity as? RestaurantListActivity)?.notifyFavouriteChanged()
                }
            }
        }
    }

    /**
     * Order matters here: the ViewModel switches country first, so the setup() that follows reads
     * the new country. The restaurant list is then notified and tracked, and the switch event is
     * sent.
     */
    private fun switchCountry(country: Country) {
        TakeawayLog.log("Sidebar - Country selected event.")
        viewModel.changeCountry(country)
        trackingManager.setCountry(country.isoCode)
        setup()
        (activity as? RestaurantListActivity)?.onCountryChanged(true)
        if (activity is RestaurantListActivity) {
            viewModel.trackRestaurantList(analyticsTitleManager.showRestaurantList)
        }
        trackingManager.trackCountrySwitch(analyticsTitleManager.switchCountry)
        // Logged-out users are tracked under the client id tied to the new country.
        if (!userRepository.user.isLoggedIn) {
            trackingManager.trackUserId(clientIdsRepository.getClientId(country))
        }
        // In a TakeawayActivity, an open map is closed and RestaurantListActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP, which clears the activities above an existing instance.
        if (activity is TakeawayActivity<*>) {
            if ((activity as TakeawayActivity<*>).content.isMapVisible) {
                (activity as TakeawayActivity<*>).content.closeMap()
            }
            startActivity(Intent(activity, RestaurantListActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
        LegacyTools.getInstance().closeDrawer(activity)
    }

    /**
     * Closes the drawer, lets the ViewModel apply the language, reloads texts, then reruns setup()
     * so every row picks up the new texts.
     */
    private fun switchLanguage(language: Language) {
        TakeawayLog.log("Sidebar - Language selected event.")
        LegacyTools.getInstance().closeDrawer(activity)
        viewModel.onSwitchLanguage(language)
        // Texts are reset unless the activity is a TakeawayActivity whose content fragment is not
        // added.
        if (activity is TakeawayActivity<*> && (activity as TakeawayActivity<*>).content.isAdded) {
            LegacyTools.getInstance().resetTexts(activity)
        } else if (activity !is TakeawayActivity<*>) {
            LegacyTools.getInstance().resetTexts(activity)
        }
        setup()
        (activity as? RestaurantListActivity)?.onLanguageChanged()
        trackingManager.trackLanguageSwitch(analyticsTitleManager.switchLanguage, language.iso)
    }

    private fun isLoggedIn() = userRepository.user.isLoggedIn

    private fun setupVersionInfo() {

    }

    /**
     * Request codes tell the results apart in onActivityResult;
     * DIALOG_CALLBACK_RETRY_LOYALTY_POINTS is matched in onDialogResult.
     */
    companion object {
        const val REQUEST_CODE_SELECT_COUNTRY = 8012
        const val REQUEST_CODE_SELECT_LANGUAGE = 8013
        const val REQUEST_CODE_LOGIN = 8014
        const val REQUEST_CODE_FEATURE_TOGGLE = 9099
        const val REQUEST_CODE_ORDER_HISTORY = 8016
        const val REQUEST_CODE_2FACTOR_AUTHENTICATION = 8017
        const val REQUEST_CODE_FAVOURITE = 8018
        const val DIALOG_CALLBACK_RETRY_LOYALTY_POINTS = 90
        const val RESULT_CODE_OPEN_LOGIN = 9001
        const val RESULT_CODE_OPEN_CREATE_ACCOUNT = 9002
        const val LOAD_TAKEAWAY_PAY_URL_DELAY = 350L

        const val EXTRA_ANALYTICS_LINK_TYPE = "analytics_link_type"
        const val EXTRA_REFERRAL_SCREEN = "referralScreen"
        const val EXTRA_PREFILLED_EMAIL = "prefilled_email"
        const val EXTRA_PREFILLED_FULL_NAME = "prefilled_name"
        const val EMAIL_NUMBER_SIGN_PLACEHOLDER = "<number_sign>"
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, as registerForActivityResult requires. A non-null restaurant from the stamp
     * cards screen is passed to RestaurantListActivity.
     */
    internal val stampCardsOverviewLauncher: ActivityResultLauncher<StampCardsOverviewActivity.Companion.StampCardsIntentData> = registerForActivityResult(StampCardsOverviewContract()) { selectedRestaurant ->
        selectedRestaurant?.let { (activity as? RestaurantListActivity)?.selectRestaurantFromStampcards(it) }
    }

    /**
     * Counts taps that alternate between the version number and the version code, starting on the
     * number, each within 1000 ms of the one before. Number, code, number, code, number, code
     * reaches 6 and enables the developer menu.
     */
    private val versionClickSequenceListener: View.OnClickListener = object : View.OnClickListener {

        private val maxTimeBetweenClicks = 1000
        private val maxNumberOfClicks = 6
        private var lastTimeMs: Long = 0
        private var numOfClicks = 0
        private var lastClick = 0

        fun reset() {
            lastTimeMs = 0
            numOfClicks = 0
            lastClick = 0
        }

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // A gap of 1000 ms or more resets the state and drops this tap, so the next tap starts
            // again from zero.
            if (lastTimeMs != 0L && currentTime - lastTimeMs >= maxTimeBetweenClicks) {
                reset()
                return
            }
            lastTimeMs = currentTime

            if (v.id == binding.sidebarVersionNumber.id && lastClick == binding.sidebarVersionNumber.id) {
                // a repeated tap on the version number restarts the sequence
                numOfClicks = 1
                lastClick = v.id
                return
            }

            // The count advances when the tap is on the code after the number, or on the number
            // after the code or as the first tap. A first tap on the code falls through to reset.
            if ((v.id == binding.sidebarVersionCode.id && lastClick == binding.sidebarVersionNumber.id) ||
                (
                    v.id == binding.sidebarVersionNumber.id &&
                        (lastClick == binding.sidebarVersionCode.id || lastClick == 0)
                    ) // sequence started
            ) {
                numOfClicks++
                lastClick = v.id

                // Once six counted taps are reached, each further valid alternating tap enables
                // the menu again and reruns the debug button setup.
                if (numOfClicks >= maxNumberOfClicks) {
                    Prefs.App.setDevMenuVisibile()
                    setupDebugSettingsButton(activity, binding.debugSettingsButton)
                }

                return
            }

            reset()
        }
    }
}
