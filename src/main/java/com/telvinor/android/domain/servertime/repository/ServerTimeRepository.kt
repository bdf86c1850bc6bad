package com.telvinor.android.domain.servertime.repository

import com.telvinor.android.domain.country.model.Country
import java.util.Calendar

interface ServerTimeRepository {
    fun setServerTime(dateString: String)

    /**
     * Returns null when no server time is available; country is optional and defaults to null.
     */
    fun getServerTime(country: Country? = null): Calendar?
}
