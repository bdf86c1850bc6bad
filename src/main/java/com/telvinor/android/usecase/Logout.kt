/*
 * Signs the user out and wipes locally held account data. The suspend execute path picks the
 * social type, delegates to javaExecute and turns any thrown error into a TResult mapped to
 * CommonError. Java callers can call javaExecute directly, where exceptions propagate instead.
 * javaExecute updates analytics, signs out of the matching social provider, removes the user,
 * clears each repository, sets a signed-out flag and removes web cookies.
 */
package com.telvinor.android.usecase

import android.webkit.CookieManager
import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.allowance.repository.AllowanceRepository
import com.telvinor.android.domain.base.CompletableUseCase
import com.telvinor.android.domain.checkoutform.mode.repository.CheckoutFormModeRepository
import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import com.telvinor.android.domain.user.model.UserSocialType
import com.telvinor.android.domain.user.repository.UserRepository
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.leanplum.InboxRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class Logout @Inject constructor(
    private val userRepository: UserRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val inboxRepository: InboxRepository,
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val allowanceRepository: AllowanceRepository,
    private val userFlagRepository: UserFlagRepository,
    private val recentSearchRepository: RecentSearchRepository,
    private val trackingManager: TrackingManager
) : CompletableUseCase<Logout.Parameters> {

    data class Parameters(val userSocialType: UserSocialType? = null)

    // Falls back to the stored user's social type when none is given
    override suspend fun execute(params: Parameters): TResult<Unit, CommonError> {
        /**
         * Any throwable, from the user lookup, a provider logout or a repository clear, becomes an
         * error result instead of escaping. Steps finished before the failure are not undone, so a
         * failure can leave data partly cleared.
         */
        return try {
            val socialType = params.userSocialType ?: userRepository.user.socialType
            javaExecute(socialType)
            success(Unit)
        } catch (e: Throwable) {
            error(e)
        }.mapThrowableToCommonError()
    }

    @JvmOverloads
    fun javaExecute(socialType: UserSocialType = userRepository.user.socialType) {
        trackingManager.setLoginStatus(AnalyticsAuthMethod.SIGNED_OUT)
        // Only FACEBOOK and GOOGLE trigger a provider logout; any other type goes straight to
        // local cleanup.
        when (socialType) {
            UserSocialType.FACEBOOK -> authenticationRepository.logoutFromFacebook()
            UserSocialType.GOOGLE -> authenticationRepository.logoutFromGoogle()
            else -> Unit
        }
        // Remove logged in user
        userRepository.removeUser()
        // runBlocking blocks the calling thread until these five suspend clears finish, one after
        // another in the order written.
        runBlocking {
            // Clear stored personal details
            personalDetailsRepository.setPersonalDetails(null)
            // Clear stored delivery addresses
            deliveryAddressRepository.deleteAddresses()
            // Clear stored delivery notes
            deliveryNoteRepository.deleteDeliveryNotes()
            // Clear Recent Searches on logout
            recentSearchRepository.clear()
            // Clear previous Inbox messages on logout
            inboxRepository.deleteAllMessages()
        }
        allowanceRepository.clearSelectedAllowances()
        // Clear checkout form mode
        checkoutFormModeRepository.clearAll()
        // The flag is set only after every earlier clear returns without throwing, so a failure
        // stops it and the cookie removal.
        userFlagRepository.hasSignedOut = true
        // Clear cookies
        CookieManager.getInstance().removeAllCookies(null)
    }
}
