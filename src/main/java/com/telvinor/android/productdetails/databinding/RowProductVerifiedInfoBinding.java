/*
 * Binds the row_product_verified_info layout to a holder of its LinearLayoutCompat root and three
 * text views: description, title and verifiedClaim. The inflate overloads build the view tree
 * detached from any parent, attach it only when asked, and delegate to bind. bind searches the
 * root for each child by id in a set order. It either builds the holder with all three or throws
 * for the first one absent.
 */
package com.telvinor.android.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.productdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowProductVerifiedInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TakeawayTextView description;

  @NonNull
  public final TakeawayTextView title;

  @NonNull
  public final TakeawayTextView verifiedClaim;

  private RowProductVerifiedInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TakeawayTextView description, @NonNull TakeawayTextView title,
      @NonNull TakeawayTextView verifiedClaim) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.verifiedClaim = verifiedClaim;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductVerifiedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductVerifiedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false applies the parent's layout params
    // without attaching. Through the no-parent overload, the root gets no such params.
    View root = inflater.inflate(R.layout.row_product_verified_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductVerifiedInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, with description and title present but verifiedClaim absent, the first two
    // checks pass and id is left at R.id.verifiedClaim. The code after the block then throws a
    // NullPointerException naming that id.
    missingId: {
      id = R.id.description;
      TakeawayTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TakeawayTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifiedClaim;
      TakeawayTextView verifiedClaim = ViewBindings.findChildViewById(rootView, id);
      if (verifiedClaim == null) {
        break missingId;
      }

      return new RowProductVerifiedInfoBinding((LinearLayoutCompat) rootView, description, title,
          verifiedClaim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
