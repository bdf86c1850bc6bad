/*
 * Lets a user request a password reset for an email address, optionally prefilled from the
 * starting intent. A click validates the field, locks the form and asks the view model for the
 * country and language. The view model's debounced config emission then sends the reset with the
 * field's current text. The success and error callbacks both unlock the form, then close the
 * screen, show a message, mark the field or hand off to account verification.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T.takeaway
import com.telvinor.android.common.TextProviderImpl.get
import com.telvinor.android.databinding.ActivityForgotPasswordBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.util.debounce
import com.telvinor.android.util.resetPassword
import javax.inject.Inject

class ForgotPasswordActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setupViews, observeEvents and prefillFields read it.
     */
    lateinit var binding: ActivityForgotPasswordBinding

    @Inject
    lateinit var factory: ViewModelInjectionFactory
    /**
     * The factory is read only when viewModel is first accessed, which happens after injection in
     * onCreate.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels { factory }

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    /**
     * Falls back to an empty string when the extra is absent or was stored as null, so
     * prefillFields always gets non-null text.
     */
    val email: String get() = intent.getStringExtra(EXTRA_EMAIL) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that factory and the tracking fields are set
        // before anything uses them; the non-null assertion throws if the component has not been
        // created.
        TakeawayApplication.orderFlowComponent!!.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.forgotPasswordToolbar)
        title = get(takeaway.login_dialog.reset_password)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_action_up)
            setDisplayHomeAsUpEnabled(true)
        }

        setupViews()
        observeEvents()
        prefillFields()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen on every resume, not just once per creation.
        trackingManager.trackScreenName(analyticsScreenNameManager.resetPassword)
    }

    private fun setupViews() {
        binding.apply {
            forgotPasswordInfo.text = get(takeaway.login_dialog.reset_password_message)

            forgotPasswordEmailAddress.setLabel(get(takeaway.create_account.email_address))

            forgotPasswordConfirmButton.text = get(takeaway.login_dialog.reset_password_button)
            forgotPasswordConfirmButton.setOnClickListener {
                var hasErrors = false

                // Only emptiness is checked here; whether the address is valid is decided by the
                // reset request's reply.
                if (forgotPasswordEmailAddress.text.isEmpty()) {
                    forgotPasswordEmailAddress.setErrorText(get(takeaway.create_account.missing_email))
                    forgotPasswordEmailAddress.setErrorEnabled(true)
                    hasErrors = true
                } else {
                    forgotPasswordEmailAddress.setErrorEnabled(false)
                }

                if (!hasErrors) {
                    // The field and button stay locked until one of the result callbacks below
                    // unlocks them.
                    forgotPasswordEmailAddress.isEnabled = false
                    forgotPasswordConfirmButton.setLoading(true)
                    viewModel.onResetPassword()
                }
            }
        }
    }

    private fun observeEvents() {
        // Because of the 800 ms debounce, only the last of several config emissions arriving in
        // quick succession triggers a request. The email is read from the field when the request
        // is sent, not when the button was clicked.
        viewModel.config.debounce(DEBOUNCE_DURATION).observe(this) { (country, language) ->
            resetPassword(
                this,
                country,
                language,
                binding.forgotPasswordEmailAddress.text,
                { onResetPasswordSuccess() },
                ::onResetPasswordError
            )
        }
    }

    internal fun onResetPasswordSuccess() {
        binding.forgotPasswordConfirmButton.setLoading(false)
        binding.forgotPasswordEmailAddress.isEnabled = true

        Toast.makeText(
            this,
            get(takeaway.login_dialog.reset_password_success),
            Toast.LENGTH_LONG
        ).show()
        finish()
    }

    internal fun onResetPasswordError(requestError: RequestError) {
        binding.forgotPasswordConfirmButton.setLoading(false)
        binding.forgotPasswordEmailAddress.isEnabled = true

        // A non-numeric errorCode becomes null and falls through to the generic message in the
        // else branch; "-2".toIntOrNull() evaluates to -2, which shows the connection problem
        // toast.
        when (requestError.errorCode.toIntOrNull()) {
            "-2".toIntOrNull() -> {
                Toast.makeText(
                    this,
                    get(takeaway.dialog.connection_problem_message),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Codes 3 and 4 share the same inline error on the email field instead of a toast.
            3, 4 -> {
                binding.forgotPasswordEmailAddress.setErrorText(
                    get(takeaway.login_dialog.reset_password_error_3)
                )
                binding.forgotPasswordEmailAddress.setErrorEnabled(true)
            }
            // Code 5 passes the typed email to the verification screen and closes this one, so
            // pressing back there does not return here.
            5 -> {
                startActivity(
                    VerifyAccountActivity.starterIntent(
                        this,
                        binding.forgotPasswordEmailAddress.text
                    )
                )
                finish()
            }
            else -> {
                Toast.makeText(
                    this,
                    get(takeaway.login_dialog.reset_password_error_2),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun prefillFields() {
        binding.forgotPasswordEmailAddress.apply {
            setText(email)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The custom transition is applied after the default back handling has finished the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        transitionExitSlideDownEnterFromScrim()
    }

    companion object {
        private const val EXTRA_EMAIL = "prefilled_email"
        private const val DEBOUNCE_DURATION = 800L

        /**
         * With the default null, the extra is stored as null, and email later reads it as an empty
         * string.
         */
        fun starterIntent(context: Context, prefilledEmail: String? = null): Intent {
            return Intent(context, ForgotPasswordActivity::class.java).apply {
                putExtra(EXTRA_EMAIL, prefilledEmail)
            }
        }
    }
}
