/*
 * Inflates layout R.layout.a_o and binds thirteen children under a ConstraintLayout root. These
 * include a media3 PlayerView, a TextureView, a TaskProgressView, layout containers and text
 * views. Both inflate overloads delegate to bind, which checks each child by id in field order. It
 * throws a NullPointerException naming the first one absent, so a partial set of views never
 * reaches the private constructor. The class only stores references: it attaches no player, sets
 * no surface and registers no listeners, leaving all of that to code using the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

import com.alsavik.app.view.TaskProgressView;

public final class VideoCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnNext;

  public final FrameLayout cover1;

  public final FrameLayout cover2;

  public final LinearLayout heartContainer;

  public final AppCompatImageView ivCover;

  /**
   * leftHeart and rightHeart are typed as plain View, so their lookups accept any view class.
   * Callers need a cast for subtype methods.
   */
  public final View leftHeart;

  /**
   * Only the reference is held; nothing in this class attaches a player, so the view shows nothing
   * until a caller sets one up.
   */
  public final PlayerView playerView;

  public final TaskProgressView progress;

  public final View rightHeart;

  public final TextView text1;

  public final TextView text2;

  public final TextView tvDesc;

  /**
   * Stored as found; no SurfaceTextureListener is set here, so a caller must wait for the surface
   * itself before drawing to it.
   */
  public final TextureView videoPreview;

  private VideoCardBinding(ConstraintLayout rootView, TextView btnNext,
      FrameLayout cover1, FrameLayout cover2,
      LinearLayout heartContainer, AppCompatImageView ivCover,
      View leftHeart, PlayerView playerView, TaskProgressView progress,
      View rightHeart, TextView text1, TextView text2,
      TextView tvDesc, TextureView videoPreview) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cover1 = cover1;
    this.cover2 = cover2;
    this.heartContainer = heartContainer;
    this.ivCover = ivCover;
    this.leftHeart = leftHeart;
    this.playerView = playerView;
    this.progress = progress;
    this.rightHeart = rightHeart;
    this.text1 = text1;
    this.text2 = text2;
    this.tvDesc = tvDesc;
    this.videoPreview = videoPreview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VideoCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. attachToParent true triggers a manual addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.a_o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoCardBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow field order, and id always holds the one being tried. If both playerView
    // (R.id.a22) and videoPreview (R.id.b8r) are absent, the error names R.id.a22, because it is
    // checked first.
    missingId: {
      id = R.id.f4;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.jt;
      FrameLayout cover1 = ViewBindings.findChildViewById(rootView, id);
      if (cover1 == null) {
        break missingId;
      }

      id = R.id.ju;
      FrameLayout cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.p2;
      LinearLayout heartContainer = ViewBindings.findChildViewById(rootView, id);
      if (heartContainer == null) {
        break missingId;
      }

      id = R.id.s3;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.wn;
      View leftHeart = ViewBindings.findChildViewById(rootView, id);
      if (leftHeart == null) {
        break missingId;
      }

      id = R.id.a22;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.a2a;
      TaskProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.a3s;
      View rightHeart = ViewBindings.findChildViewById(rootView, id);
      if (rightHeart == null) {
        break missingId;
      }

      id = R.id.a9l;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.a9m;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.abd;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.b8r;
      TextureView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException
      // even after all thirteen children were found.
      return new VideoCardBinding((ConstraintLayout) rootView, btnNext, cover1, cover2,
          heartContainer, ivCover, leftHeart, playerView, progress, rightHeart, text1, text2,
          tvDesc, videoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
