/*
 * Binds R.layout.fo: a ConstraintLayout root holding a nested ConstraintLayout, two image views, a
 * media3 PlayerView and four text views, one of them btnBuy. bind resolves all eight children in a
 * fixed order. At each miss it leaves the labeled block with id still set to that view, so the
 * thrown NullPointerException names it. Only a full set of eight produces an instance, which is
 * why every public field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

/** ViewBinding for R.layout.fo. */
public final class VipBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView vip;

  private VipBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuy,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView ivClose, @NonNull PlayerView playerView,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView vip) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.content = content;
    this.icon = icon;
    this.ivClose = ivClose;
    this.playerView = playerView;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only. A null parent combined with attachToParent set to
    // true throws at addView.
    View root = inflater.inflate(R.layout.fo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The order matters only for the message. If both ivClose and vip are missing, the lookups
      // reach R.id.s1 first and break there, so only that name is reported and the later lookups
      // never run.
      id = R.id.dx;
      @Nullable TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.jh;
      @Nullable ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ph;
      @Nullable AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.s1;
      @Nullable AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.a22;
      // bind only finds the PlayerView; it attaches no player to it.
      @Nullable PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.aex;
      @Nullable TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.af0;
      @Nullable TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.b9l;
      @Nullable TextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout. This happens
      // only after all eight lookups have succeeded.
      return new VipBuyBinding((ConstraintLayout) rootView, btnBuy, content, icon, ivClose,
          playerView, tvOriginalPrice, tvPrice, vip);
    }
    // The name comes from the id left by the last assignment before the break, so it always
    // matches the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
