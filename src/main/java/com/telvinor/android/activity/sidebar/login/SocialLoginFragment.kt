/*
 * Runs a Google or Facebook sign-in and, when it succeeds, returns the outcome to the hosting
 * activity and closes it. A view model supplies each button's look. A Google tap fetches a sign-in
 * PendingIntent and launches it through an activity-result launcher, and the returned ID token
 * goes to the view model. A Facebook tap clicks a hidden SDK LoginButton, whose callback passes
 * the access token on. Both paths call authenticateUser only when a link type was read from the
 * activity intent in onViewCreated. The view model's LiveData then drives tracking, the result
 * intent or an error dialog.
 */
package com.telvinor.android.activity.sidebar.login

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.telvinor.android.Dataset
import com.telvinor.android.LegacyTools
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.content.AnalyticsReferralConverter
import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.databinding.FragmentSocialLoginBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.user.model.UserSocialType
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.util.getSocialPlatformMessage
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SocialLoginFragment : Fragment() {
    /**
     * Read by the viewModels delegate below, so it must be injected before the view model is first
     * touched.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var googleSignInClient: SignInClient

    @Inject
    lateinit var facebookCallbackManager: CallbackManager

    @Inject
    lateinit var analyticsReferralConverter: AnalyticsReferralConverter

    @Inject
    lateinit var leanplumHelper: LeanplumHelper

    @Inject
    lateinit var loginTypeMapper: AnalyticsLoginTypeMapper

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * Created lazily on first access, which happens in onViewCreated, after onCreate has run the
     * injection.
     */
    private val viewModel by viewModels<SocialLoginViewModel> { factory }

    lateinit var binding: FragmentSocialLoginBinding

    /**
     * Registered at construction because registerForActivityResult must run before the fragment
     * reaches STARTED. Registering later, for example inside a click handler, throws
     * IllegalStateException.
     */
    private val googleSignInLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            processGoogleSignInResult(result.resultCode, result.data)
        }

    /**
     * Stays null when the extra is missing or has another type. While it is null, neither login
     * path calls authenticateUser.
     */
    private var linkType: AnalyticsLoginVerificationLinkType? = null

    private var deliveryType: String? = null

    /**
     * Set only when the activity has an intent, and read when a login success is observed.
     */
    private lateinit var referralScreen: AnalyticsScreenName

    /**
     * The application object cast to Dataset, which LegacyTools needs for its generic login-error
     * handling.
     */
    private val dataset get() = requireActivity().application as Dataset

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields are ready for later lifecycle steps.
        // If getFeatureComponent returns null, the safe call skips injection.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSocialLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = requireActivity().intent
        if (intent != null) {
            // API 33 added the typed getSerializableExtra. Older versions use the untyped call,
            // and the safe cast turns a wrong type into null.
            linkType = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    ANALYTICS_LINK_TYPE_KEY,
                    AnalyticsLoginVerificationLinkType::class.java
                )
            } else {
                intent.getSerializableExtra(ANALYTICS_LINK_TYPE_KEY) as? AnalyticsLoginVerificationLinkType
            }
            // A missing extra becomes an empty string. If AnalyticsScreenName.get returns null for
            // that name, UNDEFINED is used.
            referralScreen = AnalyticsScreenName.get(intent.getStringExtra(REFERRAL_SCREEN_KEY) ?: "") ?: AnalyticsScreenName.UNDEFINED
            deliveryType = intent.getStringExtra("delivery_type")
        }

        setupGoogleLoginButton()
        setupFacebookLoginButton()

        setupObservers()
    }

    private fun setupGoogleLoginButton() {
        viewModel.googleLoginUiModel.observe(viewLifecycleOwner) {
            binding.googleButton.run {
                // The button is shown and wired only when the model supports Google login;
                // otherwise the layout's own visibility stays.
                if (it.supportsGoogleLogin) {
                    text = it.buttonText
                    setIcon(it.icon)
                    visibility = View.VISIBLE
                    // Inside run, this is the Google button, so its loader can be switched on from
                    // the handler.
                    setOnClickListener { googleSignInButtonOnClickListener(this) }
                }
            }
        }
        // Asks the view model to publish the UI model observed just above.
        viewModel.initGoogleButtonUiModel("com.example.app.dk")
    }

    private fun googleSignInButtonOnClickListener(googleButton: TakeawayButton) {
        // The loader turns on before the async work starts. processGoogleSignInResult or
        // hideLoader turns it off again.
        googleButton.isLoading = true
        // Runs in the activity's lifecycleScope and suspends until the activity is at least
        // STARTED, because launching the intent sender needs a started host.
        requireActivity().lifecycleScope.launchWhenStarted {
            val pendingIntent = buildGoogleSignInPendingIntent()
            val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent.intentSender).build()
            try {
                // A missing handler activity is only logged.
                googleSignInLauncher.launch(intentSenderRequest)
            } catch (e: ActivityNotFoundException) {
                TakeawayLog.log("Google Sign-in failed ${e.localizedMessage}")
            }
        }
    }

    private fun setupFacebookLoginButton() {
        // Each emission builds a new hidden LoginButton, registers the callback and adds it beside
        // the visible button.
        viewModel.facebookLoginUiModel.observe(viewLifecycleOwner) {
            binding.facebookButton.let { facebookButton ->
                facebookButton.text = it.buttonText
                facebookButton.setIcon(it.icon)
                // Hidden SDK login button that performs the actual Facebook login
                val loginManager = LoginButton(facebookButton.context)
                loginManager.visibility = View.GONE
                // The hidden button asks Facebook only for the email permission.
                loginManager.setPermissions("email")
                loginManager.registerCallback(
                    facebookCallbackManager,
                    object : FacebookCallback<LoginResult> {
                        override fun onSuccess(loginResult: LoginResult) {
                            // The access token goes to the view model only when a link type was
                            // read from the intent.
                            linkType?.let {
                                viewModel.authenticateUser(
                                    loginResult.accessToken.token,
                                    UserSocialType.FACEBOOK,
                                    it
                                )
                            }
                        }

                        override fun onCancel() {
                            facebookButton.isLoading = false
                        }

                        override fun onError(error: FacebookException) {
                            facebookButton.isLoading = false
                        }
                    }
                )
                (facebookButton.parent as ViewGroup).addView(loginManager)
                facebookButton.setOnClickListener {
                    facebookButton.isLoading = true
                    // Clicking the hidden SDK button starts the Facebook flow. Its outcome arrives
                    // through the callback registered above.
                    loginManager.performClick()
                }
            }
        }
        viewModel.initFacebookButtonUiModel()
    }

    private fun setupObservers() {
        // Runs only when the result carries user info. A missing id is tracked as an empty string
        // before the result is sent back.
        viewModel.loginSuccess.observe(viewLifecycleOwner) {
            it.userInfo?.let { userInfo ->
                trackLogin(userInfo.id ?: "", loginTypeMapper.map(userInfo.socialType), referralScreen)
                onLoginSuccess(it.message, userInfo.email)
            }
        }
        // Receives the link type of a valid sign-in, which trackHasValidSignIn turns into an
        // analytics screen.
        viewModel.validSignIn.observe(viewLifecycleOwner) {
            trackHasValidSignIn(it)
        }
        // The pair carries the request error and the platform name used to rewrite its message.
        viewModel.loginError.observe(viewLifecycleOwner) {
            hideLoader()
            onLoginError(it.first, it.second)
        }
        // Assumes the host activity is a BaseActivity, because the cast is unchecked.
        viewModel.emergencyMessage.observe(viewLifecycleOwner) { emergencyMessage ->
            (requireActivity() as BaseActivity).showEmergencyMessage(
                emergencyMessage
            )
        }
    }

    private fun onLoginSuccess(message: String?, email: String?) {
        hideLoader()
        // The email, when present, becomes the Leanplum user id before the activity closes.
        email?.let { leanplumHelper.setUserId(it) }
        requireActivity().run {
            // The message is rewritten for the view model's social type and the country's platform
            // name. A null message stays null.
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra(
                        SUCCESS_MESSAGE_INTENT_KEY,
                        message?.let { it.getSocialPlatformMessage(viewModel.socialType, viewModel.country?.platformName) }
                    )
                    putExtra(EXTRA_USER_EMAIL, email)
                }
            )
            // Finishing the host ends this screen, and the caller receives RESULT_OK with both
            // extras.
            finish()
        }
    }

    private fun hideLoader() {
        binding.googleButton.isLoading = false
        binding.facebookButton.isLoading = false
    }

    private fun onLoginError(requestError: RequestError, platformName: String?) {
        when (requestError.errorCode) {
            // These three codes show the server's message, adapted to the platform, in a simple OK
            // dialog. Any other code goes to LegacyTools.
            ERROR_CODE_BLOCKED_MERCHANT, ERROR_CODE_EMAIL_CONFIRMATION, ERROR_CODE_ACCOUNT_BLOCKED -> {
                requireActivity().run {
                    TakeawayAlertDialog(this)
                        .setTitle(TextProviderImpl.get(T.takeaway.dialog.notification_title))
                        .setOkButtonAsPositive()
                        .setMessage(requestError.errorMessage.getSocialPlatformMessage(viewModel.socialType, platformName))
                        .show()
                }
            }
            else -> {
                LegacyTools.getInstance().handleLoginRequestError(requestError, requireActivity(), dataset)
            }
        }
    }

    private fun trackLogin(userId: String, authMethod: AnalyticsAuthMethod, analyticsScreenName: AnalyticsScreenName) {
        // Records the user id first, then the login event with its method and referral screen,
        // then the login status.
        trackingManager.trackUserId(userId)
        trackingManager.trackLogin(analyticsTitleManager.login, authMethod, analyticsScreenName)
        trackingManager.setLoginStatus(authMethod)
    }

    private fun trackHasValidSignIn(linkType: AnalyticsLoginVerificationLinkType) {
        val analyticsScreenName = analyticsReferralConverter.convert(linkType)
        // For example, a link type converted to CHECKOUT is tracked as V2, and any other screen as
        // NOT_APPLICABLE.
        val checkout = if (analyticsScreenName == AnalyticsScreenName.CHECKOUT) {
            AnalyticsCheckoutType.V2
        } else {
            AnalyticsCheckoutType.NOT_APPLICABLE
        }
        trackingManager.trackHasValidSignIn(analyticsTitleManager.hasValidSignIn, analyticsScreenName, deliveryType, checkout)
    }

    private fun processGoogleSignInResult(resultCode: Int, intent: Intent?) {
        // The loader is cleared for every result code, including a cancelled flow.
        binding.googleButton.isLoading = false
        if (resultCode == Activity.RESULT_OK) {
            try {
                val credential = googleSignInClient.getSignInCredentialFromIntent(intent)
                // A credential without an ID token, or a missing link type, leads to no
                // authentication call.
                credential.googleIdToken?.let {
                    linkType?.let { linkType ->
                        viewModel.authenticateUser(
                            it,
                            UserSocialType.GOOGLE,
                            linkType
                        )
                    }
                }
            } catch (e: ApiException) {
                // Failures to read the credential from the intent are only logged, with the status
                // code.
                TakeawayLog.log("Google Sign In FAILED ${e.statusCode}")
            }
        }
    }

    /**
     * Bridges the Task's success and failure listeners into a suspend call. The token comes from
     * the PendingIntent, and a failure is rethrown to the caller through resumeWithException.
     */
    private suspend fun buildGoogleSignInPendingIntent(): PendingIntent = suspendCoroutine<PendingIntent> { continuation ->
        val googleSignInBuilder = GetSignInIntentRequest.builder()
            .setServerClientId("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
        val googleTask = googleSignInClient.getSignInIntent(googleSignInBuilder)
        googleTask.addOnSuccessListener { pendingIntent -> continuation.resume(pendingIntent) }.addOnFailureListener { exception ->
            TakeawayLog.log("Google Sign In FAILED ${exception.localizedMessage}")
            continuation.resumeWithException(exception)
        }
    }

    companion object {
        /**
         * Result and intent extra keys shared with the activities that start or receive this
         * login.
         */
        const val SUCCESS_MESSAGE_INTENT_KEY = "success_message"
        const val ANALYTICS_LINK_TYPE_KEY = "analytics_link_type"
        const val EXTRA_USER_EMAIL = "user_email"
        const val REFERRAL_SCREEN_KEY = "referralScreen"

        /**
         * Compared as strings with RequestError.errorCode in onLoginError.
         */
        private const val ERROR_CODE_EMAIL_CONFIRMATION = "1"
        private const val ERROR_CODE_BLOCKED_MERCHANT = "2"
        private const val ERROR_CODE_ACCOUNT_BLOCKED = "3"
    }
}
