/*
 * Binds the allowance_loading_skeleton layout, whose root is a ScrollView, to a LinearLayoutCompat
 * group and three plain View placeholders. Inflation goes through bind, which resolves the four
 * ids in a fixed order. It either returns a binding holding all of them or throws an exception
 * naming the first one it did not find. Because lookups search under the root's children, the
 * placeholders may sit at any depth inside the scroll view.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class AllowanceLoadingSkeletonBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayoutCompat allowanceBalanceLoadingSkeleton;

  @NonNull
  public final View firstDisclaimerSkeleton;

  @NonNull
  public final View firstDisclaimerSkeletonSecondRow;

  @NonNull
  public final View secondDisclaimerSkeletonFirstRow;

  private AllowanceLoadingSkeletonBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat allowanceBalanceLoadingSkeleton,
      @NonNull View firstDisclaimerSkeleton, @NonNull View firstDisclaimerSkeletonSecondRow,
      @NonNull View secondDisclaimerSkeletonFirstRow) {
    this.rootView = rootView;
    this.allowanceBalanceLoadingSkeleton = allowanceBalanceLoadingSkeleton;
    this.firstDisclaimerSkeleton = firstDisclaimerSkeleton;
    this.firstDisclaimerSkeletonSecondRow = firstDisclaimerSkeletonSecondRow;
    this.secondDisclaimerSkeletonFirstRow = secondDisclaimerSkeletonFirstRow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot() to a parent or set it as content to
    // show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets its layout params, but attachment is done by addView
    // below. With attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.allowance_loading_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceLoadingSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.allowanceBalanceLoadingSkeleton;
      // The result is cast to LinearLayoutCompat on assignment. A view of another class under this
      // id therefore throws ClassCastException instead of being reported as missing.
      LinearLayoutCompat allowanceBalanceLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (allowanceBalanceLoadingSkeleton == null) {
        break missingId;
      }

      id = R.id.firstDisclaimerSkeleton;
      View firstDisclaimerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (firstDisclaimerSkeleton == null) {
        break missingId;
      }

      id = R.id.firstDisclaimerSkeletonSecondRow;
      View firstDisclaimerSkeletonSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (firstDisclaimerSkeletonSecondRow == null) {
        break missingId;
      }

      id = R.id.secondDisclaimerSkeletonFirstRow;
      View secondDisclaimerSkeletonFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (secondDisclaimerSkeletonFirstRow == null) {
        break missingId;
      }

      // The ScrollView cast holds only if the layout's root element is a ScrollView.
      return new AllowanceLoadingSkeletonBinding((ScrollView) rootView,
          allowanceBalanceLoadingSkeleton, firstDisclaimerSkeleton,
          firstDisclaimerSkeletonSecondRow, secondDisclaimerSkeletonFirstRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
