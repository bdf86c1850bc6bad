// Stand-in for the Usabilla SDK (com.usabilla.sdk.ubform.sdk.form.model.UbFonts): the font and text sizes of a form.
package com.usabilla.sdk.ubform.sdk.form.model

import androidx.annotation.FontRes

/** [font] 0 keeps the system font; sizes are in sp. */
data class UbFonts(
    @FontRes val font: Int = 0,
    val textSize: Int = 18,
    val titleSize: Int = 24
)
