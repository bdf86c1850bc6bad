/*
 * Lets a view show an inbox message, or a null one, through updateView.
 */
package com.telvinor.android.activity.content.inbox

import com.telvinor.android.repositories.leanplum.model.InboxMessage

interface InboxMessageInterface {
    /**
     * Shows the given [InboxMessage].
     */
    fun updateView(inboxMessage: InboxMessage?)
}
