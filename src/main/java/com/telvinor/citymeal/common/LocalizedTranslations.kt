/*
 * Holds one optional string per language code and reads it back with an English fallback. setValue
 * routes a code to its property. getMap builds a fresh ordered map of the non-null properties on
 * each call, and get looks values up through that map.
 */
package com.telvinor.citymeal.common

class LocalizedTranslations {
    var nl: String? = null
    var en: String? = null
    var de: String? = null
    var da: String? = null
    var pl: String? = null
    var sv: String? = null
    var fr: String? = null
    var pt: String? = null
    var it: String? = null

    var lu: String? = null

    var bg: String? = null

    var no: String? = null

    var ro: String? = null

    /**
     * A null language is ignored, and codes outside the thirteen handled, such as "vi", change no
     * property.
     */
    fun setValue(language: String?, value: String?) {
        if (language != null) {
            when (language) {
                "no" -> no = value
                "nl" -> nl = value
                "en" -> en = value
                "de" -> de = value
                "da" -> da = value
                "pl" -> pl = value
                "sv" -> sv = value
                "fr" -> fr = value
                "pt" -> pt = value
                "it" -> it = value
                "lu" -> lu = value
                "bg" -> bg = value
                "ro" -> ro = value
            }
            getMap()[language] = value
        }
    }

    /**
     * Order is de, nl, en, fr, pl, sv, da, pt, lu, bg, ro, it, no; edits to the returned map do
     * not change this object.
     */
    fun getMap(): MutableMap<String, String?> {
        val map: MutableMap<String, String?> = LinkedHashMap()
        if (de != null) {
            map["de"] = de
        }
        if (nl != null) {
            map["nl"] = nl
        }
        if (en != null) {
            map["en"] = en
        }
        if (fr != null) {
            map["fr"] = fr
        }
        if (pl != null) {
            map["pl"] = pl
        }
        if (sv != null) {
            map["sv"] = sv
        }
        if (da != null) {
            map["da"] = da
        }
        if (pt != null) {
            map["pt"] = pt
        }
        if (lu != null) {
            map["lu"] = lu
        }
        if (bg != null) {
            map["bg"] = bg
        }
        if (ro != null) {
            map["ro"] = ro
        }
        if (it != null) {
            map["it"] = it
        }
        if (no != null) {
            map["no"] = no
        }
        return map
    }

    /**
     * With only en = "Hi", get("it") returns "Hi"; if en is also null it throws
     * IllegalArgumentException. An empty string counts as a translation.
     */
    fun get(language: String): String? {
        var result = getMap()[language]
        if (result == null) {
            result = getMap()["en"] // fallback to english
            if (result == null) {
                throw IllegalArgumentException(
                    "No translation found for LocalizedTranslation with language $language, map: ${getMap()}"
                )
            }
        }
        return result
    }

    /**
     * Only the English value is shown.
     */
    override fun toString() = "[en:\"$en\"]"
}
