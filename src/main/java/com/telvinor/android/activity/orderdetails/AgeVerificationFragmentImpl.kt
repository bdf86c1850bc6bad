/*
 * Concrete age verification fragment that gets its factory from the feature component in onCreate.
 * It answers the base fragment's legal-info navigation request by starting the legal info activity
 * on the disclaimer.
 */
package com.telvinor.android.activity.orderdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.ageverification.AgeVerificationFragment
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.repositories.enums.LegalInfoType
import javax.inject.Inject

class AgeVerificationFragmentImpl : AgeVerificationFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate sets the factory before base creation code.
        TakeawayApplication.featureComponent?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun navigateToLegalInfoActivity() {
        // Opens the disclaimer type with an undefined analytics screen name; both trailing
        // arguments are passed as null.
        startActivity(
            LegalInfoActivity.starterIntent(
                requireContext(),
                LegalInfoType.DISCLAIMER.type,
                AnalyticsScreenName.UNDEFINED,
                null,
                null
            )
        )
    }
}
