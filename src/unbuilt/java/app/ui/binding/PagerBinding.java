/*
 * Binds layout R.layout.aa1, a ConstraintLayout root whose only required child is a ViewPager2
 * under R.id.b9u. bind throws with that id's resource name if the child is absent, and otherwise
 * returns a binding that exposes it as vp.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.alsavik.pro.R;

public final class PagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vp;

  private PagerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attachment follows separately, and parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.aa1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // With a single lookup, the labeled block only routes its one possible failure to the shared
    // throw below.
    missingId: {
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, R.id.b9u);
      if (vp == null) {
        id = R.id.b9u;
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PagerBinding((ConstraintLayout) rootView, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
