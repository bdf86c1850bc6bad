/*
 * A parcelable menu view entry carrying only a category name.
 */
package com.telvinor.android.menu.uimodel

import android.os.Parcelable
import com.telvinor.android.domain.menu.model.MenuViewType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryListItemUiModel(
    val name: String,
) : MenuViewType, Parcelable
