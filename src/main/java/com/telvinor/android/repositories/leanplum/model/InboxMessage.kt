/*
 * Common contract for inbox entries: comparable, parcelable, dated and carrying a list id.
 */
package com.telvinor.android.repositories.leanplum.model

import android.os.Parcelable
import java.util.Date

interface InboxMessage : Comparable<InboxMessage>, Parcelable {
    fun getDate(): Date

    fun getItemId(): Long
}
