/*
 * A GregorianCalendar holding a time taken from the server, whose DAY_OF_WEEK comes from a stored
 * day value instead of the calendar fields. One constructor parses a web-service date plus a day
 * code. Another parses an HTTP-header date in a given zone, GMT by default. Both fall back to the
 * device's current time when parsing fails. withTimeZone and plus build new instances and
 * recompute the stored day, leaving the receiver unchanged.
 */
package com.telvinor.android.repositories.time

import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.commonkotlin.util.TimeUtils
import com.telvinor.android.repositories.utils.HeadacheUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class ServerTime : GregorianCalendar {
    /**
     * Returned by get for DAY_OF_WEEK; it stays -1 on an instance made with the no-argument
     * constructor until a caller assigns it.
     */
    private var day: Int = -1

    /**
     * Starts at the epoch; withTimeZone and plus use it as a blank instance and then set zone,
     * time and day.
     */
    constructor() : super() {
        this.timeInMillis = 0L
    }

    constructor(date: String, day: Int) : super() {
        try {
            // The pattern has no zone field, so the text is read in the formatter's default, the
            // device time zone.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en", "US"))
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = dateFormat.parse(date).time
            this.timeInMillis = calendar.timeInMillis
        } catch (e: ParseException) {
            TakeawayLog.log("createFromWs failed with $date")
            this.timeInMillis = fallback().timeInMillis
        }
        // The day comes from the web-service value through HeadacheUtil, not from the parsed date.
        this.day = HeadacheUtil.getCalendarByWS(day)
    }

    constructor(date: String, timeZone: TimeZone = TimeZone.getTimeZone("GMT")) : super() {
        // Set before parsing so that the day computed below uses this zone; the parsed instant
        // itself follows the zone named in the text.
        this.timeZone = timeZone
        try {
            val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale("en", "US"))
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = dateFormat.parse(date).time
            this.timeInMillis = calendar.timeInMillis
        } catch (e: ParseException) {
            TakeawayLog.log("createFromHeaders failed with $date")
            this.timeInMillis = fallback().timeInMillis
        }
        this.day = TimeUtils.normalizeTime(this.timeInMillis, timeZone).get(Calendar.DAY_OF_WEEK)
    }

    fun withTimeZone(timeZone: TimeZone): ServerTime {
        val serverTime = ServerTime()
        serverTime.timeZone = timeZone
        serverTime.timeInMillis = timeInMillis
        serverTime.day = TimeUtils.normalizeTime(serverTime.timeInMillis, timeZone)
            .get(Calendar.DAY_OF_WEEK)
        return serverTime
    }

    fun plus(milliseconds: Long): ServerTime {
        val serverTime = ServerTime()
        serverTime.timeZone = timeZone
        serverTime.timeInMillis = timeInMillis + milliseconds
        serverTime.day = TimeUtils.normalizeTime(serverTime.timeInMillis, serverTime.timeZone)
            .get(Calendar.DAY_OF_WEEK)
        return serverTime
    }

    /**
     * Only DAY_OF_WEEK is redirected to the stored day; every other field is computed by
     * GregorianCalendar from the time and zone.
     */
    override fun get(field: Int): Int =
        if (field == Calendar.DAY_OF_WEEK) {
            day
        } else {
            super.get(field)
        }

    companion object {

        @JvmStatic
        fun fallback(): Calendar {
            return Calendar.getInstance(TimeZone.getDefault())
        }
    }
}
