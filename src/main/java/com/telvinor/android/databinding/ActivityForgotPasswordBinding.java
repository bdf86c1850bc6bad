/*
 * Wraps the forgot-password screen's view tree in an object holding typed references to its
 * confirm button, email field, info text and toolbar. Both inflate overloads end in bind, which
 * can also take a tree the caller already has. bind looks up each child by ID in a fixed order and
 * builds the object only once every lookup has succeeded. A missing child stops construction with
 * a NullPointerException naming the absent ID, so a returned instance never holds a null field.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TakeawayButton forgotPasswordConfirmButton;

    @NonNull
    public final TakeawayEditText forgotPasswordEmailAddress;

    @NonNull
    public final TakeawayTextView forgotPasswordInfo;

    @NonNull
    public final Toolbar forgotPasswordToolbar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityForgotPasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull TakeawayButton forgotPasswordConfirmButton, @NonNull TakeawayEditText forgotPasswordEmailAddress, @NonNull TakeawayTextView forgotPasswordInfo, @NonNull Toolbar forgotPasswordToolbar) {
        this.rootView = rootView;
        this.forgotPasswordConfirmButton = forgotPasswordConfirmButton;
        this.forgotPasswordEmailAddress = forgotPasswordEmailAddress;
        this.forgotPasswordInfo = forgotPasswordInfo;
        this.forgotPasswordToolbar = forgotPasswordToolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here, and the root is added to parent below
        // only on request, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block, which skips the constructor call and
        // falls through to the throw.
        missingId: {
            id = R.id.forgotPasswordConfirmButton;
            TakeawayButton forgotPasswordConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordConfirmButton == null) {
                break missingId;
            }

            id = R.id.forgotPasswordEmailAddress;
            TakeawayEditText forgotPasswordEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordEmailAddress == null) {
                break missingId;
            }

            id = R.id.forgotPasswordInfo;
            TakeawayTextView forgotPasswordInfo = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordInfo == null) {
                break missingId;
            }

            id = R.id.forgotPasswordToolbar;
            Toolbar forgotPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordToolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CoordinatorLayout; any other root type
            // raises ClassCastException here instead of the missing-ID error.
            return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView, forgotPasswordConfirmButton,
                    forgotPasswordEmailAddress, forgotPasswordInfo, forgotPasswordToolbar);
        }
        // For example, if only the email field were absent, id still equals
        // R.id.forgotPasswordEmailAddress, and getResourceName turns it into its package-qualified
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
