/*
 * An analytics event: a name plus optional properties, empty by default.
 */
package com.telvinor.android.common.analytics.models

data class Event(val name: String, val properties: Map<String, Any> = emptyMap())
