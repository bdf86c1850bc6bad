/*
 * Wraps an inflated sidebar_item tree and exposes seven child views as final fields, among them
 * the item row, its icons and title, a divider, and two containers. inflate builds the tree and
 * passes its root to bind, or bind works on an existing tree. bind checks every id in a fixed
 * order and constructs the binding only when all are present. Otherwise it throws, naming the
 * first missing one. getRoot returns the outer LinearLayout.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * A view binding for layout sidebar_item
 **/
public final class SidebarItemBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the item; bind casts the supplied root to this class, and callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id beneath the root and held separately from it; it is not the same
   * field as rootView, although both have the same class.
   */
  @NonNull
  public final LinearLayout sidebarItem;

  /**
   * Typed as FrameLayout, so callers can add child views to this container through this field
   * after binding.
   */
  @NonNull
  public final FrameLayout sidebarItemAccessoryViewContainer;

  @NonNull
  public final View sidebarItemDivider;

  @NonNull
  public final AppCompatImageView sidebarItemExpandIcon;

  @NonNull
  public final ImageView sidebarItemIcon;

  /**
   * A LinearLayout container exposed for callers that add views to it; bind requires it to exist
   * even when the layout leaves it empty.
   */
  @NonNull
  public final LinearLayout sidebarItemSubItemContainer;

  @NonNull
  public final TakeawayTextView sidebarItemTitle;

  private SidebarItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sidebarItem,
      @NonNull FrameLayout sidebarItemAccessoryViewContainer, @NonNull View sidebarItemDivider,
      @NonNull AppCompatImageView sidebarItemExpandIcon, @NonNull ImageView sidebarItemIcon,
      @NonNull LinearLayout sidebarItemSubItemContainer, @NonNull TakeawayTextView sidebarItemTitle) {
    this.rootView = rootView;
    this.sidebarItem = sidebarItem;
    this.sidebarItemAccessoryViewContainer = sidebarItemAccessoryViewContainer;
    this.sidebarItemDivider = sidebarItemDivider;
    this.sidebarItemExpandIcon = sidebarItemExpandIcon;
    this.sidebarItemIcon = sidebarItemIcon;
    this.sidebarItemSubItemContainer = sidebarItemSubItemContainer;
    this.sidebarItemTitle = sidebarItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned root is the layout's own root; the parent is added to
    // by hand and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sidebar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is stored before each of the seven lookups, so a break reports the first missing view in
    // this order. If sidebarItemDivider is the first absent view, the message names it and the
    // icons, container and title that follow are not checked.
    missingId: {
      id = R.id.sidebarItem;
      LinearLayout sidebarItem = ViewBindings.findChildViewById(rootView, id);
      if (sidebarItem == null) {
        break missingId;
      }

      id = R.id.sidebarItemAccessoryViewContainer;
      FrameLayout sidebarItemAccessoryViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (sidebarItemAccessoryViewContainer == null) {
        break missingId;
      }

      id = R.id.sidebarItemDivider;
      View sidebarItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (sidebarItemDivider == null) {
        break missingId;
      }

      id = R.id.sidebarItemExpandIcon;
      AppCompatImageView sidebarItemExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (sidebarItemExpandIcon == null) {
        break missingId;
      }

      id = R.id.sidebarItemIcon;
      ImageView sidebarItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (sidebarItemIcon == null) {
        break missingId;
      }

      id = R.id.sidebarItemSubItemContainer;
      LinearLayout sidebarItemSubItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (sidebarItemSubItemContainer == null) {
        break missingId;
      }

      id = R.id.sidebarItemTitle;
      TakeawayTextView sidebarItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (sidebarItemTitle == null) {
        break missingId;
      }

      // Runs only when all seven views were found; the cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new SidebarItemBinding((LinearLayout) rootView, sidebarItem,
          sidebarItemAccessoryViewContainer, sidebarItemDivider, sidebarItemExpandIcon,
          sidebarItemIcon, sidebarItemSubItemContainer, sidebarItemTitle);
    }
    // Turns the failing id into its resource name so the NullPointerException message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
