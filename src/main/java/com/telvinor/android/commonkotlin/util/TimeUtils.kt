/*
 * Calendar helpers that move times of day between dates and test whether a moment falls inside a
 * daily time window. A fixed early-morning band from 00:00 to 07:00 is treated as belonging to the
 * previous day. checkTimeBetween anchors the window's start and end on the server date with
 * timeToToday, shifts each by a day according to isMidnight and the band held in intervalStartTime
 * and intervalEndTime, then compares the moment against both. getSeconds reduces every time to
 * hour and minute, so seconds and milliseconds never affect band checks. The rest formats inbox
 * dates, truncates dates and maps country codes to time zones.
 */
package com.telvinor.android.commonkotlin.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtils {

    companion object {

        /**
         * Every call shares these two bounds, and only their hour is read, giving the band 0 to
         * 25200 in getSeconds units. Changing the hours in init moves the band for normalizeTime,
         * isMidnight and checkTimeBetween together.
         */
        private val intervalStartTime = Calendar.getInstance()
        private val intervalEndTime = Calendar.getInstance()

        init {
            // only the time of day of these bounds is used
            intervalStartTime.set(1970, 1, 1, 0, 0, 0) // 00:00:00
            intervalEndTime.set(1970, 1, 1, 7, 0, 0) // 07:00:00
        }

        /**
         * Returns a copy of currentTime, keeping its date and zone, with the hour, minute, second
         * and millisecond of time; currentTime itself is not changed. Example: time 22:15 and
         * currentTime 10th 01:00 give 10th 22:15, even though that lies after currentTime.
         */
        fun timeToToday(time: Calendar, currentTime: Calendar): Calendar {
            val today = currentTime.clone() as Calendar
            today.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
            today.set(Calendar.MINUTE, time.get(Calendar.MINUTE))
            today.set(Calendar.SECOND, time.get(Calendar.SECOND))
            today.set(Calendar.MILLISECOND, time.get(Calendar.MILLISECOND))
            return today
        }

        @JvmStatic
        fun getDateWithoutTime(date: Calendar): Calendar {
            // Builds a fresh Calendar in the default zone instead of using date's zone, then
            // writes date's year, month and day at 00:00:00. The millisecond is cleared on the
            // next line because this set overload leaves it at the creation instant.
            val dayDate = Calendar.getInstance()
            dayDate.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE), 0, 0, 0)
            dayDate.set(Calendar.MILLISECOND, 0)
            return dayDate
        }

        fun getDate(timestamp: Long): Calendar {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            return calendar
        }

        /**
         * Counts seconds since midnight from hour and minute only. Example: 07:30:45 gives
         * (7*60+30)*60 = 27000, so results run from 0 to 86340 in steps of 60.
         */
        fun getSeconds(time: Calendar): Int {
            val hoursInSeconds = time[Calendar.HOUR_OF_DAY] * 60
            return (hoursInSeconds + time[Calendar.MINUTE]) * 60
        }

        /**
         * Reads timestamp in timeZone, or in the default zone when that is null, and moves times
         * inside the band back one day while keeping the clock time. Example: 03:00 on the 10th
         * becomes 03:00 on the 9th, while 07:00 stays on the 10th because until excludes the end
         * hour.
         */
        fun normalizeTime(timestamp: Long, timeZone: TimeZone? = null): Calendar {
            val dateTime = if (timeZone != null) {
                Calendar.getInstance(timeZone)
            } else {
                Calendar.getInstance()
            }
            dateTime.timeInMillis = timestamp
            val hoursOfDay = dateTime[Calendar.HOUR_OF_DAY]
            if (hoursOfDay in intervalStartTime[Calendar.HOUR_OF_DAY] until intervalEndTime[Calendar.HOUR_OF_DAY]) {
                dateTime.add(Calendar.DATE, -1)
            }
            return dateTime
        }

        /**
         * Classifies compareTime against a daily window whose start and end are anchored to
         * serverTime's date. Example with compareTime and serverTime both at 10th 01:00, start
         * 22:00 and end 02:00: isMidnight is true, start (79200) lies outside the band and moves
         * to 9th 22:00, end (7200) stays at 10th 02:00, so the result is BETWEEN.
         */
        @JvmStatic
        fun checkTimeBetween(start: Calendar, end: Calendar, compareTime: Calendar, serverTime: Calendar): TimeStatus {
            val serverTimeStartTimeToday = timeToToday(start, serverTime)
            // the start time is set to today, tomorrow or yesterday, depending on
            // whether we are in midnight hours or not
            val serverTimeEndTimeToday = timeToToday(end, serverTime)
            // the end time is shifted the same way
            val startTimeSeconds = getSeconds(start)
            val endTimeSeconds = getSeconds(end)

            val intervalStartSeconds = getSeconds(intervalStartTime)
            val intervalEndSeconds = getSeconds(intervalEndTime)

            val isMidnight = isMidnight(compareTime, serverTime)

            // Outside the band, starts from 00:00 up to 06:59 move a day forward. Inside it, every
            // start not strictly between 00:00 and 07:00 moves back a day, so a start of exactly
            // 00:00 lands on a different day in the two cases.
            if (!isMidnight && (startTimeSeconds >= intervalStartSeconds && startTimeSeconds < intervalEndSeconds)) {
                // now is not around midnight
                // the start time is set to tomorrow (so after now)
                serverTimeStartTimeToday.add(Calendar.DATE, 1)
            } else if (isMidnight && !(startTimeSeconds > intervalStartSeconds && startTimeSeconds < intervalEndSeconds)) {
                // now is around midnight
                // the start time is set one day before now
                serverTimeStartTimeToday.add(Calendar.DATE, -1)
            }

            // Example: with serverTime at 10th 20:00 and isMidnight false, an end of 02:00 becomes
            // 11th 02:00, so a window from 22:00 to 02:00 covers the coming night.
            if (!isMidnight && (endTimeSeconds >= intervalStartSeconds && endTimeSeconds < intervalEndSeconds)) {
                // now is not around midnight
                // the end time is set to tomorrow
                serverTimeEndTimeToday.add(Calendar.DATE, 1)
            } else if (isMidnight && !(endTimeSeconds > intervalStartSeconds && endTimeSeconds < intervalEndSeconds)) {
                // now is around midnight
                // the end time is set one day before now
                serverTimeEndTimeToday.add(Calendar.DATE, -1)
            }

            // Both bounds are inclusive: a moment equal to the start or the end counts as BETWEEN,
            // and the equality checks compare millisecond values.
            if (compareTime.before(serverTimeStartTimeToday)) {
                return TimeStatus.BEFORE
            } else if (compareTime.time > serverTimeStartTimeToday.time && compareTime.time < serverTimeEndTimeToday.time ||
                compareTime.time == serverTimeStartTimeToday.time ||
                compareTime.time == serverTimeEndTimeToday.time) {
                return TimeStatus.BETWEEN
            } else if (compareTime.after(serverTimeEndTimeToday)) {
                return TimeStatus.AFTER
            }
            return TimeStatus.AFTER
        }

        /**
         * Tests serverTime itself against the window, using it both as the moment and as the date
         * anchor.
         */
        fun checkTimeBetween(start: Calendar, end: Calendar, serverTime: Calendar): TimeStatus {
            return checkTimeBetween(start, end, serverTime, serverTime)
        }

        /**
         * Returns true when serverTime is later than 00:00 and compareTime's hour and minute are
         * before 07:00. serverTime only rules out exactly 00:00, so serverTime 12:00 with
         * compareTime 06:59 also gives true.
         */
        fun isMidnight(compareTime: Calendar, serverTime: Calendar): Boolean {
            val startTimeSeconds = getSeconds(intervalStartTime)
            val endTimeSeconds = getSeconds(intervalEndTime)

            val nowSeconds = getSeconds(serverTime)
            val compareTimeSeconds = getSeconds(compareTime)

            return nowSeconds > startTimeSeconds && compareTimeSeconds < endTimeSeconds
        }

        /**
         * Matching is exact and case-sensitive, so "de" falls through to the default branch.
         */
        fun getTimeZone(isoCode: String) = when (isoCode) {
            "DE" -> TimeZone.getTimeZone("Europe/Berlin")
            "PL" -> TimeZone.getTimeZone("Europe/Warsaw")
            "NL" -> TimeZone.getTimeZone("Europe/Amsterdam")
            "BE" -> TimeZone.getTimeZone("Europe/Brussels")
            "LU" -> TimeZone.getTimeZone("Europe/Luxembourg")
            "FR" -> TimeZone.getTimeZone("Europe/Paris")
            "RO" -> TimeZone.getTimeZone("Europe/Bucharest")
            "BG" -> TimeZone.getTimeZone("Europe/Sofia")
            "AT" -> TimeZone.getTimeZone("Europe/Vienna")
            "CH" -> TimeZone.getTimeZone("Europe/Zurich")
            "DK" -> TimeZone.getTimeZone("Europe/Copenhagen")
            "PT" -> TimeZone.getTimeZone("Europe/Lisbon")
            "NO" -> TimeZone.getTimeZone("Europe/Oslo")
            else -> {
                // Unknown codes print to standard output and fall back to the device's default
                // zone instead of throwing, so callers always receive a TimeZone.
                println("Country code not supported")
                TimeZone.getDefault()
            }
        }

        /**
         * Shows only hour and minute when date falls on the current calendar day in the default
         * zone, and day, month and two-digit year otherwise. A new SimpleDateFormat is built on
         * each call, so no formatter instance is shared between threads.
         */
        fun getFormattedInboxDate(date: Date): String {
            val inboxCalendar = Calendar.getInstance()
            inboxCalendar.time = date
            val todayCalendar = Calendar.getInstance()
            val dateFormat = if (isSameDay(inboxCalendar, todayCalendar)) {
                "HH:mm"
            } else {
                "dd/MM/yy"
            }
            return SimpleDateFormat(dateFormat, Locale.getDefault()).format(date)
        }
        /**
         * Era and year are compared as well as day of year, because the day of year alone repeats
         * every year.
         */
        private fun isSameDay(cal1: Calendar, cal2: Calendar) =
            cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }

    /**
     * Result of checkTimeBetween: before the start, inside the window including both bounds, or
     * after the end.
     */
    enum class TimeStatus {
        BEFORE, BETWEEN, AFTER
    }
}
