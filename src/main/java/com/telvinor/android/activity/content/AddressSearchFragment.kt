/*
 * Specializes the shared address search screen. It injects its view model factory from the order
 * flow component when created. An invalid-token request error logs the user out and shows a
 * login-failed alert; every other error goes to the base handling.
 */
package com.telvinor.android.activity.content

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.LegacyTools
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.domain.country.model.RequestError
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.locationui.BaseAddressSearchFragment
import javax.inject.Inject

class AddressSearchFragment : BaseAddressSearchFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate. If the order flow component is null, viewModelFactory
        // stays unset, and any read of it before it is set throws.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun handleRequestError(error: RequestError) {
        if (error.errorCode == RequestErrorType.TOKEN_INVALID.value) {
            // log out user
            LegacyTools.getInstance().logoutUser(activity)

            TakeawayAlertDialog(requireActivity())
                    .setTitle(TextProviderImpl.get(T.takeaway.dialog.notification_title))
                    .setMessage(TextProviderImpl.get(T.takeaway.login_dialog.login_failed))
                    .setOkButtonAsPositive()
                    .show()
        } else {
            super.handleRequestError(error)
        }
    }
}
