/*
 * Hosts a two-screen support assistant in a dimmed, fixed-size window, reading order and user
 * details from the launching intent and passing them to an overview view model and a detail view
 * model. The Compose tree always draws the overview and slides the detail screen over it while the
 * overview model's detail-navigation value is non-null. Both view models publish actions (phone
 * call, help center, contact form, email, Zendesk chat) that the activity observes and runs
 * through one dispatcher. Zendesk agent availability is checked when the detail model emits chat
 * setup, and the result is written back into that model. Chat outcomes are routed to whichever
 * screen is current.
 */
package com.telvinor.support.assistant

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.FragmentActivity
import com.google.android.material.composethemeadapter.MdcTheme
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.viewmodel.viewModel
import com.telvinor.support.R
import com.telvinor.support.assistant.model.AssistantActionUiModel
import com.telvinor.support.assistant.model.AssistantActionUiModel.ContactUsUiModel.ContactFormUiModel
import com.telvinor.support.assistant.model.AssistantActionUiModel.ContactUsUiModel.EmailSupportUiModel
import com.telvinor.support.assistant.model.AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel
import com.telvinor.support.assistant.screen.detail.AssistantDetailScreen
import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel
import com.telvinor.support.assistant.screen.overview.AssistantOverviewScreen
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel
import com.telvinor.support.chat.ZendeskChatDelegate
import com.telvinor.support.chat.provider.ZendeskChatProviderImpl
import com.telvinor.support.di.inject
import javax.inject.Inject
import javax.inject.Provider
import zendesk.chat.Chat

open class AssistantActivity : FragmentActivity() {

    /**
     * The factory lambdas read the injected providers, so neither view model property may be read
     * before inject() has run in onCreate.
     */
    private val overviewScreenViewModel: AssistantOverviewViewModel by viewModel { overviewViewModelProvider.get() }
    private val detailScreenViewModel: AssistantDetailViewModel by viewModel { detailViewModelProvider.get() }

    @Inject
    lateinit var overviewViewModelProvider: Provider<AssistantOverviewViewModel>

    @Inject
    lateinit var detailViewModelProvider: Provider<AssistantDetailViewModel>

    /**
     * Filled from intent extras in onCreate. A missing extra throws there, so these are always set
     * once onCreate returns.
     */
    private lateinit var orderNumber: String
    private lateinit var orderIdentifier: String
    private lateinit var userFullName: String
    private lateinit var userEmail: String
    private lateinit var referralScreen: String
    private lateinit var restaurantId: String
    private var isScooberRestaurant = false

    /**
     * Recomputed on every composition of AssistantScreen. Back handling and the chat callbacks
     * read it to decide which view model gets the event. It is not saved to the bundle, so each
     * new instance starts at SCREEN_OVERVIEW.
     */
    private var currentScreen = SCREEN_OVERVIEW

    @ExperimentalAnimationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        // Dims whatever is behind this window to half strength.
        window.setDimAmount(WINDOW_BACKGROUND_DIM)

        super.onCreate(savedInstanceState)

        // Must come before the setArguments calls below, which are the first reads of the
        // provider-backed view models.
        inject()

        // Each required extra falls back to error(), which throws IllegalStateException and aborts
        // creation; newIntent always supplies all of them.
        orderNumber = intent.getStringExtra(ORDER_NUMBER_KEY)
            ?: error("order number is required for assistant")
        orderIdentifier = intent.getStringExtra(ORDER_IDENTIFIER_KEY)
            ?: error("order identifier is required for assistant")
        userFullName = intent.getStringExtra(USER_NAME_KEY)
            ?: error("user name is required for assistant")
        userEmail =
            intent.getStringExtra(USER_EMAIL_KEY) ?: error("user email is required for assistant")
        restaurantId =
            intent.getStringExtra(RESTAURANT_ID_KEY) ?: error("restaurant id is required for assistant")
        referralScreen =
            intent.getStringExtra(REFERRAL_SCREEN_KEY) ?: error("referral screen is required for assistant")
        // An absent extra reads as false.
        isScooberRestaurant = intent.getBooleanExtra(RESTAURANT_TYPE_KEY, false)

        setContent {
            MdcTheme {
                AssistantScreen()
            }
        }

        setupWindowSize()

        // Taps outside the sized window do not close the assistant.
        setFinishOnTouchOutside(false)

        // Arguments are pushed on every creation, including after recreation, so the view models
        // always hold the current intent's values.
        overviewScreenViewModel.setArguments(
            orderNumber = orderNumber,
            orderIdentifier = orderIdentifier,
            userFullName = userFullName,
            userEmail = userEmail,
            restaurantId = restaurantId,
            referralScreen = referralScreen,
            isScooberRestaurant = isScooberRestaurant
        )
        // Phone availability is sampled once here and is not re-checked while the activity lives.
        detailScreenViewModel.setArguments(
            orderNumber = orderNumber,
            isPhoneCallAvailable = getPhoneCallAvailability(),
            isScooberRestaurant = isScooberRestaurant
        )

        // Only initialise the overview when no restored state is available
        if ((savedInstanceState == null || overviewScreenViewModel.uiModel.value == null) &&
            currentScreen == SCREEN_OVERVIEW) {
            // currentScreen is still at its initial SCREEN_OVERVIEW on a fresh instance, so init
            // runs whenever there is no saved state or the overview has no ui model yet.
            overviewScreenViewModel.init()
        }

        // All observers use this activity as lifecycle owner, so they stop delivering after it is
        // destroyed.
        observe()
    }

    override fun onResume() {
        super.onResume()

        // Zendesk credentials are set up again each time the activity returns to the foreground,
        // in addition to every composition of AssistantScreen.
        detailScreenViewModel.setupZendeskCredentials()
    }

    /**
     * Converts the configured dimensions to window layout sizes. For example, a height resolving
     * to the same pixels as match_parent becomes -1 (fill the screen), while any other value such
     * as 600 is passed through as 600 px.
     */
    private fun setupWindowSize() {
        val windowHeight = resources.getDimensionPixelSize(R.dimen.assistant_screen_height)
        val windowWidth = resources.getDimensionPixelSize(R.dimen.assistant_screen_width)
        // A dimension equal to match_parent is mapped to WindowManager.LayoutParams.MATCH_PARENT (-1)
        val matchParent =
            resources.getDimensionPixelSize(com.telvinor.android.ui.R.dimen.match_parent)

        val finalWindowHeight = if (windowHeight == matchParent) -1 else windowHeight
        val finalWindowWidth = if (windowWidth == matchParent) -1 else windowWidth

        window.setLayout(finalWindowWidth, finalWindowHeight)
    }

    private fun observe() {
        // The exit transition is applied right after finish so the window slides down instead of
        // using the default animation.
        overviewScreenViewModel.close.observe(this) {
            finish()
            transitionExitSlideDownEnterFromScrim()
        }

        // Overview and detail actions share the same dispatcher, so both screens can trigger any
        // action type.
        overviewScreenViewModel.actionUiModel.observe(this) {
            executeAction(it)
        }

        // A null setup model leads straight to agents being marked unavailable, without contacting
        // Zendesk.
        detailScreenViewModel.zendeskSetupUiModel.observe(this) {
            getLiveChatAvailability(it)
        }

        // Clearing the overview navigation data is what hides the detail screen: AssistantScreen
        // shows it only while navigateToDetailScreen is non-null.
        detailScreenViewModel.navigateUp.observe(this) {
            overviewScreenViewModel.clearNavigationData()
        }

        detailScreenViewModel.actionUiModel.observe(this) {
            executeAction(it)
        }
    }

    @ExperimentalAnimationApi
    @Composable
    fun AssistantScreen() {
        // Both values are observed as Compose state, so any change recomposes this function and
        // re-runs the logic below.
        val shouldOpenDetailScreen =
            overviewScreenViewModel.navigateToDetailScreen.observeAsState()
        val isAgentAvailable =
            detailScreenViewModel.isAgentAvailable.observeAsState()

        // The detail model is initialised only once agent availability is known (non-null), and
        // this repeats on each recomposition while both values are set.
        shouldOpenDetailScreen.value?.let {
            if (isAgentAvailable.value != null) {
                detailScreenViewModel.init(it)
            }
        }
        detailScreenViewModel.setupZendeskCredentials()

        // Example: navigateToDetailScreen holding any value gives SCREEN_DETAIL; once it is
        // cleared to null the next composition gives SCREEN_OVERVIEW.
        currentScreen =
            if (shouldOpenDetailScreen.value != null) SCREEN_DETAIL else SCREEN_OVERVIEW

        // The overview is always composed and the detail screen is drawn on top of it.
        AssistantOverviewScreen(overviewScreenViewModel)

        // Offsets equal to the full width make the detail screen enter from the right edge and
        // leave toward it.
        AnimatedVisibility(
            visible = currentScreen == SCREEN_DETAIL,
            enter = slideInHorizontally(
                initialOffsetX = { it }
            ),
            exit = slideOutHorizontally(
                targetOffsetX = { it }
            )
        ) {
            AssistantDetailScreen(detailScreenViewModel)
        }
    }

    /**
     * Returns true only on a non-tablet whose SIM is ready. A tablet with a ready SIM, or a phone
     * with no ready SIM, both give false.
     */
    private fun getPhoneCallAvailability(): Boolean {
        val isTablet = resources.getBoolean(com.telvinor.android.common.R.bool.isTablet)
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val isTelephonyReady = telephonyManager.simState == TelephonyManager.SIM_STATE_READY

        return !isTablet && isTelephonyReady
    }

    /**
     * Reports availability back into the detail model through the offline or success callback.
     */
    private fun getLiveChatAvailability(zendeskSetupUiModel: ZendeskChatUiModel?) {
        if (zendeskSetupUiModel != null) {
            ZendeskChatDelegate.checkAgentsAvailability(
                ZendeskChatProviderImpl(Chat.INSTANCE),
                context = this,
                accountKey = zendeskSetupUiModel.accountKey,
                appIdentifier = zendeskSetupUiModel.appIdentifier,
                department = zendeskSetupUiModel.departmentName,
                onOfflineDepartmentOrAgentCallback = {
                    detailScreenViewModel.setAgentsAvailability(false)
                },
                onSuccess = {
                    detailScreenViewModel.setAgentsAvailability(true)
                }
            )
        } else {
            detailScreenViewModel.setAgentsAvailability(false)
        }
    }

    /**
     * Dispatches on the concrete action type; each branch starts an external screen or the chat
     * and returns nothing.
     */
    private fun executeAction(action: AssistantActionUiModel) {
        when (action) {
            is AssistantActionUiModel.PhoneCallUiModel ->
                callRestaurant(action.phoneNumber)
            is AssistantActionUiModel.HelpCenterUiModel ->
                openBrowserOnHelpCenter(action.url)
            is ContactFormUiModel ->
                openContactForm(action)
            is EmailSupportUiModel ->
                openEmailIntent(action)
            is ZendeskChatUiModel ->
                openZendeskChat(action)
        }
    }

    private fun openBrowserOnHelpCenter(url: String) {
        ChromeCustomTabsTools.openCustomTab(this, url, null)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    private fun callRestaurant(phoneNumber: String) {
        val phoneCallIntent = Intent(Intent.ACTION_DIAL)
        phoneCallIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(phoneCallIntent)
    }

    private fun openContactForm(action: ContactFormUiModel) {
        val params = AssistantContactFormActivity.Params(
            action.contactUsUrl,
            action.userToken,
        )
        val contactFormActivityIntent = AssistantContactFormActivity.newIntent(this, params)
        startActivity(contactFormActivityIntent)
    }

    /**
     * Builds a mailto URI with the subject and the order number label as body. If no app can
     * handle it, an alert using the action's labels is shown instead of the chooser.
     */
    private fun openEmailIntent(action: EmailSupportUiModel) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(
                "mailto:${action.emailAddress}" +
                    "?subject=${action.subject}" +
                    "&body=${action.orderNumberLabel}"
            )
        }
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(intent, action.emailClientChooser))
        } else {
            with(TakeawayAlertDialog(this)) {
                setTitle(action.contactUsLabel)
                setMessage(action.failedLabel)
                setOkButtonAsPositive()
                show()
            }
        }
    }

    /**
     * Both the last session and the new session are handed to the delegate. An offline department
     * or agent falls back to the contact form, and success starts a new session with the action's
     * tags, using an empty list when they are null.
     */
    private fun openZendeskChat(action: ZendeskChatUiModel) {
        val lastSession = ZendeskChatDelegate.Session(action.lastChatSessionOrderNumber, action.lastChatSessionTags)
        val session = ZendeskChatDelegate.Session(action.orderNumber, action.tags)
        val visitorInfo = ZendeskChatDelegate.VisitorInfo(
            action.fullName,
            action.emailAddress,
            action.phoneNumber
        )
        ZendeskChatDelegate.startChat(
            ZendeskChatProviderImpl(Chat.INSTANCE),
            context = this,
            accountKey = action.accountKey,
            appIdentifier = action.appIdentifier,
            lastSession = lastSession,
            newSession = session,
            visitorInfo = visitorInfo,
            department = action.departmentName,
            onOfflineDepartmentOrAgentCallback = {
                fallbackToContactForm()
            },
            onSuccess = {
                startNewChatSession(action.tags.orEmpty())
            }
        )
    }

    /**
     * On the detail screen, back is handed to the detail model; otherwise the default behaviour
     * applies.
     */
    override fun onBackPressed() {
        if (currentScreen == SCREEN_DETAIL) {
            detailScreenViewModel.previous()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * On the overview the fallback is email; on the detail screen it is the contact form.
     */
    private fun fallbackToContactForm() {
        if (currentScreen == SCREEN_OVERVIEW) {
            overviewScreenViewModel.fallbackToEmail()
        } else {
            detailScreenViewModel.openContactForm()
        }
    }

    /**
     * The new session tags go to the view model of the currently shown screen.
     */
    private fun startNewChatSession(tags: List<String>) {
        if (currentScreen == SCREEN_OVERVIEW) {
            overviewScreenViewModel.onNewChatSession(tags)
        } else {
            detailScreenViewModel.onNewChatSession(tags)
        }
    }

    companion object {
        private const val WINDOW_BACKGROUND_DIM = 0.5f
        private const val ORDER_NUMBER_KEY = "ORDER_NUMBER_KEY"
        private const val ORDER_IDENTIFIER_KEY = "ORDER_IDENTIFIER_KEY"
        private const val USER_NAME_KEY = "USER_NAME_KEY"
        private const val USER_EMAIL_KEY = "USER_EMAIL_KEY"
        private const val RESTAURANT_ID_KEY = "RESTAURANT_ID_KEY"
        private const val REFERRAL_SCREEN_KEY = "REFERRAL_SCREEN_KEY"
        private const val RESTAURANT_TYPE_KEY = "RESTAURANT_TYPE_KEY"
        private const val SCREEN_OVERVIEW = "SCREEN_OVERVIEW"
        private const val SCREEN_DETAIL = "SCREEN_DETAIL"

        /**
         * Puts every extra onCreate requires, so intents built here never hit the error() paths.
         */
        fun newIntent(
            context: Context,
            orderNumber: String,
            orderIdentifier: String,
            userFullName: String,
            userEmail: String,
            referralScreen: String,
            restaurantId: String,
            isScooberRestaurant: Boolean
        ): Intent {
            val intent = Intent(context, AssistantActivity::class.java).apply {
                putExtra(ORDER_NUMBER_KEY, orderNumber)
                putExtra(ORDER_IDENTIFIER_KEY, orderIdentifier)
                putExtra(USER_NAME_KEY, userFullName)
                putExtra(USER_EMAIL_KEY, userEmail)
                putExtra(REFERRAL_SCREEN_KEY, referralScreen)
                putExtra(RESTAURANT_ID_KEY, restaurantId)
                putExtra(RESTAURANT_TYPE_KEY, isScooberRestaurant)
            }
            return intent
        }
    }
}
