/*
 * Pairs a nullable quantity with its unit; Gson matches JSON keys by field name.
 */
package com.telvinor.android.bff.search.model

data class DistanceApiModel(val quantity: Int?, val unit: String)
