/*
 * Inflates or wraps the popup menu layout and exposes its three entries as typed fields. inflate
 * builds the view tree and hands it to bind. bind looks up each entry below the root and either
 * returns a binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

/**
 * A view binding class for the layout {@code popup_menu.xml}: the release menu (album, camera,
 * video).
 */
public final class PopupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuAlbum;

  @NonNull
  public final TextView menuCamera;

  @NonNull
  public final TextView menuVideo;

  private PopupMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView menuAlbum,
      @NonNull TextView menuCamera, @NonNull TextView menuVideo) {
    this.rootView = rootView;
    this.menuAlbum = menuAlbum;
    this.menuCamera = menuCamera;
    this.menuVideo = menuVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving it to the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets LayoutParams for it. Attaching is left
    // to addView, because inflating with attach set returns the parent instead of the root, and
    // bind needs the root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the missing view. For
    // example, if R.id.z4 is absent, the exception names that resource and R.id.z7 is never
    // searched.
    missingId: {
      id = R.id.z3;
      TextView menuAlbum = ViewBindings.findChildViewById(rootView, id);
      if (menuAlbum == null) {
        break missingId;
      }

      id = R.id.z4;
      TextView menuCamera = ViewBindings.findChildViewById(rootView, id);
      if (menuCamera == null) {
        break missingId;
      }

      id = R.id.z7;
      TextView menuVideo = ViewBindings.findChildViewById(rootView, id);
      if (menuVideo == null) {
        break missingId;
      }

      return new PopupMenuBinding((LinearLayout) rootView, menuAlbum, menuCamera, menuVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
