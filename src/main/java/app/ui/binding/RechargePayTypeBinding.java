/*
 * Inflates layout R.layout.a67 and binds five children (a ConstraintLayout, an image view and
 * three text views) under a FrameLayout root. Construction always goes through bind, which
 * resolves each child by id in field order and passes them to the private constructor. A child
 * that is not found stops the process with a NullPointerException naming that id. Callers
 * therefore either get an instance with every field non-null or no instance at all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alsavik.pro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RechargePayTypeBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.jh, the same id constant DialogTitleBinding uses for its own content view.
   * Resource ids share one namespace, and each binding only searches beneath its own root, so the
   * two do not clash.
   */
  public final ConstraintLayout content;

  public final AppCompatImageView ivRechargePayType;

  public final AppCompatTextView tvRechargePayTypeChannelName;

  public final TextView tvRechargePayTypePrice;

  public final AppCompatTextView tvRechargePayTypeSave;

  private RechargePayTypeBinding(FrameLayout rootView, ConstraintLayout content,
      AppCompatImageView ivRechargePayType,
      AppCompatTextView tvRechargePayTypeChannelName,
      TextView tvRechargePayTypePrice,
      AppCompatTextView tvRechargePayTypeSave) {
    this.rootView = rootView;
    this.content = content;
    this.ivRechargePayType = ivRechargePayType;
    this.tvRechargePayTypeChannelName = tvRechargePayTypeChannelName;
    this.tvRechargePayTypePrice = tvRechargePayTypePrice;
    this.tvRechargePayTypeSave = tvRechargePayTypeSave;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RechargePayTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RechargePayTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and attachToParent false. A caller
    // passing true must supply a parent, since addView is called on it directly after inflation.
    View root = inflater.inflate(R.layout.a67, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RechargePayTypeBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup jumps from this labelled block straight to the error report below, with id
    // still holding the failed id. Lookups run in field order, so when several views are absent
    // only the earliest in that order is named.
    missingId: {
      id = R.id.jh;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.u_;
      AppCompatImageView ivRechargePayType = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargePayType == null) {
        break missingId;
      }

      id = R.id.afe;
      AppCompatTextView tvRechargePayTypeChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePayTypeChannelName == null) {
        break missingId;
      }

      id = R.id.aff;
      TextView tvRechargePayTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePayTypePrice == null) {
        break missingId;
      }

      id = R.id.afg;
      AppCompatTextView tvRechargePayTypeSave = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePayTypeSave == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException
      // after all five lookups have passed.
      return new RechargePayTypeBinding((FrameLayout) rootView, content, ivRechargePayType,
          tvRechargePayTypeChannelName, tvRechargePayTypePrice, tvRechargePayTypeSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
