/*
 * Holds typed references to the views of the favorite_item layout: a ConstraintLayout root, three
 * TakeawayTextView fields, two AppCompatImageView fields and a Guideline. Both inflate overloads
 * create the layout and send the root to bind. bind looks up each child by id and builds an
 * instance only when all six are found; otherwise it throws a NullPointerException naming the
 * first missing id. All fields are final, so the references cannot change once bind returns.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FavoriteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView addressText;

  @NonNull
  public final AppCompatImageView addressTextIcon;

  @NonNull
  public final TakeawayTextView restCuisines;

  @NonNull
  public final AppCompatImageView restImage;

  @NonNull
  public final TakeawayTextView restName;

  @NonNull
  public final Guideline verticalGuide;

  /**
   * Private, so outside callers can only get an instance through bind, which passes only views it
   * has found.
   */
  private FavoriteItemBinding(@NonNull ConstraintLayout rootView, @NonNull TakeawayTextView addressText,
      @NonNull AppCompatImageView addressTextIcon, @NonNull TakeawayTextView restCuisines,
      @NonNull AppCompatImageView restImage, @NonNull TakeawayTextView restName,
      @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.addressTextIcon = addressTextIcon;
    this.restCuisines = restCuisines;
    this.restImage = restImage;
    this.restName = restName;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching so that it returns the layout root rather than the
    // parent, while the parent still supplies layout params; attaching is done by hand below. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view just
    // tried, so later views are never searched. For example, if addressText is found but
    // addressTextIcon is not, the exception names addressTextIcon and restCuisines is not looked
    // up.
    missingId: {
      id = R.id.addressText;
      TakeawayTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressTextIcon;
      AppCompatImageView addressTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressTextIcon == null) {
        break missingId;
      }

      id = R.id.restCuisines;
      TakeawayTextView restCuisines = ViewBindings.findChildViewById(rootView, id);
      if (restCuisines == null) {
        break missingId;
      }

      id = R.id.restImage;
      AppCompatImageView restImage = ViewBindings.findChildViewById(rootView, id);
      if (restImage == null) {
        break missingId;
      }

      id = R.id.restName;
      TakeawayTextView restName = ViewBindings.findChildViewById(rootView, id);
      if (restName == null) {
        break missingId;
      }

      id = R.id.verticalGuide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new FavoriteItemBinding((ConstraintLayout) rootView, addressText, addressTextIcon,
          restCuisines, restImage, restName, verticalGuide);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
