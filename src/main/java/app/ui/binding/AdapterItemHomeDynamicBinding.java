package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

import app.alsavik.pro.R;

/**
 * A view binding class for the layout {@code adapter_item_home_dynamic.xml}: one post of the
 * moments feed.
 */
public final class AdapterItemHomeDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final RecyclerView pictureRecyclerView;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final FrameLayout btnCall;

  @NonNull
  public final SVGAImageView svga;

  private AdapterItemHomeDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar,
      @NonNull TextView tvNickName,
      @NonNull ImageView ivRegion,
      @NonNull ImageView ivMore,
      @NonNull TextView tvContent,
      @NonNull TextView tvTranslate,
      @NonNull RecyclerView pictureRecyclerView,
      @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoPlay,
      @NonNull LinearLayout btnLike,
      @NonNull ImageView ivLike,
      @NonNull TextView tvLike,
      @NonNull ImageView btnChat,
      @NonNull FrameLayout btnCall,
      @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
    this.ivRegion = ivRegion;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.tvTranslate = tvTranslate;
    this.pictureRecyclerView = pictureRecyclerView;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.btnLike = btnLike;
    this.ivLike = ivLike;
    this.tvLike = tvLike;
    this.btnChat = btnChat;
    this.btnCall = btnCall;
    this.svga = svga;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_home_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rg;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.dynamic_nickname;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.dynamic_region;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.dynamic_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ab5;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.dynamic_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.dynamic_pictures;
      RecyclerView pictureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pictureRecyclerView == null) {
        break missingId;
      }

      id = R.id.dynamic_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.dynamic_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.dynamic_like;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.dynamic_like_icon;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.dynamic_like_count;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.dynamic_chat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.dynamic_call;
      FrameLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.dynamic_call_svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      return new AdapterItemHomeDynamicBinding((LinearLayout) rootView, ivAvatar, tvNickName,
          ivRegion, ivMore, tvContent, tvTranslate, pictureRecyclerView, ivVideoCover, ivVideoPlay,
          btnLike, ivLike, tvLike, btnChat, btnCall, svga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
