/*
 * Binds the fragment_inbox_message_list layout to typed fields. The layout's root is a
 * ConstraintLayout holding an empty-state view and a RecyclerView. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the two child IDs and throws on the first
 * missing one, and it exposes the root a second time as inboxLayoutContainer.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class FragmentInboxMessageListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object to inboxLayoutContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView inboxEmptyState;

  /**
   * Not found by an ID lookup: bind casts the root view itself into this field, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final ConstraintLayout inboxLayoutContainer;

  @NonNull
  public final RecyclerView inboxListView;

  private FragmentInboxMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayEmptyStateView inboxEmptyState,
      @NonNull ConstraintLayout inboxLayoutContainer, @NonNull RecyclerView inboxListView) {
    this.rootView = rootView;
    this.inboxEmptyState = inboxEmptyState;
    this.inboxLayoutContainer = inboxLayoutContainer;
    this.inboxListView = inboxListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives the root no container-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_inbox_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxMessageListBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, with id holding the ID whose lookup failed.
    missingId: {
      id = R.id.inboxEmptyState;
      TakeawayEmptyStateView inboxEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (inboxEmptyState == null) {
        break missingId;
      }

      // The root is cast because the child search never matches the root itself. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the list lookup runs.
      ConstraintLayout inboxLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.inboxListView;
      RecyclerView inboxListView = ViewBindings.findChildViewById(rootView, id);
      if (inboxListView == null) {
        break missingId;
      }

      return new FragmentInboxMessageListBinding((ConstraintLayout) rootView, inboxEmptyState,
          inboxLayoutContainer, inboxListView);
    }
    // Example: with inboxListView missing, the break leaves id at R.id.inboxListView, and the
    // message ends with id/inboxListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
