package com.telvinor.android.activity.basket

import android.graphics.drawable.Drawable
import android.text.SpannableString
import com.telvinor.android.activity.basket.BasketListItemUiModel.Product.Detail
import com.telvinor.android.util.replaceWithDrawable

internal fun List<Detail>.toSpannableString(warningIcon: Drawable): SpannableString =
    joinToString(", ") {
        if (it.showWarningIcon) "* ${it.name}"
        else it.name
    }
        .replaceWithDrawable('*', warningIcon)
