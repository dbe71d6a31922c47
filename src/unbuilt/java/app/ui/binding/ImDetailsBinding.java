/*
 * Inflates layout R.layout.ah and resolves fifteen children under a ConstraintLayout root.
 * Fourteen are stored as plain view references. The fifteenth, the view at R.id.b9f, is wrapped in
 * a TitleBarBinding so its own children are reached through that nested object. Both inflate
 * overloads hand the inflated root to bind, which checks each child in declared order and stops at
 * the first one absent with a NullPointerException naming it. Only a fully resolved set reaches
 * the private constructor, so every field is non-null on any instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alsavik.pro.R;

import com.base.common.view.RadiuImageView;
import com.alsavik.app.mvp.view.SwitchButton;

public final class ImDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flImDetailsTop;

  public final ImageView ivIMDetailsSex;

  /**
   * Typed as plain View, so the lookup at R.id.xb accepts any view class. Callers get only View
   * methods unless they cast.
   */
  public final View llIMDetailsUser;

  public final RadiuImageView rivIMDetails;

  public final FrameLayout rlIMDetailsBlock;

  public final FrameLayout rlIMDetailsChatRule;

  public final FrameLayout rlIMDetailsClearMessage;

  public final FrameLayout rlIMDetailsReport;

  public final FrameLayout rlIMDetailsSetNickname;

  public final SwitchButton sbIMDetails;

  public final TextView tvIMDetailsId;

  public final TextView tvIMDetailsNickname;

  public final TextView tvIMDetailsRemarks;

  public final View vImDetailsLine;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. It is built by
   * TitleBarBinding.bind from the view at R.id.b9f.
   */
  public final TitleBarBinding viewTitleBar;

  private ImDetailsBinding(ConstraintLayout rootView,
      FrameLayout flImDetailsTop, ImageView ivIMDetailsSex,
      View llIMDetailsUser, RadiuImageView rivIMDetails,
      FrameLayout rlIMDetailsBlock, FrameLayout rlIMDetailsChatRule,
      FrameLayout rlIMDetailsClearMessage, FrameLayout rlIMDetailsReport,
      FrameLayout rlIMDetailsSetNickname, SwitchButton sbIMDetails,
      TextView tvIMDetailsId, TextView tvIMDetailsNickname,
      TextView tvIMDetailsRemarks, View vImDetailsLine,
      TitleBarBinding viewTitleBar) {
    this.rootView = rootView;
    this.flImDetailsTop = flImDetailsTop;
    this.ivIMDetailsSex = ivIMDetailsSex;
    this.llIMDetailsUser = llIMDetailsUser;
    this.rivIMDetails = rivIMDetails;
    this.rlIMDetailsBlock = rlIMDetailsBlock;
    this.rlIMDetailsChatRule = rlIMDetailsChatRule;
    this.rlIMDetailsClearMessage = rlIMDetailsClearMessage;
    this.rlIMDetailsReport = rlIMDetailsReport;
    this.rlIMDetailsSetNickname = rlIMDetailsSetNickname;
    this.sbIMDetails = sbIMDetails;
    this.tvIMDetailsId = tvIMDetailsId;
    this.tvIMDetailsNickname = tvIMDetailsNickname;
    this.tvIMDetailsRemarks = tvIMDetailsRemarks;
    this.vImDetailsLine = vImDetailsLine;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater never attaches. Attaching happens
    // just when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so after a break it still names the view that failed. If
   * several are absent, the first in this order is reported; for example, a layout lacking both
   * R.id.sp and R.id.acq fails on R.id.sp.
   */
  public static ImDetailsBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.o6;
      FrameLayout flImDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (flImDetailsTop == null) {
        break missingId;
      }

      id = R.id.sp;
      ImageView ivIMDetailsSex = ViewBindings.findChildViewById(rootView, id);
      if (ivIMDetailsSex == null) {
        break missingId;
      }

      id = R.id.xb;
      View llIMDetailsUser = ViewBindings.findChildViewById(rootView, id);
      if (llIMDetailsUser == null) {
        break missingId;
      }

      id = R.id.a3y;
      RadiuImageView rivIMDetails = ViewBindings.findChildViewById(rootView, id);
      if (rivIMDetails == null) {
        break missingId;
      }

      id = R.id.a42;
      FrameLayout rlIMDetailsBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlIMDetailsBlock == null) {
        break missingId;
      }

      id = R.id.a43;
      FrameLayout rlIMDetailsChatRule = ViewBindings.findChildViewById(rootView, id);
      if (rlIMDetailsChatRule == null) {
        break missingId;
      }

      id = R.id.a44;
      FrameLayout rlIMDetailsClearMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlIMDetailsClearMessage == null) {
        break missingId;
      }

      id = R.id.a45;
      FrameLayout rlIMDetailsReport = ViewBindings.findChildViewById(rootView, id);
      if (rlIMDetailsReport == null) {
        break missingId;
      }

      id = R.id.a46;
      FrameLayout rlIMDetailsSetNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlIMDetailsSetNickname == null) {
        break missingId;
      }

      id = R.id.a5d;
      SwitchButton sbIMDetails = ViewBindings.findChildViewById(rootView, id);
      if (sbIMDetails == null) {
        break missingId;
      }

      id = R.id.acq;
      TextView tvIMDetailsId = ViewBindings.findChildViewById(rootView, id);
      if (tvIMDetailsId == null) {
        break missingId;
      }

      id = R.id.acr;
      TextView tvIMDetailsNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvIMDetailsNickname == null) {
        break missingId;
      }

      id = R.id.acs;
      TextView tvIMDetailsRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvIMDetailsRemarks == null) {
        break missingId;
      }

      id = R.id.b8k;
      View vImDetailsLine = ViewBindings.findChildViewById(rootView, id);
      if (vImDetailsLine == null) {
        break missingId;
      }

      // The included view is only null-checked here as a View. Resolving its children is left to
      // TitleBarBinding.bind, which runs only after all fourteen earlier lookups have succeeded.
      id = R.id.b9f;
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_viewTitleBar = TitleBarBinding.bind(viewTitleBar);

      // The root is cast to ConstraintLayout, so passing any other root type throws
      // ClassCastException, even with every child present.
      return new ImDetailsBinding((ConstraintLayout) rootView, flImDetailsTop, ivIMDetailsSex,
          llIMDetailsUser, rivIMDetails, rlIMDetailsBlock, rlIMDetailsChatRule,
          rlIMDetailsClearMessage, rlIMDetailsReport, rlIMDetailsSetNickname, sbIMDetails,
          tvIMDetailsId, tvIMDetailsNickname, tvIMDetailsRemarks, vImDetailsLine,
          binding_viewTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
