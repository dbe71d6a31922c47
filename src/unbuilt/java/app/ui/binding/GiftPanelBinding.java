/*
 * Binds layout R.layout.e6, a LinearLayout root holding a gift panel. It contains seven
 * ConstraintLayouts, three indicator views, four text views, a ViewPager2, a RecyclerView, two
 * image views, and three chat-room custom views for combo, sending and lucky-gift result
 * animation. inflate produces the tree, and bind resolves the twenty-one required children in a
 * fixed order, throwing for the first one absent. Once built, the binding holds fixed references;
 * callers read the fields directly and attach getRoot to their own container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.alsavik.pro.R;

import com.alsavik.app.chatroom.view.ChatRoomGiftComboView;
import com.alsavik.app.chatroom.view.ChatRoomGiftSendView;
import com.alsavik.app.chatroom.view.ChatRoomLuckyGiftResultAnimView;

public final class GiftPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Typed as the custom view class, so the view under R.id.ok must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ChatRoomGiftComboView giftComboView;

  @NonNull
  public final View giftIndicator;

  @NonNull
  public final ConstraintLayout giftTitleView;

  @NonNull
  public final ConstraintLayout giftView;

  /**
   * ViewPager2 shows no pages until an adapter is set; this binding only holds the reference.
   */
  @NonNull
  public final ViewPager2 giftViewPager;

  @NonNull
  public final AppCompatImageView ivBackpack;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * The layout entry under R.id.y1 must be this custom class or a subclass, for the same cast
   * reason as giftComboView.
   */
  @NonNull
  public final ChatRoomLuckyGiftResultAnimView luckyGiftAnimContainer;

  @NonNull
  public final View luckyGiftIndicator;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; it displays no items until
   * both are set.
   */
  @NonNull
  public final RecyclerView micView;

  /**
   * The layout entry under R.id.a68 must be this custom class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ChatRoomGiftSendView sendView;

  @NonNull
  public final ConstraintLayout tabGift;

  @NonNull
  public final ConstraintLayout tabLucky;

  @NonNull
  public final ConstraintLayout tabVip;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLuckyGift;

  @NonNull
  public final TextView tvVipGift;

  @NonNull
  public final View vipGiftIndicator;

  /**
   * Private, taking the root plus twenty-one views. The argument order must match the call in
   * bind. Seven parameters are ConstraintLayout, four are TextView and three are View, so swapping
   * two of the same type would still compile but would bind the wrong views.
   */
  private GiftPanelBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout contentView, @NonNull ChatRoomGiftComboView giftComboView,
      @NonNull View giftIndicator, @NonNull ConstraintLayout giftTitleView,
      @NonNull ConstraintLayout giftView, @NonNull ViewPager2 giftViewPager,
      @NonNull AppCompatImageView ivBackpack, @NonNull AppCompatImageView ivMore,
      @NonNull ChatRoomLuckyGiftResultAnimView luckyGiftAnimContainer,
      @NonNull View luckyGiftIndicator, @NonNull RecyclerView micView,
      @NonNull ChatRoomGiftSendView sendView, @NonNull ConstraintLayout tabGift,
      @NonNull ConstraintLayout tabLucky, @NonNull ConstraintLayout tabVip, @NonNull TextView tvCoin,
      @NonNull TextView tvGift, @NonNull TextView tvLuckyGift, @NonNull TextView tvVipGift,
      @NonNull View vipGiftIndicator) {
    this.rootView = rootView;
    this.content = content;
    this.contentView = contentView;
    this.giftComboView = giftComboView;
    this.giftIndicator = giftIndicator;
    this.giftTitleView = giftTitleView;
    this.giftView = giftView;
    this.giftViewPager = giftViewPager;
    this.ivBackpack = ivBackpack;
    this.ivMore = ivMore;
    this.luckyGiftAnimContainer = luckyGiftAnimContainer;
    this.luckyGiftIndicator = luckyGiftIndicator;
    this.micView = micView;
    this.sendView = sendView;
    this.tabGift = tabGift;
    this.tabLucky = tabLucky;
    this.tabVip = tabVip;
    this.tvCoin = tvCoin;
    this.tvGift = tvGift;
    this.tvLuckyGift = tvLuckyGift;
    this.tvVipGift = tvVipGift;
    this.vipGiftIndicator = vipGiftIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout return narrows ViewBinding's View return type, so callers get the root's
    // real type without a cast.
    return rootView;
  }

  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater create layout params for parent's type, while
    // root stays the layout's own root view.
    View root = inflater.inflate(R.layout.e6, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftPanelBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // A failed lookup records its id and breaks past the return to the throw. If only R.id.y5 is
    // absent, the first ten lookups succeed, id becomes R.id.y5 at the eleventh, and the last ten
    // are skipped.
    missingId: {
      // Each lookup searches every descendant of rootView, so where a view sits in the layout does
      // not matter. It returns the first view found with the id.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, R.id.jh);
      if (content == null) {
        id = R.id.jh;
        break missingId;
      }

      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, R.id.jj);
      if (contentView == null) {
        id = R.id.jj;
        break missingId;
      }

      ChatRoomGiftComboView giftComboView = ViewBindings.findChildViewById(rootView, R.id.ok);
      if (giftComboView == null) {
        id = R.id.ok;
        break missingId;
      }

      View giftIndicator = ViewBindings.findChildViewById(rootView, R.id.om);
      if (giftIndicator == null) {
        id = R.id.om;
        break missingId;
      }

      ConstraintLayout giftTitleView = ViewBindings.findChildViewById(rootView, R.id.oo);
      if (giftTitleView == null) {
        id = R.id.oo;
        break missingId;
      }

      ConstraintLayout giftView = ViewBindings.findChildViewById(rootView, R.id.op);
      if (giftView == null) {
        id = R.id.op;
        break missingId;
      }

      ViewPager2 giftViewPager = ViewBindings.findChildViewById(rootView, R.id.oq);
      if (giftViewPager == null) {
        id = R.id.oq;
        break missingId;
      }

      AppCompatImageView ivBackpack = ViewBindings.findChildViewById(rootView, R.id.rq);
      if (ivBackpack == null) {
        id = R.id.rq;
        break missingId;
      }

      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.to);
      if (ivMore == null) {
        id = R.id.to;
        break missingId;
      }

      ChatRoomLuckyGiftResultAnimView luckyGiftAnimContainer = ViewBindings.findChildViewById(rootView, R.id.y1);
      if (luckyGiftAnimContainer == null) {
        id = R.id.y1;
        break missingId;
      }

      View luckyGiftIndicator = ViewBindings.findChildViewById(rootView, R.id.y5);
      if (luckyGiftIndicator == null) {
        id = R.id.y5;
        break missingId;
      }

      RecyclerView micView = ViewBindings.findChildViewById(rootView, R.id.zc);
      if (micView == null) {
        id = R.id.zc;
        break missingId;
      }

      ChatRoomGiftSendView sendView = ViewBindings.findChildViewById(rootView, R.id.a68);
      if (sendView == null) {
        id = R.id.a68;
        break missingId;
      }

      ConstraintLayout tabGift = ViewBindings.findChildViewById(rootView, R.id.a8j);
      if (tabGift == null) {
        id = R.id.a8j;
        break missingId;
      }

      ConstraintLayout tabLucky = ViewBindings.findChildViewById(rootView, R.id.a8p);
      if (tabLucky == null) {
        id = R.id.a8p;
        break missingId;
      }

      ConstraintLayout tabVip = ViewBindings.findChildViewById(rootView, R.id.a8v);
      if (tabVip == null) {
        id = R.id.a8v;
        break missingId;
      }

      // R.id.ab1 is the same id that CoinTitleBinding uses for tvCoin. Ids are global resources
      // and each bind looks only under its own root, so the two do not collide.
      TextView tvCoin = ViewBindings.findChildViewById(rootView, R.id.ab1);
      if (tvCoin == null) {
        id = R.id.ab1;
        break missingId;
      }

      TextView tvGift = ViewBindings.findChildViewById(rootView, R.id.acf);
      if (tvGift == null) {
        id = R.id.acf;
        break missingId;
      }

      TextView tvLuckyGift = ViewBindings.findChildViewById(rootView, R.id.adr);
      if (tvLuckyGift == null) {
        id = R.id.adr;
        break missingId;
      }

      TextView tvVipGift = ViewBindings.findChildViewById(rootView, R.id.ahd);
      if (tvVipGift == null) {
        id = R.id.ahd;
        break missingId;
      }

      View vipGiftIndicator = ViewBindings.findChildViewById(rootView, R.id.b9n);
      if (vipGiftIndicator == null) {
        id = R.id.b9n;
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here, after
      // all lookups have passed.
      return new GiftPanelBinding((LinearLayout) rootView, content, contentView, giftComboView,
          giftIndicator, giftTitleView, giftView, giftViewPager, ivBackpack, ivMore,
          luckyGiftAnimContainer, luckyGiftIndicator, micView, sendView, tabGift, tabLucky, tabVip,
          tvCoin, tvGift, tvLuckyGift, tvVipGift, vipGiftIndicator);
    }
    // The thrown message carries the id's full resource name, from getResourceName, rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
