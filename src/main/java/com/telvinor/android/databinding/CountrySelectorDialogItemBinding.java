/*
 * Holds the views of one country selector entry: a CardView root and the title text view inside
 * it. Inflation and binding follow the same path as the other bindings here, with bind needing
 * just the one lookup before constructing the holder, so an item layout lacking the title fails at
 * bind time.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class CountrySelectorDialogItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TakeawayTextView title;

  private CountrySelectorDialogItemBinding(@NonNull CardView rootView,
      @NonNull TakeawayTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectorDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectorDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_selector_dialog_item, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a parent, since it is dereferenced here; addView places
      // the row after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectorDialogItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.title;
      TakeawayTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed, even though the title was already
      // found.
      return new CountrySelectorDialogItemBinding((CardView) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
