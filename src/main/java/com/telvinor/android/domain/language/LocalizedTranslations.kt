/*
 * Holds one text in up to thirteen languages, read by Simple XML from a tr element whose children
 * are named by language code. A field stays null when its element is absent. Unknown elements are
 * ignored because the root is not strict. get reads the fields through getMap, and setValue writes
 * them.
 */
package com.telvinor.android.domain.language

import com.telvinor.android.domain.config.model.Language
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "tr", strict = false)
class LocalizedTranslations {
    @field:Element(name = "de", required = false)
    var de: String? = null
    @field:Element(name = "nl", required = false)
    var nl: String? = null
    @field:Element(name = "en", required = false)
    var en: String? = null
    @field:Element(name = "fr", required = false)
    var fr: String? = null
    @field:Element(name = "pl", required = false)
    var pl: String? = null
    @field:Element(name = "sv", required = false)
    var sv: String? = null
    @field:Element(name = "da", required = false)
    var da: String? = null
    @field:Element(name = "pt", required = false)
    var pt: String? = null
    @field:Element(name = "lu", required = false)
    var lu: String? = null
    @field:Element(name = "bg", required = false)
    var bg: String? = null
    @field:Element(name = "ro", required = false)
    var ro: String? = null
    @field:Element(name = "it", required = false)
    var it: String? = null
    @field:Element(name = "no", required = false)
    var no: String? = null

    // Créer une map pour faciliter la récupération
    fun getMap(): MutableMap<String, String?> {
        // A new map is built on every call from the current fields, and languages whose field is
        // null are left out.
        val map: MutableMap<String, String?> = mutableMapOf()
        de?.let { map["de"] = it }
        nl?.let { map["nl"] = it }
        en?.let { map["en"] = it }
        fr?.let { map["fr"] = it }
        pl?.let { map["pl"] = it }
        sv?.let { map["sv"] = it }
        da?.let { map["da"] = it }
        pt?.let { map["pt"] = it }
        lu?.let { map["lu"] = it }
        bg?.let { map["bg"] = it }
        ro?.let { map["ro"] = it }
        it?.let { map["it"] = it }
        no?.let { map["no"] = it }

        return map
    }

    // Définir une valeur pour une langue donnée
    fun setValue(language: String?, value: String?) {
        // Only the thirteen listed codes set a field, and a null language or any other code sets
        // none. Passing a null value removes that language from getMap and get.
        if (language != null) {
            when (language) {
                "de" -> de = value
                "nl" -> nl = value
                "en" -> en = value
                "fr" -> fr = value
                "pl" -> pl = value
                "sv" -> sv = value
                "da" -> da = value
                "pt" -> pt = value
                "lu" -> lu = value
                "bg" -> bg = value
                "ro" -> ro = value
                "it" -> it = value
                "no" -> no = value
            }
            //Also add value to map
            getMap().put(language, value)
        }
    }

    /**
     * Tries the requested iso code first and then the English one. For example, with fr null and
     * en "Hello", a French request returns "Hello". If neither is present, an
     * IllegalArgumentException is thrown with the map in its message.
     */
    operator fun get(language: Language): String {
        //First try get value for requested language then english and else exception
        return getMap()[language.iso] ?: getMap()[Language.EN.iso] ?: throw IllegalArgumentException(
            "No translation found for LocalizedTranslation with language ${language.iso}, map: ${getMap()}"
        )
    }

    /**
     * Shows only the English text, and a missing en prints as null inside the quotes.
     */
    override fun toString(): String {
        return "[en:\"$en\"]"
    }
}
