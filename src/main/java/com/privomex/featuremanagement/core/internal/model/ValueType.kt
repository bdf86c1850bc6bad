/*
 * Lists the value kinds a feature may carry. SerialName fixes each wire name, while each toString
 * returns a Kotlin class's simple name.
 */
package com.privomex.featuremanagement.core.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ValueType {

    /**
     * Decodes from "string" but prints as "String", so the wire name and the toString text differ.
     */
    @SerialName("string")
    ValueTypeString {
        override fun toString(): String {
            return String::class.simpleName.toString()
        }
    },

    @SerialName("bool")
    Bool {
        override fun toString(): String {
            return Boolean::class.simpleName.toString()
        }
    },

    @SerialName("int")
    ValueTypeInt {
        override fun toString(): String {
            return Int::class.simpleName.toString()
        }
    },

    @SerialName("composite")
    ValueTypeComposite {
        override fun toString(): String {
            return FeatureValue.CompositeValue::class.simpleName.toString()
        }
    }
}
