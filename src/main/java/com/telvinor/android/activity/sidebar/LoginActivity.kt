/*
 * Runs the sign-in screen. It checks that the email and password fields are filled in, passes them
 * to LoginViewModel, and reacts to the success, failure, two-factor and emergency-message LiveData
 * it exposes. starterIntent writes the launch parameters into intent extras, and onCreate reads
 * them back into linkType, referralScreen and deliveryType, which then go along with
 * authentication and with the follow-up screens. A successful login ends with RESULT_OK and
 * SUCCESS_MESSAGE. A two-factor result opens LoginVerificationActivity for a result, and an OK
 * reply with data from it is also treated as success, while any other activity result goes to the
 * embedded SocialLoginFragment.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.LegacyTools
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper
import com.telvinor.android.activity.sidebar.login.LoginViewModel
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.ActivityLoginBinding
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import javax.inject.Inject

class LoginActivity : BaseActivity() {
    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var leanplumHelper: LeanplumHelper

    @Inject
    lateinit var loginTypeMapper: AnalyticsLoginTypeMapper

    @Inject
    lateinit var factory: ViewModelInjectionFactory
    /**
     * Lazy, so factory is read only on first access, which happens in setupAuthenticationObservers
     * after injection in onCreate; touching viewModel earlier would hit the uninitialised lateinit
     * factory and throw.
     */
    private val viewModel by lazy { ViewModelProvider(this, factory).get(LoginViewModel::class.java) }

    private lateinit var linkType: AnalyticsLoginVerificationLinkType
    private lateinit var referralScreen: AnalyticsScreenName
    private lateinit var socialLoginFragment: SocialLoginFragment
    private var deliveryType: String? = null

    lateinit var binding: ActivityLoginBinding

    companion object {
        /**
         * onActivityResult uses this code to tell the verification screen's reply apart from
         * results that belong to SocialLoginFragment.
         */
        private const val REQUEST_CODE_LOGIN_VERIFICATION = 8017
        private const val EXTRA_PREFILLED_EMAIL = "prefilled_email"
        private const val EXTRA_REFERRAL_SCREEN = "referralScreen"
        private const val EXTRA_ANALYTICS_LINK_TYPE = "analytics_link_type"
        private const val EXTRA_DELIVERY_TYPE = "delivery_type"
        /**
         * USER_EMAIL is read from the verification screen's result data, while SUCCESS_MESSAGE is
         * written into this activity's own result for the caller.
         */
        const val USER_EMAIL = "user_email"
        const val SUCCESS_MESSAGE = "success_message"

        /**
         * The screen name is stored as its string and resolved back to an enum in onCreate, while
         * the link type travels as a Serializable; null email or delivery type are stored as null
         * extras and read back as null.
         */
        @JvmStatic
        fun starterIntent(
                context: Context,
                prefilledEmail: String? = null,
                analyticsScreenName: AnalyticsScreenName,
                analyticsLinkType: AnalyticsLoginVerificationLinkType,
                deliveryType: String? = null
        ) =
                Intent(context, LoginActivity::class.java)
                        .apply {
                            putExtra(EXTRA_PREFILLED_EMAIL, prefilledEmail)
                            putExtra(EXTRA_REFERRAL_SCREEN, analyticsScreenName.screenName)
                            putExtra(EXTRA_ANALYTICS_LINK_TYPE, analyticsLinkType)
                            putExtra(EXTRA_DELIVERY_TYPE, deliveryType)
                        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.loginToolbar)

        // Runs after setContentView but before any injected field or viewModel is used; if
        // getFeatureComponent returns null nothing is injected, and the first lateinit access
        // later throws.
        TakeawayApplication.getFeatureComponent()?.inject(this)

        title = TextProviderImpl[T.takeaway.sidebar.sign_in_button]
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The non-null cast throws if the extra is absent, so this activity must be launched with
        // an intent built by starterIntent.
        linkType = intent.getSerializableExtra(EXTRA_ANALYTICS_LINK_TYPE) as AnalyticsLoginVerificationLinkType
        // When AnalyticsScreenName.get returns null for the stored name, referralScreen falls back
        // to UNDEFINED instead of failing.
        referralScreen = AnalyticsScreenName.get(intent.getStringExtra(EXTRA_REFERRAL_SCREEN).orEmpty())
                ?: AnalyticsScreenName.UNDEFINED
        deliveryType = intent.getStringExtra(EXTRA_DELIVERY_TYPE)

        // Requires the layout to host a SocialLoginFragment under socialLoginView, because it is
        // cast to a non-null type and later receives forwarded activity results.
        socialLoginFragment = supportFragmentManager.findFragmentById(R.id.socialLoginView) as SocialLoginFragment

        setupInputFields()
        setupLoginButton()
        setupCreateAccountButton()
        setupAuthenticationObservers()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back from forgot-password or verification records the
        // sign-in screen again.
        trackingManager.trackScreenName(analyticsScreenNameManager.signIn)
    }

    private fun setupInputFields() = with(binding) {
        loginEmailEditText.text = intent.getStringExtra(EXTRA_PREFILLED_EMAIL).orEmpty()
        loginEmailEditText.setErrorText(TextProviderImpl[T.takeaway.create_account.missing_email])
        loginEmailEditText.label = TextProviderImpl[T.takeaway.login_dialog.user_name]

        loginPasswordEditText.text = ""
        loginPasswordEditText.label = TextProviderImpl[T.takeaway.login_dialog.password]
        loginPasswordEditText.link = TextProviderImpl[T.takeaway.sidebar.forgot_password]
        loginPasswordEditText.setErrorText(TextProviderImpl[T.takeaway.create_account.missing_password])
        // Passes whatever email is typed at click time so the reset screen starts with it filled
        // in.
        loginPasswordEditText.setOnLinkClickListener { startActivity(ForgotPasswordActivity.starterIntent(this@LoginActivity, loginEmailEditText.text)) }
    }

    private fun setupLoginButton() = with(binding) {
        loginOr.text = TextProviderImpl[T.takeaway.create_account.or]

        loginConfirmButton.text = TextProviderImpl[T.takeaway.sidebar.sign_in_button]
        loginSignupButton.text = TextProviderImpl[T.takeaway.login_dialog.register]
        // Both fields are checked on every click so both errors show at once; for example, empty
        // email with a filled password turns the email error on, clears the password error and
        // sends no request.
        loginConfirmButton.setOnClickListener {
            var hasError = false
            if (binding.loginEmailEditText.text.isEmpty()) {
                binding.loginEmailEditText.isErrorEnabled = true
                hasError = true
            } else {
                binding.loginEmailEditText.isErrorEnabled = false
            }

            if (binding.loginPasswordEditText.text.isEmpty()) {
                binding.loginPasswordEditText.isErrorEnabled = true
                hasError = true
            } else {
                binding.loginPasswordEditText.isErrorEnabled = false
            }

            if (!hasError) {
                hideKeyboard(it)
                // The spinner is turned off again only by the failure or two-factor observers; on
                // success the activity finishes instead.
                binding.loginConfirmButton.isLoading = true
                // The email is trimmed of surrounding whitespace but the password is passed
                // exactly as typed.
                viewModel.authenticateUser(binding.loginEmailEditText.text.trim(),
                        binding.loginPasswordEditText.text, linkType, referralScreen, deliveryType)
            }
        }
    }

    private fun hideKeyboard(view: View) {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?)?.let {
            it.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun setupCreateAccountButton() = with(binding) {
        // Sign-up is hidden only when the referral screen is CHECKOUT.
        if (shouldHideSignupButton()) {
            loginSignupButton.visibility = View.GONE
        } else {
            loginSignupButton.visibility = View.VISIBLE
            loginSignupButton.setOnClickListener {
                startActivity(
                        CreateAccountActivity.starterIntent(this@LoginActivity,
                                loginEmailEditText.text,
                                null,
                                AnalyticsScreenName.LOGIN.screenName,
                                linkType))
                // Finishes so this login screen is not left under the create-account screen.
                finish()
            }
        }
    }

    private fun shouldHideSignupButton() =
            referralScreen == AnalyticsScreenName.CHECKOUT

    private fun setupAuthenticationObservers() {
        viewModel.loginSuccess.observe(this) {
            onLoginSuccess(it.message, it.user.email)
        }

        viewModel.loginFailure.observe(this) {
            binding.loginConfirmButton.isLoading = false

            // Error display is handed to LegacyTools together with this activity and its dataset.
            LegacyTools.getInstance().handleLoginRequestError(it, this@LoginActivity, dataset)
        }

        viewModel.twoFactorAuthenticationResult.observe(this) {
            binding.loginConfirmButton.isLoading = false
            // Sends the same trimmed email and unchanged password used for the first attempt,
            // together with the two-factor payload, so the verification screen can finish the
            // login.
            startActivityForResult(LoginVerificationActivity.starterIntent(this@LoginActivity,
                    binding.loginEmailEditText.text.trim(),
                    binding.loginPasswordEditText.text,
                    it,
                    linkType),
                    REQUEST_CODE_LOGIN_VERIFICATION)
        }

        viewModel.emergencyMessage.observe(this) {
            showEmergencyMessage(it)
        }
    }

    /**
     * Reached both from the view model, which supplies a message, and from the verification reply,
     * where message stays null so SUCCESS_MESSAGE is put as null; the Leanplum user id is set only
     * when an email is present.
     */
    private fun onLoginSuccess(message: String? = null, email: String?) {
        email?.let { leanplumHelper.setUserId(it) }
        val resultIntent = Intent()
        currentFocus?.clearFocus()
        resultIntent.putExtra(SUCCESS_MESSAGE, message)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            dismissKeyboard()
            finish()
            // Runs the same exit transition as onBackPressed, so leaving by Up and leaving by Back
            // look the same.
            transitionExitSlideDownEnterFromScrim()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        transitionExitSlideDownEnterFromScrim()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_LOGIN_VERIFICATION) {
            // A cancelled verification, or an OK reply without data, leaves the user on this
            // screen with the form unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                onLoginSuccess(email = data.getStringExtra(USER_EMAIL))
            }
        } else {
            socialLoginFragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
