/*
 * Binds the search onboarding layout, whose ConstraintLayout root holds a single text view, to a
 * holder that exposes that view and the root. Both inflate overloads end in bind, which resolves
 * tvRecentSearch by id and throws with its resource name if the layout lacks it.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.search.R;

public final class SearchOnboardingEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecentSearch;

  private SearchOnboardingEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecentSearch) {
    this.rootView = rootView;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchOnboardingEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchOnboardingEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_onboarding_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchOnboardingEpoxyModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the labeled block exits early only when tvRecentSearch is missing, and
    // id then holds its id for the message below.
    missingId: {
      id = R.id.tvRecentSearch;
      TextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      return new SearchOnboardingEpoxyModelBinding((ConstraintLayout) rootView, tvRecentSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
