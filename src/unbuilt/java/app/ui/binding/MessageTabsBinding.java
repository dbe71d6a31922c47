/*
 * Inflates the R.layout.a5a tree, or wraps one already inflated, and resolves seventeen required
 * children into final fields: tabs, indicators, buttons, images, a ViewPager2 and an
 * SVGAImageView. Both inflate overloads lead into bind. bind performs the lookups in one fixed
 * sequence and stops at the first id with no matching descendant, reporting that id by resource
 * name. A returned binding therefore has every field set, and callers reach each child through its
 * field instead of searching the tree again.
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
import androidx.viewpager2.widget.ViewPager2;

import app.alsavik.pro.R;

import com.opensource.svgaplayer.SVGAImageView;

public final class MessageTabsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView boxSvga;

  @NonNull
  public final ConstraintLayout btnBox;

  @NonNull
  public final AppCompatTextView btnOpenNotify;

  @NonNull
  public final ConstraintLayout btnVip;

  @NonNull
  public final AppCompatImageView flMessageClear;

  @NonNull
  public final AppCompatImageView ivSystemMessage;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LinearLayout rlMessagePermission;

  @NonNull
  public final LinearLayout tabCall;

  /**
   * Declared as plain View, so whatever view class carries this id in the layout is accepted
   * without a cast failure; the same holds for tabMessageIndicator.
   */
  @NonNull
  public final View tabCallIndicator;

  @NonNull
  public final LinearLayout tabMessage;

  @NonNull
  public final View tabMessageIndicator;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSystemUnreadNum;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final ViewPager2 vpMessage;

  /**
   * Arguments arrive in bind's lookup order. Several runs of neighbouring parameters share a type,
   * such as three AppCompatImageView and four TextView in a row, so a reordered call still
   * compiles but binds fields to the wrong views.
   */
  private MessageTabsBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView boxSvga,
      @NonNull ConstraintLayout btnBox, @NonNull AppCompatTextView btnOpenNotify,
      @NonNull ConstraintLayout btnVip, @NonNull AppCompatImageView flMessageClear,
      @NonNull AppCompatImageView ivSystemMessage, @NonNull AppCompatImageView ivVip,
      @NonNull LinearLayout rlMessagePermission, @NonNull LinearLayout tabCall,
      @NonNull View tabCallIndicator, @NonNull LinearLayout tabMessage,
      @NonNull View tabMessageIndicator, @NonNull TextView tvCall, @NonNull TextView tvMessage,
      @NonNull TextView tvSystemUnreadNum, @NonNull TextView tvVipTime,
      @NonNull ViewPager2 vpMessage) {
    this.rootView = rootView;
    this.boxSvga = boxSvga;
    this.btnBox = btnBox;
    this.btnOpenNotify = btnOpenNotify;
    this.btnVip = btnVip;
    this.flMessageClear = flMessageClear;
    this.ivSystemMessage = ivSystemMessage;
    this.ivVip = ivVip;
    this.rlMessagePermission = rlMessagePermission;
    this.tabCall = tabCall;
    this.tabCallIndicator = tabCallIndicator;
    this.tabMessage = tabMessage;
    this.tabMessageIndicator = tabMessageIndicator;
    this.tvCall = tvCall;
    this.tvMessage = tvMessage;
    this.tvSystemUnreadNum = tvSystemUnreadNum;
    this.tvVipTime = tvVipTime;
    this.vpMessage = vpMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the new root, not parent; a non-null parent still
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.a5a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView, and the found view is cast to the local's
   * type. A view with the right id but another class therefore throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public static MessageTabsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.dm;
      // boxSvga is checked first. If it is absent, no other id is tried, and the error names
      // R.id.dm even when later children are missing too.
      SVGAImageView boxSvga = ViewBindings.findChildViewById(rootView, id);
      if (boxSvga == null) {
        break missingId;
      }

      id = R.id.dw;
      ConstraintLayout btnBox = ViewBindings.findChildViewById(rootView, id);
      if (btnBox == null) {
        break missingId;
      }

      id = R.id.fa;
      AppCompatTextView btnOpenNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNotify == null) {
        break missingId;
      }

      id = R.id.fr;
      ConstraintLayout btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.nz;
      AppCompatImageView flMessageClear = ViewBindings.findChildViewById(rootView, id);
      if (flMessageClear == null) {
        break missingId;
      }

      id = R.id.us;
      AppCompatImageView ivSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemMessage == null) {
        break missingId;
      }

      id = R.id.v7;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.a48;
      LinearLayout rlMessagePermission = ViewBindings.findChildViewById(rootView, id);
      if (rlMessagePermission == null) {
        break missingId;
      }

      id = R.id.a8g;
      LinearLayout tabCall = ViewBindings.findChildViewById(rootView, id);
      if (tabCall == null) {
        break missingId;
      }

      id = R.id.a8w;
      View tabCallIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabCallIndicator == null) {
        break missingId;
      }

      id = R.id.a8q;
      LinearLayout tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.a8x;
      View tabMessageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabMessageIndicator == null) {
        break missingId;
      }

      id = R.id.aal;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.ae0;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.age;
      TextView tvSystemUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemUnreadNum == null) {
        break missingId;
      }

      id = R.id.ahe;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor only when the ViewPager2 is
      // found.
      id = R.id.b9x;
      ViewPager2 vpMessage = ViewBindings.findChildViewById(rootView, id);
      if (vpMessage == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a tree whose top view is not
      // a ConstraintLayout, even when all seventeen children exist.
      return new MessageTabsBinding((ConstraintLayout) rootView, boxSvga, btnBox, btnOpenNotify,
          btnVip, flMessageClear, ivSystemMessage, ivVip, rlMessagePermission, tabCall,
          tabCallIndicator, tabMessage, tabMessageIndicator, tvCall, tvMessage, tvSystemUnreadNum,
          tvVipTime, vpMessage);
    }
    // Reached only through a break. For example, with dm, dw and fa found but fr absent, id is
    // R.id.fr and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of inflate too, and no partly bound
    // instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
