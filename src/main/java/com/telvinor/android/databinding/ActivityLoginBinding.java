/*
 * Binds the login screen: email and password fields, a confirm button, a sign-up button, an "or"
 * text flanked by two divider views, and a toolbar, all under a CoordinatorLayout root. inflate
 * builds the tree from the activity_login layout and hands it to bind. bind checks the eight
 * children in field order and throws a NullPointerException naming the first missing ID, so a
 * returned binding has every field set.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TakeawayButton loginConfirmButton;

    @NonNull
    public final TakeawayEditText loginEmailEditText;

    @NonNull
    public final TakeawayTextView loginOr;

    @NonNull
    public final View loginOrDivider1;

    @NonNull
    public final View loginOrDivider2;

    @NonNull
    public final TakeawayEditText loginPasswordEditText;

    @NonNull
    public final TakeawayButton loginSignupButton;

    @NonNull
    public final Toolbar loginToolbar;

    /**
     * Takes the views in the same order bind finds them. It is private so that only bind, after
     * its null checks, can create an instance.
     */
    private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull TakeawayButton loginConfirmButton, @NonNull TakeawayEditText loginEmailEditText, @NonNull TakeawayTextView loginOr, @NonNull View loginOrDivider1, @NonNull View loginOrDivider2, @NonNull TakeawayEditText loginPasswordEditText, @NonNull TakeawayButton loginSignupButton, @NonNull Toolbar loginToolbar) {
        this.rootView = rootView;
        this.loginConfirmButton = loginConfirmButton;
        this.loginEmailEditText = loginEmailEditText;
        this.loginOr = loginOr;
        this.loginOrDivider1 = loginOrDivider1;
        this.loginOrDivider2 = loginOrDivider2;
        this.loginPasswordEditText = loginPasswordEditText;
        this.loginSignupButton = loginSignupButton;
        this.loginToolbar = loginToolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forbidding attachment lets the inflater use parent's layout
        // parameters for the root without adding it. The add happens only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives the break and reaches the
        // error message.
        int id;
        missingId: {
            id = R.id.loginConfirmButton;
            TakeawayButton loginConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (loginConfirmButton == null) {
                break missingId;
            }

            id = R.id.loginEmailEditText;
            TakeawayEditText loginEmailEditText = ViewBindings.findChildViewById(rootView, id);
            if (loginEmailEditText == null) {
                break missingId;
            }

            id = R.id.loginOr;
            TakeawayTextView loginOr = ViewBindings.findChildViewById(rootView, id);
            if (loginOr == null) {
                break missingId;
            }

            // Both dividers are required even though they are plain views; a missing one fails the
            // whole bind just as a missing input field would.
            id = R.id.loginOrDivider1;
            View loginOrDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (loginOrDivider1 == null) {
                break missingId;
            }

            id = R.id.loginOrDivider2;
            View loginOrDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (loginOrDivider2 == null) {
                break missingId;
            }

            id = R.id.loginPasswordEditText;
            TakeawayEditText loginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
            if (loginPasswordEditText == null) {
                break missingId;
            }

            id = R.id.loginSignupButton;
            TakeawayButton loginSignupButton = ViewBindings.findChildViewById(rootView, id);
            if (loginSignupButton == null) {
                break missingId;
            }

            id = R.id.loginToolbar;
            Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
            if (loginToolbar == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast assumes the layout's top
            // element is a CoordinatorLayout.
            return new ActivityLoginBinding((CoordinatorLayout) rootView, loginConfirmButton, loginEmailEditText,
                    loginOr, loginOrDivider1, loginOrDivider2, loginPasswordEditText, loginSignupButton, loginToolbar);
        }
        // For example, if loginSignupButton were missing, the six earlier lookups succeed and id
        // is left as R.id.loginSignupButton, whose name goes into the exception message.
        // loginToolbar is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
