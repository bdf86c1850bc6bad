/*
 * Converts an Area to and from a two-field JSON object, so a cached value comes back as the right
 * subclass. write tags the value with a type name and stores the whole area as a nested JSON
 * string built by a fresh default Gson. read takes the tag first, then decodes that string into
 * PostcodeArea or PolygonArea.
 */
package com.telvinor.android.repositories.database.fastly.cache.typeadapter

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.domain.restaurant.model.Area
import com.telvinor.android.domain.restaurant.model.PolygonArea
import com.telvinor.android.domain.restaurant.model.PostcodeArea

class AreaTypeAdapter : TypeAdapter<Area>() {

    override fun write(out: JsonWriter, value: Area?) {
        val gson = GsonBuilder().create()

        out.beginObject()
        value?.let {
            if (it is PostcodeArea) {
                out.name(TYPE).value(POSTCODE_AREA)
            } else {
                out.name(TYPE).value(POLYGON_AREA)
            }
            // The area is encoded twice: for a PostcodeArea the output is
            // {"type":"PostcodeArea","object":"{...}"}, where the inner object is an escaped
            // string.
            out.name(OBJECT).value(gson.toJson(it))
        }
        out.endObject()
    }

    override fun read(reader: JsonReader): Area? {
        var area: Area? = null
        lateinit var areaType: String

        val gson = GsonBuilder().create()

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            if (name == TYPE) {
                areaType = reader.nextString()
            } else if (name == OBJECT) {
                // areaType must already be set here, so "type" has to come before "object", which
                // is the order write uses. A null area is written as {} and reads back as null.
                when (areaType) {
                    POSTCODE_AREA -> {
                        area = gson.fromJson(reader.nextString(), PostcodeArea::class.java)
                    }
                    POLYGON_AREA -> {
                        area = gson.fromJson(reader.nextString(), PolygonArea::class.java)
                    }
                }
            }
        }
        reader.endObject()
        return area
    }

    companion object {
        const val TYPE = "type"
        const val OBJECT = "object"
        const val POSTCODE_AREA = "PostcodeArea"
        const val POLYGON_AREA = "PolygonArea"
    }
}
