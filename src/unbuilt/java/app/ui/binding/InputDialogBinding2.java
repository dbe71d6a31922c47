/*
 * Binds layout R.layout.f2: a ConstraintLayout root with a title, an EditText, a count text view,
 * cancel and confirm text views, and an inner ConstraintLayout. inflate builds the tree, and bind
 * resolves the six children in order. It returns a binding of fixed references, or throws for the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

public final class InputDialogBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Only the reference is held; nothing in this binding links etContent's text to tvNum.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout view1;

  private InputDialogBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull EditText etContent, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout view1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is a separate step, so root is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.f2, parent, false);
    // Requires a non-null parent whenever this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding2 bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // If R.id.ld is missing, btnCancel and btnConfirm are found first, id becomes R.id.ld, and the
    // three later lookups are skipped before the throw.
    missingId: {
      TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.dz);
      if (btnCancel == null) {
        id = R.id.dz;
        break missingId;
      }

      // R.id.e3 is the same id MainTabsBinding uses for its btnConfirm. Each bind searches only
      // under its own root, so the shared id is not a conflict.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.e3);
      if (btnConfirm == null) {
        id = R.id.e3;
        break missingId;
      }

      EditText etContent = ViewBindings.findChildViewById(rootView, R.id.ld);
      if (etContent == null) {
        id = R.id.ld;
        break missingId;
      }

      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.aes);
      if (tvNum == null) {
        id = R.id.aes;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.agr);
      if (tvTitle == null) {
        id = R.id.agr;
        break missingId;
      }

      ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, R.id.b8v);
      if (view1 == null) {
        id = R.id.b8v;
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new InputDialogBinding2((ConstraintLayout) rootView, btnCancel, btnConfirm,
          etContent, tvNum, tvTitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
