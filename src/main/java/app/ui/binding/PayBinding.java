/*
 * Inflates the R.layout.aa2 tree, or wraps one already inflated, and resolves five required child
 * views into final fields. Both inflate overloads end in bind. bind looks each child up by id in a
 * fixed order and throws on the first one that is absent, so a returned instance has every field
 * filled. The root must be a ConstraintLayout, since bind casts it to that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alsavik.pro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView text2;

  /**
   * Parameters follow bind's lookup order, not field order. text2 and tvPrice are both TextView
   * and sit side by side, so swapping them in the call would still compile but would bind each
   * field to the other's view.
   */
  private PayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
      @NonNull ImageView ivBack, @NonNull TextView text2, @NonNull TextView tvPrice,
      @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.view1 = view1;
    this.ivBack = ivBack;
    this.tvPrice = tvPrice;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is never allowed to attach, because it would then return the parent instead of the
    // new root; the parent still supplies LayoutParams. Attaching afterwards with addView keeps
    // bind working on the new root, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.aa2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fc;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.rp;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.a9m;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.af0;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.b8v;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new PayBinding((ConstraintLayout) rootView, btnPay, ivBack, text2, tvPrice,
          view1);
    }
    // id still holds the lookup that failed. For example, if fc and rp resolve but a9m does not,
    // the message names a9m's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
