/*
 * Shows a screen saying a verification email was sent to the address carried in the launching
 * intent, and lets the user ask for it again. The address is written into the intent by
 * starterIntent and read back by the email getter, which feeds both the message text and the
 * resend request. Tapping resend puts the button into its loading state and asks the view model to
 * verify the address. Any emission of verificationMailStatus clears that loading state. The screen
 * name is tracked every time the screen resumes.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel
import com.telvinor.android.databinding.ActivityVerifyAccountBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import javax.inject.Inject

class VerifyAccountActivity : BaseActivity() {

    @Inject
    lateinit var factory: ViewModelInjectionFactory
    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager
    @Inject
    lateinit var trackingManager: TrackingManager

    lateinit var binding: ActivityVerifyAccountBinding

    /**
     * Lazy, so the factory is first used only from the click listener or the observer, both after
     * injection in onCreate has filled it in.
     */
    private val viewModel: VerifyAccountViewModel by lazy {
        ViewModelProvider(this, factory).get(VerifyAccountViewModel::class.java)
    }

    /**
     * Falls back to an empty string when the extra is missing, so the message and the resend
     * request still get a value.
     */
    val email: String
        get() = intent.getStringExtra(EMAIL) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.verifyAccountToolbar)
        // Must run before anything touches viewModel or the tracking fields, because they stay
        // uninitialised until injection.
        TakeawayApplication.getOrderFlowComponent()!!.inject(this)
        title = TextProviderImpl.get(T.takeaway.create_account.verification_dialog_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The escaped "$brand" and "$user_email" are literal placeholders in the text. The brand
        // comes from the country's platform name and falls back to the app's brand_name resource
        // when the country or its name is null.
        binding.verifyAccountInfo.text = TextProviderImpl.get(T.takeaway.create_account.verification_almost_there)
            .replace(
                "\$brand",
                countryRepository.country?.platformName ?: getString(R.string.brand_name)
            )
            .replace("\$user_email", email)

        binding.verifyAccountHelp.text = TextProviderImpl.get(T.takeaway.create_account.verification_did_not_receive)

        binding.verifyAccountResendButton.text = TextProviderImpl.get(T.takeaway.create_account.verification_resend_email)
        binding.verifyAccountResendButton.setOnClickListener {
            binding.verifyAccountResendButton.setLoading(true)
            viewModel.verifyAccount(email)
        }

        // The observer ignores the emitted value, so loading ends on success and failure alike.
        with(viewModel.verificationMailStatus) {
            observe(this@VerifyAccountActivity) {
                binding.verifyAccountResendButton.setLoading(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen tracks the screen name again.
        trackingManager.trackScreenName(analyticsScreenNameManager.createAccountVerification)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // the up button closes the screen
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EMAIL = "email"

        fun starterIntent(context: Context, email: String): Intent {
            val starterIntent = Intent(context, VerifyAccountActivity::class.java)
            starterIntent.putExtra(EMAIL, email)
            return starterIntent
        }
    }
}
