/*
 * Runs the login verification screen. onCreate reads email, password, duration and an analytics
 * link type from the launching Intent and passes them to a LoginVerificationFragment placed in
 * R.id.container. onResume reports a screen-name event each time the screen returns to the
 * foreground. The companion's starterIntent writes the same extras that onCreate reads, so a key
 * changed in one place must change in the other. Dependencies are injected at the end of onCreate,
 * and the toolbar's up arrow hides the keyboard before finishing.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.ActivityVerificationBinding
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.widget.getOrCreate
import javax.inject.Inject

class LoginVerificationActivity : AppCompatActivity() {

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    private lateinit var binding: ActivityVerificationBinding

    private var loginVerificationFragment: LoginVerificationFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVerificationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setupToolbar()

        // Missing string extras fall back to empty strings and a missing duration to 0, so the
        // fragment always gets values.
        val email: String = intent.getStringExtra(EMAIL) ?: ""
        val password: String = intent.getStringExtra(PASSWORD) ?: ""
        val duration = intent.getIntExtra(
            DURATION,
            0
        )
        // The key here is a bare literal rather than a constant, and it must match the literal
        // used in starterIntent.
        val analyticsLinkType: AnalyticsLoginVerificationLinkType =
            intent.getSerializableExtra("analytics_link_type") as AnalyticsLoginVerificationLinkType

        // getOrCreate gets the tag and a factory that builds the fragment from the extras read
        // above. The replace below commits the result under that same tag.
        loginVerificationFragment = supportFragmentManager.getOrCreate(
            TAG_VERIFICATION_FRAGMENT
        ) { LoginVerificationFragment.create(email, password, duration, analyticsLinkType) }
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, loginVerificationFragment!!, TAG_VERIFICATION_FRAGMENT)
            .commit()
        // Injection runs after fragment setup. The injected managers are first used in onResume,
        // which the framework calls after onCreate.
        TakeawayApplication.featureComponent!!.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another app, so one visit can be tracked
        // more than once.
        trackingManager.trackScreenName(analyticsScreenNameManager.signIn2fa)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.verificationToolbar)
        title = TextProviderImpl.get(T.takeaway.verification_code_dialog.verification_code)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_up)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled here as a plain close of this screen, with no parent
        // activity launched.
        if (item.itemId == android.R.id.home) {
            this.dismissKeyboard()
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EMAIL = "email"
        const val PASSWORD = "password"
        const val DURATION = "duration"

        const val CURRENT_ADDRESS = "currentAddress"
        const val TAG_VERIFICATION_FRAGMENT = "VERIFICATION_FRAGMENT"

        /**
         * Creates the Intent to start the LoginVerificationActivity with the given parameters.
         */
        @JvmStatic
        fun starterIntent(
            context: Context,
            email: String,
            password: String,
            duration: Int,
            analyticsLinkType: AnalyticsLoginVerificationLinkType
        ): Intent {
            val intent = Intent(context, LoginVerificationActivity::class.java)
            intent.putExtra(EMAIL, email)
            intent.putExtra(PASSWORD, password)
            intent.putExtra(DURATION, duration)
            // The same literal key that onCreate reads, so both must stay in step.
            intent.putExtra("analytics_link_type", analyticsLinkType)
            return intent
        }
    }
}
