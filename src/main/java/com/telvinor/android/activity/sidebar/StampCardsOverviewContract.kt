/*
 * Activity result contract that starts the stamp cards overview with the given data and returns a
 * restaurant slug string.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity
import com.telvinor.android.activity.content.stampcards.StampCardsOverviewActivity.Companion.StampCardsIntentData

class StampCardsOverviewContract : ActivityResultContract<StampCardsIntentData, String?>() {
    override fun createIntent(context: Context, input: StampCardsIntentData): Intent = StampCardsOverviewActivity.starterIntent(context, input)

    /**
     * The slug is returned only when the result is RESULT_OK and an intent is present; otherwise
     * the result is null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? = intent?.takeIf { resultCode == Activity.RESULT_OK }?.getStringExtra("restaurant_slug_result")
}
