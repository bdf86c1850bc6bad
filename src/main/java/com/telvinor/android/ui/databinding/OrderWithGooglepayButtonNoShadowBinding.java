/*
 * Wraps a layout whose root is a RelativeLayout holding one required image view, and exposes both
 * through typed fields. The inflate methods build the tree and delegate to bind, which is the only
 * caller of the private constructor and throws rather than return a binding with a missing view.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

public final class OrderWithGooglepayButtonNoShadowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvGoogleCtaContent;

  private OrderWithGooglepayButtonNoShadowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvGoogleCtaContent) {
    this.rootView = rootView;
    this.imvGoogleCtaContent = imvGoogleCtaContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWithGooglepayButtonNoShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWithGooglepayButtonNoShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the new root, not parent. A given
    // parent still shapes the root's layout parameters, and addView below then needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.order_with_googlepay_button_no_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWithGooglepayButtonNoShadowBinding bind(@NonNull View rootView) {
    // With a single required child, a missing one is reported at once, named in package:id/entry
    // form.
    int id = R.id.imvGoogleCtaContent;
    ImageView imvGoogleCtaContent = ViewBindings.findChildViewById(rootView, id);
    if (imvGoogleCtaContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new OrderWithGooglepayButtonNoShadowBinding((RelativeLayout) rootView,
        imvGoogleCtaContent);
  }
}
