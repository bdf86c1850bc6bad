/*
 * Shows and edits a user's newsletter subscription and the email it applies to, in two modes:
 * logged-in or logged-out. onCreate injects dependencies and passes the logged-in email and the
 * email being edited to PersonalInformationViewModel. It then renders each view state the model
 * emits: login status, retrieved preference, loading or error. Logged-in users get a locked email
 * field, a switch that saves on every toggle, and a link to a country-specific account deletion
 * help page. Logged-out users edit the email and save with a confirmation button. That button is
 * enabled only when the two flags areParamsChanged and isEmailValid are both true and the state is
 * not Loading.
 */
package com.telvinor.android.activity.personalinformation

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel
import com.telvinor.android.core.personalinformation.PersonalInformationViewState
import com.telvinor.android.core.personalinformation.PersonalInformationViewState.Loading
import com.telvinor.android.core.personalinformation.PersonalInformationViewState.LoginStatusRetrieved
import com.telvinor.android.core.personalinformation.PersonalInformationViewState.NewsletterPreferenceRetrieved
import com.telvinor.android.databinding.SidebarPreferencesDialogBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.widget.applyTakeawayStyle
import javax.inject.Inject
import kotlinx.coroutines.launch

class PersonalInformationActivity @Inject constructor() : BaseActivity() {

    /**
     * Assigned in onCreate before initUi or any state handler touches a view.
     */
    lateinit var binding: SidebarPreferencesDialogBinding

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var textProvider: TextProvider

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    /**
     * Set to true when the email is edited, or when the switch is toggled in logged-out mode.
     * Cleared whenever a preference save is sent, so the save button is disabled until the next
     * change.
     */
    private var areParamsChanged = false
    /**
     * Written only by the email typing callback, so a prefilled valid email still leaves the save
     * button disabled until the user types.
     */
    private var isEmailValid = false

    /**
     * Lazy so that factory has been injected by the time the model is first read in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(PersonalInformationViewModel::class.java)
    }

    /**
     * Kept so the state handlers can detach it while setting the switch programmatically and then
     * reattach the same mode-specific listener; null until handleLoginStatus runs.
     */
    private var checkedChangedListener: CompoundButton.OnCheckedChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen here, before viewModel, textProvider or factory are read further
        // down.
        TakeawayApplication.featureComponent?.inject(this)
        super.onCreate(savedInstanceState)
        binding = SidebarPreferencesDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val userEmail = intent.getStringExtra(LOGGED_IN_EMAIL).orEmpty()
        viewModel.init(
            userEmail,
            savedInstanceState?.getString(EMAIL_IN_EDIT)
                ?: intent.getStringExtra(NOT_LOGGED_IN_EMAIL).orEmpty()
        )

        viewModel.viewState.observe(this) {
            observeViewStates(it)
        }

        initUi()
    }

    private fun initUi() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = textProvider.get(T.takeaway.personal_info.dialog_title)
        binding.personalInformationTitle.text =
            textProvider.get(T.takeaway.personal_info.order_info_title)
        binding.personalInformationSubtitle.text =
            textProvider.get(T.takeaway.personal_info.order_info_message)
        binding.personalInformationSwitchTitle.text =
            textProvider.get(T.takeaway.personal_info.toggle_title)
        binding.personalInformationSwitchSubtitle.text =
            textProvider.get(T.takeaway.personal_info.toggle_message)
        // The callback is registered with a 350 ms delay. It stores the text in the model, marks a
        // change, revalidates, refreshes the button and error display, and queries the
        // subscription for the new address.
        binding.personalInformationEmailInput.addAfterStopTypingListener(
            delayMs = 350
        ) { text ->
            viewModel.userEmail = text?.toString() ?: ""
            areParamsChanged = true
            isEmailValid = text != null && text.isValidEmail()
            handleSaveButtonState()
            checkEmailSubscriptionStatus()
        }
        binding.personalInformationEmailInput.setLabel(
            TextProviderImpl.get(T.checkout.contact.email)
        )
        binding.deleteAccountButton.setText(
            TextProviderImpl.get(T.takeaway.accountdeletion.accountdeletion_cta_button)
        )
    }

    /**
     * Every branch's handler starts with handleLoadingState, so the enabled state of the switch,
     * field and button always matches the current state.
     */
    fun observeViewStates(state: PersonalInformationViewState) {
        when (state) {
            is LoginStatusRetrieved -> handleLoginStatus(state.isUserLoggedIn)
            is NewsletterPreferenceRetrieved -> {
                handleNewsletterSwitch(state.isSubscribed, state.messageNumber)
            }
            is Loading -> handleLoadingState()
            is PersonalInformationViewState.Error -> {
                handleErrorState(state.reason, state.previousSwitchState)
            }
        }
    }

    /**
     * Sets up the screen for the mode reported by the view model and ends by fetching the
     * subscription for the shown email.
     */
    private fun handleLoginStatus(isLoggedIn: Boolean) {
        handleLoadingState()
        if (isLoggedIn) {
            // Replaces the plain label set in initUi with an underlined one.
            binding.deleteAccountButton.text = getDeleteAccountButtonString()
            binding.personalInformationEmailInput.setText(viewModel.userEmail)
            binding.personalInformationEmailInput.isEnabled = false
            binding.personalInformationConfirmationButton.visibility = View.GONE
            // Logged-in mode: every user toggle is sent to the view model at once.
            checkedChangedListener =
                CompoundButton.OnCheckedChangeListener { _, isChecked ->
                    saveNewsletterPreference(isChecked)
                }
            binding.personalInformationSwitch.setOnCheckedChangeListener(
                checkedChangedListener
            )
            binding.deleteAccountButton.visibility = View.VISIBLE
            binding.deleteAccountButton.setOnClickListener {
                // openHelpPage suspends while looking up the country, so it needs a coroutine.
                viewModel.viewModelScope.launch {
                    openHelpPage()
                }
            }
        } else if (!isLoggedIn) {
            binding.personalInformationEmailInput.setText(viewModel.userEmail)
            binding.personalInformationEmailInput.isEnabled = true
            // Logged-out mode: a toggle only marks a change; the value is sent when the
            // confirmation button is pressed.
            checkedChangedListener =
                CompoundButton.OnCheckedChangeListener { _, _ ->
                    areParamsChanged = true
                    handleSaveButtonState()
                }
            binding.personalInformationSwitch.setOnCheckedChangeListener(
                checkedChangedListener
            )
            binding.personalInformationConfirmationButton.visibility = View.VISIBLE
            binding.personalInformationConfirmationButton.text =
                TextProviderImpl.get(T.takeaway.personal_info.save_button)
            binding.personalInformationConfirmationButton.setOnClickListener {
                saveNewsletterPreference(binding.personalInformationSwitch.isChecked)
            }
            binding.deleteAccountButton.visibility = View.GONE
        }
        checkEmailSubscriptionStatus()
    }

    /**
     * Wrapping the label in u tags makes Html.fromHtml return underlined text.
     */
    private fun getDeleteAccountButtonString(): Spannable {
        val deleteAccountClickableString = "<u>" +
            TextProviderImpl.get(T.takeaway.accountdeletion.accountdeletion_cta_button) + "</u>"

        return SpannableString(
            Html.fromHtml(deleteAccountClickableString, Html.FROM_HTML_MODE_LEGACY)
        )
    }

    /**
     * Picks the help link from the country's ISO code, then opens it in a custom tab. Codes
     * without their own link fall back to the DE page; for example "CH" opens HELP_PAGE_LINK_CH
     * while "IT" opens HELP_PAGE_LINK_DE.
     */
    suspend fun openHelpPage() {
        val country = countryRepository.getCountry()

        var helpPageLink: String

        when (country.isoCode) {
            "BE" -> helpPageLink = HELP_PAGE_LINK_BE
            "LU" -> helpPageLink = HELP_PAGE_LINK_LU
            "FR" -> helpPageLink = HELP_PAGE_LINK_FR
            "PL" -> helpPageLink = HELP_PAGE_LINK_PL
            "CH" -> helpPageLink = HELP_PAGE_LINK_CH
            "BG" -> helpPageLink = HELP_PAGE_LINK_BG
            "AT" -> helpPageLink = HELP_PAGE_LINK_AT
            "DK" -> helpPageLink = HELP_PAGE_LINK_DK
            "NL" -> helpPageLink = HELP_PAGE_LINK_NL
            "DE" -> helpPageLink = HELP_PAGE_LINK_DE
            else -> helpPageLink = HELP_PAGE_LINK_DE
        }

        ChromeCustomTabsTools.openCustomTab(this@PersonalInformationActivity, helpPageLink)
    }

    /**
     * The listener is detached while isChecked is set; otherwise the change would trigger a save
     * in logged-in mode or mark a change in logged-out mode. jumpDrawablesToCurrentState skips the
     * toggle animation.
     */
    private fun handleNewsletterSwitch(preference: Boolean, message: Int?) {
        handleLoadingState()
        binding.personalInformationSwitch.setOnCheckedChangeListener(null)
        binding.personalInformationSwitch.isChecked = preference
        binding.personalInformationSwitch.jumpDrawablesToCurrentState()
        binding.personalInformationSwitch.setOnCheckedChangeListener(
            checkedChangedListener
        )
        // A snackbar appears only when the message number maps to a text in getToastMessage.
        getToastMessage(message)?.let {
            Snackbar.make(
                binding.root,
                it,
                Snackbar.LENGTH_LONG
            ).applyTakeawayStyle(
                R.drawable.ic_info_white
            ).show()
        }
    }

    /**
     * Puts the switch back to the value it had before the failed request, again with the listener
     * detached. The connection error dialog is shown only when a reason is present.
     */
    private fun handleErrorState(error: Throwable?, previousSwitchState: Boolean) {
        handleLoadingState()
        binding.personalInformationSwitch.setOnCheckedChangeListener(null)
        binding.personalInformationSwitch.isChecked = previousSwitchState
        binding.personalInformationSwitch.jumpDrawablesToCurrentState()
        binding.personalInformationSwitch.setOnCheckedChangeListener(
            checkedChangedListener
        )
        error?.let {
            TakeawayAlertDialog(this)
                .setConnectionErrorMessage()
                .setOkButtonAsPositive()
                .show()
        }
    }

    /**
     * The email field stays locked whenever the intent carries LOGGED_IN_EMAIL, even if its value
     * is empty.
     */
    private fun handleLoadingState() {
        val isLoading = viewModel.viewState.value is Loading
        binding.personalInformationSwitch.isEnabled = !isLoading
        binding.personalInformationEmailInput.isEnabled =
            !isLoading && !intent.hasExtra(LOGGED_IN_EMAIL)
        handleSaveButtonEnableState()
    }

    private fun handleSaveButtonEnableState() {
        // All three conditions must hold, so a valid but unchanged email, or any email during
        // loading, keeps the button disabled.
        val isEnabled = viewModel.viewState.value !is Loading && areParamsChanged && isEmailValid
        binding.personalInformationConfirmationButton.isEnabled = isEnabled
    }

    private fun handleSaveButtonState() {
        handleSaveButtonEnableState()
        // A valid email clears the error text and turns off error display; an invalid one shows
        // the localized message.
        binding.personalInformationEmailInput.setErrorText(
            if (isEmailValid)
                ""
            else
                TextProviderImpl.get(T.checkout.contact.invalid_email_error)
        )
        binding.personalInformationEmailInput.isErrorEnabled = !isEmailValid
    }

    /**
     * Reads the field's current text. An invalid or empty address unchecks the switch without a
     * request; a valid one asks the view model, whose answer arrives as a view state.
     */
    private fun checkEmailSubscriptionStatus() {
        if (binding.personalInformationEmailInput.text.isValidEmail()) {
            viewModel.getSubscription()
        } else {
            binding.personalInformationSwitch.isChecked = false
            binding.personalInformationSwitch.jumpDrawablesToCurrentState()
        }
    }

    override fun onResume() {
        super.onResume()

        // Tracked on every resume, not only on first creation.
        viewModel.trackingManager.trackScreenName(analyticsScreenNameManager.personalData)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under EMAIL_IN_EDIT so that onCreate can restore the typed address ahead of the
        // intent extra.
        outState.putString(EMAIL_IN_EDIT, binding.personalInformationEmailInput.text)
        super.onSaveInstanceState(outState)
    }

    private fun saveNewsletterPreference(isChecked: Boolean) {
        // The result comes back through viewState, which re-enables the controls and updates the
        // switch.
        areParamsChanged = false
        viewModel.setSubscription(isChecked)
    }

    /**
     * The toolbar's up button goes through onBackPressed, so it gets the same slide-out animation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            false
        }

    /**
     * Maps 0 to login unsubscribe, 1 to login subscribe, 2 to unsubscribe and 3 to subscribe. A
     * null or any other number returns null, so no snackbar is shown. The inner return exits the
     * whole function.
     */
    private fun getToastMessage(message: Int?): String? {
        return message?.let {
            return if (message in 0..3) {
                when (message) {
                    0 -> textProvider.get(T.takeaway.personal_info.login_unsubscribe_toast)
                    1 -> textProvider.get(T.takeaway.personal_info.login_subscribe_toast)
                    2 -> textProvider.get(T.takeaway.personal_info.unsubscribe_toast)
                    3 -> textProvider.get(T.takeaway.personal_info.subscribe_toast)
                    else ->
                        textProvider.get(T.takeaway.general.connection_error_title)
                }
            } else {
                null
            }
        }
    }

    // Surrounding control characters and spaces are ignored
    private fun CharSequence.isValidEmail() =
        Patterns.EMAIL_ADDRESS.matcher(trim { it <= ' ' }).matches()

    /**
     * The slide animation is applied after super.onBackPressed has started finishing the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
    }

    companion object {
        /**
         * Bundle key for the email being edited, written in onSaveInstanceState and read in
         * onCreate.
         */
        const val EMAIL_IN_EDIT = "email_in_edit"
        /**
         * Besides supplying the email, the presence of this extra keeps the email field disabled
         * in handleLoadingState.
         */
        const val LOGGED_IN_EMAIL = "logged_in_email"
        const val NOT_LOGGED_IN_EMAIL = "logged_off_email"

        // AT
        private const val HELP_PAGE_LINK_AT =
            "https://www.delivery-at.example/kundenservice/artikel/wie-losche-ich-mein-konto" +
                "?topicSlug=kontoeinstellungen&stripMe=true"

        // BE
        private const val HELP_PAGE_LINK_BE =
            "https://www.food.example/be/klantenservice/artikel/hoe-verwijder-ik-mijn-account" +
                "?topicSlug=account-instellingen&stripMe=true"

        // BG
        private const val HELP_PAGE_LINK_BG =
            "https://www.food.example/bg/obslujvaneklienti/statia/kak-da-iztriya-akaunta-si" +
                "?topicSlug=nastrojki-na-profila&stripMe=true"

        // CH
        private const val HELP_PAGE_LINK_CH =
            "https://www.meals-ch.example/kundenservice/artikel/wie-losche-ich-mein-konto" +
                "?topicSlug=kontoeinstellungen&stripMe=true"

        // DE
        private const val HELP_PAGE_LINK_DE =
            "https://www.delivery-de.example/kundenservice/artikel/wie-losche-ich-mein-konto" +
                "?topicSlug=kontoeinstellungen&stripMe=true"

        // DK
        private const val HELP_PAGE_LINK_DK =
            "https://www.meals-dk.example/kundeservice/artikel/hvordan-sletter-jeg-min-konto" +
                "?topicSlug=kontoindstillinger&stripMe=true"

        // FR
        private const val HELP_PAGE_LINK_FR =
            "https://www.meals-fr.example/service-clientele/article/comment-puis-je-supprimer-mon-compte" +
                "?topicSlug=parametres-du-compte&stripMe=true"

        // LU
        private const val HELP_PAGE_LINK_LU =
            "https://www.food.example/lu/service-clientele/article/comment-puis-je-supprimer-mon-compte" +
                "?topicSlug=parametres-du-compte&stripMe=true"

        // NL
        private const val HELP_PAGE_LINK_NL =
            "https://www.homefood.example/klantenservice/artikel/hoe-verwijder-ik-mijn-account" +
                "?topicSlug=account-instellingen&stripMe=true"

        // PL
        private const val HELP_PAGE_LINK_PL =
            "https://www.dinner.example/obsluga-klienta/artykul/jak-usunac-konto" +
                "?topicSlug=ustawienia-konta&stripMe=true"
    }
}
