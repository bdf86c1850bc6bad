/*
 * Wraps the content report container layout: a ConstraintLayout root holding an icon and a
 * MaterialTextView. inflate builds the layout and passes its root to bind. bind finds the two
 * children by id, icon first, and throws for the first one that is missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.telvinor.android.ui.R;

public final class DsaContentReportContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final MaterialTextView reportText;

  private DsaContentReportContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reportIcon, @NonNull MaterialTextView reportText) {
    this.rootView = rootView;
    this.reportIcon = reportIcon;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsaContentReportContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsaContentReportContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.dsa_content_report_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsaContentReportContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // If reportIcon is missing, the exception names it and reportText is not looked up, even if
      // reportText is missing too.
      id = R.id.reportIcon;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.reportText;
      MaterialTextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // then throws a ClassCastException.
      return new DsaContentReportContainerBinding((ConstraintLayout) rootView, reportIcon,
          reportText);
    }
    // The id left by the failed step becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
