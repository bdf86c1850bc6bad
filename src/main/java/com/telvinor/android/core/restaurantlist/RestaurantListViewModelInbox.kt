/*
 * Subscribes to inbox unread-count updates and posts each count to the unread-count live data.
 */
package com.telvinor.android.core.restaurantlist

import com.telvinor.android.repositories.leanplum.InboxUnreadUpdate

internal suspend fun RestaurantListViewModel.observeInboxUnreadCount() {
    inboxRepository.listenToInbox(InboxUnreadUpdate { count ->
        mutable(inboxUnreadCount).postValue(
            count
        )
    })
}
