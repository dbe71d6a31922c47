/*
 * Holds typed references to the views of one layout: linear layouts, constraint layouts, image
 * views and text views. Each is found once by id and then exposed as a final field. inflate
 * creates the view tree and passes its root to bind. bind looks each id up in a fixed order and
 * stops at the first one that is absent, throwing with that id's resource name; if none is absent,
 * it builds the binding. getRoot hands back the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

/**
 * A view binding class for the layout {@code a5c.xml}.
 */
public final class ProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is kept private while the child views are
   * public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFollowers;

  @NonNull
  public final LinearLayout btnFollowing;

  @NonNull
  public final LinearLayout btnMoments;

  @NonNull
  public final LinearLayout btnVisitor;

  @NonNull
  public final TextView itemBlackList;

  @NonNull
  public final TextView itemLevel;

  @NonNull
  public final TextView itemSetting;

  @NonNull
  public final TextView itemTask;

  /**
   * itemWallet and layoutVip are ConstraintLayout containers rather than TextViews. The lookup in
   * bind is generic, so if the view at that id is some other type, the assignment fails with a
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public final ConstraintLayout itemWallet;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivRegion;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LinearLayout layoutCoinsContent;

  @NonNull
  public final ConstraintLayout layoutVip;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFollowersNum;

  @NonNull
  public final TextView tvFollowingNum;

  @NonNull
  public final TextView tvMoments;

  @NonNull
  public final TextView tvMyCoins;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNoVip;

  /**
   * tvTipTime is the only AppCompatTextView field; the fields typed TextView accept any TextView
   * subclass the layout holds.
   */
  @NonNull
  public final AppCompatTextView tvTipTime;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVisitorNum;

  /**
   * Private, and bind is the sole caller, so each argument has already passed its null check. The
   * argument order must match the call in bind, because many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnFollowers,
      @NonNull LinearLayout btnFollowing, @NonNull LinearLayout btnMoments,
      @NonNull LinearLayout btnVisitor, @NonNull TextView itemBlackList, @NonNull TextView itemLevel,
      @NonNull TextView itemSetting, @NonNull TextView itemTask,
      @NonNull ConstraintLayout itemWallet, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivRegion,
      @NonNull AppCompatImageView ivVip, @NonNull LinearLayout layoutCoinsContent,
      @NonNull ConstraintLayout layoutVip, @NonNull TextView tvAge, @NonNull TextView tvFamily,
      @NonNull TextView tvFollowersNum, @NonNull TextView tvFollowingNum,
      @NonNull TextView tvMoments, @NonNull TextView tvMyCoins, @NonNull TextView tvNickname,
      @NonNull TextView tvNoVip, @NonNull AppCompatTextView tvTipTime, @NonNull TextView tvUserId,
      @NonNull TextView tvVisitorNum) {
    this.rootView = rootView;
    this.btnFollowers = btnFollowers;
    this.btnFollowing = btnFollowing;
    this.btnMoments = btnMoments;
    this.btnVisitor = btnVisitor;
    this.itemBlackList = itemBlackList;
    this.itemLevel = itemLevel;
    this.itemSetting = itemSetting;
    this.itemTask = itemTask;
    this.itemWallet = itemWallet;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivRegion = ivRegion;
    this.ivVip = ivVip;
    this.layoutCoinsContent = layoutCoinsContent;
    this.layoutVip = layoutVip;
    this.tvAge = tvAge;
    this.tvFamily = tvFamily;
    this.tvFollowersNum = tvFollowersNum;
    this.tvFollowingNum = tvFollowingNum;
    this.tvMoments = tvMoments;
    this.tvMyCoins = tvMyCoins;
    this.tvNickname = tvNickname;
    this.tvNoVip = tvNoVip;
    this.tvTipTime = tvTipTime;
    this.tvUserId = tvUserId;
    this.tvVisitorNum = tvVisitorNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params
   * until some container adds it.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the inflater can build layout params from it. Attaching is done
    // by hand below, so that bind receives the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.a5c, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below, while the
    // found views stay locals scoped to the success path.
    missingId: {
      // Each step stores the id before the lookup, so after a break, id still names the view that
      // was not found. For example, if btnFollowers and btnFollowing are found but the btnMoments
      // lookup returns null, id holds R.id.f1 when control reaches the throw.
      id = R.id.eb;
      // findChildViewById searches the views below rootView, so the root itself is not matched,
      // and a root that is not a ViewGroup yields null here.
      LinearLayout btnFollowers = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowers == null) {
        break missingId;
      }

      id = R.id.ec;
      LinearLayout btnFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowing == null) {
        break missingId;
      }

      id = R.id.f1;
      LinearLayout btnMoments = ViewBindings.findChildViewById(rootView, id);
      if (btnMoments == null) {
        break missingId;
      }

      id = R.id.fs;
      LinearLayout btnVisitor = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitor == null) {
        break missingId;
      }

      id = R.id.qw;
      TextView itemBlackList = ViewBindings.findChildViewById(rootView, id);
      if (itemBlackList == null) {
        break missingId;
      }

      id = R.id.qo;
      TextView itemLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemLevel == null) {
        break missingId;
      }

      id = R.id.r7;
      TextView itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.qs;
      TextView itemTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTask == null) {
        break missingId;
      }

      id = R.id.r_;
      ConstraintLayout itemWallet = ViewBindings.findChildViewById(rootView, id);
      if (itemWallet == null) {
        break missingId;
      }

      id = R.id.vh;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.vt;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.w8;
      AppCompatImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.v7;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.wf;
      LinearLayout layoutCoinsContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoinsContent == null) {
        break missingId;
      }

      id = R.id.wi;
      ConstraintLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.ai0;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.abx;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.ac3;
      TextView tvFollowersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersNum == null) {
        break missingId;
      }

      id = R.id.ac4;
      TextView tvFollowingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingNum == null) {
        break missingId;
      }

      id = R.id.ae7;
      TextView tvMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvMoments == null) {
        break missingId;
      }

      id = R.id.aee;
      TextView tvMyCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoins == null) {
        break missingId;
      }

      id = R.id.aj2;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.aen;
      TextView tvNoVip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVip == null) {
        break missingId;
      }

      id = R.id.agp;
      AppCompatTextView tvTipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTime == null) {
        break missingId;
      }

      id = R.id.b7x;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.ahf;
      TextView tvVisitorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorNum == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing view is reported before a
      // root of the wrong type, which fails here with a ClassCastException.
      return new ProfileBinding((ConstraintLayout) rootView, btnFollowers, btnFollowing, btnMoments,
          btnVisitor, itemBlackList, itemLevel, itemSetting, itemTask, itemWallet, ivAvatar, ivEdit,
          ivRegion, ivVip, layoutCoinsContent, layoutVip, tvAge, tvFamily, tvFollowersNum,
          tvFollowingNum, tvMoments, tvMyCoins, tvNickname, tvNoVip, tvTipTime, tvUserId,
          tvVisitorNum);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the NonNull
    // contract of bind and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
