/*
 * Receives a dialog's result as an integer code with optional Bundle data.
 */
package com.telvinor.android.ui.dialog.callback

import android.os.Bundle

interface DialogCallback {
    fun onDialogResult(callbackCode: Int, data: Bundle? = null)
}
