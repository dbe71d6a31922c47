/*
 * Binds a tabbed screen from R.layout.a4h: two tab text views, a ViewPager2 and an included title
 * bar. bind looks up the four children in order. For the title bar, it hands the found view to
 * TitleBarBinding.bind, so callers get a nested binding rather than a raw View. Any missing id
 * ends the lookups and throws with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.alsavik.pro.R;

public final class BlackKickListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabBlackList;

  @NonNull
  public final TextView tabKickList;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * A nested binding built from the child under R.id.b98, not a view itself; its inner views are
   * reached through this object.
   */
  @NonNull
  public final TitleBarBinding viewTitleBar;

  private BlackKickListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabBlackList, @NonNull TextView tabKickList,
      @NonNull ViewPager2 viewPage, @NonNull TitleBarBinding viewTitleBar) {
    this.rootView = rootView;
    this.tabBlackList = tabBlackList;
    this.tabKickList = tabKickList;
    this.viewPage = viewPage;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackKickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackKickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; the later addView requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a4h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackKickListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.a8f;
      TextView tabBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tabBlackList == null) {
        break missingId;
      }

      id = R.id.a8o;
      TextView tabKickList = ViewBindings.findChildViewById(rootView, id);
      if (tabKickList == null) {
        break missingId;
      }

      id = R.id.b96;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.b98;
      // Held as a plain View because only its presence is checked here; the typed lookups inside
      // it are left to TitleBarBinding.bind.
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so TitleBarBinding.bind never receives null from this
      // path. Anything it throws propagates out of this method unchanged.
      TitleBarBinding binding_viewTitleBar = TitleBarBinding.bind(viewTitleBar);

      return new BlackKickListBinding((ConstraintLayout) rootView, tabBlackList, tabKickList,
          viewPage, binding_viewTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
