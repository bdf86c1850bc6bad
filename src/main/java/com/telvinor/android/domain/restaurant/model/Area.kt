/*
 * Sealed, Serializable base for area kinds, each exposing a string id.
 */
package com.telvinor.android.domain.restaurant.model

import java.io.Serializable

sealed class Area : Serializable {
    abstract val id: String
}
