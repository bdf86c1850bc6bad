/*
 * Binds the fragment_inbox_message_detail layout, whose root is a FrameLayout, to typed, non-null
 * fields. The fields cover a date text, a title text, a message text inside a ScrollView, and a
 * separate FrameLayout named as a web view container. Both inflate overloads inflate the layout
 * and hand its root to bind. bind resolves the five child IDs in order and throws on the first
 * missing one.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentInboxMessageDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field refers to the root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView date;

  @NonNull
  public final TakeawayTextView messageTextView;

  @NonNull
  public final ScrollView textViewContainer;

  @NonNull
  public final TakeawayTextView title;

  /**
   * Filled from the ID webview_container. The snake-case resource name maps to this camel-case
   * field.
   */
  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Private; instances come only from bind once every lookup has succeeded.
   */
  private FragmentInboxMessageDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView date, @NonNull TakeawayTextView messageTextView,
      @NonNull ScrollView textViewContainer, @NonNull TakeawayTextView title,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.date = date;
    this.messageTextView = messageTextView;
    this.textViewContainer = textViewContainer;
    this.title = title;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inbox_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return, leaving id set to the ID that failed for the
    // message below.
    missingId: {
      id = R.id.date;
      // findChildViewById searches only below rootView, and its result is cast to
      // TakeawayTextView. A different view class with this ID throws ClassCastException.
      TakeawayTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TakeawayTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.textViewContainer;
      ScrollView textViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TakeawayTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview_container;
      // Example: if this view is missing, id equals R.id.webview_container, and the message ends
      // with id/webview_container, not the field name.
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only after all lookups succeed.
      return new FragmentInboxMessageDetailBinding((FrameLayout) rootView, date, messageTextView,
          textViewContainer, title, webviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
