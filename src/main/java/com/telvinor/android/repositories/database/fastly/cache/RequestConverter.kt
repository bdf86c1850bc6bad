/*
 * Room type converter that stores a RequestResult as JSON text and restores the same concrete
 * subclass. Writing serializes the object to a tree and adds a requestResultType property that
 * names its class. Reading parses the text to pull that name out, loads the class by reflection,
 * and lets Gson deserialize the text into it.
 */
package com.telvinor.android.repositories.database.fastly.cache

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.telvinor.android.domain.menu.model.DiscountAbstract
import com.telvinor.android.domain.paymentmethod.model.TransactionCost
import com.telvinor.android.domain.restaurant.model.Area
import com.telvinor.android.domain.restaurant.model.Fee
import com.telvinor.android.domain.restaurant.model.TimeWindow
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation
import com.telvinor.android.repositories.database.fastly.cache.typeadapter.AreaTypeAdapter
import com.telvinor.android.repositories.database.fastly.cache.typeadapter.DiscountTypeAdapter
import com.telvinor.android.repositories.database.fastly.cache.typeadapter.FeeTypeAdapter
import com.telvinor.android.repositories.database.fastly.cache.typeadapter.SelectedLocationTypeAdapter
import com.telvinor.android.repositories.database.fastly.cache.typeadapter.TimeWindowTypeAdapter
import com.telvinor.android.repositories.database.fastly.cache.typeadapter.TransactionCostTypeAdapter
import com.telvinor.android.repositories.menu.CustomExclusionStrategy
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.google.gson.JsonParser

class RequestConverter {

    /**
     * The adapters handle the listed domain types, the exclusion strategy applies only when
     * reading, and complex map keys are written as key-value arrays rather than their toString.
     */
    private val gson = GsonBuilder()
        .addDeserializationExclusionStrategy(CustomExclusionStrategy())
        .registerTypeAdapter(
            DiscountAbstract::class.java,
            DiscountTypeAdapter()
        )
        .registerTypeAdapter(TimeWindow::class.java, TimeWindowTypeAdapter())
        .registerTypeAdapter(Area::class.java, AreaTypeAdapter())
        .registerTypeAdapter(SelectedLocation::class.java, SelectedLocationTypeAdapter())
        .registerTypeAdapter(TransactionCost::class.java, TransactionCostTypeAdapter())
        .registerTypeAdapter(Fee::class.java, FeeTypeAdapter())
        .enableComplexMapKeySerialization()
        .create()

    @TypeConverter
    fun toRequestResult(value: String): RequestResult {
        // Throws if the stored JSON is not an object or lacks the requestResultType property.
        val requestResultType = JsonParser().parse(value).asJsonObject.get("requestResultType").asString
        return gson.fromJson(value, Class.forName(requestResultType)) as RequestResult
    }

    @TypeConverter
    fun fromRequestResult(value: RequestResult): String {
        val jsonElement = gson.toJsonTree(value)
        // Gson skips JSON properties that have no matching field, so this marker needs no field in
        // the class.
        jsonElement.asJsonObject.addProperty("requestResultType", value.javaClass.canonicalName)
        return jsonElement.toString()
    }
}
