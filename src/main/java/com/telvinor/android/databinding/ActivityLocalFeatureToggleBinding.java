/*
 * Binds the local feature-toggle screen: a toolbar, two material switches, two text views and
 * three divider views under a ConstraintLayout root. bind fetches all eight children in a fixed
 * order: the dividers, then the toolbar, the switches and the text views. It stops at the first
 * child that is absent and throws a NullPointerException naming that ID. Otherwise it returns an
 * instance in which every public field is non-null. The binding only holds references; reading a
 * switch's state or attaching listeners happens wherever these fields are used.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvinor.android.R;

public final class ActivityLocalFeatureToggleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so a view of any widget class with this ID satisfies the field; the
     * same holds for divider5 and divider6.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final View divider5;

    @NonNull
    public final View divider6;

    @NonNull
    public final Toolbar localFeatureToolbar;

    @NonNull
    public final SwitchMaterial switchFoodTrackerEvents;

    @NonNull
    public final SwitchMaterial switchStampCardsOverview;

    @NonNull
    public final TextView tvFoodTrackerEvents;

    @NonNull
    public final TextView tvStampCardsOverview;

    private ActivityLocalFeatureToggleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2, @NonNull View divider5, @NonNull View divider6, @NonNull Toolbar localFeatureToolbar, @NonNull SwitchMaterial switchFoodTrackerEvents, @NonNull SwitchMaterial switchStampCardsOverview, @NonNull TextView tvFoodTrackerEvents, @NonNull TextView tvStampCardsOverview) {
        this.rootView = rootView;
        this.divider2 = divider2;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.localFeatureToolbar = localFeatureToolbar;
        this.switchFoodTrackerEvents = switchFoodTrackerEvents;
        this.switchStampCardsOverview = switchStampCardsOverview;
        this.tvFoodTrackerEvents = tvFoodTrackerEvents;
        this.tvStampCardsOverview = tvStampCardsOverview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalFeatureToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalFeatureToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_local_feature_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalFeatureToggleBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the throw below can report which ID failed. For instance,
        // with only divider5 absent, divider2 is found, id becomes R.id.divider5, that lookup
        // returns null, and the break leaves id at that value.
        int id;
        missingId: {
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.divider6;
            View divider6 = ViewBindings.findChildViewById(rootView, id);
            if (divider6 == null) {
                break missingId;
            }

            id = R.id.local_feature_toolbar;
            Toolbar localFeatureToolbar = ViewBindings.findChildViewById(rootView, id);
            if (localFeatureToolbar == null) {
                break missingId;
            }

            id = R.id.switchFoodTrackerEvents;
            SwitchMaterial switchFoodTrackerEvents = ViewBindings.findChildViewById(rootView, id);
            if (switchFoodTrackerEvents == null) {
                break missingId;
            }

            id = R.id.switchStampCardsOverview;
            SwitchMaterial switchStampCardsOverview = ViewBindings.findChildViewById(rootView, id);
            if (switchStampCardsOverview == null) {
                break missingId;
            }

            id = R.id.tvFoodTrackerEvents;
            TextView tvFoodTrackerEvents = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodTrackerEvents == null) {
                break missingId;
            }

            id = R.id.tvStampCardsOverview;
            TextView tvStampCardsOverview = ViewBindings.findChildViewById(rootView, id);
            if (tvStampCardsOverview == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view; the root must be a
            // ConstraintLayout for this cast to succeed.
            return new ActivityLocalFeatureToggleBinding((ConstraintLayout) rootView, divider2, divider5,
                    divider6, localFeatureToolbar, switchFoodTrackerEvents, switchStampCardsOverview,
                    tvFoodTrackerEvents, tvStampCardsOverview);
        }
        // getResourceName turns the numeric ID into its package-qualified name, so the message
        // carries a readable name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
