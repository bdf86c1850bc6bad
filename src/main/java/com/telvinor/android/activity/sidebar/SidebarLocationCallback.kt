/*
 * Reacts to a location choice from the sidebar. A null location only closes the drawer. A non-null
 * location starts a coroutine tied to the view lifecycle. That coroutine fetches a legacy token,
 * logs a diagnostic message, launches the stamp cards screen and records the click.
 */
package com.telvinor.android.activity.sidebar

import androidx.lifecycle.lifecycleScope

import com.telvinor.android.LegacyTools
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity.Companion.StampCardsIntentData
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation

import kotlinx.coroutines.launch

class SidebarLocationCallback(private val sidebar: RedesignedSidebar, private val url: String?) : (SelectedLocation?) -> Unit {
    override fun invoke(location: SelectedLocation?) {
        // Any non-null location leads to the same token fetch and screen launch, whatever its
        // contents.
        if (location != null) {
            sidebar.viewLifecycleOwner.lifecycleScope.launch {
                // The token fetch suspends inside the lifecycle scope, so the work is cancelled if
                // the view is destroyed first.
                val getTokenLegacyResult = sidebar.getTokenLegacy.execute()
                // A failed fetch leaves authToken null, and the stamp cards screen is still
                // launched with it.
                val authToken = getTokenLegacyResult.getSuccessValueOrNull()?.authToken
                val logMessage = when (getTokenLegacyResult) {
                    is TResult.Success -> {
                        val getTokenLegacySuccess = getTokenLegacyResult.value
                        val userInfoId = Prefs.UserInfo.id.getOrNull()
                        val userInfoToken = Prefs.UserInfo.token.getOrNull()
                        // Only hash codes of the stored id and token are logged, with the text
                        // "null" used when a value is absent.
                        val userInfoIdHashcode = userInfoId?.hashCode() ?: "null"
                        val userInfoTokenIsNotNullHashcode = userInfoToken?.hashCode() ?: "null"
                        "Exchange token for Stamp Cards | id:%s accessToken:%s | authToken:%s refreshToken:%s".format(
                            userInfoIdHashcode, userInfoTokenIsNotNullHashcode,
                            getTokenLegacySuccess.authToken.isNullOrEmpty(), getTokenLegacySuccess.refreshToken.isNullOrEmpty())
                    }
                    is TResult.Error -> {
                        val getTokenLegacyError = getTokenLegacyResult.error
                        val userInfoId = Prefs.UserInfo.id.getOrNull()
                        val userInfoToken = Prefs.UserInfo.token.getOrNull()
                        val userInfoIdHashcode = userInfoId?.hashCode() ?: "null"
                        val userInfoTokenIsNotNullHashcode = userInfoToken?.hashCode() ?: "null"
                        "Exchange token for Stamp Cards | id:%s accessToken:%s | exception:%s".format(userInfoIdHashcode, userInfoTokenIsNotNullHashcode, getTokenLegacyError.error)
                    }
                }
                // The message is logged as a Throwable on both success and failure, so every
                // exchange attempt is recorded.
                TakeawayLog.log(Throwable(logMessage))

                // A null url is passed on as an empty string.
                sidebar.stampCardsOverviewLauncher.launch(StampCardsIntentData(url.orEmpty(), authToken))
                sidebar.viewModel.trackStampCardsClick()
            }
        } else {
            // With no location, the drawer is closed and no token fetch or launch happens.
            LegacyTools.getInstance().closeDrawer(sidebar.activity)
        }
    }
}
