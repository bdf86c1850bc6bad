/*
 * Binds five star images that the ratingbar_search layout places directly into a caller-supplied
 * parent. There is only one inflate, and it requires a parent: it inflates the layout into the
 * parent and then binds the parent itself, so getRoot() returns the parent, not a view from the
 * layout. bind looks up ratingBarStar1 to ratingBarStar5 in order and throws NullPointerException
 * naming the first id it does not find.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

public final class RatingbarSearchBinding implements ViewBinding {
  /**
   * Typed as View, and bind does not cast it, so any view holding the five stars can serve as the
   * root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ratingBarStar1;

  @NonNull
  public final ImageView ratingBarStar2;

  @NonNull
  public final ImageView ratingBarStar3;

  @NonNull
  public final ImageView ratingBarStar4;

  @NonNull
  public final ImageView ratingBarStar5;

  private RatingbarSearchBinding(@NonNull View rootView, @NonNull ImageView ratingBarStar1,
      @NonNull ImageView ratingBarStar2, @NonNull ImageView ratingBarStar3,
      @NonNull ImageView ratingBarStar4, @NonNull ImageView ratingBarStar5) {
    this.rootView = rootView;
    this.ratingBarStar1 = ratingBarStar1;
    this.ratingBarStar2 = ratingBarStar2;
    this.ratingBarStar3 = ratingBarStar3;
    this.ratingBarStar4 = ratingBarStar4;
    this.ratingBarStar5 = ratingBarStar5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. This check fails early with the name
    // "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the parent, because a parent is given. What
    // is returned is ignored, and the parent is passed to bind, which matches the getRoot()
    // contract.
    inflater.inflate(R.layout.ratingbar_search, parent);
    // If the parent already held stars with these ids, for example after an earlier inflate into
    // it, the lookups take the first match in child order.
    return bind(parent);
  }

  @NonNull
  public static RatingbarSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves id at the star that could not be found. If stars 1 to 3 exist but
    // ratingBarStar4 does not, id is R.id.ratingBarStar4 when the block is left, and star 5 is
    // never checked.
    missingId: {
      id = R.id.ratingBarStar1;
      ImageView ratingBarStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStar1 == null) {
        break missingId;
      }

      id = R.id.ratingBarStar2;
      ImageView ratingBarStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStar2 == null) {
        break missingId;
      }

      id = R.id.ratingBarStar3;
      ImageView ratingBarStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStar3 == null) {
        break missingId;
      }

      id = R.id.ratingBarStar4;
      ImageView ratingBarStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStar4 == null) {
        break missingId;
      }

      id = R.id.ratingBarStar5;
      ImageView ratingBarStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStar5 == null) {
        break missingId;
      }

      // rootView is passed unchanged and not cast, unlike the other bindings, so no
      // ClassCastException is possible for the root.
      return new RatingbarSearchBinding(rootView, ratingBarStar1, ratingBarStar2, ratingBarStar3,
          ratingBarStar4, ratingBarStar5);
    }
    // A missing star surfaces as NullPointerException carrying its resource name, resolved from
    // the same resources as the parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
