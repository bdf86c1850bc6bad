/*
 * Collects extension helpers for the UI layer: a country code mapped to a drawable, order-mode and
 * social-login texts fetched through TextProviderImpl, list element substitution, image spans
 * inside text, the toolbar height taken from the theme, the Play in-app review flow and activity
 * logging. The functions share no state, and each works only from its receiver and arguments.
 */
package com.telvinor.android.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.telvinor.android.R
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.apprating.usecase.OnAppReviewCompletion
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.user.model.UserSocialType
import java.util.Locale

/**
 * Matching is exact and case-sensitive, so "DE" gives R.drawable.germany. Both "GB" and "UK" give
 * R.drawable.england, and "de", an empty string or any unlisted code falls back to that same
 * drawable.
 */
fun String.getCountriesIcon(): Int {
    return when (this) {
        "DE" -> R.drawable.germany
        "FR" -> R.drawable.france
        "SK" -> R.drawable.slovakia
        "GB", "UK" -> R.drawable.england
        "US" -> R.drawable.usa
        "NL" -> R.drawable.netherlands
        "BE" -> R.drawable.belgium
        "AU" -> R.drawable.australia
        "NZ" -> R.drawable.new_zealand
        "IT" -> R.drawable.italy
        "PL" -> R.drawable.poland
        "AT" -> R.drawable.austria
        "ES" -> R.drawable.spain
        "CH" -> R.drawable.switzerland
        "CA" -> R.drawable.canada
        "IE" -> R.drawable.ireland
        "DK" -> R.drawable.denmark
        "LU" -> R.drawable.luxembourg
        "BG" -> R.drawable.bulgaria
        "IL" -> R.drawable.israel
        else -> R.drawable.england
    }
}

val OrderMode.title: String
    get() {
        // Only DELIVERY and PICKUP have a title. DELIVERY_AND_PICKUP and DINE_IN throw
        // IllegalStateException through error(), so callers must not ask for the title of those
        // two modes.
        val fullText = when (this) {
            OrderMode.DELIVERY -> TextProviderImpl.get(T.takeaway.header.delivery)
            OrderMode.PICKUP -> TextProviderImpl.get(T.takeaway.header.pickup)
            OrderMode.DELIVERY_AND_PICKUP -> error("cannot switch to DELIVERY_AND_PICKUP")
            OrderMode.DINE_IN -> error("cannot switch to DINE_IN")
        }

        // Lowercasing uses the device's default locale, so the result follows that locale's case
        // rules.
        return fullText.lowercase(Locale.getDefault())
    }

/**
 * Builds a new list and leaves the receiver untouched. Every element equal to what by equals is
 * swapped, not only the first, so listOf(1, 2, 1).replace(1, 3) gives [3, 2, 3].
 */
fun <T> List<T>.replace(what: T, with: T) = map { if (it == what) with else it }

fun String.getSocialPlatformMessage(socialType: UserSocialType, platformName: String?) : String {
    // Only FACEBOOK and GOOGLE are supported; any other type throws IllegalArgumentException
    // before any message text is fetched.
    val socialPlatformName = when (socialType) {
        UserSocialType.FACEBOOK -> TextProviderImpl.get(T.takeaway.social_login.social_facebook_login)
        UserSocialType.GOOGLE -> TextProviderImpl.get(T.takeaway.social_login.social_google_login)
        else -> throw IllegalArgumentException()
    }

    // The receiver is passed together with the social_login group. The escaped dollars make the
    // placeholders the literal text "$countryname" and "$social_platform", and a null platformName
    // blanks out the country placeholder.
    val socialPlatformMessage = TextProviderImpl.get(T.takeaway.social_login, this)
    return socialPlatformMessage.replace("\$countryname", platformName ?: "")
            .replace("\$social_platform", socialPlatformName)
}

fun String.replaceWithDrawable(toReplace: Char, drawable: Drawable): SpannableString {
    val spannableString = SpannableString(this)
    // Bounds must be set before a span can draw the drawable. The intrinsic size shows it at its
    // natural dimensions, and every span created below shares this one drawable.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

    // The text is kept and each matching character is only covered by an image. For example,
    // "a*b*" with '*' gets spans at indices 1 and 3, and its length stays 4.
    spannableString.indices.forEach { index ->
        if (spannableString[index] == toReplace) {
            // each occurrence needs its own span, a span object can only be attached once
            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            spannableString.setSpan(imageSpan, index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    return spannableString
}

/**
 * Returns toolbar height according to current theme and androids APIs
 *
 * @return toolbar height in pixels
 */
fun Context.getToolbarHeight(): Int {
    val typedValue = TypedValue()
    // The attribute is resolved against the application context's theme, following references.
    // complexToDimensionPixelSize then turns the packed dimension value into whole pixels using
    // the display metrics.
    return if (applicationContext.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    } else {
        // When the theme defines no action bar size, the AppCompat default height dimension is
        // used instead.
        resources.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material)
    }
}

fun AppCompatActivity.showInAppReview(onCompletion: OnAppReviewCompletion) {
    val reviewManager = ReviewManagerFactory.create(this)
    // Both the request and the launch are asynchronous Play Core tasks, and the launch can only
    // start once a ReviewInfo has arrived.
    reviewManager.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) {
            val reviewInfo = request.result
            reviewManager.launchReviewFlow(this, reviewInfo).apply {
                addOnSuccessListener {
                    TakeawayLog.log("AppRater - Rate button clicked")
                }
                addOnCanceledListener {
                    TakeawayLog.log("AppRater - Cancel button clicked")
                }
                // onCompletion runs when the launched flow finishes, whether or not a review was
                // given. If the initial request fails, only its exception is logged and
                // onCompletion is not called.
                addOnCompleteListener {
                    onCompletion.invoke()
                }
            }
        } else {
            request.exception?.let { TakeawayLog.log(it) }
        }
    }
}

fun Activity.logState(state: String) {
    // Prefixes the state with the activity's class name relative to its package, so each log line
    // shows which screen reported it.
    TakeawayLog.log("$localClassName: $state")
}
