/*
 * Binds layout R.layout.cn, whose ConstraintLayout root holds an image inside a FrameLayout
 * container and two text views. inflate builds the view tree and passes it to bind, which finds
 * the four required children in order and throws for the first one absent. Otherwise it returns a
 * binding whose public fields keep fixed references to those views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

public final class CoinTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  private CoinTitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull FrameLayout imageContainer, @NonNull TextView tvCoin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately, so the layout root,
    // not parent, is what gets bound.
    View root = inflater.inflate(R.layout.cn, parent, false);
    // parent must be non-null whenever this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTitleBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Lookups run in the order image, container, coin text, title. If both R.id.ps and R.id.agr
    // are absent, only R.id.ps is reported, because the break at the first failure skips the rest.
    missingId: {
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.po);
      if (image == null) {
        id = R.id.po;
        break missingId;
      }

      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, R.id.ps);
      if (imageContainer == null) {
        id = R.id.ps;
        break missingId;
      }

      // R.id.ab1 and R.id.agr also appear in other bindings in this package. Ids are app-wide, and
      // each bind searches only under its own root, so the layouts do not interfere.
      TextView tvCoin = ViewBindings.findChildViewById(rootView, R.id.ab1);
      if (tvCoin == null) {
        id = R.id.ab1;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.agr);
      if (tvTitle == null) {
        id = R.id.agr;
        break missingId;
      }

      // This succeeds only when rootView is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CoinTitleBinding((ConstraintLayout) rootView, image, imageContainer, tvCoin,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
