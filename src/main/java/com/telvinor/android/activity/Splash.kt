/*
 * Splash screen activity that decides where the app opens and prepares app state before leaving.
 * It waits for the view model to report feature management as ready, then either forwards a
 * pending deep link straight to the restaurant list, if country data is already loaded, or runs
 * the full startup load. The full load starts the dataset, the install referrer connection and the
 * configuration request, then reacts to the view model's finished, error and emergency-message
 * streams. The deep link type chosen in checkDeepLinkIntent is shared state that both exit paths
 * read to pick extras and flags. Configuration errors are turned into dialogs whose callback codes
 * return through onDialogResult.
 */
package com.telvinor.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.adjust.sdk.Adjust
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.braze.BrazeWrapper
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.common.performance.FirebaseTrace
import com.telvinor.android.common.performance.Trace
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.core.splash.SplashViewModel
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.domain.deeplink.DeepLinkType.HOME_PAGE_APP_LINK
import com.telvinor.android.domain.deeplink.DeepLinkType.INBOX
import com.telvinor.android.domain.deeplink.DeepLinkType.LOYALTY_SHOP
import com.telvinor.android.domain.deeplink.DeepLinkType.MARKETING_PREFERENCES
import com.telvinor.android.domain.deeplink.DeepLinkType.MENU
import com.telvinor.android.domain.deeplink.DeepLinkType.NO_DEEP_LINK
import com.telvinor.android.domain.deeplink.DeepLinkType.PAY_HUB
import com.telvinor.android.domain.deeplink.DeepLinkType.RESTAURANTS
import com.telvinor.android.domain.deeplink.DeepLinkType.STAMPCARDS
import com.telvinor.android.domain.deeplink.DeepLinkType.TAKEAWAY_PAY
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.dialog.setRetryButtonAsNeutral
import com.telvinor.android.util.configureLeakCanary
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Also listens for install referrer setup results; the referrer client it registers with is
 * created in continueLoading.
 */
class Splash : BaseActivity(), InstallReferrerStateListener {

    /**
     * Must be injected before viewModel is first read, because the lazy viewModels delegate builds
     * the view model through this factory.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var deepLinkRepository: DeepLinkRepository

    @Inject
    lateinit var brazeWrapper: BrazeWrapper

    /**
     * Always assigned by checkDeepLinkIntent before either exit path reads it, since the collector
     * calls it before navigateToDeeplink or continueLoading.
     */
    private lateinit var deepLinkType: DeepLinkType

    /**
     * Only created inside continueLoading, so referrer callbacks can only arrive after that method
     * has run.
     */
    private lateinit var referrerClient: InstallReferrerClient

    internal val viewModel by viewModels<SplashViewModel> { factory }

    /**
     * Measures the time from the start of onCreate until the activity hands off in
     * navigateToDeeplink or closeSplashScreen.
     */
    private lateinit var splashLoadingTrace: Trace

    override fun onCreate(savedInstanceState: Bundle?) {
        // Workaround for a Google Maps bug: delete the corrupted zoom tables file once
        val googleBugPrefs = getSharedPreferences(GOOGLE_BUG_ID_CORRUPTED_DB, Context.MODE_PRIVATE)
        // The marker key is written even when deletion fails or throws, so the cleanup is tried
        // once per install. File.delete also returns false when the file is absent, so the log
        // line is written on installs that never had the file.
        if (!googleBugPrefs.contains(GOOGLE_BUG_FIXED)) {
            try {
                val corruptedResourceFile = File(filesDir, GOOGLE_BUG_ZOOM_TABLE_FILE)
                if (!corruptedResourceFile.delete()) {
                    TakeawayLog.log(GOOGLE_BUG_LOG_MESSAGE)
                }
            } catch (e: NullPointerException) {
                TakeawayLog.log(e)
            }
            googleBugPrefs.edit().putBoolean(GOOGLE_BUG_FIXED, true).apply()
        }

        // Started before injection and super.onCreate so the trace also covers dependency setup.
        splashLoadingTrace = FirebaseTrace(TRACE_SPLASH_LOADING).also { it.start() }

        // Injection happens before super.onCreate; if orderFlowComponent is null nothing is
        // injected and later uses of the injected fields fail.
        TakeawayApplication.orderFlowComponent?.inject(this)
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is restarted if the
            // lifecycle returns to that state; only true values trigger startup.
            this@Splash.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.featureManagementReady.collect { featureManagementReady ->
                    if (featureManagementReady) {
                        // True only for a deep link when countries are already loaded, so the
                        // quick path skips reloading configuration.
                        if (checkDeepLinkIntent()) {
                            navigateToDeeplink()
                        } else {
                            continueLoading()
                        }

                        // Braze session setup is attached only after startup has begun, on either
                        // path.
                        viewModel.isBrazeEnabled.observe(this@Splash) {
                            setUpBraze(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the full startup load; its observers eventually call closeSplashScreen when loading
     * finishes.
     */
    internal fun continueLoading() {
        Prefs.App.resetOrderFlowTimeoutTimestamp()
        dataset.load()

        try {
            // A SecurityException from building or connecting the referrer client is logged and
            // startup continues without referrer data.
            referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(this)
        } catch (e: SecurityException) {
            TakeawayLog.log(e)
        }

        viewModel.loadCurrentLanguage()

        TakeawayLog.log(LOAD_COUNTRIES_DATA_LOG)
        // The lowercased application label is sent with the configuration request; the
        // loadingFinished, configError and emergencyMessage observers below react to its outcome.
        viewModel.loadConfiguration(applicationName)

        with(viewModel) {
            loadingFinished.observe(this@Splash) {
                // The dataset-loaded hook runs before the screen closes so the next activity sees
                // loaded data.
                onCountriesLoaded()
                closeSplashScreen()
            }
            configError.observe(this@Splash) {
                handleConfigRequestError(it)
            }
            emergencyMessage.observe(this@Splash) {
                showEmergencyMessage(it)
            }
        }

        configureLeakCanary(false)
    }

    /**
     * Used when the app already holds country data; extras named with the "app_running" suffix
     * tell the restaurant list that the deep link arrives in a running app.
     */
    internal fun navigateToDeeplink() {
        splashLoadingTrace.stop()

        val intent = Intent(this, RestaurantListActivity::class.java)
        when (deepLinkType) {
            LOYALTY_SHOP -> {
                intent.putExtra("loyalty_shop_redirection_app_running", true)
            }

            MENU -> {
                // For a menu link the intent carries only CLEAR_TOP, so any existing restaurant
                // list instance is brought forward with the activities above it removed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            HOME_PAGE_APP_LINK -> {
                intent.putExtra("app_link_redirection_app_running", true)
            }

            PAY_HUB -> {
                intent.putExtra("pay_hub_redirection_app_running", true)
            }

            INBOX -> {
                intent.putExtra("inbox_redirection_app_running", true)
            }

            STAMPCARDS -> {
                intent.putExtra("stamp_card_redirection_app_running", true)
            }

            TAKEAWAY_PAY -> {
                intent.putExtra("takeaway_pay_redirection_app_running", true)
            }

            MARKETING_PREFERENCES -> {
                intent.putExtra("marketing_prefs_redirection_app_running", true)
            }

            // RESTAURANTS never reaches here from checkDeepLinkIntent because it is mapped to
            // NO_DEEP_LINK; both only log and open the list without extras.
            RESTAURANTS, NO_DEEP_LINK -> {
                TakeawayLog.log("$DEEPLINK_NOT_SUPPORTED_LOG $deepLinkType")
            }
        }

        startActivity(intent)
        overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_static)
        finish()
    }

    internal fun setUpBraze(isBrazeEnabled: Boolean) {
        if (isBrazeEnabled) {
            brazeWrapper.openSession(this)
        }
    }

    /**
     * Returns true only when a deep link exists and countryRepository.countries is non-null; for
     * example a PAY_HUB link before countries are loaded sets PAY_HUB but returns false, so the
     * full load runs and closeSplashScreen later applies the fresh-launch extra.
     */
    internal fun checkDeepLinkIntent(): Boolean {
        val deepLink = deepLinkRepository.getDeepLink()
        return if (deepLink != null) {
            deepLinkType = when (deepLink.deepLinkType) {
                LOYALTY_SHOP -> LOYALTY_SHOP
                MENU -> MENU
                HOME_PAGE_APP_LINK -> HOME_PAGE_APP_LINK
                PAY_HUB -> PAY_HUB
                INBOX -> INBOX
                STAMPCARDS -> STAMPCARDS
                TAKEAWAY_PAY -> TAKEAWAY_PAY
                MARKETING_PREFERENCES -> MARKETING_PREFERENCES
                // RESTAURANTS is folded into NO_DEEP_LINK, so neither exit path adds anything for
                // it.
                RESTAURANTS, NO_DEEP_LINK -> NO_DEEP_LINK
            }
            viewModel.countryRepository.countries != null
        } else {
            deepLinkType = NO_DEEP_LINK
            false
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        TakeawayLog.log(ON_NEW_INTENT_LOG)
        // Passes the new intent's URI to the Adjust SDK so an opened link is reported for
        // attribution.
        Adjust.appWillOpenUrl(intent.data, this)
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            // On OK the connection is only logged and closed; no referrer details are read here.
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                try {
                    TakeawayLog.log(INSTALL_REFERER_CONNECTED_LOG)
                    referrerClient.endConnection()
                } catch (e: RemoteException) {
                    TakeawayLog.log(e)
                }
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                TakeawayLog.log(INSTALL_REFERER_UNABLE_TO_CONNECT_LOG)
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                TakeawayLog.log(INSTALL_REFERER_NOT_SUPPORTED_LOG)
            }
            else -> {
                TakeawayLog.log(INSTALL_REFERER_RESPONSE_CODE_NOT_FOUND_LOG)
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // not in use
    }

    private fun onCountriesLoaded() {
        onDatasetLoaded()
    }

    /**
     * Normal exit after configuration loads; extras named with the "fresh_launch" suffix mark a
     * deep link that arrived on a cold start.
     */
    private fun closeSplashScreen() {
        splashLoadingTrace.stop()

        TakeawayLog.log(CLOSED_SPLASH_LOG)
        // An intent forwarded in the extras takes priority; otherwise the restaurant list is
        // opened with CLEAR_TASK.
        val intent = launchIntentFromExtras()?.also {
            TakeawayLog.log(LAUNCH_INTENT_SPLASH_LOG)
        } ?: Intent(this, RestaurantListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        when (deepLinkType) {
            LOYALTY_SHOP -> {
                intent.putExtra("loyalty_shop_redirection_fresh_launch", true)
            }
            // Unlike navigateToDeeplink, a home page app link here gets CLEAR_TOP instead of an
            // extra.
            MENU, HOME_PAGE_APP_LINK -> {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }

            PAY_HUB -> {
                intent.putExtra("pay_hub_redirection_fresh_launch", true)
            }

            INBOX -> {
                intent.putExtra("inbox_redirection_fresh_launch", true)
            }

            STAMPCARDS -> {
                intent.putExtra("stamp_card_redirection_fresh_launch", true)
            }

            TAKEAWAY_PAY -> {
                intent.putExtra("takeaway_pay_redirection_fresh_launch", true)
            }

            MARKETING_PREFERENCES -> {
                intent.putExtra("marketing_prefs_redirection_fresh_launch", true)
            }

            RESTAURANTS, NO_DEEP_LINK -> {
                TakeawayLog.log("$DEEPLINK_NOT_SUPPORTED_LOG $deepLinkType")
            }
        }

        startActivity(intent)
        overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_static)
        finish()
    }

    /**
     * Returns the intent stored under "intent_extras" only when it resolves to an activity in this
     * app's own package.
     */
    private fun launchIntentFromExtras(): Intent? {
        val extraIntent = intent.getParcelableExtra<Intent>("intent_extras") ?: return null
        val target = extraIntent.resolveActivity(packageManager)
        if (target == null || target.packageName != packageName) return null
        // Pinning the resolved component makes the relaunch explicit, so it opens the same
        // activity that was checked.
        extraIntent.component = target
        // Clears URI grant flags so relaunching the forwarded intent passes no URI permissions.
        extraIntent.removeFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        )
        return extraIntent
    }

    private fun handleConfigRequestError(error: RequestError) {
        TakeawayLog.log(GET_COUNTRIES_DATE_ERROR_SPLASH_LOG + " " + error.errorCode)
        // A date error means the device clock is wrong, so the user is sent to fix it instead of
        // retrying.
        if (error.errorCode == RequestErrorType.DATE_ERROR.value) {
            startDateSettings()
        } else {
            TakeawayLog.log(HANDLE_CONFIG_ERROR_LOG + " " + error.errorCode + " " + error.message)
            showConnectionError()
        }
    }

    private fun startDateSettings() {
        TakeawayAlertDialog(this)
            .setTitle(TextProviderImpl.get(T.takeaway.dialog.date_incorrect_title))
            .setMessage(TextProviderImpl.get(T.takeaway.dialog.date_incorrect_message_android))
            .apply {
                // The dialog reports this code on dismissal, and onDialogResult then opens the
                // system date settings.
                setDismissCallback(DIALOG_CALLBACK_OPEN_DATE_SETTINGS)
                setOkButtonAsPositive()
                show()
            }
    }

    /**
     * Routes the three dialog codes declared in the companion; any other code is ignored.
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            DIALOG_CALLBACK_OPEN_DATE_SETTINGS -> {
                TakeawayLog.log(DATE_SETTINGS_CLICKED_LOG)
                startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
                // The splash is finished after opening date settings, so the user has to relaunch
                // the app after fixing the clock.
                finish()
            }
            DIALOG_CALLBACK_CLOSE_APP -> {
                finish()
            }
            DIALOG_CALLBACK_RETRY -> {
                // Retry re-requests configuration only when online; offline, the same error dialog
                // is shown again, and the observers registered earlier react to the new result.
                if (Dataset.isOnline(this)) {
                    viewModel.loadConfiguration(applicationName)
                } else {
                    showConnectionError()
                }
            }
        }
    }

    private fun showConnectionError() {
        // OK and cancel both close the app, and the neutral button retries through onDialogResult.
        TakeawayAlertDialog(this).apply {
            setConnectionErrorMessage()
            setOkButtonAsPositive(DIALOG_CALLBACK_CLOSE_APP)
            setCancelCallback(DIALOG_CALLBACK_CLOSE_APP)
            setRetryButtonAsNeutral(DIALOG_CALLBACK_RETRY)
            show()
        }
    }

    /**
     * Lowercased with the default locale; for example a label of "FoodApp" becomes "foodapp".
     */
    private val applicationName: String
        get() = applicationInfo.loadLabel(packageManager).toString().lowercase(Locale.getDefault())

    companion object {
        private const val GOOGLE_BUG_ID_CORRUPTED_DB = "google_bug_154855417"
        private const val GOOGLE_BUG_ZOOM_TABLE_FILE = "ZoomTables.data"
        private const val GOOGLE_BUG_FIXED = "fixed"
        private const val GOOGLE_BUG_LOG_MESSAGE = "Unable to delete corrupted Google maps database file"

        private const val INSTALL_REFERER_CONNECTED_LOG = "InstallReferrer connected"
        private const val INSTALL_REFERER_NOT_SUPPORTED_LOG = "InstallReferrer not supported"
        private const val INSTALL_REFERER_UNABLE_TO_CONNECT_LOG =
            "Unable to connect to the service"
        private const val INSTALL_REFERER_RESPONSE_CODE_NOT_FOUND_LOG =
            "ResponseCode not found."

        private const val DATE_SETTINGS_CLICKED_LOG = "Date settings popup click event."
        private const val LAUNCH_INTENT_SPLASH_LOG = "Splash screen: launch intent from extras"
        private const val DEEPLINK_NOT_SUPPORTED_LOG = "Deeplink type not supported:"
        private const val GET_COUNTRIES_DATE_ERROR_SPLASH_LOG =
            "Splash - getCountriesData request error: "
        private const val HANDLE_CONFIG_ERROR_LOG = "handleConfigRequestError: "
        private const val CLOSED_SPLASH_LOG = "Splash screen: closeSplashScreen()"
        private const val LOAD_COUNTRIES_DATA_LOG = "Splash - load getCountriesData request"
        private const val ON_NEW_INTENT_LOG = "Splash screen: onNewIntent() event. Open Adjust url."

        private const val TRACE_SPLASH_LOADING = "splash_loading"

        // The three callback codes differ so onDialogResult can tell which dialog action fired.
        private const val DIALOG_CALLBACK_OPEN_DATE_SETTINGS = 9001
        private const val DIALOG_CALLBACK_CLOSE_APP = 9002
        private const val DIALOG_CALLBACK_RETRY = 9003
        private const val DEBUG_LEAKS_BUILD_TYPE = "debugLeaks"
    }
}
