/*
 * Turns a list of dates into one pipe-joined string of formatted timestamps and back; reading
 * skips empty segments and drops dates older than a year.
 */
package com.telvinor.android.local.apprating.mapper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
const val DATES_DELIMITER = "|"
const val MAX_AMOUNT_OF_DAYS = 365 // 1 year

class AppRatingDatesMapper @Inject constructor() {

    private val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)

    fun mapToEntity(dates: List<Date>): String =
        dates
            .mapNotNull { date ->
                dateFormat.format(date)
            }.joinToString(DATES_DELIMITER)

    fun mapToData(entity: String?): List<Date> =
        entity
            ?.split(DATES_DELIMITER)
            ?.filter { date -> date.isNotEmpty() }
            ?.mapNotNull { date ->
                dateFormat.parse(date)
            }?.filter { date ->
                isValidDate(date)
            }.orEmpty()

    private fun isValidDate(date: Date): Boolean {
        val millis = Calendar.getInstance().time.time - date.time
        // Days are truncated, so a date 365 days and 23 hours old gives 365 and is kept, while one
        // 366 days old is dropped; future dates give a negative count and pass.
        return TimeUnit.DAYS.convert(millis, TimeUnit.MILLISECONDS) <= MAX_AMOUNT_OF_DAYS
    }
}
