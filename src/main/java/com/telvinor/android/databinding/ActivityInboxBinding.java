/*
 * Binds the inbox screen's view tree, exposing the root as fragmentContainer along with two
 * optional frame layouts for the message list and the message detail panes. Unlike the bindings
 * that throw on a missing child, bind here never fails on an absent pane. It stores null for
 * either pane the inflated layout lacks, so callers must null-check messageDetailFragment and
 * messageListFragment before use.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class ActivityInboxBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View fragmentContainer;

    /**
     * Null when the inflated layout has no view with ID message_detail_fragment.
     */
    @Nullable
    public final FrameLayout messageDetailFragment;

    @Nullable
    public final FrameLayout messageListFragment;

    private ActivityInboxBinding(@NonNull View rootView, @NonNull View fragmentContainer, @Nullable FrameLayout messageDetailFragment, @Nullable FrameLayout messageListFragment) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.messageDetailFragment = messageDetailFragment;
        this.messageListFragment = messageListFragment;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_inbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInboxBinding bind(@NonNull View rootView) {
        // The root itself serves as the fragment container, so fragmentContainer and getRoot()
        // return the same view.
        View fragmentContainer = rootView;

        // Both fragment containers are optional and may be absent depending on the layout variant.
        FrameLayout messageDetailFragment = ViewBindings.findChildViewById(rootView, R.id.message_detail_fragment);

        // Same rule as the detail pane: a null result is kept rather than reported as an error.
        FrameLayout messageListFragment = ViewBindings.findChildViewById(rootView, R.id.message_list_fragment);

        return new ActivityInboxBinding(rootView, fragmentContainer, messageDetailFragment, messageListFragment
        );
    }
}
