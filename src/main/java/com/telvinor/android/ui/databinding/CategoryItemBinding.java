/*
 * View binding for a category row in a ConstraintLayout: a name, a time with its icon, an image
 * and an expandable description. inflate creates the layout and passes its root to bind. bind
 * looks up all five children by id in a fixed order and builds the binding only when every one is
 * present. The first absent id is reported by resource name in a NullPointerException.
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
import com.telvinor.android.ui.widget.TakeawayExpandableTextView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class CategoryItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; the five public fields are views found below
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayExpandableTextView categoryDescriptionContainer;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final TakeawayTextView categoryName;

  @NonNull
  public final TakeawayTextView categoryTime;

  @NonNull
  public final AppCompatImageView categoryTimeImage;

  /**
   * Private, so a binding exists only after bind has found every required child.
   */
  private CategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayExpandableTextView categoryDescriptionContainer,
      @NonNull AppCompatImageView categoryImage, @NonNull TakeawayTextView categoryName,
      @NonNull TakeawayTextView categoryTime, @NonNull AppCompatImageView categoryTimeImage) {
    this.rootView = rootView;
    this.categoryDescriptionContainer = categoryDescriptionContainer;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.categoryTime = categoryTime;
    this.categoryTimeImage = categoryTimeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to parent after inflation; a true attachToParent with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // A break from any failed lookup skips the return and reaches the throw below; only a complete
    // set of five views builds a binding.
    missingId: {
      // Setting id before each lookup means a break leaves exactly the failing id in it.
      id = R.id.categoryDescriptionContainer;
      TakeawayExpandableTextView categoryDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TakeawayTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // Order decides what is reported. For example, if both categoryTime and categoryTimeImage
      // are missing, the break happens at categoryTime, so only that name appears in the message.
      id = R.id.categoryTime;
      TakeawayTextView categoryTime = ViewBindings.findChildViewById(rootView, id);
      if (categoryTime == null) {
        break missingId;
      }

      id = R.id.categoryTimeImage;
      AppCompatImageView categoryTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryTimeImage == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after the child lookups, so a root of the wrong
      // type surfaces as ClassCastException only when all children exist.
      return new CategoryItemBinding((ConstraintLayout) rootView, categoryDescriptionContainer,
          categoryImage, categoryName, categoryTime, categoryTimeImage);
    }
    // Turning the integer id into its resource name gives a readable view name in the crash
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
