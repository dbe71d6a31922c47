/*
 * Binds R.layout.cf, whose root is a SquareRelativeView holding one AppCompatImageView. The
 * inflate overloads defer to bind. bind finds the image beneath the root and throws a
 * NullPointerException naming the id if it is absent. Otherwise it casts the root and builds the
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

import com.alsavik.app.mvp.view.SquareRelativeView;

/** ViewBinding for R.layout.cf. */
public final class SquareImageBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeView rootView;

  @NonNull
  public final AppCompatImageView image;

  private SquareImageBinding(@NonNull SquareRelativeView rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public SquareRelativeView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. A null parent with attachToParent set to true throws at
    // addView.
    View root = inflater.inflate(R.layout.cf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.po;
      @Nullable AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw a ClassCastException.
      return new SquareImageBinding((SquareRelativeView) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
