/*
 * Holds a named, Serializable group of addition ids and derives the group's identity from its
 * layout type and those ids.
 */
package com.telvinor.android.domain.menu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represents an group of addition productsIds.
 */
data class AdditionGroup(
    val name: String,
    val type: LayoutType,
    @SerializedName("additionProductsIds")
    val additionIds: List<String>
) : Serializable {

    val id: String get() = uniqueId

    enum class LayoutType private constructor(val type: Int) {
        /**
         * Gson reads either "1" or "3" as SPINNER.
         */
        @SerializedName(value = "1", alternate = ["3"])
        SPINNER(1),

        @SerializedName(value = "2")
        CHECKBOX(2),
    }

    /**
     * Layout number followed by the ids with no separator, e.g. CHECKBOX with ["a","b"] gives
     * "2ab".
     */
    val uniqueId: String
        get() = type.type.toString() + additionIds.joinToString(separator = "")

    companion object {

        private const val serialVersionUID = -1L
    }
}
