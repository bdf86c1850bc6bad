/*
 * Binds the tablet text entry dialog layout to the same set of typed children as the phone
 * variant: a ScrollView root with a LinearLayout, an info text, a text field and a confirm button
 * found beneath it. Its fields, lookup order and failure handling match that variant, so callers
 * can wire up either holder with the same field names; only the inflated layout resource differs.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class EnterTextDialogTabletBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TakeawayButton confirmButton;

  @NonNull
  public final TakeawayTextView infoText;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TakeawayEditText textField;

  private EnterTextDialogTabletBinding(@NonNull ScrollView rootView,
      @NonNull TakeawayButton confirmButton, @NonNull TakeawayTextView infoText,
      @NonNull LinearLayout mainLayout, @NonNull TakeawayEditText textField) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.infoText = infoText;
    this.mainLayout = mainLayout;
    this.textField = textField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterTextDialogTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterTextDialogTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the tablet layout resource, which must declare all four ids checked in bind or
    // binding throws.
    View root = inflater.inflate(R.layout.enter_text_dialog_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterTextDialogTabletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.confirmButton;
      TakeawayButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.infoText;
      TakeawayTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // textField is looked up last, so it is reported only when the other three were found.
      id = R.id.textField;
      TakeawayEditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails on this cast even when every child was found.
      return new EnterTextDialogTabletBinding((ScrollView) rootView, confirmButton, infoText,
          mainLayout, textField);
    }
    // getResourceName turns the failing id into its full resource name; this only runs after a
    // break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
