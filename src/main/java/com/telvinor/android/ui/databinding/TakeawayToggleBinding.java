/*
 * Binds the toggle layout, whose views are inflated straight into a caller-supplied parent rather
 * than under a root of their own. inflate attaches the layout's contents to parent and binds
 * parent itself, so getRoot returns that parent typed as View. bind then requires five children: a
 * FrameLayout action view, a description TakeawayTextView, a LottieAnimationView, an ImageView and
 * a SwitchCompat.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class TakeawayToggleBinding implements ViewBinding {
  /**
   * Held as a plain View because it is whatever container the caller passed in, not a
   * layout-specific type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout actionView;

  @NonNull
  public final TakeawayTextView descriptionView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final ImageView promotionLogo;

  @NonNull
  public final SwitchCompat switchView;

  private TakeawayToggleBinding(@NonNull View rootView, @NonNull FrameLayout actionView,
      @NonNull TakeawayTextView descriptionView, @NonNull LottieAnimationView loadingView,
      @NonNull ImageView promotionLogo, @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.descriptionView = descriptionView;
    this.loadingView = loadingView;
    this.promotionLogo = promotionLogo;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeawayToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so that a null parent fails with a message naming the argument, before
    // any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches when a root is given, so the views become children of
    // parent. Its return value, parent itself, is not needed.
    inflater.inflate(R.layout.takeaway_toggle, parent);
    // parent is bound because the layout's views now sit directly inside it.
    return bind(parent);
  }

  @NonNull
  public static TakeawayToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionView;
      FrameLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TakeawayTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.promotionLogo;
      ImageView promotionLogo = ViewBindings.findChildViewById(rootView, id);
      if (promotionLogo == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // rootView is stored as passed, without a cast, so any View type is accepted as the root.
      return new TakeawayToggleBinding(rootView, actionView, descriptionView, loadingView,
          promotionLogo, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
