/*
 * Binds the fragment_address_search layout: a RelativeLayout root holding an error message
 * container, its text view and a BottomInsetRecyclerView. inflate creates the view tree and defers
 * to bind. bind looks up each required child by ID and builds the binding only if all three are
 * found. The public fields then give typed access without further lookups.
 */
package com.telvinor.locationui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.widget.BottomInsetRecyclerView;
import com.telvinor.locationui.R;

public final class FragmentAddressSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressSearchErrorMessage;

  @NonNull
  public final TextView addressSearchErrorMessageTextView;

  @NonNull
  public final BottomInsetRecyclerView addressSearchRecyclerView;

  private FragmentAddressSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressSearchErrorMessage,
      @NonNull TextView addressSearchErrorMessageTextView,
      @NonNull BottomInsetRecyclerView addressSearchRecyclerView) {
    this.rootView = rootView;
    this.addressSearchErrorMessage = addressSearchErrorMessage;
    this.addressSearchErrorMessageTextView = addressSearchErrorMessageTextView;
    this.addressSearchRecyclerView = addressSearchRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so parent only supplies layout params. The root is added by
    // hand afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id naming the
    // first missing view, which the error message below uses.
    missingId: {
      id = R.id.addressSearchErrorMessage;
      // findChildViewById searches the root's descendants, and a null result means no view with
      // this ID exists in the inflated tree.
      LinearLayout addressSearchErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchErrorMessage == null) {
        break missingId;
      }

      id = R.id.addressSearchErrorMessageTextView;
      TextView addressSearchErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.addressSearchRecyclerView;
      BottomInsetRecyclerView addressSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchRecyclerView == null) {
        break missingId;
      }

      return new FragmentAddressSearchBinding((RelativeLayout) rootView,
          addressSearchErrorMessage, addressSearchErrorMessageTextView, addressSearchRecyclerView);
    }
    // Example: if the recycler view is missing, the first two lookups succeed and id ends as
    // R.id.addressSearchRecyclerView. Its resource name is then put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
