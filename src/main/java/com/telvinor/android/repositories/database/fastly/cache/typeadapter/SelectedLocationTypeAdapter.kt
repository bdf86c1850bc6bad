/*
 * Round-trips the three SelectedLocation subclasses through a JSON object made of a "type" tag and
 * the location serialized to a JSON string. write picks the tag from the runtime subclass and lets
 * a default Gson encode the value. read needs the tag before the "object" key, then decodes the
 * string into Postcode, District or Subarea.
 */
package com.telvinor.android.repositories.database.fastly.cache.typeadapter

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation

class SelectedLocationTypeAdapter : TypeAdapter<SelectedLocation>() {
    override fun write(out: JsonWriter, value: SelectedLocation?) {
        out.beginObject()
        value?.let {
            // The stored tag is a constant string rather than the class name, so renaming a
            // subclass does not change data already written.
            when (it) {
                is SelectedLocation.Postcode -> {
                    out.name("type").value(POSTCODE_LOCATION)
                }
                is SelectedLocation.District -> {
                    out.name("type").value(DISTRICT_LOCATION)
                }
                is SelectedLocation.Subarea -> {
                    out.name("type").value(SUBAREA_LOCATION)
                }
            }
            val gson = GsonBuilder().create()
            out.name("object").value(gson.toJson(it))
        }
        out.endObject()
    }

    override fun read(reader: JsonReader): SelectedLocation? {
        // If "object" is read before "type", this lateinit is still unassigned and throws
        // UninitializedPropertyAccessException; write always emits "type" first for a non-null
        // value.
        lateinit var selectedLocationType: String
        var selectedLocation: SelectedLocation? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "type" -> {
                    selectedLocationType = reader.nextString()
                }
                "object" -> {
                    when (selectedLocationType) {
                        POSTCODE_LOCATION -> {
                            val gson = GsonBuilder().create()
                            selectedLocation = gson.fromJson(reader.nextString(), SelectedLocation.Postcode::class.java)
                        }
                        DISTRICT_LOCATION -> {
                            val gson = GsonBuilder().create()
                            selectedLocation = gson.fromJson(reader.nextString(), SelectedLocation.District::class.java)
                        }
                        SUBAREA_LOCATION -> {
                            val gson = GsonBuilder().create()
                            selectedLocation = gson.fromJson(reader.nextString(), SelectedLocation.Subarea::class.java)
                        }
                    }
                }
            }
        }
        reader.endObject()

        // Stays null for an empty object, which is what write produces for a null location.
        return selectedLocation
    }

    companion object {
        const val POSTCODE_LOCATION = "Postcode"
        const val DISTRICT_LOCATION = "District"
        const val SUBAREA_LOCATION = "Subarea"
    }
}
