/*
 * Click handler that closes the drawer, sends an analytics event labelled with whether the
 * allowance is available, and then opens the allowance page.
 */
package com.telvinor.android.activity.sidebar

import android.view.View

import com.telvinor.android.LegacyTools
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.core.allowanceoverview.models.AllowanceStatus
import com.telvinor.android.core.allowanceoverview.models.TakeawayPayStatusUiModel

internal class SetupAllowanceClickListener(private val sidebar: RedesignedSidebar, private val model: TakeawayPayStatusUiModel) : (View) -> Unit {
    override fun invoke(view: View) {
        LegacyTools.getInstance().closeDrawer(sidebar.activity)
        // The model must be the Activated variant, because any other subtype makes this cast throw
        // ClassCastException before tracking or navigation happens.
        val label = if ((model as TakeawayPayStatusUiModel.Activated).isAvailable) {
            AllowanceStatus.AVAILABLE.value
        } else {
            AllowanceStatus.UNAVAILABLE.value
        }
        // Tracking runs before navigation, so the event is logged even if opening the page fails.
        sidebar.trackingManager.trackHasClickedTakeawayPay(AnalyticsScreenName.SERVICE.screenName, label)
        sidebar.openAllowancePage()
    }
}
