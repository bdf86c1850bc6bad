/*
 * Binds the phone-size text entry dialog: a ScrollView root with four named descendants, a
 * LinearLayout, an info text, an editable text field and a confirm button. The two inflate
 * overloads inflate the layout detached, optionally attach it, and delegate to bind, which
 * resolves all four views in a set order and aborts on the first one not found. The resulting
 * holder keeps each child as a public final field for callers to read and wire up.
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

public final class EnterTextDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TakeawayButton confirmButton;

  @NonNull
  public final TakeawayTextView infoText;

  /**
   * mainLayout is found by id like the other children and is not the root; the root is the
   * ScrollView kept in rootView.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TakeawayEditText textField;

  private EnterTextDialogBinding(@NonNull ScrollView rootView,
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
  public static EnterTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterTextDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run confirmButton, infoText, mainLayout, textField; only the first missing one is
      // reported, so a layout lacking both the button and the field names the button.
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

      id = R.id.textField;
      TakeawayEditText textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; all four children were non-null to get this far.
      return new EnterTextDialogBinding((ScrollView) rootView, confirmButton, infoText, mainLayout,
          textField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
