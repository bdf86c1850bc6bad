/*
 * A serializable side dish made of a name, a type and a list of choices, compared by value so that
 * side dishes with equal fields match in collections and sets.
 */
package com.telvinor.android.domain.basket.model

import java.io.Serializable

class Sidedish : Serializable {

    var choices: ArrayList<Choice>? = null

    var name: String? = null

    var type: String? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // The class check runs first, so the non-null assertions on sidedish below cannot fail.
        if (o == null || javaClass != o?.javaClass) return false
        val sidedish = o as Sidedish?
        if (if (choices != null) choices != sidedish!!.choices else sidedish!!.choices != null) return false
        return if (if (name != null) name != sidedish.name else sidedish.name != null) false else !if (type != null) type != sidedish.type else sidedish.type != null
    }

    override fun hashCode(): Int {
        // Combines the three field hashes with multiplier 31, a null field counting as 0, matching
        // the fields equals compares.
        var result = if (choices != null) choices!!.hashCode() else 0
        result = 31 * result + if (name != null) name!!.hashCode() else 0
        result = 31 * result + if (type != null) type!!.hashCode() else 0
        return result
    }

    companion object {

        /**
         * Serialization id for sidedishes.
         */
        private val serialVersionUID = -7609673577766913959L
    }
}
