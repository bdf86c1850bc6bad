/*
 * Text row whose content is looked up once, at construction, from a key built from an id under
 * T.menu.info.
 */
package com.telvinor.android.additivesallergens.uimodel

import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl

internal class AdditivesAllergensTranslatedText(id: String): AdditivesAllergensText(translate(id)) {
    companion object {
        private fun translate(id: String) = TextProviderImpl.get(
            T.menu.info,
            id.lowercase().replace(".", "_").run {
                // Example: "Foo.Bar" becomes "foo_bar", then "aa_additives_new_foo_bar"; "New.X"
                // becomes "aa_additives_new_x", so the new prefix is never doubled.
                if (startsWith("new")) "aa_additives_$this" else "aa_additives_new_$this"
            }
        )
    }
}
