/*
 * Binds the product image layout, a frame layout whose only looked-up child is an image view, and
 * exposes both through final fields. inflate builds the layout and passes it to bind, which throws
 * with the resource name of the image ID when that child is absent.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

public final class ProductImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Not a separate child: bind assigns the root view itself here.
   */
  @NonNull
  public final FrameLayout imageContainer;

  private ProductImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout imageContainer) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast comes only after the image is found, so a missing image is reported before any
      // ClassCastException from a wrong root type.
      FrameLayout imageContainer = (FrameLayout) rootView;

      return new ProductImageBinding((FrameLayout) rootView, image, imageContainer);
    }
    // Reached only through the break, with id still R.id.image, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
