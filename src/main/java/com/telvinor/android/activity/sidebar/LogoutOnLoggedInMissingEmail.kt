/*
 * Function object that forwards the missing-email flag to the sidebar's logout-on-logged-in
 * handler.
 */
package com.telvinor.android.activity.sidebar

internal class LogoutOnLoggedInMissingEmail(private val sidebar: RedesignedSidebar) :
    (Boolean) -> Unit {
    override fun invoke(isEmailMissing: Boolean) {
        sidebar.logoutOnLoggedInMissingEmail(isEmailMissing)
    }

}
