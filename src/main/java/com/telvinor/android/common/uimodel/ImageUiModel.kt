package com.telvinor.android.common.uimodel

import androidx.annotation.DrawableRes

/**
 * An image to show: a drawable of the app or a picture loaded from a URL.
 */
sealed class ImageUiModel {
    /**
     * Sealed, so a when over an image must handle both Resource and Url.
     */
    data class Resource(@DrawableRes val resource: Int) : ImageUiModel()
    data class Url(val url: String) : ImageUiModel()
}
