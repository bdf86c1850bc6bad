/*
 * Binds the edit text layout by inflating it straight into a parent supplied by the caller, so
 * that parent becomes the binding's root. inflate adds the layout's views to parent and then calls
 * bind on parent. bind finds the error, label, link, character-count and edit views by id and
 * throws for the first one that is missing. There is no overload without a parent, because the
 * views need a container to be added to.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class EdittextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TakeawayTextView editTextError;

  @NonNull
  public final TextView editTextLabel;

  @NonNull
  public final TextView editTextLink;

  @NonNull
  public final TextView editTextMaxCharsIndicator;

  @NonNull
  public final AppCompatEditText internalEditText;

  private EdittextBinding(@NonNull View rootView, @NonNull TakeawayTextView editTextError,
      @NonNull TextView editTextLabel, @NonNull TextView editTextLink,
      @NonNull TextView editTextMaxCharsIndicator,
      @NonNull AppCompatEditText internalEditText) {
    this.rootView = rootView;
    this.editTextError = editTextError;
    this.editTextLabel = editTextLabel;
    this.editTextLink = editTextLink;
    this.editTextMaxCharsIndicator = editTextMaxCharsIndicator;
    this.internalEditText = internalEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a message naming it, because without a parent there is
    // nowhere to add the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent and
    // returns parent itself. The result is therefore ignored, and parent is bound instead.
    inflater.inflate(R.layout.edittext, parent);
    // bind searches all of parent, so any earlier child of parent with the same id could be found
    // in place of the newly added view.
    return bind(parent);
  }

  @NonNull
  public static EdittextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The first missing id stops the search. For example, with editTextLabel absent, the message
      // names editTextLabel, and the link, indicator and edit field are not checked.
      id = R.id.editTextError;
      TakeawayTextView editTextError = ViewBindings.findChildViewById(rootView, id);
      if (editTextError == null) {
        break missingId;
      }

      id = R.id.editTextLabel;
      TextView editTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextLabel == null) {
        break missingId;
      }

      id = R.id.editTextLink;
      TextView editTextLink = ViewBindings.findChildViewById(rootView, id);
      if (editTextLink == null) {
        break missingId;
      }

      id = R.id.editTextMaxCharsIndicator;
      TextView editTextMaxCharsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (editTextMaxCharsIndicator == null) {
        break missingId;
      }

      id = R.id.internalEditText;
      AppCompatEditText internalEditText = ViewBindings.findChildViewById(rootView, id);
      if (internalEditText == null) {
        break missingId;
      }

      // There is no cast here: rootView is kept as given, so any View can serve as the root.
      return new EdittextBinding(rootView, editTextError, editTextLabel, editTextLink,
          editTextMaxCharsIndicator, internalEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
