/*
 * Binds the fragment_additivesallergens layout, a RelativeLayout root holding a disclaimer text,
 * two empty-state views, a RecyclerView list, a toolbar and a content-report widget. All six are
 * exposed as public final fields. Both inflate overloads go through bind, which looks up the six
 * views by id in declaration order. The first missing one aborts binding with a
 * NullPointerException that names its resource, so a caller gets either every view or an
 * exception.
 */
package com.telvinor.android.additivesallergens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.additivesallergens.R;
import com.telvinor.android.ui.widget.TakeawayDsaContentReport;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentAdditivesallergensBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TakeawayTextView aaDisclaimer;

  @NonNull
  public final TakeawayEmptyStateView aaEmptyState;

  @NonNull
  public final TakeawayEmptyStateView aaErrorState;

  @NonNull
  public final RecyclerView aaList;

  @NonNull
  public final Toolbar aaToolbar;

  @NonNull
  public final TakeawayDsaContentReport dsaContentReport;

  /**
   * Stores views that bind has already found. The constructor is private, so bind's lookups are
   * the only way to obtain an instance.
   */
  private FragmentAdditivesallergensBinding(@NonNull RelativeLayout rootView,
      @NonNull TakeawayTextView aaDisclaimer, @NonNull TakeawayEmptyStateView aaEmptyState,
      @NonNull TakeawayEmptyStateView aaErrorState, @NonNull RecyclerView aaList,
      @NonNull Toolbar aaToolbar, @NonNull TakeawayDsaContentReport dsaContentReport) {
    this.rootView = rootView;
    this.aaDisclaimer = aaDisclaimer;
    this.aaEmptyState = aaEmptyState;
    this.aaErrorState = aaErrorState;
    this.aaList = aaList;
    this.aaToolbar = aaToolbar;
    this.dsaContentReport = dsaContentReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditivesallergensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditivesallergensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the RelativeLayout root rather than parent, so
    // bind can look up the children beneath it. Attaching is done afterwards, which fails if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_additivesallergens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditivesallergensBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of this
    // labeled block, id names exactly the view that was not found.
    missingId: {
      id = R.id.aaDisclaimer;
      TakeawayTextView aaDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (aaDisclaimer == null) {
        break missingId;
      }

      id = R.id.aaEmptyState;
      TakeawayEmptyStateView aaEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (aaEmptyState == null) {
        break missingId;
      }

      // aaEmptyState and aaErrorState share the TakeawayEmptyStateView type and are told apart
      // only by these ids. For example, if aaDisclaimer and aaEmptyState are found but this lookup
      // fails, the block breaks with id equal to R.id.aaErrorState, and aaList, aaToolbar and
      // dsaContentReport are never searched.
      id = R.id.aaErrorState;
      TakeawayEmptyStateView aaErrorState = ViewBindings.findChildViewById(rootView, id);
      if (aaErrorState == null) {
        break missingId;
      }

      id = R.id.aaList;
      RecyclerView aaList = ViewBindings.findChildViewById(rootView, id);
      if (aaList == null) {
        break missingId;
      }

      id = R.id.aaToolbar;
      Toolbar aaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aaToolbar == null) {
        break missingId;
      }

      id = R.id.dsaContentReport;
      TakeawayDsaContentReport dsaContentReport = ViewBindings.findChildViewById(rootView, id);
      if (dsaContentReport == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a RelativeLayout still fails
      // here with ClassCastException.
      return new FragmentAdditivesallergensBinding((RelativeLayout) rootView, aaDisclaimer,
          aaEmptyState, aaErrorState, aaList, aaToolbar, dsaContentReport);
    }
    // Converts the failed id into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
