/*
 * Inflates the R.layout.e7 tree, or wraps one already inflated, and resolves thirteen required
 * children into final fields, among them a RecyclerView and several AppCompatImageView and
 * TextView views. inflate hands the new root to bind, which tries each id in a fixed order and
 * throws on the first absent one. A binding is therefore built only when all thirteen are present.
 * The root is cast to ConstraintLayout, which bind therefore requires.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

public final class RoomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivMemberArrow;

  @NonNull
  public final AppCompatImageView ivRoomIntroArrow;

  @NonNull
  public final View line1;

  /**
   * The RecyclerView is only located by this class; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomIntro;

  @NonNull
  public final TextView tvRoomIntroTitle;

  @NonNull
  public final TextView tvRoomMemberTitle;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Four AppCompatImageView parameters and six trailing TextView parameters sit in runs. A
   * reordered argument list in bind would compile and bind views to the wrong fields, so keep the
   * two lists in step.
   */
  private RoomInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivFollow,
      @NonNull AppCompatImageView ivMemberArrow, @NonNull AppCompatImageView ivRoomIntroArrow,
      @NonNull View line1, @NonNull RecyclerView recyclerView, @NonNull TextView tvMemberCount,
      @NonNull TextView tvRoomId, @NonNull TextView tvRoomIntro,
      @NonNull TextView tvRoomIntroTitle, @NonNull TextView tvRoomMemberTitle,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivCover = ivCover;
    this.ivFollow = ivFollow;
    this.ivMemberArrow = ivMemberArrow;
    this.ivRoomIntroArrow = ivRoomIntroArrow;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.tvMemberCount = tvMemberCount;
    this.tvRoomId = tvRoomId;
    this.tvRoomIntro = tvRoomIntro;
    this.tvRoomIntroTitle = tvRoomIntroTitle;
    this.tvRoomMemberTitle = tvRoomMemberTitle;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes yield no LayoutParams. The three-argument
    // form keeps them when the root will be added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if given, only supplies LayoutParams. Attaching is done by addView, so the
    // returned binding wraps the new root and not the container.
    View root = inflater.inflate(R.layout.e7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose top view is a ConstraintLayout and that holds these ids with matching
   * view types, not only one produced by inflate.
   */
  @NonNull
  public static RoomInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fo;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.s3;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.sc;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tj;
      AppCompatImageView ivMemberArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberArrow == null) {
        break missingId;
      }

      id = R.id.uf;
      AppCompatImageView ivRoomIntroArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomIntroArrow == null) {
        break missingId;
      }

      id = R.id.ws;
      // line1 is typed View, so it accepts any view class under R.id.ws and never fails the type
      // cast.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.a3j;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ady;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.afs;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.aft;
      TextView tvRoomIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomIntro == null) {
        break missingId;
      }

      id = R.id.afu;
      TextView tvRoomIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomIntroTitle == null) {
        break missingId;
      }

      id = R.id.afv;
      TextView tvRoomMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMemberTitle == null) {
        break missingId;
      }

      // This is the final lookup. If only tvRoomName is missing, all twelve earlier lookups
      // succeed and the error names R.id.afw.
      id = R.id.afw;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the ConstraintLayout cast is the last
      // step that can fail.
      return new RoomInfoBinding((ConstraintLayout) rootView, btnSubmit, ivCover, ivFollow,
          ivMemberArrow, ivRoomIntroArrow, line1, recyclerView, tvMemberCount, tvRoomId,
          tvRoomIntro, tvRoomIntroTitle, tvRoomMemberTitle, tvRoomName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
