/*
 * Binds the row_product_info_disclaimer layout to a holder exposing its LinearLayoutCompat root, a
 * description text view, the divider2 view and a TakeawayDsaContentReport widget. The inflate
 * overloads inflate the layout detached, attach it only on request, and finish in bind, which
 * resolves the three children in a fixed order. bind either returns a fully populated holder or
 * throws, so every public field is non-null once constructed.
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
import com.telvinor.android.ui.widget.TakeawayDsaContentReport;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowProductInfoDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TakeawayTextView description;

  @NonNull
  public final View divider2;

  @NonNull
  public final TakeawayDsaContentReport dsaContentReport;

  private RowProductInfoDisclaimerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TakeawayTextView description, @NonNull View divider2,
      @NonNull TakeawayDsaContentReport dsaContentReport) {
    this.rootView = rootView;
    this.description = description;
    this.divider2 = divider2;
    this.dsaContentReport = dsaContentReport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductInfoDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductInfoDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToParent false; when attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.row_product_info_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductInfoDisclaimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run description, divider2, then dsaContentReport. If divider2 and
    // dsaContentReport are both absent, the break at divider2 leaves id at R.id.divider2, so only
    // the first gap is reported.
    missingId: {
      id = R.id.description;
      TakeawayTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dsaContentReport;
      TakeawayDsaContentReport dsaContentReport = ViewBindings.findChildViewById(rootView, id);
      if (dsaContentReport == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws ClassCastException if bind receives a root of
      // another type, even when all three children were found.
      return new RowProductInfoDisclaimerBinding((LinearLayoutCompat) rootView, description,
          divider2, dsaContentReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
