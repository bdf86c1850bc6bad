/*
 * Contract for converting a value of type T to and from JSONObject.
 */
package com.telvinor.android

import org.json.JSONObject

interface JSONMapper<T> {
    fun mapToJSON(data: T): JSONObject
    fun mapToObject(json: JSONObject): T
}
