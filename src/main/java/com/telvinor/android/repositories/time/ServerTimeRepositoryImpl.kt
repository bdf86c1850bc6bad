/*
 * Estimates the current server time from the last server date received plus the client time
 * elapsed since then. setServerTime records the date and the client clock together. getServerTime
 * adds the elapsed milliseconds, shifting to the country's zone when one is given. Both lock the
 * instance, so the two stored values are read and written as a pair.
 */
package com.telvinor.android.repositories.time

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository
import com.telvinor.android.repositories.config.country.timeZone
import java.util.Calendar
import javax.inject.Inject

class ServerTimeRepositoryImpl @Inject constructor(
    private val clientTimeProvider: ClientTimeProvider
) : ServerTimeRepository {
    private var latestUpdate: Long? = null
    private var latestServerTime: ServerTime? = null

    override fun setServerTime(dateString: String) {
        synchronized(this) {
            latestUpdate = clientTimeProvider.getCurrentTimeMillis()
            latestServerTime = ServerTime(dateString)
        }
    }

    /**
     * Example: a date stored at client time 1,000,000 and read at 1,005,000 comes back 5,000 ms
     * later. If the client clock went back, the negative gap is clamped to 0. Without a stored
     * date, the device time is returned.
     */
    override fun getServerTime(country: Country?): Calendar = synchronized(this) {
        val timeSinceLatestUpdate = latestUpdate
            ?.let { clientTimeProvider.getCurrentTimeMillis() - it }
            ?.takeIf { it >= 0 }
            ?: 0L
        val updatedServerTime: ServerTime? = country
            ?.let { it.timeZone }
            ?.let { latestServerTime?.withTimeZone(it) }

        updatedServerTime?.plus(timeSinceLatestUpdate)
            ?: latestServerTime?.plus(timeSinceLatestUpdate)
            ?: ServerTime.fallback()
    }
}
