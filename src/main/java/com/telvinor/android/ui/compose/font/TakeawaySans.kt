package com.telvinor.android.ui.compose.font

import androidx.compose.ui.text.font.FontFamily

/** The same family as [takeawaySans], under the name some screens use. */
val TakeawaySans: FontFamily
    get() = takeawaySans
