/*
 * Binds the availability warning row of the product details list: a LinearLayoutCompat holding a
 * warning image and a warning text. Inflating goes through bind, which finds the two children by
 * id and builds the holder only if both exist. Otherwise it throws NullPointerException naming the
 * first missing one. The root is exposed through getRoot.
 */
package com.telvinor.android.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.productdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowProductDetailsWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView productAvailabilityWarningImage;

  @NonNull
  public final TakeawayTextView productAvailabilityWarningText;

  /**
   * Private, so only bind creates instances, after both children are found.
   */
  private RowProductDetailsWarningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView productAvailabilityWarningImage,
      @NonNull TakeawayTextView productAvailabilityWarningText) {
    this.rootView = rootView;
    this.productAvailabilityWarningImage = productAvailabilityWarningImage;
    this.productAvailabilityWarningText = productAvailabilityWarningText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductDetailsWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that the inflated root, not the parent, reaches bind. When attachToParent
   * is true the view is then added to parent, which must not be null.
   */
  @NonNull
  public static RowProductDetailsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_product_details_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the image first, then the text. If both are missing, the error names only the image. A
   * root that is not a LinearLayoutCompat throws ClassCastException after both lookups succeed.
   */
  @NonNull
  public static RowProductDetailsWarningBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.productAvailabilityWarningImage;
      AppCompatImageView productAvailabilityWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityWarningImage == null) {
        break missingId;
      }

      id = R.id.productAvailabilityWarningText;
      TakeawayTextView productAvailabilityWarningText = ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityWarningText == null) {
        break missingId;
      }

      return new RowProductDetailsWarningBinding((LinearLayoutCompat) rootView,
          productAvailabilityWarningImage, productAvailabilityWarningText);
    }
    // Builds the message from the resource name of the failed id, for example
    // productAvailabilityWarningText when only the text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
