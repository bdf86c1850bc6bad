package com.telvinor.android.ui.compose.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.telvinor.android.ui.R

/** The app's sans font for Compose text: regular and bold cuts. */
val takeawaySans: FontFamily = FontFamily(
    Font(R.font.jet_sans_regular, FontWeight.Normal),
    Font(R.font.jet_sans_bold, FontWeight.Bold),
)
