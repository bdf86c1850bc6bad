/*
 * States the personal-information view model publishes: the login status after init, Loading
 * before each request, then Error with the last known switch position, or the fetched preference.
 */
package com.telvinor.android.core.personalinformation

sealed class PersonalInformationViewState {
    data class LoginStatusRetrieved(val isUserLoggedIn: Boolean) : PersonalInformationViewState()
    object Loading : PersonalInformationViewState()
    data class Error(val reason: Throwable?, val previousSwitchState: Boolean) : PersonalInformationViewState()
    data class NewsletterPreferenceRetrieved(val isSubscribed: Boolean, val messageNumber: Int?) : PersonalInformationViewState()
}
