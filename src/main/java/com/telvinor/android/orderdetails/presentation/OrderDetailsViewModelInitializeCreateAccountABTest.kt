/*
 * Suspends on createAccountDialogAbTest and stores its result in the view model's
 * createAccountDialog.
 */
package com.telvinor.android.orderdetails.presentation

internal suspend fun OrderDetailsViewModel.initializeCreateAccountABTest() {
    createAccountDialog = createAccountDialogAbTest.execute()
}
