/*
 * Binds the legal-info screen, a LinearLayout root exposed twice, as the root and as mainLayout1,
 * alongside a toolbar and a frame layout named as the web view container. bind requires the
 * toolbar and webview_container children and checks them in that order. The first one missing
 * stops construction with a NullPointerException carrying its resource name.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class ActivityLegalInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mainLayout1;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout webviewContainer;

    private ActivityLegalInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout1, @NonNull Toolbar toolbar, @NonNull FrameLayout webviewContainer) {
        this.rootView = rootView;
        this.mainLayout1 = mainLayout1;
        this.toolbar = toolbar;
        this.webviewContainer = webviewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLegalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLegalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_legal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLegalInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root doubles as mainLayout1, so no lookup is needed. This cast runs before any
            // ID check, so a root that is not a LinearLayout fails here with ClassCastException
            // before any missing child is reported.
            LinearLayout mainLayout1 = (LinearLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webview_container;
            FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webviewContainer == null) {
                break missingId;
            }

            return new ActivityLegalInfoBinding((LinearLayout) rootView, mainLayout1, toolbar,
                    webviewContainer);
        }
        // id still holds whichever of toolbar or webview_container was looked up last, and that is
        // the one that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
