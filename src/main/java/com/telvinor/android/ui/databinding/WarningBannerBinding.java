/*
 * Binds the warning_banner layout to typed fields. inflate builds the view tree from
 * R.layout.warning_banner and hands it to bind, which looks up the icon, the two action buttons
 * and the text by id. A binding is built only when all four are found. The root is cast to
 * ConstraintLayout and kept both as the private root returned by getRoot and as the public
 * warningBanner field, so both refer to the same view. A missing child, or a root of another type,
 * fails inside bind rather than later when a field is used.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class WarningBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout warningBanner;

  @NonNull
  public final AppCompatImageView warningBannerIcon;

  @NonNull
  public final TakeawayButton warningBannerNegativeAction;

  @NonNull
  public final TakeawayButton warningBannerPositiveAction;

  @NonNull
  public final TakeawayTextView warningBannerText;

  private WarningBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout warningBanner, @NonNull AppCompatImageView warningBannerIcon,
      @NonNull TakeawayButton warningBannerNegativeAction,
      @NonNull TakeawayButton warningBannerPositiveAction,
      @NonNull TakeawayTextView warningBannerText) {
    this.rootView = rootView;
    this.warningBanner = warningBanner;
    this.warningBannerIcon = warningBannerIcon;
    this.warningBannerNegativeAction = warningBannerNegativeAction;
    this.warningBannerPositiveAction = warningBannerPositiveAction;
    this.warningBannerText = warningBannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without attaching; attaching is done separately so bind always receives the layout root
    // itself. Parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.warning_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; no id
      // lookup is needed because the banner view is the root itself.
      ConstraintLayout warningBanner = (ConstraintLayout) rootView;

      id = R.id.warningBannerIcon;
      // Each lookup searches below rootView, and the first null triggers the labelled break. For
      // example, a missing icon leaves id at R.id.warningBannerIcon and skips the remaining three
      // lookups.
      AppCompatImageView warningBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerIcon == null) {
        break missingId;
      }

      id = R.id.warningBannerNegativeAction;
      TakeawayButton warningBannerNegativeAction = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerNegativeAction == null) {
        break missingId;
      }

      id = R.id.warningBannerPositiveAction;
      TakeawayButton warningBannerPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerPositiveAction == null) {
        break missingId;
      }

      id = R.id.warningBannerText;
      TakeawayTextView warningBannerText = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerText == null) {
        break missingId;
      }

      return new WarningBannerBinding((ConstraintLayout) rootView, warningBanner,
          warningBannerIcon, warningBannerNegativeAction, warningBannerPositiveAction,
          warningBannerText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, so
    // callers that handle a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
