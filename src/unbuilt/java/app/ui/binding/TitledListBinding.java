/*
 * Binds R.layout.en, where the ConstraintLayout root doubles as containerFm and holds a
 * MyRecyclerView, a SmartRefreshLayout and a title text view. bind casts the root first, then
 * looks up the three children in order. It throws a NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

import com.alsavik.app.view.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** ViewBinding for R.layout.en. */
public final class TitledListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout containerFm;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  private TitledListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerFm, @NonNull MyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerFm = containerFm;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitledListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitledListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves layout params only. addView attaches the root afterwards and throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitledListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root of the wrong type fails with a
      // ClassCastException before any lookup. Every break below follows an assignment to id, which
      // keeps id defined at the throw.
      ConstraintLayout containerFm = (ConstraintLayout) rootView;

      id = R.id.a3j;
      // findChildViewById is generic, so its result is cast to MyRecyclerView on assignment. A
      // view with this id but of another type would throw a ClassCastException instead of the
      // missing-id error.
      @Nullable MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.a6l;
      @Nullable SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.agr;
      @Nullable TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitledListBinding((ConstraintLayout) rootView, containerFm, recyclerView,
          smartRefreshLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
