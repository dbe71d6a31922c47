/*
 * Inflates layout R.layout.ei and binds four children (a ConstraintLayout, a close-named image
 * view and two text views) under a ConstraintLayout root. The inflate overloads delegate to bind,
 * which checks each child by id in declared order before the private constructor stores them. A
 * missing child produces a NullPointerException naming its resource, so no partly bound instance
 * ever exists.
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

public final class DialogTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout content;

  public final AppCompatImageView ivClose;

  public final TextView tcContent;

  public final TextView tvTitle;

  private DialogTitleBinding(ConstraintLayout rootView,
      ConstraintLayout content, AppCompatImageView ivClose,
      TextView tcContent, TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.tcContent = tcContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root keeps parent-derived layout params, then attaches
    // only on request. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.ei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTitleBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // R.id.jh is also bound by RechargePayTypeBinding, and R.id.agr below by
      // ConfirmDialogBinding3. Each lookup here searches only beneath this root, so the shared
      // constants cause no overlap.
      id = R.id.jh;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.s1;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.a9f;
      TextView tcContent = ViewBindings.findChildViewById(rootView, id);
      if (tcContent == null) {
        break missingId;
      }

      id = R.id.agr;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child was found.
      return new DialogTitleBinding((ConstraintLayout) rootView, content, ivClose, tcContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
