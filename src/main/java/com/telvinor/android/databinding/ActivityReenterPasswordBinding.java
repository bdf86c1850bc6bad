/*
 * Binds the reenter-password screen, whose layout is a single FrameLayout that serves both as the
 * root and as reenterPasswordContainer. bind performs no child lookups, so it cannot fail on a
 * missing ID. It only rejects a null root and casts it.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

public final class ActivityReenterPasswordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout reenterPasswordContainer;

    private ActivityReenterPasswordBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout reenterPasswordContainer) {
        this.rootView = rootView;
        this.reenterPasswordContainer = reenterPasswordContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReenterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReenterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reenter_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReenterPasswordBinding bind(@NonNull View rootView) {
        // The explicit check is needed because the @NonNull annotation alone does not stop a null
        // at runtime. The message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout; when it succeeds, both
        // fields hold the same view.
        FrameLayout reenterPasswordContainer = (FrameLayout) rootView;

        return new ActivityReenterPasswordBinding((FrameLayout) rootView, reenterPasswordContainer);
    }
}
