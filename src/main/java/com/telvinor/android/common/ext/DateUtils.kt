/*
 * Parses and formats dates with a pattern and locale. On API 26 and above it uses java.time; below
 * that it uses SimpleDateFormat. Both paths work in the system default zone.
 */
package com.telvinor.android.common.ext

import android.os.Build
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

fun String.parseDate(pattern: String, locale: Locale = Locale.ENGLISH) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val dtf = DateTimeFormatter.ofPattern(pattern, locale)
        val localDateTime = LocalDateTime.parse(this, dtf)
        // The parsed value has no zone, so the system zone is attached to get an instant. On this
        // path, a pattern without time fields makes LocalDateTime.parse throw.
        Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant())
    } else {
        SimpleDateFormat(pattern, locale).parse(this)
    }

fun Date.formatDate(format: String, locale: Locale = Locale.ENGLISH) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        DateTimeFormatter.ofPattern(format, locale).run {
            val instant = Instant.ofEpochMilli(this@formatDate.time)
            val dateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
            format(dateTime)
        }
    } else {
        SimpleDateFormat(format, locale).format(this)
    }
