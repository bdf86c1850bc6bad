/*
 * Defines a clickable text link whose URL string works as a key, not a web address. A click on the
 * exact name DISCLAIMER or PRIVACY starts the matching legal info screen from the stored activity.
 * A string that contains the loyalty shop terms name instead opens the text after its first pipe
 * in a custom browser tab.
 */
package com.telvinor.android.externals;

import android.app.Activity;
import android.text.style.URLSpan;
import android.view.View;

import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.repositories.enums.LegalInfoType;
import com.telvinor.android.ui.browser.ChromeCustomTabsTools;

public class LinkSpan extends URLSpan {

    private Activity activity;
    private AnalyticsScreenName analyticsScreenName;

    public LinkSpan(String url, Activity activity, AnalyticsScreenName analyticsScreenName) {
        super(url);
        this.activity = activity;
        this.analyticsScreenName = analyticsScreenName;
    }

    @Override
    public void onClick(View v) {
        // This stays null for the loyalty case and for any unrecognised URL, so the final check
        // starts no activity for them.
        LegalInfoType legalInfoType = null;

        if (getURL().equals(LegalInfoType.DISCLAIMER.name())) {
            legalInfoType = LegalInfoType.DISCLAIMER;
        } else if (getURL().equals(LegalInfoType.PRIVACY.name())) {
            legalInfoType = LegalInfoType.PRIVACY;
        } else if (getURL().contains(LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS.name())) {
            // The pipe is escaped because split takes a regex. For KEY|target, index 1 holds
            // target. Without a pipe the array has length 1 and nothing opens.
            String[] splitUrl = getURL().split("\\|");
            if (splitUrl.length > 1) {
                ChromeCustomTabsTools.openCustomTab(v.getContext(), splitUrl[1], null, true);
            }
        }

        // Both checks must pass. A span built with a null activity still handles the loyalty tab,
        // but it silently ignores the legal info keys.
        if (legalInfoType != null && activity != null) {
            activity.startActivity(LegalInfoActivity.starterIntent(activity, legalInfoType.getType(), analyticsScreenName));
        }
    }
}
