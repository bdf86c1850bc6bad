/*
 * Binds the expandable text layout by inflating it into a required parent, which then serves as
 * the binding's root. bind finds the collapsed text, the expanded text and the icon by id, in that
 * order, and throws for the first one that is missing. bind keeps rootView as given, without a
 * cast.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

public final class ExpandableTextviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView expandableViewCollapsed;

  @NonNull
  public final TextView expandableViewExpanded;

  @NonNull
  public final ImageView expandableViewIcon;

  private ExpandableTextviewBinding(@NonNull View rootView,
      @NonNull TextView expandableViewCollapsed, @NonNull TextView expandableViewExpanded,
      @NonNull ImageView expandableViewIcon) {
    this.rootView = rootView;
    this.expandableViewCollapsed = expandableViewCollapsed;
    this.expandableViewExpanded = expandableViewExpanded;
    this.expandableViewIcon = expandableViewIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a message naming it, because the layout's views must be added
    // somewhere.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate attaches the views to parent and returns parent. The
    // result is ignored, and parent is bound directly.
    inflater.inflate(R.layout.expandable_textview, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandableTextviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The order decides which error is reported. For example, if expandableViewExpanded is
      // missing, the collapsed view is found, the icon is never checked, and the message names
      // expandableViewExpanded.
      id = R.id.expandableViewCollapsed;
      TextView expandableViewCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (expandableViewCollapsed == null) {
        break missingId;
      }

      id = R.id.expandableViewExpanded;
      TextView expandableViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (expandableViewExpanded == null) {
        break missingId;
      }

      id = R.id.expandableViewIcon;
      ImageView expandableViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandableViewIcon == null) {
        break missingId;
      }

      return new ExpandableTextviewBinding(rootView, expandableViewCollapsed,
          expandableViewExpanded, expandableViewIcon);
    }
    // id holds the failed lookup's id, which is resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
