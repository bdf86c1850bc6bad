/*
 * Supplies the base recurring payment authentication fragment with an injected factory and the
 * activity class to use for a forgotten password.
 */
package com.telvinor.android.activity.content.checkout

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationFragment
import javax.inject.Inject

class RecurringPaymentAuthenticationFragmentImpl : RecurringPaymentAuthenticationFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    /**
     * Typed as Class<out Activity>, so the base fragment refers to ForgotPasswordActivity only
     * through this override.
     */
    override val forgotPasswordActivityType: Class<out Activity> =
        ForgotPasswordActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the factory exists while the base onCreate runs.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
