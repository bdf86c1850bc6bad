// Stand-in for Google Tag Manager v3 (com.google.android.gms.tagmanager.DataLayer): keeps the data model built from pushed maps.
package com.google.android.gms.tagmanager

class DataLayer internal constructor() {

    private val model = LinkedHashMap<String, Any?>()

    /**
     * Merges [update] into the data layer's model as GTM does: nested maps are merged key by key,
     * any other value (a list too) replaces the one held, and a null value clears the key.
     */
    fun push(update: Map<String, Any?>) {
        // An "event" key fires no tags here, unlike GTM.
        synchronized(model) {
            merge(update, model)
        }
    }

    private fun merge(from: Map<*, *>, into: MutableMap<String, Any?>) {
        for ((rawKey, value) in from) {
            val key = rawKey?.toString() ?: continue
            when {
                value == null -> into.remove(key)
                value is Map<*, *> -> {
                    @Suppress("UNCHECKED_CAST")
                    val target = (into[key] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { into[key] = it }
                    merge(value, target)
                }
                value is List<*> -> into[key] = ArrayList(value)
                else -> into[key] = value
            }
        }
    }
}
