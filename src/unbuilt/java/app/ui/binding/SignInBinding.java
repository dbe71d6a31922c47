/*
 * Binds a screen from R.layout.a_y that holds two RecyclerViews, a button text view, an image,
 * several text views and an included title bar. bind checks the ten children in a fixed order,
 * award list first and title bar last, then wraps the title bar's view in TitleBarBinding. Lookups
 * stop at the first miss, so every later child goes unchecked when an earlier one is absent, and
 * fixing one reported id may reveal the next. The resulting fields are final and bound once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

public final class SignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two separate RecyclerViews live in this layout: this one under R.id.cr and signRecyclerView
   * under R.id.a6f.
   */
  @NonNull
  public final RecyclerView awardRecyclerView;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final ImageView ivAwardTitle;

  @NonNull
  public final RecyclerView signRecyclerView;

  @NonNull
  public final TextView tvAwardTitle;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Nested binding for the child under R.id.b9f, built only after all nine plain views have been
   * found.
   */
  @NonNull
  public final TitleBarBinding viewTitleBar;

  private SignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView awardRecyclerView, @NonNull TextView btnSignIn,
      @NonNull ImageView ivAwardTitle, @NonNull RecyclerView signRecyclerView,
      @NonNull TextView tvAwardTitle, @NonNull TextView tvDayCount, @NonNull TextView tvDayTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTime,
      @NonNull TitleBarBinding viewTitleBar) {
    this.rootView = rootView;
    this.awardRecyclerView = awardRecyclerView;
    this.btnSignIn = btnSignIn;
    this.ivAwardTitle = ivAwardTitle;
    this.signRecyclerView = signRecyclerView;
    this.tvAwardTitle = tvAwardTitle;
    this.tvDayCount = tvDayCount;
    this.tvDayTitle = tvDayTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // For example, if the first eight lookups succeed and R.id.b7t is missing, id equals R.id.b7t
    // at the break, and the title bar is never looked up or bound.
    missingId: {
      id = R.id.cr;
      RecyclerView awardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (awardRecyclerView == null) {
        break missingId;
      }

      id = R.id.fl;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.vj;
      ImageView ivAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardTitle == null) {
        break missingId;
      }

      id = R.id.a6f;
      RecyclerView signRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signRecyclerView == null) {
        break missingId;
      }

      id = R.id.aia;
      TextView tvAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      id = R.id.ain;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.aio;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.aje;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.b7t;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.b9f;
      // Held as a plain View; its own children are resolved by TitleBarBinding.bind.
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here and leave this method as they are.
      TitleBarBinding binding_viewTitleBar = TitleBarBinding.bind(viewTitleBar);

      // Argument order must match the constructor's parameter list exactly. Several arguments
      // share the type TextView, so a swap would still compile but bind the wrong views.
      return new SignInBinding((ConstraintLayout) rootView, awardRecyclerView, btnSignIn,
          ivAwardTitle, signRecyclerView, tvAwardTitle, tvDayCount, tvDayTitle, tvSubTitle, tvTime,
          binding_viewTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
