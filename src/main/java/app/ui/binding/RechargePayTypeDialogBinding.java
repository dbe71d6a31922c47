/*
 * Gives typed access to the pay type dialog's list, either by inflating the layout or by binding
 * an existing view tree. bind fails with the missing id's resource name when the list is not below
 * the root. Only the three-argument inflate exists here, so a caller must always pass a parent
 * argument, even if null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

/** Holds the views of R.layout.recharge_pay_type_dialog: the list of pay channels. */
public final class RechargePayTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPayType;

  private RechargePayTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPayType) {
    this.rootView = rootView;
    this.rvPayType = rvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargePayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build LayoutParams. Attaching through the inflater
    // would return the parent rather than the root, so addView does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recharge_pay_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargePayTypeDialogBinding bind(@NonNull View rootView) {
    RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, R.id.rv_pay_type);
    if (rvPayType == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.rv_pay_type)));
    }
    // The cast needs a LinearLayout root; any other root type fails here with a
    // ClassCastException.
    return new RechargePayTypeDialogBinding((LinearLayout) rootView, rvPayType);
  }
}
