/*
 * Binds the feedback screen layout to typed fields: a toolbar and a frame container under a
 * constraint layout root. inflate builds the view tree and can add it to a parent. bind then looks
 * up each required child by ID and either returns the binding or throws with the name of the first
 * missing ID.
 */
package com.telvinor.android.getfeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.getfeedback.R;

public final class ActivityGetFeedbackBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Toolbar getFeedbackToolbar;

  public final FrameLayout usabillaContainer;

  private ActivityGetFeedbackBinding(ConstraintLayout rootView,
      Toolbar getFeedbackToolbar, FrameLayout usabillaContainer) {
    this.rootView = rootView;
    this.getFeedbackToolbar = getFeedbackToolbar;
    this.usabillaContainer = usabillaContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityGetFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGetFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and the view is added by hand afterwards. This way bind always gets
    // the inflated root itself, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_get_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGetFeedbackBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.get_feedback_toolbar;
      Toolbar getFeedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (getFeedbackToolbar == null) {
        break missingId;
      }

      id = R.id.usabillaContainer;
      FrameLayout usabillaContainer = ViewBindings.findChildViewById(rootView, id);
      if (usabillaContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGetFeedbackBinding((ConstraintLayout) rootView, getFeedbackToolbar,
          usabillaContainer);
    }
    // Turns the numeric ID into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
