/*
 * Callback the caller runs to record a completed app review.
 */
package com.telvinor.android.domain.apprating.usecase

interface OnAppReviewCompletion {
    operator fun invoke()
}
