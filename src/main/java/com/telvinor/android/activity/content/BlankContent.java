/*
 * Gives a TakeawayActivity an empty body from blank_content; getContentLayout offers no view, and
 * resetTexts only defers to the parent.
 */
package com.telvinor.android.activity.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;

public class BlankContent extends TakeawayContent<TakeawayActivity> {
    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With false, the container only supplies layout parameters; the inflated view is not
        // attached to it here.
        return inflater.inflate(R.layout.blank_content, container, false);
    }

    @Override
    public View getContentLayout() {
        return null;
    }

    @Override
    public void resetTexts() {
        super.resetTexts();
    }
}
