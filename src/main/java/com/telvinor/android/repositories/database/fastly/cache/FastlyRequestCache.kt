/*
 * Room row caching one serialized RequestResult per URL, along with a last-modified date and the
 * last access time used for expiry.
 */
package com.telvinor.android.repositories.database.fastly.cache

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telvinor.android.repositories.shared.request.result.RequestResult

@Entity
data class FastlyRequestCache(
    @PrimaryKey
    val url: String,
    val lastModifiedDate: String = kotlin.String(),
    val requestResult: RequestResult,
    val lastAccessTime: Long = System.currentTimeMillis()
)
