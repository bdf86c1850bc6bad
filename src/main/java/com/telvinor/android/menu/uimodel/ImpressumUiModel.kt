/*
 * Holds the optional texts, brand name and email Uri for one menu view item, and @Parcelize lets
 * an instance be stored in a Bundle.
 */
package com.telvinor.android.menu.uimodel

import android.net.Uri
import android.os.Parcelable
import com.telvinor.android.domain.menu.model.MenuViewType
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers set only what they have and readers must null-check
 * each one.
 */
@Parcelize
data class ImpressumUiModel(
    val colophon: String? = null,
    val traderDeclaration: String? = null,
    val brandName: String? = null,
    val emailUri: Uri? = null,
    val emailFailureDialogTitle: String? = null,
    val emailFailureDialogMessage: String? = null
) : MenuViewType, Parcelable
