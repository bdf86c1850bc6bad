/*
 * A parcelable menu view entry with a category name and an optional image path.
 */
package com.telvinor.android.menu.uimodel

import android.os.Parcelable
import com.telvinor.android.domain.menu.model.MenuViewType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryUiModel(
    val name: String,
    val imagePath: String?,
) : MenuViewType, Parcelable
