/*
 * Maps an "ns" emergency-notice XML element to an object holding a download link, an exit flag and
 * a block of per-language texts. The exit flag is stored as the raw integer from XML and exposed
 * as a Boolean. The per-language block has one optional entry for each of twelve language codes,
 * each carrying button, message and title text. A lazily built map keyed by code gathers the
 * entries that were parsed. Three getters turn that map into LocalizedTranslations for one text
 * kind each.
 */
package com.telvinor.android.repositories.shared.request.error

import com.telvinor.android.domain.language.LocalizedTranslations

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ns", strict = false)
class EmergencyMessageLegacy {
    @field:Element(name = "dwn", required = false)
    var downloadLink: String? = null

    /**
     * Only the exact value 1 counts as an exit through isEmergencyExit; 0, 2 or a missing element
     * all read as false.
     */
    @field:Element(name = "ex", required = false)
    internal var isEmergencyExitData: Int = 0

    var isEmergencyExit: Boolean
        get() = isEmergencyExitData == 1
        set(value) {
            isEmergencyExitData = if (value) 1 else 0
        }

    @field:Element(name = "desc", required = false)
    var extras: LocalizedEmergencyExtras? = null

    /**
     * The child elements here lack required=false, so Simple XML treats btn, tx and ti as
     * mandatory inside every language entry that appears.
     */
    @Root(strict = false)
    class EmergencyExtra {
        @field:Element(name = "btn")
        var button: String? = null

        @field:Element(name = "tx")
        var message: String? = null

        @field:Element(name = "ti")
        var title: String? = null
    }

    class LocalizedEmergencyExtras {
        // Built lazily from the per-language entries on first access and cached
        var map: HashMap<String, EmergencyExtra>? = null
            get() {
                // The map is rebuilt only while the field is null, so language fields changed
                // after the first read don't show up unless map is first set back to null.
                if (field == null) {
                    // The anonymous subclass's init block reads the enclosing object's language
                    // fields; an absent language gets no key at all rather than a null value.
                    field = object : HashMap<String, EmergencyExtra>() {
                        init {
                            if (de != null) put("de", de!!)
                            if (nl != null) put("nl", nl!!)
                            if (en != null) put("en", en!!)
                            if (fr != null) put("fr", fr!!)
                            if (pl != null) put("pl", pl!!)
                            if (vi != null) put("vi", vi!!)
                            if (sv != null) put("sv", sv!!)
                            if (da != null) put("da", da!!)
                            if (pt != null) put("pt", pt!!)
                            if (lu != null) put("lu", lu!!)
                            if (bg != null) put("bg", bg!!)
                            if (ro != null) put("ro", ro!!)
                        }
                    }
                }
                return field
            }

        @field:Element(name = "bg", required = false)
        var bg: EmergencyExtra? = null
        @field:Element(name = "da", required = false)
        var da: EmergencyExtra? = null
        @field:Element(name = "de", required = false)
        var de: EmergencyExtra? = null
        @field:Element(name = "en", required = false)
        var en: EmergencyExtra? = null
        @field:Element(name = "fr", required = false)
        var fr: EmergencyExtra? = null
        @field:Element(name = "lu", required = false)
        var lu: EmergencyExtra? = null
        @field:Element(name = "nl", required = false)
        var nl: EmergencyExtra? = null
        @field:Element(name = "pl", required = false)
        var pl: EmergencyExtra? = null
        @field:Element(name = "pt", required = false)
        var pt: EmergencyExtra? = null
        @field:Element(name = "ro", required = false)
        var ro: EmergencyExtra? = null
        @field:Element(name = "sv", required = false)
        var sv: EmergencyExtra? = null
        @field:Element(name = "vi", required = false)
        var vi: EmergencyExtra? = null

        /**
         * Copies each language's button text under its code, so parsing only de and en gives
         * exactly two entries; a null button is still passed to setValue for its language.
         */
        fun getButtonLocalizedTranslation(): LocalizedTranslations {
            val buttonLocalizedTranslations = LocalizedTranslations()

            // The getter of map never returns null, so this block always runs; with no languages
            // parsed it iterates nothing and the fresh LocalizedTranslations is returned
            // untouched.
            map?.also {
                it.keys.forEach { key ->
                    it[key]?.let { emergencyExtra ->
                        buttonLocalizedTranslations.setValue(key, emergencyExtra.button)
                    }
                }
            }

            return buttonLocalizedTranslations
        }

        /**
         * Same walk as the button getter, taking each entry's message text instead.
         */
        fun getMessageLocalizedTranslation(): LocalizedTranslations {
            val messageLocalizedTranslations = LocalizedTranslations()

            map?.also {
                it.keys.forEach { key ->
                    it[key]?.let { emergencyExtra ->
                        messageLocalizedTranslations.setValue(key, emergencyExtra.message)
                    }
                }
            }

            return messageLocalizedTranslations
        }

        /**
         * Same walk again, taking each entry's title text.
         */
        fun getTitleLocalizedTranslation(): LocalizedTranslations {
            val titleLocalizedTranslations = LocalizedTranslations()

            map?.also {
                it.keys.forEach { key ->
                    it[key]?.let { emergencyExtra ->
                        titleLocalizedTranslations.setValue(key, emergencyExtra.title)
                    }
                }
            }

            return titleLocalizedTranslations
        }
    }
}
