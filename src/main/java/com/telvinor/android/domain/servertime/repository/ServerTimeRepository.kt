package com.telvinor.android.domain.servertime.repository

import com.telvinor.android.domain.country.model.Country
import java.util.Calendar

interface ServerTimeRepository {
    fun setServerTime(dateString: String)

    /**
     * The current time as the server reports it; country is optional and defaults to null.
     */
    fun getServerTime(country: Country? = null): Calendar
}
