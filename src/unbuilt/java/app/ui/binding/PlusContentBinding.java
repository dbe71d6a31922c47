/*
 * Binds R.layout.fn: a ConstraintLayout root with a LinearLayout and a text view below it. The
 * root is exposed twice, through getRoot and through the public root field, and both hold the same
 * object. bind checks the two child lookups around the root cast and throws a NullPointerException
 * for the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

/** ViewBinding for R.layout.fn. */
public final class PlusContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clPlusContent;

  /**
   * This is the same reference as rootView, set from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvConfig;

  private PlusContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clPlusContent, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvConfig) {
    this.rootView = rootView;
    this.clPlusContent = clPlusContent;
    this.root = root;
    this.tvConfig = tvConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. addView attaches the root afterwards, and throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ia;
      @Nullable LinearLayout clPlusContent = ViewBindings.findChildViewById(rootView, id);
      if (clPlusContent == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById does not match
      // the view it is called on. The cast comes after the first lookup succeeds, so a missing
      // LinearLayout is reported before a wrong root type is.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ab4;
      @Nullable AppCompatTextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      return new PlusContentBinding((ConstraintLayout) rootView, clPlusContent, root, tvConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
