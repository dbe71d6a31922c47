/*
 * Holds direct references to the views of layout R.layout.a4k, a ConstraintLayout root with a
 * title bar, four image views, two tab text views with indicator views, a ViewPager2 and a
 * FrameLayout. The inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id in a fixed order, and either builds the binding or throws for the first id
 * it cannot find. The instance never changes after construction, so callers read the public fields
 * directly and use getRoot to place the tree on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.alsavik.pro.R;

/**
 * Implementing ViewBinding lets generic code take the root through getRoot without knowing which
 * layout it came from.
 */
public final class MainTabsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final TextView tabMessage;

  @NonNull
  public final View tabMessageIndicator;

  @NonNull
  public final TextView tabMy;

  @NonNull
  public final View tabMyIndicator;

  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final ConstraintLayout viewTitleBar;

  @NonNull
  public final FrameLayout vipGuide;

  private MainTabsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull AppCompatImageView ivRank, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivWallet,
      @NonNull TextView tabMessage, @NonNull View tabMessageIndicator, @NonNull TextView tabMy,
      @NonNull View tabMyIndicator, @NonNull ViewPager2 viewPage,
      @NonNull ConstraintLayout viewTitleBar, @NonNull FrameLayout vipGuide) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivRank = ivRank;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.ivWallet = ivWallet;
    this.tabMessage = tabMessage;
    this.tabMessageIndicator = tabMessageIndicator;
    this.tabMy = tabMy;
    this.tabMyIndicator = tabMyIndicator;
    this.viewPage = viewPage;
    this.viewTitleBar = viewTitleBar;
    this.vipGuide = vipGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent's type while
    // leaving attachment to the next step, so root is always the layout's own root view rather
    // than parent.
    View root = inflater.inflate(R.layout.a4k, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabsBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // A failed lookup stores its id and breaks out of this labeled block, which skips the return
    // and falls through to the throw below. Only the first missing id in this order is reported.
    // For example, if R.id.e3 is found but R.id.u8 is not, id becomes R.id.u8 and the remaining
    // ten lookups never run.
    missingId: {
      // findChildViewById searches rootView's children and their descendants. The result is cast
      // to the declared type, so a view of another class under this id fails with
      // ClassCastException instead of producing null.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.e3);
      if (btnConfirm == null) {
        id = R.id.e3;
        break missingId;
      }

      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, R.id.u8);
      if (ivRank == null) {
        id = R.id.u8;
        break missingId;
      }

      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.uh);
      if (ivSearch == null) {
        id = R.id.uh;
        break missingId;
      }

      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, R.id.uk);
      if (ivSetting == null) {
        id = R.id.uk;
        break missingId;
      }

      AppCompatImageView ivWallet = ViewBindings.findChildViewById(rootView, R.id.vc);
      if (ivWallet == null) {
        id = R.id.vc;
        break missingId;
      }

      TextView tabMessage = ViewBindings.findChildViewById(rootView, R.id.a8q);
      if (tabMessage == null) {
        id = R.id.a8q;
        break missingId;
      }

      View tabMessageIndicator = ViewBindings.findChildViewById(rootView, R.id.a8r);
      if (tabMessageIndicator == null) {
        id = R.id.a8r;
        break missingId;
      }

      TextView tabMy = ViewBindings.findChildViewById(rootView, R.id.a8t);
      if (tabMy == null) {
        id = R.id.a8t;
        break missingId;
      }

      View tabMyIndicator = ViewBindings.findChildViewById(rootView, R.id.a8u);
      if (tabMyIndicator == null) {
        id = R.id.a8u;
        break missingId;
      }

      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, R.id.b96);
      if (viewPage == null) {
        id = R.id.b96;
        break missingId;
      }

      ConstraintLayout viewTitleBar = ViewBindings.findChildViewById(rootView, R.id.b98);
      if (viewTitleBar == null) {
        id = R.id.b98;
        break missingId;
      }

      FrameLayout vipGuide = ViewBindings.findChildViewById(rootView, R.id.b9o);
      if (vipGuide == null) {
        id = R.id.b9o;
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException, and only after every lookup has succeeded.
      return new MainTabsBinding((ConstraintLayout) rootView, btnConfirm, ivRank, ivSearch,
          ivSetting, ivWallet, tabMessage, tabMessageIndicator, tabMy, tabMyIndicator, viewPage,
          viewTitleBar, vipGuide);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
