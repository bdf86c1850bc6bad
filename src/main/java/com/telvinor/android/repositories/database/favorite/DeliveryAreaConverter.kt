/*
 * Room type converter that stores a DeliveryArea as Gson JSON text and reads it back; a null area
 * is written as an empty string, and an empty string reads back as null.
 */
package com.telvinor.android.repositories.database.favorite

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.telvinor.android.domain.config.model.DeliveryArea

class DeliveryAreaConverter {
    private val gson = Gson()

    @TypeConverter
    fun toDeliveryArea(value: String): DeliveryArea? {
        if (value.isEmpty()) return null
        return gson.fromJson(value, DeliveryArea::class.java)
    }

    @TypeConverter
    fun fromDeliveryArea(value: DeliveryArea?): String {
        if (value != null) {
            return gson.toJson(value)
        }
        return ""
    }
}
