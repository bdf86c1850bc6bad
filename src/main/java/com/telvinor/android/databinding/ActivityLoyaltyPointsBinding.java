/*
 * Binds the loyalty-points screen, which holds a toolbar, a WebView and a progress bar under a
 * ConstraintLayout root. bind requires all three and checks them as toolbar, webView, then
 * webViewProgressBar. The first one absent ends construction with a NullPointerException naming
 * its ID.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class ActivityLoyaltyPointsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Declared as android.webkit.WebView, so a view of an unrelated class under this ID fails with
     * ClassCastException when bind assigns the lookup result.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar webViewProgressBar;

    private ActivityLoyaltyPointsBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull WebView webView, @NonNull ProgressBar webViewProgressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
        this.webViewProgressBar = webViewProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, and the root is added to parent afterwards only when
        // attachToParent is true. This way bind receives the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.activity_loyalty_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoyaltyPointsBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so that, after a break, the throw names the missing child.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.webViewProgressBar;
            ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (webViewProgressBar == null) {
                break missingId;
            }

            return new ActivityLoyaltyPointsBinding((ConstraintLayout) rootView, toolbar, webView,
                    webViewProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
