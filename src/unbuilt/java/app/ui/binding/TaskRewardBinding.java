/*
 * Gives typed access to the views of one layout. These are three image views, three award and
 * three month text views, a RecyclerView, a TaskProgressView and close, description and title
 * views. inflate builds the tree and calls bind, which checks each required id in declaration
 * order. It either throws a NullPointerException naming the first absent id or constructs the
 * binding. Callers then read the public final fields and use getRoot for the root
 * ConstraintLayout.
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

import com.alsavik.app.view.TaskProgressView;

/**
 * A view binding class for the layout {@code f4.xml}.
 */
public final class TaskRewardBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot. content is a separate ConstraintLayout found by id below it,
   * so the two are distinct views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView box1;

  @NonNull
  public final AppCompatImageView box2;

  @NonNull
  public final AppCompatImageView box3;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TaskProgressView is an app view class that bind requires at its id, just like the framework
   * views. A view of another type at that id fails the generic assignment with a
   * ClassCastException.
   */
  @NonNull
  public final TaskProgressView taskProgress;

  @NonNull
  public final TextView tvAward1;

  @NonNull
  public final TextView tvAward2;

  @NonNull
  public final TextView tvAward3;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMonth1;

  @NonNull
  public final TextView tvMonth2;

  @NonNull
  public final TextView tvMonth3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this. The numbered views are passed in 1, 2, 3 order, and since they share
   * types, a reordering would compile but wire the wrong views.
   */
  private TaskRewardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView box1,
      @NonNull AppCompatImageView box2, @NonNull AppCompatImageView box3,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TaskProgressView taskProgress,
      @NonNull TextView tvAward1, @NonNull TextView tvAward2, @NonNull TextView tvAward3,
      @NonNull TextView tvDesc, @NonNull TextView tvMonth1, @NonNull TextView tvMonth2,
      @NonNull TextView tvMonth3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.content = content;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.taskProgress = taskProgress;
    this.tvAward1 = tvAward1;
    this.tvAward2 = tvAward2;
    this.tvAward3 = tvAward3;
    this.tvDesc = tvDesc;
    this.tvMonth1 = tvMonth1;
    this.tvMonth2 = tvMonth2;
    this.tvMonth3 = tvMonth3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which the three-argument form permits because
    // addView is reached only when attachToParent is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not the parent, which is
    // what bind needs to search and cast.
    View root = inflater.inflate(R.layout.f4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRewardBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // On any null lookup, break leaves the block with id set to the failing view's id and skips
    // the constructor call.
    missingId: {
      // Lookups follow field declaration order, so when several views are absent the message names
      // the earliest. If box1 is found but box2 and box3 are not, only R.id.dk is reported.
      id = R.id.dj;
      AppCompatImageView box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.dk;
      AppCompatImageView box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.dl;
      AppCompatImageView box3 = ViewBindings.findChildViewById(rootView, id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.jh;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.s1;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.a3j;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.a9e;
      TaskProgressView taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.aae;
      TextView tvAward1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAward1 == null) {
        break missingId;
      }

      id = R.id.aaf;
      TextView tvAward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAward2 == null) {
        break missingId;
      }

      id = R.id.aag;
      TextView tvAward3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAward3 == null) {
        break missingId;
      }

      id = R.id.abd;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.ae_;
      TextView tvMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth1 == null) {
        break missingId;
      }

      id = R.id.aea;
      TextView tvMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth2 == null) {
        break missingId;
      }

      id = R.id.aeb;
      TextView tvMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth3 == null) {
        break missingId;
      }

      id = R.id.agr;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded; the root cast is the last check.
      return new TaskRewardBinding((ConstraintLayout) rootView, box1, box2, box3, content, ivClose,
          recyclerView, taskProgress, tvAward1, tvAward2, tvAward3, tvDesc, tvMonth1, tvMonth2,
          tvMonth3, tvTitle);
    }
    // id still holds the value set just before the failing lookup, so the resource name matches
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
