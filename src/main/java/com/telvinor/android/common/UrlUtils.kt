/*
 * Classifies strings by scheme prefix and builds android.resource URIs naming a resource by
 * package, type and entry.
 */
package com.telvinor.android.common

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.annotation.AnyRes

fun String.isValidUrl() = this.startsWith("http://") || this.startsWith("https://")

fun String.isValidDeepLinkUrl(scheme: String) = this.startsWith("$scheme://")

fun String.isValidLocalImageUri() = this.startsWith("android.resource://")

fun getUri(@AnyRes resourceId: Int, context: Context): Uri {
    val resources = context.resources
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(resources.getResourcePackageName(resourceId))
        .appendPath(resources.getResourceTypeName(resourceId))
        .appendPath(resources.getResourceEntryName(resourceId))
        .build()
}
