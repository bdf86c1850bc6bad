/*
 * Binds the allowance_item_skeleton layout to fields: a ConstraintLayout root and five plain View
 * placeholders for balance, balance-left, balance title, limit and progress. The views are typed
 * only as View, so callers can change things like visibility or background but get no
 * widget-specific API. Both inflate overloads route through bind, which resolves the five ids in
 * order and throws an exception naming the first absent one. Otherwise it returns a binding whose
 * fields all point into the same root.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class AllowanceItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind accepts any widget class found in the layout under this id.
   */
  @NonNull
  public final View allowanceBalanceLeftLoadingView;

  @NonNull
  public final View allowanceBalanceLoadingView;

  @NonNull
  public final View allowanceBalanceTitleLoadingView;

  @NonNull
  public final View allowanceLimitLoadingView;

  @NonNull
  public final View allowanceProgressLoadingView;

  private AllowanceItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View allowanceBalanceLeftLoadingView, @NonNull View allowanceBalanceLoadingView,
      @NonNull View allowanceBalanceTitleLoadingView, @NonNull View allowanceLimitLoadingView,
      @NonNull View allowanceProgressLoadingView) {
    this.rootView = rootView;
    this.allowanceBalanceLeftLoadingView = allowanceBalanceLeftLoadingView;
    this.allowanceBalanceLoadingView = allowanceBalanceLoadingView;
    this.allowanceBalanceTitleLoadingView = allowanceBalanceTitleLoadingView;
    this.allowanceLimitLoadingView = allowanceLimitLoadingView;
    this.allowanceProgressLoadingView = allowanceProgressLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards when asked, so the root gets
    // the parent's layout params either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.allowance_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceItemSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.allowanceBalanceLeftLoadingView;
      // Each lookup overwrites id before searching, so at any break id identifies exactly the view
      // that failed.
      View allowanceBalanceLeftLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (allowanceBalanceLeftLoadingView == null) {
        break missingId;
      }

      id = R.id.allowanceBalanceLoadingView;
      View allowanceBalanceLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (allowanceBalanceLoadingView == null) {
        break missingId;
      }

      id = R.id.allowanceBalanceTitleLoadingView;
      View allowanceBalanceTitleLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (allowanceBalanceTitleLoadingView == null) {
        break missingId;
      }

      id = R.id.allowanceLimitLoadingView;
      View allowanceLimitLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (allowanceLimitLoadingView == null) {
        break missingId;
      }

      id = R.id.allowanceProgressLoadingView;
      View allowanceProgressLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (allowanceProgressLoadingView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element in the layout.
      return new AllowanceItemSkeletonBinding((ConstraintLayout) rootView,
          allowanceBalanceLeftLoadingView, allowanceBalanceLoadingView,
          allowanceBalanceTitleLoadingView, allowanceLimitLoadingView,
          allowanceProgressLoadingView);
    }
    // For example, with the first two views present and allowanceBalanceTitleLoadingView missing,
    // the search stops there and the last two ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
