/*
 * Forwards activity lifecycle events to the Adjust SDK: each created activity's intent data is
 * reported as an opened URL, and resume and pause are passed on so the SDK can track sessions.
 */
package com.telvinor.android

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.adjust.sdk.Adjust

class AdjustLifecycleCallbacks : TakeawayLifecycleCallbacks() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        if (activity.intent != null) {
            var data = activity.intent.data
            val referrerExtra = activity.intent?.extras?.get("android.intent.extra.REFERRER")
            // An https deep link that carries a referrer extra is reported as a URI rebuilt from
            // string resources, with the referrer used as the campaign.
            if (activity.intent.data?.scheme == "https" && referrerExtra != null) {
                data = getAdjustDynamicLink(referrerExtra.toString(), activity)
            }
            Adjust.appWillOpenUrl(data, activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        Adjust.onPause()
    }

    /**
     * The result is the raw universal link + "/?adjust_t=" + tracker + "&adjust_campaign=" +
     * referrer; with referrer "abc" the URI ends in "&adjust_campaign=abc".
     */
    private fun getAdjustDynamicLink(referrer: String, context: Context?): Uri {
        return Uri.parse(
            context?.getString(R.string.adjust_raw_universal_link).plus(
                "/?adjust_t="
            ).plus(context?.getString(R.string.adjust_tracker))
                .plus("&adjust_campaign=$referrer")
        )
    }
}
