/*
 * Binds the tipping info bottom sheet layout, whose root is a LinearLayout, to four typed child
 * references. inflate builds the tree from the layout resource and forwards its root to bind, and
 * bind can also be called on an existing tree. bind checks the body, divider, footer and toolbar
 * in that order and throws on the first one that is absent, so every field of a returned binding
 * is set.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class BottomsheetFragmentTippingInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView tippingInfoBody;

  /**
   * Typed as plain View, so any kind of view that carries this id satisfies the lookup.
   */
  @NonNull
  public final View tippingInfoDivider;

  @NonNull
  public final TakeawayTextView tippingInfoFooter;

  @NonNull
  public final Toolbar tippingInfoToolbar;

  /**
   * Private, so a binding exists only after bind has found all four children.
   */
  private BottomsheetFragmentTippingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView tippingInfoBody, @NonNull View tippingInfoDivider,
      @NonNull TakeawayTextView tippingInfoFooter, @NonNull Toolbar tippingInfoToolbar) {
    this.rootView = rootView;
    this.tippingInfoBody = tippingInfoBody;
    this.tippingInfoDivider = tippingInfoDivider;
    this.tippingInfoFooter = tippingInfoFooter;
    this.tippingInfoToolbar = tippingInfoToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFragmentTippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFragmentTippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a null parent combined with a true
    // attachToParent throws at the addView below.
    View root = inflater.inflate(R.layout.bottomsheet_fragment_tipping_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFragmentTippingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tippingInfoBody;
      // findChildViewById returns a generic type, so a view with this id but a different class
      // throws ClassCastException at this assignment instead of yielding null.
      TakeawayTextView tippingInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (tippingInfoBody == null) {
        break missingId;
      }

      id = R.id.tippingInfoDivider;
      View tippingInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (tippingInfoDivider == null) {
        break missingId;
      }

      id = R.id.tippingInfoFooter;
      TakeawayTextView tippingInfoFooter = ViewBindings.findChildViewById(rootView, id);
      if (tippingInfoFooter == null) {
        break missingId;
      }

      id = R.id.tippingInfoToolbar;
      Toolbar tippingInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tippingInfoToolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new BottomsheetFragmentTippingInfoBinding((LinearLayout) rootView, tippingInfoBody,
          tippingInfoDivider, tippingInfoFooter, tippingInfoToolbar);
    }
    // Only the first missing id is reported. If the body and footer are both absent, the message
    // names the body id, because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
