/*
 * Keeps the launcher's dynamic shortcuts in step with the user's favorite restaurants for the
 * current country. The caller passes the full favorites list and the active country; matching
 * favorites are picked on the calling thread, the old shortcuts are cleared right away, and a
 * background thread then builds up to four new shortcuts, each opening RestaurantListActivity with
 * that restaurant's details as extras. Logos are fetched with Glide, falling back to a bundled
 * drawable when the download fails.
 */
package com.telvinor.android.widget.shortcuts

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.telvinor.android.R
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.favorite.model.NewFavorite

object DynamicShortcutsManager {

    /**
     * Packs the extras the shortcut intent carries; favoriteKey is the favorite's id at the only
     * call site, and city and district are always sent as empty strings.
     */
    private fun getShortcutIntent(favoriteKey: String, newFavorite: NewFavorite): Bundle {
        return Bundle().apply {
            val postcode: String? = newFavorite.postcode
            putString("favoriteId", favoriteKey)
            putString("restpc", postcode)
            putString("restname", newFavorite.name)
            putString("restid", newFavorite.id)
            putString("restcity", "")
            putString("districtid", "")
        }
    }

    @JvmStatic
    fun updateDynamicShortcuts(context: Context, favoritesList: List<NewFavorite>, currentCountry: Country) {
        // Shortcut APIs need API 25, so older devices return without doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return
        }
        // An empty list or blank country code returns early and leaves any existing shortcuts in
        // place.
        if (favoritesList.isNotEmpty() && !TextUtils.isEmpty(currentCountry.countryInternalCode)) {
            // Select only favorited restaurant that are in the current countries
            var currentCountryShortcutFavorites: List<NewFavorite> = favoritesList.filterTo(mutableListOf()) {
                it.country == currentCountry.countryInternalCode
            }
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            // Clearing happens before the thread starts, so there is a window with no shortcuts
            // until the background work finishes.
            shortcutManager.removeAllDynamicShortcuts()
            // Glide's blocking get() must not run on the main thread, which is why loading and
            // publishing happen here.
            Thread {
                // Newest first, capped at four: with six matching favorites, only the four with
                // the latest dateAdded get shortcuts.
                currentCountryShortcutFavorites = currentCountryShortcutFavorites
                    .sortedByDescending { newFavorite ->
                        newFavorite.dateAdded
                    }
                    .take(4)
                val shortcuts = currentCountryShortcutFavorites.map { newFavorite ->
                    val intent = Intent(context, RestaurantListActivity::class.java).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtras(getShortcutIntent(newFavorite.id, newFavorite))
                        action = Intent.ACTION_VIEW
                    }
                    // Both loads block until a 192x192 bitmap is ready; any failure on the remote
                    // logo switches to the local one.
                    val logoImage: Bitmap = try {
                        Glide.with(context)
                                .asBitmap()
                                .load(newFavorite.logoURL)
                                .submit(192, 192)
                                .get()
                    } catch (ignored: Exception) {
                        // no problem, we fallback on our default logo
                        Glide.with(context)
                                .asBitmap()
                                .load(R.drawable.logo_orange)
                                .submit(192, 192)
                                .get()
                    }
                    // The favorite's id doubles as the shortcut id.
                    ShortcutInfo.Builder(context, newFavorite.id)
                        .setShortLabel(newFavorite.name)
                        .setIntent(intent)
                        .setIcon(Icon.createWithBitmap(logoImage))
                        .build()
                }
                shortcutManager.dynamicShortcuts = shortcuts
            }.start()
        }
    }
}
