/*
 * Wraps the sidebar layout, whose root is a LinearLayout, and exposes its child views as typed
 * final fields. Both inflate overloads inflate R.layout.sidebar_redesigned and pass the root to
 * bind. bind looks up each child id in a fixed order and builds the binding only if every view is
 * found; otherwise it throws with the name of the first missing id. Callers then reach views
 * through the public fields, and reach the root through getRoot. All of these refer to one view
 * tree that this class never replaces or clears.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.AutoOrientationLinearLayout;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.android.ui.widget.sidebar.SidebarGroup;
import com.telvinor.android.ui.widget.sidebar.SidebarItem;
import com.telvinor.android.ui.widget.sidebar.SidebarSubItem;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SidebarRedesignedBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot; bind casts the view it
   * receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. Since bind refuses any null
   * lookup, each one holds a non-null view from under the root for the life of this binding.
   */
  @NonNull
  public final TakeawayButton debugSettingsButton;

  @NonNull
  public final LinearLayout scrollableSidebarContent;

  @NonNull
  public final SidebarItem sidebarAllowance;

  @NonNull
  public final AutoOrientationLinearLayout sidebarAuthentication;

  @NonNull
  public final SidebarSubItem sidebarColophon;

  @NonNull
  public final LinearLayout sidebarContent;

  @NonNull
  public final SidebarItem sidebarCountry;

  @NonNull
  public final SidebarItem sidebarCourierLink;

  @NonNull
  public final TakeawayButton sidebarCreateAccountButton;

  @NonNull
  public final SidebarItem sidebarFavorites;

  @NonNull
  public final SidebarItem sidebarGetFeedback;

  @NonNull
  public final SidebarItem sidebarGiftShop;

  @NonNull
  public final SidebarSubItem sidebarHelpCenter;

  @NonNull
  public final SidebarItem sidebarInbox;

  @NonNull
  public final SidebarItem sidebarInfo;

  @NonNull
  public final SidebarGroup sidebarInfoGroup;

  @NonNull
  public final SidebarItem sidebarLanguage;

  @NonNull
  public final FrameLayout sidebarLoader;

  @NonNull
  public final SidebarItem sidebarLogout;

  @NonNull
  public final SidebarGroup sidebarLogoutGroup;

  @NonNull
  public final SidebarItem sidebarLoyaltyShop;

  @NonNull
  public final SidebarGroup sidebarNavigationGroup;

  @NonNull
  public final SidebarItem sidebarOrderHistory;

  @NonNull
  public final SidebarItem sidebarPayBusinessLink;

  @NonNull
  public final SidebarGroup sidebarPayBusinessLinkGroup;

  @NonNull
  public final SidebarSubItem sidebarPrivacyPolicy;

  @NonNull
  public final SidebarGroup sidebarScooberDriverLinkGroup;

  @NonNull
  public final ScrollView sidebarScrollView;

  @NonNull
  public final SidebarGroup sidebarSettingsGroup;

  @NonNull
  public final TakeawayButton sidebarSignInButton;

  @NonNull
  public final SidebarItem sidebarStampCardsOverview;

  @NonNull
  public final SidebarSubItem sidebarTermsAndConditions;

  @NonNull
  public final TakeawayTextView sidebarUserName;

  @NonNull
  public final TakeawayTextView sidebarUserPersonalInfo;

  @NonNull
  public final ConstraintLayout sidebarUserPersonalInfoButton;

  @NonNull
  public final CircleImageView sidebarUserPicture;

  @NonNull
  public final TakeawayTextView sidebarVersionCode;

  @NonNull
  public final TakeawayTextView sidebarVersionNumber;

  @NonNull
  public final LinearLayout versionInfo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The argument order must match the call in bind, because many parameters share a type and
   * a swap would still compile.
   */
  private SidebarRedesignedBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayButton debugSettingsButton, @NonNull LinearLayout scrollableSidebarContent,
      @NonNull SidebarItem sidebarAllowance,
      @NonNull AutoOrientationLinearLayout sidebarAuthentication,
      @NonNull SidebarSubItem sidebarColophon, @NonNull LinearLayout sidebarContent,
      @NonNull SidebarItem sidebarCountry, @NonNull SidebarItem sidebarCourierLink,
      @NonNull TakeawayButton sidebarCreateAccountButton, @NonNull SidebarItem sidebarFavorites,
      @NonNull SidebarItem sidebarGetFeedback, @NonNull SidebarItem sidebarGiftShop,
      @NonNull SidebarSubItem sidebarHelpCenter, @NonNull SidebarItem sidebarInbox,
      @NonNull SidebarItem sidebarInfo, @NonNull SidebarGroup sidebarInfoGroup,
      @NonNull SidebarItem sidebarLanguage, @NonNull FrameLayout sidebarLoader,
      @NonNull SidebarItem sidebarLogout, @NonNull SidebarGroup sidebarLogoutGroup,
      @NonNull SidebarItem sidebarLoyaltyShop, @NonNull SidebarGroup sidebarNavigationGroup,
      @NonNull SidebarItem sidebarOrderHistory, @NonNull SidebarItem sidebarPayBusinessLink,
      @NonNull SidebarGroup sidebarPayBusinessLinkGroup, @NonNull SidebarSubItem sidebarPrivacyPolicy,
      @NonNull SidebarGroup sidebarScooberDriverLinkGroup, @NonNull ScrollView sidebarScrollView,
      @NonNull SidebarGroup sidebarSettingsGroup, @NonNull TakeawayButton sidebarSignInButton,
      @NonNull SidebarItem sidebarStampCardsOverview,
      @NonNull SidebarSubItem sidebarTermsAndConditions, @NonNull TakeawayTextView sidebarUserName,
      @NonNull TakeawayTextView sidebarUserPersonalInfo,
      @NonNull ConstraintLayout sidebarUserPersonalInfoButton,
      @NonNull CircleImageView sidebarUserPicture, @NonNull TakeawayTextView sidebarVersionCode,
      @NonNull TakeawayTextView sidebarVersionNumber, @NonNull LinearLayout versionInfo) {
    this.rootView = rootView;
    this.debugSettingsButton = debugSettingsButton;
    this.scrollableSidebarContent = scrollableSidebarContent;
    this.sidebarAllowance = sidebarAllowance;
    this.sidebarAuthentication = sidebarAuthentication;
    this.sidebarColophon = sidebarColophon;
    this.sidebarContent = sidebarContent;
    this.sidebarCountry = sidebarCountry;
    this.sidebarCourierLink = sidebarCourierLink;
    this.sidebarCreateAccountButton = sidebarCreateAccountButton;
    this.sidebarFavorites = sidebarFavorites;
    this.sidebarGetFeedback = sidebarGetFeedback;
    this.sidebarGiftShop = sidebarGiftShop;
    this.sidebarHelpCenter = sidebarHelpCenter;
    this.sidebarInbox = sidebarInbox;
    this.sidebarInfo = sidebarInfo;
    this.sidebarInfoGroup = sidebarInfoGroup;
    this.sidebarLanguage = sidebarLanguage;
    this.sidebarLoader = sidebarLoader;
    this.sidebarLogout = sidebarLogout;
    this.sidebarLogoutGroup = sidebarLogoutGroup;
    this.sidebarLoyaltyShop = sidebarLoyaltyShop;
    this.sidebarNavigationGroup = sidebarNavigationGroup;
    this.sidebarOrderHistory = sidebarOrderHistory;
    this.sidebarPayBusinessLink = sidebarPayBusinessLink;
    this.sidebarPayBusinessLinkGroup = sidebarPayBusinessLinkGroup;
    this.sidebarPrivacyPolicy = sidebarPrivacyPolicy;
    this.sidebarScooberDriverLinkGroup = sidebarScooberDriverLinkGroup;
    this.sidebarScrollView = sidebarScrollView;
    this.sidebarSettingsGroup = sidebarSettingsGroup;
    this.sidebarSignInButton = sidebarSignInButton;
    this.sidebarStampCardsOverview = sidebarStampCardsOverview;
    this.sidebarTermsAndConditions = sidebarTermsAndConditions;
    this.sidebarUserName = sidebarUserName;
    this.sidebarUserPersonalInfo = sidebarUserPersonalInfo;
    this.sidebarUserPersonalInfoButton = sidebarUserPersonalInfoButton;
    this.sidebarUserPicture = sidebarUserPicture;
    this.sidebarVersionCode = sidebarVersionCode;
    this.sidebarVersionNumber = sidebarVersionNumber;
    this.versionInfo = versionInfo;
  }

  /**
   * Returns the same root view that was passed to bind, not a copy, so attaching it to a parent or
   * removing it affects the views held in the fields too.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no LayoutParams from a container
   * and the view is left detached for the caller to add.
   */
  @NonNull
  public static SidebarRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is then called on it. For
   * example, inflate(inflater, container, true) sizes the root from container and appends it as
   * container's last child.
   */
  @NonNull
  public static SidebarRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater only uses parent to build
    // LayoutParams. It returns the layout's own root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.sidebar_redesigned, parent, false);
    // Attaching happens here, after inflation, so the binding and the caller both get the layout's
    // root whether or not it was added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs one lookup per field, stopping at the first null. The view passed in must be the layout's
   * LinearLayout root, but that cast only happens after every lookup has succeeded. If a child id
   * is absent, the method throws NullPointerException instead of returning a partial binding.
   */
  @NonNull
  public static SidebarRedesignedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id is
    // declared outside the block so that its last value survives the break.
    missingId: {
      // id is set before each lookup, so when the null check breaks out, id still names the view
      // that was not found.
      id = R.id.debugSettingsButton;
      // findChildViewById searches below rootView. Its generic result is cast to the declared type
      // on assignment, so a view of the wrong class under this id would throw ClassCastException
      // here rather than returning null.
      TakeawayButton debugSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsButton == null) {
        break missingId;
      }

      // The remaining steps repeat the same set, look up, check pattern. Their order decides which
      // id is reported when several views are missing at once.
      id = R.id.scrollableSidebarContent;
      LinearLayout scrollableSidebarContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableSidebarContent == null) {
        break missingId;
      }

      id = R.id.sidebarAllowance;
      SidebarItem sidebarAllowance = ViewBindings.findChildViewById(rootView, id);
      if (sidebarAllowance == null) {
        break missingId;
      }

      id = R.id.sidebarAuthentication;
      // Same pattern with a custom layout type. As with each lookup, a view here of another class
      // fails at the cast, not at the null check.
      AutoOrientationLinearLayout sidebarAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (sidebarAuthentication == null) {
        break missingId;
      }

      id = R.id.sidebarColophon;
      SidebarSubItem sidebarColophon = ViewBindings.findChildViewById(rootView, id);
      if (sidebarColophon == null) {
        break missingId;
      }

      id = R.id.sidebarContent;
      LinearLayout sidebarContent = ViewBindings.findChildViewById(rootView, id);
      if (sidebarContent == null) {
        break missingId;
      }

      id = R.id.sidebarCountry;
      SidebarItem sidebarCountry = ViewBindings.findChildViewById(rootView, id);
      if (sidebarCountry == null) {
        break missingId;
      }

      id = R.id.sidebarCourierLink;
      SidebarItem sidebarCourierLink = ViewBindings.findChildViewById(rootView, id);
      if (sidebarCourierLink == null) {
        break missingId;
      }

      id = R.id.sidebarCreateAccountButton;
      TakeawayButton sidebarCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (sidebarCreateAccountButton == null) {
        break missingId;
      }

      id = R.id.sidebarFavorites;
      SidebarItem sidebarFavorites = ViewBindings.findChildViewById(rootView, id);
      if (sidebarFavorites == null) {
        break missingId;
      }

      id = R.id.sidebarGetFeedback;
      SidebarItem sidebarGetFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sidebarGetFeedback == null) {
        break missingId;
      }

      id = R.id.sidebarGiftShop;
      SidebarItem sidebarGiftShop = ViewBindings.findChildViewById(rootView, id);
      if (sidebarGiftShop == null) {
        break missingId;
      }

      id = R.id.sidebarHelpCenter;
      SidebarSubItem sidebarHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (sidebarHelpCenter == null) {
        break missingId;
      }

      id = R.id.sidebarInbox;
      SidebarItem sidebarInbox = ViewBindings.findChildViewById(rootView, id);
      if (sidebarInbox == null) {
        break missingId;
      }

      id = R.id.sidebarInfo;
      SidebarItem sidebarInfo = ViewBindings.findChildViewById(rootView, id);
      if (sidebarInfo == null) {
        break missingId;
      }

      id = R.id.sidebarInfoGroup;
      SidebarGroup sidebarInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (sidebarInfoGroup == null) {
        break missingId;
      }

      id = R.id.sidebarLanguage;
      SidebarItem sidebarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLanguage == null) {
        break missingId;
      }

      id = R.id.sidebarLoader;
      // A missing view stops the lookups at once, so later views such as the scroll view and
      // version texts are never searched for on that call.
      FrameLayout sidebarLoader = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLoader == null) {
        break missingId;
      }

      id = R.id.sidebarLogout;
      SidebarItem sidebarLogout = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLogout == null) {
        break missingId;
      }

      id = R.id.sidebarLogoutGroup;
      SidebarGroup sidebarLogoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLogoutGroup == null) {
        break missingId;
      }

      id = R.id.sidebarLoyaltyShop;
      SidebarItem sidebarLoyaltyShop = ViewBindings.findChildViewById(rootView, id);
      if (sidebarLoyaltyShop == null) {
        break missingId;
      }

      id = R.id.sidebarNavigationGroup;
      SidebarGroup sidebarNavigationGroup = ViewBindings.findChildViewById(rootView, id);
      if (sidebarNavigationGroup == null) {
        break missingId;
      }

      id = R.id.sidebarOrderHistory;
      SidebarItem sidebarOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (sidebarOrderHistory == null) {
        break missingId;
      }

      id = R.id.sidebarPayBusinessLink;
      SidebarItem sidebarPayBusinessLink = ViewBindings.findChildViewById(rootView, id);
      if (sidebarPayBusinessLink == null) {
        break missingId;
      }

      id = R.id.sidebarPayBusinessLinkGroup;
      SidebarGroup sidebarPayBusinessLinkGroup = ViewBindings.findChildViewById(rootView, id);
      if (sidebarPayBusinessLinkGroup == null) {
        break missingId;
      }

      id = R.id.sidebarPrivacyPolicy;
      SidebarSubItem sidebarPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (sidebarPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.sidebarScooberDriverLinkGroup;
      SidebarGroup sidebarScooberDriverLinkGroup = ViewBindings.findChildViewById(rootView, id);
      if (sidebarScooberDriverLinkGroup == null) {
        break missingId;
      }

      id = R.id.sidebarScrollView;
      ScrollView sidebarScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sidebarScrollView == null) {
        break missingId;
      }

      id = R.id.sidebarSettingsGroup;
      SidebarGroup sidebarSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (sidebarSettingsGroup == null) {
        break missingId;
      }

      id = R.id.sidebarSignInButton;
      TakeawayButton sidebarSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (sidebarSignInButton == null) {
        break missingId;
      }

      id = R.id.sidebarStampCardsOverview;
      SidebarItem sidebarStampCardsOverview = ViewBindings.findChildViewById(rootView, id);
      if (sidebarStampCardsOverview == null) {
        break missingId;
      }

      id = R.id.sidebarTermsAndConditions;
      SidebarSubItem sidebarTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (sidebarTermsAndConditions == null) {
        break missingId;
      }

      // For example, if both sidebarUserName and versionInfo are absent, the break happens here,
      // and the error names sidebarUserName only.
      id = R.id.sidebarUserName;
      TakeawayTextView sidebarUserName = ViewBindings.findChildViewById(rootView, id);
      if (sidebarUserName == null) {
        break missingId;
      }

      id = R.id.sidebarUserPersonalInfo;
      TakeawayTextView sidebarUserPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (sidebarUserPersonalInfo == null) {
        break missingId;
      }

      id = R.id.sidebarUserPersonalInfoButton;
      ConstraintLayout sidebarUserPersonalInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (sidebarUserPersonalInfoButton == null) {
        break missingId;
      }

      id = R.id.sidebarUserPicture;
      CircleImageView sidebarUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (sidebarUserPicture == null) {
        break missingId;
      }

      id = R.id.sidebarVersionCode;
      TakeawayTextView sidebarVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (sidebarVersionCode == null) {
        break missingId;
      }

      id = R.id.sidebarVersionNumber;
      TakeawayTextView sidebarVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (sidebarVersionNumber == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means every one of the 39 child lookups found a
      // view.
      id = R.id.versionInfo;
      LinearLayout versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // Reached only when the block has not been left by a break. The root is cast to LinearLayout
      // here, so a root of another type fails with ClassCastException instead of the missing-view
      // error.
      return new SidebarRedesignedBinding((LinearLayout) rootView, debugSettingsButton,
          scrollableSidebarContent, sidebarAllowance, sidebarAuthentication, sidebarColophon,
          sidebarContent, sidebarCountry, sidebarCourierLink, sidebarCreateAccountButton,
          sidebarFavorites, sidebarGetFeedback, sidebarGiftShop, sidebarHelpCenter, sidebarInbox,
          sidebarInfo, sidebarInfoGroup, sidebarLanguage, sidebarLoader, sidebarLogout,
          sidebarLogoutGroup, sidebarLoyaltyShop, sidebarNavigationGroup, sidebarOrderHistory,
          sidebarPayBusinessLink, sidebarPayBusinessLinkGroup, sidebarPrivacyPolicy,
          sidebarScooberDriverLinkGroup, sidebarScrollView, sidebarSettingsGroup, sidebarSignInButton,
          sidebarStampCardsOverview, sidebarTermsAndConditions, sidebarUserName,
          sidebarUserPersonalInfo, sidebarUserPersonalInfoButton, sidebarUserPicture,
          sidebarVersionCode, sidebarVersionNumber, versionInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/entry, so the message shows the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. For instance, a missing
    // sidebarInbox gives a message ending in id/sidebarInbox.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
