/*
 * Hosts the password re-entry screen that connects a social account to an existing email.
 * starterIntent packs the email and social type into extras, and onCreate reads them back to build
 * a ConnectSocialAccountFragment. The fragment is looked up by its tag first, so a fragment
 * restored after recreation is reused rather than stacked under a second copy.
 */
package com.telvinor.android.activity.sidebar.login.connectsocialaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.telvinor.android.R
import com.telvinor.android.domain.user.model.UserSocialType

class ConnectSocialAccountActivity : AppCompatActivity() {

    companion object {

        const val EXTRA_REENTER_PASSWORD = "extra_reenter_password"
        const val EXTRA_REENTER_PASSWORD_EMAIL = "extra_reenter_password_email"
        const val EXTRA_REENTER_PASSWORD_SOCIAL_TYPE = "extra_reenter_password_social_type"

        @JvmStatic
        fun starterIntent(context: Context, email: String?, socialType: UserSocialType): Intent {
            return Intent(context, ConnectSocialAccountActivity::class.java).apply {
                putExtra(EXTRA_REENTER_PASSWORD_EMAIL, email)
                putExtra(EXTRA_REENTER_PASSWORD_SOCIAL_TYPE, socialType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reenter_password)
        setUI()
    }

    private fun setUI() {
        val email = intent.getStringExtra(EXTRA_REENTER_PASSWORD_EMAIL)
        // The cast throws when the extra is absent, so callers must start this activity through
        // starterIntent.
        val socialType: UserSocialType = intent.getSerializableExtra(EXTRA_REENTER_PASSWORD_SOCIAL_TYPE) as UserSocialType

        val reenterPasswordFragment: Fragment = supportFragmentManager.findFragmentByTag(ConnectSocialAccountFragment.TAG)
            ?: ConnectSocialAccountFragment.newInstance(email, socialType)
        // A fragment found by tag is already added, so only a freshly created one is committed
        // here.
        if (!reenterPasswordFragment.isAdded) {
            supportFragmentManager.beginTransaction().add(R.id.reenterPasswordContainer, reenterPasswordFragment, ConnectSocialAccountFragment.TAG).commit()
        }
    }
}
