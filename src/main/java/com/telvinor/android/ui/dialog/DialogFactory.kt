/*
 * Builds and shows a dialog that offers to import older orders. It has a cancel button and an
 * import button, and the import button carries buttonCallback.
 */
package com.telvinor.android.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl

object DialogFactory {

    @JvmStatic
    fun showOrderImportDialog(activity: FragmentActivity, oldOrdersCount: Int, buttonCallback: Int) {

        // Only a count of exactly 1 uses the singular text. Any other count, including 0, uses the
        // plural text; a count of 3, for example, replaces $number with "3".
        val message = if (oldOrdersCount == 1)
            TextProviderImpl.get(T.takeaway.login_dialog.import_order_message)
        else
            TextProviderImpl.get(T.takeaway.login_dialog.import_orders_message).replace("\$number", oldOrdersCount.toString())

        TakeawayAlertDialog(activity)
                .setTitle(TextProviderImpl.get(T.takeaway.sidebar.order_history_button))
                .setMessage(message)
                .setCancelButtonAsNegative()
                .setPositiveButton(TextProviderImpl.get(T.takeaway.login_dialog.import_orders_button), buttonCallback)
                .show()
    }
}
