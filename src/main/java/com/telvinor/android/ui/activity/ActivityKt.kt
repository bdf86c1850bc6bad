/*
 * Extension helpers for activities that hide or show the soft keyboard and send an email through
 * an app chooser, showing an alert dialog instead when no installed app can handle the address.
 */
@file:JvmName("ActivityKt")

package com.telvinor.android.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setOkButtonAsPositive

fun Activity.dismissKeyboard() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
    if (imm != null && currentFocus != null) {
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        currentFocus?.clearFocus()
    }
}

fun Activity.showKeyboard(editText: EditText){
    // Focus is requested first so the keyboard attaches to this field.
    editText.requestFocus()
    val imm: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(editText, 0)
}

fun FragmentActivity.sendEmail(uri: Uri, errorDialogTitle: String, errorDialogMessage: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = uri
    }

    if (intent.resolveActivity(packageManager) != null) { // Open chooser only with email apps installed
        startActivity(Intent.createChooser(intent, TextProviderImpl.get(T.takeaway.sidebar.email_client_selector)))

    } else {
        TakeawayAlertDialog(this)
            .setTitle(errorDialogTitle)
            .setMessage(errorDialogMessage)
            .setOkButtonAsPositive()
            .show()

    }
}
