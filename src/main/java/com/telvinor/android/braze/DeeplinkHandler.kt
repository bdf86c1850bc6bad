package com.telvinor.android.braze

import android.content.Context
import android.content.Intent
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction
import com.telvinor.android.activity.DeepLinkHandlerActivity

/**
 * Sends the links Braze opens (push messages, in-app messages, content cards) through the app's
 * own deep link screen, which maps them to the matching screen; links it cannot map it opens as
 * it does any other deep link.
 */
class DeeplinkHandler : BrazeDeeplinkHandler() {

    /**
     * Overrides Braze's own link opening so that every Braze link goes through
     * DeepLinkHandlerActivity.
     */
    override fun gotoUri(context: Context, uriAction: UriAction) {
        val intent = Intent(context, DeepLinkHandlerActivity::class.java).apply {
            data = uriAction.uri
            // The Braze action's extras go onto the intent for the deep link screen. When there
            // are none, nothing is added.
            uriAction.extras?.let { putExtras(it) }
            // Push messages start the app from outside any activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
