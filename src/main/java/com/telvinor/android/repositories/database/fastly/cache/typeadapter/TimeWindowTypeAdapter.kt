/*
 * Saves a TimeWindow as its start and end instants in epoch milliseconds and rebuilds Calendars
 * from them on read; the keys may come in any order.
 */
package com.telvinor.android.repositories.database.fastly.cache.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.domain.restaurant.model.TimeWindow
import java.util.Calendar

class TimeWindowTypeAdapter : TypeAdapter<TimeWindow>() {
    override fun write(out: JsonWriter, value: TimeWindow?) {
        out.beginObject()
        value?.let {
            out.name("startTime").value(it.startTime.timeInMillis)
            out.name("endTime").value(it.endTime.timeInMillis)
        }
        out.endObject()
    }

    override fun read(reader: JsonReader): TimeWindow? {
        var startTimeCalendar: Calendar? = null
        var endTimeCalendar: Calendar? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "startTime" -> {
                    // Only the instant is kept: the new Calendar uses the device's default time
                    // zone and locale, not those of the stored one.
                    val date = Calendar.getInstance()
                    date.timeInMillis = reader.nextLong()
                    startTimeCalendar = date
                }
                "endTime" -> {
                    val date = Calendar.getInstance()
                    date.timeInMillis = reader.nextLong()
                    endTimeCalendar = date
                }
            }
        }
        reader.endObject()

        // Both ends are required; an empty object (written for a null window) or one missing
        // either key reads back as null.
        if (startTimeCalendar != null && endTimeCalendar != null) {
            return TimeWindow(startTime = startTimeCalendar, endTime = endTimeCalendar)
        }

        return null
    }
}
