// Stand-in for the Usabilla SDK (com.usabilla.sdk.ubform.sdk.form.model.UsabillaTheme): how forms look.
package com.usabilla.sdk.ubform.sdk.form.model

data class UsabillaTheme(
    val fonts: UbFonts = UbFonts()
)
