/*
 * Runs a sign-up screen: it labels and prefills the inputs, checks them locally when confirm is
 * tapped, and passes valid input to CreateAccountViewModel. Results come back through three
 * LiveData streams: proceed opens the verification screen and closes this one, legalUrls rebuilds
 * the legal text, and registrationError turns a server code into a field error or a toast. The
 * legal text comes from localized templates whose placeholders are replaced with HTML anchors;
 * after parsing, each URLSpan is swapped for a LinkSpan. Injection must run before super.onCreate,
 * and the social login fragment must be looked up before activity results are forwarded to it.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.sidebar.login.AnalyticsLoginTypeMapper
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T.checkout
import com.telvinor.android.common.T.takeaway
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.createaccount.CreateAccountViewModel
import com.telvinor.android.databinding.ActivityCreateAccountBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.config.model.LoyaltyShopVersion
import com.telvinor.android.externals.LinkSpan
import com.telvinor.android.repositories.config.LegalUrls
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import com.telvinor.android.repositories.userregistration.result.UserRegistrationErrorCodes
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.ui.widget.children
import com.telvinor.android.ui.widget.fromHTML
import com.telvinor.android.ui.widget.toSpannable
import javax.inject.Inject

class CreateAccountActivity : BaseActivity() {

    /**
     * Set in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCreateAccountBinding

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var textProvider: TextProvider

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var loginTypeMapper: AnalyticsLoginTypeMapper

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var leanplumHelper: LeanplumHelper

    /**
     * Looked up once in onCreate; the plain `as` cast throws if the container does not hold a
     * SocialLoginFragment.
     */
    private lateinit var socialLoginFragment: SocialLoginFragment

    /**
     * Lazy, so factory is read on first use in onCreate, after injection has filled it.
     */
    private val viewModel: CreateAccountViewModel by lazy {
        ViewModelProvider(this, factory).get(CreateAccountViewModel::class.java)
    }

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that factory and textProvider are set before any line below
        // reads them; `!!` throws if the order-flow component is null.
        TakeawayApplication.orderFlowComponent!!.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityCreateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.signupToolbar)
        title = textProvider.get(takeaway.login_dialog.register)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        socialLoginFragment =
            supportFragmentManager.findFragmentById(R.id.socialLoginView) as SocialLoginFragment

        setupInputFields()
        setupNewsletterCheckbox()
        setupCreateAccountButton()
        // First pass uses the defaults (no URLs, no loyalty shop), so the points link is absent
        // until legalUrls emits.
        setupLegalText()
        setupLoginButton()
        prefillFields()

        // The emitted value is passed straight to VerifyAccountActivity; finish() removes this
        // screen, so going back does not return to the filled form.
        viewModel.proceed.observe(this) {
            startActivity(VerifyAccountActivity.starterIntent(this, it))
            finish()
        }

        // `first` is the LegalUrls and `second` the LoyaltyShopVersion, matching setupLegalText's
        // parameter order.
        viewModel.legalUrls.observe(this) {
            setupLegalText(it.first, it.second)
        }

        // Null emissions are ignored, so only a real code triggers onCreateAccountError.
        viewModel.registrationError.observe(this) {
            if (it != null) onCreateAccountError(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning from another screen counts as a new view.
        trackingManager.trackScreenName(analyticsScreenNameManager.createAccount)
    }
    // endregion

    private fun setupInputFields() {
        with(binding) {
            signupOr.text = textProvider.get(takeaway.create_account.or)
            signupName.setLabel(textProvider.get(takeaway.create_account.accountname))
            signupEmail.setLabel(textProvider.get(takeaway.create_account.email_address))
            signupPassword.setLabel(textProvider.get(takeaway.login_dialog.password))
            signupPasswordConfirmation.setLabel(textProvider.get(takeaway.create_account.confirm_password))

            // The confirm button is enabled only while every input field has non-blank text
            signupContainer.children.filterIsInstance<TakeawayEditText>().apply {
                forEach {
                    it.setTextChangedListener(object : TextWatcher {
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            // `all` runs over the filtered field list that `apply` receives, not
                            // over a single field. For example, name and email filled but password
                            // empty gives false.
                            signupConfirmButton.isEnabled = all { !it.text.isBlank() }
                        }

                        override fun afterTextChanged(editable: Editable?) {}
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    })
                }
            }
        }
    }

    private fun setupNewsletterCheckbox() {
        binding.signupSubscribeCheckbox.text = TextProviderImpl.get(takeaway.create_account.optin_subscription)
    }

    private fun setupCreateAccountButton() {
        binding.signupConfirmButton.setOnClickListener {
            // `&&` short-circuits: only the first failing check, in the order email, password,
            // confirmation, name, shows its error on this tap.
            if (isUserEmailCorrect() && isUserPasswordCorrect() &&
                isUserPasswordConfirmationCorrect() && isUserNameCorrect()
            ) {
                with(binding) {
                    // The loading state is cleared only in onCreateAccountError; on success the
                    // activity finishes instead.
                    signupConfirmButton.isLoading = true
                    viewModel.registerUser(
                        signupEmail.text,
                        signupPassword.text,
                        signupName.text,
                        signupSubscribeCheckbox.isChecked
                    )
                }
            }
        }
    }

    private fun isUserEmailCorrect(): Boolean {
        with(binding.signupEmail) {
            // Only emptiness is checked here; a malformed address is reported later by the server
            // as INVALID_EMAIL.
            if (text.isEmpty()) {
                setErrorText(TextProviderImpl.get(takeaway.create_account.missing_email))
                isErrorEnabled = true
                return false
            }
            isErrorEnabled = false
            return true
        }
    }

    private fun isUserPasswordCorrect(): Boolean {
        with(binding.signupPassword) {
            // Length is the only local rule: 7 characters fail and 8 pass. Other password rules
            // come back from the server as INVALID_CREDENTIALS.
            if (text.length < 8) {
                setErrorText(TextProviderImpl.get(takeaway.create_account.incorrect_password))
                isErrorEnabled = true
                return false
            }
            isErrorEnabled = false
            return true
        }
    }

    private fun isUserPasswordConfirmationCorrect(): Boolean {
        with(binding.signupPasswordConfirmation) {
            // This is an exact, case-sensitive string comparison with the password field.
            if (text != binding.signupPassword.text) {
                setErrorText(TextProviderImpl.get(takeaway.create_account.incorrect_repeat_password))
                isErrorEnabled = true
                return false
            }
            isErrorEnabled = false
            return true
        }
    }

    private fun isUserNameCorrect(): Boolean {
        with(binding.signupName) {
            // isEmpty lets a whitespace-only name pass here, although the confirm button stays
            // disabled for blank text.
            if (text.isEmpty()) {
                setErrorText(TextProviderImpl.get(takeaway.create_account.missing_name))
                isErrorEnabled = true
                return false
            }
            isErrorEnabled = false
            return true
        }
    }

    /**
     * The anchors' hrefs are LegalInfoType enum names rather than web addresses; LinkSpan later
     * receives them as its url. Each `replace` swaps every occurrence of its placeholder.
     */
    private fun createLegalText(legalUrls: LegalUrls?, loyaltyShopVersion: LoyaltyShopVersion): Spannable {
        val terms = TextProviderImpl.get(takeaway.create_account.terms_of_use)
        val privacy = TextProviderImpl.get(takeaway.create_account.privacy_statement)
        val button = TextProviderImpl.get(takeaway.login_dialog.register)
        val termsLink = "<a href=\"${LegalInfoType.DISCLAIMER.name}\">$terms</a>"
        val privacyLink = "<a href=\"${LegalInfoType.PRIVACY.name}\">$privacy</a>"
        return when (loyaltyShopVersion) {
            // Only VERSION_2 uses the template with the extra points-collection placeholder.
            LoyaltyShopVersion.VERSION_2 -> {
                val termsOfPointsCollectionLink = getPointsCollectionLink(
                    legalUrls,
                    TextProviderImpl.get(takeaway.create_account.terms_of_use_of_points_collection)
                )
                    // If no points URL is known, getPointsCollectionLink returns "" and the
                    // placeholder simply disappears from the text.
                    TextProviderImpl.get(takeaway.create_account.verification_signup_terms_with_points)
                        .replace("{terms_of_use}", termsLink)
                        .replace("{privacy_statement}", privacyLink)
                        .replace("{button_title}", button)
                        .replace("{terms_of_points_collection}", termsOfPointsCollectionLink).fromHTML()
            }

            else -> {
                    // Every other version, including the NO_LOYALTY_SHOP fallback, uses the
                    // template without points terms.
                    TextProviderImpl.get(takeaway.create_account.verification_signup_terms)
                        .replace("{terms_of_use}", termsLink)
                        .replace("{privacy_statement}", privacyLink)
                        .replace("{button_title}", button).fromHTML()
            }
        }.toSpannable()
    }

    /**
     * Returns "" when legalUrls is null, when its urls map is null, or when the map has no entry
     * for the key built from the type's toString().
     */
    private fun getPointsCollectionLink(legalUrls: LegalUrls?, pointCollectionText: String): String {
        val linkUrl = legalUrls?.let {
            it.urls?.get(LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS.type.toString())
        } ?: return ""

        // The href packs the enum name, a '|' and the URL, followed by a trailing space. For
        // example, URL u gives "LOYALTY_SHOP_TERMS_AND_CONDITIONS|u ".
        return "<a href=\"${LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS.name}|${linkUrl} \">" +
            "$pointCollectionText</a>"
    }

    private fun setupLegalText(
        legalUrls: LegalUrls? = null,
        loyaltyShopVersion: LoyaltyShopVersion? = null
    ) {
        // A null version falls back to NO_LOYALTY_SHOP, which takes the else branch of
        // createLegalText.
        val legalTexts = createLegalText(legalUrls, loyaltyShopVersion ?: LoyaltyShopVersion.NO_LOYALTY_SHOP)
        // fromHTML turns each anchor into a URLSpan; each one is replaced by a LinkSpan over the
        // same range so that taps go to LinkSpan with the REGISTRATION screen name.
        val spanClickableLinks = legalTexts.getSpans(0, legalTexts.length, URLSpan::class.java)
        spanClickableLinks.forEach {
            legalTexts.setSpan(
                LinkSpan(it.url, this, AnalyticsScreenName.REGISTRATION),
                legalTexts.getSpanStart(it),
                legalTexts.getSpanEnd(it),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Removing the original span leaves only the LinkSpan to handle the tap.
            legalTexts.removeSpan(it)
        }

        binding.signupLegalText.setText(legalTexts, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, the TextView would not pass taps to the clickable spans.
        binding.signupLegalText.movementMethod = LinkMovementMethod.getInstance()
        binding.signupLegalText.setLinkTextColor(ContextCompat.getColor(this@CreateAccountActivity, R.color.jet_digital_blue))
    }

    private fun setupLoginButton() {
        // The confirm button's label is set here as well as the login button's.
        binding.signupConfirmButton.text = textProvider.get(takeaway.login_dialog.register)
        with(binding.signupLoginButton) {
            text = textProvider.get(takeaway.create_account.already_registered)
            setOnClickListener {
                // Whatever is typed in the email field is carried over to the login screen, and
                // this screen then closes.
                startActivity(
                    LoginActivity.starterIntent(
                        this@CreateAccountActivity,
                        binding.signupEmail.text,
                        AnalyticsScreenName.SIDEBAR,
                        AnalyticsLoginVerificationLinkType.LOGIN
                    )
                )
                finish()
            }
        }
    }

    private fun prefillFields() {
        with(binding) {
            // The keys match those written by starterIntent; a missing or null extra gives an
            // empty field.
            signupEmail.setText(intent.getStringExtra("prefilled_email") ?: "")
            signupName.setText(intent.getStringExtra("prefilled_name") ?: "")
        }
    }

    private fun onCreateAccountError(errorCode: Int) {
        binding.signupConfirmButton.isLoading = false
        // getCode maps the raw integer to an enum constant; any constant without its own branch
        // ends in the toast.
        when (UserRegistrationErrorCodes.getCode(errorCode)) {
            UserRegistrationErrorCodes.USERNAME_EXISTS -> {
                with(binding.signupEmail) {
                    // The escaped `\$user_email` is a literal placeholder in the localized text
                    // and is replaced with the email that was submitted.
                    setErrorText(TextProviderImpl.get(takeaway.create_account.verification_email_already_used)
                        .replace("\$user_email", binding.signupEmail.text))
                    isErrorEnabled = true
                }
            }
            UserRegistrationErrorCodes.INVALID_CUSTOMER_NAME -> {
                with(binding.signupName) {
                    setErrorText(TextProviderImpl.get(takeaway.create_account.missing_name))
                    isErrorEnabled = true
                }
            }
            UserRegistrationErrorCodes.INVALID_CREDENTIALS -> {
                with(binding.signupPassword) {
                    setErrorText(TextProviderImpl.get(takeaway.create_account.error_password_requirement))
                    isErrorEnabled = true
                }
                // The confirmation is cleared so the user must retype it after choosing a new
                // password.
                binding.signupPasswordConfirmation.setText("")
            }
            UserRegistrationErrorCodes.INVALID_EMAIL -> {
                with(binding.signupEmail) {
                    setErrorText(TextProviderImpl.get(checkout.contact.invalid_email_error))
                    isErrorEnabled = true
                }
            }
            else -> {
                // Unhandled codes get a long toast instead of a field error, so the form stays as
                // it was.
                Toast.makeText(
                    this,
                    TextProviderImpl.get(takeaway.create_account.error_service_not_available),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    // region Boilerplate
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // The keyboard is dismissed before the activity closes; the transition call after
            // finish() sets the exit animation.
            this.dismissKeyboard()
            finish()
            transitionExitSlideDownEnterFromScrim()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onBackPressed() {
        // Back uses the same exit animation as the toolbar's up button.
        super.onBackPressed()
        transitionExitSlideDownEnterFromScrim()
    }
    // endregion

    // region Fragment Communication (Login)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded by hand so the social login fragment receives them.
        socialLoginFragment.onActivityResult(requestCode, resultCode, data)
    }
    // endregion

    companion object {

        /**
         * prefillFields reads back the two prefilled extras; null arguments are stored as null and
         * shown as empty fields.
         */
        @JvmStatic
        fun starterIntent(
            context: Context,
            prefilledEmail: String? = null,
            prefilledFullName: String? = null,
            analyticsScreenName: String? = null,
            analyticsLinkType: AnalyticsLoginVerificationLinkType
        ): Intent {
            return Intent(context, CreateAccountActivity::class.java).apply {
                putExtra("prefilled_email", prefilledEmail)
                putExtra("prefilled_name", prefilledFullName)
                putExtra("referralScreen", analyticsScreenName)
                putExtra("analytics_link_type", analyticsLinkType)
            }
        }
    }
}
