/*
 * Inflates or wraps the menu_card_colophon layout and keeps typed references to its four
 * TakeawayTextView children and one divider View, so callers read fields instead of searching the
 * tree. Callers either call inflate, which builds the view tree and hands it to bind, or call bind
 * directly on a tree that already exists. bind looks up every child once. Because the fields are
 * final, a binding stays tied to that one view tree for its whole life.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class MenuCardColophonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once, by the constructor, from a lookup in bind that has already
   * passed its null check, so none of them is null after construction.
   */
  @NonNull
  public final TakeawayTextView colophonRestaurantEmail;

  @NonNull
  public final TakeawayTextView menucardColophonHeader;

  @NonNull
  public final TakeawayTextView menucardColophonText;

  @NonNull
  public final TakeawayTextView omnibusText;

  @NonNull
  public final View omnibusTextDivider;

  /**
   * Private, so instances come only from bind, which has checked every argument before calling it.
   */
  private MenuCardColophonBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView colophonRestaurantEmail,
      @NonNull TakeawayTextView menucardColophonHeader,
      @NonNull TakeawayTextView menucardColophonText, @NonNull TakeawayTextView omnibusText,
      @NonNull View omnibusTextDivider) {
    this.rootView = rootView;
    this.colophonRestaurantEmail = colophonRestaurantEmail;
    this.menucardColophonHeader = menucardColophonHeader;
    this.menucardColophonText = menucardColophonText;
    this.omnibusText = omnibusText;
    this.omnibusTextDivider = omnibusTextDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardColophonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardColophonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater build layout params
    // suited to that parent, while the addView below does the attaching. When attachToParent is
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.menu_card_colophon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardColophonBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a lookup yields null and the block is
    // left early, the message below names that first missing view. For example, if
    // menucardColophonHeader and omnibusText are both absent, only menucardColophonHeader is
    // reported, because its lookup runs first.
    int id;
    missingId: {
      id = R.id.colophonRestaurantEmail;
      TakeawayTextView colophonRestaurantEmail = ViewBindings.findChildViewById(rootView, id);
      if (colophonRestaurantEmail == null) {
        break missingId;
      }

      id = R.id.menucardColophonHeader;
      TakeawayTextView menucardColophonHeader = ViewBindings.findChildViewById(rootView, id);
      if (menucardColophonHeader == null) {
        break missingId;
      }

      id = R.id.menucardColophonText;
      TakeawayTextView menucardColophonText = ViewBindings.findChildViewById(rootView, id);
      if (menucardColophonText == null) {
        break missingId;
      }

      id = R.id.omnibusText;
      TakeawayTextView omnibusText = ViewBindings.findChildViewById(rootView, id);
      if (omnibusText == null) {
        break missingId;
      }

      id = R.id.omnibusTextDivider;
      View omnibusTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (omnibusTextDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type raises
      // ClassCastException here.
      return new MenuCardColophonBinding((FrameLayout) rootView, colophonRestaurantEmail,
          menucardColophonHeader, menucardColophonText, omnibusText, omnibusTextDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
