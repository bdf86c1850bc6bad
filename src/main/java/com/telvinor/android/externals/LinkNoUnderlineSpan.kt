/*
 * Makes a link span open the legal information screen instead of a browser, drawn without an
 * underline. On click, the span's url text is matched against legal info type names. It then
 * starts that screen with the matching type, the screen name and the optional delivery type,
 * falling back to the colofon type for any other url.
 */
package com.telvinor.android.externals

import android.app.Activity
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.repositories.enums.LegalInfoType

class LinkNoUnderlineSpan(
    url: String,
    private val activity: Activity,
    private val screenName: AnalyticsScreenName,
    private val deliveryType: String? = null
) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Cleared after the parent call, because the parent draw step turns the underline on.
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // The url is compared with enum names, while the intent receives each entry's type value
        // instead.
        when (url) {
            LegalInfoType.DISCLAIMER.name -> {
                activity.startActivity(
                    LegalInfoActivity.starterIntent(
                        activity,
                        LegalInfoType.DISCLAIMER.type,
                        screenName,
                        deliveryType
                    )
                )
            }
            LegalInfoType.PRIVACY.name -> {
                activity.startActivity(
                    LegalInfoActivity.starterIntent(
                        activity,
                        LegalInfoType.PRIVACY.type,
                        screenName,
                        deliveryType
                    )
                )
            }
            else -> {
                // Any url that is neither the disclaimer nor the privacy name, including an
                // ordinary web address, opens the colofon page.
                activity.startActivity(
                    LegalInfoActivity.starterIntent(
                        activity,
                        LegalInfoType.COLOFON.type,
                        screenName,
                        deliveryType
                    )
                )
            }
        }
    }
}
