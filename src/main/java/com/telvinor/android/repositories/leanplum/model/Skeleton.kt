/*
 * Inbox entry holding no data: compares equal to everything, has id 0 and an epoch date.
 */
package com.telvinor.android.repositories.leanplum.model

import kotlinx.parcelize.Parcelize

@Parcelize
class Skeleton : InboxMessage {
    override fun compareTo(other: InboxMessage) = 0
    override fun getItemId() = 0L
    override fun getDate() = java.util.Date(0)
}
