/*
 * Inflates the R.layout.a_c tree, or wraps one already inflated, and resolves seven required
 * children into final fields, including a CircleImageView, an EditText and a plain divider View.
 * Every path goes through bind, which looks the ids up in a fixed order and throws naming the
 * first absent one. A returned binding therefore never holds a null field. The root must be a
 * ConstraintLayout for the final cast to pass.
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

import com.base.common.view.CircleImageView;

public final class TransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTransferTo;

  @NonNull
  public final View viewDivider;

  /**
   * tvAmountLabel, tvId, tvNext and tvTransferTo are four adjacent TextView parameters. bind must
   * pass them in this order, since a swap compiles and silently crosses the fields.
   */
  private TransferBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull EditText etAmount, @NonNull TextView tvAmountLabel, @NonNull TextView tvId,
      @NonNull TextView tvNext, @NonNull TextView tvTransferTo, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.etAmount = etAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvId = tvId;
    this.tvNext = tvNext;
    this.tvTransferTo = tvTransferTo;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the new root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.a_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.hd;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.lc;
      // The view under R.id.lc must be an EditText or a subclass of it. Any other class throws
      // ClassCastException at this assignment rather than reaching the missing-view path.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.aa_;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.ad6;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.aeg;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.ah1;
      TextView tvTransferTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTo == null) {
        break missingId;
      }

      id = R.id.b94;
      // Typed View, so the only way R.id.b94 can fail is by being absent.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new TransferBinding((ConstraintLayout) rootView, civAvatar, etAmount, tvAmountLabel,
          tvId, tvNext, tvTransferTo, viewDivider);
    }
    // For example, if hd and lc resolve but aa_ does not, id is R.id.aa_ here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
