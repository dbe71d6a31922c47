/*
 * Inflates layout R.layout.aae and binds three image views and one text view under a
 * ConstraintLayout root. Both inflate overloads delegate to bind, which checks each child by id
 * and reports the first one missing as a NullPointerException with its resource name. Only when
 * all four are found does the private constructor store them, so fields are never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

public final class ImageCountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivOne;

  public final AppCompatImageView ivThree;

  public final AppCompatImageView ivTwo;

  public final TextView tvCount;

  private ImageCountBinding(ConstraintLayout rootView, AppCompatImageView ivOne,
      AppCompatImageView ivThree, AppCompatImageView ivTwo,
      TextView tvCount) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.tvCount = tvCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageCountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageCountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The manual addView runs only when attachToParent is
    // true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.aae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageCountBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go ivOne, ivThree, ivTwo, then tvCount, which is alphabetical by field name rather
    // than numeric order. If ivTwo (R.id.v0) and ivThree (R.id.uu) are both absent, the error
    // names R.id.uu.
    missingId: {
      id = R.id.tv;
      AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.uu;
      AppCompatImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.v0;
      AppCompatImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ab6;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new ImageCountBinding((ConstraintLayout) rootView, ivOne, ivThree, ivTwo, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
