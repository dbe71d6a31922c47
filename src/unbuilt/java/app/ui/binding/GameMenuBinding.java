/*
 * Wraps a menu layout whose LinearLayout root holds a LinearLayout field named btnPK, a menu
 * RecyclerView and a title text. The inflate overloads build the tree and delegate to bind. bind
 * checks the three children in the order btnPK, menuRecyclerView, tvGameTitle and throws, naming
 * the first id it fails to find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.alsavik.pro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so click or layout handling is set on the container view itself.
   */
  @NonNull
  public final LinearLayout btnPK;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final TextView tvGameTitle;

  private GameMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnPK,
      @NonNull RecyclerView menuRecyclerView, @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.btnPK = btnPK;
    this.menuRecyclerView = menuRecyclerView;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Unlike the ConstraintLayout roots of the sibling bindings, this root is a LinearLayout, so
    // callers of getRoot get LinearLayout APIs.
    return rootView;
  }

  @NonNull
  public static GameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ed, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; with attachToParent true and parent null this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fb;
      LinearLayout btnPK = ViewBindings.findChildViewById(rootView, id);
      if (btnPK == null) {
        break missingId;
      }

      id = R.id.z2;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.ac6;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      // The cast here is to LinearLayout, so passing a root of another type to bind throws
      // ClassCastException.
      return new GameMenuBinding((LinearLayout) rootView, btnPK, menuRecyclerView, tvGameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
