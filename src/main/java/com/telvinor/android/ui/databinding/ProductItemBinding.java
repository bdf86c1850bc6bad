/*
 * Binds the product row layout, a constraint layout with fifteen named children plus the root
 * itself. The children cover name, description, price, image, the add and info buttons,
 * availability, discount, age restriction, warning and side-dish views. Both inflate overloads
 * lead into bind, which resolves the children in a fixed order. bind either returns a binding with
 * every field filled or throws, naming the first absent ID. Every field is final and checked
 * non-null in bind, so readers of the binding need no null checks.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayProductSideDishContainerView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ProductItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public constraintLayout field refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addProductButton;

  @NonNull
  public final LinearLayout availabilityContainer;

  @NonNull
  public final TakeawayTextView availabilityText;

  /**
   * Alias of the root, not a child: bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TakeawayTextView productAgeRestriction;

  @NonNull
  public final TakeawayTextView productDesc;

  @NonNull
  public final LinearLayout productDiscountContainer;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatImageView productInfoButton;

  @NonNull
  public final TakeawayTextView productName;

  @NonNull
  public final LinearLayout productNameContainer;

  @NonNull
  public final TakeawayTextView productPrice;

  @NonNull
  public final TakeawayTextView productWarning;

  /**
   * If the view under this ID is of another class, the assignment in bind throws
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final TakeawayProductSideDishContainerView sideDishContainerView;

  @NonNull
  public final TakeawayTextView sidedishesPreview;

  @NonNull
  public final TakeawayTextView xfmMessage;

  /**
   * Private so that instances come only from bind, after every view has been resolved.
   */
  private ProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addProductButton,
      @NonNull LinearLayout availabilityContainer, @NonNull TakeawayTextView availabilityText,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull TakeawayTextView productAgeRestriction, @NonNull TakeawayTextView productDesc,
      @NonNull LinearLayout productDiscountContainer,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatImageView productInfoButton,
      @NonNull TakeawayTextView productName, @NonNull LinearLayout productNameContainer,
      @NonNull TakeawayTextView productPrice, @NonNull TakeawayTextView productWarning,
      @NonNull TakeawayProductSideDishContainerView sideDishContainerView,
      @NonNull TakeawayTextView sidedishesPreview, @NonNull TakeawayTextView xfmMessage) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.availabilityContainer = availabilityContainer;
    this.availabilityText = availabilityText;
    this.constraintLayout = constraintLayout;
    this.productAgeRestriction = productAgeRestriction;
    this.productDesc = productDesc;
    this.productDiscountContainer = productDiscountContainer;
    this.productImage = productImage;
    this.productInfoButton = productInfoButton;
    this.productName = productName;
    this.productNameContainer = productNameContainer;
    this.productPrice = productPrice;
    this.productWarning = productWarning;
    this.sideDishContainerView = sideDishContainerView;
    this.sidedishesPreview = sidedishesPreview;
    this.xfmMessage = xfmMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params declared on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below through addView when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw,
    // with id left at the lookup that failed.
    missingId: {
      id = R.id.addProductButton;
      AppCompatImageView addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.availabilityContainer;
      LinearLayout availabilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (availabilityContainer == null) {
        break missingId;
      }

      id = R.id.availabilityText;
      TakeawayTextView availabilityText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      // This cast sits between lookups. If any of the first three children is missing, the break
      // comes before it. A wrong root type therefore shows up as ClassCastException only when
      // those three children exist.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.productAgeRestriction;
      TakeawayTextView productAgeRestriction = ViewBindings.findChildViewById(rootView, id);
      if (productAgeRestriction == null) {
        break missingId;
      }

      id = R.id.productDesc;
      TakeawayTextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.productDiscountContainer;
      LinearLayout productDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountContainer == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productInfoButton;
      AppCompatImageView productInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (productInfoButton == null) {
        break missingId;
      }

      id = R.id.productName;
      TakeawayTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNameContainer;
      LinearLayout productNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (productNameContainer == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TakeawayTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productWarning;
      TakeawayTextView productWarning = ViewBindings.findChildViewById(rootView, id);
      if (productWarning == null) {
        break missingId;
      }

      id = R.id.sideDishContainerView;
      TakeawayProductSideDishContainerView sideDishContainerView = ViewBindings.findChildViewById(rootView, id);
      if (sideDishContainerView == null) {
        break missingId;
      }

      id = R.id.sidedishesPreview;
      TakeawayTextView sidedishesPreview = ViewBindings.findChildViewById(rootView, id);
      if (sidedishesPreview == null) {
        break missingId;
      }

      id = R.id.xfmMessage;
      TakeawayTextView xfmMessage = ViewBindings.findChildViewById(rootView, id);
      if (xfmMessage == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Many of them share the type
      // TakeawayTextView, so swapping two would still compile but bind the wrong views.
      return new ProductItemBinding((ConstraintLayout) rootView, addProductButton,
          availabilityContainer, availabilityText, constraintLayout, productAgeRestriction,
          productDesc, productDiscountContainer, productImage, productInfoButton, productName,
          productNameContainer, productPrice, productWarning, sideDishContainerView,
          sidedishesPreview, xfmMessage);
    }
    // Example: a layout lacking both productPrice and xfmMessage stops at productPrice, so only
    // that name is in the message. getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
