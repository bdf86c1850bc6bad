package com.telvinor.android.domain.appdeprecation.usecase

/**
 * Sealed class that represents the possible actions that the system has to follow when the app is deprecated
 */
sealed class DeprecationUIAction {

    /**
     * Mean no action to perform.
     */
    object NoAction : DeprecationUIAction()

    /**
     * Mean we need to show the deprecation action.
     *
     * @param isDismissible [Boolean] Defines if we can dismiss or not the action
     * @param appName [String] The app name to print on the text
     * @param appId [String] The app package name.
     * @param url [String] The url to open in the store.
     */
    data class UpdateOrDeprecateAction(
        val isDismissible: Boolean,
        val appName: String,
        val appId: String,
        val url: String?
    ) : DeprecationUIAction()
}
