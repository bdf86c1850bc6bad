/*
 * Simple XML reads an "ns" element into this model: localized texts under "desc", a download link
 * under "dwn" and a 0/1 exit flag under "ex". LocalizedEmergencyExtras keeps one EmergencyExtra
 * per language code. Its map getter collects the present ones once, and the three translation
 * getters copy one field of each into a new LocalizedTranslations. Because the map is cached on
 * first read, it should be read only after parsing has filled the language fields.
 */
package com.telvinor.citymeal.common

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ns", strict = false)
class EmergencyMessageApiModel {
    @field:Element(name = "desc", required = false)
    var extras: LocalizedEmergencyExtras? = null
    @field:Element(name = "dwn", required = false)
    var downloadLink: String? = null
    /**
     * This element-value comes from the webservice directly and is "0" for false and "1" for true.
     * It gets converted into a boolean by the getter and setter below.
     */
    @field:Element(name = "ex", required = false)
    internal var isEmergencyExitData = 0

    /**
     * Stores the flag in the 0/1 form the service sends, so writing the model back out keeps that
     * encoding.
     */
    fun setEmergencyExit(emergencyExit: Boolean) {
        isEmergencyExitData = if (emergencyExit) 1 else 0
    }

    /**
     * True only for exactly 1; any other number, such as 2 or -1, reads as false.
     */
    val isEmergencyExit: Boolean
        get() = isEmergencyExitData == 1

    /**
     * Not strict, so unknown children are skipped, but tx, btn and ti are required by default, so
     * an extra missing any of them fails the parse.
     */
    @Root(strict = false)
    class EmergencyExtra {
        @field:Element(name = "tx")
        var message: String? = null
        @field:Element(name = "btn")
        var button: String? = null
        @field:Element(name = "ti")
        var title: String? = null
    }

    @Root(strict = false)
    class LocalizedEmergencyExtras {
        /**
         * Each language is optional; an absent element leaves its property null.
         */
        @field:Element(name = "en", required = false)
        var en: EmergencyExtra? = null
        @field:Element(name = "nl", required = false)
        var nl: EmergencyExtra? = null
        @field:Element(name = "de", required = false)
        var de: EmergencyExtra? = null
        @field:Element(name = "da", required = false)
        var da: EmergencyExtra? = null
        @field:Element(name = "pt", required = false)
        var pt: EmergencyExtra? = null
        @field:Element(name = "fr", required = false)
        var fr: EmergencyExtra? = null
        @field:Element(name = "pl", required = false)
        var pl: EmergencyExtra? = null
        @field:Element(name = "sv", required = false)
        var sv: EmergencyExtra? = null
        @field:Element(name = "vi", required = false)
        var vi: EmergencyExtra? = null
        @field:Element(name = "lu", required = false)
        var lu: EmergencyExtra? = null
        @field:Element(name = "bg", required = false)
        var bg: EmergencyExtra? = null
        @field:Element(name = "ro", required = false)
        var ro: EmergencyExtra? = null

        /**
         * Built on first read and kept in the backing field, so later changes to the language
         * properties are not seen until null is assigned here. Only present languages get a key:
         * XML with just en and de yields two entries.
         */
        var map: HashMap<String, EmergencyExtra?>? = null
            get() {
                if (field == null) {
                    // An anonymous HashMap subclass fills itself in its init block from the
                    // enclosing object's properties; HashMap keeps no order, so the order of the
                    // puts is not preserved.
                    field = object : HashMap<String, EmergencyExtra?>() {
                        init {
                            if (de != null) {
                                put("de", de)
                            }
                            if (nl != null) {
                                put("nl", nl)
                            }
                            if (en != null) {
                                put("en", en)
                            }
                            if (fr != null) {
                                put("fr", fr)
                            }
                            if (pl != null) {
                                put("pl", pl)
                            }
                            if (vi != null) {
                                put("vi", vi)
                            }
                            if (sv != null) {
                                put("sv", sv)
                            }
                            if (da != null) {
                                put("da", da)
                            }
                            if (pt != null) {
                                put("pt", pt)
                            }
                            if (lu != null) {
                                put("lu", lu)
                            }
                            if (bg != null) {
                                put("bg", bg)
                            }
                            if (ro != null) {
                                put("ro", ro)
                            }
                        }
                    }
                }
                return field
            }

        /**
         * A new LocalizedTranslations is made on every read. For each map entry the button text
         * goes to the property named by its key, so {de: button "OK"} sets de to "OK". The vi
         * entry matches no property there and is dropped.
         */
        val buttonLocalizedTranslation: LocalizedTranslations
            get() {
                val buttonTranslations = LocalizedTranslations().apply {
                    map?.let {
                        for (key in it.keys) {
                            val translatedData = it[key]
                            translatedData?.let { data -> setValue(key, data.button) }
                        }
                    }
                }

                return buttonTranslations
            }

        /**
         * Same walk as the button getter, copying each language's message text.
         */
        val messageLocalizedTranslation: LocalizedTranslations
            get() {
                val messageTranslations = LocalizedTranslations().apply {
                    map?.let {
                        for (key in it.keys) {
                            val translatedData = it[key]
                            translatedData?.let { data -> setValue(key, data.message) }
                        }
                    }
                }

                return messageTranslations
            }

        /**
         * Same walk again, copying each language's title.
         */
        val titleLocalizedTranslation: LocalizedTranslations
            get() {
                val titleTranslations = LocalizedTranslations().apply {
                    map?.let {
                        for (key in it.keys) {
                            val translatedData = it[key]
                            translatedData?.let { data -> setValue(key, data.title) }
                        }
                    }
                }

                return titleTranslations
            }
    }
}
