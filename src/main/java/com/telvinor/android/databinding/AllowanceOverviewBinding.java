/*
 * Binds the allowance_overview layout: a ScrollView root holding three TakeawayTextView fields and
 * the RecyclerView allowanceOverviewBudgetRCV. Both inflate overloads finish in bind, which looks
 * up the four ids in order under the root and returns the binding only when all are found. A
 * missing id ends in a NullPointerException carrying that view's resource name. Layout and binding
 * must therefore stay in step: removing or renaming a view in the layout breaks bind at run time.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class AllowanceOverviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TakeawayTextView allowanceInfoText;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; the caller supplies those.
   */
  @NonNull
  public final RecyclerView allowanceOverviewBudgetRCV;

  @NonNull
  public final TakeawayTextView allowanceOverviewNotification;

  @NonNull
  public final TakeawayTextView allowanceQuestionsText;

  private AllowanceOverviewBinding(@NonNull ScrollView rootView,
      @NonNull TakeawayTextView allowanceInfoText,
      @NonNull RecyclerView allowanceOverviewBudgetRCV,
      @NonNull TakeawayTextView allowanceOverviewNotification,
      @NonNull TakeawayTextView allowanceQuestionsText) {
    this.rootView = rootView;
    this.allowanceInfoText = allowanceInfoText;
    this.allowanceOverviewBudgetRCV = allowanceOverviewBudgetRCV;
    this.allowanceOverviewNotification = allowanceOverviewNotification;
    this.allowanceQuestionsText = allowanceQuestionsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the inflated root rather than the
    // parent, which LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.allowance_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceOverviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.allowanceInfoText;
      TakeawayTextView allowanceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (allowanceInfoText == null) {
        break missingId;
      }

      id = R.id.allowanceOverviewBudgetRCV;
      // Checked second, so a missing RecyclerView is reported only when allowanceInfoText was
      // found.
      RecyclerView allowanceOverviewBudgetRCV = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewBudgetRCV == null) {
        break missingId;
      }

      id = R.id.allowanceOverviewNotification;
      TakeawayTextView allowanceOverviewNotification = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewNotification == null) {
        break missingId;
      }

      id = R.id.allowanceQuestionsText;
      TakeawayTextView allowanceQuestionsText = ViewBindings.findChildViewById(rootView, id);
      if (allowanceQuestionsText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new AllowanceOverviewBinding((ScrollView) rootView, allowanceInfoText,
          allowanceOverviewBudgetRCV, allowanceOverviewNotification, allowanceQuestionsText);
    }
    // getResourceName yields the full name in package:type/entry form, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
